package mivinix.ui;

import java.util.EventObject;

/**
 * Event sent to a ValueListener when the value of its source has changed; it carries the new value.
 */
public class ValueEvent extends EventObject
{
	private final Object value;

	public ValueEvent(Object source, Object value)
	{
		super(source);
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
