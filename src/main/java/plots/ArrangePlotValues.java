package plots;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds nine axis lists from [x, y, z] entries and passes them, with the medians of the query
 * points, to a new PlotPyramid. Only the query lists are filled; the close and other lists stay
 * empty.
 */
public class ArrangePlotValues {

	private PlotPyramid _plotPyramidInstance = null;

	private ArrayList<ArrayList<Float>> _axes = new ArrayList<ArrayList<Float>>();
	private ArrayList<Float> _closeAxisX = new ArrayList<Float>();
	private ArrayList<Float> _closeAxisY = new ArrayList<Float>();
	private ArrayList<Float> _closeAxisZ = new ArrayList<Float>();

	private ArrayList<Float> _otherAxisX = new ArrayList<Float>();
	private ArrayList<Float> _otherAxisY = new ArrayList<Float>();
	private ArrayList<Float> _otherAxisZ = new ArrayList<Float>();

	private ArrayList<Float> _queryAxisX = new ArrayList<Float>();
	private ArrayList<Float> _queryAxisY = new ArrayList<Float>();
	private ArrayList<Float> _queryAxisZ = new ArrayList<Float>();

	private float _maxX;
	private float _maxY;
	private float _maxZ;

	private float _minX;
	private float _minY;
	private float _minZ;

	private float absMax;


	private float _scaleFactor = 100.0f;
	private float _scaleVal = 80.0f;

	private float []_medianVals;


    /**
     * Parsing runs at once. A null plotList throws in extractAxes, which parseText catches and
     * prints, so getPlotPyramidInstance() returns null and getMedianVals() returns null.
     */
    public ArrangePlotValues(ArrayList<double[]> plotList) {
        parseText(plotList);
    }

