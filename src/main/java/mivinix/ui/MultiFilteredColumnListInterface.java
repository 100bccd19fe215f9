/*
 * Filter strings read or set per column or as one array, alongside filterColumns and repaint.
 */
package mivinix.ui;

/**
 * Interface : MultiFilteredColumnListInterface 
 */
public interface MultiFilteredColumnListInterface
{
	/**
	 * Interface fields are implicitly static and final, so this is a constant inlined into the
	 * classes that use it.
	 */
	public final static String FILTER_TEXT = "Edit filter text"; 
	
	public void filterColumns();
    public void repaint();

    public String getFilterList(int column);
    public String[] getFilterList();
    
    public void setFilterList(int column, String string);
    public void setFilterList(String[] strings);
}
