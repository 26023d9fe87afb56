package plots;

/**
 * One value of one point: its type ("close", "other" or "query"), its axis ("x", "y" or "z") and
 * the number itself. Parse sorts these into its axis lists.
 */
public class PlotVal {

	private String _type;
	private String _axis;
	private double _value;

	public PlotVal(String type, String axis, double value) {
		_type = type;
		_axis = axis;
		_value = value;
	}

	public String getType() {
		return _type;
	}

	public String getAxis() {
		return _axis;
	}

	public double getValue() {
		return _value;
	}

}
