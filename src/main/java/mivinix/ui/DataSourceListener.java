/*
 * Callback for a DataSource: dataSourceChanged carries the new value, dataSourceInvalid carries
 * none.
 */
package mivinix.ui;

import java.util.EventListener;

/**
 * Interface : DataSourceListener 
 */
public interface DataSourceListener extends EventListener
{
    public void dataSourceChanged(Object value);
    public void dataSourceInvalid();
}
