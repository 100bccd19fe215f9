/*
 * Draws and hit-tests a high-low chart whose series come in pairs, high then low, each pair
 * forming one bar per point index. recalc must run first to cache the series list, axes, hole
 * value, orientation and data-coordinate limits. draw joins each high and low point with a segment
 * clipped to those limits, in the high series' line style. pick returns the nearest high or low
 * point to a mouse position, and startEdit, showEdit and endEdit follow a drag of that point along
 * the value axis with a rubber line.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class FastHiloChartDraw extends ChartDraw
{
    /**
     * Series k of pair g sits at seriesList[2*g + k].
     */
    public static final int  NUM_SERIES_PER_DATA = 2;
    static final int HI_SERIES_INDEX = 0;
    static final int LO_SERIES_INDEX = 1;

    /**
     * Replaced by recalc(-1) or recalc(0); draw clips to these limits and pick ignores points
     * outside them.
     */
    MinMax xlim, ylim; // in data coords

    /**
     * Drag state set by startEdit and read by showEdit and endEdit, so startEdit must run first.
     */
    Point start = null;
    Point end = null;
    Rectangle r = null;

    public FastHiloChartDraw() {
        xlim = new MinMax();
        ylim = new MinMax();
    }
    
    public void recalc()
    {
        recalc(-1);
    }

    /**
     * -1 refetches the series and limits, 0 recomputes only the limits, other values refresh axes,
     * hole value and orientation; a null series list ends the call early.
     */
    public void recalc(int what)
    {
	super.recalc();

        if (what == -1) {
		seriesList = dataObject.getSeries();
	}
        if (seriesList == null) return;

        xaxis = dataObject.xaxis;
        yaxis = dataObject.yaxis;
        holeValue = dataObject.holeValue;

	inverted = xaxis.isVertical;

        if (what == -1 || what == 0) {
            // getDataBounds receives these new objects, not the view's own xLimits and yLimits
            // objects.
            xlim = new MinMax(dataObject.xLimits.min, dataObject.xLimits.max);
            ylim = new MinMax(dataObject.yLimits.min, dataObject.yLimits.max);

	    dataObject.getDataBounds(xlim,ylim);
        }
    }

    public void draw(Graphics g)
    {

        try {
            if (seriesList == null) return;

	    int slength = seriesList.length;
	    // Integer division drops an unpaired last series; e.g. 5 series give 2 pairs and series 4
	    // is not drawn here.
	    int dataLen = slength / NUM_SERIES_PER_DATA;

            for (int series_index = 0; series_index < dataLen; series_index++) {
                boolean showSeries = true;
                boolean dataOK = true;
	        // The first point is the maximum and the last point the minimum over both series, so the
	        // range covers only the span that both series have.
	        int first = 0 ;
	        int last = Integer.MAX_VALUE ;

		int index = NUM_SERIES_PER_DATA * series_index;
		for (int subi = 0; subi < NUM_SERIES_PER_DATA; subi++, index++) {
		    ChartDataViewSeries ser = seriesList[index];
		    // A hidden series, or one with no x or y values, drops the whole pair.
		    if (!seriesList[index].isShowing) {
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

		index = NUM_SERIES_PER_DATA * series_index + HI_SERIES_INDEX;
		ChartDataViewSeries ser = seriesList[index];
                JCChartStyle style = ser.getStyle();
                // A pair whose high series has no style is skipped; its line style draws the
                // segment.
                if (style == null) continue;
                JCLineStyle ls = style.getLineStyle();
                    
                PlotPoint[] p = new PlotPoint[2];
                p[0] = new PlotPoint();
                p[1] = new PlotPoint();

                // Inclusive range; if the two ranges do not overlap, first exceeds last and the
                // pair draws nothing.
                for (int j = first; j <= last; j++)
	    	{
		    index = NUM_SERIES_PER_DATA * series_index;
	     	    ChartDataViewSeries d = seriesList[index++];
                    double hix = d.getX(j);
                    double hiy = d.getY(j);
	            d = seriesList[index++];
                    double lox = d.getX(j);
                    double loy = d.getY(j);

	            p[0].valid = false;
           	    p[1].valid = false;
	            // financialClip sets valid on the clipped pixel end points; the segment is drawn
	            // only when both are valid.
	            financialClip(hix, hiy, lox, loy, xlim, ylim, p, inverted, false);

	            if (p[0].valid && p[1].valid) {
		    ls.draw(g,p[0].px,p[0].py,p[1].px,p[1].py);
	    	}
	        }
            }
        }
        catch (Exception e)
        {
             // An exception stops the whole draw, so later pairs are not drawn.
             e.printStackTrace(System.out);
        }
    }

    // Returns JCDataIndex of hit point OR null
    JCDataIndex pick(Point p, int hintDistance)
    {
        // The mouse point is made relative to the drawing area and mapped to data coordinates,
        // swapped when inverted; candidates are compared in data units by x only (hintDistance 1),
        // y only (2) or straight-line distance.
        Rectangle r = chartArea.getDrawingArea();
        p = new Point( p.x - r.x, p.y - r.y );

        double dataX = (inverted) ? xaxis.toData(p.y, drawFront) : xaxis.toData(p.x, drawFront);
        double dataY = (inverted) ? yaxis.toData(p.x, drawFront) : yaxis.toData(p.y, drawFront);

        int best_series_index = -1;
        int best_point_index = -1;
        JCDataIndex index = null;

        double minDist = Double.MAX_VALUE;

        if (seriesList == null) return index;

        double holeValue = dataObject.holeValue;

	int slength = seriesList.length;
	int dataLen = slength / NUM_SERIES_PER_DATA;

	try {

        for (int series_index = 0; series_index < dataLen; series_index++) {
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

            double xx = 0, yy = 0;

            for (int j = first; j <= last; j++) 
            {
                // Each point offers two candidates, high then low; a hole value or an
                // out-of-limits position skips only that candidate.
                for (int i = 0; i < 2; i++) 
                {
                    double dd = 0D;
                    switch (i)
                    {
                        case 0: 
                            xx = hiX[j];
                            yy = hiY[j];
                            break;
                        case 1:
                            xx = loX[j];
                            yy = loY[j];
                            break;
                    } 
                    if ((xx == holeValue) || (yy == holeValue)) continue;

                    if ((xx > xlim.max) || (xlim.min > xx) || (yy > ylim.max) || (ylim.min > yy)) continue;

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
                        // Ties keep the earlier candidate, since only a strictly smaller distance
                        // replaces the best.
                        best_series_index = NUM_SERIES_PER_DATA * series_index + i;
                        best_point_index = j;
                        minDist = dd;
                    }
                }
            }
	}

        // The returned distance is in pixels, with x and y pixels swapped back when inverted.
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
        // Indexes from another view are ignored; clearing end makes the next showEdit start a new
        // rubber line.
        if ((index == null) || (index.dataView != dataObject)) {
            return;
         }

         // The pair base cancels out, so the series read is index.seriesIndex; e.g. seriesIndex 3
         // gives base 2, offset 1, series 3.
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
                start = new Point(yaxis.toPixel(y) + r.x, xaxis.toPixel(x) + r.y);
         }
         else {
                // Adding r.x and r.y turns axis pixels into window coordinates matching the mouse
                // positions showEdit receives.
                start = new Point(xaxis.toPixel(x) + r.x, yaxis.toPixel(y) + r.y);
         }
    }
         
    void showEdit(JCDataIndex index, int x, int y)
    {
        if ((index == null) || (index.dataView != dataObject)) {
            return;
         }

         boolean isVertical = index.dataView.xaxis.isVertical;

         // Drawn with the old end before end changes and again after; on the first call end is
         // still null here.
         chartArea.drawRubberLine(start, end);

         if (end == null) {
            // first call: anchor end at the point's x position
            if (isVertical) {
                // The end keeps the point's x position on the x axis and follows the mouse only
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

        // Draws the rubber line a last time and returns the mouse position along the value axis
        // relative to the saved drawing area; -1 means the index belongs to another view.
        chartArea.drawRubberLine(start, end);

        return (index.dataView.xaxis.isVertical) ? x - r.x : y - r.y;
    }

    int getNumSeriesPerData()  { return NUM_SERIES_PER_DATA;}
}
