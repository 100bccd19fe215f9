/*
 * Builds filled polygons for each series of an area chart view, paints them, finds the data point
 * nearest a mouse position, and draws rubber-band lines while a point's value is dragged. recalc
 * copies axes, limits and series from dataObject into fields and fills polyList with one Vector of
 * AreaPolygon per series. A series is broken into separate polygons wherever it leaves the x range
 * or meets a hole value. draw fills those polygons; when plot data is not cached, it rebuilds one
 * series just before painting it and then drops it. startEdit must run before showEdit and
 * endEdit, because it sets r, prev and next, which they reuse.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Implements an area chart.
 */
class AreaChartDraw extends ChartDraw {
    /**
     * Set by recalc. pick uses x as the first point index and y as the last point index it scans.
     */
    Point firstLast = null;
    Color outlineColor = java.awt.Color.black;
    MinMax xlim = null, ylim = null;
    /**
     * Indexed by series. Each entry is a Vector of AreaPolygon, and its last slot may be null when
     * that polygon ended up with no vertices.
     */
    Vector[] polyList;
    
    static final int XINSIDE = 0x1;
    static final int XBYX1   = 0x2;
    static final int XBYX2   = 0x3;
    static final int YINSIDE = 10;
    static final int YBYTOP  = 11;
    static final int YBYORIGIN = 12;
    
    /**
     * Rubber-band ends in component coordinates. prev and next are the neighbours of the edited
     * point; last is the dragged point and stays null until the first showEdit.
     */
    Point prev = null;
    Point next = null;
    Point last = null;
    /**
     * Drawing area cached by startEdit, used to move between chart-area and component coordinates.
     */
    Rectangle r = null;
    
    public AreaChartDraw() {
    }
    
    public void recalc() {
	recalc(-1, -1, -1);
    }
    
