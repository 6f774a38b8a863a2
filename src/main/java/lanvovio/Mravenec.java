package lanvovio;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

public class Mravenec implements Krokable {
	public static int nStopaDelka = 15;

	public static Image gImageMravenec;
	public static Image gImageMravenecSPotravou;
	
	// Lanvovio
	protected Lanvovio mLanvovio = null;
	
	// Vlastnosti
	protected int mnID;
	protected MravenecStav mStav = null;
	protected Point mPozice = null;
	protected Point mPozicePrev = null;
	
	public Mravenec(Lanvovio lanvovio, int nID) {
		//Initialize
		mLanvovio = lanvovio;
		mnID = nID;
		
		// Pozice v hnizde
		mPozice = new Point(lanvovio.getrPozice().x, lanvovio.getrPozice().y);
		// A copy, so the previous and current positions do not share one Point object.
		mPozicePrev = new Point( mPozice );
		
		// Stav hledani potravy
		mStav = new MravenecStavZaPotravou(this);
	}
	
	/**
	 * Draws the ant between its previous cell and its current cell, according to the mini-step.
	 */
	public void draw(Graphics g) {
		Image image = mStav.getrImage();
		Point ptOffset = new Point( 0,0 );
		mStav.initImageOffset(ptOffset, image);
		getrSvet().getrMapa().calcOffset(ptOffset, mPozicePrev, mPozice);
		getrSvet().getrMapa().drawImagePolicko(g, mPozice, ptOffset, image);
	}

	public void onKrok() {
        // Nalezni novy cil
        Point newPozice = new Point();
		if (mStav.findSmer(newPozice)) {
			// Nastav novy cil
			setPozice(newPozice);
		}
	}
	
	/**
	 * Marking and the state update run only on the last mini-step, once per cell reached.
	 */
	public void onMiniKrok() {
		if (getrSvet().getpMiniKrok() == (Mapa.MINIKROK_POCET-1)) {
			// Oznac stopu - pridej feromon
			mStav.oznacitPolicko();
	
			// Aktualizuj stav mravence
			mStav.updateStav();
		}
	}
	
	public int getpID() {
		return mnID;
	}
	
	public Svet getrSvet() {
		return mLanvovio.getrSvet();
	}
	
	public Lanvovio getrLanvovio() {
		return mLanvovio;
	}
	
	public MravenecStav getrStav() {
		return mStav;
	}
	
	public void setStav(MravenecStav stav) {
		mStav = stav;
	}
	
	public Point getrPozice() {
		return mPozice;
	}
	
	/**
	 * The old object is kept as the previous position, so the passed Point must not be changed
	 * later.
	 */
	public void setPozice(Point point) {
		// Drive
		mPozicePrev = mPozice;
		
		// Pozice nastavena
		mPozice = point;
	}
	
	public Point getrPozicePrev() {
		return mPozicePrev;
	}
}
