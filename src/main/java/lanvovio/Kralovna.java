package lanvovio;

/*
 * Hlavní vypocitavaci tøída
 */

public class Kralovna implements Krokable {
	public static final int MAX_MRAVENCU = 5000;
	public static final int VELIKOST_LANVOVIO = 100;
	
	Lanvovio mLanvovio = null;
	int mnPocetMravencu = 0;
	
	public Kralovna(Lanvovio lanvovio) {
		mLanvovio = lanvovio;
	}
	
	/**
	 * Adds at most one ant per step, until the colony holds 100 ants. Ids count up from 1 and are
	 * never reused.
	 */
	public void onKrok() {
		// Kontrola velikosti lanvovio
		if (mLanvovio.getrMravenecArray().size() < Kralovna.VELIKOST_LANVOVIO) {
			// Nový mravenec
			mnPocetMravencu++;
			Mravenec mravenec = new Mravenec(mLanvovio, mnPocetMravencu);
			mLanvovio.mMravenecArray.addMravenec(mravenec);
		}
	}

}
