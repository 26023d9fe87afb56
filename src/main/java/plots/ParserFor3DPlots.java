package plots;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads points from three text files into nine axis lists and computes absMax. Each group of three
 * numbers in a file is one x, y, z point.
 */
public class ParserFor3DPlots {

	/**
	 * parseText never sets this, so it stays null unless setPlotPyramidInstance is called.
	 */
	private PlotPyramid _plotPyramidInstance;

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

    public ParserFor3DPlots() {

        parseText();
    }

    public void parseText() {
        // Relative names resolve against the working directory. A missing file throws
        // FileNotFoundException, which the IOException catch below handles, so nothing is parsed.
        // The readers opened so far are closed on every way out of the try.
        try (FileReader closeRead = new FileReader("close.txt"); // Text files holding the points
             FileReader otherRead = new FileReader("other.txt");
             FileReader queryRead = new FileReader("query.txt")) {

        Scanner closeScan= new Scanner(closeRead);
        Scanner otherScan= new Scanner(otherRead);
        Scanner queryScan= new Scanner(queryRead);


        // Extract all values for each axis, then calculate the max value of any magnitude:
        extractAxes(closeScan, "close");
        extractAxes(otherScan, "other");
        extractAxes(queryScan, "query");

        // Bounds of each axis over the close, other and query lists:
        ArrayList<Float> allX = new ArrayList<Float>(_closeAxisX);
        allX.addAll(_otherAxisX);
        allX.addAll(_queryAxisX);
        ArrayList<Float> allY = new ArrayList<Float>(_closeAxisY);
        allY.addAll(_otherAxisY);
        allY.addAll(_queryAxisY);
        ArrayList<Float> allZ = new ArrayList<Float>(_closeAxisZ);
        allZ.addAll(_otherAxisZ);
        allZ.addAll(_queryAxisZ);
        _maxX = getMax(allX);
        _maxY = getMax(allY);
        _maxZ = getMax(allZ);
        _minX = getMin(allX);
        _minY = getMin(allY);
        _minZ = getMin(allZ);

         float []pointsToEval = {_maxX, _maxY, _maxZ, _minX, _minY, _minZ};

         absMax = getResizeValue(pointsToEval);


         // Fixed order: x lists at 0-2, y at 3-5, z at 6-8, each as close, other, query.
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

        } catch (IOException e) {
            e.printStackTrace();
        }

    }




    // This one fills up the _*Axis* lists of the given type
    private void extractAxes(Scanner scan, String type) {
		// Reads three numbers per pass. If a file's token count is not a multiple of three, or a
		// token is not a number, nextDouble throws. That exception is not an IOException, so it
		// escapes parseText and the constructor. Number format follows the default locale.
		while(scan.hasNext()){
        // Separates the .txt file into three columns which correspond to the three axes.
		if(type.equals("close")){
	        _closeAxisX.add((float)scan.nextDouble());
			_closeAxisY.add((float)scan.nextDouble());
			_closeAxisZ.add((float)scan.nextDouble());
		}
		else if(type.equals("other")){
			_otherAxisX.add((float)scan.nextDouble());
			_otherAxisY.add((float)scan.nextDouble());
			_otherAxisZ.add((float)scan.nextDouble());
		}
		else{
			_queryAxisX.add((float)scan.nextDouble());
			_queryAxisY.add((float)scan.nextDouble());
			_queryAxisZ.add((float)scan.nextDouble());
		}}
  }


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




    /**
     * Largest magnitude among the values. For example, {3, -7, 2} gives 7. An empty array gives
     * 0f.
     */
    private float getResizeValue(float[] axesValue) {

        float largestAxisPoint = 0f;

        for (int i=0; i<axesValue.length; i++) {

            // dummy taking of absolute value of largest:
            if ( i==0 ) {
                largestAxisPoint = Math.abs(axesValue[i]);
            }
            if ( Math.abs(axesValue[i]) > largestAxisPoint ) {
                largestAxisPoint = Math.abs(axesValue[i]);
            }

        }

        return largestAxisPoint;
    }


    private float getCubeMultiple(float min, float max) {
    	// For example, min -1 and max 3 give 2/4 = 0.5.
    	return 2f/(max-min);
    }


	public PlotPyramid getPlotPyramidInstance() {
		return _plotPyramidInstance;
	}

	public void setPlotPyramidInstance(PlotPyramid plotPyramidInstance) {
		this._plotPyramidInstance = plotPyramidInstance;
	}

}
