/*
 * Draws three point sets as small colored pyramids over a flat green grid in a Java 3D applet. The
 * constructor takes nine coordinate lists, with x at 0 to 2, y at 3 to 5 and z at 6 to 8. It calls
 * plotAndGetObjRoot once per set with an index triple and a color, then adds each returned branch
 * to one SimpleUniverse. All three calls place the viewer at the median point, and only the first
 * attaches keyboard and mouse navigation.
 */
package plots;

import com.sun.j3d.utils.behaviors.keyboard.KeyNavigatorBehavior;
import com.sun.j3d.utils.behaviors.mouse.MouseBehavior;
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.util.ArrayList;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.IndexedTriangleArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Link;
import javax.media.j3d.Shape3D;
import javax.media.j3d.SharedGroup;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public class PlotPyramid extends Applet {

	/**
	 * Read as the x, y and z of the starting view position, so it needs at least three entries.
	 */
	private float _medianVals[];

	private ArrayList<ArrayList<Float>> _axes = new ArrayList<ArrayList<Float>>();

	private float resizeVal;
	private float resizeFactor;
	private final float maxCubeSize = 100;
	private boolean _navigationAdded = false;


    public void calcResizeFactor( float resizeVal ){

          System.out.println("Resize Factor is: " + resizeFactor);


	}






	/**
	 * The apex sits 0.7 above the centre of a 0.8 by 0.8 base on y = 0. The base has no triangles,
	 * so the shape is open from below.
	 */
	Shape3D createPyramid(Color3f color) {
		IndexedTriangleArray pyGeom = new IndexedTriangleArray(5,
				GeometryArray.COORDINATES | GeometryArray.COLOR_3, 12);

		pyGeom.setCoordinate(0, new Point3f(0.0f, 0.7f, 0.0f));
		pyGeom.setCoordinate(1, new Point3f(-0.4f, 0.0f, -0.4f));
		pyGeom.setCoordinate(2, new Point3f(-0.4f, 0.0f, 0.4f));
		pyGeom.setCoordinate(3, new Point3f(0.4f, 0.0f, 0.4f));
		pyGeom.setCoordinate(4, new Point3f(0.4f, 0.0f, -0.4f));


	              // The triangles (0,1,2), (0,2,3), (0,3,4) and (0,4,1) walk around the base, each
	              // joining the apex to one base edge.
	              pyGeom.setCoordinateIndex(0, 0);
	              pyGeom.setCoordinateIndex(1, 1);
	              pyGeom.setCoordinateIndex(2, 2);

	              pyGeom.setCoordinateIndex(3, 0);
	              pyGeom.setCoordinateIndex(4, 2);
	              pyGeom.setCoordinateIndex(5, 3);

	              pyGeom.setCoordinateIndex(6, 0);
	              pyGeom.setCoordinateIndex(7, 3);
	              pyGeom.setCoordinateIndex(8, 4);

	              pyGeom.setCoordinateIndex(9, 0);
	              pyGeom.setCoordinateIndex(10, 4);
	              pyGeom.setCoordinateIndex(11, 1);


		pyGeom.setColor(0, color);
		pyGeom.setColor(1, color);
		pyGeom.setColor(2, color);
		pyGeom.setColor(3, color);
		pyGeom.setColor(4, color);

		return new Shape3D(pyGeom);

	}

	Shape3D createLand() {


		// 1000 vertices make 500 lines. Each of the 250 passes adds one line along x and one along
		// z at offset l. l steps evenly from -1000 to 1000, so the grid spans the +-1000 square.
		LineArray landGeom = new LineArray(1000, GeometryArray.COORDINATES
				| GeometryArray.COLOR_3);

		float l = -1000.0f;
		for (int c = 0; c < 1000; c += 4) {
			landGeom.setCoordinate(c + 0, new Point3f(-1000.0f, 0.0f, l));
			landGeom.setCoordinate(c + 1, new Point3f(1000.0f, 0.0f, l));
			landGeom.setCoordinate(c + 2, new Point3f(l, 0.0f, -1000.0f));
			landGeom.setCoordinate(c + 3, new Point3f(l, 0.0f, 1000.0f));
			// The step is 2000 / 249, about 8.03, so the last of the 250 passes lands on +1000
			// rather than one step short.
			l += 2000.0f / 249;
		}

		Color3f c = new Color3f(0.1f, 0.8f, 0.1f);
		// All 1000 vertices get this green.
		for (int i = 0; i < 1000; i++) {
			landGeom.setColor(i, c);
		}
		return new Shape3D(landGeom);

	}




	/**
	 * Each call builds its own land grid plus one pyramid per point, taking entry i of the lists
	 * at xIndex, yIndex and zIndex. The loop follows the x list, so the y and z lists must be at
	 * least as long.
	 */
	public BranchGroup plotAndGetObjRoot(SimpleUniverse su, Color3f col, int xIndex, int yIndex, int zIndex) {
		TransformGroup vpTrans = null;

		BranchGroup objRoot = new BranchGroup();

	    Vector3f translate = new Vector3f();
	    Transform3D T3D = new Transform3D();
	    TransformGroup TG = null;

		objRoot.addChild(createLand());




	    // Every point gets a Link to this one SharedGroup, so the pyramid geometry exists once per
	    // scene rather than once per point.
	    SharedGroup share = new SharedGroup();
        share.addChild(createPyramid(col));


        for(int i = 0; i < _axes.get(xIndex).size(); i++){

                          System.out.println("PLOTTING: " + _axes.get(xIndex).get(i) + " , " + _axes.get(yIndex).get(i)  + " , " + _axes.get(zIndex).get(i));


                          translate.setX(_axes.get(xIndex).get(i));
                          translate.setY(_axes.get(yIndex).get(i));
                          translate.setZ(_axes.get(zIndex).get(i));

                          T3D.setTranslation(translate);

                          TG = new TransformGroup(T3D);
                          TG.addChild(new Link(share));

                          objRoot.addChild(TG);

        }




        // Start the view at the median of the query points
        vpTrans = su.getViewingPlatform().getViewPlatformTransform();
        // Each call sets the same median, so the three scenes agree on the start position. T3D
        // holds only translations, so the view gets no rotation.
        translate.set(_medianVals[0], _medianVals[1], _medianVals[2]);
        T3D.setTranslation( translate );
        vpTrans.setTransform(T3D);


        // The three scenes share one view, so only the first one gets the key and mouse behaviors.
        if (!_navigationAdded) {
        _navigationAdded = true;

        // Create a key navigator behavior for the view and make it scheduling bounds:
        KeyNavigatorBehavior keyNavBeh = new KeyNavigatorBehavior(vpTrans);
        // Java 3D runs a behavior only while the view platform's activation region meets its
        // scheduling bounds, here a sphere of radius 1000 about the origin.
        keyNavBeh.setSchedulingBounds(new BoundingSphere(new Point3d(),1000.0));
        objRoot.addChild(keyNavBeh);


        // This is for three mouse behaviours: rotate, translate, and zoom
        BoundingSphere mouseBounds = new BoundingSphere(new Point3d(), 1000.0);

        // INVERT_INPUT fits behaviors that drive the view platform transform rather than an
        // object's, as all three here do.
        MouseRotate myMouseRotate = new MouseRotate(MouseBehavior.INVERT_INPUT);
        myMouseRotate.setTransformGroup(vpTrans);
        myMouseRotate.setSchedulingBounds(mouseBounds);
        objRoot.addChild(myMouseRotate);

         MouseTranslate myMouseTranslate = new MouseTranslate(MouseBehavior.INVERT_INPUT);
        myMouseTranslate.setTransformGroup(vpTrans);
        myMouseTranslate.setSchedulingBounds(mouseBounds);
        objRoot.addChild(myMouseTranslate);

         MouseZoom myMouseZoom = new MouseZoom(MouseBehavior.INVERT_INPUT);
        myMouseZoom.setTransformGroup(vpTrans);
        myMouseZoom.setSchedulingBounds(mouseBounds);
        objRoot.addChild(myMouseZoom);
        }

       // No capability bits are set, so once the constructor makes this branch live it can't be
       // changed.
       objRoot.compile();



	    return objRoot;


	}



	public PlotPyramid(ArrayList<ArrayList<Float>> axes, float absMax, float[] medianVals) {
  	    _axes = axes;
  	    resizeVal = absMax;
  	    _medianVals = medianVals;
  	    calcResizeFactor(resizeVal);


		setLayout(new BorderLayout());

      GraphicsConfiguration config =
        	         SimpleUniverse.getPreferredConfiguration();

        	       Canvas3D canvas3D = new Canvas3D(config);
        	       add(BorderLayout.CENTER, canvas3D);

        	       SimpleUniverse simpleU = new SimpleUniverse(canvas3D);

		// Create scene graphs
		BranchGroup close_scene = plotAndGetObjRoot(simpleU, new Color3f(Color.green), 0, 3, 6);
		// Each triple picks one type's x, y and z lists in the order Parse builds them: 0, 3, 6
		// for close in green, 1, 4, 7 for other in gray, and 2, 5, 8 for query in red.
		BranchGroup other_scene = plotAndGetObjRoot(simpleU, new Color3f(Color.gray), 1, 4, 7);
		BranchGroup query_scene = plotAndGetObjRoot(simpleU, new Color3f(Color.red), 2, 5, 8);



        // Add the scene to the universe
        simpleU.addBranchGraph(close_scene);
        simpleU.addBranchGraph(other_scene);
        simpleU.addBranchGraph(query_scene);




	       // Screen3D sizes are in meters, so this tells the view model the screen is 1 cm wide
	       // and 5 mm tall.
	       simpleU.getCanvas().getScreen3D().setPhysicalScreenWidth(0.010);
	       simpleU.getCanvas().getScreen3D().setPhysicalScreenHeight(0.005);




	}

}
