/*
 * Runs a standalone LanvovioApplet and drives it through its controls: startVypocet starts, pauses
 * and resumes the computation, stopVypocet ends it, and restartVypocet replaces the worker thread.
 * Step counts are sampled after sleeps, so they are compared only as grown or unchanged.
 */
package lanvovio;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LanvovioAppletTest {
	LanvovioApplet applet;

	@Before
	public void initApplet() {
		applet = new LanvovioApplet();
		applet.isStandalone = true;
		applet.init();
	}

	@After
	public void stopApplet() {
		// Stopping after each test keeps a worker thread from running on into the next one.
		applet.stopVypocet();
	}

	@Test
	public void startPauseResumeAndStop() throws Exception {
		assertTrue(Mravenec.gImageMravenec.getWidth(null) > 0);
		ControlPanel panel = applet.mControlPanel;

		applet.startVypocet();
		Thread.sleep(300);
		assertTrue(applet.mVypocet.mnVypocetKrok > 0);
		assertEquals("Pauza", panel.btnStart.getLabel());
		assertFalse(panel.stopaField.isEnabled());

		applet.startVypocet();
		assertEquals("Start", panel.btnStart.getLabel());
		// The wait lets a step already under way finish before the count is taken.
		Thread.sleep(100);
		int nKrok = applet.mVypocet.mnVypocetKrok;
		Thread.sleep(300);
		assertEquals(nKrok, applet.mVypocet.mnVypocetKrok);

		applet.startVypocet();
		Thread.sleep(300);
		assertTrue(applet.mVypocet.mnVypocetKrok > nKrok);

		applet.stopVypocet();
		assertFalse(applet.isRunning());
		assertTrue(panel.stopaField.isEnabled());
	}

	@Test
	public void restartAndResumeLeaveOneThread() throws Exception {
		applet.startVypocet();
		Thread prvni = applet.mVypocet.getrThread();
		applet.restartVypocet();
		// Restart must end the first thread within the one-second join.
		prvni.join(1000);
		assertFalse(prvni.isAlive());

		Thread druhy = applet.mVypocet.getrThread();
		applet.startVypocet();
		applet.startVypocet();
		druhy.join(1000);
		assertFalse(druhy.isAlive());
		assertTrue(applet.mVypocet.getrThread().isAlive());
	}

	@Test
	public void fieldsFallBackToDefaultsOrClamp() {
		ControlPanel panel = applet.mControlPanel;
		panel.stopaField.setText("");
		panel.vahaField.setText("250");
		panel.ubytekField.setText("abc");
		// Empty and non-numeric text falls back to 15, 99 and 4; 250 clamps to 99, stored as 0.99;
		// each field is rewritten with the value used.
		panel.readFieldsData();
		assertEquals(15, Mravenec.nStopaDelka);
		assertEquals(0.99, Policko.dFeroVaha, 1e-9);
		assertEquals(0.04, Policko.dFeroUbytek, 1e-9);
		assertEquals("15", panel.stopaField.getText());
		assertEquals("99", panel.vahaField.getText());
		assertEquals("4", panel.ubytekField.getText());

		panel.stopaField.setText("0");
		panel.readFieldsData();
		assertEquals(1, Mravenec.nStopaDelka);
		assertEquals("1", panel.stopaField.getText());

		// back to the defaults for the other tests
		panel.vahaField.setText("");
		panel.stopaField.setText("");
		panel.readFieldsData();
	}
}
