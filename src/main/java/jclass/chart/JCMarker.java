package jclass.chart;

import java.io.Serializable;

/**
* The <I>JCMarker</I> class holds a marker: a line displayed on the graph
* at a particular value to denote limits or instances. A marker has a
* value, an axis, a series, a point and a style.
*/

public class JCMarker implements Serializable
{
	// Marker properties
	double		value;	   // the value (marker position)
	/**
	 * Every field may be null or 0 until set. The setters perform no notification.
	 */
	ChartDataViewSeries series;   // series to get the formatter from
	int		point;	   // point to get value from (points only)
	JCAxis		axis;	   // axis to change

	// A reference to the style responsible for this marker line
	JCChartStyle style;

	/*
	* Default constructor.
	*/
	JCMarker()
	{
		value = 0.0;
		series = null;
		point = 0;
		axis = null;
		style = null;
	}

	/**
	* Set the marker position.
	*
	* @param v		Position value.
	* @see #getValue
	*/
	public void setValue(double v)
	{
		synchronized (this)
		{
			value = v;
		}
	}

	/**
	* Get the marker position.
	* @return The value of the property
	* @see #setValue(double)
	*/
	public double getValue()
	{ return value; }

	/**
	* Get the style of this marker.
	* @return The value of the property
	*/
	public JCChartStyle getStyle()
	{  return(style); }

	/**
	* Set the axis of this marker.
	* @param a Axis
	* @see #getAxis()
	*/
	public void setAxis(JCAxis a)
	{
		synchronized (this)
		{
			axis = a;
		}
	}

	/**
	* Get the axis of this marker.
	* @return The axis
	* @see #setAxis(JCAxis)
	*/
	public JCAxis getAxis()
	{ return axis; }

	/**
	* Set the point number of this marker.
	* @param p Point number
	* @see #getPoint()
	*/
	public void setPoint(int p)
	{
		// Negative point numbers are rejected before the lock is taken. Any value of zero or more
		// is accepted, with no upper bound.
		if (p < 0)
			throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key75"));
		synchronized (this)
		{
			point = p;
		}
	}

	/**
	* Get the point number of this marker.
	* @return The point number
	* @see #setPoint(int)
	*/
	public int getPoint()
	{ return point; }

	/**
	* Set the series of this marker.
	* @param s Series
	* @see #getSeries()
	*/
	public void setSeries(ChartDataViewSeries s)
	{
		synchronized (this)
		{
			series = s;
		}
	}

	/**
	* Get the series of this marker.
	* @return The series
	* @see #setSeries(ChartDataViewSeries)
	*/
	public ChartDataViewSeries getSeries()
	{ return series; }
}
