package plots;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Example host for the PlotPyramid applet. Reads the text file named by the first argument, one
 * [x, y, z] entry per line with the numbers separated by white space, hands the entries to
 * ArrangePlotValues and shows the plot it builds in a window. Closing the window ends the program.
 */
public class PlotExample {

	public static void main(String args[]) throws IOException {

		ArrayList<double[]> plotList = new ArrayList<double[]>();
		for (String line : Files.readAllLines(Paths.get(args[0]))) {
			if (!line.isBlank()) {
				// A line with fewer than three numbers is passed on; ArrangePlotValues reports it
				plotList.add(Arrays.stream(line.trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray());
			}
		}

		PlotPyramid plot = new ArrangePlotValues(plotList).getPlotPyramidInstance();
		if (plot == null) {
			System.err.println("No plot was built from " + args[0]);
			System.exit(1);
		}

		Frame frame = new Frame("Plot of " + args[0]);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.add(plot);
		frame.setSize(800, 600);
		frame.setVisible(true);
	}

}
