package com.vallevia.controlmaestro.module;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.tools.Logger;

import java.awt.Color;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import mivinix.ui.JMultiColumnList;
import mivinix.ui.JMultiColumnListDataOwner;

/**
 * Base of the modules that show the records of one server file in a JMultiColumnList, the module
 * being its data owner. The file is tab-separated UTF-8 text: a header line with one AllRsc key
 * per column (a key AllRsc does not hold is shown as written), then one line per row; blank lines
 * and lines starting with # are skipped. A file that cannot be read makes the constructor throw,
 * so the container shows the error module.
 */
public abstract class TableModule implements Module, JMultiColumnListDataOwner {

	private final List<String[]> rows = new ArrayList<String[]>();
	private final JMultiColumnList list;

	/** FCT: reads the server file (a path below the server base) and shows it in the container. */
	protected TableModule(final ModuleContainer container, final String file) throws IOException {
		final URL url = CMPlatform.getInstance().getServerResource(file);
		try {
			final BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8));
			try {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					if (line.length() > 0 && !line.startsWith("#")) {
						rows.add(line.split("\\t", -1));
					}
				}
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IOException(Language.getText(0, "ERROR_START_MODULE") + " " + url, e);
		}
		final String[] titles = rows.isEmpty() ? new String[0] : rows.remove(0);
		final ResourceBundle rsc = ResourceBundle.getBundle("mivinix.util.AllRsc");
		for (int i = 0; i < titles.length; i++) {
			// without the colon some AllRsc texts end with, being form labels
			titles[i] = rsc.containsKey(titles[i]) ? rsc.getString(titles[i]).replaceFirst(":$", "") : titles[i];
		}
		list = new JMultiColumnList(this, titles);
		list.setRowCount(rows.size());
		container.setContent(list);
	}

	public String getCellString(final int col, final int row) {
		final String[] cells = rows.get(row);
		return col < cells.length ? cells[col] : "";
	}

	public String getToolTipString(final int col, final int row) {
		return getCellString(col, row);
	}

	public Color getCellColor(final int col, final int row) {
		return null;
	}

	public Color getTextColor(final int col, final int row) {
		return null;
	}

	public void singleClick(final JMultiColumnList list, final int column) {
	}

	public void doubleClick(final JMultiColumnList list, final int column) {
	}

	public void titleClick(final int column) {
	}

	public void print() {
		try {
			list.getTable().print();
		} catch (final PrinterException e) {
			Logger.error(e, "Could not print the table");
		}
	}

	public boolean canUnload() {
		return true;
	}

	public void unload() {
		list.setRowCount(0);
		rows.clear();
	}

	public Object getObjectToPrint() {
		return list.getTable();
	}
}
