package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;

import jclass.util.JCVector;

/**
* Multi-column, multi-row legend layout. This legend rearranges the
* legend items into a fixed number of rows and/or columns, which is not
* supported by JCGridLegend.
* <p> Items stay grouped by series: when more columns are requested than
* there are groups, each group is split over several columns; when fewer
* are requested, groups are merged.
* <p> Rows presently behave the same as those of the
* <code> JCGridLegend </code>. (I.e., they contain items, with 
* the group title being optional.) 
*/

public class JCMultiColLegend extends JCGridLegend
{
	/**
	* See setNumRows for description.
	*/
	int numRows = -1;

	/**
	* See setNumColumns for description.
	*/
	int numColumns = -1;
	
	/**
	* Set the number of rows in the legend. If negative, the number of rows
	* is not fixed. The default is -1. If < 0 and the number of columns is
	* set, the number of rows is sufficient to fill up the given number of
	* columns.
	*/
	public void setNumRows(int r)
	{
		synchronized (this)
		{
			numRows = r;
		}
		setChanged(true, 2);
	}

	/**
	* Returns the number of rows in the legend.
	* @see #setNumRows
	*/
	public int getNumRows()
	{ return numRows; }

	/**
	* Set the number of columns in the legend. If negative, the number of
	* columns is not fixed. The default is -1. If < 0 and the number of rows
	* is set, the number of columns is sufficient to fill up the given
	* number of rows.
	*/
	public void setNumColumns(int c)
	{
		synchronized (this)
		{
			numColumns = c;
		}
		setChanged(true, 2);
	}

	/**
	* Returns the number of columns in the legend.
	* @see #setNumColumns
	*/
	public int getNumColumns()
	{ return numColumns; }

