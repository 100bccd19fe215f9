package jclass.chart;

import java.io.Serializable;

/**
 * The pie settings of a data view: the percentage below which a slice goes into the "other"
 * slice, and the style of that slice.
 */
public class JCPieChartFormat implements Serializable {

    ChartDataView parent;
    JCChartStyle otherStyle;
    double thresholdValue = 0;

    public JCPieChartFormat(ChartDataView parent) {
	this.parent = parent;
    }

    /**
     * The style of the "other" slice; it keeps the first default colour, so the series colours
     * that follow differ from it.
     */
    public JCChartStyle getOtherStyle() {
	if (otherStyle == null) {
	    otherStyle = new JCChartStyle();
	    otherStyle.addParent(parent);
	}
	return otherStyle;
    }

    public double getThresholdValue() {
	return thresholdValue;
    }

    /**
     * Slices smaller than this percentage of their pie are drawn together as one "other" slice;
     * 0 keeps every slice.
     */
    public void setThresholdValue(double percent) {
	thresholdValue = percent;
	parent.setChanged(true, 2);
    }
}
