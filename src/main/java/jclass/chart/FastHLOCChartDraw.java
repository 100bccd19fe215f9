/*
 * Draws and hit-tests a high-low-open-close chart whose series come in groups of four (high, low,
 * open, close), each group forming one bar per point index. recalc must run first: it caches the
 * series list, format, axes, hole value, orientation and data-coordinate limits that draw, pick
 * and the edit methods read. draw joins each high and low point with a clipped segment and adds an
 * open tick and a close tick, all in the high series' line style. pick finds the nearest high, low
 * or tick end to a mouse position, and startEdit, showEdit and endEdit then follow a drag of that
 * point along the value axis with a rubber line.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class FastHLOCChartDraw extends ChartDraw
{
    /**
     * Series k of group g sits at seriesList[4*g + k]; the *_SERIES_INDEX constants are these
     * offsets within a group.
     */
    public static final int  NUM_SERIES_PER_DATA = 4;
    static final int HI_SERIES_INDEX = 0;
    static final int LO_SERIES_INDEX = 1;
    static final int OPEN_SERIES_INDEX = 2;
    static final int CLOSE_SERIES_INDEX = 3;

    /**
     * Set by recalc; draw and pick read tick size and open/close visibility from it, so both need
     * recalc to have run.
     */
    JCHLOCChartFormat hlocf = null;

    /**
     * Replaced by recalc(-1) or recalc(0); draw clips to these limits and pick ignores candidates
     * outside them.
     */
    MinMax xlim, ylim; // in data coords

    /**
     * Drag state, all set in startEdit: start is the picked point in window pixels, end the moving
     * rubber-line end, r the drawing area; showEdit and endEdit need startEdit to have run first.
     */
    Point start = null;
    Point end = null;
    Rectangle r = null;

    public FastHLOCChartDraw() {
        xlim = new MinMax();
        ylim = new MinMax();
    }
    
    public void recalc()
    {
        recalc(-1);
    }

    /**
     * what selects how much to refresh: -1 refetches the series list and the limits, 0 keeps the
     * series but recomputes the limits, any other value refreshes only format, axes, hole value
     * and orientation. A null series list ends the call before anything else is cached.
     */
    public void recalc(int what)
    {
	super.recalc();

        if (what == -1) {
		seriesList = dataObject.getSeries();
	}
        if (seriesList == null) return;

        hlocf = dataObject.getHLOCChartFormat();
        xaxis = dataObject.xaxis;
        yaxis = dataObject.yaxis;
        holeValue = dataObject.holeValue;

	// A vertical x axis makes pick, unpick and startEdit swap pixel x and y.
	inverted = xaxis.isVertical;

        if (what == -1 || what == 0) {
            // getDataBounds receives these new objects rather than the view's own xLimits and
            // yLimits objects, and may adjust them in place.
            xlim = new MinMax(dataObject.xLimits.min, dataObject.xLimits.max);
            ylim = new MinMax(dataObject.yLimits.min, dataObject.yLimits.max);

	    dataObject.getDataBounds(xlim,ylim);
        }
    }

    public void draw(Graphics g)
    {

        try {
            if (seriesList == null) return;

            boolean showOpenCloseFullWidth = hlocf.getIsOpenCloseFullWidth();
            boolean showOpen = hlocf.getIsShowingOpen();
            boolean showClose = hlocf.getIsShowingClose();

	    int slength = seriesList.length;
	    // Integer division drops trailing series that do not fill a group; e.g. 10 series give 2
	    // groups, and series 8 and 9 are not drawn here.
	    int dataLen = slength / NUM_SERIES_PER_DATA;

            for (int series_index = 0; series_index < dataLen; series_index++) {
                int openCloseWidth = hlocf.getTickSize(series_index);
                boolean showSeries = true;
                boolean dataOK = true;
                // The point range is the intersection of the four series: the first point takes the
                // maximum and the last the minimum over the group. If any series has an empty axis,
                // the group is skipped before that range is used.
                int first = 0 ;
                int last = Integer.MAX_VALUE ;

                int index = NUM_SERIES_PER_DATA * series_index;
                for (int subi = 0; subi < NUM_SERIES_PER_DATA; subi++, index++) {
                    ChartDataViewSeries ser = seriesList[index];
		    // A hidden series, or one with no x or y values, drops the whole group, since a bar
		    // needs all four.
		    if (!seriesList[index].isShowing) {
			showSeries = false;
		       	break;
		    }
		    if (ser.maxXIndex() == 0 || ser.maxYIndex() == 0) {
			dataOK = false;
		        break;
		    }
                    first = Math.max(first,ser.getFirstPoint()); // all should have same first
                    last = Math.min(last,ser.getLastPoint()); // all should have same last 
                }
                if (dataOK && showSeries) {
		    index = NUM_SERIES_PER_DATA * series_index + HI_SERIES_INDEX;
		    ChartDataViewSeries ser = seriesList[index];
                    JCChartStyle style = ser.getStyle();
                    // A group whose high series has no style is skipped; that style's line style
                    // draws the hi-lo line and both ticks.
                    if (style == null) continue;
                    JCLineStyle ls = style.getLineStyle();
                    
                    // Reused slots that financialClip fills with clipped pixel end points;
                    // drawPoints resets their valid flags before each clip.
                    PlotPoint[] p = new PlotPoint[2];
                    p[0] = new PlotPoint();
                    p[1] = new PlotPoint();

                    // Inclusive range; if the four series' ranges do not overlap, first exceeds
                    // last and nothing is drawn for the group.
                    for (int j = first; j <= last; j++)
		    {
			drawPoints(g,seriesList,series_index,j,p,ls,showOpenCloseFullWidth,showOpen,showClose,openCloseWidth);
		    }
                
                }
            }
        }
        catch (Exception e)
        {
             // An exception stops the whole draw, so groups after the failing one are not drawn.
             e.printStackTrace(System.out);
        }
    }

    /**
     * index walks through the group's series in order, so open and close are reached by position;
     * the else after the open tick still steps past the open series so close is read from the
     * fourth slot. Ticks are drawn only when the tick size is positive.
     */
    private final void drawPoints(Graphics g, ChartDataViewSeries[] ds, int series_index, int j, PlotPoint[] p, JCLineStyle ls, boolean showOpenCloseFullWidth, boolean showOpen, boolean showClose, int openCloseWidth)
    {
	int index = NUM_SERIES_PER_DATA * series_index;

	// hi-lo:
	ChartDataViewSeries d = ds[index++];
        double hix = d.getX(j);
        double hiy = d.getY(j);
	d = ds[index++];
        double lox = d.getX(j);
        double loy = d.getY(j);

	p[0].valid = false;
	p[1].valid = false;
	// financialClip sets valid on the pixel end points it produces; the segment is drawn only when
	// both are valid.
	financialClip(hix, hiy, lox, loy, xlim, ylim, p, inverted, false);

	if (p[0].valid && p[1].valid) {
	    ls.draw(g,p[0].px,p[0].py,p[1].px,p[1].py);
	}

	// open and close:
	if (openCloseWidth > 0 && showOpen) {
	    d = ds[index++];
	    double x = d.getX(j);
	    double y = d.getY(j);
	    // The tick length is in pixels, so x goes to pixels, is offset by openCloseWidth and comes
	    // back to data units. Example: px 100 and width 4 give an open tick from the data value at
	    // pixel 96 to x, or to pixel 104 when full width is on.
	    int px = xaxis.toPixel(x,drawFront);

	    double begin = xaxis.toData(px - openCloseWidth,drawFront);
	    double end = y;
	    double beginY = y;
	    double endY = y;
	    if (showOpenCloseFullWidth) {
		end = xaxis.toData(px + openCloseWidth,drawFront);
	    }
	    else {
		end = x;
	    }

	    p[0].valid = false;
	    p[1].valid = false;
	    financialClip(begin, beginY, end, endY, xlim, ylim, p, inverted, false);

	    if (p[0].valid && p[1].valid) {
		ls.draw(g,p[0].px,p[0].py,p[1].px,p[1].py);
	    }
	}
        else index++;
	if (openCloseWidth > 0 && showClose) {
	    d = ds[index++];
	    double x = d.getX(j);
	    double y = d.getY(j);
	    int px = xaxis.toPixel(x,drawFront);
	    // Mirrors the open tick: it starts at x (pixel px - width when full width) and always ends
	    // at pixel px + width.
	    double begin = x;
	    if (showOpenCloseFullWidth) {
		begin = xaxis.toData(px - openCloseWidth,drawFront);
	    }
	    double end = xaxis.toData(px + openCloseWidth, drawFront);
	    double beginY = y;
	    double endY = y;

	    p[0].valid = false;
	    p[1].valid = false;
	    financialClip(begin, beginY, end, endY, xlim, ylim, p, inverted, false);

	    if (p[0].valid && p[1].valid) {
		ls.draw(g,p[0].px,p[0].py,p[1].px,p[1].py);
	    }
	}
        else index++;
    }

    // Returns JCDataIndex of hit point OR null
    JCDataIndex pick(Point p, int hintDistance)
    {
        // The mouse point is made relative to the drawing area and mapped to data coordinates,
        // pixel x and y swapped when inverted; candidates are then compared in data units, by x
        // only (hintDistance 1), y only (2) or straight-line distance (anything else).
        Rectangle r = chartArea.getDrawingArea();
        p = new Point( p.x - r.x, p.y - r.y );

        double dataX = (inverted) ? xaxis.toData(p.y, drawFront) : xaxis.toData(p.x, drawFront);
        double dataY = (inverted) ? yaxis.toData(p.x, drawFront) : yaxis.toData(p.y, drawFront);

        int best_series_index = -1;
        int best_point_index = -1;
        JCDataIndex index = null;

        double minDist = Double.MAX_VALUE;

        if (seriesList == null) return index;

        double xmax, xmin, ymax, ymin;
        xmax = xlim.max;
        xmin = xlim.min;
        ymax = ylim.max;
        ymin = ylim.min;

            
        // Read before the try block, so pick also depends on recalc having set hlocf.
        boolean showOpen    = hlocf.getIsShowingOpen();
        boolean showClose   = hlocf.getIsShowingClose();
        boolean fullWidth   = hlocf.getIsOpenCloseFullWidth();

        // array index order increases along the left axis:
        final int left = (!xaxis.isVertical && !xaxis.isReversed) || (xaxis.isVertical && xaxis.isReversed) ? -1 : 1; 

        double holeValue = dataObject.holeValue;

	int slength = seriesList.length;
	int dataLen = slength / NUM_SERIES_PER_DATA;

	try {

        for (int series_index = 0; series_index < dataLen; series_index++) {
            int openCloseWidth = hlocf.getTickSize(series_index); 
            // Converts the pixel tick size to a data length on the x axis; e.g. if pixel 0 maps to
            // 0.0 and pixel 5 to 0.5, a tick size of 5 gives 0.5. A zero size turns both tick
            // cases off.
            double halfOpenCloseWidth = (openCloseWidth == 0) ? 0D : Math.abs(xaxis.toData(0) - xaxis.toData(openCloseWidth));
                 
            boolean showSeries = true;
            boolean dataOK = true;
	    int first = 0 ;
	    int last = Integer.MAX_VALUE ;

	    int ser_index = NUM_SERIES_PER_DATA * series_index;
	    for (int subi = 0; subi < NUM_SERIES_PER_DATA; subi++, ser_index++) {
		ChartDataViewSeries ser = seriesList[ser_index];
		if (!seriesList[ser_index].isShowing) {
		    showSeries = false;
		    break;
		}
		if (ser.maxXIndex() == 0 || ser.maxYIndex() == 0) {
		    dataOK = false;
		    break;
		}
		first = Math.max(first,ser.getFirstPoint());
		last = Math.min(last,ser.getLastPoint());
	    }
            if (!dataOK || !showSeries) continue;

	    ser_index = NUM_SERIES_PER_DATA * series_index;
	    double hiX[] = seriesList[ser_index + HI_SERIES_INDEX].getX();
	    double hiY[] = seriesList[ser_index + HI_SERIES_INDEX].getY();
	    double loX[] = seriesList[ser_index + LO_SERIES_INDEX].getX();
	    double loY[] = seriesList[ser_index + LO_SERIES_INDEX].getY();
	    double openX[] = seriesList[ser_index + OPEN_SERIES_INDEX].getX();
	    double openY[] = seriesList[ser_index + OPEN_SERIES_INDEX].getY();
	    double closeX[] = seriesList[ser_index + CLOSE_SERIES_INDEX].getX();
	    double closeY[] = seriesList[ser_index + CLOSE_SERIES_INDEX].getY();

            double xx = 0, yy = 0;

            for (int j = first; j <= last; j++) {
                // open and close ticks are each visited twice, once per tick end
                boolean alternateStart = false;
                // A hole value in high or low skips both (starti 2 starts at the open case); a
                // hole in open or close drops only that tick.
                boolean OHLC_Valid = !(hiX[j] == holeValue || hiY[j] == holeValue || loX[j] == holeValue || loY[j] == holeValue);
                boolean open_Valid = !(openX[j] == holeValue || openY[j] == holeValue);
                boolean close_Valid = !(closeX[j] == holeValue || closeY[j] == holeValue);
                int starti = (OHLC_Valid) ? 0 : 2;

                int i = starti;
                while (i < NUM_SERIES_PER_DATA) {
                    switch (i) {
                        case 0: 
                            xx = hiX[j];
                            yy = hiY[j];
                            break;
                        case 1:
                            xx = loX[j];
                            yy = loY[j];
                            break;
                        case 2:
                            if (showOpen && open_Valid && openCloseWidth != 0) {
                                // Open candidates are openX (or openX - width*left when full
                                // width), then openX + width*left. Example: openX 3, width 0.5,
                                // left -1 gives 3 (or 3.5) then 2.5. The second end keeps yy from
                                // the first visit.
                                if (!alternateStart) {
				    xx = openX[j];
				    yy = openY[j];
                                    if (fullWidth) {
				        xx += (-halfOpenCloseWidth)*left;
                                    }
                                    alternateStart = true;
                                 } else {
                                    xx = openX[j] + (halfOpenCloseWidth)*left;
                                    alternateStart = false;
                                 }
                            } else {
                              i++;
                              continue;
                            }
                            break;
                        case 3:
                            if (showClose && close_Valid && openCloseWidth != 0) {
                                // Close candidates are closeX (or closeX + width*left when full
                                // width), then closeX - width*left, the opposite sign to the open
                                // tick.
                                if (!alternateStart) {
				    xx = closeX[j];
				    yy = closeY[j];
                                    if (fullWidth) {
                                        xx += (halfOpenCloseWidth)*left;
                                    }                        
                                    alternateStart = true;
                                 } else {                        
                                    xx = closeX[j] - (halfOpenCloseWidth)*left;
                                    alternateStart = false;
                                 }
                            } else {
                                i++;
                                continue;
                            }
                            break;
                    } 

                    // i is held while alternateStart is set so a tick's second end is still tried
                    // when its first end lies outside the limits.
                    if ((xx > xmax) || (xmin > xx) || (yy > ymax) || (ymin > yy)) {
                        if (!alternateStart) {i++;}
                        continue;
                    }

                    double dd = 0D;
                    switch (hintDistance) {
                        case 1: // x distance only
                            dd = Math.abs(xx - dataX);
                            break;

                        case 2: // y distance only
                            dd = Math.abs(yy - dataY);
                            break;

                        default:
                            dd = Math.sqrt((xx - dataX) * (xx - dataX) + (yy - dataY) * (yy - dataY));
                            break;
                    }
                    if (minDist > dd) {
                        // Both tick ends report the open or close series itself, so a hit on
                        // either end selects that series' point.
                        best_series_index = NUM_SERIES_PER_DATA * series_index + i;
                        best_point_index = j;
                        minDist = dd;
                    }
                    if (!alternateStart) {
                        i++;
                    }
                }
            }
	}

        // The returned distance is in pixels, measured to the selected series' own point rather
        // than the tick end that won.
        if (best_series_index >= 0 && best_point_index >= 0)
        {
            index = new JCDataIndex(best_point_index, seriesList[best_series_index], best_series_index);

            int px;
            if (inverted) {
                px = yaxis.toPixel(seriesList[best_series_index].getY(best_point_index));
            }
            else {
                px = xaxis.toPixel(seriesList[best_series_index].getX(best_point_index));
            }
            int py;
            if (inverted) {
                py = xaxis.toPixel(seriesList[best_series_index].getX(best_point_index));
            }
            else {
                py = yaxis.toPixel(seriesList[best_series_index].getY(best_point_index));
            }

            index.distance = (int) Math.sqrt((px - p.x) * (px - p.x) + (py - p.y) * (py - p.y));
        }
        return index;
        } catch (Exception e) {
	    // Any exception during the search is reported as no hit.
	    e.printStackTrace(System.out);
	    return null;
	}
    }


    // return Point in pixel coordinates
    Point unpick(int pointIndex, int seriesIndex)
    {	
	// Gives axis pixels without adding the drawing area's origin, unlike startEdit; a null series
	// or a hole value in x or y yields null.
	ChartDataViewSeries s = seriesList[seriesIndex];
	if (s == null) {
		return null;
	}
 	
	double y = s.getY(pointIndex);
	double x = s.getX(pointIndex);
	Point p;

	if (y == holeValue || x == holeValue) {
		return null;
	}

	if (inverted) {
		p = new Point(yaxis.toPixel(y, drawFront), xaxis.toPixel(x, drawFront));	
	}
	else {
		p = new Point(xaxis.toPixel(x, drawFront), yaxis.toPixel(y, drawFront));	
	}
	return p;
    }

    void startEdit(JCDataIndex index)
    {
        // Indexes from another data view are ignored; clearing end below makes the next showEdit
        // start a fresh rubber line.
        if ((index == null) || (index.dataView != dataObject)) {
            return;
         }

         // The group base cancels out: base + (seriesIndex - base) is seriesIndex. Example:
         // drawingOrder 6 and seriesIndex 6 give base 4 and offset 2, so series 6 is read.
         int offset = index.series.drawingOrder / NUM_SERIES_PER_DATA;
         
         r = chartArea.getDrawingArea();
         start = null;
         end = null;

         int startOfData_Series_Index = offset * NUM_SERIES_PER_DATA; 
         int index_series_index = index.seriesIndex;

         int offsetIntoSeries = index_series_index - startOfData_Series_Index;

	 double x = seriesList[startOfData_Series_Index + offsetIntoSeries].getX(index.point);
	 double y = seriesList[startOfData_Series_Index + offsetIntoSeries].getY(index.point);

         if (inverted) {
                // Adding r.x and r.y turns axis pixels into the window coordinates showEdit
                // receives from the mouse.
                start = new Point(yaxis.toPixel(y) + r.x, xaxis.toPixel(x) + r.y);
         }
         else {
                start = new Point(xaxis.toPixel(x) + r.x, yaxis.toPixel(y) + r.y);
         }
    }
         
    void showEdit(JCDataIndex index, int x, int y)
    {
        if ((index == null) || (index.dataView != dataObject)) {
            return;
         }

         boolean isVertical = index.dataView.xaxis.isVertical;

         // The line is drawn with the old end before end changes and again after; on the first
         // call end is still null at the first draw.
         chartArea.drawRubberLine(start, end);

         if (end == null) {
            // first call: anchor end at the point's x position
            if (isVertical) {
                // With a vertical x axis, end keeps the point's x position as its pixel y and
                // follows the mouse in pixel x; otherwise the roles swap, so the drag moves only
                // along the value axis.
                end = new Point(x, index.dataView.xaxis.toPixel(index.series.getX(index.point), drawFront) + r.y);
            } else {
                end = new Point(index.dataView.xaxis.toPixel(index.series.getX(index.point), drawFront) + r.x, y);
            }
         } else {
           // end's other end follows mouse position
            if (isVertical) {
                end.x = x;
            } else {
                end.y = y;
            }
         }
         chartArea.drawRubberLine(start, end);
    }

    int endEdit(JCDataIndex index, int x, int y)
    {
        if ((index == null) || (index.dataView != dataObject)) {
            return -1;
        }

        // Draws the rubber line a last time, then returns the mouse position along the value axis
        // relative to the drawing area saved by startEdit; -1 means the index belongs to another
        // view.
        chartArea.drawRubberLine(start, end);

        return (index.dataView.xaxis.isVertical) ? x - r.x : y - r.y;
    }

    int getNumSeriesPerData()  { return NUM_SERIES_PER_DATA;}
}
