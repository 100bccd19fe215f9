package jclass.chart;

import java.awt.GridLayout;
import java.awt.Panel;
import java.io.Serializable;

/**
 * A panel that contains a JCChart. The contained chart can be replaced
 * through <code>setSource</code>.
 */
public class
CustomChart
    extends 		Panel
    implements 	Serializable
{		
/**
 * The panel holds exactly one chart, filling the whole area through a 1x1 grid.
 */
JCChart	chart = new JCChart();


public
CustomChart()
{				
	super();
	setLayout(new GridLayout(1,1));
	add(chart);
}

/**
 * Replaces the contained chart with the given one.
 */
public void
setSource(JCChart source)
{
	System.out.println("Called with " + source);
	
	// Passing null removes the current chart and leaves the panel empty.
	if (this.chart == source)
		return;

	if (this.chart != null)
		remove(this.chart);

		
	this.chart = source;
	if (this.chart != null)
		add(this.chart);
	validate();
}

public JCChart
getSource()
{
	return this.chart;
}

}
