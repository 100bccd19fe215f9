package mivinix.trend;

import java.awt.Color;

/**
 * One tag of a trend definition: the property it draws, its label and unit, its colour, its
 * limits and whether its value axis is logarithmic.
 */
public class TagProfile
{
	final PropertyReference property;
	String label;
	String unit;
	Color color;
	double lowLimit;
	double highLimit;
	boolean logAxis;

	TagProfile(PropertyReference property)
	{
		this.property = property;
	}

	public PropertyReference getProperty()
	{
		return property;
	}

	public String getLabel()
	{
		return label;
	}

	public Color getColor()
	{
		return color;
	}

	public double getLowLimit()
	{
		return lowLimit;
	}

	public double getHighLimit()
	{
		return highLimit;
	}

	public boolean isLogAxis()
	{
		return logAxis;
	}
}
