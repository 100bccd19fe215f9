/*
 * Holds where each axis is placed, using arrays indexed by axis slot: a placement choice with its
 * is-default flag, an entry in paxis parsed as radio IDs, and a numeric location. setWrapperValue
 * and setPropertyValue move the placement, its flag and the location between slot i and a JCAxis.
 * paxis is filled only from text and is written back by toString.
 */
package jclass.chart;

public class AxisPlacementWrapper extends RadioAxisWrapper {
	/* the properties which this class wraps */
	public int placement[];
	public int paxis[];
	public double location[];
	public boolean placement_isdef[];
	public double location_def = 0.0;
//--------------------------------------The methods-----------------------------------
	public AxisPlacementWrapper() {
		super();
	}

	public AxisPlacementWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisPlacementWrapper(String placement, String paxis, String location) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		setWrapperEnumIsDefValues(this.placement, this.placement_isdef, new RadioSeries(placement),
				JCAxis.placement_strings, JCAxis.placement_values, "AxisPlacement", 0);
		setWrapperRadioIDValues(this.paxis, new RadioSeries(paxis));
		setWrapperDoubleValues(this.location, new RadioSeries(location));
	}

	public void setWrapperArraySize(int num_series) {
		placement = new int[num_series];
		paxis = new int[num_series];
		location = new double[num_series];
		placement_isdef = new boolean[num_series];
	}

	public void setWrapperValue(int i, JCAxis axis) {
		placement[i] = axis.getPlacement();
		location[i] = axis.getPlacementLocation();
		placement_isdef[i] = axis.getPlacementIsDefault();
	}

	public void setPropertyValue(int i, JCAxis axis) {
		if (placement_isdef[i])
			axis.setPlacementIsDefault(placement_isdef[i]);
		else {
			try {
				axis.setPlacement(placement[i]);
			} catch (Exception e) {
				placement[i] = axis.getPlacement();
			}
		}
		// This runs on both branches, so the stored location is applied even when the axis keeps
		// its default placement.
		axis.setPlacementLocation(location[i]);
	}

	public String toString() {
		String s_def = "";
		s_def += enumIsDefValuesToString(placement, placement_isdef, JCAxis.placement_strings, JCAxis.placement_values) + ",";
		s_def += radioIDValuesToString(paxis) + ",";
		s_def += doubleValuesToString(location);

		return s_def;
	}

}
