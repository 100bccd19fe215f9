package jclass.chart;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Date;

import jclass.util.JCString;
import jclass.util.JCVector;

/**
 * Makes, places and draws the annotations of one axis: values, the user's value labels, times
 * or point labels. It also works out on which side of the axis they lie and how far they reach.
 */
class AnnotationHandler implements Serializable {

    /** Anchors: the side of the axis line on which the annotations lie. */
    static final int EAST = 1, WEST = 2, NORTH = 16, SOUTH = 32;

    JCAxis axis;
    /** The value labels the user set, sorted by value. */
    JCVector userValueLabels = new JCVector();
    /** The labels made by the last makeAnnotations. */
    JCVector valueLabels = new JCVector();
    Extents extents = new Extents();
    /** The placement resolved from the axis placement: MIN, MAX, VALUE_ANCHORED or ORIGIN. */
    int realPlacement = JCAxis.MIN;
    int anchor = WEST;
    transient JCChartDateFormat dateFormatter;

    AnnotationHandler(JCAxis axis) {
	this.axis = axis;
    }

    JCChartDateFormat getDateFormatter() {
	if (dateFormatter == null)
	    dateFormatter = new JCChartDateFormat();
	return dateFormatter;
    }

    /** The data value of a date: time units since the axis time base. */
    double timeToData(Date date, long unit) {
	return (date.getTime() - axis.getTimeBase().getTime()) / (double)unit;
    }

    Date dataToTime(double value, long unit) {
	return new Date(axis.getTimeBase().getTime() + Math.round(value * unit));
    }

    void setValueLabelParent(JCChart chart) {
	for (int i = 0; i < userValueLabels.size(); i++)
	    if (userValueLabels.elementAt(i) != null)
		((JCValueLabel)userValueLabels.elementAt(i)).setParent(axis);
    }

    /** Sorts the user's value labels by value, dropping empty entries. */
    void sortValueLabels() {
	for (int i = userValueLabels.size() - 1; i >= 0; i--)
	    if (userValueLabels.elementAt(i) == null)
		userValueLabels.removeElementAt(i);
	for (int i = 1; i < userValueLabels.size(); i++) {
	    Object o = userValueLabels.elementAt(i);
	    int j = i;
	    while (j > 0 && ((JCValueLabel)userValueLabels.elementAt(j - 1)).value > ((JCValueLabel)o).value) {
		userValueLabels.setElementAt(userValueLabels.elementAt(j - 1), j);
		j--;
	    }
	    userValueLabels.setElementAt(o, j);
	}
    }

    /**
     * Resolves the placement: an automatic one puts the first axis of each direction at the
     * minimum of the other axis and later ones at its maximum. The annotations lie outside the
     * plot: west of a vertical axis at the minimum, east at the maximum, south or north of a
     * horizontal one.
     */
    void calcAnchor() {
	int p = axis.placement.value;
	if (axis.placement.isDefault || p == JCAxis.AUTOMATIC) {
	    JCChartArea area = axis.chartArea;
	    JCVector list = area == null ? null : axis.isVertical ? area.yaxes : area.xaxes;
	    p = list == null || list.indexOf(axis) <= 0 ? JCAxis.MIN : JCAxis.MAX;
	}
	realPlacement = p;
	boolean max = axis.getAdjustedRealPlacement() == JCAxis.MAX;
	if (axis.isVertical)
	    anchor = max ? EAST : WEST;
	else
	    anchor = max ? NORTH : SOUTH;
    }

