package mivinix.ui;

import java.util.EventObject;

/**
 * Event sent to a ValueListener when the value of its source has changed.
 */
public class ValueEvent extends EventObject
{
	public ValueEvent(Object source)
	{
		super(source);
	}
}
