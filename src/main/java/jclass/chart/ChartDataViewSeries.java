package jclass.chart;

import java.io.Serializable;

import jclass.util.JCString;

/**
 * The data view series that contains all of the choices for the JCChart which
 * have to be specially set for each data view.
 *
 * The ChartDataViewSeries is the class that holds the values contained in a
 * series. If the ChartDataViewSeries contains only the Y values, the actual x
 * and y values will be shared with the X values in the ChartDataView.
 */
public class ChartDataViewSeries implements Serializable, HTMLHandler {
    protected ChartDataView     parent = null;

    private       double[]	xvalues;	// the X values for this series
    private       double[]	yvalues;	// the actual points

    // Modified as the chart is DataScrolled
    /**
     * An integer containing the plotting index of the first data point in the
     * data view series.
     */
    protected     int		firstPoint;

    /* A derived int used to store the last point in the DataView series. */
    protected     DerivedInt    lastPoint   = new DerivedInt(0, true);

    /* A String containing the name of the data view series. */
    protected     String	name;
    /*
     * An integer containing the drawing order. If the drawing order is
     * less than zero then the default drawing order will be used.
     */
    protected     int		drawingOrder = -1;
    /*
     * A boolean set to true if the data view is displayed in the chart.
     */
    protected     boolean       isShowing = true;
    /*
     * A boolean set to true if the data view is displayed in the legend.
     */
    protected     boolean       isShowingInLegend = true;
		       // True if included in the min and max
		       // calculations. Used for trend lines.

    /*
     * A boolean set to true if the data view is included when determining
     * Y axis limits.  This is used only for trend lines.
     */
    protected     boolean       isIncluded = true;

    // The label is set by the user
    protected     String	label;

    protected     JCString      realLabel = null;

    protected     static int dataViewSeriesNum = 0;

    /* Creates a ChartDataViewSeries */

    void init(double[] x, double[] y, ChartDataView parent)
    {
	this.parent	= parent;
	this.xvalues	= x;
	this.yvalues	= y;
	if(y == null) {
	    // With no Y data there is no valid range, so both ends hold Integer.MAX_VALUE as a "not
	    // yet computed" marker; getFirstPoint resets the first end to 0 once X and Y both exist.
	    firstPoint	= Integer.MAX_VALUE;
	    lastPoint.value	= Integer.MAX_VALUE;
	    lastPoint.isDefault  = true;
	}
	else {
	    // this stuff is re-calculated no matter what when
	    // the dataObject is recalc'ed, so we don't have to worry
	    // about it here
	    firstPoint	    = 0;
	    // maxIndex never goes below 0, so an empty Y array still gives a last point of 0 here.
	    lastPoint.value	    = maxIndex();
	    lastPoint.isDefault  = true;
	}
	// The name counter is static and only grows, so every series initialised in this VM gets a
	// distinct numeric suffix, even after earlier series are discarded.
	name = JCChartBundle.string("jclass.chart.Key27") + (++dataViewSeriesNum);
    }

    /**
     * Create a ChartDataViewSeries that can draw itself, and is not referenced
     * by a ChartDataModel (x and y are directly specified).
     */
    public ChartDataViewSeries ()
    {
	this.parent		= null;
	this.xvalues	= null;
	this.yvalues	= null;

    }

    /**
     * Create a ChartDataViewSeries that can draw itself, and is part of a
     * ChartDataModel.
     */
    ChartDataViewSeries(double[] x, double[] y, ChartDataView parent)
    {
	this.parent		= parent;
	this.xvalues		= x;
	this.yvalues		= y;
	if(y == null) {
	    firstPoint			= Integer.MAX_VALUE;
	    lastPoint.value			= Integer.MAX_VALUE;
	    lastPoint.isDefault  = true;
	}
	else {
	    // this stuff is re-calculated no matter what when
	    // the dataObject is recalc'ed, so we don't have to worry
	    // about it here
	    firstPoint			= 0;
	    lastPoint.value			= maxIndex();
	    lastPoint.isDefault  = true;
	}
    }

    // Editing operations -------------------------------------------------
    /**
     * Method to edit the Y value of a data point. The new value is only
     * stored if the parent data view accepts the edit.
     * @param index The data index of the point to be edited.
     * @param value The new value for the point.
     */
    public void editPoint(int index, double value) {
	// The parent can veto the edit; the array is only written, and the view only marked changed,
	// when it returns true.
	if (parent.editPoint(this, index, value)) {
	    yvalues[index] = value;
	    parent.setChanged(true, 2);
	}
    }