    /** Builds valueLabels for the annotation method of the axis, within its min and max. */
    void makeAnnotations() {
	valueLabels = new JCVector();
	double min = axis.min.value, max = axis.max.value;
	double err = Math.abs(max - min) * 1e-9;
	switch (axis.annotationMethod) {
	case JCAxis.VALUE_LABELS:
	    for (int i = 0; i < userValueLabels.size(); i++) {
		JCValueLabel l = (JCValueLabel)userValueLabels.elementAt(i);
		if (l.value >= min - err && l.value <= max + err)
		    add(l);
	    }
	    break;
	case JCAxis.POINT_LABELS:
	    makePointLabels(min - err, max + err);
	    break;
	case JCAxis.TIME_LABELS:
	    makeTimeLabels();
	    break;
	default:
	    if (axis.isLogarithmic) {
		int lo = JCChartUtil.iceil(JCChartUtil.log10(min) - 1e-9);
		int hi = JCChartUtil.ifloor(JCChartUtil.log10(max) + 1e-9);
		for (int e = lo; e <= hi; e += Math.max(1, axis.logIncrement))
		    addValue(JCChartUtil.pow10(e), e);
	    } else {
		double inc = axis.numSpacing.value;
		if (inc <= 0)
		    break;
		double first = axis.firstInc(inc);
		for (int i = 0; first + i * inc <= max + err && i < 1000; i++) {
		    double v = JCChartUtil.precCorrect(axis.precision.value + 2, first + i * inc);
		    addValue(v, v);
		}
	    }
	}
	for (int i = 0; i < valueLabels.size(); i++)
	    ((JCValueLabel)valueLabels.elementAt(i)).getChartText().isShowing = true;
    }

    /** Adds the label of a value, made by the label generator or by the axis handler's format. */
    private void addValue(double value, double formatValue) {
	String text;
	if (axis.labelGenerator != null) {
	    Object o = axis.labelGenerator.makeLabel(value, axis.precision.value);
	    if (o == null)
		return;
	    if (o instanceof ChartText) {
		add(new JCValueLabel(value, (ChartText)o));
		return;
	    }
	    if (o instanceof JCString) {
		ChartText ct = new ChartText(axis.getParent(), (JCString)o);
		ct.setParentAxis(axis);
		add(new JCValueLabel(value, ct));
		return;
	    }
	    text = o.toString();
	}
	else
	    text = axis.getAxisHandler().format(formatValue, axis.precision.value);
	add(new JCValueLabel(value, text));
    }

    private void add(JCValueLabel l) {
	l.setParent(axis);
	ChartText ct = l.getChartText();
	ct.rotation = axis.annotationRotation;
	ct.setChanged(true, 2, false);
	ct.recalc(true);
	valueLabels.addElement(l);
    }

    /** One label per point of the first view on this axis that has point labels. */
    private void makePointLabels(double min, double max) {
	JCChart chart = axis.getParent();
	if (chart == null)
	    return;
	for (int v = 0; v < chart.data.size(); v++) {
	    ChartDataView view = (ChartDataView)chart.data.elementAt(v);
	    String[] labels = view.getPointLabels();
	    ChartDataViewSeries[] series = view.getSeries();
	    if (view.xaxis != axis || labels == null || series == null || series.length == 0)
		continue;
	    for (int i = 0; i < labels.length && i < series[0].maxXIndex(); i++) {
		double x = series[0].getX(i);
		if (labels[i] != null && x >= min && x <= max)
		    add(new JCValueLabel(x, labels[i]));
	    }
	    return;
	}
    }

    /**
     * Time labels at whole steps of the numSpacing (in time units); the default step is the unit
     * below the time range (seconds, minutes, hours, days, months or years), doubled until the
     * labels fit.
     */
    private void makeTimeLabels() {
	long unit = axis.timeUnit;
	double min = axis.min.value, max = axis.max.value;
	double range = (max - min) * unit;
	String pattern = axis.timeFormat11.isDefault
	    ? JCChartDateFormat.oldFormat2NewPattern(JCChartTimeUtil.getDefaultTimeFormat(range))
	    : axis.timeFormat11.value;
	double inc = axis.numSpacing.value;
	if (axis.numSpacing.isDefault || inc <= 0) {
	    long ms = JCChartTimeUtil.timeIncUnits((long)range);
	    String sample = getDateFormatter().timeLabel(pattern, dataToTime(max, unit));
	    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(axis.getFont());
	    int labelSize = axis.isVertical == (axis.annotationRotation == JCAxis.ROTATE_NONE) ? 2 * fm.getHeight() : fm.stringWidth(sample) + 8;
	    while (range / ms * labelSize > Math.max(1, axis.pixelLength()) && ms < range)
		ms *= 2;
	    inc = ms / (double)unit;
	    axis.numSpacing.value = inc;
	}
	Date d = dataToTime(min, unit);
	JCChartTimeUtil.roundTime(d, (long)(inc * unit), false);
	double first = timeToData(d, unit);
	if (first < min - inc * 1e-9)
	    first += inc;
	for (int i = 0; first + i * inc <= max && i < 1000; i++) {
	    double v = first + i * inc;
	    add(new JCValueLabel(v, getDateFormatter().timeLabel(pattern, dataToTime(v, unit))));
	}
    }

