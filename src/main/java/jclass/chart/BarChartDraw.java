/*
 * Draws bar charts. recalc lays out one bar per shown series at every point: the cluster of a
 * point takes the bar format's cluster width (a percentage of the x step), and its bars overlap by
 * the cluster overlap. Each bar rises from the value axis origin to its value. In 3D the bars are
 * boxes reaching over the chart area's depth, drawn after the grid lines of the axis troughs, so
 * that the nearer faces cover the farther ones.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Implements a bar chart.
 */
class BarChartDraw extends ChartDraw {
    JCBarChartFormat barFormat = null;
    /**
     * [series][point], null where no bar is drawn. side_point0 is the base corner at the start of
     * the bar, top_point the value corner above it and side_point2 the value corner at the end; in
     * drawing area pixels.
     */
    SBarVal[][] bars = null;
    /** The bar being edited, and the drawing area and rubber band end of the edit. */
    SBarVal edited = null;
    Rectangle r = null;
    Point last = null;

    public BarChartDraw() {
    }

    public void recalc() {
	super.recalc();
	seriesList = dataObject.getSeries();
	if (seriesList == null)
	    return;
	xaxis = dataObject.xaxis;
	yaxis = dataObject.yaxis;
	inverted = xaxis.isVertical;
	holeValue = dataObject.holeValue;
	barFormat = dataObject.getBarChartFormat();
	Point fl = dataObject.getFirstLast();
	bars = new SBarVal[seriesList.length][fl == null ? 0 : fl.y + 1];
	if (fl == null)
	    return;
	double step = (xaxis.step <= 0 || xaxis.step == Double.MAX_VALUE) ? 1 : xaxis.step;
	double cluster = step * barFormat.getClusterWidth() / 100.0;
	calcBars(fl, cluster);
    }

    /**
     * A cluster of n bars with overlap o (a fraction) is w + (n-1)·w·(1-o) wide, which gives the
     * bar width w.
     */
    void calcBars(Point fl, double cluster) {
	int n = Math.max(1, numActiveDataSeries);
	double overlap = barFormat.getClusterOverlap() / 100.0;
	double w = cluster / (1 + (n - 1) * (1 - overlap));
	int slot = 0;
	for (int s = 0; s < seriesList.length; s++) {
	    ChartDataViewSeries ser = seriesList[s];
	    if (!ser.isShowing)
		continue;
	    for (int p = Math.max(fl.x, ser.getFirstPoint()); p <= ser.getLastPoint() && p < ser.maxYIndex(); p++) {
		double x = ser.getX(p), y = ser.getY(p);
		if (x == holeValue || y == holeValue)
		    continue;
		double x0 = x - cluster / 2 + slot * w * (1 - overlap);
		bars[s][p] = makeBar(s, x0, x0 + w, yaxis.origin.value, y);
	    }
	    slot++;
	}
    }

    /**
     * The bar from x0 to x1 and from value y0 to y1, cut to the axis ranges; null when nothing of
     * it is in view.
     */
    SBarVal makeBar(int series, double x0, double x1, double y0, double y1) {
	x0 = JCChartUtil.clamp(x0, xaxis.min.value, xaxis.max.value);
	x1 = JCChartUtil.clamp(x1, xaxis.min.value, xaxis.max.value);
	y0 = JCChartUtil.clamp(y0, yaxis.min.value, yaxis.max.value);
	y1 = JCChartUtil.clamp(y1, yaxis.min.value, yaxis.max.value);
	if (x0 == x1)
	    return null;
	SBarVal b = new SBarVal();
	b.nset_index = series;
	b.side_point0 = pixel(x0, y0);
	b.top_point = pixel(x0, y1);
	b.side_point2 = pixel(x1, y1);
	return b;
    }

    Point pixel(double x, double y) {
	if (inverted)
	    return new Point(yaxis.toPixel(y, true), xaxis.toPixel(x, true));
	return new Point(xaxis.toPixel(x, true), yaxis.toPixel(y, true));
    }

    static Rectangle rect(SBarVal b) {
	Rectangle r = new Rectangle(b.side_point0);
	r.add(b.top_point);
	r.add(b.side_point2);
	return r;
    }

