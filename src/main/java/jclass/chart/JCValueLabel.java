package jclass.chart;

import java.io.Serializable;

/**
 * One annotation of an axis: a value and its text, drawn through a ChartText whose parent axis
 * is the axis. A label hidden because it overlaps another has its ChartText not showing.
 */
public class JCValueLabel implements Serializable {

    double value;
    String text;
    ChartText chartText;
    JCAxis parent;

    public JCValueLabel(double value, String text) {
	this.value = value;
	this.text = text;
    }

    /** A label whose text is given as a ChartText (from a label generator). */
    JCValueLabel(double value, ChartText chartText) {
	this.value = value;
	this.chartText = chartText;
	this.text = chartText.getText();
    }

    public double getValue() {
	return value;
    }

    public String getText() {
	return text;
    }

    public void setParent(JCAxis axis) {
	parent = axis;
	if (chartText != null) {
	    chartText.setParentAxis(axis);
	    chartText.setParent(axis == null ? null : axis.getParent());
	}
    }

    /** The text block of the label, made for the parent axis on first use. */
    public ChartText getChartText() {
	if (chartText == null) {
	    chartText = new ChartText();
	    chartText.setParentAxis(parent);
	    chartText.setText(text, false);
	    if (parent != null)
		chartText.setParent(parent.getParent());
	}
	return chartText;
    }
}
