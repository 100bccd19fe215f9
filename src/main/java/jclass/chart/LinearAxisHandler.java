/*
 * Maps data values to pixel positions along a linear axis, and back, for the axis object held in
 * parent; the linear sibling of LogAxisHandler. calcParams picks the bounds, the annotation
 * spacing, the precision and the origin from the data limits and the user values, then resizes
 * the axis to its annotations. calcTransformation must run before toPixel or toData.
 */
package jclass.chart;

import java.awt.Dimension;
import java.math.BigDecimal;

class LinearAxisHandler extends AxisHandler {

    /**
     * Inverts toPixel. A vertical pixel is first mirrored against the axis height, since screen
     * y grows downward.
     */
    double toData(int p) {
	if (parent.isVertical)
	    p = parent.getHeight() - p;
	return (p - shift) / scale;
    }

    int toPixel(double v) {
	int p = JCChartUtil.ifloor(scale * v + shift + 0.5);
	if (parent.isVertical)
	    p = parent.getHeight() - p;
	return p;
    }

    /**
     * Computes min, max, numSpacing, tickSpacing, precision and origin, each only where it is
     * default, and resizes the axis across to fit its annotations.
     */
    void calcParams() {
	double dataMin = 0, dataMax = 10;
	if (parent.dataLimits != null) {
	    dataMin = parent.dataLimits.min;
	    dataMax = parent.dataLimits.max;
	}
	do {
	    calcPrecision();
	}
	while (fixBounds());

	double lo = parent.min.isDefault ? dataMin : parent.min.value;
	double hi = parent.max.isDefault ? dataMax : parent.max.value;
	// Area and bar values rise from zero, and polar and radar ones from the centre, so their
	// value axis takes in zero at each bound that is still the default.
	int t = parent.chartType;
	if (!parent.isPrimary && parent.origin.isDefault && (t == 2 || t == 3 || t == 4 || t == 8 || t == 9 || t == 10 || t == 12)) {
	    if (parent.min.isDefault)
		lo = Math.min(lo, 0);
	    if (parent.max.isDefault)
		hi = Math.max(hi, 0);
	}
	// Bars and hi-lo sets have a width, so the x axis reaches half the smallest x step past
	// the first and last point.
	if (parent.isPrimary && (t == 5 || t == 6 || t == 7 || t == 9 || t == 10) && parent.dataLimits != null) {
	    parent.step = Double.MAX_VALUE;
	    JCChart chart = parent.getParent();
	    for (int v = 0; v < chart.data.size(); v++) {
		ChartDataView view = (ChartDataView)chart.data.elementAt(v);
		ChartDataViewSeries[] series = view.getSeries();
		for (int i = 0; view.xaxis == parent && series != null && i < series.length; i++)
		    series[i].calcStep(parent);
	    }
	    if (parent.min.isDefault)
		lo -= parent.step / 2;
	    if (parent.max.isDefault)
		hi += parent.step / 2;
	}
	if (!parent.origin.isDefault) {
	    if (parent.min.isDefault)
		lo = Math.min(lo, parent.origin.value);
	    if (parent.max.isDefault)
		hi = Math.max(hi, parent.origin.value);
	}
	if (hi <= lo) {
	    // a single value: widen by one on each default side
	    double d = lo == 0 ? 1 : Math.abs(lo) / 10;
	    if (parent.min.isDefault)
		lo -= d;
	    if (parent.max.isDefault || hi <= lo)
		hi = lo + 2 * d;
	}

	// The spacing is the first of 1, 2 and 5 times a power of ten whose labels fit the length.
	double inc = parent.numSpacing.value;
	Dimension anno = new Dimension();
	if (parent.numSpacing.isDefault || inc <= 0) {
	    getAnnoExtent(anno, lo, parent.precision.value);
	    getAnnoExtent(anno, hi, parent.precision.value);
	    int space = parent.isVertical == (parent.annotationRotation == JCAxis.ROTATE_NONE) ? anno.height * 2 : anno.width + anno.width / 2;
	    int count = Math.max(1, parent.pixelLength() / Math.max(1, space));
	    inc = niceIncrement((hi - lo) / count);
	    if (parent.annotationMethod == JCAxis.POINT_LABELS)
		inc = Math.max(1, Math.ceil(inc));
	    parent.numSpacing.value = inc;
	}
	if (parent.min.isDefault)
	    lo = Math.floor(lo / inc + 1e-9) * inc;
	if (parent.max.isDefault)
	    hi = Math.ceil(hi / inc - 1e-9) * inc;
	parent.min.value = lo;
	parent.max.value = hi;
	if (parent.tickSpacing.isDefault)
	    parent.tickSpacing.value = inc;
	if (parent.precision.isDefault)
	    parent.precision.value = JCChartUtil.clamp(
		JCChartUtil.nicePrecision(JCChartUtil.intLog10(inc)), 0, JCAxis.MAX_PRECISION);

	if (parent.origin.isDefault) {
	    switch (parent.originPlacement.value) {
	    case JCAxis.MIN:
		parent.origin.value = lo;
		break;
	    case JCAxis.MAX:
		parent.origin.value = hi;
		break;
	    case JCAxis.ZERO:
		parent.origin.value = 0;
		break;
	    default:
		parent.origin.value = lo <= 0 && hi >= 0 ? 0 : lo;
	    }
	}

	// Finally change the size of the axis across it
	anno = new Dimension();
	getAnnoExtent(anno, lo, parent.precision.value);
	getAnnoExtent(anno, hi, parent.precision.value);
	if (parent.isVertical)
	    parent.resize(anno.width + parent.gap + 1 + parent.tickLength / 2, parent.getHeight());
	else
	    parent.resize(parent.getWidth(), anno.height + parent.gap + 1 + parent.tickLength / 2);
    }

