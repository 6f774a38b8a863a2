package lanvovio;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
 * Food source at a fixed cell; it has no per-step behaviour and never runs out.
 */
public class Potrava implements Krokable
{
  public static Image gImagePotrava=null; // obrazek potravy

  protected Svet mSvet = null;
  protected Point mPozice = null;

  public Potrava( Svet svet, Point pozice)
  {
    mSvet = svet;
    mPozice = pozice;

    // nastavi ze policko je potrava
    Policko policko = mSvet.getrPolicko( pozice);
    // Marks the cell, so food pheromone there always reads MAX_FERO.
    policko.setPotrava( true);
  }

    /**
     * Vykreslí grafickou reprezentaci potravy
     *
     * @param g Graphics kontext kam má vykreslit
     */
  public void draw( Graphics g)
  {
    mSvet.getrMapa().drawImagePolicko( g, mPozice, gImagePotrava);
  }

  /**
   * Prubezne volana metoda z nadrazeneho objektu,
   * zaroven urcuje cas
   */
  public void onKrok()
  {
  }


  // ******* accessors *******
  public Point getrPozice()
  {
    return mPozice;
  }

}
