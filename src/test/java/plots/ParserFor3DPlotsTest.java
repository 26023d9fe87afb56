/*
 * Writes close.txt, other.txt and query.txt into the working directory and checks what
 * ParserFor3DPlots prints when built. With all three files it should print the largest magnitude
 * across them. When one file is absent it should print only a FileNotFoundException on standard
 * error. When a file's number count is not a multiple of three it should throw a RuntimeException.
 */
package plots;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

/**
 * Surefire runs these tests in a folder under target, where the three point files are written.
 */
public class ParserFor3DPlotsTest {

	private final PrintStream _out = System.out;
	private final PrintStream _err = System.err;

	@After
	public void restoreStreams() {
		System.setOut(_out);
		System.setErr(_err);
	}

	private static void write(String name, String text) throws IOException {
		Files.writeString(Paths.get(name), text);
	}

	@Test
	public void printsLargestMagnitudeOfAllFiles() throws IOException {
		write("close.txt", "1 2 3\n");
		write("other.txt", "-7 0.5 4\n");
		// Of the twelve numbers in the three files, -7 from other.txt has the largest magnitude,
		// so 7.0 is expected.
		write("query.txt", "2 -3 6\n0 1 1\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));

		new ParserFor3DPlots();

		assertTrue(out.toString(), out.toString().contains("The max abs value is: 7.0"));
	}

	@Test
	public void missingFileParsesNothingAndShortFileThrows() throws IOException {
		write("close.txt", "1 2 3\n");
		write("other.txt", "-7 0.5 4\n");
		// Both tests share these files and may run in either order, so any query file left by the
		// other test is removed here.
		Files.deleteIfExists(Paths.get("query.txt"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));

		new ParserFor3DPlots();

		assertTrue(err.toString(), err.toString().contains("FileNotFoundException"));
		assertFalse(out.toString(), out.toString().contains("The max abs value"));

		write("query.txt", "2 -3 6\n0 1\n");
		try {
			new ParserFor3DPlots();
			fail("a token count that is not a multiple of three must throw");
		} catch (RuntimeException expected) {
		}
	}

}