	/**
	* Overrides the superclass layoutLegend.
	* It takes the the Vector of Vectors of JCLegendItems, and
	* rearranges the columns before handing the data to the
	* superclass layout.
	*/
	public Dimension layoutLegend(JCVector items,
		boolean wide, Font font)
	{
		// An empty list is passed straight to the superclass layout.
		if (items.size() == 0)
			return super.layoutLegend(items, wide, font);

		int columns=-1, rows=-1;
		boolean title=false;

		// For a vertical legend, rows and columns swap roles, so the counts are applied to the
		// transposed layout.
		if (wide)
		{
			// legend is horizontal (on top or bottom)

			columns = this.numColumns;
			rows = this.numRows;
		}
		else
		{
			// legend is vertical (right or left)

			columns = numRows;
			rows = numColumns;
		}

		int maxRowCount = 0;

		for (int i = 0; i < items.size(); i++)
		{
			//bypass possible encompassed labels
			JCVector thisRow = (JCVector)(items.elementAt(i));
			JCLegendItem item = null;
			if (thisRow.size() > 0)
			{
				item = ((JCLegendItem)(thisRow.elementAt(0)));
				// Records that at least one group is non-empty. Only the first item of each group
				// is examined, as its possible title.
				maxRowCount = 1;
			}
			// A group title counts only if its text has a nonzero size. An empty placeholder title
			// does not turn on title handling.
			if (item != null
				&& isTitleItem(item)
				&& (item.textDim.height != 0 && item.textDim.width != 0) )
			{
				title = true;
				break;
			}
		}

		//if nothing in the structure, then
		//go directly back to super and do what you always do
		if (maxRowCount == 0)
			return(super.layoutLegend(items,wide,font));

		//gotta remove title items if not title=true
		if (!title)
			for (int i = 0; i < items.size(); i++)
			{
				// With no visible titles, slot 0 of every group is dropped. This assumes slot 0 is
				// always the title item.
				JCVector thisRow = (JCVector)(items.elementAt(i));
				if (thisRow.size() > 0)
					thisRow.removeElementAt(0);
			}
		if (title)
		{
			//special case
			if (rows == 1)
				title = false;
		}

		// horizontal scaling
		if (columns > 0)
		{
			// More columns than groups: each group gets a share of columns in proportion to its
			// item count, and at least one.
			if (columns > items.size())
			{
				// equally spread over pagewidth
				//try to keep as close to the list layout,
				//while assigning each series
				// at least one column
				// (dimensions of cols will be different, of course)
				// (in list, each series in individual row)

				int[] colsPerSeries = new int[items.size()];
				int totalItems = 0, totalSet = 0;
				for (int i = 0; i < colsPerSeries.length; i++)
					totalItems += ((JCVector)(items.elementAt(i))).size()
						- (title ? 1 : 0);

				for (int i = 0; i < colsPerSeries.length; i++)
				{
					int itemsInSeries =
						    ((JCVector)(items.elementAt(i))).size()
					        - (title ? 1 : 0);

					// totalItems shrinks after each group, so later groups share what is left; one
					// column is kept back for each later group.
					colsPerSeries[i] =
						Math.round (
							(float)itemsInSeries * columns / totalItems);
					if (colsPerSeries[i] == 0)
						colsPerSeries[i] = 1;
					else
					if (colsPerSeries[i] + totalSet > columns - (colsPerSeries.length - 1 - i))
						colsPerSeries[i] =
							    columns - totalSet - (colsPerSeries.length - 1 - i);
					totalSet+= colsPerSeries[i];
					totalItems -= itemsInSeries;
				}

				// now arrange in matrix

				int currSeriesNum = 0;
				for (int i = 0; i < items.size(); i++)
				{
					JCVector thisRow = ((JCVector)(items.elementAt(i)));

					int itemCount = thisRow.size();
					if (title)
						itemCount --;

					int colsInThisSeries = colsPerSeries[currSeriesNum];

					// Plus one for the title or header slot. Items beyond that row length are
					// split off into new groups inserted right after this one.
					int rowsInThisSeries =
						(int)( Math.ceil(
								(float)itemCount / colsInThisSeries ))
							+ (title ? 1 : 0);

					int k = rowsInThisSeries; //temp
					while (k < thisRow.size())
					{
						JCVector newRow = new JCVector();
						int n;

						if (title)
						{
							JCLegendItem item =
								new JCLegendItem();
							item.contents = new String("");
							item.textDim = new Dimension(0,0);
							newRow.addElement(item);
						}

						// removing at k shifts the next item into k
						for (n = title?1:0; n < rowsInThisSeries; n++)
						{
							if (k >= thisRow.size())
								break;
							JCLegendItem move =
								(JCLegendItem)thisRow.elementAt(k);
							thisRow.removeElementAt(k);
							newRow.addElement(move);
						}

						//now add newRow
						items.insertElementAt(newRow, i+1);
						// Skips over the group just inserted so it is not split again.
						// currSeriesNum still indexes the original groups.
						i++;
					}
					currSeriesNum++;
				}
			}
			else
			if (columns < items.size())
			{
				// too many columns
				// apply contractItemList for each shed column.
				// You will need to assign which column is
				// taking stuff from the column removed.
				// For today lets make it the column with the
				// shortest length, if the column tossing
				// items has any items left.

				int colsToToss = items.size() - columns;
				// Fewer columns than groups: the groups are merged pairwise until the count
				// matches.
				if (columns == 1)
				{
					// With a single column, every group is appended into group 0 in order.
					while (items.size() > 1) // always leave 1 though
						// stick rest into 0, expanding
						// each time
						contractItemList(
							(JCVector)(items.elementAt(0)),
							(JCVector)(items.elementAt(1)),
							items,
							1);
				}else
				{
					for (int i = 0; i < colsToToss; i++)
					{
						// find line with least items
						int shortestLen = Integer.MAX_VALUE, shortestIndex = -1;
						for (int k = 0; k < items.size(); k++)
						{
							JCVector thisRow =
								(JCVector)(items.elementAt(k));
							if (thisRow.size() < shortestLen)
							{
								shortestLen = thisRow.size();
								shortestIndex = k;
							}
						}

						shortestLen = Integer.MAX_VALUE;
						// find the second shortest line
						// given that the first might be
						// the shortest one
						int secondShortestIndex = -1;
						for (int k = 0; k < items.size(); k++)
						{
							JCVector thisRow =
								(JCVector)(items.elementAt(k));
							if (thisRow.size() < shortestLen
								&& k != shortestIndex)
							{
								shortestLen = thisRow.size();
								secondShortestIndex = k;
							}
						}

						// The two shortest groups are merged, keeping the earlier index. This
						// preserves order and removes the later group.
						if (shortestIndex < secondShortestIndex)
						{
							contractItemList(
								(JCVector)(items.elementAt(shortestIndex)),
								(JCVector)(items.elementAt(secondShortestIndex)),
								items,
								secondShortestIndex);
						}else
						{
							contractItemList(
								(JCVector)(items.elementAt(secondShortestIndex)),
								(JCVector)(items.elementAt(shortestIndex)),
								items,
								shortestIndex);
						}
					}
				}
			}
		}

		if (rows > 0)
		{
			// Rows without columns: each group is split into chunks of `rows` items, each chunk
			// becoming its own column.
			if (columns <=0)
			{
				for (int i = 0; i < items.size(); i++)
				{
					JCVector thisRow =
						((JCVector)(items.elementAt(i)));
					int k = rows; //temp
					while (k < thisRow.size())
					{
						JCVector newRow = new JCVector();
						int n;

						if (title)
						{
							JCLegendItem item =
								new JCLegendItem();
							item.contents = new String("");
							item.textDim = new Dimension(0,0);
							newRow.addElement(item);
						}

						// removing at k shifts the next item into k
						for (n = title?1:0; n < rows; n++)
						{
							if (k >= thisRow.size())
								break;
							JCLegendItem move =
								(JCLegendItem)thisRow.elementAt(k);
							thisRow.removeElementAt(k);
							newRow.addElement(move);
						}

						//now add newRow
						items.insertElementAt(newRow, i+1);
						i++;
					}
				}
		 	}
		 	else  // cropping the rows that are
		 	{ // possibly jutting out.
		 		// When both counts are set, items past `rows` in each group are dropped and not
		 		// shown.
		 		for (int i = 0; i < items.size(); i++)
		 		{
		 			JCVector thisRow =
		 				((JCVector)(items.elementAt(i)));
		 			int k = rows; //temp
		 			while (k < thisRow.size())
		 				thisRow.removeElementAt(k);
		 		}
		 	}
		}

		// We now have a reshuffled column-rich JCVector of JCLegendItems,
		// with a varying number of columns. From here we simply send it
		// up the hierarchy to be properly arranged.
		
		return(super.layoutLegend(items, wide, font));
	}

	/**
	* In this case, add the list for the associated series
	* to the end of the previous list, and remove the
	* associated series list.
	*/
	public void contractItemList(
		JCVector frontCol,
		JCVector backCol,
		JCVector columns,
		int shedCol)
	{
		// backCol's items are appended to frontCol, then the group at shedCol is removed. Callers
		// pass shedCol as backCol's index.
		int i;
		for (i = 0; i < backCol.size(); i++)
			frontCol.addElement(backCol.elementAt(i));
		columns.removeElementAt(shedCol);
	}
}
