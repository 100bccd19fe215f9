/*
 * Holds the annotation settings of several chart axes in parallel arrays, one slot per axis index,
 * so they can be captured from a JCAxis, kept as text and applied back. setWrapperArraySize must
 * run first, because the no-argument constructor leaves every array null. setWrapperValue then
 * copies one axis into slot i, and setPropertyValue pushes slot i back to an axis. The string
 * constructor sizes the arrays to MultiChart.AXIS_RADIO_NAMES.length and parses one argument per
 * property; toString writes the same properties, comma-joined, in that same order.
 */
package jclass.chart;

import java.awt.Font;

public class AxisAnnoWrapper extends RadioAxisWrapper {
	/* the properties which this class wraps */
	public int annometh[];
	public int annorot[];
	public Font font[];
	public int gap[];
	// default values
	Font default_font = new Font("helvetica", Font.PLAIN, 12);
	public int gap_def = 3;
//--------------------------------------The methods----------------------------------
	public AxisAnnoWrapper() {
		super();
	}

	public AxisAnnoWrapper(int num_series) {
		setWrapperArraySize(num_series);
	}

	public AxisAnnoWrapper(String annometh, String annorot, String font, String gap) {
		setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
		setWrapperEnumValues(this.annometh, new RadioSeries(annometh), JCAxis.annotationMethod_strings, JCAxis.annotationMethod_values, "AnnotationMethod", 0);
		setWrapperEnumValues(this.annorot, new RadioSeries(annorot), JCAxis.annRotation_strings, JCAxis.annRotation_values, "AnnotationRotation", 0);
		setWrapperFontValues(this.font, new RadioSeries(font));
		setWrapperIntValues(this.gap, new RadioSeries(gap));
	}

	public void setWrapperArraySize(int num_series) {
		annometh = new int[num_series];
		annorot = new int[num_series];
		font = new Font[num_series];
		for (int p = 0; p < num_series; p++)
			font[p] = default_font;
		gap = new int[num_series];
	}

	public void setWrapperValue(int i, JCAxis axis) {
		annometh[i] = axis.getAnnotationMethod();
		annorot[i] = axis.getAnnotationRotation();
		font[i] = axis.getFont();
		if (font[i] == null)
			font[i] = default_font;
		gap[i] = axis.getGap();
	}

	public void setPropertyValue(int i, JCAxis axis) {
		/* Set the properties of the specified axis for the specified series.
		 * If the axis rejects a stored value, the stored value is replaced
		 * by the axis's current value.
		*/
		try {
			axis.setAnnotationMethod(annometh[i]);
		} catch (Exception e) {
			annometh[i] = axis.getAnnotationMethod();
		}
		try {
			axis.setAnnotationRotation(annorot[i]);
		} catch (Exception e) {
			annorot[i] = axis.getAnnotationRotation();
		}
		// Unlike the annotation method and rotation, font and gap are set with no try, so a
		// rejected value is not replaced from the axis.
		axis.setFont(font[i]);
		axis.setGap(gap[i]);
	}

	public String toString() {
		String s_def = "";
		s_def += enumValuesToString(annometh, JCAxis.annotationMethod_strings, JCAxis.annotationMethod_values);
		s_def += ",";
		s_def += enumValuesToString(annorot, JCAxis.annRotation_strings, JCAxis.annRotation_values);
		s_def += ",";
		s_def += fontValuesToString(font);
		s_def += ",";
		s_def += intValuesToString(gap);

		return s_def;
	}

}
