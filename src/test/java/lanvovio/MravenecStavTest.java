/*
 * Walks one ant through its state cycle by moving it by hand: away from food its state does not
 * change, on the food cell it switches to MravenecStavKMravenisti carrying food, and on the
 * anthill it delivers one unit, leaves the ant array and drops its state.
 */
package lanvovio;

import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.Test;

public class MravenecStavTest {

	@Test
	public void antLoadsFoodAndDeliversItAtAnthill() {
		Svet svet = new Svet();
		Lanvovio lanvovio = svet.mLanvovio;
		Mravenec mravenec = new Mravenec(lanvovio, 1);
		lanvovio.getrMravenecArray().addMravenec(mravenec);
		assertFalse(mravenec.getrStav().updateStav());

		mravenec.setPozice(new Point(svet.mPotrava.getrPozice()));
		assertTrue(mravenec.getrStav().updateStav());
		MravenecStavKMravenisti stav = (MravenecStavKMravenisti)mravenec.getrStav();
		assertTrue(stav.mbPotrava);

		mravenec.setPozice(new Point(lanvovio.getrPozice()));
		assertTrue(stav.updateStav());
		assertEquals(1, lanvovio.getpPotrava());
		assertFalse(lanvovio.getrMravenecArray().contains(mravenec));
		assertNull(mravenec.getrStav());
	}
}
