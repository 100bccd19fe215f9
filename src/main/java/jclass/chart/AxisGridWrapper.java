/*
 * Holds the grid-line settings of several chart axes in parallel arrays indexed by axis slot:
 * visibility, spacing with its is-default flag, and the grid line style's pattern, width and
 * color. The arrays must be sized by setWrapperArraySize before use. setWrapperValue captures an
 * axis into slot i, and setPropertyValue restores it. The string constructor parses five
 * arguments, and toString emits the same five properties, comma-joined, in that order.
 */
package jclass.chart;

import java.awt.Color;

public class AxisGridWrapper extends RadioAxisWrapper {
	/* the properties which this class wraps */
	public boolean showing[];
	public double spacing[];
	public int pattern[];
	public int width[];
	public Color color[];
	/**
	 * Paired with spacing: when the flag is true, the axis keeps its default grid spacing and the
	 * number stored in spacing is not applied.
	 */
	public boolean spacing_isdef[];
	// default values
	public int width_def = 1;
	private boolean defs_done = false;
//-------------------------------The methods-----------------------------------
	public AxisGridWrapper() {
		super();
	}

	public AxisGridWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisGridWrapper(String showing, String spacing, String pattern, String width, String color) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		setWrapperBooleanValues(this.showing, new RadioSeries(showing));
		// One argument fills both spacing and spacing_isdef, so the text form carries the default
		// flag together with the number.
		setWrapperDoubleIsDefValues(this.spacing, this.spacing_isdef, new RadioSeries(spacing));
		setWrapperEnumValues(this.pattern, new RadioSeries(pattern), JCLineStyle.linePattern_strings, JCLineStyle.linePattern_values, "AxisGridPattern", JCLineStyle.SOLID);
		setWrapperIntValues(this.width, new RadioSeries(width));
		setWrapperColorValues(this.color, new RadioSeries(color));
	}

	public void setWrapperArraySize(int num_series) {
		showing = new boolean[num_series];
		spacing = new double[num_series];
		pattern = new int[num_series];
		width = new int[num_series];
		color = new Color[num_series];
		spacing_isdef = new boolean[num_series];
	}

	public void setWrapperValue(int i, JCAxis axis) {
		showing[i] = axis.getGridIsShowing();
		spacing[i] = axis.getGridSpacing();
		pattern[i] = axis.getGridStyle().getLinePattern();
		width[i] = axis.getGridStyle().getLineWidth();
		color[i] = axis.getGridStyle().getLineColor();
		spacing_isdef[i] = axis.getGridSpacingIsDefault();
	}

	public void setPropertyValue(int i, JCAxis axis) {
		/* Set the properties of the specified axis for the specified series.
		 * If the axis rejects a stored value, the stored value is replaced
		 * by the axis's current value.
		*/
		axis.setGridIsShowing(showing[i]);
		if (spacing_isdef[i])
			axis.setGridSpacingIsDefault(spacing_isdef[i]);
		else
			axis.setGridSpacing(spacing[i]);
		try {
			axis.getGridStyle().setLinePattern(pattern[i]);
		} catch (Exception e) {
			pattern[i] = axis.getGridStyle().getLinePattern();
		}
		// Width and color are set with no try, so unlike the pattern, a rejected value is not
		// copied back from the axis.
		axis.getGridStyle().setLineWidth(width[i]);
		axis.getGridStyle().setLineColor(color[i]);
	}

	public String toString() {
		String s_def = "";
		s_def += booleanValuesToString(showing);
		s_def += ",";
		s_def += doubleIsDefValuesToString(spacing, spacing_isdef);
		s_def += ",";
		s_def += enumValuesToString(pattern, JCLineStyle.linePattern_strings, JCLineStyle.linePattern_values);
		s_def += ",";
		s_def += intValuesToString(width);
		s_def += ",";
		s_def += colorValuesToString(color);

		return s_def;
	}

}
