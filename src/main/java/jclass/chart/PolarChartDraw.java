/*
 * Draws polar charts in a circle centred in the plot rectangle: the X value of a point is its
 * angle (in the chart area's angle unit, counterclockwise from 3 o'clock), its Y value its
 * distance from the centre, which holds the Y axis minimum while the rim holds its maximum. Each
 * series is a line through its points with their symbols, broken at holes. A point more than one
 * turn around is drawn only with the chart area's re-entrance. The circles at the Y axis
 * annotation values, labelled along the upward spoke, and the spokes every 45 degrees, labelled
 * at the rim, take the place of the axes. A point is edited by dragging it along its spoke.
 */
package jclass.chart;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class PolarChartDraw extends ChartDraw {
    /** The centre and the radius of the circle, in drawing area pixels. */
    int cx, cy, radius;
    /** [series][point] pixels, null where nothing is drawn. */
    Point[][] points = null;
    /** The drawing area, the neighbours of the edited point and the dragged point, in chart pixels. */
    Rectangle r = null;
    Point prev = null, next = null, last = null;

    public PolarChartDraw() {
    }

    public void recalc() {
	super.recalc();
	seriesList = dataObject.getSeries();
	if (seriesList == null)
	    return;
	xaxis = dataObject.xaxis;
	yaxis = dataObject.yaxis;
	holeValue = dataObject.holeValue;
	Rectangle pr = chartArea.plotRect;
	int margin = chartArea.getParent().getFontMetrics(chartArea.getFont()).getHeight() + BASE_MARGIN;
	cx = pr.x + pr.width / 2;
	cy = pr.y + pr.height / 2;
	radius = Math.max(1, Math.min(pr.width, pr.height) / 2 - margin);
	points = new Point[seriesList.length][];
	for (int s = 0; s < seriesList.length; s++) {
	    ChartDataViewSeries ser = seriesList[s];
	    points[s] = new Point[Math.min(ser.maxXIndex(), ser.maxYIndex())];
	    for (int p = ser.getFirstPoint(); p <= ser.getLastPoint() && p < points[s].length; p++) {
		double a = angle(ser, p), y = ser.getY(p);
		if (a == holeValue || y == holeValue)
		    continue;
		points[s][p] = toPixel(a, y);
	    }
	}
    }

    /** The angle of the point in radians, or the hole value for a point not drawn. */
    double angle(ChartDataViewSeries ser, int p) {
	double x = ser.getX(p);
	if (x == holeValue)
	    return holeValue;
	double a = x * 2 * Math.PI / fullTurn();
	return (a > 2 * Math.PI || a < 0) && !chartArea.getReentrance() ? holeValue : a;
    }

    /** One turn in the chart area's angle unit: degrees, radians or grads. */
    double fullTurn() {
	int unit = chartArea.getAngleUnit();
	return unit == 2 ? 2 * Math.PI : unit == 3 ? 400 : 360;
    }

    /** The pixel at the angle (radians) and the distance of the value y from the centre. */
    Point toPixel(double a, double y) {
	double d = radius * (JCChartUtil.clamp(y, yaxis.min.value, yaxis.max.value) - yaxis.min.value)
	    / (yaxis.max.value - yaxis.min.value);
	return new Point(cx + (int)Math.round(d * Math.cos(a)), cy - (int)Math.round(d * Math.sin(a)));
    }

    /** The value at the distance of the pixel from the centre. */
    double toData(int x, int y) {
	double d = Math.sqrt((double)(x - cx) * (x - cx) + (double)(y - cy) * (y - cy));
	return yaxis.min.value + d * (yaxis.max.value - yaxis.min.value) / radius;
    }

    public void draw(Graphics g) {
	if (points == null)
	    return;
	drawWeb(g);
	for (int s = 0; s < seriesList.length; s++) {
	    JCChartStyle style = seriesList[s].getStyle();
	    if (!seriesList[s].isShowing || style == null)
		continue;
	    drawSeries(g, style, points[s]);
	}
    }

    void drawSeries(Graphics g, JCChartStyle style, Point[] pts) {
	Point prevPt = null;
	for (int p = 0; p < pts.length; p++) {
	    if (pts[p] != null && prevPt != null)
		style.getLineStyle().draw(g, prevPt.x, prevPt.y, pts[p].x, pts[p].y);
	    prevPt = pts[p];
	}
	drawSymbols(g, style, pts);
    }

    void drawSymbols(Graphics g, JCChartStyle style, Point[] pts) {
	if (style.getSymbolStyle().getShape() == JCSymbolStyle.NONE)
	    return;
	for (int p = 0; p < pts.length; p++)
	    if (pts[p] != null)
		style.getSymbolStyle().draw(g, pts[p].x, pts[p].y);
    }

    /** The number of spokes and the angle of spoke k in radians. */
    int spokes() {
	return 8;
    }

    double spokeAngle(int k) {
	return k * 2 * Math.PI / spokes();
    }

    String spokeLabel(int k) {
	double v = k * fullTurn() / spokes();
	return v == Math.rint(v) ? String.valueOf((long)v) : String.valueOf(Math.round(v * 100) / 100.0);
    }

    /**
     * The rings at the Y axis annotation values, the spokes and their labels, in the colours of
     * the plot area and the axes.
     */
    void drawWeb(Graphics g) {
	JCLineStyle grid = yaxis.getGridStyle().getLineStyle();
	g.setFont(chartArea.getFont());
	FontMetrics fm = g.getFontMetrics();
	// every label of the Y axis whose ring lies two lines of text from the next
	JCValueLabel[] rings = yaxis.getGeneratedValueLabels();
	double labelAngle = (spokeAngle(0) + spokeAngle(1)) / 2;
	double step = rings != null && rings.length > 1 ? Math.abs(rings[1].getValue() - rings[0].getValue()) : 0;
	int every = step == 0 ? 1
	    : (int)Math.ceil(2.0 * fm.getHeight() * (yaxis.max.value - yaxis.min.value) / radius / step);
	for (int i = 0; rings != null && i < rings.length; i++) {
	    double v = rings[i].getValue();
	    if (v <= yaxis.min.value || v > yaxis.max.value
		|| step != 0 && Math.round((v - yaxis.min.value) / step) % every != 0)
		continue;
	    g.setColor(grid.getColor());
	    drawRing(g, v);
	    Point p = toPixel(labelAngle, v);
	    g.setColor(yaxis.getForeground());
	    g.drawString(rings[i].getText(), p.x + 2, p.y + fm.getAscent() / 2);
	}
	for (int k = 0; k < spokes(); k++) {
	    double a = spokeAngle(k);
	    Point p = toPixel(a, yaxis.max.value);
	    g.setColor(xaxis.getForeground());
	    g.drawLine(cx, cy, p.x, p.y);
	    String s = spokeLabel(k);
	    int lx = p.x + (int)(Math.cos(a) * (fm.stringWidth(s) / 2 + 4)) - fm.stringWidth(s) / 2;
	    int ly = p.y - (int)(Math.sin(a) * (fm.getHeight() / 2 + 4)) + fm.getAscent() / 2;
	    g.drawString(s, lx, ly);
	}
	g.setColor(yaxis.getForeground());
	drawRing(g, yaxis.max.value);
    }

    void drawRing(Graphics g, double v) {
	int d = toPixel(0, v).x - cx;
	g.drawOval(cx - d, cy - d, 2 * d, 2 * d);
    }

    /** The nearest drawn point, by pixel distance. */
    JCDataIndex pick(Point pt, int pickType) {
	if (points == null)
	    return null;
	Rectangle da = chartArea.getDrawingArea();
	JCDataIndex ind = null;
	for (int s = 0; s < points.length; s++)
	    for (int p = 0; seriesList[s].isShowing && p < points[s].length; p++) {
		if (points[s][p] == null)
		    continue;
		int dx = pt.x - da.x - points[s][p].x, dy = pt.y - da.y - points[s][p].y;
		int dist = (int)Math.sqrt(dx * dx + dy * dy);
		if (ind == null || dist < ind.distance) {
		    ind = new JCDataIndex(p, seriesList[s], s);
		    ind.distance = dist;
		}
	    }
	return ind;
    }

    Point unpick(int index, int series) {
	if (points == null || series >= points.length || index >= points[series].length || points[series][index] == null)
	    return null;
	return new Point(points[series][index]);
    }

    /** The drawn neighbours of the point, to draw the rubber lines to. */
    void startEdit(JCDataIndex index) {
	prev = next = last = null;
	if (index == null || index.dataView != dataObject || points == null)
	    return;
	r = chartArea.getDrawingArea();
	Point[] pts = points[index.seriesIndex];
	prev = neighbour(pts, index.point, -1);
	next = neighbour(pts, index.point, 1);
    }

    Point neighbour(Point[] pts, int p, int dir) {
	int q = p + dir;
	if (q < 0 || q >= pts.length || pts[q] == null)
	    return null;
	return new Point(pts[q].x + r.x, pts[q].y + r.y);
    }

    void showEdit(JCDataIndex index, int x, int y) {
	if (r == null || index.dataView != dataObject)
	    return;
	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
	last = new Point(x, y);
	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
    }

    /** The Y axis pixel of the value at the mouse's distance from the centre. */
    int endEdit(JCDataIndex index, int x, int y) {
	if (r == null || index.dataView != dataObject)
	    return -1;
	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
	return yaxis.toPixel(toData(x - r.x, y - r.y));
    }
}
