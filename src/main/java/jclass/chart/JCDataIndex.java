/*
 * Locates one data point as a data view, a series index within that view and a point index within
 * the series. A search can record how far the point lies from the mouse in distance, and callers
 * can attach any object. The two-argument constructor and setSeries derive the view and index from
 * the series' parent, while the other constructors and setters take each value as given.
 * saveParams and loadParams move the view, index, point and distance to and from prefixed HTML
 * parameters.
 */
package jclass.chart;

import java.io.Serializable;

/**
 * This class is used to reference a specific data point in a
 * JCChart.  JCDataIndex contains a reference to the parent ChartDataView
 * and the series for a data point.
 */
public class JCDataIndex implements HTMLHandler, Serializable
{
    /**
     * This field can be used as a place-holder in a JCDataIndex object.
     * By default, it contains the value null.
     */
    Object    obj = null;

    /**
     * The data view that is associated with the series.
     */
    ChartDataView dataView = null;
    /**
     * The series of the data point.
     */
    ChartDataViewSeries series = null;
    /**
     * The index of the series.
     */
    int seriesIndex = -1;
    /**
     * The index of the data point in the series.
     */
    int point = -1;
    /**
     * The distance of the data point.
     */
    int distance = Integer.MAX_VALUE;

    /**
     * Constructor.  Creates a place-holder object.
     */
    public JCDataIndex()
    {
    }
    
    /**
     * Constructor.
     *
     * @param point This point denotes an index in the specified series
     * for a data point.
     * @param series This is a specific series.  To get the other axes
     * and data-points that relate to this series, retrieve the parent
     * ChartDataView from the series.
     * @see #getSeries
     * @see #getSeriesIndex
     * @see #getPoint
     */
    public JCDataIndex(int point, ChartDataViewSeries series)
    {
        // Starts at -1 for the indexes and Integer.MAX_VALUE for distance when not set, so any
        // measured distance counts as closer.
        this.point  = point;
        this.series = series;
        // A null series leaves seriesIndex at -1 and dataView null.
        if (series!=null)
        {
            this.seriesIndex = series.parent.getSeriesIndex(series);
            dataView = series.parent;
        }
    }

    /**
     * Constructor.  Creates a new JCDataIndex with an associated
     * dataView, series and point.  
     *
     * @param dataView A ChartDataView.
     * @param series An optional series.
     * @param seriesIndex An optional series index.
     * @param point A specific point associated with this JCDataIndex
     * object.
     * @see #getDataView
     * @see #getSeries
     * @see #getSeriesIndex
     * @see #getPoint
     */
    public JCDataIndex(ChartDataView dataView, 
		       ChartDataViewSeries series, int seriesIndex, int point)
    {
        this.dataView = dataView;
        this.point  = point;
        this.series = series;
        this.seriesIndex = seriesIndex;
    }

    /**
     * Constructor.
     */
    JCDataIndex(int point, ChartDataViewSeries series, int seriesIndex)
    {
        // dataView stays null here, unlike the public two-argument constructor.
        this.point = point;
        this.series = series;
        this.seriesIndex = seriesIndex;
    }

    /**
     * Gets the series reference associated with this retrieval object.
     *
     * @return the series associated with this retrieval object.
     * @see #getSeriesIndex
     * @see #getPoint
     */
    public ChartDataViewSeries getSeries()
    {
        return series;
    }

    /**
     * Sets the series reference for this retrieval object.
     * @param series A series.
     */
    public void setSeries(ChartDataViewSeries series) 
    {
	this.series = series;
	// series must not be null, because its parent is read to set the index and view.
	this.seriesIndex = series.parent.getSeriesIndex(series);
	dataView = series.parent;
    }

    /**
     * Gets the data view associated with this retrieval object.
     */
    public ChartDataView getDataView()
    {
	return dataView;
    }

    /**
     * Sets the data view associated with this retrieval object.
     */
    public void setDataView(ChartDataView dataView)
    {
	// Only the view changes; series and seriesIndex are not updated to match.
	this.dataView = dataView;
    }


    /**
     * Gets the index of the series associated with this retrieval
     * object.
     *
     * @return the index of the series associated with this retrieval object.
     * @see #getSeries
     * @see #getPoint
     */
    public int getSeriesIndex()
    {
        return seriesIndex;
    }
    
    /**
     * Sets the index of the series associated with this retrieval
     * object.
     *
     * @param seriesIndex The index of the series.
     */
    public void setSeriesIndex(int seriesIndex)
    {
	// series is not changed to match the new index.
	this.seriesIndex = seriesIndex;
    }

    /**
     * Gets the data point index associated with this retrieval object.
     *
     * @return the data point index.
     * @see #getSeries
     * @see #getSeriesIndex
     */
    public int getPoint()
    {
        return point;
    }

    /**
     * Sets the data point index associated with this retrieval object.
     * @param point The data point index.
     */
    public void setPoint(int point)
    {
	this.point = point;
    }

    /**
     * Gets the distance of the data point index from the actual mouse position.
     *
     * @return the distance of the data point.
     * @see #setDistance
     */
    public int getDistance()
    {
	return distance;
    }
    
    /**
     * Sets the distance of the data point index from the actual mouse position.
     *
     * @param distance the distance of the data point.
     * @see #getDistance
     */
    public void setDistance(int distance)
    {
	this.distance = distance;
    }

    /**
     * Gets the arbitrary object associated with this retrieval object.
     * 
     * @return the object you choose to store here
     * @see #setObject
     */
    public Object getObject()
    {
	return obj;
    }
    
    /**
     * Sets the arbitrary object associated with this retrieval object.
     * 
     * @param obj you choose to store here
     * @see #getObject
     */
    public void setObject(Object obj)
    {
	this.obj = obj;
    }

    public boolean	equals(Object o)
    {
	// Equality needs the same data view object, series index and point. series, distance and obj
	// are not compared.
	if (o == null)
	    return false;
	if (o instanceof JCDataIndex)
	{
	    JCDataIndex	di = (JCDataIndex)o;
	    return dataView == di.dataView &&
		seriesIndex == di.seriesIndex &&
		point == di.point;
	}
	return false;
    }
    
    
    public void saveParams(String prefix, HTMLSaveDriver pw)
    {
	JCChartConverter conv = new JCChartConverter();
	// getDataView() must not be null here, since its parent and name are read.
	pw.writeParam(prefix+".dataView", conv.toDataViewName(getDataView().getParent(),getDataView().getName(),dataView.getName()));
	pw.writeParam(prefix+".seriesIndex", getSeriesIndex());
	pw.writeParam(prefix+".point", getPoint());
	// A fresh instance gives the default distance, so distance is written only if it differs from
	// Integer.MAX_VALUE.
	JCDataIndex	defaultObj = new JCDataIndex();
	if (getDistance() != defaultObj.getDistance())
	    pw.writeParam(prefix+".distance", getDistance());
    }

    public void loadParams(String prefix, JCChart chart)
    {
        // Each setter gets its parameter through the converter with the current value passed as
        // the default. The view is resolved last by name, and the series field is left unchanged.
        setPoint(JCChart.getConverter().toInt(chart.getParam(prefix+".point"),getPoint()));
        setDistance(JCChart.getConverter().toInt(chart.getParam(prefix+".distance"),getDistance()));
        setSeriesIndex(JCChart.getConverter().toInt(chart.getParam(prefix+".seriesIndex"),getSeriesIndex()));
        setDataView(new JCChartConverter().toDataView(chart, chart.getParam(prefix+".dataView"),getDataView()));
    }

}