    public void draw(Graphics g) {
	if (bars == null)
	    return;
	int dx = chartArea.draw3D ? chartArea.deltaX : 0;
	int dy = chartArea.draw3D ? chartArea.deltaY : 0;
	// In 3D, the bars whose faces lie behind others are drawn first: from the side the depth
	// goes to, and from the face that is seen.
	SBarVal[] order = new SBarVal[bars.length * (bars.length == 0 ? 0 : bars[0].length)];
	int n = 0;
	for (int p = 0; bars.length > 0 && p < bars[0].length; p++)
	    for (int s = 0; s < bars.length; s++)
		if (bars[s][p] != null)
		    order[n++] = bars[s][p];
	final int sx = dx < 0 ? -1 : 1, sy = dy < 0 ? -1 : 1;
	java.util.Arrays.sort(order, 0, n, new java.util.Comparator() {
	    public int compare(Object o1, Object o2) {
		Rectangle a = rect((SBarVal)o1), b = rect((SBarVal)o2);
		int cx = sx * (a.x + a.width / 2 - b.x - b.width / 2);
		int cy = sy * (a.y + a.height / 2 - b.y - b.height / 2);
		return inverted ? (cy != 0 ? cy : cx) : (cx != 0 ? cx : cy);
	    }
	});
	boolean depth = dx != 0 || dy != 0;
	Rectangle all = n == 0 ? null : rect(order[0]);
	for (int i = 1; i < n; i++)
	    all.add(rect(order[i]));
	// The grid lines of the value axis wall go behind the bars, or after them where the bars
	// reach over the wall; those of the X axis floor go in the bars' order, each before the
	// first bar that stands on it or beyond it.
	int trough = TROUGH_NOT_DRAWN, index = 0, way = 1;
	double[] grid = null;
	JCLineStyle ls = xaxis.getGridStyle().getLineStyle();
	if (depth && all != null) {
	    trough = tryDrawYAxisTroughGrid(g, dx, dy, yaxis, inverted ? all.y : all.x,
					    inverted ? all.y + all.height : all.x + all.width);
	    grid = xaxis.getGridLineList();
	    boolean ascending = inverted ? dy > 0 : dx > 0;
	    way = ascending == (xaxis.toPixel(xaxis.max.value) > xaxis.toPixel(xaxis.min.value)) ? 1 : -1;
	    index = way == 1 || grid == null ? 0 : grid.length - 1;
	}
	for (int i = 0; i < n; i++) {
	    Rectangle b = rect(order[i]);
	    if (grid != null)
		index = drawXAxisTroughGrid(g, dx, dy, xaxis, 0, value(order[i].top_point), inverted ? b.y : b.x,
					    inverted ? b.y + b.height : b.x + b.width, yaxis.origin.value, Double.MAX_VALUE, grid, index, way, ls);
	    JCChartStyle style = seriesList[order[i].nset_index].getStyle();
	    if (style != null)
		drawBar(g, style.getFillStyle(), b, dx, dy);
	}
	if (depth && all != null) {
	    if (trough == FINISH_TROUGH_LATER)
		finishDrawYAxisTroughGrid(g, dx, dy, yaxis, 0, value(all.getLocation()),
					  value(new Point(all.x + all.width, all.y + all.height)));
	    finalDrawAxisTroughGrid(g, xaxis, yaxis, 0, trough != TROUGH_NOT_DRAWN, grid, index, way, ls);
	}
    }

    /** The value of the value axis at the pixel. */
    double value(Point p) {
	return inverted ? yaxis.toData(p.x) : yaxis.toData(p.y);
    }

    /** The front face, and in 3D the side and the top (or bottom) face reaching dx, dy back. */
    void drawBar(Graphics g, JCFillStyle fs, Rectangle b, int dx, int dy) {
	if (dx != 0 || dy != 0) {
	    int sideX = dx > 0 ? b.x + b.width : b.x;
	    int topY = dy < 0 ? b.y : b.y + b.height;
	    fs.fillPolygonShadow(g, new Polygon(new int[] { sideX, sideX + dx, sideX + dx, sideX },
						new int[] { b.y, b.y + dy, b.y + b.height + dy, b.y + b.height }, 4));
	    fs.fillPolygonHighlight(g, new Polygon(new int[] { b.x, b.x + dx, b.x + b.width + dx, b.x + b.width },
						   new int[] { topY, topY + dy, topY + dy, topY }, 4));
	}
	fs.fillOutlineRect(g, b.x, b.y, b.width, b.height);
    }

    /**
     * The bar under the point, or else the nearest one; the distance is in pixels from the front
     * face.
     */
    JCDataIndex pick(Point pt, int pickType) {
	if (bars == null)
	    return null;
	Rectangle da = chartArea.getDrawingArea();
	int x = pt.x - da.x, y = pt.y - da.y;
	JCDataIndex ind = null;
	for (int s = 0; s < bars.length; s++)
	    for (int p = 0; p < bars[s].length; p++) {
		if (bars[s][p] == null)
		    continue;
		Rectangle b = rect(bars[s][p]);
		int ddx = x < b.x ? b.x - x : Math.max(0, x - b.x - b.width);
		int ddy = y < b.y ? b.y - y : Math.max(0, y - b.y - b.height);
		int dist = pickType == 1 ? ddx : pickType == 2 ? ddy : (int)Math.sqrt(ddx * ddx + ddy * ddy);
		if (ind == null || dist < ind.distance) {
		    ind = new JCDataIndex(p, seriesList[s], s);
		    ind.distance = dist;
		}
	    }
	return ind;
    }

    /** The middle of the bar's value end, relative to the drawing area. */
    Point unpick(int index, int series) {
	if (bars == null || series >= bars.length || index >= bars[series].length || bars[series][index] == null)
	    return null;
	SBarVal b = bars[series][index];
	return new Point((b.top_point.x + b.side_point2.x) / 2, (b.top_point.y + b.side_point2.y) / 2);
    }

    void startEdit(JCDataIndex index) {
	edited = null;
	last = null;
	if (index == null || index.dataView != dataObject || bars == null)
	    return;
	edited = bars[index.seriesIndex][index.point];
	r = chartArea.getDrawingArea();
    }

    /** A rubber band from the bar's base to the mouse's value. */
    void showEdit(JCDataIndex index, int x, int y) {
	if (edited == null || index.dataView != dataObject)
	    return;
	Point first = new Point(edited.side_point0.x + r.x, edited.side_point0.y + r.y);
	if (last != null)
	    chartArea.drawRubberBand(first, last);
	last = inverted ? new Point(x, edited.side_point2.y + r.y) : new Point(edited.side_point2.x + r.x, y);
	chartArea.drawRubberBand(first, last);
    }

    /** Removes the band; returns the mouse's value-axis pixel, relative to the drawing area. */
    int endEdit(JCDataIndex index, int x, int y) {
	if (edited == null || index.dataView != dataObject)
	    return -1;
	if (last != null)
	    chartArea.drawRubberBand(new Point(edited.side_point0.x + r.x, edited.side_point0.y + r.y), last);
	return inverted ? x - r.x : y - r.y;
    }
}
