/*
 * Listener told through valueChanged when a ValueEvent occurs.
 */
package mivinix.ui;

import java.util.EventListener;

public interface ValueListener extends EventListener
{
    public void valueChanged(ValueEvent event);

}
