/*
 * Maps data values to pixel positions along a logarithmic axis, and back, for the axis object held
 * in parent. calcParams is the main entry point: it loops calcPrecision and fixBounds until the
 * bounds are valid, picks whole-decade bounds and a decade increment whose labels fit the axis
 * length, sets the origin and resizes the axis. calcTransformation must then run before toPixel or
 * toData, because it derives the scale and shift fields that both conversions read. drawTicks,
 * range and translate all work on the same parent.min and parent.max values in log space.
 */
package jclass.chart;

import java.awt.Dimension;
import java.awt.Graphics;

class LogAxisHandler extends AxisHandler {

    /**
     * Inverts toPixel by computing 10^((p - shift) / scale). A vertical pixel is first mirrored
     * against the axis height, since screen y grows downward.
     */
    double toData (int p) {
	// Convert pixel to absolute value
	if (parent.isVertical)
	    p = parent.getHeight() - p;
    
	return Math.pow(10.0, (p - shift)/scale);
    }
    
    /**
     * Nonpositive values have no logarithm, so they are drawn at the axis minimum.
     */
    int toPixel (double v) {
	// convert a value (in absolute coordinates) to pixel location
	if (v <= 0.0)
	    v = parent.min.value;

	// Adding 0.5 before the floor rounds to the nearest pixel: with scale 100 and shift 10, v =
	// 100 gives floor(200 + 10 + 0.5) = 210.
	int p = JCChartUtil.ifloor(scale * JCChartUtil.log10(v) + shift + 0.5);
	if (parent.isVertical)
	    p = parent.getHeight() - p;
	return p;
    }
  
  //
  // calcParams computes the precision, logIncrement, min, max and origin,
  // then resizes the axis to fit its annotations.
  //
    void calcParams() {
	// get dataMin/Max in absolute values
	double dataMin = 1;
	// With no data limits, the axis falls back to the decades from 1 to 100.
	double dataMax = 100;

	if (parent.dataLimits != null) {
	    dataMin = parent.dataLimits.min;
	    dataMax = parent.dataLimits.max;
	}
	
	int min_exp = 0;
	int max_exp = 0;
	int incr_exp = 0;
	int origin_exp = 0;
	int precision = 0;
	int num_incrs = 0;

	// calculate the precision
	do {
	    // fixBounds resets invalid user bounds to their defaults and then returns true, so the
	    // loop recomputes precision until the bounds stop changing.
	    calcPrecision();
	}
	while (fixBounds());
	
	// Set data_min/max to user max/min if not default
	double data_min = parent.min.isDefault ? dataMin : parent.min.value;
	double data_max = parent.max.isDefault ? dataMax : parent.max.value;
    
	// get the exponents
	min_exp = JCChartUtil.ifloor(JCChartUtil.log10(data_min));
	// The exponents snap outward to whole decades: data from 3 to 250 gives min_exp 0 and max_exp
	// 3.
	max_exp = JCChartUtil.iceil(JCChartUtil.log10(data_max));
	
	// Now fix min/max based on the Auto Origin setting.
	if (parent.isVertical) {
	    if (parent.origin.isDefault || parent.origin.value <= 0) {
		// Origin free floating - extend one decade below for these chart types
		if (parent.chartType == 9 || 
		    parent.chartType == 10 ||
		    parent.chartType == 12 ||
		    parent.chartType == 8) { 
		    min_exp--;
		}
	    } else if (!parent.origin.isDefault && parent.origin.value > 0) {
		double corigin = parent.origin.value;
      
		// Widen the min/max to include the user origin
		origin_exp = JCChartUtil.ifloor(JCChartUtil.log10(corigin));
		if (origin_exp < min_exp && parent.min.isDefault)
		    min_exp = origin_exp;
		if (origin_exp > max_exp && parent.max.isDefault)
		    max_exp = origin_exp;
	    }
	}
	else {
	    if (!parent.origin.isDefault && parent.origin.value > 0) {
		double corigin = parent.origin.value;

		// Widen the min/max to include the user origin
		origin_exp = JCChartUtil.ifloor(JCChartUtil.log10(corigin));
		if (origin_exp < min_exp && parent.min.isDefault)
		    min_exp = origin_exp;
		if (origin_exp > max_exp && parent.max.isDefault)
		    max_exp = origin_exp;
	    }
	}
	
	int space = 0;
	int minlog = 0, maxlog = 0;
	Dimension anno = new Dimension();
	// try increments 1 to 5 and use the first one whose
	// annotations fit into the pixel length.
	for (incr_exp = 1; incr_exp <= 5; incr_exp++) {
	    
	    minlog = min_exp;
	    maxlog = max_exp;
	    // widen the range until it is a multiple of the increment
	    boolean incmax = JCChartUtil.abs(maxlog) > JCChartUtil.abs(minlog);
	    // The ends are widened alternately, starting with the end whose exponent has the larger
	    // magnitude. For example, exponents 0..3 with increment 2 raise maxlog to 4, which leaves
	    // 2 labelled steps.
	    while ((maxlog-minlog) % incr_exp != 0) {
		if (incmax)
		    maxlog++;
		else
		    minlog--;
		incmax = (incmax == false);
	    }

	    // compute the extent for min and max annotations
	    getAnnoExtent(anno, maxlog, parent.precision.value);
	    getAnnoExtent(anno, minlog, parent.precision.value);

	    if (parent.isVertical) {
		if (parent.annotationRotation == JCAxis.ROTATE_NONE) {
		    space = anno.height*2; // *2 because it's text and we need /2
		}
		else {
		    space = anno.width + anno.width/2;
		}
	    }
	    else {
		if (parent.annotationRotation == JCAxis.ROTATE_NONE) {
		    space = anno.width + anno.width/2;
		}
		else {
		    space = anno.height*2; 
		}
	    }
      
	    // Space is the room one label needs. Unrotated vertical text takes twice its height, and
	    // horizontal text takes one and a half times its width. An increment is accepted once the
	    // step count times that room is shorter than the axis: 4 steps of 30 pixels fit an axis
	    // 200 pixels long.
	    int min_incs = (maxlog-minlog)/incr_exp;

	    if (min_incs*space < (parent.pixelLength()))
		break;      // this is the one we want!!
	}

	// If no increment up to 5 fits, the loop leaves incr_exp at 6. The range then reverts to the
	// unwidened exponents and the increment becomes the whole range, at least 1, so only the two
	// ends are stepped.
	if (incr_exp > 5) {
	    minlog = min_exp;
	    maxlog = max_exp;
	    int del = maxlog-minlog;
	    parent.logIncrement = (del < 1) ?  1 : del;
	}
	else {
	    parent.logIncrement = incr_exp;
	}
	
	// Set the min/max
	if (parent.min.isDefault)
	    parent.min.value = JCChartUtil.pow10(minlog);
	// Only bounds the user left as default are replaced by the decade powers. User bounds keep
	// their exact values.
	if (parent.max.isDefault) {
	    parent.max.value = JCChartUtil.pow10(maxlog);
	}
	
	if (parent.isVertical && (
	    parent.chartType == 2 || 
	    parent.chartType == 3 ||
	    parent.chartType == 4)) {
	    // For these chart types the origin is placed at the max
	    parent.origin.value = parent.max.value;
	}
	else {
	    // A user origin that is positive is kept. Otherwise placement MAX puts the origin at the
	    // max, AUTOMATIC, MIN and ZERO put it at the min, and any other value leaves the origin
	    // unchanged.
	    if (parent.origin.isDefault || parent.origin.value <= 0) {
		switch (parent.originPlacement.value) {
		case JCAxis.AUTOMATIC:
		case JCAxis.MIN:
		case JCAxis.ZERO:
		    parent.origin.value = parent.min.value;
		    break;
		    
		case JCAxis.MAX:
		    parent.origin.value = parent.max.value;
		    break;
		}
	    }
	}
    
    // Finally change the size of the axis and re-layout
	
	if (parent.isVertical) {
	    // anno still holds the extent from the last increment tried, so the axis thickness
	    // matches the labels that were measured.
	    parent.resize(anno.width + 1 + parent.tickLength / 2, parent.getHeight());
	}
	else {
	    parent.resize(parent.getWidth(), anno.height + 1 + parent.tickLength / 2);
	}
    }
    