    // Operations -------------------------------------------------
    /**
     * Returns an integer containing the plotting index of the first data point
     * in this series.
     */
    public int getFirstPoint() {
	// Integer.MAX_VALUE is the marker left by init or the constructor for a series created without
	// Y data.
	if(firstPoint == Integer.MAX_VALUE && getX() != null &&
	   getY() != null) { // range has not been recalc'ed yet
	    firstPoint = 0;
	}
	return firstPoint;
    }

    /**
     * Sets the plotting index of the first data point in this series.
     * @param firstPoint The new plotting index of the first data point.
     * @see jclass.chart.ChartDataViewSeries#lastPoint
     */
    public void setFirstPoint(int firstPoint) {
	synchronized(this) {
	    // The upper bound is the shorter of the X and Y arrays minus one; for 5 X and 3 Y values
	    // that is 2.
	    if(firstPoint < 0 || firstPoint > maxIndex()) {
	        throw new IllegalArgumentException(
		    JCChartBundle.string("jclass.chart.Key40"));
	    }
	    if(this.firstPoint == firstPoint) {
		return;
	    }
	    this.firstPoint = firstPoint;
	}
	// The parent is told outside the lock, so the notification does not run while this series is
	// locked.
	if(parent != null) {
	    parent.setChanged(true, 130);
	}
    }

    /**
     * Returns an integer containing the plotting index of the last data point
     * in this series.
     */
    public int getLastPoint() {
	double[] x = getX();
	double[] y = getY();
	// A default last point follows the data: for 5 X and 3 Y values it is 2, whatever
	// lastPoint.value holds.
	if(lastPoint.isDefault && x != null && y != null) {
	    return Math.min(y.length, x.length) - 1;
	}
	else {
	    return lastPoint.value;
	}
    }

    /**
     * Returns the flag indicating if the last point is that of the end of the data,
     * rather than a specific data point
     */
    public boolean getLastPointIsDefault() {
	return lastPoint.isDefault;
    }

    /**
     * Sets the plotting index of the last data point in this series.
     * @param lastPoint The new plotting index of the last data point.
     */
    public void setLastPoint(int lastPoint) {
	synchronized(this) {
	    // Any explicit last point turns off the default, so later growth of the data no longer
	    // moves the end.
	    if(lastPoint < 0 || lastPoint > maxIndex()) {
		throw new IllegalArgumentException(
		    JCChartBundle.string("jclass.chart.Key101"));
	    }
	    if(this.lastPoint.value == lastPoint && !this.lastPoint.isDefault) {
		return;
	    }
	    this.lastPoint.value = lastPoint;
	    this.lastPoint.isDefault = false;
	}
	if(parent != null) {
	    parent.setChanged(true, 130);
	}
    }

    /**
     * Sets the flag indicating if the last point is that of the end of the data,
     * rather than a specific data point.
     */
    public void setLastPointIsDefault(boolean defLastPoint) {
	synchronized(this) {
	    this.lastPoint.isDefault = defLastPoint;
	}
	if(parent != null) {
	    parent.setChanged(true, 130);
	}
    }

    /**
     * Returns a String containing the name of the series.
     */
    public String getName() {
	return name;
    }

    /**
     * Sets the name of the series.
     */
    public void setName(String name) {
	synchronized(this) {
	    // This is a reference comparison, so an equal but distinct string is still stored; no
	    // change is signalled either way.
	    if(this.name == name) {
		return;
	    }
	    this.name = name;
	}
    }

    /**
     * Returns a ChartDataView object containing the DataView of this series.
     */
    public ChartDataView getParent() {
	return parent;
    }

    /**
     * Returns a JCChartStyle containing the style of this series.
     */
    public JCChartStyle getStyle() {
	if(parent == null) {
	    return null;
	}
	int i = parent.getSeriesIndex(this);
	if(i < 0) {
	    return null;
	} else {
	    return parent.getChartStyle(i);
	}
    }

    /**
     * Sets the style of this series.
     */
    public void setStyle(JCChartStyle style) {
	if(parent == null) {
	    return;
	}
	int i = parent.getSeriesIndex(this);
	// getSeriesIndex may return a negative index here, unlike in getStyle, which checks for it.
	parent.setChartStyle(i, style);
    }

    /**
     * Returns an integer containing the drawing order of this series.
     */
    public int getDrawingOrder() { return drawingOrder; }

    /**
     * Sets the drawing order of this series.
     */
    public void setDrawingOrder(int drawingOrder) {
	synchronized(this) {
	    if(this.drawingOrder == drawingOrder) {
		return;
	    }
	    this.drawingOrder = drawingOrder;
	}
	if(parent != null) {
	    parent.setChanged(true, 17);
	}
    }


