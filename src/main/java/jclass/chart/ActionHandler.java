/*
 * Abstract base for chart-area action handlers: makeHandler instantiates a subclass by reflection
 * for an event type and binds it to the area, whose chart getChart then reaches; subclasses
 * implement start, animate, reanimate and end on x, y coordinates.
 */
package jclass.chart;

abstract class ActionHandler
{
	JCChartArea parent;
	
	ActionHandler()
	{
		parent = null;
	}
	
	void setParent(JCChartArea p)
	{
		parent= p;
	}
	
	static ActionHandler makeHandler(int event_type, JCChartArea area)
	{
		String className;
		ActionHandler handler;
		
		switch(event_type)
		{
		// Customize and pick return null before any class lookup.
		case EventTrigger.CUSTOMIZE:
		case EventTrigger.PICK:
			return null;
		}
		
		try
		{
			// Handler class is resolved by name from the trigger string
			className = "jclass.chart."+EventTrigger.trigger_strings[event_type+1]
                           +"Handler";
			// The trigger string is read at event_type plus one, and any lookup, cast or
			// instantiation failure, including an out-of-range index, yields null.
			handler=(ActionHandler)Class.forName(className).newInstance();
		}
		catch(Exception e)
		{
			return null;
		}
		handler.setParent(area);
		return handler;
	}
	
	abstract void start(int x, int y);
	abstract void animate(int x, int y);
	abstract void reanimate(int x, int y);
	abstract void end(int x, int y);
	
	JCChart getChart()
	{
		// The parent is set only through setParent, so a handler built directly has no chart.
		if (parent == null)
		{
			return null;
		}
		return parent.getParent();
	}
}
