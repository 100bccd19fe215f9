package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import jclass.util.JCString;
import jclass.util.JCVector;

/*
 * Lays out legend items in a grid: each group of items forms a column
 * (horizontal) or a row (vertical). Each item has a symbol and some text;
 * the rectangle around each item is its "pickRectangle".
 *
 * Gaps:
 * MARGIN_GAP, Space between the legend bounds and the items
 * ITEM_GAP,   Space between neighbouring items of a group
 * INSIDE_ITEM_GAP, Space between a symbol and its text
 * GROUP_GAP, Space between neighbouring groups
 */
public class JCGridLegend extends JCLegend
{
	/*
	 * Row and column sizes computed from the items, used to lay them out
	 * and to size the legend.
	 */
	public int[] rowHeights;
	public int[] rowFirstLineHeights;
	public int[] colWidths;
	public int[] symWidths;
	public int[] strWidths;

	int marginGap = 2;
	int itemGap = 2;
	int insideItemGap = 2;
	int groupGap = 5;

	public void setMarginGap(int marginGap)
	{
		synchronized (this) {
			this.marginGap = marginGap;
		}
		// Inform our listeners that the style has changed
		setChanged(true, 2);
	}
	public int getMarginGap()
	{
		return marginGap;
	}

	public void setItemGap(int itemGap)
	{
		synchronized (this) {
			this.itemGap = itemGap;
		}
		// Inform our listeners that the style has changed
		setChanged(true, 2);
	}
	public int getItemGap()
	{
		return itemGap;
	}

	public void setInsideItemGap(int insideItemGap)
	{
		synchronized (this) {
			this.insideItemGap = insideItemGap;
		}
		// Inform our listeners that the style has changed
		setChanged(true, 2);
	}
	public int getInsideItemGap()
	{
		return insideItemGap;
	}

	public void setGroupGap(int groupGap)
	{
		synchronized (this) {
			this.groupGap = groupGap;
		}
		// Inform our listeners that the style has changed
		setChanged(true, 2);
	}
	public int getGroupGap()
	{
		return groupGap;
	}

	public Dimension layoutLegend(JCVector groups, boolean horizontal,
								  Font fontToUse) {
		fillSizeArrays( groups, horizontal, fontToUse );
		Dimension dim = calcLegendSize( horizontal );
		layoutLegendItems(groups, horizontal);
		return dim;
    }

