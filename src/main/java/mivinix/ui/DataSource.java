/*
 * Takes update requests and pushes new values or an invalid state to registered DataSourceListener
 * objects.
 */
package mivinix.ui;

/**
 * Interface : DataSource 
 */
public interface DataSource
{
    public void requestToUpdate(Object data);

    public void addDataSourceListener(DataSourceListener l);
    public void removeDataSourceListener(DataSourceListener l);

    public void fireDataChanged(Object value);
    public void fireDataInvalid();
}
