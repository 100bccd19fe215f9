/*
 * Holds three boolean axis flags (showing, editable and logarithmic) in parallel arrays indexed by
 * axis slot. setWrapperValue copies them from a JCAxis, and setPropertyValue writes them back. The
 * string constructor sizes the arrays to MultiChart.AXIS_RADIO_NAMES.length and parses one
 * argument per flag; toString writes the flags, comma-joined, in that same order.
 */
package jclass.chart;

public class AxisMiscWrapper extends RadioAxisWrapper {
	public boolean showing[];
	public boolean editable[];
	public boolean logarithmic[];
//-----------------------------The methods--------------------------------------
	public AxisMiscWrapper() {
		super();
	}

	public AxisMiscWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisMiscWrapper(String showing, String editable, String logarithmic) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		setWrapperBooleanValues(this.showing, new RadioSeries(showing));
		setWrapperBooleanValues(this.editable, new RadioSeries(editable));
		setWrapperBooleanValues(this.logarithmic, new RadioSeries(logarithmic));
	}

	public void setWrapperArraySize(int num_series) {
		showing = new boolean[num_series];
		editable = new boolean[num_series];
		logarithmic = new boolean[num_series];
	}

	public void setWrapperValue(int i, JCAxis axis) {
		showing[i] = axis.getIsShowing();
		editable[i] = axis.getIsEditable();
		logarithmic[i] = axis.getIsLogarithmic();
	}

	/**
	 * All three setters run with no try, so if the axis refuses a flag, the stored value is not
	 * refreshed from the axis.
	 */
	public void setPropertyValue(int i, JCAxis axis) {
		axis.setIsShowing(showing[i]);
		axis.setIsEditable(editable[i]);
		axis.setIsLogarithmic(logarithmic[i]);
	}

	public String toString() {
		String s_def = "";
		s_def += booleanValuesToString(showing);
		s_def += ",";
		s_def += booleanValuesToString(editable);
		s_def += ",";
		s_def += booleanValuesToString(logarithmic);

		return s_def;
	}

}
