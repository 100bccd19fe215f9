/*
 * A single-value holder whose Cloneable marker lets Object.clone copy it without throwing.
 */
package mivinix.ui;

public interface DialogInterObject extends Cloneable
{
	public void setValue(Object value);
	public Object getValue();
}
