package lanvovio;

import java.awt.Image;
import java.awt.Point;

/**
 * State of an ant looking for food; it follows food pheromone and lays nest pheromone.
 */
public class MravenecStavZaPotravou extends MravenecStav
{
  /**
   * Counts steps since the anthill; the nest trail it lays weakens linearly with this count.
   */
  protected int mnOdLanvovio = 0; /* pocet kroku od lanvovio, urcuje
   silu zanechavane ferove stopy lanvovio */

  /**
   * Konstruktor
   *
   * @param mravenec
   */
  public MravenecStavZaPotravou( Mravenec mravenec)
  {
    super( mravenec);
  }

  /**
   * Najde smer dalsiho policka mravence, v tomto stavu hleda prednostne
   * ferove stopy potravy
   *
   * @param newPozice vystupuje z metody, uz pouzita souradnice
   * @return boolean pouzita new pozice
   */
  public boolean findSmer( Point newPozice)
  {
    Svet svet = mMravenec.getrSvet();
    Mapa mapa = svet.getrMapa();
    Point pozice = mMravenec.getrPozice();
    Point pozicePrev = mMravenec.getrPozicePrev();

    double dFeroMax = 0;
    int nIndexMax = -1;
    for( int i=0; i<8; i++)
    {
      // vypocte polohu dalsiho policka v danem smeru
      mapa.getPolickoOkoli( i, pozice, newPozice);

      // Unlike the return state, stepping back onto the previous cell is never allowed here.
      if( mapa.isPolicko( newPozice) // je v mape
        && !newPozice.equals( pozicePrev)) // smer neni zpatky po stope
      {
        Policko policko = svet.getrPolicko( newPozice);
        // The anthill cell reports MAX_FERO for food trail queries, so it is skipped explicitly.
        if( !policko.isLanvovio()) // policko s mravenistem preskakuje
        {
          // hleda smer s nejvetsi koncentraci ferovych stop
          double dFeroPotrava = policko.getpFeroPotrava();
          if( dFeroPotrava>0 && dFeroPotrava>dFeroMax) // jsou ferove stopy
          {
            dFeroMax = dFeroPotrava;
            nIndexMax = i;
          }
        }

      }
    }


    // v danem smeru neni policko nebo nejsou stopy - hleda nahodny smer
    if( nIndexMax==-1)
      do // operace se opakuje dokud nenajde vhodny smer
      {
        // Same random fallback as the return state; loops until it finds an in-map cell other than
        // the previous one.
        nIndexMax = (int)(Math.random() * 8);
        // vypocte polohu dalsiho policka v danem smeru
        mapa.getPolickoOkoli( nIndexMax, pozice, newPozice);

      } while( !mapa.isPolicko( newPozice) // mimo mapu
        || newPozice.equals( pozicePrev)
         );


    // vypocte polohu dalsiho policka v danem smeru
    mapa.getPolickoOkoli( nIndexMax, pozice, newPozice);

    // ulozi smer
    return true;
  }

  /**
   * Zanechá na aktuálním políčku feromonové stopy své činnosti.
   */
  public void oznacitPolicko()
  {
    Policko policko = mMravenec.getrSvet().getrPolicko( mMravenec.getrPozice());
    mnOdLanvovio++;
    double dFeroLanvovio = policko.getpFeroLanvovio();

    // Same clamp as in the return state: a stronger existing trail resets the step count. Example:
    // nStopaDelka 20, level 0.5 gives 10.
    if( dFeroLanvovio/Policko.MAX_FERO  > (Mravenec.nStopaDelka - mnOdLanvovio)/(double)Mravenec.nStopaDelka)
    {
      mnOdLanvovio = (int)( Mravenec.nStopaDelka
                  - dFeroLanvovio/Policko.MAX_FERO * Mravenec.nStopaDelka);
    }
    else
    if( mnOdLanvovio <= Mravenec.nStopaDelka)
      policko.incFeroLanvovio( (Mravenec.nStopaDelka - mnOdLanvovio)/(double)Mravenec.nStopaDelka);
  }

  /**
   * Testuje zda mravenec je u potravy, pokud ano mění stav (k mraveništi
   * s potravou)
   *
   * @return boolean vrací úspěšnost realizace přechodu v řešeném stavu
   */
  public boolean updateStav()
  {
    Svet svet = mMravenec.getrSvet();
    Point mravenecPozice = mMravenec.getrPozice();
    Point potravaPozice = svet.mPotrava.getrPozice();
    // Reaching the food cell switches the ant to the loaded return state; the food itself is never
    // used up.
    if( mravenecPozice.equals( potravaPozice)) // je u potravy
    {
      mMravenec.setStav( new MravenecStavKMravenisti( mMravenec, true)); // true==je s potravou
      return true;
    }

    else
      return false;
  }

  public void initImageOffset( Point ptOffset, Image image)
  {
    ptOffset.x = (int)Math.round(mMravenec.getrSvet().getrMapa().getpPolickoScreenWidth())
                  -image.getWidth( Data.gApp);
    ptOffset.y = 0;
  }

}
