/*
 * Draws radar charts (type 3) and area radar charts (type 4): every point of the view has its own
 * spoke, clockwise from 12 o'clock, labelled with the point label or else the X value. Each
 * series is a closed line through its values on the spokes, left out at holes; an area radar
 * fills it. The rings are polygons through the spokes.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

class RadarChartDraw extends PolarChartDraw {
    Point firstLast = null;

    public RadarChartDraw() {
    }

    public void recalc() {
	firstLast = dataObject.getFirstLast();
	if (firstLast != null && firstLast.y >= firstLast.x)
	    super.recalc();
	else
	    points = null;
    }

    double angle(ChartDataViewSeries ser, int p) {
	return spokeAngle(p - firstLast.x);
    }

    int spokes() {
	return firstLast.y - firstLast.x + 1;
    }

    double spokeAngle(int k) {
	return Math.PI / 2 - k * 2 * Math.PI / spokes();
    }

    String spokeLabel(int k) {
	String[] labels = dataObject.getPointLabels();
	int p = firstLast.x + k;
	if (p < labels.length)
	    return labels[p];
	double x = seriesList.length > 0 && p < seriesList[0].maxXIndex() ? seriesList[0].getX(p) : p;
	return x == Math.rint(x) ? String.valueOf((long)x) : String.valueOf(x);
    }

    void drawRing(Graphics g, double v) {
	g.drawPolygon(polygon(null, v));
    }

    /** The polygon through the drawn points, or through the value v on every spoke. */
    Polygon polygon(Point[] pts, double v) {
	Polygon poly = new Polygon();
	for (int k = 0; k < spokes(); k++) {
	    int p = firstLast.x + k;
	    if (pts == null) {
		Point q = toPixel(spokeAngle(k), v);
		poly.addPoint(q.x, q.y);
	    } else if (p < pts.length && pts[p] != null)
		poly.addPoint(pts[p].x, pts[p].y);
	}
	return poly;
    }

    void drawSeries(Graphics g, JCChartStyle style, Point[] pts) {
	Polygon poly = polygon(pts, 0);
	if (chartType == 4)
	    style.getFillStyle().fillOutlinePolygon(g, poly, dataObject.getOutlineColor());
	else {
	    for (int i = 0; i < poly.npoints; i++) {
		int j = (i + 1) % poly.npoints;
		style.getLineStyle().draw(g, poly.xpoints[i], poly.ypoints[i], poly.xpoints[j], poly.ypoints[j]);
	    }
	    drawSymbols(g, style, pts);
	}
    }
}
