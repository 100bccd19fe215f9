/*
 * Draws candle charts, finds the data point nearest the mouse, and handles drag edits, for series
 * stored in groups of four (hi, lo, open, close) that share x positions. recalc must run first,
 * because it sets seriesList, cf, holeValue, the axes, inverted and the xlim/ylim limits that draw
 * and pick read. draw clips each wick segment and each open and close bar with financialClip, then
 * builds the candle body from the clipped bar ends and hands it to drawCandleRect. pick tests the
 * same groups in data space, and unpick maps a point back to pixels. startEdit, showEdit and
 * endEdit share start, end, r and useRubberBand, so they must be called in that order for one
 * drag.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Special draw routines for candle charts with many points.
 * This implementation assumes that the series are stored in groups
 * of four, in the order hi, lo, open, close, where every series has
 * the same x coordinates.
 */

class FastCandleChartDraw extends ChartDraw {

 /**
  * The number of related series in each data set.
  * Always 4, since this implementation requires
  * hi, lo, open and close series.
  */
  public static final int NUM_SERIES_PER_DATA = 4;
  
  /**
   * Offset of each role inside a group, so role k of group i is seriesList[NUM_SERIES_PER_DATA * i
   * + k].
   */
  static final int HI_SERIES_INDEX    = 0;
  
  static final int LO_SERIES_INDEX    = 1;
  
  static final int OPEN_SERIES_INDEX  = 2;
  
  static final int CLOSE_SERIES_INDEX = 3;
  
  /**
   * Starts with MinMax objects so xlim and ylim are never null; recalc with reason -1 or 0
   * replaces them.
   */
  public FastCandleChartDraw() {
	xlim = new MinMax();
    ylim = new MinMax();
  }

  /**
   * The no-argument form always does the full reload: it refreshes the series list and recomputes
   * the limits.
   */
  public void recalc() {
	recalc(-1);
  }

  /**
   * Recalculate the bounds of this chart.
   * @param reason -1 to reload the series list from the data object;
   * -1 or 0 to recompute the data limits
   */
  public void recalc(int reason) {
    super.recalc();
    if (reason == -1) {
		// Only reason -1 re-reads the series list; any other reason keeps the cached array.
		seriesList = dataObject.getSeries();
    }
    
    // With no series, cf, holeValue and the axes keep their values from the previous call; draw
    // and pick also return early on a null list.
    if (seriesList == null) return; 
    
    cf = dataObject.getCandleChartFormat();
    holeValue = dataObject.holeValue;
    xaxis = dataObject.xaxis;
    yaxis = dataObject.yaxis;
    // When the x axis is vertical, pick and unpick swap the pixel x and y roles.
    inverted = xaxis.isVertical;
    
    if (reason == -1 || reason == 0) {
      // New MinMax objects are built from the data view's limits before getDataBounds is given
      // them, so the view's own xLimits and yLimits objects are not the ones passed.
      xlim = new MinMax(dataObject.xLimits.min, dataObject.xLimits.max);
      ylim = new MinMax(dataObject.yLimits.min, dataObject.yLimits.max);
      dataObject.getDataBounds(xlim, ylim);
    } 
  }