    public void recalc(int firstPoint, int lastPoint) {
	recalc(firstPoint, lastPoint, -1);
    }
    
    
    /**
     * singleSeries of -1 means every series. A valid first/last pair with an existing polyList
     * extends the current polygons instead of rebuilding them.
     */
    public void recalc(int firstPoint, int lastPoint, int singleSeries) {
	super.recalc();
	fastUpdate = dataObject.getFastUpdate();
	// Always cache plot data for fast_update option
	if (fastUpdate)
	    cachePlotData = true;
	else
	    cachePlotData = dataObject.getBufferPlotData();
	
	// A partial recalc needs both indices non-negative and ordered, and something already built to
	// append to.
	boolean partialRecalc = false;
	if (firstPoint >= 0 && lastPoint >= 0 && lastPoint >= firstPoint && polyList != null)
	    partialRecalc = true;	// fast recalculate
	
	// For a single series the previous seriesList is kept, so the index draw passes still names
	// the same series.
	if (singleSeries == -1)
	    seriesList = dataObject.getSeries();
	
	if (seriesList == null)
	    return;
	
	inverted = dataObject.xaxis.isVertical;
	holeValue = dataObject.holeValue;
	firstLast = dataObject.getFirstLast();
	xaxis = dataObject.xaxis;
	yaxis = dataObject.yaxis;
	outlineColor = dataObject.getOutlineColor();
	xlim = new MinMax(dataObject.xLimits.min, dataObject.xLimits.max);
	ylim = new MinMax(dataObject.yLimits.min, dataObject.yLimits.max);
	
	// getDataBounds receives copies of the view limits; pick later tests points against xlim and
	// ylim.
	dataObject.getDataBounds(xlim, ylim);
	
	/***
         ** if not caching plot data and recalculating all series
         ** then only allocate polyList and return
         **/
	if (!cachePlotData && singleSeries == -1) {
	    if (polyList == null)
		polyList = new Vector[seriesList.length];
	    return;
	}
	
	if (!partialRecalc) {
	    polyList = new Vector[seriesList.length];
	}
	
	int startS = (singleSeries == -1) ? 0 : singleSeries;
	int endS = (singleSeries == -1) ? seriesList.length : singleSeries + 1;
	
	for (int ii = startS; ii < endS; ii++) {
	    ChartDataViewSeries ser = seriesList[ii];
	    if (!partialRecalc) {
		polyList[ii] = null;
	    }
	    
	    // A series with no x or y values gets no polygons, and its null slot is skipped by draw.
	    if (ser.maxXIndex() == 0 || ser.maxYIndex() == 0) {
		continue;
	    }
	    
	    int firstpoint, lastpoint;
	    // In a partial recalc the end point comes from the caller, and the start is never below
	    // the size of the series' polygon vector, which is made empty if the series had none.
	    if (partialRecalc) {
		lastpoint = lastPoint;
		int polyposn;
		if (polyList[ii] == null)
		    polyList[ii] = new Vector();
		polyposn = polyList[ii].size();
		if (firstPoint < polyposn)
		    firstPoint = polyposn;
		firstpoint = firstPoint;
	    } else {
		firstpoint = ser.getFirstPoint();
		lastpoint = ser.getLastPoint();
		polyList[ii] = new Vector();
	    }
	    
	    // All y values are read through getYVals, here and in pick, unpick and startEdit.
	    double[] vals = getYVals(ser);
	    
	    // Starting at (0, hole) makes the first segment count as a hole, so the first point only
	    // becomes a start. For points 0..2 all in view: jj=0 adds nothing; jj=1 adds the base
	    // under x0, point 0 and point 1; jj=2 adds point 2. Closing then adds the base under x2
	    // and repeats the base under x0.
	    double origx = 0.0;
	    double origy = holeValue;
	    boolean poly_used = false;  // has poly been used
	    int posn = 0; 
	    // To continue a series, the previous point starts the first new segment.
	    if (partialRecalc && firstpoint > 0) {
		origx = ser.getX(firstPoint - 1);
		origy = vals[firstPoint - 1];
		posn = findLastPoly(polyList[ii]);
		AreaPolygon ar;
		if (posn >= 0) {
		    ar = (AreaPolygon)polyList[ii].elementAt(posn);
		    if (firstPoint - 1 >= ar.startPoint
			&& firstPoint - 1 <= ar.endPoint) {
			poly_used = true;
			// If the last polygon already reached that point, its two closing vertices (the base
			// corner and the repeated first vertex) are removed so it can be extended.
			ar.poly.npoints -= 2;
		    }
		} else {
		    poly_used = false;
		    // With no earlier polygon, findLastPoly gave -1, so posn becomes 0.
		    posn = posn + 1;
		    if (origx == holeValue || origy == holeValue) {
			origx = 0.0;
			origy = holeValue;
		    }
		    ar = new AreaPolygon();
		    ar.series = ii;
		    polyList[ii].addElement(ar);
		}
	    } else {
		AreaPolygon ar = new AreaPolygon();
		ar.series = ii;
		polyList[ii].addElement(ar);
	    }
	    
	    for (int jj = firstpoint; jj <= lastpoint; jj++) {
		// In fast update and buffer plot data case
		// the lastpoint may be larger then the
		// size of the vals array
		if (jj >= vals.length)
		    continue;
		double x1 = ser.getX(jj);
		double y1 = vals[jj];
		
		// A false result means this segment broke the area. Any polygon with vertices is then
		// closed and an empty one appended, so the next usable segment starts a new area.
		poly_used = clipAreaPolygon(origx, origy, x1, y1, jj,
		    (AreaPolygon)polyList[ii].elementAt(posn),
		    poly_used, inverted);
		if (poly_used == false) {
		    // close the polygon if it has any points
		    if (((AreaPolygon)polyList[ii].elementAt(posn)).poly.npoints > 0) {
			finishAreaPolygon(((AreaPolygon)polyList[ii].elementAt(posn)).poly, inverted);
			posn = posn + 1;
			AreaPolygon ar = new AreaPolygon();
			ar.series = ii;
			polyList[ii].addElement(ar);
		    }
		}
		origx = x1;
		origy = y1;
	    }
	    
	    // close off area chart
	    if (((AreaPolygon)polyList[ii].elementAt(posn)).poly.npoints > 0) {
		finishAreaPolygon(((AreaPolygon)polyList[ii].elementAt(posn)).poly, inverted);
	    } else
		polyList[ii].setElementAt(null, posn);
	}
	
    }
    
    double[] getYVals(ChartDataViewSeries ds) {
	return ds.getY();
    }
    
    public void draw(java.awt.Graphics g) {
	draw(g, -1, -1, true);
    }
    
