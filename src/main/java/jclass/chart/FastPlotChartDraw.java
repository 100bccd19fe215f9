/*
 * Draws chart series as clipped polylines with a symbol at each data point, finds the data point
 * nearest a mouse position, and supports dragging a point to a new value. recalc sets the axes,
 * series list, hole value and the x/y limits that draw, pick and startEdit test against, so it
 * runs before them. draw walks each series segment by segment through plotClip, which clips the
 * segment to the limits, fills pixel end points and reports whether the new point lies inside;
 * that flag is fed into the next call. The edit methods share prev, next, last and r, and run as
 * startEdit, then showEdit any number of times, then endEdit.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class FastPlotChartDraw extends ChartDraw {

  /* Data limits, set in recalc() */
  MinMax xlim, ylim;
  /**
   * Pixel points used only by the interactive edit: prev and next are the neighbours of the edited
   * point and last is the dragged point, all offset by the drawing-area origin.
   */
  Point prev = null, next = null, last = null;
  /**
   * Drawing area captured by startEdit; endEdit subtracts its origin, so endEdit needs a prior
   * startEdit.
   */
  Rectangle r = null;
  /**
   * Bit flags for a point outside the limits, the outcodes that plotClip sets (left 1, right
   * 2, bottom 4, top 8).
   */
  public static final int TOP_EDGE = 8;
  public static final int BOTTOM_EDGE = 4;
  public static final int RIGHT_EDGE = 2;
  public static final int LEFT_EDGE = 1;

  /**
   * Fresh limit objects that a ranged recalc widens in place.
   */
  public FastPlotChartDraw() {
    xlim = new MinMax();
    ylim = new MinMax();
  }



  /**
   * Recalculate X, Y bounds
   */
  public void recalc() {
    // No range and pass -1, so the series list is refetched and the limits are copied from the
    // data view's limits.
    recalc(-1, -1, -1);
  }

  public void recalc(int start, int end) {
    recalc(start, end, -1);
  }

  //NOTES: pass = -1 reloads the series list and recomputes the limits
  //pass = 0 recomputes the limits and DataBounds only
  public void recalc(int start, int end, int pass) {
    super.recalc();
    int i;
    ChartDataViewSeries datapts;
    boolean ranged;
    // A range counts only when both ends are non-negative and end >= start; with a range, xlim and
    // ylim are widened in place over those indices without being reset, while with no range, pass
    // -1 or 0 replaces them and any other pass leaves them unchanged.
    ranged = (start >= 0 && end >= 0 && end >= start) ? true : false;
    // Only pass -1 refetches the series; other passes reuse the list from an earlier call.
    if (pass == -1)
      seriesList = dataObject.getSeries();
    if (seriesList == null)
      return;
    xaxis = dataObject.xaxis;
    yaxis = dataObject.yaxis;
    // A vertical x axis makes the chart inverted, which swaps pixel x and y in draw, pick, unpick
    // and startEdit.
    inverted = xaxis.isVertical;

    int dsize = seriesList == null ? 0: seriesList.length;
    holeValue = dataObject.holeValue;

    if (ranged) {
      // loop through series
      int j;

      for (j = 0; j < dsize; j++) {
        datapts = seriesList[j];
        if (datapts.isShowing == false)
          continue;
        if (datapts.maxXIndex() == 0 || datapts.maxYIndex() == 0)
          continue;

        double[] xvals = datapts.getX();
        double[] yvals = datapts.getY();

        // Indices start..end are read from every showing series, so the range must be valid for
        // each of them.
        for (i = start; i <= end ; i++) {
          double x, y;
          x = xvals[i];
          y = yvals[i];
          xlim.setMinMax(x, holeValue);
          ylim.setMinMax(y, holeValue);
        }
      } // for j != series
      dataObject.getDataBounds(xlim, ylim);
    } else if (pass == -1 || pass == 0) {
      // New objects, so later ranged recalcs widen copies rather than the data view's own limits.
      xlim = new MinMax(dataObject.xLimits.min, dataObject.xLimits.max);
      ylim = new MinMax(dataObject.yLimits.min, dataObject.yLimits.max);
      dataObject.getDataBounds(xlim, ylim);
    }

  }

  /**
   * Draw data onto Graphics g
   */
  public void draw(Graphics g) {
    // Negative start and end make each series draw from its first to its last point.
    draw(g, -1, -1);
  }

  public void draw(Graphics g, int start, int end) {
    try {
      if (seriesList == null)
        return;
      boolean ranged = (start >= 0 && end >=  0 && end >= start) ? true : false;

      // loop through series
      int j, dsize = seriesList == null ? 0: seriesList.length;

      for (j = 0; j < dsize; j++) {

        ChartDataViewSeries series = seriesList[j];

        if (series.isShowing == false)
          continue;
        if (series.maxXIndex() == 0 || series.maxYIndex() == 0)
          continue;

        // Without a range, start and end are reassigned for each series; with one, start is only
        // raised to the series' first point, and the raised value carries on to later series.
        if (ranged == false) {
          start = series.getFirstPoint();
          end = series.getLastPoint();
        } else {         // range - over-ride start position
          int firstX = series.getFirstPoint();
          // A ranged draw never starts before the series' first point.
          if (start < firstX) start = firstX;
        }

        double[] xvals = series.getX();
        double[] yvals = series.getY();

        // draw each segment in series
        double x1, y1, x2, y2;
        // The point before the first is treated as a hole, so the first plotClip call adds only
        // the first point and no line leads into it.
        x2 = 0.0;
        y2 = holeValue;

        // Holds plotClip's last result: true when the previous data point lay inside the limits
        // and is already in pt, so the next call adds only the new end point.
        boolean last_not_ranged = false;  // need this because of clipping

        // A ranged draw not starting at index 0 seeds the previous point from start-1, so the line
        // into the range is clipped and drawn like any other segment.
        if (ranged && start > 0) {
          x2 = xvals[start-1];
          y2 = yvals[start-1];
        }

        JCChartStyle seriesStyle = series.getStyle();
        if (seriesStyle != null) {

          JCLineStyle ls = seriesStyle.getLineStyle();
          JCSymbolStyle ss = seriesStyle.getSymbolStyle();
          boolean noSym = ss.getShape() == JCSymbolStyle.NONE ? true : false;

          // pt is the pending point; its symbol is drawn only when it is replaced or after the
          // loop, so each symbol is painted over the lines meeting at it.
          PlotPoint pt = new PlotPoint();
          pt.valid = false;

          // plotClip fills the clipped start in slot 0 and end in slot 1, or only the new point in
          // slot 0 when the previous point is already held in pt.
          PlotPoint[] pts;
          pts = new PlotPoint[2];
          pts[0] = new PlotPoint();
          pts[1] = new PlotPoint();

          for (int i = start; i <=end; i++) {
            x1 = xvals[i];
            y1 = yvals[i];
            pts[0].valid = false;
            pts[1].valid = false;
            // Example: limits 0..10 on both axes, previous (5, 5) inside, current (15, 5):
            // last_not_ranged is true, so plotClip puts the clipped end (10, 5) in slot 0 with
            // p1valid false and returns false.
            last_not_ranged = plotClip(x2, y2, x1, y1, xlim, ylim, pts,
                        last_not_ranged, inverted);

            for (int k = 0; k<pts.length; k++) {
              if (pts[k].valid && pt.valid && chartType == 0) {
                //only joins points on chartType 0. Otherwise
                //point2point overlapping for step, area, or baseline
                //types of graphs leaves set points unhidden.

                Color color = null;
                // An optional color handler picks the color from the segment's pixel end points;
                // without one, null is passed to the line style.
                if (dataObject.colorHandler != null) {
                  color = dataObject.colorHandler.getColor(pt.px, pt.py, pts[k].px, pts[k].py);
                }
                ls.draw(g, pt.px, pt.py, pts[k].px, pts[k].py, color);
              }

              // Slot 0 always replaces the pending point, even when invalid, so a rejected segment
              // ends the chain; slot 1 replaces it only when filled. The old pending point gets
              // its symbol first.
              if (k == 0 || pts[k].valid) {
                if (pt.valid && pt.drawPoint && !noSym) {        // if not 'clipped'

                  ss.draw(g, pt.px, pt.py);
                }

                pt.px = pts[k].px; // can't 'speed' this up by ref.
                pt.py = pts[k].py;
                pt.drawPoint = pts[k].drawPoint;
                pt.valid = pts[k].valid;
              }
            }

            // When the new point is outside or missing, no line is joined from the current pending
            // point, and the next call supplies both ends of its segment.
            if (!last_not_ranged)
              pt.valid = false;

            x2 = x1;
            y2 = y1;

          } // points loop
          // The last pending point of the series still needs its symbol.
          if (pt.valid && pt.drawPoint && !noSym)
            ss.draw(g, pt.px, pt.py);
        }
      } // series
    } catch(Exception e) {
      // An exception is printed and the rest of the draw is abandoned rather than rethrown.
      e.printStackTrace(System.out);
    } // catch
  } // draw()

  /**
   * Returns the nearest showing, non-hole point inside the current limits, or null when there is
   * none or an exception occurs; how 1 measures only the x gap, 2 only the y gap and any other
   * value the straight distance, all in data units.
   */
  JCDataIndex pick(Point pt, int how) {
    double dist, min;
    double cx, cy;
    int px, py;
    int bestI = -1, bestJ = -1;
    JCDataIndex dp = null;
    min = Double.MAX_VALUE;
    Rectangle r = chartArea.getDrawingArea();
    // The mouse point is made relative to the drawing area; when inverted, screen y maps to the x
    // axis and screen x to the y axis.
    pt = new Point(pt.x - r.x, pt.y - r.y);

    cx = inverted ? xaxis.toData(pt.y, drawFront): xaxis.toData(pt.x, drawFront);

    cy = inverted ? yaxis.toData(pt.x, drawFront): yaxis.toData(pt.y, drawFront);

    int dsize = seriesList == null ? 0: seriesList.length;
    if (dsize == 0)
      return dp;

    try {
      // loop through showing series & find the nearest point
      for (int j = 0; j < dsize; j++) {
        if (seriesList[j].isShowing == false)
          continue;

        ChartDataViewSeries datalist = seriesList[j];

        int datastart = datalist.getFirstPoint();
        int end = datalist.getLastPoint();

        double[] xvals = datalist.getX();
        double[] yvals = datalist.getY();

        if (xvals == null)
          continue;

        for (int i = datastart; i <= end; i++) {

          double x, y;
          x = xvals[i];
          y = yvals[i];

          if (x == holeValue || y == holeValue)
            continue;

          if (x > xlim.max || x < xlim.min  || y > ylim.max || y < ylim.min)
            continue;

          dist = Double.MAX_VALUE;

          switch(how) {

          case 1: // horizontal pick
            dist = Math.abs(x - cx);
            break;
          case 2: // vertical pick
            dist = Math.abs(y - cy);
            break;
          default:
            dist = Math.sqrt((x - cx)*(x - cx) + (y - cy)*(y - cy));
          }
          // Strict comparison keeps the first point found on ties, so earlier series and lower
          // indices win.
          if (dist < min) {
            bestI = i;
            bestJ = j;
            min = dist;
          }
        }
      }
      if (bestI >= 0 && bestJ >=0) {
        dp = new JCDataIndex(bestI, seriesList[bestJ], bestJ);
        // The stored distance is in pixels from the chosen point to the relative mouse point,
        // truncated to an int, unlike the data-unit ranking distance; a 3-pixel x and 4-pixel y
        // offset gives 5.
        px = inverted ? yaxis.toPixel(seriesList[bestJ].getY(bestI)): xaxis.toPixel(seriesList[bestJ].getX(bestI));
        py = inverted ? xaxis.toPixel(seriesList[bestJ].getX(bestI)): yaxis.toPixel(seriesList[bestJ].getY(bestI));
        dp.distance = (int) Math.sqrt((px - pt.x)*(px - pt.x) +
              (py - pt.y)*(py - pt.y));
      }
      return dp;
    } catch (Exception e) {
      e.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * Maps a point to pixels with the same axis swap as pick and without the drawing-area offset
   * that startEdit adds; null for a hole value. seriesNum must index the current series list.
   */
  Point unpick(int dataIndex, int seriesNum) {

    ChartDataViewSeries series = seriesList[seriesNum];
    int x, y;
    double dataY, dataX;
    dataY = series.getY(dataIndex);
    dataX = series.getX(dataIndex);
    x = -1;
    y = -1;
    if (dataY == holeValue || dataX == holeValue)
      return null;
    if (inverted) {
      x = yaxis.toPixel(dataY, drawFront);
      y = xaxis.toPixel(dataX, drawFront);
    } else {
      x = xaxis.toPixel(dataX, drawFront);
      y = yaxis.toPixel(dataY, drawFront);
    }
    return new Point(x, y);
  }

  /** Start of Interactive Editing
   */

  void startEdit(JCDataIndex dp) {

    if (dp == null || dp.dataView != this.dataObject || dp.series == null)
      return;

    int drawingOrder = dp.series.drawingOrder;
    // The drawing area is kept for endEdit and the three points are cleared, so a new drag never
    // reuses points from an earlier one.
    r = chartArea.getDrawingArea();
    last = null;
    next = null;
    prev = null;

    int loc;
    double dataY, dataX;
    int drawIndex = dp.point;

    // if there is a data point prior to drawIndex - store it
    if (drawIndex - 1 >= 0) {

      dataX = dp.series.getX(drawIndex - 1);
      dataY = dp.series.getY(drawIndex - 1);

      // A neighbour becomes a rubber-line anchor only when it is neither Double.MAX_VALUE nor the
      // hole value and locateXY returns 0 for it against the current limits; otherwise it stays
      // null.
      if (dataX != Double.MAX_VALUE && dataY != Double.MAX_VALUE && dataX !=
          dataObject.holeValue && dataY != dataObject.holeValue) {
        loc = JCChartUtil.locateXY(dataX, dataY, xlim.min, xlim.max,
                ylim.min, ylim.max);

        if (loc == 0)  {
          // Anchors are stored in absolute pixels by adding the drawing-area origin, with axes
          // swapped when inverted.
          prev = this.inverted ? new Point(yaxis.toPixel(dataY) + r.x, xaxis.toPixel(dataX) + r.y):
            new Point(xaxis.toPixel(dataX) + r.x, yaxis.toPixel(dataY) + r.y);
        }
      }
    }

    // if there is a data point after drawIndex - store it
    if (drawIndex + 1 <= dp.series.getLastPoint()) {

      dataX = dp.series.getX(drawIndex + 1);
      dataY = dp.series.getY(drawIndex + 1);

      if (dataX != Double.MAX_VALUE && dataY != Double.MAX_VALUE && dataX !=
          dataObject.holeValue && dataY != dataObject.holeValue) {
        loc = JCChartUtil.locateXY(dataX, dataY, xlim.min, xlim.max,
                ylim.min, ylim.max);

        if (loc == 0) {
          next = inverted ? new Point(yaxis.toPixel( dataY) + r.x, xaxis.toPixel( dataX) + r.y):
            new Point(xaxis.toPixel( dataX) + r.x, yaxis.toPixel( dataY) + r.y);
        }
      }
    }

  }

  /**
   * On the first call last is pinned at the edited point's x-axis pixel and takes the mouse
   * coordinate on the other axis; later calls change only that coordinate. The two rubber lines
   * are drawn once before last moves and once after.
   */
  void showEdit(JCDataIndex dp, int x, int y) {
    if (dp == null || dp.dataView != this.dataObject)
      return;
    boolean vertical = dp.dataView.xaxis.isVertical;
    chartArea.drawRubberLine(prev, last);
    chartArea.drawRubberLine(last, next);

    if (last == null) { // first time through
      if (vertical)
        last = new Point(x, dp.dataView.xaxis.toPixel(dp.series.getX(dp.point), drawFront) + r.y);
      else
        last = new Point(dp.dataView.xaxis.toPixel(dp.series.getX(dp.point), drawFront) + r.x, y);
    } else {
      if (vertical)
        last.x = x;
      else
        last.y = y;
    }

    chartArea.drawRubberLine(prev, last);
    chartArea.drawRubberLine(last, next);
  }

  /**
   * Draws the rubber lines once more and returns the mouse coordinate on the y-axis side relative
   * to the drawing area: x - r.x when the x axis is vertical, else y - r.y; -1 for an index from
   * another view.
   */
  int endEdit(JCDataIndex dp, int x, int y) {
    if (dp == null || dp.dataView != this.dataObject)
      return -1;
    chartArea.drawRubberLine(prev, last);
    chartArea.drawRubberLine(last, next);
    return dp.dataView.xaxis.isVertical ? x - r.x : y - r.y;
  }


  // end of interactive editing

  // Clips the segment (x0, y0)-(x1, y1) to the limits and adds the visible
  // end points; returns whether the end point lies inside the limits.
  boolean plotClip(double x0, double y0, double x1, double y1, MinMax xlim,
           MinMax ylim, PlotPoint[] points, boolean last_point, boolean inverted) {

    // Cohen-Sutherland clipping of the segment from the previous point (x0, y0) to the new one
    // (x1, y1); when last_point is true the start is not checked for a hole and only the end is
    // added.
    double xmin, xmax, ymin, ymax;
    double new_x, new_y;
    int p1code, lastcode, code, newcode;
    boolean p0valid = true;
    boolean p1valid = true;
    xmin = xlim.min;
    xmax = xlim.max;
    ymin = ylim.min;
    ymax = ylim.max;

    boolean do_clip = true;

    boolean missing_last = false;
    // A missing end skips clipping and gets outcode 1, so the tests below treat it as outside.
    if (!last_point && ( y0 ==  dataObject.holeValue || x0 == dataObject.holeValue)) {
      do_clip = false;
      lastcode = 1;
      missing_last = true;
    } else {
      lastcode = ((x0 > xmax) ? RIGHT_EDGE : 0) |
        ((x0 < xmin) ? LEFT_EDGE : 0) |
        ((y0 > ymax) ? TOP_EDGE : 0) |
        ((y0 < ymin) ? BOTTOM_EDGE : 0);
    }
    if (y1 ==  dataObject.holeValue || x1 == dataObject.holeValue) {
      do_clip = false;
      p1code = 1;
      missing_last = true;
    } else {
      p1code = ((x1 > xmax) ? RIGHT_EDGE : 0) |
        ((x1 < xmin) ? LEFT_EDGE : 0) |
        ((y1 > ymax) ? TOP_EDGE : 0) |
        ((y1 < ymin) ? BOTTOM_EDGE : 0);
    }
    // working copies of the outcodes, updated while clipping
    int code0 = lastcode;
    int code1 = p1code;
    if (do_clip) {   // main clipping algorithm
      // compute the new coordinates of the end of the
      // line segment under consideration
      while ((code0 | code1) != 0 && (code0 & code1) == 0) {
        // One outside end is moved per pass onto one edge, checked left, right, bottom, top; e.g.
        // limits 0..10, start (-1, 0), end (1, 2): new_y = 0 + 1 * 2 / 2 = 1, so the start becomes
        // (0, 1) with code 0.
        code = code0 != 0 ? code0 : code1;
        if ((code & LEFT_EDGE) != 0) { // intersect with plot left?
          new_y = y0 + ((xmin - x0) * (y1 - y0) / (x1 - x0));
          new_x = xmin;
          // Only top and bottom bits are recomputed, since x now equals xmin.
          newcode = ((new_y > ymax) ? TOP_EDGE : 0) | // recompute top and bottom bits
            ((new_y < ymin) ? BOTTOM_EDGE : 0);
        } else if ((code & RIGHT_EDGE) != 0) { // intersect with plot right
          new_y = y0 + ((xmax - x0) * (y1 - y0) / (x1 - x0));
          new_x = xmax;
          newcode = ((new_y > ymax) ? TOP_EDGE : 0) |
            ((new_y < ymin) ? BOTTOM_EDGE : 0);
        } else if ((code & BOTTOM_EDGE) != 0) { // intersect with plot bottom
          new_x = x0 + ((ymin - y0) * (x1 - x0) / (y1 - y0));
          new_y = ymin;
          newcode = ((new_x > xmax) ? RIGHT_EDGE : 0) | // recompute right and
            ((new_x < xmin) ? LEFT_EDGE : 0);            // left bits
        } else {
          // plot top
          new_x = x0 + ((ymax - y0) * (x1 - x0) / (y1 - y0));
          new_y = ymax;
          newcode = ((new_x > xmax) ? RIGHT_EDGE : 0) |
            ((new_x < xmin) ? LEFT_EDGE : 0);
        }   // if
        // replace end with new point
        if (code0 != 0) {
          code0 = newcode;
          x0 = new_x;
          y0 = new_y;
          p0valid = false;
        } else {
          code1 = newcode;
          x1 = new_x;
          y1 = new_y;
          p1valid = false;
        }
      } // while
    } // do_clip
          /* a missing point next to a point inside the limits
              still gets the inside point drawn */
    boolean draw_hole =  (!last_point && missing_last && (lastcode == 0 ||
                        p1code == 0));
    // Rejected segments return false with no slot filled; the hole case skips this since its
    // sentinel code is nonzero.
    if ((code0 | code1) != 0 && !draw_hole)
      return false;
    if (last_point) {
      if (missing_last)
        return false;
      addClippedPoint(points, 0, x1, y1, xaxis, yaxis, inverted, p1valid);
    } else {
      // In the hole case only the present inside end is added: the new point when p1code is 0,
      // else the previous point.
      if (draw_hole && p1code == 0) {
        x0 = x1;
        y0 = y1;
        p0valid = p1valid;
      }
      addClippedPoint(points, 0, x0, y0, xaxis, yaxis, inverted,  p0valid);
      if (!draw_hole) {
        addClippedPoint(points, 1, x1, y1, xaxis, yaxis, inverted, p1valid);
      }
    } // last_point
    // Uses the new point's unclipped code, so true means that data point itself is present and
    // inside the limits.
    return (p1code == 0) ? true : false;
  } // plot_clip
} // end of class