  /**
   * Draw a candle chart.
   * For each group of four series the hi-lo line is drawn in two parts
   * around the candle body, then the body is drawn as a box spanning
   * the open and close values, centred on their x values.
   */
  public void draw(Graphics g) {
    double		x, y, xlo, ylo, xhi, yhi, xto, yto;
    int			symbolSize, fallingSymbolSize, i, h;
    ChartDataViewSeries hiSeries, loSeries, openSeries, closeSeries;
    ChartDataViewSeries ser;
    boolean isShowing, isRising;
    int			pi;
    JCChartStyle	hiloStyle;
    JCChartStyle    candleOutlineStyle;
    JCChartStyle    risingCandleStyle;
    JCChartStyle    fallingCandleStyle;
    JCLineStyle		lstyle;
    PlotPoint[] pts = new PlotPoint[2];
    double      xd, yd;
    // These start at 0 and Integer.MAX_VALUE so that the first Math.max and Math.min in each group
    // take that series' values.
    int	first = 0;
    int last = Integer.MAX_VALUE;
    boolean oneisShowing, err = false;
    int fromi, toi, numGroups;

  // draw each data object.
  try {
    if (seriesList == null) return;
    
    isComplex = cf.getIsComplex();
    fromi = 0;
    hiSeries = null;
    closeSeries = null;

    // Integer division drops a trailing partial group: for example, 10 series give 2 groups, and
    // series 8 and 9 are never drawn.
    numGroups = seriesList.length / FastCandleChartDraw.NUM_SERIES_PER_DATA;
 // index is the index into the slice dimension.
    for (i = 0; i < numGroups; i++) {
	  // check if all the ones in the slice are showing
      oneisShowing = true;
	  // The range and error state are reset for every group, so one bad group does not affect the
	  // next.
	  first = 0;
      last = Integer.MAX_VALUE;
	  err = false;
	  fromi = 0;
	  toi = 0;
      // assume all the same size and the x values line up
      h = FastCandleChartDraw.NUM_SERIES_PER_DATA * i;
      for (int count = 0; 
           count < FastCandleChartDraw.NUM_SERIES_PER_DATA; 
           count++, h++) {
        ser = seriesList[h];
        isShowing = ser.isShowing;
        if (!isShowing) {
          oneisShowing = false;
		  break;
        }
		// check if series empty
		if (ser.maxXIndex() == 0 || ser.maxYIndex() == 0) {
		  err = true;
		  break;
		}
		// The first point uses Math.max and the last Math.min: firsts 0,2,0,1 give first 2, and
		// lasts 9,7,9,9 give last 7, so points outside any series' range are not drawn.
		first = Math.max(first, ser.getFirstPoint());
		last = Math.min(last, ser.getLastPoint());
      }
      // A group is skipped whole if any of its four series is hidden, or has a zero maxXIndex or
      // maxYIndex.
      if (!oneisShowing || err)  continue;

      // stuff can be drawn 
      hiloStyle = cf.getHiloStyle(i);
      // With no hilo style, the group's wicks and bodies are both skipped.
      if (hiloStyle == null) continue;
      
      lstyle = hiloStyle.getLineStyle();
      // Complex mode needs separate rising, falling and outline styles; if any one is missing, the
      // group draws nothing.
      if (isComplex) {
        risingCandleStyle = cf.getRisingCandleStyle(i);
        if (risingCandleStyle == null) {
          continue;
        }
        symbolSize = risingCandleStyle.getSymbolSize();
        fallingCandleStyle = cf.getFallingCandleStyle(i);
        if (fallingCandleStyle == null) {
          continue;
        }
        fallingSymbolSize = fallingCandleStyle.getSymbolSize();
        
        candleOutlineStyle = cf.getCandleOutlineStyle(i);
        if (candleOutlineStyle == null) {
          continue;
        }	   
      } else {
        // In simple mode every role uses the hilo style, so rising and falling bodies have the
        // same width.
        risingCandleStyle = fallingCandleStyle = candleOutlineStyle = hiloStyle;
        symbolSize = hiloStyle.getSymbolSize();
        fallingSymbolSize = symbolSize;
      }
      
      // The two PlotPoints are reused for every clip in this group; each clip resets their valid
      // flags first.
      pts[0] = new PlotPoint();
      pts[1] = new PlotPoint();
      
      for (pi = first; pi <= last; pi++) {
	    // h is recomputed here because the h++ reads below leave it at the next group.
	    h = FastCandleChartDraw.NUM_SERIES_PER_DATA * i;
        
        // read hi, lo, open and close for this point
        hiSeries =seriesList[h++];
        xhi = hiSeries.getX(pi);        
		yhi = hiSeries.getY(pi);
        
        loSeries = seriesList[h++];
		xlo = loSeries.getX(pi);        
		ylo = loSeries.getY(pi);

		// make sure hi is above lo
        if (yhi < ylo) { 
		  // The x values are swapped along with the y values, so each point keeps its own
		  // coordinates.
		  xd = xhi; xhi = xlo; xlo = xd;
          yd = yhi; yhi = ylo; ylo = yd; 
        }
        openSeries = seriesList[h++];
        xd = openSeries.getX(pi);
        yd = openSeries.getY(pi);
        closeSeries = seriesList[h++];
        x = closeSeries.getX(pi);
        y = closeSeries.getY(pi);
        // Equal open and close count as falling, so they pick up the falling style and width.
        isRising =  yd < y;
        // do not want to draw around holes          
        boolean hiloValid = !(yhi == holeValue || ylo == holeValue 
                          || xhi == holeValue || xlo == holeValue); 
        boolean bodyValid = !(y == holeValue || yd == holeValue 
                          || x == holeValue || xd == holeValue); 

		// draw hi low line
       if (hiloValid) {
          // upper part: from hi to the top of the candle, or to lo without a candle
	      if (bodyValid) { 
		    // The upper wick stops at the top of the body: close when rising, open when falling.
		    // With no body, it runs from hi all the way to lo.
		    if (isRising) { xto = x; yto = y; }
		    else { xto = xd; yto = yd; }
          } else { xto = xlo; yto = ylo; }
          pts[0].valid = false; pts[1].valid = false;
		  // Wicks are clipped with the last argument false; the body bars pass bodyInRange
		  // instead.
		  financialClip(xhi, yhi, xto, yto, xlim, ylim, pts ,inverted, false);
          if (pts[0].valid  && pts[1].valid) 
            lstyle.draw(g, pts[0].px, pts[0].py, pts[1].px, pts[1].py);
          // lower part: from lo to the bottom of the candle
		  if (bodyValid) {
            if (isRising) { xto = xd; yto = yd; } 
            else { xto = x; yto = y; }
            pts[0].valid = false; pts[1].valid = false;
			financialClip(xlo, ylo, xto, yto, xlim, ylim, pts, 
                             inverted, false);
            if (pts[0].valid  && pts[1].valid) 
              lstyle.draw(g, pts[0].px, pts[0].py, pts[1].px, pts[1].py);
		  }
        }
   
        // draw candle
        if (bodyValid) {
            int minx, miny, maxx, maxy, wid2;
            int xval, pind;
            boolean found;

            // clip the open and close bars, using them to get the bounds of the box
            minx = miny = Integer.MAX_VALUE;
			maxx = maxy = Integer.MIN_VALUE;
            found = false;
            // first the open bar
            xval = xaxis.toPixel(xd, drawFront);
            wid2 = (isRising ? symbolSize : fallingSymbolSize) / 2;
            xlo = xaxis.toData(xval - wid2, drawFront);
            ylo = yd;
            xhi = xaxis.toData(xval + wid2, drawFront);
            yhi = yd;
            pts[0].valid = false; pts[1].valid = false;
            // bodyInRange is false only when open and close both lie above ylim.max, or both below
            // ylim.min. With ylim 0..100, open 120 and close 80 give true, while 120 and 110 give
            // false.
            boolean bodyInRange = (!(yd > ylim.max) || !(y > ylim.max));
            bodyInRange = (bodyInRange && (!(yd < ylim.min) || !(y < ylim.min)));
            financialClip(xlo, ylo, xhi, yhi, xlim, ylim,  pts, inverted, bodyInRange); 
            // Builds the pixel bounding box from the clipped bar ends; found means an invalid end
            // was met, which stops the box and skips the body.
            for (pind = 0; pind < pts.length; pind++) {
              if (!found) {
                if (pts[pind].valid) {
                  minx = Math.min(minx, pts[pind].px);
                  maxx = Math.max(maxx, pts[pind].px);
                  miny = Math.min(miny, pts[pind].py);
                  maxy = Math.max(maxy, pts[pind].py);
                } else found = true;
              } else break;
            }
            
            // now the closed bar
            if (!found) {
              // The close bar uses the same wid2 as the open bar, but is centred on the close x.
              xval = xaxis.toPixel(x, drawFront);
              xlo = xaxis.toData(xval - wid2, drawFront);
              ylo = y;
              xhi = xaxis.toData(xval + wid2, drawFront);
              yhi = y;
              pts[0].valid = false; pts[1].valid = false;
              financialClip(xlo, ylo, xhi, yhi, xlim, ylim,  pts, inverted, bodyInRange); 
              for (pind = 0; pind < pts.length; pind++) {
                if (!found) {
                  if (pts[pind].valid) {
                    minx = Math.min(minx, pts[pind].px);
                    maxx = Math.max(maxx, pts[pind].px);
                    miny = Math.min(miny, pts[pind].py);
                    maxy = Math.max(maxy, pts[pind].py);
                  } else found = true;
                } else break;
              }   

              // The body is drawn only when all four clipped ends were valid; it spans the extreme
              // pixels of both bars.
              if (!found) {
                if (isRising) {
                  drawCandleRect(g, risingCandleStyle.getFillStyle(),
                          candleOutlineStyle.getLineStyle(),
                          minx, miny, maxx, maxy, isComplex, isRising);
                } else {
                  drawCandleRect(g, fallingCandleStyle.getFillStyle(),
                          candleOutlineStyle.getLineStyle(),
                          minx, miny, maxx, maxy, isComplex, isRising);
                }
              }
            } // not found it was ok
         } // if it was not a hole  
      }   
    }
   } catch (Exception e) {e.printStackTrace(System.out);}
  }

