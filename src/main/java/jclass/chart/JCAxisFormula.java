package jclass.chart;

import java.io.Serializable;

/**
 * Makes an axis a function of another axis, the originator: value = multiplier * originator
 * value + constant. Without an originator the axis is independent and the formula does nothing.
 */
public class JCAxisFormula implements Serializable, HTMLHandler {

    JCAxis axis;
    JCAxis originator = null;
    double multiplier = 1.0;
    double constant = 0.0;

    public JCAxisFormula(JCAxis axis) {
	this.axis = axis;
    }

    public JCAxis getOriginator() {
	return originator;
    }

    public double getMultiplier() {
	return multiplier;
    }

    public void setMultiplier(double multiplier) {
	this.multiplier = multiplier;
	axis.setChanged(true, 2);
    }

    public double getConstant() {
	return constant;
    }

    public void setConstant(double constant) {
	this.constant = constant;
	axis.setChanged(true, 2);
    }

    /**
     * Derives the default bounds and origin of the axis from its originator's, once that one has
     * its own parameters, and redoes the transformation.
     */
    void calcRelatedParams() {
	if (originator == null)
	    return;
	double a = multiplier * originator.min.value + constant;
	double b = multiplier * originator.max.value + constant;
	if (axis.min.isDefault)
	    axis.min.value = Math.min(a, b);
	if (axis.max.isDefault)
	    axis.max.value = Math.max(a, b);
	if (axis.origin.isDefault)
	    axis.origin.value = multiplier * originator.origin.value + constant;
	axis.calcTransformation();
    }

    public void saveParams(String prefix, HTMLSaveDriver driver) {
	driver.writeParam(prefix + ".originator", (JCAxis)null, originator);
	driver.writeParam(prefix + ".multiplier", 1.0, multiplier);
	driver.writeParam(prefix + ".constant", 0.0, constant);
    }

    public void loadParams(String prefix, JCChart chart) {
	JCChartConverter c = JCChart.getConverter();
	originator = c.toAxis(chart, chart.getParam(prefix + ".originator"), originator);
	multiplier = c.toDouble(chart.getParam(prefix + ".multiplier"), multiplier);
	constant = c.toDouble(chart.getParam(prefix + ".constant"), constant);
    }
}
