package lanvovio;

import java.awt.Image;
import java.awt.Point;

/**
 * State of an ant carrying (or returning without) food toward the anthill; it follows nest
 * pheromone and lays food pheromone while loaded.
 */
public class MravenecStavKMravenisti extends MravenecStav
{
  protected boolean mbPotrava = false; /* ma-li mravenec potravu, tzn.
  odnasi-li potravu k mravenisti */
  protected int mnOdPotravy = 0; /* pocet kroku od potravy s potravou,
  je-li 0, muze se vracet i po vlastni stope */

  /**
   * Konstruktor
   *
   * @param mravenec
   * @param bPotrava ma-li mravenec potravu, tzn. odnasi-li potravu k mravenisti
   */
  public MravenecStavKMravenisti( Mravenec mravenec, boolean bPotrava)
  {
    super( mravenec);
    mbPotrava = bPotrava;
  }

  /**
   * Najde smer dalsiho policka mravence, v tomto stavu hleda prednostne
   * ferove stopy lanvovio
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

    // Starts at 0 and the test below needs a strictly positive level, so cells with no trail never
    // win and nIndexMax stays -1.
    double dFeroMax = 0;
    int nIndexMax = -1;
    for( int i=0; i<8; i++)
    {
      // vypocte polohu dalsiho policka v danem smeru
      mapa.getPolickoOkoli( i, pozice, newPozice);

      if( mapa.isPolicko( newPozice)) // je v mape
      {
        // Right after the food is picked up (mnOdPotravy is 0) the ant may step back onto its
        // previous cell; later it may not.
        if( mnOdPotravy==0 || // smi jit i zpatky po stope
          !newPozice.equals( pozicePrev)) // smer neni zpatky po stope
        {

          Policko policko = mapa.getrPolicko( newPozice);
          // The food cell is skipped so a loaded ant does not walk back onto the food.
          if( !policko.isPotrava()) // policko s potravou preskakuje
          {
            // hleda smer s nejvetsi koncentraci ferovych stop lanvovio
            double dFeroLanvovio = policko.getpFeroLanvovio();
            if( dFeroLanvovio>0 && dFeroLanvovio>dFeroMax)
            {
              dFeroMax = dFeroLanvovio;
              nIndexMax = i;
            }
          }
        }
      }
    }


    // v danem smeru neni policko nebo nejsou stopy - hleda nahodny smer
    if( nIndexMax==-1)
      do // operace se opakuje dokud nenajde vhodny smer
      {
        // Random fallback; loops until a cell is inside the map and not the previous one, so it
        // assumes at least one such neighbour exists.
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
    if( mbPotrava) // je-li s potravou
    { // zanechá ferové stopy po potrave
      // Counts steps since the food; the deposit below weakens linearly with it and stops once it
      // exceeds nStopaDelka.
      mnOdPotravy++;

      // v případě dosažení maximální koncentrace ferových stop ukončí jejich tvorbu
      double dFeroPotrava = policko.getpFeroPotrava();
      // jsou li stopy dostatečně posílené nepokračuje po posílení, jde dál
      if( dFeroPotrava/Policko.MAX_FERO  > (Mravenec.nStopaDelka - mnOdPotravy)/(double)Mravenec.nStopaDelka)
      {
        mnOdPotravy = (int)( Mravenec.nStopaDelka
                    - dFeroPotrava/Policko.MAX_FERO * Mravenec.nStopaDelka);
      }
      else
      if( mnOdPotravy <= Mravenec.nStopaDelka) // další posilování stopy
        policko.incFeroPotrava( (Mravenec.nStopaDelka - mnOdPotravy)/(double)Mravenec.nStopaDelka);
    }
  }

  /**
   * Testuje zda mravenec je již v mraveništi, pokud ano předá mraveništi
   * případnou potravu a mravenec z mraveniště zmizí.
   *
   * @return boolean vrací úspěšnost realizace přechodu v řešeném stavu
   */
  public boolean updateStav()
  {
    Lanvovio lanvovio = mMravenec.getrLanvovio();
    Point mravenecPozice = mMravenec.getrPozice();
    Point lanvovioPozice = lanvovio.getrPozice();
    // Reaching the anthill ends the ant: food is counted, it leaves the anthill's list, and its
    // state is cleared to null.
    if( mravenecPozice.equals( lanvovioPozice)) // je v mravenisti
    {
      if( mbPotrava)
        lanvovio.incPotrava();
      lanvovio.mMravenecArray.removeMravenec( mMravenec);

      mMravenec.setStav( null);

      return true;
    }
    else
      return false;
  }

  /**
   * Vybírá grafickou reprezentaci mravence (s potravou/bez ní)
   *
   * @return ukazatel na grafickou reprezentaci mravence
   */
  public Image getrImage()
  {
    // Loaded ants are drawn with the food image.
    return (mbPotrava)? Mravenec.gImageMravenecSPotravou :
                        Mravenec.gImageMravenec;
  }

  public void initImageOffset( Point ptOffset, Image image)
  {
    ptOffset.x = 0;
    // Drawn at the bottom-left of the cell, while ants heading to food are drawn at the top-right.
    ptOffset.y = (int)Math.round(mMravenec.getrSvet().getrMapa().getpPolickoScreenHeight())
                  -image.getHeight( Data.gApp);
  }
}
