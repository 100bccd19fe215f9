package mivinix.ui;

import java.util.EventObject;

/**
 * Event a dialog sends to its DialogListener when one of its buttons is pressed.
 */
public class DialogEvent extends EventObject
{
	public DialogEvent(Object source)
	{
		super(source);
	}
}