    public void draw(java.awt.Graphics g, int startPoint, int endPoint) {
	draw(g, startPoint, endPoint, true);
    }
    
    /**
     * frontToBack paints series 0 first; otherwise it paints from the last series down.
     */
    public void draw(java.awt.Graphics g, int startPoint, int endPoint, boolean frontToBack) {
	if (seriesList == null)
	    return;
	
	boolean partialDraw = false;
	if (startPoint >= 0 && endPoint >= 0 && endPoint >= startPoint)
	    partialDraw = true;	// draw only the given point range
	
	if (polyList == null)
	    return;
	
	for (int ii = (frontToBack) ? 0 : polyList.length - 1; 
	frontToBack ? ii < polyList.length : ii >= 0; ii += (frontToBack ) ? 1 : -1) {
	    
	    // Without cached data, the series is built here and released at the end of this pass.
	    if (cachePlotData == false)
		recalc(-1, -1, ii);
	    if (polyList[ii] != null) {
		ChartDataViewSeries ds = seriesList[ii];
		if (ds.isShowing) {
		    JCChartStyle style = ds.getStyle();
		    if (style != null) {
			JCFillStyle fillStyle = style.getFillStyle();
			if (!partialDraw) {
			    AreaPolygon ap = null;
			    for (int jj = 0; jj < polyList[ii].size(); jj++) {
				if ((ap = (AreaPolygon)polyList[ii].elementAt(jj)) != null) {
				    fillStyle.fillOutlinePolygon(g, ap.poly, outlineColor);
				}
			    }
			} else {
			    AreaPolygon ap = null;
			    for (int jj = 0; jj < polyList[ii].size(); jj++) {
				if ((ap = (AreaPolygon)polyList[ii].elementAt(jj)) != null) {
				    // only draw areas being filled
				    if (startPoint > ap.endPoint)
					continue;
				    if (ap.startPoint >= startPoint -1
					&& ap.endPoint <= endPoint) {
					fillStyle.fillOutlinePolygon(g, ap.poly, outlineColor);
				    } else {
					// Find the starting location for
					// copying the polygon
					if (startPoint - 1 > ap.startPoint) {
					    // Vertex 0 is the base corner and point k sits at vertex k - startPoint +
					    // 1, so this offset lands on point startPoint-1. For example, startPoint 3
					    // and a draw from 6 give offset 3, which is point 5.
					    int offset = startPoint - ap.startPoint;
					    if (offset < 0)
						offset = 0;
					    int pointCount = ap.poly.npoints - offset;
							
					    int[] xvals = new int[pointCount];
					    int[] yvals = new int[pointCount];
					    for (int kk = 0; kk < pointCount; kk++) {
						xvals[kk] = ap.poly.xpoints[offset + kk];
						yvals[kk] = ap.poly.ypoints[offset + kk];
					    }
					    // The copied last vertex is the base corner under the polygon's start.
					    // Moving it under the first copied point closes the tail along the base
					    // line.
					    if (inverted)
						yvals[pointCount -1] = yvals[0];
					    else
						xvals[pointCount -1] = xvals[0];
			
					    fillStyle.fillOutlinePartialPolygon(g,
						new Polygon(xvals, yvals, pointCount), outlineColor);
					}
				    }
				}
			    }
			}
			if (cachePlotData == false)
			    polyList[ii] = null;
		    }
		}
	    }
	}
    }
    
    
    // Add the segment from x1,y1 to x2,y2 to the area polygon unless both
    // ends lie on the same side outside the x range or touch a hole.
    // Returns false when the polygon has to be broken off.
    //
    
