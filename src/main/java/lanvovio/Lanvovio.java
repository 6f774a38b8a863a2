package lanvovio;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

/**
 * Anthill: owns the queen and all ants, and counts delivered food.
 */
public class Lanvovio implements Krokable
{
  public static Image gImageLanvovio=null; // obrazek lanvovio

  protected Svet mSvet = null;
  protected Point mPozice = null;
  protected Kralovna mKralovna = null; // k mravenisti neodmyslitelně patří kralovna
  protected MravenecArray mMravenecArray = new MravenecArray();

  protected int mnPotrava = 0; //pocet kusu naneseneho potravy

  /**
   * Konstruktor
   *
   * @param svet odkaz na Svet v ktere lanvovio je
   * @param pozice vzhledem k mape
   */
  public Lanvovio( Svet svet, Point pozice)
  {
    mSvet = svet;
    mPozice = pozice;

    // The queen gets a reference to this anthill.
    mKralovna = new Kralovna( this);

    // nastavi ze policko je lanvovio
    Policko policko = mSvet.getrPolicko( pozice);
    // Marks its cell, so nest pheromone there always reads MAX_FERO and no deposit changes it.
    policko.setLanvovio( true);
  }

  /**
   * Vykreslí grafickou reprezentaci mraveniště
   *
   * @param g Graphics kontext kam má vykreslit
   */
  public void draw( Graphics g)
  {
    getrSvet().getrMapa().drawImagePolicko( g, mPozice, gImageLanvovio);
  }

  /**
   * Prubezne volana metoda z nadrazeneho objektu,
   * zaroven urcuje cas - jeden krok
   */
  public void onKrok()
  {
    // The queen steps before the ants.
    mKralovna.onKrok();
    mMravenecArray.onKrok();
  }

  /**
   * Prubezne volana metoda z nadrazeneho objektu,
   * zaroven urcuje cas - jeden miniKrok
   */
  public void onMiniKrok()
  {
    mMravenecArray.onMiniKrok();
  }

  /**
   * Provede inkrementaci počtu odnesené potravy
   */
  public void incPotrava()
  {
    mnPotrava++;
  }


  // ******* accessors *******

  public Svet getrSvet()
  {
    return mSvet;
  }

  public Point getrPozice()
  {
    return mPozice;
  }

  public Kralovna getrKralovna()
  {
    return mKralovna;
  }

  public MravenecArray getrMravenecArray()
  {
    return mMravenecArray;
  }

  public int getpPotrava()
  {
    return mnPotrava;
  }
}
