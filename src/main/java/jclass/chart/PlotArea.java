package jclass.chart;

import java.awt.Color;

/**
 * The margins of the plot rectangle inside the chart area, and the colours of its backplane.
 * A margin left default is computed by the layout; a set one stays fixed.
 */
public class PlotArea extends ChartRegion {

    DerivedInt right = new DerivedInt(0, true), bottom = new DerivedInt(0, true);
    JCChartArea chartArea;

    public PlotArea(JCChartArea chartArea) {
	this.chartArea = chartArea;
    }

    public JCChart getParent() {
	return chartArea.getParent();
    }

    public int getRight() {
	return right.value;
    }

    public int getBottom() {
	return bottom.value;
    }

    public boolean getLeftIsDefault() {
	return left.isDefault;
    }

    public boolean getTopIsDefault() {
	return top.isDefault;
    }

    public boolean getRightIsDefault() {
	return right.isDefault;
    }

    public boolean getBottomIsDefault() {
	return bottom.isDefault;
    }

    /** The backplane colour: its own, else the chart area's. */
    public Color getBackground() {
	return background != null ? background : chartArea.getBackground();
    }

    /** The outline colour: its own, else the chart area's. */
    public Color getForeground() {
	return foreground != null ? foreground : chartArea.getForeground();
    }

    public void setChanged(boolean isChanged, int changeFlag) {
	super.setChanged(isChanged, changeFlag, false);
	if (isChanged)
	    chartArea.setChanged(true, changeFlag);
    }

    public void recalc() {
    }

    public void saveParams(String prefix, HTMLSaveDriver driver) {
	driver.writeParam(prefix + ".foreground", (Color)null, foreground);
	driver.writeParam(prefix + ".background", (Color)null, background);
	DerivedInt[] m = { left, top, right, bottom };
	String[] names = { ".left", ".top", ".right", ".bottom" };
	for (int i = 0; i < m.length; i++)
	    if (!m[i].isDefault)
		driver.writeParam(prefix + names[i], m[i].value);
    }

    public void loadParams(String prefix, JCChart chart) {
	JCChartConverter c = JCChart.getConverter();
	foreground = c.toColor(chart.getParam(prefix + ".foreground"), foreground);
	background = c.toColor(chart.getParam(prefix + ".background"), background);
	DerivedInt[] m = { left, top, right, bottom };
	String[] names = { ".left", ".top", ".right", ".bottom" };
	for (int i = 0; i < m.length; i++)
	    if (chart.getParam(prefix + names[i]) != null) {
		m[i].value = c.toInt(chart.getParam(prefix + names[i]), m[i].value);
		m[i].isDefault = false;
	    }
    }
}