    private boolean clipAreaPolygon(double x1, double y1, double x2, double y2, int point,
	AreaPolygon ap, boolean poly_used, boolean inverted) {
	// loc 0 means inside the x range, and holes are forced to 1. When the polygon is already in
	// use, x1 was accepted on the previous call, so it is only re-located if x2 falls outside.
	int loc1 = 0, loc2 = 0;
	if (!poly_used) {
	    if (x1 != holeValue && y1 != holeValue)
		loc1 = JCChartUtil.locateX(x1, xaxis.min.value, xaxis.max.value);
	    else
		loc1 = loc2 = 1;	// treat holes as out of view
	}
	
	if (loc2 == 0) {
	    if (x2 != holeValue && y2 != holeValue) {
		loc2 = JCChartUtil.locateX(x2, xaxis.min.value, xaxis.max.value);
		if (poly_used && loc2 != 0)
		    loc1 = JCChartUtil.locateX(x1, xaxis.min.value, xaxis.max.value);
	    } else
		loc1 = loc2 = 1;
	}
	
	// Test for both in view and exclusive solves.
	if ((loc1 == 0 || loc2 == 0) || (loc1 != loc2)) {
	    
	    if (poly_used) {
		if (inverted == false)
		    ap.poly.addPoint(xaxis.toPixel(x2, drawFront),
			yaxis.toPixel(y2, drawFront));
		else
		    ap.poly.addPoint(yaxis.toPixel(y2, drawFront),
			xaxis.toPixel(x2, drawFront));
		ap.endPoint = point;
	    } else {
		// A new polygon begins with the base corner under x1, then x1,y1 and x2,y2. Its point
		// range therefore starts at point-1.
		if (inverted == false) {
		    ap.poly.addPoint(xaxis.toPixel(x1, drawFront),
			yaxis.toPixel(yaxis.origin.value, drawFront));
		    ap.poly.addPoint(xaxis.toPixel(x1, drawFront),
			yaxis.toPixel(y1, drawFront));
		    ap.poly.addPoint(xaxis.toPixel(x2, drawFront),
			yaxis.toPixel(y2, drawFront));
		} else {
		    ap.poly.addPoint(yaxis.toPixel(yaxis.origin.value, drawFront),
			xaxis.toPixel(x1, drawFront));
		    ap.poly.addPoint(yaxis.toPixel(y1, drawFront),
			xaxis.toPixel(x1, drawFront));
		    ap.poly.addPoint(yaxis.toPixel(y2, drawFront), 
			xaxis.toPixel(x2, drawFront));
		}
		ap.startPoint = point - 1;
		ap.endPoint = point;
		poly_used = true;
	    }			
	} else
	    poly_used = false;  // break off polygon
	
	return poly_used;
    }
    
    /**
     * Closes the polygon with the base corner under its last vertex and a copy of the first
     * vertex. The caller ensures npoints > 0. When inverted, the base is the vertical line at the
     * origin's pixel x.
     */
    private void finishAreaPolygon(Polygon poly, boolean inverted) {
	if (inverted) {
	    poly.addPoint(yaxis.toPixel(yaxis.origin.value, drawFront),
		poly.ypoints[poly.npoints - 1]);
	} else {
	    poly.addPoint(poly.xpoints[poly.npoints - 1],
		yaxis.toPixel(yaxis.origin.value, drawFront)); 
	}
	poly.addPoint(poly.xpoints[0], poly.ypoints[0]);
    }
    
    /**
     * Returns the index just before the first null, or the last index. The result is -1 when the
     * vector is empty or starts with null.
     */
    private int findLastPoly(Vector polyVector) {
	int posn = 0;
	while (posn < polyVector.size()) {
	    if (polyVector.elementAt(posn) == null) {
		return posn - 1;
	    }
	    posn++;
	}
	return polyVector.size() - 1;
    }
    
