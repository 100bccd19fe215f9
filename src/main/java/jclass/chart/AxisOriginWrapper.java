/*
 * Holds axis origin settings for each axis slot: a numeric origin and an origin placement, each
 * paired with a flag that says the axis default is in use. setWrapperValue records the values and
 * flags from a JCAxis, and setPropertyValue restores them. toString writes origin, then placement,
 * which matches the string constructor's two arguments.
 */
package jclass.chart;

public class AxisOriginWrapper extends RadioAxisWrapper {
	public double origin[];
	public int placement[];
	public boolean origin_isdef[];
	public boolean placement_isdef[];
//--------------------------------The methods---------------------------------------
	public AxisOriginWrapper() {
		super();
	}

	public AxisOriginWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisOriginWrapper(String origin, String placement) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		// Each argument fills a value array and its is-default array together, so the text form
		// for one property carries both.
		setWrapperDoubleIsDefValues(this.origin, this.origin_isdef, new RadioSeries(origin));
		setWrapperEnumIsDefValues(this.placement, this.placement_isdef, new RadioSeries(placement),
				JCAxis.originPlacement_strings, JCAxis.originPlacement_values, "AxisOriginPlacement", 0);
	}

	public void setWrapperArraySize(int num_series) {
		origin = new double[num_series];
		placement = new int[num_series];
		origin_isdef = new boolean[num_series];
		placement_isdef = new boolean[num_series];
	}

	public void setWrapperValue(int i, JCAxis axis) {
		origin[i] = axis.getOrigin();
		placement[i] = axis.getOriginPlacement();
		origin_isdef[i] = axis.getOriginIsDefault();
		placement_isdef[i] = axis.getOriginPlacementIsDefault();
	}

	public void setPropertyValue(int i, JCAxis axis) {
		/* Set the properties of the specified axis for the specified series.
		 * If the axis rejects a stored value, the stored value is replaced
		 * by the axis's current value.
		*/
		if (origin_isdef[i])
			axis.setOriginIsDefault(origin_isdef[i]);
		else
			axis.setOrigin(origin[i]);
		// When the default flag is set, the stored placement is ignored. Otherwise only the
		// placement setter is guarded, and a refused placement is overwritten with the axis's
		// current one.
		if (placement_isdef[i])
			axis.setOriginPlacementIsDefault(placement_isdef[i]);
		else {
			try {
				axis.setOriginPlacement(placement[i]);
			} catch (Exception e) {
				placement[i] = axis.getOriginPlacement();
			}
		}
	}

	public String toString() {
		String s_def = "";
		s_def += doubleIsDefValuesToString(origin, origin_isdef);
		s_def += ",";
		s_def += enumIsDefValuesToString(placement, placement_isdef, JCAxis.originPlacement_strings, JCAxis.originPlacement_values);

		return s_def;
	}

}