	public void fillSizeArrays(JCVector groups, boolean horizontal,
		Font fontToUse)
	{
		JCChart chart = getParent();
		int nGroups = groups.size();
		int maxRowsCols = 0;
		for (int i = 0; i < nGroups; i++) {
			JCVector vector = (JCVector) groups.elementAt(i);
			maxRowsCols = Math.max(maxRowsCols, vector.size());
		}
		// Allocate and clear the size arrays
		rowHeights = new int[horizontal ? maxRowsCols : nGroups];
		for (int i = 0; i < rowHeights.length; i++) {
			rowHeights[i] = 0;
		}
		rowFirstLineHeights = new int[horizontal ? maxRowsCols : nGroups];
		for (int i = 0; i < rowFirstLineHeights.length; i++) {
			rowFirstLineHeights[i] = 0;
		}
		colWidths = new int[horizontal ? nGroups : maxRowsCols];
		for (int i = 0; i < colWidths.length; i++) {
			colWidths[i] = 0;
		}
		symWidths = new int[horizontal ? nGroups : maxRowsCols];
		for (int i = 0; i < symWidths.length; i++) {
			symWidths[i] = 0;
		}
		strWidths = new int[horizontal ? nGroups : maxRowsCols];
		for (int i = 0; i < strWidths.length; i++) {
			strWidths[i] = 0;
		}
		for (int i = 0; i < nGroups; i++) {
			JCVector vector = (JCVector) groups.elementAt(i);
			for (int j = 0; j < vector.size(); j++) {
				JCLegendItem item = (JCLegendItem)vector.elementAt(j);
				Dimension dim = null;
				if ((item.contents instanceof JCString)) {
					// For rich text, only the height of the first line is measured, less the
					// descent, so symbols line up with the first line.
					dim = new Dimension(0, 0);
					((JCString)(item.contents)).getLineSize(chart,
						fontToUse, 0, dim);
					dim.height -= descent;
				} else {
					if ((item.contents instanceof String)) {
						// Plain strings use the ascent as the first-line height.
						if (item.textDim != null)
							dim = new Dimension(item.textDim.width,
								ascent);
					} else {
						if (item.textDim != null)
							dim = new Dimension(item.textDim.width,
								item.textDim.height);
					}
				}
				if (horizontal) {
					// Title items widen only the column, not the symbol and text widths, because
					// they span the whole column.
					if (isTitleItem(item)) {
						if (item.textDim != null && colWidths[i] <
							item.textDim.width) {
							colWidths[i] = item.textDim.width;
						}
					} else {
						if (item.symbolDim != null && symWidths[i] <
							item.symbolDim.width) {
							symWidths[i] = item.symbolDim.width;
						}
						if (item.textDim != null && strWidths[i] <
							item.textDim.width) {
							strWidths[i] = item.textDim.width;
						}
					}
					if (item.symbolDim != null && rowHeights[j] <
						item.symbolDim.height) {
						rowHeights[j] = item.symbolDim.height;
					}
					if (item.textDim != null && rowHeights[j] <
						item.textDim.height) {
						rowHeights[j] = item.textDim.height;
					}
					if (dim != null && rowFirstLineHeights[j] < dim.height) {
						rowFirstLineHeights[j] = dim.height;
					}
				} else {
					if (item.symbolDim != null && rowHeights[i] <
						item.symbolDim.height)
						rowHeights[i] = item.symbolDim.height;
					if (item.textDim != null && rowHeights[i] <
						item.textDim.height) {
						rowHeights[i] = item.textDim.height;
					}
					if (dim != null && rowFirstLineHeights[i] < dim.height) {
						rowFirstLineHeights[i] = dim.height;
					}
					if (item.symbolDim != null && symWidths[j] <
						item.symbolDim.width) {
						symWidths[j] = item.symbolDim.width;
					}
					if (item.textDim != null && strWidths[j] <
						item.textDim.width)
						strWidths[j] = item.textDim.width;
				}
			}
		}
		for (int i = 0; i < colWidths.length; i++) {
			int wneeded = symWidths[i] + strWidths[i];
			// The inside gap is added only when both a symbol and text exist. For example, a
			// symbol width of 10, a text width of 30 and a gap of 2 need a column of 42.
			if (symWidths[i] != 0 && strWidths[i] != 0) {
				wneeded += getInsideItemGap();
			}
			if (colWidths[i] < wneeded)
				colWidths[i] = wneeded;
		}
	}

	public Dimension calcLegendSize(boolean horizontal) {
		Dimension dim = new Dimension(0, 0);
		for (int i = 0; i < colWidths.length; i++) {
			dim.width += colWidths[i];
		}
		for (int i = 0; i < rowHeights.length; i++) {
			dim.height += rowHeights[i];
		}
		if (horizontal) {
			// Gaps appear only between neighbors, so n columns add n-1 gaps. With no groups, the
			// -1 subtracts one gap.
			dim.width += (colWidths.length - 1) * getGroupGap();
			dim.width += 2 * getMarginGap();
			dim.height += (rowHeights.length - 1) * getItemGap();
			dim.height += 2 * getMarginGap();
		} else {
			dim.width += (colWidths.length - 1) * getItemGap();
			dim.width += 2 * getMarginGap();
			dim.height += (rowHeights.length - 1) * getGroupGap();
			dim.height += 2 * getMarginGap();
		}
		return dim;
	}


