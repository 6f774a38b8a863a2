package lanvovio;

import java.awt.Image;
import java.awt.Point;

/*
 * Stavové tøídy
 */

public abstract class MravenecStav {
	public static final int stNONE = 0;
	public static final int stNAROZEN = 1;
	public static final int stHLEDANI_POTRAVY = 2;
	public static final int stHLEDANI_LANVOVIO = 3;
	
	protected Mravenec mMravenec = null;
	
	public MravenecStav(Mravenec mravenec) {
		mMravenec = mravenec;
	}
	
	/**
	 * Writes the next cell into pozice and returns true if the ant should move.
	 */
	public abstract boolean findSmer(Point pozice);
	/**
	 * Returns true when the state has changed; by default it does not.
	 */
	public boolean updateStav() {
		return false;
	}
	public abstract void oznacitPolicko();
	public Image getrImage() {
		return Mravenec.gImageMravenec;
	}
	public void initImageOffset(Point ptOffset, Image image) {
		// Poèismu nulový ofset
		ptOffset.x = 0;
		ptOffset.y = 0;
	}
}