 /*
 * Draw a candle rect 1,1 pixel min size
 */
final private void drawCandleRect( Graphics g, JCFillStyle fill, JCLineStyle outline,  
    int sx, int sy, int ex, int ey, boolean isComplex, boolean isRising)
{  
  // Width and height are at least 1 pixel, so open equal to close (hei 0) still draws a 1-pixel
  // box.
  int wid = Math.max(ex - sx, 1);
  int hei = Math.max(ey - sy, 1);
  if (isComplex) {
    fill.fillRect(g, sx, sy, wid, hei);
    outline.drawRect(g, sx, sy, wid, hei);
  } else {
    // In simple mode, falling bodies are filled with the outline's line style and rising bodies
    // are only outlined.
    if (!isRising) {
      outline.fillRect(g, sx, sy, wid, hei);
    }
    outline.drawRect(g, sx, sy, wid, hei);
  }
}



 /**
  * Return the index of the data point closest to point p.
  * The candidates are the non hole hi and lo points and the left and
  * right edges of the open and close bars.
  * Correctly handles inversion of axis.
  * @param p_param the requested mouse position
  * @param mode the search mode (euclidean, horizontal only, ..)
  * @return a DataIndex placing the closest point. null if no non hole pts
  */
  JCDataIndex pick(Point p_param, int mode) {
    int			pi = -1;
	int         last, first;
    double		px = 0, py = 0;
    boolean isShowing;
    double          pos, bestDistance = Double.MAX_VALUE;
    int	    numGroups;   
	int     h, fromi, toi;
    int i = -1, rb;
	JCDataIndex         di = null;
	double hw1, hw2;
    boolean oneisShowing, err;

    Rectangle r = chartArea.getDrawingArea();
    // The mouse position is shifted into drawing-area coordinates before it is converted to data
    // values.
    Point p = new Point(p_param.x - r.x, p_param.y - r.y);
    
    // When inverted, screen y maps to the x axis and screen x maps to the y axis.
    double fx = inverted ? xaxis.toData(p.y, drawFront)
		  : xaxis.toData(p.x, drawFront);
    double fy = inverted ? yaxis.toData(p.x, drawFront)
		  : yaxis.toData(p.y, drawFront);

    if (seriesList == null) return di;

    numGroups = seriesList.length / FastCandleChartDraw.NUM_SERIES_PER_DATA;
   try {
     // index is the index into the slice dimension.
     for (int si = 0 ; si < numGroups; si++) {
     // check if all the ones in the slice are showing
       oneisShowing = true;
       first = 0;
       last = Integer.MAX_VALUE;
       err = false;
      // assume all the same size and the x values line up
       h = FastCandleChartDraw.NUM_SERIES_PER_DATA * si;
       for (int count = 0; 
            count < FastCandleChartDraw.NUM_SERIES_PER_DATA; 
            count++, h++) {
          ChartDataViewSeries ser = seriesList[h];
          isShowing = ser.isShowing;
          if (!isShowing) {
            oneisShowing = false;
		    break;
          }
		  // check if series empty
		  if (ser.maxXIndex() == 0 || ser.maxYIndex() == 0) {
		      err = true;
		      break;
		    }
		    first = Math.max(first, ser.getFirstPoint());
    	    last = Math.min(last, ser.getLastPoint());
        }
        if (!oneisShowing || err)  continue;
		// hw1 and hw2 are half the symbol sizes, the half widths that draw gives the bodies, in
		// data-x units; a missing style leaves 0, which skips that body's bar candidates.
		hw1 = hw2 = 0;
      
        // Get the horizontal size info
       if (isComplex) {
         JCChartStyle risingStyle = cf.getRisingCandleStyle(si);
       	 if (risingStyle != null) hw1 = Math.abs(xaxis.toData(0) - xaxis.toData(risingStyle.getSymbolSize())) / 2;
        	JCChartStyle fallingStyle = cf.getFallingCandleStyle(si);
        	if (fallingStyle != null) hw2 = Math.abs(xaxis.toData(0) - xaxis.toData(fallingStyle.getSymbolSize())) / 2;
       } else {
          JCChartStyle hiloStyle = cf.getHiloStyle(si);
          if (hiloStyle != null) {
            hw1 = Math.abs(xaxis.toData(0) - xaxis.toData(hiloStyle.getSymbolSize())) / 2;
            hw2 = hw1;   
          } 
       }  
     
       // Reads the raw coordinate arrays and indexes them with pi1 over the same first..last range
       // as draw.
       double[] hixs = seriesList[NUM_SERIES_PER_DATA * si + HI_SERIES_INDEX].getX();
       double[] hiys = seriesList[NUM_SERIES_PER_DATA * si + HI_SERIES_INDEX].getY();
       double[] lowxs = seriesList[NUM_SERIES_PER_DATA * si + LO_SERIES_INDEX].getX();
       double[] lowys = seriesList[NUM_SERIES_PER_DATA * si + LO_SERIES_INDEX].getY();
       double[] openxs = seriesList[NUM_SERIES_PER_DATA * si + OPEN_SERIES_INDEX].getX();
       double[] openys = seriesList[NUM_SERIES_PER_DATA * si + OPEN_SERIES_INDEX].getY();
       double[] closexs = seriesList[NUM_SERIES_PER_DATA * si + CLOSE_SERIES_INDEX].getX();
       double[] closeys = seriesList[NUM_SERIES_PER_DATA * si + CLOSE_SERIES_INDEX].getY();
     
       // Now go for each point  
       px = py = 0;
       for (int pi1 = first; pi1 <= last; pi1++) {
         double xhi = hixs[pi1];
         double yhi = hiys[pi1];
         double xlo = lowxs[pi1];
         double ylo = lowys[pi1];
         if (yhi < ylo) { 
           double xt = xhi; double yt = yhi;
           xhi = xlo; yhi = ylo;
           xlo = xt; ylo = yt; 
         }
         double xd = openxs[pi1];
         double yd = openys[pi1];
         double x = closexs[pi1];
         double y = closeys[pi1];

          boolean bodyValid = !(y == holeValue || yd == holeValue
                          || x == holeValue || xd == holeValue); 
          // Chooses the rising or falling width with the same open < close test as draw.
          double hw = yd < y ? hw1 : hw2;    
          rb = -1;
          // which candidates to test: 0,1 hi and lo; 2,3 the open and close bars
          if (!(yhi == holeValue || ylo == holeValue
                || xhi == holeValue || xlo == holeValue)) {
            fromi = 0;
            toi = bodyValid ? 4 : 2;
          } else if (bodyValid) {
            fromi = 2;
            toi = 4;
          } else {
            fromi = 0;
            toi = 0;
          }
          int t = fromi;
          // For t 2 and 3, rb toggles so each bar is visited twice: first its left edge, then its
          // right edge, which keeps the left edge's py. t advances only once rb is back to -1.
          while (t < toi) {
             switch (t) {
                case 0:
                 px = xhi;
                 py = yhi;
                 break;
               case 1:
                 px = xlo;
                 py = ylo;
                 break;
               case 2:
                 // A zero width gives no bar edges, so the loop moves on to the next candidate.
                 if (hw == 0) { t++; continue; }
                 if (rb == -1) {
                   px = xd - hw; 
                   py = yd;
                   rb = 1;
                 } else {
                   px = xd + hw; 
                   rb = -1;
                 }
		         break;
              case 3:
                if (hw == 0) { t++; continue; }
                if (rb == -1) {
                  px = x - hw; 
                  py = y;
                  rb = 1;
                } else {
                  px = x + hw; 
                  rb = -1;
                }
              break;   
              default:
              break;
            } // end t
            
          // Candidates outside xlim or ylim are ignored.
          if (!(px > xlim.max) && !(xlim.min > px)
              && !(py > ylim.max) && !(ylim.min > py)) {
            // Mode 1 compares only data x, mode 2 only data y, and any other mode uses the
            // data-space Euclidean distance.
            switch (mode) {
                case 1:
                  pos = Math.abs( px - fx);
                  break;
                case 2:
                  pos = Math.abs( py - fy);
         		  break;
                default:     
	    	      pos = Math.sqrt((px - fx) * (px - fx) + (py - fy) * (py - fy));
                  break;
            }  
                  
            if (bestDistance > pos) {
              // The series index is the group base plus t, so a bar hit reports the open or close
              // series, not the edge position.
              i = NUM_SERIES_PER_DATA * si +  t;
			  pi = pi1;
	          bestDistance = pos;
            }
          }
          // each bar is tested at both its left and right edge
          if (rb == -1) t++;
        }
      }
   }
  // distance is recomputed in pixels from the chosen series' actual (x, y), not from the edge
  // candidate that won.
  if (i >= 0 && pi >= 0) {
      di = new JCDataIndex(pi, seriesList[i], i);
      int pixelx = inverted ? yaxis.toPixel(seriesList[i].getY(pi))
	                    : xaxis.toPixel(seriesList[i].getX(pi));
      int pixely = inverted ? xaxis.toPixel(seriesList[i].getX(pi))
	  		    : yaxis.toPixel(seriesList[i].getY(pi));
      di.distance = (int) Math.sqrt((pixelx-p.x) * (pixelx-p.x) + (pixely-p.y) * (pixely-p.y));
    }
    return di;
    } catch (Exception e) {e.printStackTrace(System.out); return null; } 
  }