	/**
	 * Positions each legend item, its symbol and its text, and sets its
	 * pick rectangle.
	 */
	public void layoutLegendItems(JCVector groups, boolean horizontal) {
		int groupPos = getMarginGap();
		for (int i = 0; i < groups.size(); i++) {
			JCVector vector = (JCVector) groups.elementAt(i);
			int itemPos = getMarginGap();
			for (int j = 0; j < vector.size(); j++) {
				JCLegendItem item = (JCLegendItem)vector.elementAt(j);
				/*
				 * Place the item in its grid cell, sized by the row
				 * heights and column widths, then position the symbol
				 * and the text within the item.
				 */
				item.pos = new Point(horizontal ? groupPos : itemPos,
									   horizontal ? itemPos : groupPos);
				item.dim = new Dimension(horizontal ? colWidths[i] :
										   colWidths[j],
										   horizontal ? rowHeights[j] :
										   rowHeights[i]);
				if (isTitleItem(item)) {
					item.textPos = positionItemText(horizontal,
						item, item.dim, new Point(0, 0));
				} else {
					item.symbolPos = positionItemSymbol(horizontal,
						item, new Dimension(0, horizontal ? rowFirstLineHeights[j] : rowFirstLineHeights[i]),
						new Point(0, 0));
					item.textPos = positionItemText(horizontal, item,
						new Dimension(0, horizontal ? rowFirstLineHeights[j] : rowFirstLineHeights[i]),
						new Point(getInsideItemGap() + (horizontal ?
						symWidths[i] : symWidths[j]), 0));
				}
				/*
				 * The pick rectangle covers the item plus the gaps to the
				 * following item and group.
				 */
				item.pickRectangle = new Rectangle(item.pos.x,
					item.pos.y, item.dim.width, item.dim.height);
				// The last item of a group and the last group get no trailing gap, so pick
				// rectangles stop at the legend content.
				if (j != vector.size() - 1) {
					if (horizontal) {
						// grow bounds of item to include gap later
						item.pickRectangle.height += getItemGap();
					} else {
						item.pickRectangle.width += getItemGap();
					}
				}

				if (i != groups.size() - 1) {
					if (horizontal) {
						item.pickRectangle.width += getGroupGap();
					} else {
						item.pickRectangle.height += getGroupGap();
					}
				}
				// This advances to the next item in the group, across the row in horizontal mode
				// or the column in vertical mode.
				itemPos += (horizontal ? rowHeights[j] : colWidths[j])
					+ getItemGap();
			}
			groupPos += (horizontal ? colWidths[i] : rowHeights[i])
				+ getGroupGap();
		}
	}

	/**
	 * Place the symbol at an appropriate pos.
	 */
	public Point positionItemSymbol(boolean horizontal,
		JCLegendItem li, Dimension max_dim, Point corner) {

		if (horizontal) {
			// The symbol is centered on the row's first-line height only when it is shorter than
			// that line. Otherwise it stays at the corner.
			if (li.symbolDim.height < max_dim.height) {
				return centerItemComponentVertically( horizontal, li.symbolDim, max_dim.height, corner);
			} else {
				return corner;
			}
		} else {
			return centerItemComponentVertically( horizontal, li.symbolDim,  li.dim.height, corner);
		}
	}

	public Point positionItemText(boolean horizontal,
		JCLegendItem li, Dimension max_dim, Point corner) {

		if (horizontal) {
			if (li.textDim.height < max_dim.height) {
				return centerItemComponentVertically( horizontal, li.textDim,max_dim.height,corner);
			} else {
				return corner;
			}
		} else {
			return centerItemComponentVertically( horizontal, li.textDim, li.dim.height, corner);
		}
	}

	Point centerItemComponentVertically(boolean horizontal, Dimension dim, int height, Point corner) {
		Point pos = new Point(corner.x, corner.y);
		// The offset is rounded up. For example, a height of 15, a corner y of 0 and a component
		// height of 10 give y = 3.
		if (height - corner.y > dim.height) {
			pos.y += (int)Math.ceil((double)(height - corner.y - dim.height)/2);
		}
		return pos;
	}

}