    /** The smallest of 1, 2 and 5 times a power of ten that is at least d. */
    static double niceIncrement(double d) {
	if (d <= 0)
	    return 1;
	double p = JCChartUtil.pow10(JCChartUtil.ifloor(JCChartUtil.log10(d)));
	double[] steps = { 1, 2, 5, 10 };
	for (int i = 0; i < steps.length; i++)
	    if (steps[i] * p >= d * (1 - 1e-9))
		return steps[i] * p;
	return 10 * p;
    }

    /**
     * A default precision follows the spread of the data; it is refined from the spacing once
     * that is known. The precision stays within -6..6.
     */
    void calcPrecision() {
	if (parent.precision.isDefault) {
	    if (parent.annotationMethod == JCAxis.TIME_LABELS || parent.dataLimits == null)
		parent.precision.value = 0;
	    else {
		double lo = parent.min.isDefault ? parent.dataLimits.min : parent.min.value;
		double hi = parent.max.isDefault ? parent.dataLimits.max : parent.max.value;
		parent.precision.value = JCChartUtil.nicePrecision(JCChartUtil.intLog10(hi - lo) - 1);
	    }
	}
	parent.precision.value = JCChartUtil.clamp(parent.precision.value, -JCAxis.MAX_PRECISION, JCAxis.MAX_PRECISION);
    }

    /**
     * Scale is pixels per data unit. A reversed axis negates the length, so max lands at the
     * start.
     */
    void calcTransformation() {
	int pixLength = parent.pixelLength();
	int pixOffset = parent.pixelStart();
	double min = parent.min.value, max = parent.max.value;

	if (parent.isReversed)
	    pixLength = -pixLength;

	if (Math.abs(max - min) < Double.MIN_VALUE) {
	    scale = 1.0;
	    shift = 0.0;
	}
	else {
	    scale = pixLength / (max - min);
	    shift = pixOffset - (pixLength < 0 ? max : min) * scale;
	}
    }

    /** The value with as many decimals as the precision; none for a precision of 0 or less. */
    String format(double v, int precision) {
	BigDecimal d = new BigDecimal(JCChartUtil.precCorrect(precision, v));
	String s = d.setScale(Math.max(0, precision), BigDecimal.ROUND_HALF_UP).toPlainString();
	return s.startsWith("-") && Double.parseDouble(s) == 0 ? s.substring(1) : s;
    }

    double range() {
	return parent.max.value - parent.min.value;
    }

    /** Shifts both bounds by the distance; a reversed axis moves the opposite way. */
    void translate(double distance) {
	if (parent.isReversed)
	    distance = -distance;
	parent.min.value += distance;
	parent.max.value += distance;
    }
}
