/*
 * Checks ArrangePlotValues from outside. Three full entries should give scaled medians, a plot and
 * a printed maximum. A list with an entry shorter than three numbers, or with no entries, should
 * give neither medians nor a plot. Standard output is captured for the printed line and put back
 * after each test.
 */
package plots;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class ArrangePlotValuesTest {

	private final PrintStream _out = System.out;

	@After
	public void restoreOut() {
		System.setOut(_out);
	}

	@Test
	public void scalesEntriesAndBuildsPlot() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		ArrayList<double[]> plotList = new ArrayList<double[]>(Arrays.asList(
				new double[] {0.5, -1.0, 0.25}, new double[] {0.1, 0.2, -0.3}, new double[] {-0.4, 0.0, 0.6}));

		ArrangePlotValues arranged = new ArrangePlotValues(plotList);

		// The expected values match each axis's median (0.1, 0 and 0.25) times 80, and 80 is the
		// largest magnitude, 1.0, times 80.
		assertArrayEquals(new float[] {8f, 0f, 20f}, arranged.getMedianVals(), 1e-4f);
		assertNotNull(arranged.getPlotPyramidInstance());
		assertTrue(out.toString(), out.toString().contains("The max abs value is: 80.0"));
	}

	@Test
	public void shortEntryAndEmptyListBuildNothing() {
		ArrayList<double[]> shortEntry = new ArrayList<double[]>(Arrays.asList(
				new double[] {0.5, -1.0, 0.25}, new double[] {0.1, 0.2}));
		for (ArrayList<double[]> plotList : Arrays.asList(shortEntry, new ArrayList<double[]>())) {
			ArrangePlotValues arranged = new ArrangePlotValues(plotList);
			assertNull(arranged.getMedianVals());
			assertNull(arranged.getPlotPyramidInstance());
		}
	}

}
