/*
 * Listener told through dialogActionPerformed when a DialogEvent occurs.
 */
package mivinix.ui;

import java.util.EventListener;

public interface DialogListener extends EventListener
{
    public void dialogActionPerformed(DialogEvent event);
}
