package lanvovio;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * The world: the map plus one anthill and one food source at opposite corners, 5 cells in from
 * each edge.
 */
public class Svet implements Krokable
{
  public Mapa mMapa = null;
  public Lanvovio mLanvovio = null;
  public Potrava mPotrava = null;

  /**
   * Čítač volání onKrok; krok světa se provede při každém pátém volání
   */
  public int mnMiniKrok = Mapa.MINIKROK_POCET;

  public Svet()
  {
    mMapa = new Mapa( this);
    mLanvovio = new Lanvovio( this, new Point(5,5));
    mPotrava = new Potrava( this, new Point(Mapa.szMapa.width-5,
                                            Mapa.szMapa.height-5));
  }

  /**
   * Vykreslí grafickou reprezentaci světa (mapa, mraveniště, ...)
   *
   * @param g Graphics kontext kam má vykreslit
   */
  public void draw( Graphics g)
  {
    mMapa.draw( g); // v první řadě vykreslí mapu

    mLanvovio.getrMravenecArray().draw( g); // vykresli mravence

    mLanvovio.draw( g); // vykresli lanvovio
    mPotrava.draw( g);
  }


  /**
   * Prubezne volana metoda z nadrazeneho objektu,
   * zaroven urcuje cas
   */
  public void onKrok()
  {

    // Steps run on every fifth call: the counter goes 0..4 and then resets.
    if( mnMiniKrok>=Mapa.MINIKROK_POCET-1)
    {
      // Ants and queen move before the map decays the pheromone.
      mLanvovio.onMiniKrok();
      mLanvovio.onKrok();

      mPotrava.onKrok();
      mMapa.onKrok(); // vypari feromony ve svetu (mape)

      mnMiniKrok = 0;
    }
    else
      mnMiniKrok++;

  }


  // *********** Akcesors ***************
  public Mapa getrMapa()
  {
    return mMapa;
  }

  /* zkratka - viz Mapa */
  public Policko getrPolicko( Point pozice)
  {
    return mMapa.getrPolicko( pozice);
  }

  /* zkratka - viz Mapa */
  public Rectangle getcPolickoRect( Point pozice)
  {
    return mMapa.getcPolickoRect( pozice);
  }

  public int getpMiniKrok()
  {
    return mnMiniKrok;
  }

}
