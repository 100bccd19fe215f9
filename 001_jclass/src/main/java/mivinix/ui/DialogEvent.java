package mivinix.ui;

import java.util.EventObject;

/**
 * Event a dialog sends to its DialogListener when one of its buttons is pressed. The id tells
 * which button (the dialog's own code, e.g. its AllRsc key such as "OK" or "CANCEL").
 */
public class DialogEvent extends EventObject
{
	private final String id;

	public DialogEvent(Object source, String id)
	{
		super(source);
		this.id = id;
	}

	public String getID()
	{
		return id;
	}
}
