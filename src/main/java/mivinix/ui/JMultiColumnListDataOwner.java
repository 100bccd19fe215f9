/*
 * Supplies per-cell text, tooltip, cell color and text color for a multi-column list; every method
 * takes the column first, then the row.
 */
package mivinix.ui;

import java.awt.Color;

/**
 * Interface JMultiColumnListDataOwner
 */
public interface JMultiColumnListDataOwner extends JMultiColumnListOwner
{
	public String getCellString(int col, int row);
	public String getToolTipString(int col, int row);
	public Color getCellColor(int col, int row);
	public Color getTextColor(int col, int row);
}
