/*
 * Checks that AppLog writes to the file named by AppLog.gFileName a timestamped line per message,
 * a dash for an empty line, and tab-indented detail lines ended by a blank line.
 */
package lanvovio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class AppLogTest {
	File log = new File(AppLog.gFileName);

	@After
	public void removeLog() {
		log.delete();
	}

	@Test
	public void writesLinesToLogInWorkingDirectory() throws Exception {
		log.delete();
		AppLog.write("first");
		AppLog.writeEmptyLine();
		AppLog.writeInfo("title", "one\ntwo");
		AppLog.write("chyba", new Exception("boom"));

		List<String> lines = Files.readAllLines(log.toPath());
		// Nine lines: one for the plain message, one dash, four for the titled text and three for
		// the exception.
		assertEquals(9, lines.size());
		assertTrue(lines.get(0).matches(".+ - first"));
		assertEquals("-", lines.get(1));
		assertTrue(lines.get(2).matches(".+ - title"));
		assertEquals("\tone", lines.get(3));
		assertEquals("\ttwo", lines.get(4));
		assertEquals("", lines.get(5));
		assertTrue(lines.get(6).matches(".+ - chyba"));
		assertEquals("\tjava.lang.Exception: boom", lines.get(7));
		assertEquals("", lines.get(8));
	}
}
