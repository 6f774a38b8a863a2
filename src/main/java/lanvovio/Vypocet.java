package lanvovio;

/**
 * Calculation thread; each start makes a new Thread, and a thread's loop ends once stop clears the
 * loop flag or a later start replaces it.
 */
public class Vypocet implements Runnable
{

  public int mnVypocetKrok = 0; /* pocet provedenych kroku vypoctu */

  protected SvetCanvas mSvetCanvas = null;
  protected boolean mbDoInit = false; /* priznak, zda ma vypocet pri spusteni
     provest inicializaci (novy svet) */
  private LanvovioApplet mApplet = null;

  private volatile boolean mbRunning = false;

  private volatile Thread thread;

  public Vypocet( LanvovioApplet applet)
  {
    mApplet = applet;
    mSvetCanvas = mApplet.mSvetCanvas;
  }

  /**
   * Spouští thread a tedy i výpočet
   */
  public void start()
  {

    thread = new Thread( this);
    // The flag is set before the thread starts, so the loop does not exit straight away.
    mbRunning = true;

    thread.start();
  }

  /**
   * Zastavuje výpočet za běhu programu, výpočet lze znovu spustit
   */
  public void stop()
  {
    // The thread is not joined; it ends after finishing its current step.
    mbRunning = false; // smycka v run() skonci
  }

  public void run()
  { // vypocetni smycka

    // The new world is built on this thread, after startVypocet returns.
    if( mbDoInit)
      init();

    while( mbRunning && thread == Thread.currentThread())
    {
      this.onKrok();
      try
      {
        // The 1 ms sleep always yields; gnZpomaleniAnimace adds extra delay in milliseconds.
        Thread.sleep(1);
        if( Data.gnZpomaleniAnimace > 0)
          Thread.sleep( Data.gnZpomaleniAnimace);
      }
      catch (InterruptedException e)
      {
      }

    }
  }

  /**
   * Zahajuje inicializaci vypočtu v dalším spuštění
   */
  public void initVypocet()
  {
    mbDoInit = true;
  }

  /**
   * Inicializuje vypočet - vytvori novy svet a prekresli ho
   */
  protected void init()
  {

    mnVypocetKrok = 0;
    mSvetCanvas.initSvet(); // vytvoreni noveho sveta
    mSvetCanvas.invalidate();
    mSvetCanvas.repaint();

    try
    {
      // cas na prekresleni
      Thread.sleep( 50);
    }
    catch( InterruptedException e)
    {}

    mbDoInit = false;
  }

  protected synchronized void onKrok()
  {
    // Checks the applet's flags too, so no step runs once it has been paused or stopped.
    if( mApplet.isRunning() && !mApplet.isPausa())
    {
      mSvetCanvas.mSvet.onKrok(); // krok sveta
      mSvetCanvas.invalidate();
      mSvetCanvas.repaint();

      mnVypocetKrok ++;
    }
  }

  /**
   * zda běží thread
   *
   * @return boolean zda běží thread tzn. běží výpočet
   */
  public boolean isRunning()
  {
    return mbRunning;
  }

  public Thread getrThread()
  {
    return thread;
  }


}
