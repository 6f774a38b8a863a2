/*
 * Runs the whole world: the first step places one ant whose previous position is the anthill at
 * (5, 5), and over 5000 more steps the colony never exceeds Kralovna.VELIKOST_LANVOVIO and brings
 * food home.
 */
package lanvovio;

import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.Test;

public class SvetTest {

	@Test
	public void antsAreBornAtAnthillAndCarryFoodHome() {
		Svet svet = new Svet();
		Lanvovio lanvovio = svet.mLanvovio;
		svet.onKrok();
		assertEquals(1, lanvovio.getrMravenecArray().size());
		Mravenec prvni = (Mravenec)lanvovio.getrMravenecArray().elementAt(0);
		assertEquals(new Point(5, 5), prvni.getrPozicePrev());

		for (int i = 0; i < 5000; i++) {
			svet.onKrok();
			assertTrue(lanvovio.getrMravenecArray().size() <= Kralovna.VELIKOST_LANVOVIO);
		}
		assertTrue(lanvovio.getpPotrava() > 0);
	}
}
