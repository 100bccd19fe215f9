/*
 * A data model holding one Object value, taking update requests and firing change and invalid
 * notices to registered DataModelListener objects.
 */
package mivinix.ui;

/**
 * Interface : DataModel 
 */
public interface DataModel
{
    public void requestToUpdate();
    public void requestToUpdate(Object data);

    public void addDataModelListener(DataModelListener l);
    public void removeDataModelListener(DataModelListener l);

    public void fireDataChanged();

    public Object getData();
    public void setData(Object value);
    
    public void fireInvalidNotified();
}