    /**
     * When the precision is default, it is 0 for time labels or when there are no data
     * limits. Otherwise it comes from the integer decade exponents of the effective bounds, using
     * their spread when max lies above min. The clamp to -6..6 applies to user values as well, so
     * a user precision of 10 becomes 6.
     */
    void calcPrecision() {
	if (parent.precision.isDefault) {
	    if (parent.annotationMethod == JCAxis.TIME_LABELS ||
		parent.dataLimits == null) {
		parent.precision.value = 0;
	    }
	    else {
		double min_value = parent.min.isDefault ? 
		    parent.dataLimits.min : parent.min.value;
		
		double max_value = parent.max.isDefault ? 
		    parent.dataLimits.max : parent.max.value;
		
		double min_exp = JCChartUtil.intLog10(min_value);
		double max_exp = JCChartUtil.intLog10(max_value);

		if (max_exp <= min_exp) 
		    parent.precision.value = JCChartUtil.nicePrecision(max_exp);
		else 
		    parent.precision.value = JCChartUtil.nicePrecision(max_exp - min_exp);
	    }
	}
	
	// Limit the precision to some reasonable limits
	parent.precision.value = JCChartUtil.clamp(parent.precision.value,-JCAxis.MAX_PRECISION,JCAxis.MAX_PRECISION);
    }
    
