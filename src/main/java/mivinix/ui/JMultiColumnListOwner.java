/*
 * Receives single and double clicks with the list and column, and title clicks with the column
 * only.
 */
package mivinix.ui;

/**
 * Interface JMultiColumnListOwner 
 */
public interface JMultiColumnListOwner
{
	public void singleClick(JMultiColumnList list, int column);
	public void doubleClick(JMultiColumnList list, int column);
	public void titleClick(int column);
}
