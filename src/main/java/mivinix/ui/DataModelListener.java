/*
 * Callback for a DataModel's change and invalid notices; getModel returns the model being watched.
 */
package mivinix.ui;

import java.util.EventListener;

/**
 * Interface : DataModelListener 
 */
public interface DataModelListener extends EventListener
{
    public DataModel getModel();

    public void dataModelChanged();
    public void invalidNotified();
}
