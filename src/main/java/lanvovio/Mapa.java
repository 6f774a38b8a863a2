package lanvovio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

public class Mapa implements Krokable {
	public static final Dimension szMapa = new Dimension(20,20);
	public static final int MINIKROK_POCET = 5;
	protected Svet mSvet = null;
	/**
	 * Indexed [x][y], that is [column][row], the other way round from the loops.
	 */
	protected Policko mRastr[][] = new Policko[szMapa.width][szMapa.height];
	protected Color mBkColor = new Color(250,250,250);
	
	public Rectangle mRectScreen = new Rectangle();
	protected double mdPolickoScreenWidth = 0.0;
	protected double mdPolickoScreenHeight = 0.0;
	
	public Mapa(Svet svet) {
		//Initialize
		mSvet = svet;
		initMapa();
	}
	
	public void draw(Graphics g) {
		// Borders
		g.setColor(mBkColor);
		g.fillRect(mRectScreen.x, mRectScreen.y, mRectScreen.width, mRectScreen.height);

		// Fero
		drawFero(g);
	}

	public void onKrok() {
		for(int i = 0; i < szMapa.height; i++) {
			for(int j = 0; j < szMapa.width; j++) {
				Point pozice = new Point(j,i);
				Policko policko = getrPolicko(pozice);
				
				policko.onKrok();
			}
		}
	}
	
	public boolean isPolicko(Point pozice) {
		return (pozice.x >= 0) && (pozice.x < szMapa.width) && (pozice.y >= 0) && (pozice.y < szMapa.height);
	}
	
	/**
	 * Writes the neighbour in direction 0..7 into newPozice without a bounds check. Any other
	 * value leaves newPozice unchanged. Check the result with isPolicko.
	 */
	public void getPolickoOkoli(int smer, Point pozice, Point newPozice) {
		// Smery 0..7: NW, N, NE, W, E, SW, S, SE
		switch(smer)
        {
        case 0:
			newPozice.x = pozice.x - 1;
			newPozice.y = pozice.y - 1;
            break;
        case 1:
			newPozice.x = pozice.x; 
			newPozice.y = pozice.y - 1; 
            break;
        case 2:
			newPozice.x = pozice.x + 1;
			newPozice.y = pozice.y - 1;
            break;

        case 3:
			newPozice.x = pozice.x - 1;
			newPozice.y = pozice.y; 
            break;
        case 4:
			newPozice.x = pozice.x + 1;
			newPozice.y = pozice.y;
            break;
            
        case 5:
			newPozice.x = pozice.x - 1;
			newPozice.y = pozice.y + 1;
            break;
        case 6:
			newPozice.x = pozice.x; 
			newPozice.y = pozice.y + 1; 
            break;
        case 7:
			newPozice.x = pozice.x + 1;
			newPozice.y = pozice.y + 1;
            break;
            
        default:
            break;
		}
	}
	
	/**
	 * Adds the remaining part of the move, as a pixel shift back towards the previous cell, to
	 * ptOffset. For example, with a 10 px cell and mini-step 2 of 5, it adds 10*3/5 = 6 px,
	 * reaching 0 at mini-step 5.
	 */
	public synchronized void calcOffset(final Point ptOffset, final Point pozicePrev, final Point poziceNew) {
		ptOffset.x = (int)(ptOffset.x + ((pozicePrev.x - poziceNew.x) * mdPolickoScreenWidth * (MINIKROK_POCET-mSvet.getpMiniKrok()) / MINIKROK_POCET));
		ptOffset.y = (int)(ptOffset.y + ((pozicePrev.y - poziceNew.y) * mdPolickoScreenHeight * (MINIKROK_POCET-mSvet.getpMiniKrok()) / MINIKROK_POCET));
	}
	
	/**
	 * No bounds check; an off-map position throws ArrayIndexOutOfBoundsException.
	 */
	public Policko getrPolicko(Point pozice) {
		return mRastr[pozice.x][pozice.y];
	}
	
	public synchronized double getpPolickoScreenWidth() {
		return mdPolickoScreenWidth;
	}
	
	public synchronized double getpPolickoScreenHeight() {
		return mdPolickoScreenHeight;
	}
	
	/**
	 * Cell sizes are derived from this rectangle, so it must be set before drawing.
	 */
	public void setRectScreen(int x, int y, int width, int height) {
		mRectScreen.x = x;
		mRectScreen.y = y;
		mRectScreen.width = width;
		mRectScreen.height = height;
		
		recalcLayout();
	}
	
	/**
	 * Cell coordinates are relative to the map origin; mRectScreen.x and y are not added. Rounding
	 * can leave one-pixel gaps or overlaps between cells.
	 */
	public Rectangle getcPolickoRect(Point pozice) {
		Rectangle rcPolicko = new Rectangle(
                (int)Math.round(mdPolickoScreenWidth * pozice.x),
                (int)Math.round(mdPolickoScreenHeight * pozice.y),
                (int)Math.round(mdPolickoScreenWidth),
                (int)Math.round(mdPolickoScreenHeight));
		return rcPolicko;
	}
	
	public void drawImagePolicko(Graphics g, Point pozice, Image image) {
		// Na kterou pozici politko
		Rectangle rcPolicko = getcPolickoRect(pozice);

		// Dej mravence na stred
		Dimension imageSize = new Dimension(image.getWidth(Data.gApp), image.getHeight(Data.gApp));
		// Centres the image; an image not yet loaded reports -1 for its size.
		int x = rcPolicko.x + (rcPolicko.width - imageSize.width) / 2;
		int y = rcPolicko.y + (rcPolicko.height - imageSize.height) / 2;

		// Mozno jenom Image
        g.drawImage(image, x, y, Data.gApp);
	}
	
	public void drawImagePolicko(Graphics g, Point pozice, Point ptOffset, Image image) {
		// Na kterou pozici politko
		Rectangle rcPolicko = getcPolickoRect(pozice);

		// Posun o ofset
		int x = rcPolicko.x + ptOffset.x;
		int y = rcPolicko.y + ptOffset.y;

		// Mozno jenom Image
        g.drawImage(image, x, y, Data.gApp);
	}
	
	public void drawFero(Graphics g) {
		for(int i = 0; i < szMapa.height; i++) {
			for(int j = 0; j < szMapa.width; j++) {
				Point pozice = new Point(j,i);
				Policko policko = getrPolicko(pozice);

				// Screen rectangle pro aktualni policko
				Rectangle rcPolicko = getcPolickoRect(pozice);

				// Kresli policko
				policko.draw(g, rcPolicko, mBkColor);
			}
		}
	}
	
	public void initMapa() {
		// Init mapy
		for(int i = 0; i < szMapa.height; i++) {
			for(int j = 0; j < szMapa.width; j++) {
				mRastr[j][i] = new Policko();
			}
		}
	}
	
	public void recalcLayout() {
		// Prepocet okna
		mdPolickoScreenWidth = ((double)mRectScreen.width / szMapa.width);
		mdPolickoScreenHeight = ((double)mRectScreen.height / szMapa.height);
	}
	
}
