package jclass.chart;

import java.io.Serializable;

/**
 * A range of values. A new, empty range has min above max, so the first value taken in sets both
 * ends.
 */
public class MinMax implements Serializable {

    public double min;
    public double max;

    public MinMax() {
	min = Double.MAX_VALUE;
	max = -Double.MAX_VALUE;
    }

    public MinMax(double min, double max) {
	this.min = min;
	this.max = max;
    }

    /**
     * Widens the range to take in v, unless v is the hole value.
     */
    public void setMinMax(double v, double hole) {
	if (v == hole || Double.isNaN(v)) {
	    return;
	}
	if (v < min) {
	    min = v;
	}
	if (v > max) {
	    max = v;
	}
    }

    /**
     * Widens the range to take in every value of v but the holes; a null array changes nothing.
     */
    public void setMinMax(double[] v, double hole) {
	if (v == null) {
	    return;
	}
	for (int i = 0; i < v.length; i++) {
	    setMinMax(v[i], hole);
	}
    }

    /**
     * Widens the range to take in another range; a null or empty one changes nothing.
     */
    public void union(MinMax m) {
	if (m == null || m.min > m.max) {
	    return;
	}
	if (m.min < min) {
	    min = m.min;
	}
	if (m.max > max) {
	    max = m.max;
	}
    }
}