    public void parseText(ArrayList<double[]> plotList) {
        try {

        	// Extract all values for each axis:
        	extractAxes(plotList);


        	// Median of the query points, used as the initial view position
        	_medianVals = findMedianVals(_queryAxisX, _queryAxisY, _queryAxisZ);


        	// Bounds of the query axes, the only ones filled here, then the largest magnitude:
        	_maxX = getMax(_queryAxisX);
        	_maxY = getMax(_queryAxisY);
        	_maxZ = getMax(_queryAxisZ);
        	_minX = getMin(_queryAxisX);
        	_minY = getMin(_queryAxisY);
        	_minZ = getMin(_queryAxisZ);

        	float []pointsToEval = {_maxX, _maxY, _maxZ, _minX, _minY, _minZ};
        	for (float point : pointsToEval) {
        		absMax = Math.max(absMax, Math.abs(point));
        	}

	        // This order is fixed: PlotPyramid reads indices 0, 3, 6 as close, 1, 4, 7 as other
	        // and 2, 5, 8 as query, each as an x, y, z triple.
	        _axes.add(_closeAxisX);
	        _axes.add(_otherAxisX);
	        _axes.add(_queryAxisX);
	        _axes.add(_closeAxisY);
	        _axes.add(_otherAxisY);
	        _axes.add(_queryAxisY);
	        _axes.add(_closeAxisZ);
	        _axes.add(_otherAxisZ);
	        _axes.add(_queryAxisZ);

	        System.out.println("The max abs value is: " + absMax);
	        System.out.println("wee");

			setPlotPyramidInstance(new PlotPyramid(_axes, absMax, _medianVals));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    // Takes one [x, y, z] entry, scales it and adds it to the query axes
    private void addValToAxisList(double[] list) {

    	// Each entry needs at least three elements. A shorter one throws here, and the catch in
    	// parseText stops all further parsing.
    	System.out.println("At index 0: " + list[0] );
    	System.out.println("At index 1: " + list[1] );
    	System.out.println("At index 2: " + list[2] );

    	// The cast comes before scaling, so each value is a float times 80. For example, [0.5,
    	// -1.0, 0.25] becomes (40, -80, 20).
    	float x = (float)list[0] * _scaleVal;
    	float y = (float)list[1] * _scaleVal;
    	float z = (float)list[2] * _scaleVal;

        // Since closeness is ignored, all values go to the query axes:
		_queryAxisX.add(x);
		_queryAxisY.add(y);
		_queryAxisZ.add(z);

    }

    // Finds the median value of each query axis
    private float[] findMedianVals(ArrayList<Float> queryAxisX, ArrayList<Float> queryAxisY, ArrayList<Float> queryAxisZ) {

    	float[] medVals = new float[3];

    	// Sort copies so the plotted points keep their coordinates together
    	queryAxisX = new ArrayList<Float>(queryAxisX);
    	queryAxisY = new ArrayList<Float>(queryAxisY);
    	queryAxisZ = new ArrayList<Float>(queryAxisZ);

    	Collections.sort(queryAxisX);
    	Collections.sort(queryAxisY);
    	Collections.sort(queryAxisZ);

    	// For odd n the index ((n/2-1)+(n/2+1))/2 equals n/2, the middle: n=5 gives (1+3)/2 = 2.
    	// For even n this takes the upper of the two middle values: n=4 gives index 2. An empty
    	// list throws on get(0), so no PlotPyramid is built.
    	if (queryAxisX.size()%2 != 0) {
	           medVals[0] = queryAxisX.get(( (queryAxisX.size()/2-1) + (queryAxisX.size()/2+1) )/2 );
    	} else {
	           medVals[0] = queryAxisX.get(queryAxisX.size()/2);
    	}
    	if (queryAxisY.size()%2 != 0) {
	           medVals[1] = queryAxisY.get(( (queryAxisY.size()/2-1) + (queryAxisY.size()/2+1) )/2 );
    	} else {
	           medVals[1] = queryAxisY.get(queryAxisY.size()/2);
    	}
    	if (queryAxisZ.size()%2 != 0) {
	           medVals[2] = queryAxisZ.get(( (queryAxisZ.size()/2-1) + (queryAxisZ.size()/2+1) )/2 );
    	} else {
	           medVals[2] = queryAxisZ.get(queryAxisZ.size()/2);
    	}

        return medVals;
    }

    private void extractAxes(ArrayList<double[]>  plotList) {

		for (double[] doubleArray : plotList) {

			addValToAxisList(doubleArray);

		}

    }



    /**
     * Returns 0f for an empty list, otherwise the smallest value.
     */
    private float getMin(ArrayList<Float> axis) {
        float min = 0f;

        for (int i=0; i<axis.size(); i++) {

            // dummy taking of min:
            if ( i==0 ) {
                min = axis.get(i);
            }
            if ( axis.get(i) < min ) {
                min = axis.get(i);
            }

        }

        return min;
    }

    private float getMax(ArrayList<Float> axis) {
        float max = 0f;

        for (int i=0; i<axis.size(); i++) {

            // dummy taking of max:
            if ( i==0 ) {
                max = axis.get(i);
            }
            if ( axis.get(i) > max ) {
                max = axis.get(i);
            }

        }

        return max;
    }



    // Scale factor that fits the range [min, max] into a bounded cube
    private float getCubeMultiple(float min, float max) {

    	float cubeSize = 2f; // one unit in the + direction and one in the - direction

    	// Maps the range onto a width of 2. For example, min -4 and max 6 give 2/10 = 0.2. If min
    	// equals max the float division gives Infinity.
    	return(cubeSize/(max-min));
    }



	/**
	 * With a null list this run only prints the caught exception's stack trace.
	 */
	public static void main(String args[]) {

		// Test code:
		ArrayList<double[]> plotList = null; // list with [x y z] entries.
		new ArrangePlotValues(plotList);

	}

	public PlotPyramid getPlotPyramidInstance() {
		return _plotPyramidInstance;
	}

	public void setPlotPyramidInstance(PlotPyramid plotPyramidInstance) {
		this._plotPyramidInstance = plotPyramidInstance;
	}

	public float[] getMedianVals() {
		return _medianVals;
	}

}
