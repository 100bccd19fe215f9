package mivinix.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Swing list of rows in titled columns. It holds no cells: it draws each visible cell through its
 * owner (text, tool tip, cell and text colour; a null colour keeps the list's own), and tells its
 * owner of clicks on a row or a column title.
 */
public class JMultiColumnList extends JScrollPane
{
	private final JMultiColumnListDataOwner owner;
	private final String[] titles;
	private final JTable table;
	private int rows;

	public JMultiColumnList(JMultiColumnListDataOwner owner, String[] titles)
	{
		this.owner = owner;
		this.titles = titles;
		table = new JTable(new Model());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getTableHeader().setReorderingAllowed(false);
		table.setDefaultRenderer(Object.class, new Renderer());
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int col = table.columnAtPoint(e.getPoint());
				if (col < 0)
					return;
				col = table.convertColumnIndexToModel(col);
				if (e.getClickCount() == 2)
					JMultiColumnList.this.owner.doubleClick(JMultiColumnList.this, col);
				else if (e.getClickCount() == 1)
					JMultiColumnList.this.owner.singleClick(JMultiColumnList.this, col);
			}
		});
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int col = table.columnAtPoint(e.getPoint());
				if (col >= 0)
					JMultiColumnList.this.owner.titleClick(table.convertColumnIndexToModel(col));
			}
		});
		setViewportView(table);
	}

	/**
	 * Sets how many rows the list shows and redraws them all from the owner.
	 */
	public void setRowCount(int rows)
	{
		this.rows = rows;
		((AbstractTableModel) table.getModel()).fireTableDataChanged();
	}

	public JTable getTable()
	{
		return table;
	}

	private class Model extends AbstractTableModel
	{
		public int getRowCount() { return rows; }
		public int getColumnCount() { return titles.length; }
		public String getColumnName(int col) { return titles[col]; }
		public Object getValueAt(int row, int col) {
			return owner.getCellString(col, row);
		}
	}

	private class Renderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int col) {
			int c = t.convertColumnIndexToModel(col);
			// the owner's colours for an unselected cell (null: the table's); super keeps a selected cell's
			Color back = owner.getCellColor(c, row);
			Color fore = owner.getTextColor(c, row);
			setBackground(back != null ? back : t.getBackground());
			setForeground(fore != null ? fore : t.getForeground());
			setToolTipText(owner.getToolTipString(c, row));
			super.getTableCellRendererComponent(t, value, selected, focus, row, col);
			return this;
		}
	}
}
