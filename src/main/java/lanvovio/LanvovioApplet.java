package lanvovio;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

/**
 * Applet that also runs standalone through main; holds the run and pause flags the calculation
 * thread reads.
 */
public class LanvovioApplet extends Applet
{

  Vypocet mVypocet = null;
  /**
   * Pause keeps mbRunning true, so a later start resumes the world instead of rebuilding it.
   */
  boolean mbRunning = false; /* značí, zda právě běží výpočet, pokud je
  výpočet již spuštěn, avšak pozastaven mbRunning = TRUE a mbPausa = TRUE */
  boolean mbPausa = false; /* zda je právě výpočet v režimu pauzy */

  BorderLayout borderLayout = new BorderLayout();
  public Panel mTopPanel = new Panel();
  public BorderLayout topPanelBorderLayout = new BorderLayout();
  public SvetCanvas mSvetCanvas  = new SvetCanvas();
  public ControlPanel mControlPanel = new ControlPanel();

  //Construct the applet
  public LanvovioApplet()
  {
  }
  //Initialize the applet
  public void init()
  {

    Data.gApp = this;
    try
    {

      // All four images must be loaded before the canvas paints, hence the MediaTracker wait
      // below.
      Mravenec.gImageMravenec = Data.getImage( "./images/Mravenec.gif");
      Mravenec.gImageMravenecSPotravou = Data.getImage( "./images/MravenecSPotravou.gif");
      Lanvovio.gImageLanvovio = Data.getImage( "./images/Lanvovio.gif");
      Potrava.gImagePotrava = Data.getImage( "./images/Potrava.gif");


      MediaTracker tracker = new MediaTracker(this);
      // inicializace MediaTrackeru
      tracker.addImage( Mravenec.gImageMravenec, 0);
      tracker.addImage( Mravenec.gImageMravenecSPotravou, 0);
      tracker.addImage( Lanvovio.gImageLanvovio, 0);
      tracker.addImage( Potrava.gImagePotrava, 0);
      try
      {
        tracker.waitForAll(); // ceka dokud neni vsechno nahrano
      }
      catch (InterruptedException e)
      {
        System.out.println( "Chyba pri nacitani obrazku!");
      }

    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Builds a world before any calculation runs, so the canvas has something to paint.
    mSvetCanvas.initSvet(); // inicializuje svet
    mControlPanel.updateSettings(); // inicializuje stavy ovladacich prvku pro ovladaní volby a parametru výpočtu
    mVypocet = new Vypocet( this);

  }

  //Component initialization
  private void jbInit() throws Exception
  {
    setSize(new Dimension(100, 100));
    this.setLayout(borderLayout);

    boolean bLegendaTop = false;

    add( mSvetCanvas,   BorderLayout.CENTER);
    add( mControlPanel,  (bLegendaTop)? BorderLayout.NORTH: BorderLayout.EAST);

  }

  //Start the applet
  public void start()
  {
  }
  //Stop the applet
  public void stop()
  {
  }
  //Destroy the applet
  public void destroy()
  {
  }

  ////////////////////////////////////////////////////////
  // METODY PRO OVLADANI VYPOCTU
  ////////////////////////////////////////////////////////

  /**
   * Metoda uvede výpočet do chodu. Běží-li výpočet, pozastaví ho, je-li
   * pozastaven, pokračuje v něm.
   */
  public synchronized void startVypocet()
  {
    if( !mbRunning) // zacina novy vypocet
    {
      // Only a fresh start sets up a new world; the thread rebuilds it when it begins.
      mVypocet.initVypocet();
      mbRunning = true;
      mbPausa = false;
      mVypocet.start();  // zapne vypocet
    }
    else
    {
      if( mbPausa) // je pozastaven
      {
        mbPausa = false;
        mVypocet.start();  // zapne vypocet
      }
      else // probíhá, ale ne v pauze
      {
        // Pausing ends the thread loop; resuming starts a new thread.
        mVypocet.stop();  // nastaví pausu
        mbPausa = true;
      }
    }
    // nastavit zda mohou být použita ovládací tlačítka (v probíhajícím výpočtu)
    mControlPanel.updateControlsEnable();
  }

  /**
   * Metoda zastaví probíhající výpočet, hodí se i pro ukončení okamžitě po
   * pustení výpočtu (pro situaci, kdy uživatel změnil parametry výpočtu nebo
   * zvolil jiný výpočet a chce tento ukončit a začít nový s upravenými parametry )
   */
  public synchronized void stopVypocet()
  {
    if( mbRunning) // právě běží výpočet
    {
      mVypocet.stop();
      mbRunning = false;
      mbPausa = false;
      mControlPanel.updateControlsEnable();
    }

  }

  /**
   * Metoda slouží jako obsluha stisknutí tlačítka restart a to pro všechny stavy
   * (ve stavu pauza, ve stavu zapnut).
   */
  public synchronized void restartVypocet()
  {
    // Clears mbRunning first, so startVypocet always takes the new-calculation branch.
    stopVypocet(); // zastavi bezici vypocet
    startVypocet(); // spusti novy vypocet

  }

  //////////////////////////////////////////////////////////
  //////////////////////////////////////////////////////////

  //Main method
  boolean isStandalone = false;
  public static void main(String[] args)
  {
    LanvovioApplet applet = new LanvovioApplet();
    // Standalone mode reads parameters from system properties instead of the applet tag.
    applet.isStandalone = true;
    Frame frame;
    frame = new Frame()
    {

      protected void processWindowEvent(WindowEvent e)
      {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
          System.exit(0);
        }
      }
      public synchronized void setTitle(String title)
      {
        super.setTitle(title);
        // Turns on window events so processWindowEvent sees WINDOW_CLOSING and exits.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
      }
    };
    frame.setTitle( "Mraveni\u0161t\u011b");
    frame.add(applet, BorderLayout.CENTER);
    applet.init();
    applet.start();


    frame.setSize(750, 450);
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);



    frame.setVisible(true);

  }

  // Accessors
  public synchronized boolean isRunning()
  {
    return mbRunning;
  }
  public synchronized boolean isPausa()
  {
    return mbPausa;
  }


  // specializovana metoda getParameter - pro spravnou praci v jave i v html prohlizecich
  public String getParameter( String key, String def)
  {

    // Applet mode falls back to def when the page gives no value.
    return (isStandalone)? System.getProperty(key, def) :
      (getParameter(key) != null) ? getParameter(key) : def;

  }

  public String[][] getParameterInfo()
  {
    return null;
  }


  public String getAppletInfo()
  {
    return "Simulace pohybu mravencu";
  }
}
