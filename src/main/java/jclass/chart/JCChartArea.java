package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

public class JCChartArea
extends ChartRegion
implements HTMLHandler
{
  JCVector xaxes = new JCVector();
  JCVector yaxes = new JCVector();

  /**
   * The unit in which angles are currently being calculated.
   * Accepted values are:
   *    <ul>
   *       <li>1 (degrees)</li>
   *       <li>2 (radians)</li>
   *       <li>3 (grads)</li>
   *    </ul>
   * The default is degrees.
   * <br><br><b>CAUTION:</b> Do not alter this property directly, use
   * {@link #setAngleUnit(int)}.
   */
  int               angleUnit               = 1;

  /**
   * All chart markers of this chart area are stored in this container.
   */
  JCVector markers = new JCVector();
  /**
   * Chart axis to be used for horizontal scrolling.
   * <br><br><b>CAUTION:</b> Do not alter this property directly, use
   * {@link #setHorizActionAxis(JCAxis)}.
   */
  JCAxis horizActionAxis;
  /**
   * Chart axis to be used for vertical scrolling.
   * <br><br><b>CAUTION:</b> Do not alter this property directly, use
   * {@link #setVertActionAxis(JCAxis)}.
   */
  JCAxis vertActionAxis;

  boolean axisBoundingBox     = false;
  boolean fastAction          = false;
  boolean inAction            = false;

  int depth                   = 0;          // 0 to 500
  int elevation               = 0;          // -45 to 45
  int rotation                = 0;          // -45 to 45

  static final String[] angleUnit_strings = {
      "DEGREES",
      "RADIANS",
      "GRADS"
  };
  static final int[] angleUnit_values = {1, 2, 3};

  private transient Hashtable drawables    = new Hashtable();

  public transient Hashtable axisHashtable;

  private PlotArea plotArea =
      new PlotArea(this);

  Rectangle chartAreaRect = new Rectangle(0, 0, 0, 0);
  Rectangle plotRect      = new Rectangle(0, 0, 0, 0);

  int deltaX              = 0;
  int deltaY              = 0;

  boolean draw3D          = false;
  boolean hasBar          = false;
  boolean showReentrance;

  // this is set after calling ensureDrawables() - if there are no draw
  // objects that require axes then don't draw them
  private boolean axisDrawOkay = false;

  private Rectangle           backplane;

  transient ActionHandler     handler = null;
  transient boolean           saveDBState = false;

  Graphics                    rbGC    = null;
  Point                       last    = new Point(0,0);

  boolean inSuperReshape      = false;

  /**
   * Constructs a default chart.
   */
  public JCChartArea()
  {
    super();

    JCAxis xAxis = new JCAxis(this, false, 0);
    xAxis.setParent(getParent());
    xAxis.name = JCChartBundle.string("jclass.chart.Key28");

    JCAxis yAxis = new JCAxis(this, true, 0);
    yAxis.setParent(getParent());
    yAxis.name = JCChartBundle.string("jclass.chart.Key29");

    xaxes.addElement(xAxis);
    yaxes.addElement(yAxis);

    setHorizActionAxis(xAxis);
    setVertActionAxis(yAxis);
    transparent = false;
  }

  public void setParent(JCChart p)
  {
    this.parent = p;

    Enumeration elements = xaxes.elements();
    while(elements.hasMoreElements()) {
      ((JCAxis)elements.nextElement()).setParent(p);
    }

    elements = yaxes.elements();
    while(elements.hasMoreElements()) {
      ((JCAxis)elements.nextElement()).setParent(p);
    }
  }

  /**
   * Returns the angle measurement being used (1 for degrees, 2 for radians
   * or 3 for grads).
   * @return the angle measurement being used
   * @see #setAngleUnit(int)
   */
  public int getAngleUnit()
  {
    return angleUnit;
  }
  /**
   * Sets the angle measurement being used.
   * @param newUnit one of 1 (degrees), 2 (radians) or 3 (grads)
   * @see #getAngleUnit()
   */
  public void setAngleUnit(int newUnit)
  {
    if (!JCChartUtil.validUnit(newUnit)) {
      throw new IllegalArgumentException(
          JCChartBundle.string("jclass.chart.Key71"));
    }
    synchronized (this) {
       angleUnit = newUnit;
    }
    setChanged(true, 2);
  }

  /**
   * Returns the list of markers for this chart area.
   * @return the list of markers for this chart area.
   */
  public JCMarker[] getMarkers()
  {
    if (markers != null && markers.size() != 0) {
      JCMarker[] markers2 = new JCMarker[markers.size()];
      for (int i = 0; i < markers2.length; i++) {
        markers2[i] = (JCMarker) markers.elementAt(i);
      }
      return markers2;
    } else {
      return null;
    }
  }
  /** 
   * Returns a JCMarker object.
   * Returns null if the JCMarker object does not exist at that index.
   * @param index the index you want
   * @return the JCMarker object
   */
  public JCMarker getMarker(int index)
  {
    // An index out of range, or any other failure, gives null and no exception.
    JCMarker m = null;
    try {
      m = (JCMarker)markers.elementAt(index);
    } catch (Exception ex) {}
    return m;
  }
  public JCAxis getXAxis(int index)
  {
    if(xaxes == null)
      return null;
    return (JCAxis)xaxes.elementAt(index);
  }
  // if axis is null - remove it at the index, otherwise add the newAxis
  // at the index specified.
  public void setXAxis(int index, JCAxis newAxis)
  {
    if(newAxis == null)
      synchronized(this) {
        if(index < 0 || index >= xaxes.size())
          throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key82"));
        removeAxis(index, xaxes);
      }
    else
      synchronized(this) {
        // Insertion accepts index == size, which appends. Removal requires an existing index.
        if(index < 0 || index > xaxes.size())
          throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key82"));
          newAxis.setParent(getParent());
          addAxis(index, xaxes, newAxis);
      }

    setChanged(true, 2);
  }
  public void setXAxis(JCAxis[] xaxes)
  {
    synchronized (this) {
      this.xaxes  = new JCVector();
      // A null array leaves no axes at all and returns before setChanged, so no relayout is
      // requested.
      if (xaxes == null) {
        return;
      }
      for (int i = 0; i < xaxes.length; i++) {
        if (xaxes[i] != null) {
          xaxes[i].setParent(getParent());
          xaxes[i].isVertical = false;
        }
        // Null entries are stored as they are. Each non-null axis is forced horizontal in this
        // list.
        this.xaxes.setElementAt(i, xaxes[i]);
      }
    }
    setChanged(true, 2);
  }
  public synchronized JCAxis[] getXAxis()
  {
    if(xaxes == null || xaxes.size() == 0)
      return null;
    JCAxis axes[] = new JCAxis[xaxes.size()];
    for(int i = 0; i < axes.length; ++i)
      axes[i] = (JCAxis)xaxes.elementAt(i);
    return axes;
  }
  public JCAxis getYAxis(int index)
  {
    if(yaxes == null)
      return null;
    return (JCAxis)yaxes.elementAt(index);
  }
  // if axis is null - remove it at the index, otherwise add the newAxis
  // at the index specified.
  public void setYAxis(int index, JCAxis newAxis)
  {
    if(newAxis == null)
      synchronized(this) {
        if(index < 0 || index >= yaxes.size())
          throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key83"));
        removeAxis(index, yaxes);
      }
    else
      synchronized(this) {
        if(index < 0 || index > yaxes.size())
          throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key83"));
        newAxis.setParent(getParent());
        addAxis(index, yaxes, newAxis);
      }
    setChanged(true, 2);
  }
  public void setYAxis(JCAxis[] yaxes)
  {
    synchronized (this) {
      this.yaxes  = new JCVector();
      if (yaxes == null) {
        return;
      }
      for (int i = 0; i < yaxes.length; i++) {
        if (yaxes[i] != null) {
          yaxes[i].setParent(getParent());
          yaxes[i].isVertical = true;
        }
        this.yaxes.setElementAt(i, yaxes[i]);
      }
    }
    setChanged(true, 2);
  }
  public synchronized JCAxis[] getYAxis()
  {
    if(yaxes == null || yaxes.size() == 0)
      return null;
    JCAxis axes[] = new JCAxis[yaxes.size()];
    for(int i = 0; i < axes.length; ++i)
      axes[i] = (JCAxis)yaxes.elementAt(i);
    return axes;
  }
  private void removeAxis(int index, JCVector axes)
  {
    if(index < axes.size())
      axes.removeElementAt(index);
  }
  private void replaceAxis(int index, JCVector axes, JCAxis a)
  {
    axes.setElementAt(a, index);
  }
  private void addAxis(int index, JCVector axes, JCAxis a)
  {
    a.setParent(getParent());
    axes.insertElementAt(a, index);
  }
  /**
   * Sets the axis to be used for horizontal scrolling.  Only a horizontal axis
   * (<code>isVertical == false</code>) can be specified.
   * @param newAxis the new horizontal scrolling axis.
   */
  public void setHorizActionAxis(JCAxis newAxis)
  {
    synchronized (this) {
      // The axis must be horizontal and must already be in one of the axis lists. Null clears the
      // scrolling axis.
      if (newAxis != null
            && (newAxis.isVertical
                || (!xaxes.contains(newAxis) && !yaxes.contains(newAxis)))) {
          throw new IllegalArgumentException(
              JCChartBundle.string("jclass.chart.Key62"));
      }
      horizActionAxis = newAxis;
    }
  }
  /**
   * Gets the axis used for horizontal scrolling, or null if none is used.
   * @return the horizontal scrolling axis.
   */
  public JCAxis getHorizActionAxis()
  {
    return horizActionAxis;
  }
  /**
   * Sets the axis to be used for vertical scrolling.  Only a vertical axis
   * (<code>isVertical == true</code>) can be used.
   * @param newAxis the new vertical scrolling axis.
   */
  public void setVertActionAxis(JCAxis newAxis)
  {
    synchronized (this) {
      // The axis must be vertical and must already be in one of the axis lists. Null clears the
      // scrolling axis.
      if (newAxis != null
            && (!newAxis.isVertical
                || (!xaxes.contains(newAxis) && !yaxes.contains(newAxis)))) {
        throw new IllegalArgumentException(
            JCChartBundle.string("jclass.chart.Key81"));
      }
      vertActionAxis = newAxis;
    }
  }
  /**
   * Gets the axis used for vertical scrolling, or null if none is used.
   * @return the vertical scrolling axis.
   */
  public JCAxis getVertActionAxis()
  {
    return vertActionAxis;
  }
  public void setAxisBoundingBox(boolean bb)
  {
    synchronized(this) {
      if(bb == axisBoundingBox)
        return;
      axisBoundingBox = bb;
    }
    // only a repaint is needed for the new axis bounding box param.
    setChanged(true, 1);
  }
  public boolean getAxisBoundingBox()
  {
    return axisBoundingBox;
  }
  public boolean getFastAction()
  {
    return fastAction;
  }
  /**
   * If true, then grids, axis annotations and titles, and chart labels
   * are skipped while an action is in progress.
   */
  public void setFastAction(boolean fa)
  {
    synchronized(this) {
      if(fa == fastAction)
        return;
      fastAction = fa;
    }
  }
  public int getDepth()
  {
    return depth;
  }
  public void setDepth(int d)
  {
    // The value is clamped to 0..500 before the no-change test, so an out-of-range value equal to
    // the current one after clamping does nothing.
    d = (int)JCChartUtil.clamp(d, 0.0, 500.0);
    synchronized(this) {
      if (depth == d) {
        return;
      }
      depth = d;
    }
    setChanged(true, 2);
  }
  public int getElevation()
  {
    return elevation;
  }
  public void setElevation(int elev)
  {
    elev = (int)JCChartUtil.clamp(elev, -45.0, 45.0);

    synchronized (this) {
      if (elev == elevation) {
        return;
      }
      elevation = elev;
    }
    setChanged(true, 2);
  }
  public int getRotation()
  {
    return rotation;
  }
  public void setRotation(int rot)
  {
    rot = (int)JCChartUtil.clamp(rot, -45.0, 45.0);

    synchronized (this) {
      if (rot == rotation) {
        return;
      }
      rotation = rot;
    }
    setChanged(true, 2);
  }
  public boolean getChanged()
  {
    return super.getChanged() || isDirty();
  }
  /**
   * Indicates whether to show a second complete representation of data which
   * extends beyond the maximum x of a circular orientation.
   * @param re  true, show the re-entrant data;  false, hide the re-entrant data
   */
  public void setReentrance(boolean re)
  {
    showReentrance = re;
  }
  /**
   * Indicates whether re-entrant data is to be shown.
   * @see #setReentrance(boolean)
   */
  public boolean getReentrance()
  {
    return showReentrance;
  }
  /**
   * Sets the changed flag, and layout needed flags.
   * @param changed_ indicates whether or not the area changed
   * @param changedFlag_ the kind of change (2: new layout, 1: redraw)
   */
  public void setChanged(boolean changed_, int changedFlag_)
  {
    JCChart p = getParent();
    if(p == null)
      return;

    // mark each draw object as changed; when clearing the changed state,
    // also clear the state of its data object.
    JCVector draws = new JCVector();
    synchronized(this) {
      ensureDrawables();
      Enumeration enumeration = drawables.keys();
      while(enumeration.hasMoreElements()) {
        Object key = enumeration.nextElement();
        draws.addElement(drawables.get(key));
      }
    }
    for(int i=0; i< draws.size(); i++) {
      ChartDraw d = (ChartDraw)draws.elementAt(i);
      d.setChanged(true, changedFlag_, false);
      if(changed_ == false)
        d.dataObject.setChanged(false, 0, false);
    }

    //always make sure the plot area is changed AFTER all children
    synchronized (this) {
      changed = changed_;
      // While the area is changed, flags are ORed together, so a pending layout (2) is not lost to
      // a later redraw (1). Clearing the state replaces the flags outright.
      if (changed) {
        changedFlag |= changedFlag_;
      } else {
        changedFlag = changedFlag_;
      }
    }
    if (changed) {
      // No layout or repaint happens without a peer, or while the chart is batched. Only the flags
      // are kept.
      if (p.isDisplayable() && !p.getIsBatched()) {
        if (sizeChanged()) {
          updateParent(changedFlag_);
        } else {
          synchronized (getRegionLock()) {
            if ((changedFlag_ & 2) > 0) {
              recalc();
              p.repaint();

            } else if ((changedFlag_ & 1) > 0) {
              p.repaint();
            }
          }
        }
      }
    } else { // so not changed
      JCAxis[] axes = getXAxis();
      if(axes != null)
        for(int i=0; i < axes.length; ++i)
          axes[i].setChanged(false, 0, false);
      axes = getYAxis();
      if(axes != null)
        for(int i=0; i < axes.length; ++i)
          axes[i].setChanged(false, 0, false);
    }
  }
  public PlotArea getPlotArea()
  {
    if(plotArea == null)
      plotArea = new PlotArea(this);
      return plotArea;
  }
  public void draw(Graphics g)
  {
    if(getParent() == null)
      return;
    if(g == null)
      return;
    if(!isShowing) {
      return;
    }

    synchronized (getRegionLock()) {
      Graphics g2 = g.create();
      super.draw(g2);

      Rectangle r = getDrawingArea();
      g2.translate(r.x, r.y);

      Graphics chartClippedGraphics = g2.create();
      chartClippedGraphics.clipRect(0, 0, chartAreaRect.width,
          chartAreaRect.height);

      Graphics clippedGraphics = null;

      JCChart p = getParent();

      try {
        // minimum needed for moving
        clippedGraphics = clipForDrawing(g2);
        drawBackplane(clippedGraphics);

        Graphics g3 = clipToEntirePlotRect(g2);

        // The 3D paint order is: backplane and axis troughs, back-plane axes, back objects,
        // 3D-type objects, front-plane axes, then front objects. Each layer must paint over the
        // ones before it.
        if(draw3D) {
          // calculate all drawable objects - make sure the drawObjects
          // all exist.
          ensureDrawables();

          JCAxis datax = null,
                 datay = null;

          // take the axes of the first data view with a 3D chart type.
          for(int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            if(is3DChartType(data.chartType)) {
              datax = data.getXAxis();
              datay = data.getYAxis();
              break;
            }
          }

          if(axisDrawOkay) {
            preDraw3DAxes(g3, datax, datay);
            clippedGraphics.setColor(plotArea.getForeground());
            clippedGraphics.drawRect(backplane.x, backplane.y, backplane.width,
                backplane.height);
            if(!fastAction || !inAction) {
              preDrawGrids(g3, xaxes);
              preDrawGrids(g3, yaxes);
            }
            if(datax != null && datax.isShowing)
              datax.preDrawOutlineTrough(g3);
            if(datay != null && datay.isShowing)
              datay.preDrawOutlineTrough(g3);
          }

          if(axisDrawOkay) {
            drawBpAxes(chartClippedGraphics, xaxes);
            drawBpAxes(chartClippedGraphics, yaxes);
            if(!fastAction || !inAction) {
              drawBpAxisAnnotationsAndTitle(chartClippedGraphics, xaxes);
              drawBpAxisAnnotationsAndTitle(chartClippedGraphics, yaxes);
            }
          }

          // back objects
          for (int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            ChartDraw draw = getDrawable(data);
            // This pass draws only the back objects: those that are not in front and not a 3D
            // chart type.
            if(draw == null || (draw.drawFront == true || data.is3DChartType()))
              continue;
            // chart types 0 and 1 are drawn with clippedGraphics;
            // all others use g3.
            if(data.chartType == 0
               || data.chartType == 1)
              draw.draw(clippedGraphics);
            else
              draw.draw(g3);
          }

          // objects with a 3D chart type, in list order
          for(int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            ChartDraw draw = getDrawable(data);
            if(draw == null || (data.is3DChartType() == false))
              continue;
            // chart types 0 and 1 are drawn with clippedGraphics;
            // all others use g3.
            if(data.chartType == 0
               || data.chartType == 1)
              draw.draw(clippedGraphics);
            else
              draw.draw(g3);
          }

          if(axisDrawOkay) {
            drawFpAxes(chartClippedGraphics, xaxes);
            drawFpAxes(chartClippedGraphics, yaxes);
            if(!fastAction || !inAction) {
              drawFpAxisAnnotationsAndTitle(chartClippedGraphics, xaxes);
              drawFpAxisAnnotationsAndTitle(chartClippedGraphics, yaxes);
            }
          }

          // Now draw all of the front objects.

          for(int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            ChartDraw draw = getDrawable(data);
            if(draw == null || data.is3DChartType() || (draw.drawFront == false))
              continue;
            // chart types 0 and 1 are drawn with clippedGraphics;
            // all others use g3.
            if(data.chartType == 0
               || data.chartType == 1)
              draw.draw(clippedGraphics);
            else
              draw.draw(g3);
          }
        }
        else {  // then !draw3D
          // In 2D, grids come first. Then come views other than types 0 and 1, then the axes, and
          // last types 0 and 1, so that those lie on top of the axes.
          if(axisDrawOkay) {
            if(!fastAction || !inAction) {
              preDrawGrids(g3, xaxes);
              preDrawGrids(g3, yaxes);
            }
          }

          // calculate all drawable objects - make sure the drawObjects
          // all exist.
          ensureDrawables();

          for(int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            ChartDraw draw = (ChartDraw)drawables.get(data);
            if (draw == null) {
              continue;
            }
            // chart types other than 0 and 1 are drawn with g3 before the axes.
            else if (data.chartType != 0
                && data.chartType != 1) {
              draw.draw(g3);
            }
          }

          if(axisDrawOkay) {
            drawAxes(chartClippedGraphics, xaxes);
            drawAxes(chartClippedGraphics, yaxes);
            if(!fastAction || !inAction) {
              drawAxisAnnotationsAndTitle(chartClippedGraphics, xaxes);
              drawAxisAnnotationsAndTitle(chartClippedGraphics, yaxes);
            }
          }

          for(int i = 0; i < p.data.size(); ++i) {
            ChartDataView data = p.getDataView(i);
            ChartDraw draw = (ChartDraw)drawables.get(data);
            if(draw == null)
              continue;
            if(data.chartType == 0
               || data.chartType == 1)
              draw.draw(clippedGraphics);
          }
        }
        if (g3 != null) {
          g3.dispose();
        }
      }
      catch(Exception e) { e.printStackTrace(System.out); }

      if(clippedGraphics != null)
        clippedGraphics.dispose();
      if(g2 != null)
        g2.dispose();

      if(chartClippedGraphics != null)
        chartClippedGraphics.dispose();
      // The rubber band is redrawn through rbGC during paint so that an action in progress
      // survives the repaint. rbGC is cleared again right after.
      rbGC = g;
      if(handler != null)
        handler.reanimate(last.x, last.y);
      rbGC = null;
    }
    // reset the changed flag
    setChanged(false, 0);
  }
  void showAction(int x, int y)
  {
    if(last.x == x && last.y == y)
      return;
    last.x = x;
    last.y = y;

    handler.animate(x,y);
  }
  void endAction(int x, int y)
  {
    if(handler == null)
      return;
    ActionHandler handler_old = handler;
    handler = null;

    handler_old.end(x,y);
  }
  void startAction(EventTrigger event, int x, int y)
  {
    handler = ActionHandler.makeHandler(event.getAction(), this);
    if(handler != null)
      handler.start(x,y);
  }
  public Dimension preferredSize()
  {
    Dimension dim = new Dimension();
    // The new Dimension is always 0x0, so this branch always runs and the preferred size is always
    // 100x100.
    if(dim == null || dim.width <= 0 || dim.height <= 0) {
      dim = super.preferredSize();
      dim.width = 100;
      dim.height = 100;
    }
    return dim;
  }
  public Dimension minimumSize()
  {
    return preferredSize();
  }
  /**
   * Lays out the chart area.  Calculates and sets all positions using the current
   * chart area size and given parameters.
   */
  public void recalc()
  {
    if(getParent() == null || !getParent().isDisplayable()) // no peer - nothing to recalc
      return;

    synchronized (getRegionLock()) {
      ensureDrawables();

      // No layout is done until the area has a positive size. The drawables are still made up to
      // date.
      if (size().width <= 0 || size().height <= 0) { // JCChartArea has not applied layout yet.
        return;
      }

      try {
        resetPlotArea();
        calc3D();

        calcLimits();
        calcAxisParams(xaxes);
        calcAxisParams(yaxes);

        // During a fast action, anchors, annotations and their extents are skipped. Only limits
        // and axis parameters are recomputed.
        if (!inAction || !fastAction) {
          calcAnchors(xaxes);
          calcAnchors(yaxes);

          makeAnnotations(xaxes);
          makeAnnotations(yaxes);

          calcAnnotationExtents(xaxes);
          calcAnnotationExtents(yaxes);
        }
      } catch (Exception ex) {
        ex.printStackTrace(System.out);
      }
      /* * * * * * * * * *
       * Reposition contents (and calculate all other dimensions related to
       * placement.
       */
      layoutChartArea();

      // Clamping deltaX or deltaY changes the space the axes may take, so the layout is run a
      // second time with the clamped offsets.
      if (checkDeltaValues()) {
        layoutChartArea();
      }
      /* * * * * * * * * *
       * recalculate all draw objects.
       */
      calcGraphExtents();
      /* * * * * * * * * *
       * Update the chart labels.
       */
      if (!inAction || !fastAction) {
        getParent().updateChartLabels();
      }
      needsRepaint = true;
    }
    setChanged(false, 0);
    return;
  }
  public void layoutChartArea()
  {
    // This resets the default margins to zero, so every layout starts from the full drawing area
    // and not from the margins written back by the last pass.
    resetPlotArea();

    int drawingWidth  = chartAreaRect.width
                          - plotArea.left.value
                            - plotArea.right.value;
    int drawingHeight = chartAreaRect.height
                          - plotArea.top.value
                            - plotArea.bottom.value;

    plotRect = new Rectangle(
        plotArea.left.value,
        plotArea.top.value,
        drawingWidth,
        drawingHeight);

    JCVector vert = new JCVector();
    JCVector horiz= new JCVector();

    getHorizVertAxes(horiz, vert);

    // Axes are placed and the plot rectangle is narrowed first. Annotation extents are then
    // fitted, and the ortho extents are checked last, because each step relies on positions set by
    // the step before it.
    adjustPlotRectForAxes(xaxes);
    adjustPlotRectForAxes(yaxes);
    layoutAxes(xaxes, false);
    layoutAxes(yaxes, false);

    adjustForExtents(horiz, vert);
    layoutAxes(xaxes, true);
    layoutAxes(yaxes, true);
    layoutOrigins(xaxes);
    layoutOrigins(yaxes);
    adjustForOrthoExtents(horiz, vert);

    if (!inAction || !fastAction) {
      layoutAnnotations(xaxes);
      layoutAnnotations(yaxes);

      checkAnnotations(xaxes);
      checkAnnotations(yaxes);
    }
    // The margins found here are written back only where the user has not fixed them.
    // resetPlotArea clears them again at the start of the next layout.
    if(plotArea.top.isDefault)
      plotArea.top.value = plotRect.y;
    if(plotArea.left.isDefault)
      plotArea.left.value = plotRect.x;
    if(plotArea.bottom.isDefault)
      plotArea.bottom.value = chartAreaRect.height - plotRect.y - plotRect.height;
    if(plotArea.right.isDefault)
      plotArea.right.value = chartAreaRect.width - plotRect.x - plotRect.width;
  }
  public boolean isDirty()
  {
    ensureDrawables();
    Enumeration enumeration = drawables.keys();
    while(enumeration.hasMoreElements()) {
      ChartDraw draw = (ChartDraw)drawables.get(enumeration.nextElement());
      if(draw.dataObject.isChanged() == true)
        return true;
    }
    for(int i=0; i< xaxes.size(); ++i) {
      if(((JCAxis)xaxes.elementAt(i)).isChanged() == true)
        return true;
    }
    for(int i=0; i< yaxes.size(); ++i) {
      if(((JCAxis)yaxes.elementAt(i)).isChanged() == true)
        return true;
    }
    return false;
  }
  public void reshape(int x, int y, int w, int h)
  {
    Point oldPoint = location();
    Dimension oldDim = size();
    if(x == oldPoint.x && y == oldPoint.y
       && w == oldDim.width && h == oldDim.height)
      return;
    // inSuperReshape blocks the repaint that the superclass reshape triggers. recalc then lays out
    // the area at the new size.
    inSuperReshape = true;
    super.reshape(x, y, w, h);
    inSuperReshape = false;
    changed = true;
    changedFlag |= 2;

    recalc();
  }
  public void repaint()
  {
    if(size().width <= 0 || size().height <= 0) {
      return;
    }
    // reshape calls repaint, must not allow it.
    if(inSuperReshape)
      return;
    super.repaint();
  }
  void layoutAnnotations(JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j)
      ((JCAxis)axes.elementAt(j)).layoutAnnotations();
  }
  /**
   * Adds a draw object for the data view, replacing a matching one.
   */
  private synchronized void addDrawable(ChartDataView p)
  {
    if(p == null)
      return;
    if(hasMatchingDrawable(p))
      removeDrawable(p);

    ChartDraw draw = ChartDraw.makeDrawObject(p);
    if(draw != null)
      drawables.put(p, draw);
  }
  /**
   * Removes the draw object of the data view.
   */
  synchronized void removeDrawable(ChartDataView p)
  {
    if(drawables != null) {
      drawables.remove(p);
    }
  }
  synchronized void clearDrawables()
  {
    drawables = null;
  }
  synchronized boolean hasMatchingDrawable(ChartDataView p)
  {
    if(drawables.containsKey(p)) {
      ChartDraw draw = (ChartDraw) drawables.get(p);
      // A stored drawable whose chart type no longer matches its view counts as absent, so it gets
      // rebuilt.
      if (draw.chartType == draw.dataObject.getChartType())
        return true;
    }
    return false;
  }
  synchronized ChartDraw getDrawable(ChartDataView p)
  {
    ChartDraw draw = null;
    if(drawables.containsKey(p)) {
      ChartDraw d = (ChartDraw)drawables.get(p);
      if(d.chartType == d.dataObject.getChartType()) {
        draw = d;
      }
    }
    return draw;
  }
  void calcAnchors(JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j)
      ((JCAxis)axes.elementAt(j)).calcAnchors();
  }
  /**
   * Recalculates the limits of all shown data views.
   */
  void calcLimits()
  {
    clearLimits();
    JCChart p = getParent();
    if(p == null)
      return;
    for (int i = 0; i < getParent().data.size(); ++i) {
      ChartDataView data = (ChartDataView) p.data.elementAt(i);
      if(data.getIsShowing()) {
        data.calcLimits();
      }
    }
  }
  void clearLimits()
  {
    JCChart p = getParent();
    if(p == null)
      return;
    for(int i = 0; i < p.data.size(); ++i) {
      ChartDataView data = (ChartDataView) p.data.elementAt(i);
      data.clearLimits();
    }
  }
  void cancel()
  {
    handler = null;
    inAction = false;
    setChanged(true, 2);
  }
  void reset()
  {
    JCChart p = getParent();
    if(p == null)
      return;

    // Batching holds back the repaints from the axis resets. The caller's batch state is put back
    // at the end.
    boolean batched = p.getIsBatched();
    p.setIsBatched(true);
    if(horizActionAxis != null)
    {
      horizActionAxis.min.isDefault = true;
      horizActionAxis.max.isDefault = true;
      horizActionAxis.setChanged(true, 2, false);
      p.sendEvent(horizActionAxis);
    }
    if(vertActionAxis != null)
    {
      vertActionAxis.min.isDefault = true;
      vertActionAxis.max.isDefault = true;
      vertActionAxis.setChanged(true, 2, false);
      p.sendEvent(vertActionAxis);
    }
    cancel();
    p.setIsBatched(batched);
  }
  /**
   * Draws a rubber band box, update twice, erases upon the second call.
   */
  void drawRubberBand(Point first, Point last)
  {
    // A box with zero width or height is skipped. Drawing it twice would not erase cleanly.
    if(first == null)
      return;
    if(first.x == last.x || first.y == last.y)
      return;

    int x3, y3, x4, y4;
    x4 = last.x;
    y4 = last.y;
    x3 = first.x;
    y3 = first.y;

    // if it's an update - then the data is passed
    Graphics g;
    if(rbGC == null) {
      // Outside paint, a new context is made and moved to the chart's drawing area. Either way g
      // is a copy and is disposed here; rbGC is owned by paint.
      g = getGraphics().create();
      // This assumes that all of the data required is set
      JCChart p = getParent();
      if(p == null)
        return;
      Rectangle r = p.getDrawingArea();
      g.translate(r.x, r.y);
    }
    else // coming through an update method from JCChart
      g = rbGC.create();

    // order the points and tell where to draw
    if((x3 - x4)<0) {
      int swap = x3;
      x3 = x4;
      x4 = swap;
    }
    if((y3 - y4)<0) {
      int swap = y3;
      y3 = y4;
      y4 = swap;
    }

    // XOR drawing makes a second call with the same points erase the box. That is how updates
    // remove the previous band.
    g.setXORMode(Color.white);

    g.drawRect(x4, y4, (x3 - x4), (y3 - y4));
    g.setXORMode(Color.black);
    g.drawRect(x4+1, y4+1, (x3 - x4), (y3 - y4));
    g.dispose();
    return;
  }

  /**
   * Draws a line.
   */
  void drawRubberLine(Point first, Point last)
  {
    if(first == null || last == null)
      return;
    int x3, y3, x4, y4;
    x4 = last.x;
    y4 = last.y;
    x3 = first.x;
    y3 = first.y;

    // This assumes that all of the data required is set
    Graphics g = getGraphics().create();

    JCChart p = getParent();
    if(p == null)
      return;
    Rectangle r = p.getDrawingArea();
    g.translate(r.x, r.y);

    g.setXORMode(Color.white);

    g.drawLine(x3, y3, x4, y4);
    g.setXORMode(Color.black);
    g.drawLine(x3+1, y3+1, x4+1, y4+1);
    g.dispose();
    return;
  }
  /**
   * Finds the data point nearest to the given point, either in the given
   * data view or, if it is null, in all data views.
   * A focus of -1 uses the pick focus of the data view.
   */
  JCDataIndex pick(Point pt, ChartDataView view, int focus)
  {
    JCDataIndex index = null;
    JCChart p = getParent();
    if(p == null)
      return null;

    if(view != null) {
      ChartDraw draw = getDrawable(view);
      if(draw != null)
        index = draw.pick(pt, (focus == -1) ? view.pickFocus : focus);
      if(index != null) {
        index.obj = this;
        index.dataView = view;
      }
      return index;
    }

    // search the front objects, then the 3D objects, then the back objects;
    // a later hit only wins if it is closer.
    for(int i = p.data.size() - 1; i >= 0; --i) {
      ChartDataView data = p.getDataView(i);
      ChartDraw draw = getDrawable(data);
      if(draw == null || data.is3DChartType() || (draw.drawFront == false))
        continue;
      index = pickOne(draw, pt, focus, index);
    }
    for(int i = p.data.size() - 1; i >= 0; --i) {
      ChartDataView data = p.getDataView(i);
      ChartDraw draw = getDrawable(data);
      if(draw == null || (data.is3DChartType() == false))
        continue;
      index = pickOne(draw, pt, focus, index);
    }
    for(int i = p.data.size() - 1; i >= 0; --i) {
      ChartDataView data = p.getDataView(i);
      ChartDraw draw = getDrawable(data);
      if(draw == null || (draw.drawFront == true || data.is3DChartType()))
        continue;
      index = pickOne(draw, pt, focus, index);
    }
    return index;
  }
  /**
   * Picks in one draw object and returns the closer of its result and best.
   */
  private JCDataIndex pickOne(ChartDraw draw, Point pt, int focus, JCDataIndex best)
  {
    JCDataIndex index = draw.pick(pt,
        (focus == -1) ? draw.dataObject.pickFocus : focus);
    if(index != null) {
      index.obj = this;
      index.dataView = draw.dataObject;
    }
    // If the distances are equal, the earlier result is kept, so objects painted on top win ties.
    if(best == null)
      best = index;
    else if(index != null && best.distance > index.distance)
      best = index;
    return best;
  }
  /* State saving and loading stuff goes here. */
  public void saveParams(String root, HTMLSaveDriver fw)
  {
    // Axis names are mapped to save keys so that other parts can refer to axes by key. The first x
    // and y axes are always saved as "xaxis" and "yaxis".
    axisHashtable = new Hashtable();
    super.saveParams(root, fw);

    // A default instance supplies the default values, so writeParam can compare each value against
    // its default.
    JCChartArea d = new JCChartArea();
    fw.writeParam(root + ".axisBoundingBox", d.getAxisBoundingBox(),
        getAxisBoundingBox());
    fw.writeParam(root + ".depth", d.getDepth(),
        getDepth());
    fw.writeParam(root + ".elevation", d.getElevation(),
        getElevation());
    fw.writeParam(root + ".rotation", d.getRotation(),
        getRotation());
    fw.writeParam(root + ".angleUnit",
        JCUtilConverter.fromEnum(d.angleUnit, angleUnit_strings, angleUnit_values),
        JCUtilConverter.fromEnum(angleUnit, angleUnit_strings, angleUnit_values));
    fw.writeParam(root + ".fastAction", d.getFastAction(), getFastAction());

    getPlotArea().saveParams(root + ".plotArea",fw);
    // by default, always write the first axes to file, the secondary ones
    // are a special case
    axisHashtable.put(JCChartBundle.string("jclass.chart.Key28"),"xaxis");
    axisHashtable.put(JCChartBundle.string("jclass.chart.Key29"),"yaxis");
    getXAxis(0).saveParams("xaxis",fw);
    getYAxis(0).saveParams("yaxis",fw);
    for(int x=1;x<xaxes.size();x++){
      fw.writeParam(root + ".xaxisName" + x, "xaxis"+x);
      axisHashtable.put(getXAxis(x).getName(),"xaxis"+x);
      getXAxis(x).saveParams("xaxis"+x,fw);
    }
    for(int y=1;y<yaxes.size();y++){
      fw.writeParam(root + ".yaxisName" + y, "yaxis"+y);
      axisHashtable.put(getYAxis(y).getName(),"yaxis"+y);
      getYAxis(y).saveParams("yaxis"+y,fw);
    }

    fw.writeParam(root + ".horizActionAxis", d.getHorizActionAxis(),
        getHorizActionAxis());
    fw.writeParam(root + ".vertActionAxis", d.getVertActionAxis(),
        getVertActionAxis());
  }
  public void loadParams(String root, JCChart chart)
  {
    super.loadParams(root, chart);

    // assume that all of the default Axes have been read in before the
    // secondary axes - otherwise this method will not work.
    axisHashtable = new Hashtable();
    setAxisBoundingBox(
        chart.getConverter().toBoolean(
            chart.getParam(root + ".axisBoundingBox"), getAxisBoundingBox()));
    setDepth(
        chart.getConverter().toInt(
            chart.getParam(root + ".depth"), getDepth()));
    setElevation(
        chart.getConverter().toInt(
            chart.getParam(root + ".elevation"), getElevation()));
    setRotation(
        chart.getConverter().toInt(
            chart.getParam(root + ".rotation"), getRotation()));
    if (chart.getParam(root + ".angleUnit") != null) {
      setAngleUnit( chart.getConverter().toEnum(
          chart.getParam(root + ".angleUnit"),
          root + " angle unit",
          angleUnit_strings,
          angleUnit_values,
          getAngleUnit()
          )
          );
    }
    setFastAction(
        chart.getConverter().toBoolean(
            chart.getParam(root + ".fastAction"), getFastAction()));
    getPlotArea().loadParams(root + ".plotArea",chart);

    axisHashtable.put("xaxis",getXAxis(0));
    axisHashtable.put("yaxis",getYAxis(0));
    getXAxis(0).loadParams("xaxis",chart);
    getYAxis(0).loadParams("yaxis",chart);
    // Secondary axes are looked for up to index 99. Gaps are allowed, because each index is
    // checked on its own.
    for(int axesToRead=1;axesToRead<100;axesToRead++){
      String xName = chart.getParam(root + ".xaxisName" + axesToRead);
      if(xName!=null){
        JCAxis newAxis = new JCAxis(this,false,0);
        addAxis(xaxes.size(), xaxes, newAxis);
        axisHashtable.put(xName,newAxis);
        newAxis.loadParams(xName,chart);
      }
      String yName = chart.getParam(root + ".yaxisName" + axesToRead);
      if(yName!=null){
        JCAxis newAxis = new JCAxis(this,true,0);
        addAxis(yaxes.size(), yaxes, newAxis);
        axisHashtable.put(yName,newAxis);
        newAxis.loadParams(yName,chart);
      }
    }

    // now when we are back in JCChartArea - read in the axis references
    JCChartConverter conv = new JCChartConverter();
    String str = null;

    // The action axes are resolved after every axis has been loaded, so the name can refer to a
    // secondary axis.
    str = chart.getParam(root + ".horizActionAxis");
    if (str != null) {
      setHorizActionAxis(conv.toAxis(chart, str, getHorizActionAxis()));
    }

    str = chart.getParam(root + ".vertActionAxis");
    if (str != null) {
      setVertActionAxis(conv.toAxis(chart, str, getVertActionAxis()));
    }
  }

  boolean isXAxis(JCAxis axis)
  {
    return xaxes.contains(axis);
  }
  private boolean is3DChartType(int chartType)
  {
    switch(chartType) {
      case 9:
      case 10:
        return true;
    }
    return false;
  }
  private void getHorizVertAxes(JCVector horiz, JCVector vert)
  {
    for(int i=0; i<xaxes.size(); ++i) {
      JCAxis axis = (JCAxis)xaxes.elementAt(i);
      if(axis.isVertical)
        vert.addElement(axis);
      else
        horiz.addElement(axis);
    }
    for(int i=0; i<yaxes.size(); ++i) {
      JCAxis axis = (JCAxis)yaxes.elementAt(i);
      if(axis.isVertical)
        vert.addElement(axis);
      else
        horiz.addElement(axis);
    }
  }
  private void drawBackplane(Graphics g)
  {
    JCChart p = getParent();
    if(p == null)
      return;
    // a single data view of chart type 11 gets no backplane
    if(p.data.size() == 1 && ((ChartDataView)p.data.elementAt(0)).getChartType()
                                       == 11)
      return;
    JCFillStyle fillStyle = new JCFillStyle(plotArea.getBackground(),
                                            JCFillStyle.SOLID);
    if(0 != 0) {
      System.out.println(JCChartBundle.string("jclass.chart.Key122"));
    }
    else{
      int fx       = plotRect.x;
      int fy       = plotRect.y;
      int fwidth   = plotRect.width;
      int fheight  = plotRect.height;
      if(draw3D == false && axisBoundingBox == false) {
        fillStyle.fillRect(g, fx, fy, fwidth, fheight);
        backplane = new Rectangle(fx, fy, fwidth, fheight);
      } else {
        // In 3D, the backplane moves by the positive part of the offset and shrinks by its
        // absolute size, so the face stays inside plotRect. Size is never less than zero.
        if(draw3D && deltaX > 0)
          fx += deltaX;
        if(draw3D && deltaY > 0)
          fy += deltaY;
        int shadowX = (draw3D)
                        ? (JCChartUtil.abs(deltaX))
                        : 0;
        int shadowY = (draw3D)
                        ? (JCChartUtil.abs(deltaY))
                        : 0;
        fwidth  = Math.max(0,fwidth - shadowX);
        fheight = Math.max(0,fheight  - shadowY);
        fillStyle.fillRect(g, fx, fy, fwidth, fheight);
        g.setColor(plotArea.getForeground());
        g.drawRect(fx, fy, fwidth, fheight);
        backplane = new Rectangle(fx, fy, fwidth, fheight);
      }
    }
  }
  private void drawAxes(Graphics g, JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis)axes.elementAt(j);
      if(ax.isShowing)
        ax.draw(g);
    }
  }
  // Draw Back Plane Axes
  private void drawBpAxes(Graphics g, JCVector axes)
  {
    if (axes == null) {
      return;
    }
    for (int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis) axes.elementAt(j);
      if (ax.isShowing && !ax.isBar()) {
        ax.draw(g);
      }
    }
  }
  // Draw Front Plane Axes
  private void drawFpAxes(Graphics g, JCVector axes)
  {
    if (axes == null) {
      return;
    }
    for (int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis) axes.elementAt(j);
      if (ax.isShowing && ax.isBar()) {
        ax.draw(g);
      }
    }
  }
  private void drawAxisAnnotationsAndTitle(Graphics g, JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis)axes.elementAt(j);
      if(ax.isShowing)
        ax.drawAnnotationsAndTitle(g);
    }
  }
  private void drawBpAxisAnnotationsAndTitle(Graphics g, JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis)axes.elementAt(j);
      if(ax.isShowing && !ax.isBar())
        ax.drawAnnotationsAndTitle(g);
    }
  }
  private void drawFpAxisAnnotationsAndTitle(Graphics g, JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis)axes.elementAt(j);
      if(ax.isShowing && ax.isBar())
        ax.drawAnnotationsAndTitle(g);
    }
  }
  private void preDraw3DAxes(Graphics g, JCAxis axx, JCAxis axy)
  {
    if(axx == null || axy == null)
      return;

    // VALUE_ANCHORED and ORIGIN placements are resolved to MIN or MAX
    // when the location matches one end of the other axis.
    boolean isVert = axx.isVertical;
    int axxAnc = axx.getPlacement();
    int axyAnc = axy.getPlacement();

    // ORIGIN counts as an end placement only when the other axis's origin lies exactly at its
    // min or max. VALUE_ANCHORED does the same with the placement location.
    if(axxAnc == JCAxis.ORIGIN) {
      if(axy.getOrigin() == axy.getMax())
        axxAnc = JCAxis.MAX;
      else if(axy.getOrigin() == axy.getMin())
        axxAnc = JCAxis.MIN;
    }
    else if(axxAnc == JCAxis.VALUE_ANCHORED) {
      if(axx.getPlacementLocation() == axy.getMax())
        axxAnc = JCAxis.MAX;
      else if(axx.getPlacementLocation() == axy.getMin())
        axxAnc = JCAxis.MIN;
    }

    if(axyAnc == JCAxis.ORIGIN) {
      if(axx.getOrigin() == axx.getMax())
        axyAnc = JCAxis.MAX;
      else if(axx.getOrigin() == axx.getMin())
        axyAnc = JCAxis.MIN;
    }
    else if(axyAnc == JCAxis.VALUE_ANCHORED) {
      if(axy.getPlacementLocation() == axx.getMax())
        axyAnc = JCAxis.MAX;
      else if(axy.getPlacementLocation() == axx.getMin())
        axyAnc = JCAxis.MIN;
    }
    // A reversed axis swaps which end is minimum, so the other axis's end placement is flipped to
    // match.
    if(axx.getIsReversed()) {
      if(axyAnc == JCAxis.MIN)
        axyAnc = JCAxis.MAX;
      else if(axyAnc == JCAxis.MAX)
        axyAnc = JCAxis.MIN;
    }
    if(axy.getIsReversed()) {
      if(axxAnc == JCAxis.MIN)
        axxAnc = JCAxis.MAX;
      else if(axxAnc == JCAxis.MAX)
        axxAnc = JCAxis.MIN;
    }
    if(axx.isShowing)
      axx.preDrawCalc();
    if(axy.isShowing)
      axy.preDrawCalc();

    // The axes are pre-drawn in back-to-front order, which depends on the direction of the 3D
    // offset and on where each axis is anchored. Swapping calls here changes which axis paints
    // over the other.
    if(deltaX>=0 && deltaY<0) {
      if(  (axyAnc == JCAxis.MIN || axyAnc == JCAxis.MAX)
         || (axxAnc == JCAxis.MIN || axxAnc == JCAxis.MAX)) {

        if(  axyAnc == JCAxis.MAX
           || (axyAnc != JCAxis.MIN
               && (isVert
                   ? (axxAnc == JCAxis.MIN)
                   : (axxAnc != JCAxis.MAX)))) {
          if(axx.isShowing)
            axx.preDraw(g, true,false);
          if(axy.isShowing)
            axy.preDraw(g, true,false);
        }
        else {
          if(axy.isShowing)
            axy.preDraw(g, true,false);
          if(axx.isShowing)
            axx.preDraw(g, true,false);
        }

      } else {
        if(axy.isShowing)
          axy.preDraw(g, false,true);
        if(axx.isShowing)
          axx.preDraw(g, true,false);
        if(axy.isShowing)
          axy.preDraw(g, false,false);
      }
    } else if(deltaX<0 && deltaY>=0) {
      if(  (axyAnc == JCAxis.MIN || axyAnc == JCAxis.MAX)
         || (axxAnc == JCAxis.MIN || axxAnc == JCAxis.MAX)) {
        if(  axyAnc == JCAxis.MIN
           || (axyAnc != JCAxis.MAX
               && (isVert
               ? (axxAnc != JCAxis.MIN)
               : (axxAnc == JCAxis.MAX)))) {
          if(axx.isShowing)
            axx.preDraw(g, true,false);
          if(axy.isShowing)
            axy.preDraw(g, true,false);
        }
        else {
          if(axy.isShowing)
            axy.preDraw(g, true,false);
          if(axx.isShowing)
            axx.preDraw(g, true,false);
        }
      }
      else {
        if(axx.isShowing)
          axx.preDraw(g, false,false);
        if(axy.isShowing)
          axy.preDraw(g, true,false);
        if(axx.isShowing)
          axx.preDraw(g, false,true);
      }
    } else {
      if(axx.isShowing)
        axx.preDraw(g, true,false);
      if(axy.isShowing)
        axy.preDraw(g, true,false);
    }
  }
  private void preDrawGrids(Graphics g, JCVector axes)
  {
    if(axes == null)
      return;
    for(int j = 0; j < axes.size(); ++j) {
      JCAxis ax = (JCAxis)axes.elementAt(j);
      if(ax.isShowing)
        ax.drawGrid(g);
    }
  }
  private void adjustPlotRectForAxes(JCVector axes)
  {
    if(axes == null)
      return;
    // Axes on the same side are stacked in 2D, so their thicknesses add up. In 3D they overlap, so
    // only the thickest one counts.
    int left = 0, right = 0, top = 0, bottom = 0;
    for(int i=0; i< axes.size(); ++i) {
      JCAxis ax = (JCAxis)axes.elementAt(i);
      if(ax.isShowing == false)
        continue;
      if(ax.isVertical) {
        if(ax.annoHandler.extents.ortho > ax.getWidth()) {
          ax.resize(ax.annoHandler.extents.ortho,
                    ax.getHeight());
        }
        if(ax.isLeftSide()) {
          if(draw3D)
            left = Math.max(left,ax.getWidth());
          else
            left += ax.getWidth();
        }
        else if(ax.isRightSide()) {
          if(draw3D)
            right = Math.max(right,ax.getWidth());
          else
            right += ax.getWidth();
        }
      }
      else {
        if(ax.annoHandler.extents.ortho > ax.getHeight())
          ax.resize(ax.getWidth(),
                    ax.annoHandler.extents.ortho);
        if(ax.isTopSide()) {
          if(draw3D)
            top = Math.max(top,ax.getHeight());
          else
            top += ax.getHeight();
        }
        else if(ax.isBottomSide()) {
          if(draw3D)
            bottom = Math.max(bottom,ax.getHeight());
          else
            bottom += ax.getHeight();
        }
      }
    }
    if(getPlotArea().getLeftIsDefault() == false)
      plotRect.x = getPlotArea().getLeft();
    if(getPlotArea().getTopIsDefault() == false)
      plotRect.y = getPlotArea().getTop();

    // A fixed right or bottom margin is measured from the far edge of the chart area. A default
    // one follows the current plot rectangle.
    int right_xpos  = (getPlotArea().getRightIsDefault())
                        ? plotRect.x + plotRect.width
                        : chartAreaRect.width - getPlotArea().getRight();
    int bottom_ypos = (getPlotArea().getBottomIsDefault())
                        ? plotRect.y + plotRect.height
                        : chartAreaRect.height - getPlotArea().getBottom();
    int xpos = plotRect.x;
    int ypos = plotRect.y;
    for(int i=0; i< axes.size(); ++i) {
      JCAxis ax = (JCAxis)axes.elementAt(i);
      if(ax.isShowing == false)
        continue;
      if(ax.isVertical) {
        if(ax.isLeftSide()) {
          if(getPlotArea().getLeftIsDefault()) {
            if(draw3D)
              ax.move( (xpos + left) - ax.getWidth(), ax.getTop());
            else {
              ax.move(xpos, ax.getTop());
              xpos += ax.getWidth();
            }
          }
          else {
            if(draw3D)
              ax.move(xpos - ax.getWidth(), ax.getTop());
            else {
              // With a fixed left margin, 2D axes are stacked outward. They start at the plot edge
              // minus the total width of the left axes.
              ax.move(xpos - left, ax.getTop());
              xpos += ax.getWidth();
            }
          }
        }
        else if(ax.isRightSide()) {
          if(getPlotArea().getRightIsDefault()) {
            if(draw3D)
              ax.move(right_xpos - right, ax.getTop());
            else {
              ax.move(right_xpos - right, ax.getTop());
              right_xpos += ax.getWidth();
            }
          }
          else {
            if(draw3D)
              ax.move(right_xpos, ax.getTop());
            else {
              ax.move(right_xpos, ax.getTop());
              right_xpos += ax.getWidth();
            }
          }
        }
      }
      else {
        if(ax.isTopSide()) {
          if(getPlotArea().getTopIsDefault()) {
            if(draw3D)
              ax.move(ax.getLeft(), (ypos + top) - ax.getHeight());
            else {
              ax.move(ax.getLeft(), ypos);
              ypos += ax.getHeight();
            }
          }
          else {
            if(draw3D)
              ax.move(ax.getLeft(), ypos - ax.getHeight());
            else {
              ax.move(ax.getLeft(), ypos - top);
              ypos += ax.getHeight();
            }
          }
        }
        else if(ax.isBottomSide()) {
          if(getPlotArea().getBottomIsDefault()) {
            if(draw3D)
              ax.move(ax.getLeft(), bottom_ypos - bottom);
            else {
              ax.move(ax.getLeft(), bottom_ypos - bottom);
              bottom_ypos += ax.getHeight();
            }
          }
          else {
            if(draw3D)
              ax.move(ax.getLeft(), bottom_ypos);
            else {
              ax.move(ax.getLeft(), bottom_ypos);
              bottom_ypos += ax.getHeight();
            }
          }
        }
      }
    }
    // The plot rectangle shrinks only on sides with a default margin. A fixed margin keeps the
    // plot edge where the user put it.
    if(getPlotArea().getLeftIsDefault()) {
      plotRect.x += left;
      plotRect.width -= left;
    }
    if(getPlotArea().getRightIsDefault()) {
      plotRect.width -= right;
    }
    if(getPlotArea().getTopIsDefault()) {
      plotRect.y += top;
      plotRect.height -= top;
    }
    if(getPlotArea().getBottomIsDefault()) {
      plotRect.height -= bottom;
    }
  }
  private void layoutAxes(JCVector axes, boolean resize)
  {
    if(axes == null)
      return;
    for(int i=0; i < axes.size(); ++i) {
      JCAxis ax = (JCAxis)axes.elementAt(i);
      ax.layoutAxis(resize);
    }
  }
  private void layoutOrigins(JCVector axes)
  {
    if(axes == null)
      return;
    for(int i=0; i < axes.size(); ++i) {
      JCAxis ax = (JCAxis)axes.elementAt(i);
      ax.layoutOrigin();
    }
  }
  void checkAnnotations(JCVector axes)
  {
    if(axes == null)
      return;

    for (int i=0; i < axes.size(); ++i) {
      JCAxis ax = (JCAxis)axes.elementAt(i);
      ax.checkAnnotations();
    }
  }

  /**
   * Iterates through the data list and adds a ChartDraw for each shown
   * data view that has no matching one; removes those of hidden views.
   */
  private synchronized void ensureDrawables()
  {
    JCChart p = getParent();
    if(p == null)
      return;

    if(drawables == null)
      drawables = new Hashtable();

    // axes are drawn only if some data view is not of chart type 11, nor polar or radar (2 to 4),
    // which draw their own circle
    axisDrawOkay = false;

    for(int i=0; i< p.data.size(); ++i) {
      ChartDataView data = (ChartDataView)p.data.elementAt(i);
      // A drawable that no longer matches its view's chart type is replaced. A hidden view loses
      // its drawable.
      if(!hasMatchingDrawable(data)
         && data.getIsShowing())
        addDrawable(data);
      else if(hasMatchingDrawable(data)
              && !data.getIsShowing())
        removeDrawable(data);
      if(data.getChartType() != 11 && (data.getChartType() < 2 || data.getChartType() > 4))
        axisDrawOkay = true;
    }
  }
  private void calcAxisParams(JCVector axes)
  {
    if(axes == null)
      return;
    // Axes with a formula get a second pass. Their related parameters depend on every axis in the
    // list having computed its own parameters first.
    boolean iterateAgain = false;
    for(int i=0; i<axes.size(); i++) {
      JCAxis a = (JCAxis)axes.elementAt(i);
      if(a.formula != null)
        iterateAgain = true;
      a.calcAxisParams(true);
    }
    if(iterateAgain == false)
      return;
    for(int i=0; i<axes.size(); i++) {
      JCAxis a = (JCAxis)axes.elementAt(i);
      if(a.formula != null)
        a.formula.calcRelatedParams();
    }
  }

  private void makeAnnotations(JCVector axes)
  {
    if(axes == null)
      return;
    for(int i = 0; i < axes.size(); ++i) {
      ((JCAxis)axes.elementAt(i)).makeAnnotations();
    }
  }
  private void calcAnnotationExtents(JCVector axes)
  {
    if(axes == null)
      return;
    for(int i = 0; i < axes.size(); ++i) {
      ((JCAxis)axes.elementAt(i)).calcAnnotationExtents();
    }
  }
  private synchronized void calcGraphExtents()
  {
    Enumeration enumeration = drawables.keys();
    while(enumeration.hasMoreElements()) {
      ChartDraw draw = (ChartDraw) drawables.get(enumeration.nextElement());
      draw.recalc();
    }
  }
  private void calcTransformation(JCVector axes)
  {
    if(axes == null)
      return;
    for(int i = 0; i < axes.size(); ++i)
      ((JCAxis)axes.elementAt(i)).calcTransformation();
  }
  private void adjustForExtents(JCVector horiz, JCVector vert)
  {
    Extents hext = new Extents();
    Extents vext = new Extents();
    findMaxExtents(horiz, hext);
    findMaxExtents(vert, vext);

    // adjust for the extents on each side
    int dx = hext.minor - plotRect.x;
    if(dx > 0 && plotArea.left.isDefault) {
      plotRect.width -= dx;
      plotRect.x += dx;
      adjust(horiz, dx, 0, -dx, 0);
      adjust(vert, dx, 0, 0, 0, JCAxis.MIN);
    }
    dx = hext.major - (chartAreaRect.width - plotRect.x - plotRect.width);
    if(dx > 0 && plotArea.right.isDefault) {
      plotRect.width -= dx;
      adjust(horiz, 0, 0, -dx, 0);
      adjust(vert, -dx, 0, 0, 0, JCAxis.MAX);
    }
    dx = vext.major - (chartAreaRect.height - plotRect.y - plotRect.height);
    if(dx > 0 && plotArea.bottom.isDefault) {
      plotRect.height -= dx;
      adjust(vert, 0, 0, 0, -dx);
      adjust(horiz, 0, -dx, 0, 0, JCAxis.MIN);
    }
    dx = vext.minor - plotRect.y;
    if(dx > 0 && plotArea.top.isDefault) {
      plotRect.y += dx;
      plotRect.height -= dx;
      adjust(vert, 0, dx, 0, -dx);
      adjust(horiz, 0, dx, 0, 0, JCAxis.MAX);
    }
  }
  private void adjustForOrthoExtents(JCVector horiz, JCVector vert)
  {
    // remember the original plot rectangle
    Rectangle orgRect= new Rectangle(plotRect.x, plotRect.y,
                                     plotRect.width, plotRect.height);

    // see if the extents have changed - if they have then adjust
    for(int i=0; i < horiz.size(); ++i) {
      JCAxis h = (JCAxis)horiz.elementAt(i);
      h.adjustForOrthoExtent();
    }
    for(int i=0; i < vert.size(); ++i) {
      JCAxis v = (JCAxis)vert.elementAt(i);
      v.adjustForOrthoExtent();
    }

    // The axes are only reshaped and the origins laid out again if some axis moved the plot
    // rectangle.
    if(plotRect.equals(orgRect))
      return;
    adjust(vert, 0, plotRect.y - orgRect.y, 0, plotRect.height - orgRect.height);
    adjust(horiz, plotRect.x - orgRect.x, 0, plotRect.width - orgRect.width, 0);
    layoutOrigins(horiz);
    layoutOrigins(vert);
  }
  private void findMaxExtents(JCVector axes, Extents max)
  {
    if(axes == null)
      return;
    for(int i=0; i < axes.size(); ++i) {
      JCAxis a = (JCAxis)axes.elementAt(i);
      Extents ext = a.getExtents();
      if(ext == null)
        continue;
      if(ext.major > max.major)
        max.major = ext.major;
      if(ext.minor > max.minor)
        max.minor = ext.minor;
      if(ext.ortho > max.ortho)
        max.ortho = ext.ortho;
    }
  }
  private void adjust(JCVector axes, int lx, int ty, int rx, int by)
  {
    adjust(axes, lx, ty, rx, by, 0);
  }
  // side 0 adjusts all axes, otherwise only those with that adjusted placement
  private void adjust(JCVector axes, int lx, int ty, int rx, int by, int side)
  {
    if(axes == null)
      return;
    // A move of zero on every edge is skipped, so no axis is reshaped needlessly.
    if(lx == 0 && ty == 0 && rx == 0 && by == 0)
      return;
    for(int i=0;i< axes.size(); ++i) {
      JCAxis a = (JCAxis)axes.elementAt(i);

      // The value of side is compared with the adjusted placement of each axis. Only axes at that
      // end are moved.
      if(side != 0
         && side != a.getAdjustedRealPlacement())
        continue;

      a.reshape(a.getLeft()  + lx,
                a.getTop()   + ty,
                a.getWidth() + rx,
                a.getHeight()+ by);
    }
  }
  private void calc3D()
  {
    double angleRad_rotate = JCChartUtil.degToRad(rotation);
    double angleRad_elev   = JCChartUtil.degToRad(elevation);

    double sin_rotate      = Math.sin(angleRad_rotate);
    double sin_elev        = Math.sin(angleRad_elev);
    double cos_elev        = Math.cos(angleRad_elev);

    double norm_depth      = depth/100.0;
    // Spatial depth scales with the area width and shrinks as rotation grows, so the rotated depth
    // stays inside the area. For example, width 400, depth 100, rotation 30 and elevation 0 give
    // norm_depth 1.0, sin 0.5 and cos 1.0, so 400 / 1.5 * 1.0 = 266; deltaX = (int)(266.67 * 0.5)
    // = 133 and deltaY = 0. The max(1.0, width) keeps the numerator from being zero or negative.
    double spatial_depth   = JCChartUtil.max(1.0, size().width)/
                             (1.0 + JCChartUtil.abs(sin_rotate) * cos_elev*norm_depth) *
                             norm_depth;
    deltaX                 = (int)(spatial_depth * sin_rotate * cos_elev);
    // The sign is negated so that a positive elevation gives a negative deltaY, which moves the
    // projection upward in screen coordinates.
    deltaY                 = (int)(-spatial_depth * sin_elev);

    // this must be called here - the deltaX, deltaY may be clamped
    checkDeltaValues();

    // two-dimensional only if every view has one of these chart types
    boolean two_dimen = true;
    JCChart p = getParent();
    if(p != null) {
      ChartDataView [] d = p.getDataView();
      if(d != null)
        for(int i = 0; i < d.length; ++i) {
          if(d[i].getChartType() != 0
             && d[i].getChartType() != 1
             && d[i].getChartType() != 12
             && d[i].getChartType() != 8
             && d[i].getChartType() != 5
             && d[i].getChartType() != 6
             && d[i].getChartType() != 7) {
            two_dimen = false;
            break;
          }
        }
    }

    // Rotation or elevation that rounds to a zero offset turns 3D drawing off even when the chart
    // types allow it.
    boolean is3D    = (deltaX != 0 || deltaY != 0);
    // hasBar is set whenever any view is outside the listed 2D types, even if the offsets are
    // zero.
    hasBar          = !two_dimen;
    draw3D          = (!two_dimen && is3D);
  }
  /**
   * If the change occurred, return true.
   */
  private boolean checkDeltaValues()
  {
    boolean change = false;
    // Check to see that the deltaX and deltaY do not get too big.
    if(plotRect.width <= 0 || plotRect.height <= 0)
      return change;
    int endX = plotRect.width;
    if(Math.abs(deltaX) > endX) {
      deltaX = (deltaX < 0)
        ? -endX
        : endX;
      change = true;
    }
    int endY = plotRect.height;
    if(Math.abs(deltaY) > endY) {
      deltaY = (deltaY < 0)
        ? -endY
        : endY;
      change = true;
    }
    return change;
  }
  /**
   * Clips to the whole plot rectangle.
   * If the setting is for axisBoundingBox, then the left and top edges
   * of the rectangle are excluded.
   */
  private Graphics clipToEntirePlotRect(Graphics graphics)
  {
    Graphics g = graphics.create();

    int x, y, w, h;
    // The bounding-box case leaves out the left and top pixel, where the outline is drawn.
    // Otherwise one pixel is added so the right and bottom edges are included.
    if(axisBoundingBox) {
      x = plotRect.x + 1;
      y = plotRect.y + 1;
      w  = plotRect.width - 1;
      h = plotRect.height-1;
    }
    else {
      x = plotRect.x;
      y = plotRect.y;
      w  = plotRect.width + 1;
      h = plotRect.height + 1;
    }
    x = Math.max(0,x);
    y = Math.max(0,y);
    g.clipRect( x, y,
                Math.min(w, chartAreaRect.width-x), Math.min(h, chartAreaRect.height-y));
    return g;
  }
  /**
   * Used for general drawing.
   */
  Graphics clipForDrawing(Graphics g2)
  {
    Graphics g = g2.create();

    // minimum needed for moving
    int padding = 6;

    int x = Math.max(0,plotRect.x - (padding/2));
    int y = Math.max(0,plotRect.y - (padding/2));
    g.clipRect(x, y,
               Math.min(plotRect.width + 1 + padding, chartAreaRect.width-x),
               Math.min(plotRect.height + 1 + padding, chartAreaRect.height-y));
    return g;
  }
  private void resetPlotArea()
  {
    chartAreaRect = getDrawingArea();

    if(plotArea.top.isDefault)
      plotArea.top.value = 0;
    if(plotArea.left.isDefault)
      plotArea.left.value = 0;
    if(plotArea.bottom.isDefault)
      plotArea.bottom.value = 0;
    if(plotArea.right.isDefault)
      plotArea.right.value = 0;

    return;
  }
}
