/*
 * The same click callbacks as JMultiColumnListOwner, but taking a MultiColumnList.
 */
package mivinix.ui;

/**
 * Interface MultiColumnListOwner 
 */
public interface MultiColumnListOwner
{
	public void singleClick(MultiColumnList list, int column);
	public void doubleClick(MultiColumnList list, int column);
	public void titleClick(int column);
}
