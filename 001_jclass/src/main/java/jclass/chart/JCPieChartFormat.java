package jclass.chart;

import java.io.Serializable;

/**
 * The pie settings of a data view: the style of the slice that gathers the small values.
 */
public class JCPieChartFormat implements Serializable {

    ChartDataView parent;
    JCChartStyle otherStyle;

    public JCPieChartFormat(ChartDataView parent) {
	this.parent = parent;
    }

    /**
     * The style of the "other" slice; it keeps the first default colour, so the series colours
     * that follow differ from it.
     */
    public JCChartStyle getOtherStyle() {
	if (otherStyle == null) {
	    otherStyle = new JCChartStyle((JCChart)null);
	    otherStyle.addParent(parent);
	}
	return otherStyle;
    }
}