    /**
     * Works out how far the annotations (and the axis title) reach past the ends of the axis and
     * across it, and makes the axis that thick.
     */
    void calcAnnotationExtents() {
	// the bounds may have changed since the axis was last reshaped
	axis.calcTransformation();
	extents = new Extents();
	int across = 0;
	for (int i = 0; i < valueLabels.size(); i++) {
	    ChartText ct = ((JCValueLabel)valueLabels.elementAt(i)).getChartText();
	    if (!ct.isShowing)
		continue;
	    int p = axis.toPixel(((JCValueLabel)valueLabels.elementAt(i)).value);
	    if (axis.isVertical) {
		across = Math.max(across, ct.getWidth());
		extents.minor = Math.max(extents.minor, axis.getTop() - (p - ct.getHeight() / 2));
		extents.major = Math.max(extents.major, p + (ct.getHeight() + 1) / 2 - axis.getTop() - axis.getHeight());
	    } else {
		across = Math.max(across, ct.getHeight());
		extents.minor = Math.max(extents.minor, axis.getLeft() - (p - ct.getWidth() / 2));
		extents.major = Math.max(extents.major, p + (ct.getWidth() + 1) / 2 - axis.getLeft() - axis.getWidth());
	    }
	}
	across += axis.gap + 1 + axis.tickLength / 2;
	JCAxisTitle title = axis.title;
	if (title != null && title.isShowing) {
	    int pl = title.getPlacement();
	    if (!axis.isVertical)
		across += title.getHeight();
	    else if (pl == EAST || pl == WEST)
		across += title.getWidth();
	    else if (pl == JCChartComponent.NORTHEAST || pl == JCChartComponent.NORTHWEST)
		extents.minor += title.getHeight() + 2;
	    else
		extents.major += title.getHeight() + 2;
	    if (axis.isVertical)
		across = Math.max(across, title.getWidth());
	}
	extents.ortho = across;
	if (axis.isVertical)
	    axis.resize(across, axis.getHeight());
	else
	    axis.resize(axis.getWidth(), across);
    }

    /** Puts each label beside its value, on the anchor side of the axis line. */
    void layout() {
	int line = axis.linePosition();
	int off = axis.tickLength / 2 + axis.gap;
	for (int i = 0; i < valueLabels.size(); i++) {
	    JCValueLabel l = (JCValueLabel)valueLabels.elementAt(i);
	    ChartText ct = l.getChartText();
	    int p = axis.toPixel(l.value);
	    switch (anchor) {
	    case EAST:
		ct.move(line + off, p - ct.getHeight() / 2);
		break;
	    case WEST:
		ct.move(line - off - ct.getWidth(), p - ct.getHeight() / 2);
		break;
	    case NORTH:
		ct.move(p - ct.getWidth() / 2, line - off - ct.getHeight());
		break;
	    default:
		ct.move(p - ct.getWidth() / 2, line + off);
	    }
	}
    }

    /** Hides each label that would overlap the last one shown. */
    void checkAnnotations() {
	Rectangle last = null;
	for (int i = 0; i < valueLabels.size(); i++) {
	    ChartText ct = ((JCValueLabel)valueLabels.elementAt(i)).getChartText();
	    Rectangle r = new Rectangle(ct.getLeft(), ct.getTop(), ct.getWidth(), ct.getHeight());
	    r.grow(axis.isVertical ? 0 : 2, axis.isVertical ? 1 : 0);
	    ct.isShowing = last == null || !r.intersects(last);
	    if (ct.isShowing)
		last = r;
	}
    }

    void draw(Graphics g) {
	for (int i = 0; i < valueLabels.size(); i++)
	    ((JCValueLabel)valueLabels.elementAt(i)).getChartText().draw(g);
    }
}