    /**
     * Returns index of closest point.  Looks for closest to line
     * that connects data points.
     **/
    JCDataIndex pick(java.awt.Point pt, int pickType) {
	return pick(pt, pickType, false);
    }
    /**
     * Scans series in front-to-back order or its reverse, finds the segment whose area lies
     * nearest the point, then returns one of that segment's ends.
     */
    JCDataIndex pick(java.awt.Point pt, int pickType, boolean inFront) {
	// make point relative to top-left of chart area
	Rectangle r = chartArea.getDrawingArea();
	// toPixel values are relative to the drawing area; unpick and startEdit add r.x and r.y to get
	// component positions.
	java.awt.Point pickPt = new java.awt.Point(pt.x-r.x, pt.y-r.y);
	
	JCDataIndex ind = null;
	int ycross = yaxis.toPixel(yaxis.origin.value, drawFront);
	int bestP1 = -1, bestSer = -1;
	int ser = -1;
	// screen coordinates of the segment ends
	double px0 = 0.0, py0 = 0.0, px1 = 0.0, py1 = 0.0;
	double x0, y0, x1t, y1t;
	long dist;
	boolean hole0, hole1, havePrev;
	int loc0, loc1;
	int p0, p1;
	long d0;
	// The starting distance serves as the no-hit threshold. Scanning stops early once a distance
	// reaches 0.
	long minDist = r.width + r.height;
	for (int ii = (inFront == true) ? 0 : seriesList.length-1; 
	inFront ? ii < seriesList.length : ii >= 0; ii += ((inFront)?1:-1)) {
	    if (minDist <= 0)
		break;
	    if (!seriesList[ii].isShowing)
		continue;
	    
	    double[] vals = getYVals(seriesList[ii]);
	    ser = ii;
	    x0 = seriesList[ii].getX(firstLast.x);
	    y0 = vals[firstLast.x];
	    hole0 = (x0 == holeValue || y0 == holeValue);
	    loc0 = (hole0) ? 1 : JCChartUtil.locateXY(x0, y0,
		xlim.min, xlim.max, ylim.min, ylim.max);
	    havePrev = false;
	    for (p1 = firstLast.x + 1; p1 <= firstLast.y; p1++) {
		if (minDist <= 0)
		    break;

		x1t = seriesList[ii].getX(p1);
		y1t = vals[p1];
		hole1 = (x1t == holeValue || y1t == holeValue);

		loc1 = (hole1) ? 2 : JCChartUtil.locateXY(x1t, y1t,
		    xlim.min, xlim.max, ylim.min, ylim.max);

		// skip segments out of view or touching a hole
		if ((loc0 != 0 && loc1 != 0) || hole0 || hole1) {
		    havePrev = false;
		} else {
		    if (inverted == true) {
			if (havePrev == false) {
			    py0 = xaxis.toPixel(x0, drawFront);
			    px0 = yaxis.toPixel(y0, drawFront);
			}
			py1 = xaxis.toPixel(x1t, drawFront);
			px1 = yaxis.toPixel(y1t, drawFront);
			// When the segment crosses the origin line, it is split at the crossing and the
			// smaller distance to the two parts is taken. For example, py0=10, py1=30, ycross=20,
			// px0=0 and px1=40 give a crossing at 20.
			if ((px1 < ycross && px0 > ycross) 
			    || (px0 < ycross && px1 > ycross)) {
			    double loc = py0 + (ycross - px0) * (py1 - py0)
				/ (px1 - px0);
			    d0 = JCChartUtil.distTrap(pickPt.y, pickPt.x, ycross, 
				py0, loc, px0, ycross);
			    dist = JCChartUtil.distTrap(pickPt.y, pickPt.x, ycross, 
				loc, py1, ycross, px1);
			    dist = (d0 < dist) ? d0 : dist ; 
			} else {
			    dist = JCChartUtil.distTrap(pickPt.y, pickPt.x, ycross, 
				py0, py1, px0, px1);
			}
		    } else {
			if (havePrev == false) {
			    px0 = xaxis.toPixel(x0, drawFront);
			    py0 = yaxis.toPixel(y0, drawFront);
			}
			px1 = xaxis.toPixel(x1t, drawFront);
			py1 = yaxis.toPixel(y1t, drawFront);
			if ((py1 < ycross && py0 > ycross) 
			    || (py0 < ycross && py1 > ycross)) {
			    double loc = px0 + (ycross - py0) * (px1 - px0)
				/ (py1 - py0);
			    d0 = JCChartUtil.distTrap(pickPt.x, pickPt.y, ycross, 
				px0, loc, py0, ycross);
			    dist = JCChartUtil.distTrap(pickPt.x, pickPt.y, ycross, 
				loc, px1, ycross, py1);
			    dist = (d0 < dist) ? d0 : dist; 
			} else {
			    dist = JCChartUtil.distTrap(pickPt.x, pickPt.y, ycross, 
				px0, px1, py0, py1);
			}
		    }
		    // The comparison is strict, so on a tie the series scanned first wins. bestP1 holds
		    // the left end of the segment.
		    if (dist < minDist) {
			minDist = dist;
			bestP1 = p1 - 1;
			bestSer = ser;
		    }
		    // The next segment reuses this end's pixels instead of converting them again.
		    havePrev = true;
		    px0 = px1;
		    py0 = py1;
		}
		x0 = x1t;
		y0 = y1t;
		hole0 = hole1;
		loc0 = loc1;
	    }
	}
	
	// If no segment was hit, the last showing series scanned is used with bestP1 of -1, which the
	// clamping below turns into the first segment.
	if (bestSer == -1) {
	    if (ser < 0)
		return (null);
	    else
		bestSer = ser;
	}
	
	// closest point
	p0 = bestP1;
	double[] vals = getYVals(seriesList[bestSer]);
	// Clamps the pair to a segment between firstLast.x and firstLast.y.
	if (p0 < firstLast.x) {
	    p0 = p1 = firstLast.x;
	    p1++;
	} else if (p0 > firstLast.y) {
	    p1 = firstLast.y;
	    p0 = p1 - 1;
	} else {
	    p1 = p0 + 1;
	    if (p1 > firstLast.y) {
		p0--;
		p1 = p0 + 1;
	    }
	}
	if (p0 < firstLast.x)
	    p1 = p0 = firstLast.x;
	
	// find closest end of line segment
	x0 = seriesList[bestSer].getX(p0);
	y0 = vals[p0];
	x1t = seriesList[bestSer].getX(p1);
	y1t = vals[p1];
	
	loc0 = (x0 != holeValue && y0 != holeValue)
	    ? JCChartUtil.locateXY(x0, y0, xlim.min, xlim.max, ylim.min, ylim.max)
		: 1;
	loc1 = (x1t != holeValue && y1t != holeValue)
	    ? JCChartUtil.locateXY(x1t, y1t, xlim.min, xlim.max, ylim.min, ylim.max)
		: 1;
	
	// Pixels are refreshed only for ends that are in view; an end out of view is never chosen.
	if (inverted == true) {
	    if (loc0 == 0) {
		py0 = xaxis.toPixel(x0, drawFront);
		px0 = yaxis.toPixel(y0, drawFront);
	    }
	    if (loc1 == 0) {
		py1 = xaxis.toPixel(x1t, drawFront);
		px1 = yaxis.toPixel(y1t, drawFront);
	    }
	} else {
	    if (loc0 == 0) {
		px0 = xaxis.toPixel(x0, drawFront);
		py0 = yaxis.toPixel(y0, drawFront);
	    }
	    if (loc1 == 0) {
		px1 = xaxis.toPixel(x1t, drawFront);
		py1 = yaxis.toPixel(y1t, drawFront);
	    }
	}
	    
	if (loc0 == 0 || loc1 == 0) {
	    // closest point
	    int p2;
	    if (loc0 == 0 && loc1 == 0) {
		// pickType 1 compares x distance and 2 compares y distance; anything else compares squared
		// straight-line distance.
		switch (pickType) {
		    case 1:	// by x
			p2 = (Math.abs(pickPt.x - px0) <
			    Math.abs(pickPt.x - px1)) ? p0 : p1;
			break;
		    case 2:	// by y
			p2 = (Math.abs(pickPt.y - py0) <
			    Math.abs(pickPt.y - py1)) ? p0 : p1;
			break;
		    default:
			p2 = ((long)((pickPt.x - px0)*(pickPt.x - px0)
			    + (pickPt.y - py0)*(pickPt.y - py0))
			    < (long)((pickPt.x - px1)*(pickPt.x - px1)
				+ (pickPt.y - py1)*(pickPt.y - py1)))
				? p0 : p1;
		    break;
		} // switch
	    } else
		p2 = (loc0 != 0) ? p1 : p0;
	    
	    
	    int dataseries = bestSer, point = p2;
	    
	    
	    if (dataseries >= 0 && point >= 0) {
		ind = new JCDataIndex(point, seriesList[dataseries], dataseries);
		// The distance reported is to the segment's area, not to the chosen point.
		ind.distance = (int)minDist;
	    }
	}
	return ind;
    }
    
    
    /**
     * Returns the point's pixel position relative to the drawing area, swapping axes when
     * inverted, or null for a hole.
     */
    Point unpick(int index, int series) {
	ChartDataViewSeries ser = seriesList[series];
	
	double[] vals = getYVals(ser);
	
	double yval = vals[index];
	double xval = ser.getX(index);
	int x = -1, y = -1;
	if (xval != holeValue
	    && yval != holeValue
	    ) {
	    if (inverted == true) {
		x = yaxis.toPixel(yval, drawFront);
		y = xaxis.toPixel(xval, drawFront);
	    } else {
		x = xaxis.toPixel(xval, drawFront);
		y = yaxis.toPixel(yval, drawFront);
	    }
	    return (new java.awt.Point(x, y));
	}
	return (null);
    }
    