    /**
     * Returns a boolean indicating if the series is drawn on the Chart.
     */
    public boolean getIsShowing() { return isShowing; }

    /**
     * Sets a boolean indicating if the series is drawn on the Chart.
     */
    public void setIsShowing(boolean isShowing) {
	synchronized(this) {
	    if(isShowing == this.isShowing) {
		return;
	    }
	    this.isShowing = isShowing;
	}
	if(parent != null) {
	    parent.setChanged(true, 162);
	}
    }

    /**
     * Returns a boolean indicating if the series appears in the Chart legend.
     */
    public boolean getIsShowingInLegend() { return isShowingInLegend; }

    /**
     * Sets a boolean indicating if the series appears in the Chart legend.
     */
    public void setIsShowingInLegend(boolean isShowing) {
	synchronized(this) {
	    if(isShowing == this.isShowingInLegend) {
		return;
	    }
	    this.isShowingInLegend = isShowing;
	}
	if(parent != null) {
	    parent.setChanged(true, 32);
	}
    }

    /**
     * Returns a boolean indicating if the series's min and max values are
     * included in determining Y axis limits
     */
    public boolean getIsIncluded() { return isIncluded; }

    /**
     * Sets a boolean indicating if the series's min and max values are
     * included in determining Y axis limits
     */
    public void setIsIncluded(boolean isIncluded) {
	synchronized(this) {
	    if(isIncluded == this.isIncluded) {
		return;
	    }
	    this.isIncluded = isIncluded;
	}
	if(parent != null) {
	    parent.setChanged(true, 130);
	}

    }

    /**
     * Sets the label text for this series, used in the legend display.
     * The text is parsed into a JCString, so it may contain the directives
     * that JCString understands.
     */
    public void setLabel(String label) {
	synchronized(this) {
	    if(label == this.label) {
		return;
	    }
	    this.label = label;
	    if(this.label == null) {
		realLabel = null;
	    }
	    else {
		if(parent != null) {
		    // The label is parsed against the parent's chart when there is one, otherwise with no
		    // chart.
		    realLabel = JCString.parse(parent.chart, this.label);
		}
		else {
		    realLabel = JCString.parse(null, this.label);
		}
	    }
	}
	if(parent != null) {
	    parent.setChanged(true, 32);
	}
    }

    /**
     * Returns a String containing the series label text.
     * @see #setLabel
     */
    public String getLabel() {
	if(label == null) {
	    // The default label is built on first read and then kept, so later changes to the drawing
	    // order do not change it. The default order of -1 gives a suffix of 0.
	    label = new String(JCChartBundle.string("jclass.chart.Key127")+
		(drawingOrder+1));
	}
	return label;
    }

    /**
     * Returns the parsed JCString of the series label text.
     * @see #setLabel
     */
    JCString getRealLabel() {
	return realLabel;
    }

    /**
     * Returns a String representation of the series (used primarily as the
     * Choice entry for the series editor).
     */
    public String toString() {
	String s = getName();
	return (s == null ? JCChartBundle.string("jclass.chart.Key143") : s);
    }

    /* Returns the number of X values of the series; falls back to the parent's X values */

    int maxXIndex() {
	// When the series has no X values of its own it uses the parent's, and counts 0 when there are
	// none.
	int xlen = (parent == null ? 0 : (parent.getX() == null) ? 0:
							parent.getX().length );
	return((xvalues == null ? xlen : xvalues.length));
    }

    /* Returns the number of Y values of the series */

    int maxYIndex() {
	return((yvalues == null ? 0 : yvalues.length));
    }

    /* Returns the highest valid point index of the series */

    int maxIndex() {
	// A series with no points gives 0, not -1, so callers always get an index that is not
	// negative.
	return(Math.max(0, Math.min(maxXIndex(), maxYIndex()) -1));
    }

    void getXMinMax(MinMax mm) {
	if(mm == null) {
	    return;
	}
	// Without its own X values this dereferences parent, so the series must belong to a view.
	mm.setMinMax((xvalues == null ? parent.getX() : xvalues),
			parent.holeValue);
    }

