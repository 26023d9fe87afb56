/*
 * Builds a PlotPyramid from nine axis lists and shows it in a small window so Java 3D can pick it.
 * It then compares the translations of every picked shape with one grid at the origin plus one
 * shape per point.
 */
package plots;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Locale;
import javax.media.j3d.PickBounds;
import javax.media.j3d.SceneGraphPath;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class PlotPyramidTest {

	private static ArrayList<Float> list(Float... values) {
		return new ArrayList<Float>(Arrays.asList(values));
	}

	// Where each shape that a pick over the whole scene finds is placed
	private static Set<Vector3d> placedShapes(Locale locale) {
		Set<Vector3d> placed = new HashSet<Vector3d>();
		// A sphere of radius 100000 around the origin reaches every placed shape, and the loop
		// guard also allows a null result.
		SceneGraphPath[] paths = locale.pickAll(new PickBounds(new BoundingSphere(new Point3d(), 100000)));
		for (int i = 0; paths != null && i < paths.length; i++) {
			Vector3d translation = new Vector3d();
			paths[i].getTransform().get(translation);
			placed.add(translation);
		}
		return placed;
	}

	@Test
	public void plotsEveryGroupAtItsPoints() throws InterruptedException {
		// The lists hold x for close, other and query, then y for the same three, then z. So point
		// i of group g takes lists g, g+3 and g+6, and the close point is (10, 5, -10).
		ArrayList<ArrayList<Float>> axes = new ArrayList<ArrayList<Float>>();
		axes.add(list(10f));
		axes.add(list(-20f));
		axes.add(list(30f, 31f));
		axes.add(list(5f));
		axes.add(list(6f));
		axes.add(list(7f, 7f));
		axes.add(list(-10f));
		axes.add(list(20f));
		axes.add(list(-30f, -31f));

		PlotPyramid pyramid = new PlotPyramid(axes, 0f, new float[] {30f, 7f, -30f});
		// Java 3D fills its pick structures once the canvas is shown
		Frame frame = new Frame();
		frame.add(pyramid);
		frame.setSize(200, 150);
		frame.setVisible(true);
		Locale locale = ((Canvas3D) pyramid.getComponent(0)).getView().getViewPlatform().getLocale();

		// The grid at the origin, then one pyramid per close, other and query point
		Set<Vector3d> expected = new HashSet<Vector3d>(Arrays.asList(new Vector3d(),
				new Vector3d(10, 5, -10), new Vector3d(-20, 6, 20),
				new Vector3d(30, 7, -30), new Vector3d(31, 7, -31)));
		Set<Vector3d> placed = placedShapes(locale);
		// Picking is retried every 100 ms, up to about ten seconds, until the sets match.
		for (int tries = 0; tries < 100 && !placed.equals(expected); tries++) {
			Thread.sleep(100);
			placed = placedShapes(locale);
		}
		// Disposed before the assert, so the window closes whether or not the check passes.
		frame.dispose();
		assertEquals(expected, placed);
	}

}
