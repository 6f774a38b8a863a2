package lanvovio;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas that paints the world through an off-screen image to avoid flicker.
 */
public class SvetCanvas extends Canvas
{
  Svet mSvet = null;
  Dimension mSize = new Dimension(); // cache for screen size
  Image mOffScreen;
  boolean mbRecalcLayout = true; /* priznak, ze se ma pri dalsim vykresleni
  prepocitat layout mapy */

  public SvetCanvas()
  {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void jbInit() throws Exception {

  }
  public void initSvet()
  {
    mSvet = new Svet();

    // aby se znova provedl layout
    mbRecalcLayout = true;

  }

  /**
   * Prekresleni sveta pres offscreen buffer, pri zmene velikosti nebo
   * novem svete prepocita layout mapy
   *
   * @param g pocatecni graficky kontext
   */
  public void paint( Graphics g)
  {

    Dimension size = getSize();
    // The buffer and map layout are rebuilt after a resize or a new world; initSvet sets the flag.
    if(  mOffScreen==null
         || size.width!=mSize.width
         || size.height!=mSize.height
         || mbRecalcLayout==true)
    {
      // novy offscreen buffer podle aktualni velikosti
      if( mOffScreen != null)
      {
        mOffScreen.flush();
        mOffScreen = null;
      }
      mSize = size;
      mOffScreen = createImage( mSize.width, mSize.height);

      // prepocet layoutu mapy na rozmery obrazovky
      Mapa mapa = mSvet.getrMapa();
      // The map scales its cells to the whole canvas, so cell size follows the window, not
      // POLICKO_SIZE.
      mapa.setRectScreen( 0, 0, mSize.width, mSize.height);


      mbRecalcLayout = false;
    } // vypocteni layoutu

    Graphics off = mOffScreen.getGraphics();
    doPaint( off);


    // vykresli offscreen na obrazovku
    g.drawImage(mOffScreen, 0, 0, this);

    off.dispose();


  }

  /**
   * Prekresluje bez mazani pozadi, o pozadi se stara doPaint
   */
  public void update( Graphics g)
  {
    // Skips the default background clear; doPaint fills the whole buffer itself.
    paint( g);
  }

  public void doPaint( Graphics g)
  {
    // Fills using mSize, which matches the buffer size set in paint.
    g.setColor( this.getBackground());
    g.fillRect( 0, 0, mSize.width, mSize.height);


    mSvet.draw( g); // vykresli cely svet



    // vykresli ramecek
    g.setColor( new Color( 170, 170, 170));
    g.drawRect( 0, 0, mSize.width-1, mSize.height-1);
  }


  /**
   * Okamzite prekresli canvas
   */
  public void update()
  {
    Graphics g = getGraphics();
    if( g != null)
    {
      paint( g);
      g.dispose();
    }
  }

  public boolean isDoubleBuffered()
  {
    return true;
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(50, 50);
  }

  public Dimension getPreferredSize()
  {
    // Asks for a canvas big enough that each map cell gets POLICKO_SIZE pixels.
    return new Dimension( Mapa.szMapa.width*Policko.POLICKO_SIZE,
                          Mapa.szMapa.height*Policko.POLICKO_SIZE);
  }

}
