package mivinix.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * AWT list of rows in titled columns, the counterpart of JMultiColumnList for AWT owners. It holds
 * its cells itself (addRow), selects the clicked row and tells its owner of clicks on a row or a
 * column title.
 */
public class MultiColumnList extends Panel
{
	private final MultiColumnListOwner owner;
	private final int columns;
	private final Panel cells;
	private int selected = -1;

	public MultiColumnList(MultiColumnListOwner owner, String[] titles)
	{
		super(new BorderLayout());
		this.owner = owner;
		this.columns = titles.length;
		Panel header = new Panel(new GridLayout(1, columns));
		for (int i = 0; i < columns; i++) {
			final int col = i;
			Label title = new Label(titles[i]);
			title.setBackground(SystemColor.control);
			title.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					MultiColumnList.this.owner.titleClick(col);
				}
			});
			header.add(title);
		}
		add(header, BorderLayout.NORTH);
		cells = new Panel(new GridLayout(0, columns));
		Panel top = new Panel(new BorderLayout());
		top.add(cells, BorderLayout.NORTH);
		ScrollPane scroll = new ScrollPane();
		scroll.add(top);
		add(scroll, BorderLayout.CENTER);
	}

	/**
	 * Appends a row; missing cells stay empty.
	 */
	public void addRow(String[] row)
	{
		for (int i = 0; i < columns; i++) {
			final int col = i;
			Label cell = new Label(i < row.length && row[i] != null ? row[i] : "");
			cell.setBackground(Color.white);
			cell.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					select(cells.getComponentZOrder(e.getComponent()) / columns);
					if (e.getClickCount() == 2)
						owner.doubleClick(MultiColumnList.this, col);
					else if (e.getClickCount() == 1)
						owner.singleClick(MultiColumnList.this, col);
				}
			});
			cells.add(cell);
		}
		cells.validate();
	}

	/**
	 * The selected row, or -1 if none.
	 */
	public int getSelectedRow()
	{
		return selected;
	}

	private void select(int row)
	{
		for (int i = 0; i < cells.getComponentCount(); i++) {
			cells.getComponent(i).setBackground(i / columns == row ? SystemColor.textHighlight : Color.white);
			cells.getComponent(i).setForeground(i / columns == row ? SystemColor.textHighlightText : Color.black);
		}
		selected = row;
	}
}
