/*
 * Keeps an orientation value for each axis slot, parsed from text against BaseChart's orientation
 * strings and values and written back out by toString.
 */
package jclass.chart;

public class AxisOrientationWrapper extends RadioAxisWrapper {
	public int orientation[];
	public int other_axis_index[];
	public int trigger_index;
//-------------------------------------The methods-----------------------------------
	public AxisOrientationWrapper() {
		super();
	}

	public AxisOrientationWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisOrientationWrapper(String orientation) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		setWrapperEnumValues(this.orientation, new RadioSeries(orientation), BaseChart.axesOrientationStrings, BaseChart.axesOrientationValues, "AxisOrientation", 0);
	}

	public void setWrapperArraySize(int num_series) {
		orientation = new int[num_series];
		other_axis_index = new int[num_series];
	}

	/**
	 * Both per-axis hooks are empty, so this wrapper neither reads from nor writes to a JCAxis.
	 * Its arrays change only through the string constructor or through direct writes to the public
	 * fields.
	 */
	public void setWrapperValue(int i, JCAxis axis) {
	}

	public void setPropertyValue(int i, JCAxis axis) {
	}

	public String toString() {
		String s_def = "";
		s_def += enumValuesToString(orientation, BaseChart.axesOrientationStrings, BaseChart.axesOrientationValues);

		return s_def;
	}

}
