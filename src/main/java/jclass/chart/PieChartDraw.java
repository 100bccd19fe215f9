/*
 * Draws pie charts: every point of the view is one pie, and every shown series one slice of it,
 * as large as the series' share of the point's total. Slices below the pie format's threshold
 * percentage are drawn together as one "other" slice in the format's other style. The pies share
 * the plot rectangle in rows and columns, each with its point label below it; in 3D each pie gets
 * a shadowed edge as thick as the chart area's depth offset.
 */
package jclass.chart;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class PieChartDraw extends ChartDraw {
    JCPieChartFormat pieFormat = null;
    int first = 0;
    /** The centre of each pie (index: point - first), in drawing area pixels, and their radius. */
    Point[] centres = null;
    int radius = 0, thickness = 0;
    /**
     * [pie][slice]: the series of the slice (-1 for the other slice), its start angle and its
     * arc, in degrees counterclockwise from 3 o'clock as Graphics.fillArc takes them.
     */
    int[][] sliceSeries = null, sliceStart = null, sliceArc = null;
    /** The series of each pie's other slice. */
    int[][] otherSeries = null;

    public PieChartDraw() {
    }

    public void recalc() {
	super.recalc();
	seriesList = dataObject.getSeries();
	Point fl = dataObject.getFirstLast();
	centres = null;
	if (seriesList == null || fl == null || fl.y < fl.x)
	    return;
	holeValue = dataObject.holeValue;
	pieFormat = dataObject.getPieChartFormat();
	first = fl.x;
	int pies = fl.y - fl.x + 1;
	int cols = (int)Math.ceil(Math.sqrt(pies)), rows = (pies + cols - 1) / cols;
	Rectangle pr = chartArea.plotRect;
	int label = dataObject.getPointLabels().length > 0 ? fontHeight() : 0;
	int cw = pr.width / cols, ch = pr.height / rows;
	thickness = chartArea.draw3D ? Math.max(Math.abs(chartArea.deltaX), Math.abs(chartArea.deltaY)) : 0;
	radius = Math.max(1, Math.min(cw, ch - label) / 2 - BASE_MARGIN);
	thickness = Math.min(thickness, radius / 2);
	centres = new Point[pies];
	sliceSeries = new int[pies][];
	sliceStart = new int[pies][];
	sliceArc = new int[pies][];
	otherSeries = new int[pies][];
	for (int i = 0; i < pies; i++) {
	    centres[i] = new Point(pr.x + (i % cols) * cw + cw / 2,
				   pr.y + (i / cols) * ch + (ch - label - thickness) / 2);
	    calcSlices(i, first + i);
	}
    }

    int fontHeight() {
	return chartArea.getParent().getFontMetrics(chartArea.getFont()).getHeight();
    }

    /** The slices of one pie, clockwise from 12 o'clock; the other slice comes last. */
    void calcSlices(int pie, int p) {
	int n = seriesList.length;
	double[] v = new double[n];
	double total = 0, other = 0;
	for (int s = 0; s < n; s++) {
	    ChartDataViewSeries ser = seriesList[s];
	    if (ser.isShowing && p >= ser.getFirstPoint() && p <= ser.getLastPoint() && p < ser.maxYIndex()
		&& ser.getY(p) != holeValue && ser.getY(p) > 0)
		total += v[s] = ser.getY(p);
	}
	int[] series = new int[n + 1], others = new int[n];
	double[] size = new double[n + 1];
	int count = 0, nOther = 0;
	for (int s = 0; s < n; s++) {
	    if (v[s] <= 0)
		continue;
	    if (v[s] * 100 / total < pieFormat.getThresholdValue()) {
		other += v[s];
		others[nOther++] = s;
	    } else {
		series[count] = s;
		size[count++] = v[s];
	    }
	}
	if (other > 0) {
	    series[count] = -1;
	    size[count++] = other;
	}
	sliceSeries[pie] = new int[count];
	sliceStart[pie] = new int[count];
	sliceArc[pie] = new int[count];
	otherSeries[pie] = new int[nOther];
	System.arraycopy(others, 0, otherSeries[pie], 0, nOther);
	double sum = 0;
	for (int k = 0; k < count; k++) {
	    int a0 = 90 - (int)Math.round(sum * 360 / total);
	    sum += size[k];
	    sliceSeries[pie][k] = series[k];
	    sliceStart[pie][k] = a0;
	    sliceArc[pie][k] = 90 - (int)Math.round(sum * 360 / total) - a0;
	}
    }

    JCFillStyle fillStyle(int series) {
	JCChartStyle style = series < 0 ? pieFormat.getOtherStyle() : seriesList[series].getStyle();
	return style == null ? null : style.getFillStyle();
    }

    public void draw(Graphics g) {
	if (centres == null)
	    return;
	String[] labels = dataObject.getPointLabels();
	FontMetrics fm = g.getFontMetrics(chartArea.getFont());
	for (int i = 0; i < centres.length; i++) {
	    int x = centres[i].x - radius, y = centres[i].y - radius, d = 2 * radius;
	    for (int t = thickness; t > 0; t--)
		for (int k = 0; k < sliceSeries[i].length; k++) {
		    JCFillStyle fs = fillStyle(sliceSeries[i][k]);
		    if (fs != null)
			fs.fillArcShadow(g, x, y + t, d, d, sliceStart[i][k], sliceArc[i][k]);
		}
	    for (int k = 0; k < sliceSeries[i].length; k++) {
		JCFillStyle fs = fillStyle(sliceSeries[i][k]);
		if (fs != null)
		    fs.fillArc(g, x, y, d, d, sliceStart[i][k], sliceArc[i][k]);
	    }
	    if (first + i < labels.length) {
		g.setColor(chartArea.getForeground());
		g.setFont(chartArea.getFont());
		String s = labels[first + i];
		g.drawString(s, centres[i].x - fm.stringWidth(s) / 2, y + d + thickness + fm.getAscent());
	    }
	}
    }

    /**
     * The slice under the point, with distance 0, or else the slice nearest to it. A point in the
     * other slice finds the first series gathered in it.
     */
    JCDataIndex pick(Point pt, int pickType) {
	if (centres == null)
	    return null;
	Rectangle da = chartArea.getDrawingArea();
	JCDataIndex ind = null;
	for (int i = 0; i < centres.length; i++) {
	    double dx = pt.x - da.x - centres[i].x, dy = centres[i].y - (pt.y - da.y);
	    int dist = (int)Math.max(0, Math.sqrt(dx * dx + dy * dy) - radius);
	    if (sliceSeries[i].length == 0 || (ind != null && dist >= ind.distance))
		continue;
	    // the angle counterclockwise from 3 o'clock, in 90 - 360 .. 90 like the slices
	    double a = Math.toDegrees(Math.atan2(dy, dx));
	    while (a > 90)
		a -= 360;
	    while (a <= -270)
		a += 360;
	    int k = 0;
	    while (k < sliceSeries[i].length - 1 && a < sliceStart[i][k] + sliceArc[i][k])
		k++;
	    int s = sliceSeries[i][k] >= 0 ? sliceSeries[i][k] : otherSeries[i][0];
	    ind = new JCDataIndex(first + i, seriesList[s], s);
	    ind.distance = dist;
	}
	return ind;
    }

    /** The middle of the series' slice, halfway out, relative to the drawing area. */
    Point unpick(int index, int series) {
	int i = index - first;
	if (centres == null || i < 0 || i >= centres.length)
	    return null;
	for (int k = 0; k < sliceSeries[i].length; k++) {
	    boolean other = false;
	    for (int j = 0; sliceSeries[i][k] < 0 && j < otherSeries[i].length; j++)
		other |= otherSeries[i][j] == series;
	    if (sliceSeries[i][k] == series || other) {
		double a = Math.toRadians(sliceStart[i][k] + sliceArc[i][k] / 2.0);
		return new Point(centres[i].x + (int)(Math.cos(a) * radius / 2),
				 centres[i].y - (int)(Math.sin(a) * radius / 2));
	    }
	}
	return null;
    }
}