    /**
     * Computes prev and next in component coordinates. A neighbour outside the series range
     * becomes the base point under the edited x; a neighbour that is a hole becomes the base point
     * under the edited point.
     */
    void startEdit(JCDataIndex index) {
	if (index == null || index.dataView != dataObject)
	    return;

	ChartDataViewSeries ds = index.series;
	boolean inverted = index.dataView.xaxis.isVertical;
	r = chartArea.getDrawingArea();
	prev = next = last = null;
	
	double[] vals = getYVals(ds);
	
	// use the previous point if it lies within the series
	double x1, y1;
	if (index != null
	    && index.point-1 >= 0
	    && index.point-1 >= ds.getFirstPoint()
	    && index.point-1 <= ds.getLastPoint()
	    ) {
	    x1 = ds.getX(index.point-1);
	    y1 = vals[index.point-1];
	    if (x1 == index.dataView.holeValue
		|| y1 == index.dataView.holeValue
		) {
		y1 = index.dataView.yaxis.origin.value;
		x1 = ds.getX(index.point);
	    }
	} else {
	    x1 = ds.getX(index.point);
	    y1 = index.dataView.yaxis.origin.value;
	}
	
	if (inverted == true) {
	    prev = new Point(index.dataView.yaxis.toPixel(y1, drawFront) + r.x,
		index.dataView.xaxis.toPixel(x1, drawFront) + r.y);
	} else {
	    prev = new Point(index.dataView.xaxis.toPixel(x1, drawFront) + r.x,
		index.dataView.yaxis.toPixel(y1, drawFront) + r.y);
	}
	
	if (index == null
	    || (index.point+1 >= ds.maxXIndex())
	    || index.point+1 < ds.getFirstPoint()
	    || index.point+1 > ds.getLastPoint()
	    ) {
	    x1 = ds.getX(index.point);
	    y1 = index.dataView.yaxis.origin.value;
	} else {
	    x1 = ds.getX(index.point + 1);
	    y1 = vals[index.point + 1];
	    if (x1 == index.dataView.holeValue
		|| y1 == index.dataView.holeValue
		) {
		y1 = index.dataView.yaxis.origin.value;
		x1 = ds.getX(index.point);
	    }
	}
	if (inverted == true) {
	    next = new Point(index.dataView.yaxis.toPixel(y1, drawFront) + r.x,
		index.dataView.xaxis.toPixel(x1, drawFront) + r.y);
	} else {
	    next = new Point(index.dataView.xaxis.toPixel(x1, drawFront) + r.x, 
		index.dataView.yaxis.toPixel(y1, drawFront) + r.y);
	}
    }
    
    /**
     * The first pair of calls repeats the lines drawn last time, before last moves (last is null
     * on the first call). Only the value-axis coordinate follows the mouse, while the data x stays
     * pinned at the point's pixel.
     */
    void showEdit(JCDataIndex index, int x, int y) {
	if (index == null || index.dataView != dataObject)
	    return;

	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);

	if (last == null) {
	    if (index.dataView.xaxis.isVertical == true) {
		last = new Point(x,
		    index.dataView.xaxis.toPixel(
		index.series.getX(index.point), drawFront)
		    + r.y);
	    } else {
		last = new Point(index.dataView.xaxis.toPixel(
		    index.series.getX(index.point), drawFront)
		    + r.x, y);
	    }
	} else if (index.dataView.xaxis.isVertical == true)
	    last.x = x;
	else
	    last.y = y;

	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
    }

    /**
     * Repeats the last rubber lines and returns the mouse's value-axis coordinate relative to the
     * drawing area: x when inverted, y otherwise. It returns -1 for an index from another view.
     */
    int endEdit(JCDataIndex index, int x, int y) {
	if (index == null || index.dataView != dataObject)
	    return -1;

	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
	return (index.dataView.xaxis.isVertical)
	    ? x - r.x
		: y - r.y;
    }


}
