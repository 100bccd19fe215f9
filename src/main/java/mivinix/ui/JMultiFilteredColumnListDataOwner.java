/*
 * Adds a per-column filter click and getTagLockDataSize to the JMultiColumnListDataOwner
 * callbacks.
 */
package mivinix.ui;

/**
 * Interface : JMultiFilteredColumnListDataOwner 
 */
public interface JMultiFilteredColumnListDataOwner extends JMultiColumnListDataOwner
{
	public void filterClick(int column);
	public int getTagLockDataSize();
}