  /**
   * Convert the data indicated by a point and series index into pixel space coordinates.
   * @param pi the point index
   * @param i the series index
   * @return the location of the point in the chart; null if the series
   * is null or the point is a hole.
   */
  Point unpick(int pi, int i) {
    double x, y;
    int 		xp = -1, yp = -1;
    // The point is mapped to drawing-area pixels, with no offset for the drawing area's origin.
    ChartDataViewSeries series = seriesList[i];
    
    if (series == null) return null;
    y = series.getY(pi);
    x = series.getX(pi);
    Point p = null;
    // A hole in either coordinate returns null instead of a Point.
    if (!(y == holeValue || x == holeValue)) {
      xp = inverted ? yaxis.toPixel(y, drawFront)
                  : xaxis.toPixel(x, drawFront);
      yp = inverted ? xaxis.toPixel(x, drawFront)
                  : yaxis.toPixel(y, drawFront);
      p = new Point(xp, yp);
    }
      
    return p;
  }


 /**
  * Called when the user presses on a data point.
  * This sets up the rubber band line.
  * @param di the selected data point
  */
  void startEdit(JCDataIndex di) {
    double		x, y;
    int		edser;
    JCChartStyle	hiloStyle;
    boolean		vertical;

    // Only points in this chart's own data view can be edited.
    if (di == null || di.dataView != dataObject) return;

    vertical = di.dataView.xaxis.isVertical; 
    // Integer division of drawingOrder by 4 gives the group number; the group's open/close values
    // and styles are read from it.
    edser = di.series.drawingOrder / FastCandleChartDraw.NUM_SERIES_PER_DATA;
    r = chartArea.getDrawingArea();

    start = null;
    end = null;
    useRubberBand = false;
    
    // Now calculate the size of the box
    int off = edser * FastCandleChartDraw.NUM_SERIES_PER_DATA;
    // series_off is the role within the group: 0 hi, 1 lo, 2 open, 3 close.
    int series_off = (di.seriesIndex - off);
    
    // Unlike pick, these widths stay in pixels because they size the on-screen rubber band.
    int hw1 = 0, hw2 = 0;
    if (isComplex) {
      JCChartStyle risingStyle = cf.getRisingCandleStyle(edser);
      if (risingStyle != null) hw1 = risingStyle.getSymbolSize();
      JCChartStyle fallingStyle = cf.getFallingCandleStyle(edser);
      if (fallingStyle != null) hw2 = fallingStyle.getSymbolSize();
    } else {
        hiloStyle = cf.getHiloStyle(edser);
        if (hiloStyle != null) hw1 = hw2 = hiloStyle.getSymbolSize();
    }
    // Rising is decided from the open and close y as in draw.
    double openY = seriesList[off + OPEN_SERIES_INDEX].getY(di.point);
    double closeY = seriesList[off + CLOSE_SERIES_INDEX].getY(di.point);
    boolean isRising =  openY < closeY;
    int hw = isRising?hw1:hw2;

    // Now calculate the point
   	x = seriesList[off + series_off].getX(di.point);
  	y = seriesList[off + series_off].getY(di.point);

	// Open and close are drawn as a rubber band hw pixels long, centred across the point. Hi and
	// lo get a zero-length rubber line with start equal to end.
	if (series_off > 1)  {
      useRubberBand = true;
      // On a vertical x axis, the band runs along screen y and the value axis is screen x.
      if (vertical) {
        start = new Point(yaxis.toPixel(y) + r.x, 
                        xaxis.toPixel(x) + r.y - hw / 2);
        end = new Point(start.x, start.y + hw);
      } else {
        start = new Point(xaxis.toPixel(x) + r.x - hw / 2,
                        yaxis.toPixel(y) + r.y);
        end = new Point(start.x + hw, start.y);  
      }    
    } else {
      if (vertical) {
        start = new Point(yaxis.toPixel(y) + r.x, xaxis.toPixel(x) + r.y);
   
      } else {
        start = new Point(xaxis.toPixel(x) + r.x, yaxis.toPixel(y) + r.y);
      }
 	  end = new Point(start.x, start.y);
    }
  }  


