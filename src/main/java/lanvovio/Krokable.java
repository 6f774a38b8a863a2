package lanvovio;

/*
 * Všechny objekty které se postupnì poèítají - musí pøedurdit následující interface
 */
public interface Krokable {
	/**
	 * Called once per simulation step.
	 */
	public void onKrok(); 
}
