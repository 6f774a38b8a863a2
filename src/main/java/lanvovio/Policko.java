package lanvovio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * One map cell: holds the two pheromone levels, nest and food, and the anthill and food flags.
 */
public class Policko implements Krokable
{
  public static final int POLICKO_SIZE = 5; /* velikost policka na obrazovce */

  /**
   * Levels stay in 0..MAX_FERO; deposits clamp to it and the colour saturation is scaled by it.
   */
  public static final double MAX_FERO = 1.0; /* maximalni hodnota ferové
  stopy v danem políčku, hodnota je bezrozměrná a znamena nasycenost stopy */
  public static double dFeroVaha = 0.5;
  /**
   * Fraction lost per world step. Example: 0.04 leaves about 0.96 of the level after each step.
   */
  public static double dFeroUbytek = 0.04;
  public static final double HSB_START = 0.0; /* pocatecni hodnota sytosti
  barvy ferove stopy */
  public static final double HSB_DELTA = 1.0; /* rozsah sytosti barvy
                                              ferove stopy */

  protected double mdFeroLanvovio = 0.0; /* koncentrace ferove stopy
  lanvovio na policku */
  protected double mdFeroPotrava = 0.0; /* koncentrace ferove stopy
  potravy na policku */


  protected boolean mbLanvovio = false; // znamena ze je na policku lanvovio
  protected boolean mbPotrava = false; // je-li na políčku potrava

  /**
   * Vykreslí grafickou podobu políčka v mapě
   *
   * @param g Graphics kontext kam má vykreslit
   */
  public void draw( Graphics g, Rectangle rcPolicko, Color bkColor)
  {
    // od 1/4 do 1/2 sirky policka se vykresluje ferova stopa
    // lanvovio
    g.setColor( !mbLanvovio && !mbPotrava
                ? getcFeroLanvovioColor()
                : bkColor);
    // The nest trail is drawn in the left middle quarter and the food trail in the right; on
    // anthill or food cells the background colour is used.
    g.fillRect(rcPolicko.x + rcPolicko.width/4,
               rcPolicko.y + 3*rcPolicko.height/8,
               rcPolicko.width/4, rcPolicko.height/4);

    // a od 1/2 do 3/4 se vykresluje ferova stopa potravy,
    // na polickach s mravenistem nebo potravou se feromony nevykresluji
    g.setColor( !mbLanvovio && !mbPotrava
                ? getcFeroPotravaColor()
                : bkColor);
    g.fillRect(rcPolicko.x + rcPolicko.width/2,
               rcPolicko.y + 3*rcPolicko.height/8,
               rcPolicko.width/4, rcPolicko.height/4);
  }

  /**
   * Zvýší nebo vytvoří lokální ferovou stopu mraveniště v daném políčku
   *
   * @param dLevel velikost zesílení/koncentrace ferových stop
   */
  public void incFeroLanvovio( double dLevel)
  {
    // Deposits are skipped on the anthill cell. New level is (1-w)*old + w*dLevel. Example: w 0.5,
    // old 0.4, dLevel 0.8 gives 0.6.
    if( !mbLanvovio)
    {
        mdFeroLanvovio = mdFeroLanvovio*(1-dFeroVaha)
                             + dFeroVaha*dLevel*MAX_FERO;
        if( mdFeroLanvovio > MAX_FERO)
          mdFeroLanvovio = MAX_FERO;
    }
  }

  /**
   * Zvýší nebo vytvoří lokální ferovou stopu potravy v daném políčku
   *
   * @param dLevel velikost zesílení/koncentrace ferových stop
   */
  public void incFeroPotrava( double dLevel)
  {
    if( !mbPotrava)
    {
        mdFeroPotrava = mdFeroPotrava*(1-dFeroVaha)
                             + dFeroVaha*dLevel*MAX_FERO;
        if( mdFeroPotrava > MAX_FERO)
          mdFeroPotrava = MAX_FERO;
    }
  }



  public void onKrok()
  {
    // vyprchavani ferove stopy s malou nahodnou slozkou
    mdFeroLanvovio = (1 - dFeroUbytek + (Math.random()-1)/1000)*mdFeroLanvovio;

    // Trails below 0.01 drop to zero, so they stop attracting ants and leave the map.
    if( mdFeroLanvovio < 0.01) // zbytek stopy se vynuluje
      mdFeroLanvovio = 0.0;

    mdFeroPotrava = (1 - dFeroUbytek + (Math.random()-1)/1000)*mdFeroPotrava;

    if( mdFeroPotrava < 0.01) // zbytek stopy se vynuluje
      mdFeroPotrava = 0.0;

  }


  // ******* accessors
  /**
   * Akcesor pro vlastnost mbLanvovio
   *
   * @return příznak že se na políčku nachází mraveniště
   */
  public boolean isLanvovio()
  {
    return mbLanvovio;
  }
  public void setLanvovio( boolean bLanvovio)
  {
    mbLanvovio = bLanvovio;
  }

  /**
   * Akcesor pro vlastnost mbPotrava
   */
  public boolean isPotrava()
  {
    return mbPotrava;
  }

  public void setPotrava( boolean bPotrava)
  {
    mbPotrava = bPotrava;
  }

  /**
   * Akcesor pro vlastnost mdFeroLanvovio
   */
  double getpFeroLanvovio()
  {
    // Special cells report the full level, so ants always find the anthill or food when standing
    // next to it.
    return (mbLanvovio)? MAX_FERO : mdFeroLanvovio;
  }
  /**
   * Akcesor pro vlastnost mdFeroPotrava
   */
  double getpFeroPotrava()
  {
    return (mbPotrava)? MAX_FERO : mdFeroPotrava;
  }


  /**
   * Vraci barvu ferove stopy policka (v zavislosti na koncentraci stopy
   * na daném políčku)
   * @return barva ferové stopy mraveniště
   */
  Color getcFeroLanvovioColor()
  {
    // Green hue for the nest trail, red below; saturation goes from 0 at no trail to 1 at
    // MAX_FERO.
    return Color.getHSBColor( 1f/3, (float)(HSB_START + mdFeroLanvovio/MAX_FERO * HSB_DELTA), 1.0f);
  }

  /**
   * Vraci barvu ferove stopy policka (v zavislosti na koncentraci stopy
   * na daném políčku)
   * @return barva ferové stopy potravy
   */
  Color getcFeroPotravaColor()
  {
    return Color.getHSBColor( 0f, (float)(HSB_START + mdFeroPotrava/MAX_FERO * HSB_DELTA), 1.0f);
  }
}