 /**
  * Called while user is editing a data point.
  * @param di the selected data point
  * @param x the pixel x position of the new mouse
  * @param y the pixel y position of the new mouse
  */
  void showEdit(JCDataIndex di, int x, int y) {
    boolean	vertical;

    if (di == null || di.dataView != dataObject) return;

    vertical = di.dataView.xaxis.isVertical;

    // Needs the state set by startEdit. The previous shape is drawn again with the same arguments
    // before end moves.
    if (useRubberBand) chartArea.drawRubberBand(end, start);
    else chartArea.drawRubberLine(start, end);
    // Only the value-axis coordinate of end follows the mouse; the position along the x axis stays
    // fixed.
    if (vertical) end.x = x;
    else end.y = y;
    if (useRubberBand) chartArea.drawRubberBand(end, start);
    else chartArea.drawRubberLine(start, end);
  }  

 /**
  * Called when user finishes editing a point.
  * @param di the selected data point
  * @param x the pixel x position at the end of the edit
  * @param y the pixel y position at the end of the edit
  * @return the new pixel location.
  */
  int endEdit(JCDataIndex di, int x, int y) {

    boolean	vertical;

    if (di == null || di.dataView != dataObject) return -1;

    vertical = di.dataView.xaxis.isVertical;

    // Draws the last rubber shape once more, with the same arguments showEdit last used.
    if (useRubberBand) chartArea.drawRubberBand(end, start);
    else chartArea.drawRubberLine(start, end);

    // pixel position relative to the drawing area
    if (vertical) {
      return x - r.x;
    } else {
  	  return y - r.y;
	}
  }
  
  /**
   * Set by recalc and read by draw, pick and startEdit.
   */
  JCCandleChartFormat cf = null;
  /**
   * Set only in draw, so pick and startEdit see the value from the most recent draw.
   */
  boolean isComplex = false;

  /**
   * draw clips to these limits, and pick ignores candidates that fall outside them.
   */
  MinMax xlim; // these are the logical xlim and ylim the data might be limited to
  MinMax ylim;
  /**
   * start, end, r and useRubberBand carry the drag state from startEdit through showEdit to
   * endEdit.
   */
  Point	start = null;
  Point	end = null;
  Rectangle	r = null;
  boolean	useRubberBand = false;
 
  /**
   * Always 4, the group size every loop in this class assumes.
   */
  int getNumSeriesPerData() {
    return NUM_SERIES_PER_DATA;  
  } 

}
