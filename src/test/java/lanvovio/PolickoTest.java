/*
 * Checks the pheromone arithmetic of a Policko cell: weighted deposits, the fixed maximum read on
 * anthill and food cells, and fading per step. It sets the static dFeroVaha and dFeroUbytek, which
 * every cell shares.
 */
package lanvovio;

import static org.junit.Assert.*;

import org.junit.Test;

public class PolickoTest {

	@Test
	public void depositIsWeightedMeanClampedAtMax() {
		Policko.dFeroVaha = 0.5;
		Policko policko = new Policko();
		// With weight 0.5 from zero: 0.5*0 + 0.5*0.8 = 0.4; the second deposit gives 0.5*0.4 +
		// 0.5*0.8 = 0.6.
		policko.incFeroLanvovio(0.8);
		assertEquals(0.4, policko.getpFeroLanvovio(), 1e-9);
		policko.incFeroLanvovio(0.8);
		assertEquals(0.6, policko.getpFeroLanvovio(), 1e-9);
		// A deposit of 3.0 would pass the cap, so the cell holds MAX_FERO.
		policko.incFeroPotrava(3.0);
		assertEquals(Policko.MAX_FERO, policko.getpFeroPotrava(), 1e-9);
	}

	@Test
	public void anthillAndFoodCellsTakeNoDepositAndReadMax() {
		Policko lanvovio = new Policko();
		lanvovio.setLanvovio(true);
		lanvovio.incFeroLanvovio(0.8);
		assertEquals(0.0, lanvovio.mdFeroLanvovio, 0.0);
		assertEquals(Policko.MAX_FERO, lanvovio.getpFeroLanvovio(), 0.0);

		Policko potrava = new Policko();
		potrava.setPotrava(true);
		potrava.incFeroPotrava(0.8);
		assertEquals(0.0, potrava.mdFeroPotrava, 0.0);
		assertEquals(Policko.MAX_FERO, potrava.getpFeroPotrava(), 0.0);
	}

	@Test
	public void trailFadesAndDropsToZeroBelowOneHundredth() {
		Policko.dFeroUbytek = 0.04;
		Policko policko = new Policko();
		policko.mdFeroLanvovio = 0.5;
		// After one step 0.0101 * 0.96 is about 0.0097, under one hundredth, so it becomes zero.
		policko.mdFeroPotrava = 0.0101;
		policko.onKrok();
		assertEquals(0.5 * 0.96, policko.mdFeroLanvovio, 0.5 * 0.001);
		assertTrue(policko.mdFeroLanvovio <= 0.5 * 0.96);
		assertEquals(0.0, policko.mdFeroPotrava, 0.0);
	}
}