    /**
     * Scale is pixels per decade. For min 1, max 1000, a length of 300 and an offset of 10, scale
     * is 100 and shift is 10. On a reversed axis the length is negated, giving scale -100 and
     * shift 10 + 300 = 310, so 1000 lands at pixel 10 and 1 at pixel 310.
     */
    void calcTransformation() {
	int pixLength = parent.pixelLength();
	int pixOffset = parent.pixelStart();

	double minlog = JCChartUtil.log10(parent.min.value);
	double maxlog = JCChartUtil.log10(parent.max.value);

	// If the log range is smaller than a tolerance derived from the
	// precision, use an identity transformation.
	double epsilon = JCChartUtil.calcError(parent.precision.value);

	if (parent.isReversed) {
	    pixLength = -pixLength;
	}

	// A range narrower than the precision tolerance would make the scale divide by almost zero, so
	// an identity mapping is used instead.
	if (Math.abs(maxlog-minlog) < epsilon) {
	    scale = 1.0;
	    shift = 0.0;
	}
	else {
	    scale = (pixLength) / (maxlog - minlog);
	    if (pixLength < 0)
		shift = pixOffset - maxlog * scale;
	    else
		shift = pixOffset - minlog * scale;
	}
    }
    
    //
    // Check the axis bounds for values that are invalid on a log scale
    //
    boolean fixBounds() {
	// The base class checks run first, and their result is combined with the log-specific checks
	// below.
	boolean change = super.fixBounds();

	if (!parent.max.isDefault && parent.max.value <= 0) {
	    String name = JCChartBundle.string("jclass.chart.Key104");
	    name += JCChartBundle.string("jclass.chart.Key130");
	    ErrorDialog.raise(parent, name);
	    parent.max.isDefault = true;
	    change = true;
	}
    
	if (!parent.min.isDefault && parent.min.value <= 0) {
	    String name = JCChartBundle.string("jclass.chart.Key106");
	    name += JCChartBundle.string("jclass.chart.Key132");
	    ErrorDialog.raise(parent, name);
	    parent.min.isDefault = true;
	    change = true;
	}
    
	// Handle problem with user max not above user min
	if (!parent.min.isDefault && !parent.max.isDefault) {
	    double minlog = JCChartUtil.log10(parent.min.value);
	    double maxlog = JCChartUtil.log10(parent.max.value);
	    // Both bounds are user values here. A log difference that is not positive means max does
	    // not lie above min, so the max reverts to default.
	    if ((maxlog - minlog) < Double.MIN_VALUE) {
		String name = JCChartBundle.string("jclass.chart.Key7");
		name += JCChartBundle.string("jclass.chart.Key130");
		ErrorDialog.raise(parent, name);
		parent.max.isDefault = true;
		change = true;
	    }
	}

	return change;
    
    }
    
    
    
    // Tick drawing routines.

    //
    // Logarithmic axis ... draws ticks at 1 to 9 times each decade
    // within the range.
    //
    void drawTicks(Graphics g) {
	// with annotations and default tick spacing, draw the ticks like linear does.
	if (parent.annotationMethod != JCAxis.VALUE && 
	    parent.tickSpacing.isDefault) {

	    // The linear tick layout is used when annotations are on and the tick spacing is default.
	    super.drawTicks(g);
	    return;
	}

	int tempLocation = parent.linePosition();
	double data_min, data_max;
    
	data_max = parent.max.value;
	data_min = parent.min.value;
	
	// If the max is not positive, ticks are laid out over the single decade 0.1 to 1. If only the
	// min is nonpositive, the decade just below the max is used.
	if (data_max > 0) {
	    if (parent.min.value > 0)
		data_min = parent.min.value;
	    else
		data_min = data_max / 10.0; // Pick a decade down if neg #
	}
	else {
	    data_min = 0.1;
	    data_max = 1;
	}
	
	
	int exp_min = JCChartUtil.ifloor(JCChartUtil.log10(data_min));
	int exp_max = JCChartUtil.iceil(JCChartUtil.log10(data_max));

	// Candidate ticks are 1 to 9 times each power of ten, and those outside min..max are skipped.
	// For min 2 and max 30 the ticks drawn are 2 to 9, then 10, 20 and 30.
	for (int i = exp_min; i <= exp_max; i++) {
	    double o = JCChartUtil.pow10(i);
	    for (int j = 1; j < 10; j++) {
		double d = j * o;
		if (d < parent.min.value || d > parent.max.value) {
		    continue;
		}
		int x = parent.toPixel(d);
		drawTick(g, tempLocation, x);
	    }
	}
    }
    
    String format(double d, int p) {
	// Casting to int drops any fraction before formatting.
	return JCChartUtil.logFormat((int)d);
    }
    
    /**
     * Counts whole decades after snapping outward: min 2 and max 300 give 0 and 3, so the range is
     * 3.
     */
    double range() {
	int minExp = JCChartUtil.ifloor(JCChartUtil.log10(parent.min.value));
	int maxExp = JCChartUtil.iceil(JCChartUtil.log10(parent.max.value));
	return maxExp - minExp;
    }
    
    /**
     * Shifts both bounds by distance decades, so the span in log space is kept. A distance of 1
     * moves 1..100 to 10..1000. A reversed axis moves the opposite way.
     */
    void translate(double distance) {
	double minExp = JCChartUtil.log10(parent.min.value);
	double maxExp = JCChartUtil.log10(parent.max.value);

	if (parent.isReversed) distance = -distance;

	parent.min.value = Math.pow(10, minExp + distance);
	parent.max.value = Math.pow(10, maxExp + distance);
    }

}
