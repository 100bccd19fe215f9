package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;

/**
 * Base class for the objects that recalculate and draw the data of a
 * ChartDataView for one chart type.
 * <p>
 * When derived ChartDraw classes are implemented, the name of that class must
 * be placed into the drawables table in this class where the placement of the
 * name determines which JCChartType the ChartDataView uses.
 */
abstract class ChartDraw
extends TrackChange
implements Drawable, Serializable {

    // The list of series.
    ChartDataViewSeries[]	seriesList = null;

    boolean	inverted = false;
    /**
     * Double.MAX_VALUE is the default hole value; the trough grid loops below also treat that
     * value as a hole.
     */
    double holeValue = Double.MAX_VALUE;

    // Used to specify if the user wants a better quality image or a
    // faster looking image.
    //
    boolean	fastUpdate = false;
    
    boolean     	cachePlotData = true;  // Defaults to caching.

    JCAxis xaxis = null;
    JCAxis yaxis = null;

    // The type of the data view.
    //
    int		chartType = -1;

    // The data view drawn by this object.
    ChartDataView dataObject = null;

    /* The main Chart Area. */
    JCChartArea chartArea = null;

    // The number of series actually being drawn.
    int numActiveDataSeries;

    // When 3D type mixing is allowed, some data will be drawn
    // behind the data that has front planes so that data set on
    // front planes will be more visible.
    //
    // recalc sets this flag to true or false
    //
    boolean	drawFront = true;

    /* Contains the name of each derived ChartDraw class. */
    // NOTE: Any new class written using this class must have its name
    // inserted in the location in this table where its JCChartType value
    // exists (JCChartType.ClassName).
    public static String[]  drawables = {"FastPlotChartDraw",
					 "FastPlotChartDraw",
                                         "PolarChartDraw",
                                         "RadarChartDraw",
                                         "RadarChartDraw",
					 "FastHiloChartDraw",
					 "FastHLOCChartDraw",
					 "FastCandleChartDraw",
					 "AreaChartDraw",
					 "BarChartDraw",
					 "SBarChartDraw",
					 "PieChartDraw",
					 "SAreaChartDraw",
	};


    public static final int BASE_MARGIN = 10;

    public static final int NUM_SERIES_PER_DATA = 1;

    // used by tryDrawYAxisTroughGrid
    static final int	TROUGH_NOT_DRAWN = 0;
    static final int	TROUGH_DRAWN = 1;
    static final int	FINISH_TROUGH_LATER = 2;

    public ChartDraw() { }

    public void setDataView(ChartDataView dataObject) {
        this.dataObject = dataObject;
        // dataObject is dereferenced here before the null test below, so a null view fails on this
        // line.
        chartArea = dataObject.chart.chartArea;
        // Take over the chart type of the data view, since derived
        // ChartDraw classes rely on this value.
        //
        if (null != this.dataObject)
            this.chartType = this.dataObject.getChartType();
    }


    /**
     * Creates a ChartDraw object that knows what type of chart is represented
     * by it's DataView, and how to draw the data set on that chart.
     */
    public ChartDraw(ChartDataView dataObject) {

	setDataView(dataObject);
    }


    /**
     * Makes a draw object for the chart type of the given data view.
     * If no draw object can be created for that type, null is returned.
     *
     * @param dv The data object that owns the draw object.
     */
    public static ChartDraw makeDrawObject(ChartDataView dv) {
	ChartDraw d = null;
	try {
	   // The chart type is used directly as the index into drawables, so the table order must
	   // follow the chart type numbers.
	   d = (ChartDraw)Class.forName("jclass.chart."+
                       drawables[dv.getChartType()]).newInstance();
	} catch (Throwable e) {
	   System.out.println(JCChartBundle.string("jclass.chart.Key19")+dv.getChartType());
	   d = null;
	}
	if(d!=null) d.setDataView(dv);
	return(d);
    }


    /** Recalc */

    public void recalc() {

	// The count is reset first, so an empty series list leaves it at 0 and drawFront unchanged.
	numActiveDataSeries = 0;

	ChartDataViewSeries[] s = dataObject.getSeries();

	if(s == null || s.length == 0) {
	    return;
	}

	for(int i =0; i< s.length; i++) {
	    if( s[i].getIsShowing() == true) {
		numActiveDataSeries += 1;
	    }
	}

	// We must determine whether or not this class of chartdraw should be
	// drawn in the back or in the front when 3D mixed mode is on.
	// Draw on back unless both axes and the data view have front planes.
	if(chartArea != null && chartArea.draw3D == true && dataObject.is3DChartType() != true &&
	   (dataObject.xaxis.frontPlane == false ||
		dataObject.yaxis.frontPlane == false ||
		dataObject.drawFrontPlane == false)) {
	    drawFront = false;
	} else {
	    drawFront = true;
	}
    }

    public void recalc(int startIndex, int endIndex) {
    }

    public void draw(Graphics g, int startPlane, int nPlanes)
    {
    }

    /**
     * Set changed
     */
    public void setChanged(boolean changed, int field) {
	super.setChanged(changed, field);
	// When changes are cleared, the data view is cleared too, without propagating further, to
	// avoid looping back.
	if(this.changed == false && dataObject != null) {
	    dataObject.setChanged(false,0,false);
	}
    }
    /**
     * Set changed without propagating
     */
    public void setChanged(boolean changed, int field, boolean prop) {
	if(prop == true) {
	    setChanged(changed, field);
	} else {
	    this.changed = changed;
	    if(this.changed == false && dataObject != null) {
		dataObject.setChanged(false,0,false);
	    }
	}
    }

    protected void calcTransientData() {
    }
    
    JCDataIndex pick(Point pixel, int mode) { return null; }
    Point unpick(int dataIndex, int seriesIndex) { return null; }

    void startEdit(JCDataIndex index) { };
    void showEdit(JCDataIndex index, int x, int y) { };
    int endEdit(JCDataIndex index, int x, int y) { return(-1); };

    int getNumSeriesPerData() { return(ChartDraw.NUM_SERIES_PER_DATA);};

    /* Clip utility method for stocks where segments must not
     * be completely clipped out of plot.
     *
     */
    void financialClip(double x1, double y1, double x2, double y2, 
			MinMax xminmax,
		       MinMax yminmax, PlotPoint points[], boolean inverted, 
			boolean pick)
    {
	/* Clip to the plot area.  For stocks,
	 * we need to draw ticks, so we need to allow points
	 * to begin clipping to the plot area.
	 */

	double 	xmin, xmax, ymin, ymax;

	// get extra points outside the plot to ensure the lines and ticks
	// will get drawn correctly
	xmin = xminmax.min;
	xmax = xminmax.max;
	ymin = yminmax.min;
	ymax = yminmax.max;

	boolean	needP1=true, needP2=true;

	// A segment touching a hole value at either end is not drawn at all.
	if (y1 == dataObject.holeValue || x1 == dataObject.holeValue ||
	    y2 == dataObject.holeValue || x2 == dataObject.holeValue) {
	    return;
	}

	boolean xequal, yequal;
	xequal = (x1 == x2);
	yequal = (y1 == y2);
	// Only vertical or horizontal segments are clipped; any other is dropped.
	if(xequal == false && yequal == false) {
	    return; // neither a vertical nor a horizontal segment
	}

	if(			(y1 < ymin && y2 < ymin) ||
				(y1 > ymax && y2 > ymax)) {
	    // A horizontal segment wholly above or below the plot is kept when picking and clamped to
	    // the edge, so it can still be hit.
	    if(yequal == false || pick == false) {
		return;
	    }
	}

	if(y1 < ymin) {
	    y1 = ymin;
	    // A clamped end is kept for the line but marked not to be drawn as a point.
	    needP1 = false;
	} else if(y1 > ymax) {
	    y1 = ymax;
	    needP1 = false;
	}
	if(y2 < ymin) {
	    y2 = ymin;
	    needP2 = false;
	} else if(y2 > ymax) {
	    y2 = ymax;
	    needP2 = false;
	}

	// clip x's
	if(			(x1 < xmin && x2 < xmin) ||
				(x1 > xmax && x2 > xmax)) {
			return;
	}

	if(x1 < xmin) {
	    x1 = xmin;
	    needP1 = false;
	} else if(x1 > xmax) {
	    x1 = xmax;
	    needP1 = false;
	}
	if(x2 < xmin) {
	    x2 = xmin;
	    needP2 = false;
	} else if(x2 > xmax) {
	    x2 = xmax;
	    needP2 = false;
	}

	addClippedPoint(points, 0, x1, y1, xaxis, yaxis, inverted, needP1);
        addClippedPoint(points, 1, x2, y2, xaxis, yaxis, inverted, needP2);
    }

    void addClippedPoint(PlotPoint points[], int index,
			double x, double y, JCAxis xaxis, JCAxis yaxis, 
				boolean inverted, boolean valid)
    {
	PlotPoint p;

	p = points[index];
	// An inverted chart swaps the axes, so Y maps to horizontal pixels and X to vertical.
	if(inverted == true) {
	    p.px = yaxis.toPixel(y, drawFront);
	    p.py = xaxis.toPixel(x, drawFront);
	} else {
	    p.px = xaxis.toPixel(x, drawFront);
	    p.py = yaxis.toPixel(y, drawFront);
	}
	p.drawPoint = valid;
	p.valid = true;
    }

    // Draw the troughs and grids for y axis and determine whether or not
    // x axis grid lines should be drawn in the troughs. Return one of
    // TROUGH_NOT_DRAWN, TROUGH_DRAWN, or FINISH_TROUGH_LATER.
    int	tryDrawYAxisTroughGrid(Graphics g, int dx1, int dx2, JCAxis axis,
		int py1, int py2)
    {
	boolean xAxisTroughNeedDraw=false, yAxisTroughNeedDraw=false;
	int	retval;

        if((inverted == false && dx1 > 0) || 
				(inverted == true && dx2 > 0)) {
	    if(py1 > axis.linePosition()) {
		if(axis.gridIsShowing) {
			axis.drawGridInTrough(g, Double.MAX_VALUE, Double.MAX_VALUE);
		}
		axis.postDrawOutlineTrough(g, 3);
		yAxisTroughNeedDraw = true;
	    } else if(py2 > axis.linePosition()) {
		if(axis.gridIsShowing) {
			axis.drawGridInTrough(g, Double.MAX_VALUE, Double.MAX_VALUE);
		}
		yAxisTroughNeedDraw = true;
	    	xAxisTroughNeedDraw = true;
	    }
	} else {
	    if(py2 < axis.linePosition()) {
		if(axis.gridIsShowing) {
			axis.drawGridInTrough(g, Double.MAX_VALUE, Double.MAX_VALUE);
		}
		axis.postDrawOutlineTrough(g, 3);
	        yAxisTroughNeedDraw = true;
	    } else if(py1 < axis.linePosition()) {
		if(axis.gridIsShowing) {
			axis.drawGridInTrough(g, Double.MAX_VALUE, Double.MAX_VALUE);
		}
	    	yAxisTroughNeedDraw = true;
	    	xAxisTroughNeedDraw = true;
	    }
	}

	// A pending X-axis trough takes precedence over a drawn Y trough in the return value.
	if(xAxisTroughNeedDraw == true) {
	    retval = FINISH_TROUGH_LATER;
	} else if(yAxisTroughNeedDraw == true) {
	    retval = TROUGH_DRAWN;
	} else {
	    retval = TROUGH_NOT_DRAWN;
	}
	return(retval);
    }

    void finishDrawYAxisTroughGrid(Graphics g, int dx1, int dx2, JCAxis axis, 
				int valueSide, double v1, double v2)
    {
	if((inverted == false && valueSide == 0 && dx2 >= 0) ||
		(inverted == false && valueSide == 1 && dx2 < 0) ||
		(inverted == true && valueSide == 0 && dx1 < 0) ||
		(inverted == true && valueSide == 1 && dx1 >= 0)) {
	    if(axis.gridIsShowing) {
	    	axis.drawGridInTrough(g, -Double.MAX_VALUE, Math.min(v1, v2));
	    }
	    axis.postDrawOutlineTrough(g, 2);
	} else {
	    if(axis.gridIsShowing) {
	   	 axis.drawGridInTrough(g, Math.max(v2, v1), Double.MAX_VALUE);
	    }
	    axis.postDrawOutlineTrough(g, 1);
	}
    }


    int drawXAxisTroughGrid(Graphics g, int dx1, int dx2, 
	JCAxis axis, int valueSide, double v1, int top, int bottom, 
        double v2, double safeValue, double[] arrayValues, int arrayIndex, 
	int whichWay, JCLineStyle ls)
    {
	int retval = 0, bound1, bound2;
	double	lastValue;

	// if pixel -> value mapping moves away from valueSide of axis
	// inside, else outside
	//
	// note point v1 is treated as being on the "outside" of the trough
	// when it is == to v2 but equal values default to inside so this
	// must be treated separately here
	if((inverted == false && valueSide == 0 && dx2 <= 0) ||
		(inverted == false && valueSide != 0 && dx2 > 0) ||
		(inverted == true && valueSide == 0 && dx1 > 0) ||
		(inverted == true && valueSide != 0 && dx1 <= 0)) {
	    // inside trough if v1 either > or == v2
	    if(v1 >= safeValue && v1 >= v2) {
	    	retval = 1;
	    }
	} else {
	    // inside trough if v1 either < or == v2
	    if(v1 <= safeValue && v1 <= v2) {
	    	retval = 1;
	    }
	}

	// compute bounds for trough, ordered by the direction in which
	// the pixels change as the x values change
	if((inverted == false && dx1 > 0) || (inverted == true && dx2 > 0)) {
	    bound1 = top;
	    bound2 = bottom;
	} else {
	    bound1 = bottom;
	    bound2 = top;
	}

	if(whichWay == 1) {
	    lastValue = axis.getMin();
	} else {
	    lastValue = axis.getMax();
	}

	// find first non-hole data point
	while(arrayIndex >= 0 && arrayIndex < arrayValues.length &&
			arrayValues[arrayIndex] == Double.MAX_VALUE) {
	    arrayIndex += whichWay;
	}

	if((inverted == false && dx1 > 0) || (inverted == true && dx2 > 0)) {
	    while(arrayIndex >= 0 && arrayIndex < arrayValues.length &&
			axis.toPixel(arrayValues[arrayIndex],drawFront) <=
				   (retval == 1 ? bound1 : bound2)) {
		// A grid line at the axis end value is skipped.
		if(arrayValues[arrayIndex] == lastValue) {
			arrayIndex += whichWay;
			continue;
		}
		axis.drawGridLineInTrough( g, ls, arrayValues[arrayIndex] );
		arrayIndex += whichWay;
	    }
	} else {
	    while(arrayIndex >= 0 && arrayIndex < arrayValues.length &&
			axis.toPixel(arrayValues[arrayIndex],drawFront) >
				   (retval == 1 ? bound1 : bound2)) {
		if(arrayValues[arrayIndex] == lastValue) {
			arrayIndex += whichWay;
			continue;
		}
		axis.drawGridLineInTrough( g, ls, arrayValues[arrayIndex] );
		arrayIndex += whichWay;
	    }
	}
	return(arrayIndex);
    }

    void finalDrawAxisTroughGrid(Graphics g, JCAxis axis,
	JCAxis otherAxis, int valueSide, boolean drawOtherOutline,
	double[] arrayValues, int arrayIndex, int whichWay, JCLineStyle ls)
    {
	if(!drawOtherOutline && otherAxis.gridIsShowing) {
		otherAxis.drawGridInTrough(g, Double.MAX_VALUE, Double.MAX_VALUE);
	}

	// draw outer grid
	if(axis.gridIsShowing) {
		// skip holes at end of array
		while(arrayIndex >= 0 && arrayIndex < arrayValues.length &&
				arrayValues[arrayIndex] == Double.MAX_VALUE) {
			arrayIndex += whichWay;
		}
	    	while(arrayIndex >= 0 && arrayIndex < arrayValues.length) {
			axis.drawGridLineInTrough( g, ls, arrayValues[arrayIndex]);
			arrayIndex += whichWay;
	    	}
	}


	if(!drawOtherOutline) {
	    otherAxis.postDrawOutlineTrough(g, 3);
	}
	if(valueSide == 0) {
	    axis.postDrawOutlineTrough(g, 2);
	} else {
	    axis.postDrawOutlineTrough(g, 1);
	}
    }

}
