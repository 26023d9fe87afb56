/*
 * Feeds Parse hand-built PlotVal groups and checks the maximum it prints, then checks that main
 * reports its failure on standard error. Both streams are swapped for buffers and restored after
 * each test.
 */
package plots;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class ParseTest {

	private final PrintStream _out = System.out;
	private final PrintStream _err = System.err;

	@After
	public void restoreStreams() {
		System.setOut(_out);
		System.setErr(_err);
	}

	@Test
	public void printsLargestMagnitudeOfKnownEntries() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));

		ArrayList<ArrayList<PlotVal>> plotList = new ArrayList<ArrayList<PlotVal>>();
		// Types and axes are written in mixed case. The expected 9.0 comes from the close y value
		// -9, so the type named far, holding 100, must be left out.
		plotList.add(new ArrayList<PlotVal>(Arrays.asList(
				new PlotVal("Close", "X", 3), new PlotVal("close", "y", -9), new PlotVal("CLOSE", "z", 2))));
		plotList.add(new ArrayList<PlotVal>(Arrays.asList(
				new PlotVal("query", "x", 1), new PlotVal("Query", "Y", 4), new PlotVal("query", "Z", -5),
				new PlotVal("far", "x", 100))));
		new Parse(plotList);

		assertTrue(out.toString(), out.toString().contains("The max abs value is: 9.0"));
	}

	@Test
	public void mainWithNullListPrintsTheCaughtException() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true));

		Parse.main(new String[0]);

		assertTrue(err.toString(), err.toString().contains("NullPointerException"));
	}

}
