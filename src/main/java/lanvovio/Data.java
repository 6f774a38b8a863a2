package lanvovio;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/*
 * Centrální místo pro data aplikace
 */
 
public class Data {
	public static final String gDATA_SEPARATOR = "\t";
	
	// Hlavní aplikace
	public static LanvovioApplet gApp = null;
	
	/**
	 * Animation delay; the control panel keeps it in 0..100.
	 */
	public static int gnZpomaleniAnimace = 25;	// zpomalovací prodleva
	
	/**
	 * A standalone run loads the image from a file path; an applet loads it relative to its code
	 * base. gApp must be set first.
	 */
	public static Image getImage(String fileName) {
		if (gApp.isStandalone) {
			return Toolkit.getDefaultToolkit().getImage(fileName);
		} else {
    		URL codeBase = gApp.getCodeBase();
			return gApp.getImage(codeBase, fileName);
		}
	}

}