    void calcStep(JCAxis a)
    {
	// The step starts from the axis's current step, so it can only shrink; an axis step still at
	// Double.MAX_VALUE after the scan becomes 1.
	double	step, a_step=a.step;
	double[] x = (xvalues == null ? parent.getX() : xvalues);
	if(x == null || x.length == 0) {
		return;
	}
	for(int i=1; i < x.length; i++) {
		step = (x[i] - x[i-1]);
		// Only the absolute gap between neighbours counts, and equal neighbours are skipped, so X
		// values such as 1, 1, 3, 4 give a step of 1.
		if(step < 0.0) {
			step = -step;
		}
		// short-circuit the test since it is more likely to
		// fail on both tests than to pass either
		if(step < a_step && step != 0.0) {
			a_step = step;
		}
	}
	if(a_step == Double.MAX_VALUE){
	    a.step = 1;
	} else{
	    a.step = a_step;
	}
    }

    void getYMinMax(MinMax mm) {
	if(mm == null) {
	    return;
	}
	mm.setMinMax(yvalues, parent.holeValue);
    }

    /**
     * Returns a double containing X value of the index{<sup>th</sup>} data
     * point in this series.
     */
    public double getX(int index) {
	return((xvalues == null ? parent.getX()[index] : xvalues[index]));
    }

    /**
     * Returns a double containing Y value of the index{<sup>th</sup>} data
     * point in this series.
     */
    public double getY(int index) { return(yvalues[index]); }

    /**
     * Returns an array of doubles containing all of the X values of
     * this series.
     */
    double[] getX() {
	return((xvalues == null ? parent.getX() : xvalues));
    }

    double[] getY() { return(yvalues); }

    void setX(double v[]) { xvalues = v; }
    void setY(double v[]) { yvalues = v; }

    /**
     * Used to determine the data index of the point in this
     * series closest to the value <code>x</code>.
     * @return An integer containing the index of the point closest to
     * the given value.
     */
    public int getX(double x) { return(getPoint(x, getX())); }

    /**
     * Used to determine the data index of the point in this
     * series closest to the value <code>y</code>.
     * @return An integer containing the index of the point closest to
     * the given value.
     */
    public int getY(double y) { return(getPoint(y, yvalues)); }

    int getPoint(double v, double[] array)
    {
	if(array == null) {
		return(0);
	}

	int point = 0;
	double	diff, minVal = Double.MAX_VALUE;

	for(int i = 0; i < array.length; i++) {
		// A strict less-than keeps the first index on ties, and an empty array returns 0 as null
		// does.
		if((diff = Math.abs(array[i] - v)) < minVal) {
			minVal = diff;
			point = i;
		}
	}

	return(point);
    }

    /**
     * @see HTMLHandler
     */
    public void saveParams(String paramName, HTMLSaveDriver out) {
	// A fresh series supplies the defaults, so writeParam can compare against them.
	ChartDataViewSeries def = new ChartDataViewSeries();
	// getStyle returns null when there is no parent or the series is not in its parent's list, so
	// saving needs a series attached to a view.
	getStyle().saveParams(paramName,out);

	out.writeParam(paramName+".isShowing", def.isShowing, isShowing);
	out.writeParam(paramName+".isIncluded", def.isIncluded, isIncluded);
	out.writeParam(paramName+".isShowingInLegend", def.isShowingInLegend, 
			isShowingInLegend);
	out.writeParam(paramName+".firstPoint", def.firstPoint, firstPoint);
	// The last point is written only when set explicitly, so loading leaves a default end alone.
	if(lastPoint.isDefault == false) {
	    out.writeParam(paramName+".lastPoint", lastPoint.value);
	}
	out.writeParam(paramName+".label", getLabel());
    }

    /**
     * @see HTMLHandler
     */
    public void loadParams(String paramName, JCChart chart) {
	String	sParam;

	getStyle().loadParams(paramName,chart);

	setIsShowing(JCChart.getConverter().toBoolean(chart.getParam(paramName+".isShowing"),
		     getIsShowing()));
	setIsIncluded(JCChart.getConverter().toBoolean(chart.getParam(paramName+
			".isIncluded"), getIsIncluded()));
	setIsShowingInLegend(JCChart.getConverter().toBoolean(chart.getParam(paramName+
			     ".isShowingInLegend"), getIsShowingInLegend()));
	if((sParam = chart.getParam(paramName+".firstPoint"))!= null) {
	    setFirstPoint(JCChart.getConverter().toInt(sParam, getFirstPoint()));
	}
	if((sParam = chart.getParam(paramName+".lastPoint"))!= null) {
	    setLastPoint(JCChart.getConverter().toInt(sParam, getLastPoint()));
	}
	sParam = chart.getParam(paramName+".label");
	// The label is set only when it differs from the current label, which getLabel first creates
	// if it is missing.
	if(sParam != null && sParam.equals(getLabel()) == false) {
	    setLabel(sParam);
	}
    }

}
