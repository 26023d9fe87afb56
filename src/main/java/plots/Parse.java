/*
 * Sorts a nested list of PlotVal entries into nine coordinate lists, one per point type (close,
 * other, query) and axis. It then finds each axis's bounds over all three types and the largest
 * magnitude among them. The constructor runs parseText, which sends every entry through
 * addValToAxisList, scans the filled lists for bounds and last packs them into _axes. Any
 * exception on the way is printed and stops the remaining steps.
 */
package plots;

import java.util.ArrayList;

public class Parse {
    
  /**
   * Filled last, with x lists at 0 to 2, y at 3 to 5 and z at 6 to 8, each group ordered close,
   * other, query. PlotPyramid reads this layout with triples such as 0, 3, 6.
   */
  private ArrayList<ArrayList<Float>> _axes = new ArrayList<ArrayList<Float>>();
    
  /**
   * Entry i of a type's x, y and z lists is read as one point, so the input must supply each
   * point's three values in step.
   */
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
    
    
  public Parse(ArrayList<ArrayList<PlotVal>> plotList) {
    parseText(plotList);
  }
    
  /**
   * Nothing is cleared first, so a second call appends to the lists and adds nine more entries to
   * _axes.
   */
  public void parseText(ArrayList<ArrayList<PlotVal>> plotList) {
    try {
            
      // Extract all values for each axis, then calculate the max value of any magnitude:
      extractAxes(plotList);
      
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
            
      // Example: x in [-7, 5], y in [0, 2] and z in [-1, 1] give {5, 2, 1, -7, 0, -1} and absMax
      // 7.
      absMax = getResizeValue(pointsToEval);
            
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
            
            
    } catch (Exception e) {
      e.printStackTrace();
    }
        
  }
    
    
    
  private void addValToAxisList(PlotVal val) {
        
    // Matching ignores case, and an entry whose type or axis fits none of the branches is dropped
    // without notice.
    if (val.getType().equalsIgnoreCase("close")) {
      if (val.getAxis().equalsIgnoreCase("x")) {
        _closeAxisX.add((float)val.getValue());
      } else if (val.getAxis().equalsIgnoreCase("y")) {
        _closeAxisY.add((float)val.getValue());
      }
            
      else if (val.getAxis().equalsIgnoreCase("z")) {
        _closeAxisZ.add((float)val.getValue());
      }
            
    } else if (val.getType().equalsIgnoreCase("other")) {
      if (val.getAxis().equalsIgnoreCase("x")) {
        _otherAxisX.add((float)val.getValue());
      } else if (val.getAxis().equalsIgnoreCase("y")) {
        _otherAxisY.add((float)val.getValue());
      }
            
      else if (val.getAxis().equalsIgnoreCase("z")) {
        _otherAxisZ.add((float)val.getValue());
      }
            
    } else if (val.getType().equalsIgnoreCase("query")) {
      if (val.getAxis().equalsIgnoreCase("x")) {
        _queryAxisX.add((float)val.getValue());
      } else if (val.getAxis().equalsIgnoreCase("y")) {
        _queryAxisY.add((float)val.getValue());
      }
            
      else if (val.getAxis().equalsIgnoreCase("z")) {
        _queryAxisZ.add((float) val.getValue());
      }
            
    }
        
        
  }
    
    
  private void extractAxes(ArrayList<ArrayList<PlotVal>> plotList) {
    for (ArrayList<PlotVal> list : plotList) {
      for (PlotVal val : list) {
        addValToAxisList(val);
      }
    }
        
        
  }
    
    
    
    
    
  /**
   * Seeding from the first element keeps an all-positive list from reporting 0, and an empty list
   * returns 0. Example: [3, -2, 5] gives -2.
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
    
  /**
   * Works like getMin with the comparison reversed, so an axis with no values gets bounds of 0 to
   * 0.
   */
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
    
    
  /**
   * Maps a range of width max - min onto a width of 2, so min -1 and max 3 give 0.5. Equal bounds
   * give float infinity, not an exception.
   */
  private float getCubeMultiple(float min, float max) {
    return 2f/(max-min);
  }
    
    
  /**
   * With a null list, extractAxes throws a NullPointerException, which parseText prints, so
   * nothing is filled.
   */
  public static void main(String args[]) {
    ArrayList<ArrayList<PlotVal>> plotList = null;
    new Parse(plotList);
        
  }
    
    
    
    
}
