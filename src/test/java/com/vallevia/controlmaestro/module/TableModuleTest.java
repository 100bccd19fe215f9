/*
 * Loads each table module into a ModuleContainer on a platform from TestPlatform.start and checks
 * the JTable it exposes for printing: row counts, column names and cell values. A module is either
 * built directly from its properties or taken by type from TableModuleProperties.getModules(), the
 * way the menu offers it. A fresh platform and container are started before each test. The last
 * test shows that properties pointing at a file that does not exist load an ErrorModule, whose
 * label names the file.
 */
package com.vallevia.controlmaestro.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.module.alarms.AlarmsModule;
import com.vallevia.controlmaestro.module.audittrail.AuditTrailModule;
import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModule;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModulePropertiesImpl;
import com.vallevia.controlmaestro.module.history.HistoryModule;
import com.vallevia.controlmaestro.module.historyviewer.HistoryViewerModule;
import com.vallevia.controlmaestro.module.reports.ReportsModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.TestPlatform;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import mivinix.usertimetable.ShiftTimeTableModule;
import mivinix.usertimetable.UserTimeTableModule;

import org.junit.Before;
import org.junit.Test;

/** Each table module, loaded as the menu loads it, shows the rows of its file on the server stand-in. */
public class TableModuleTest {

	/**
	 * JUnit creates a new instance for each test, so each test gets its own panel for the
	 * container to fill.
	 */
	private final JPanel panel = new JPanel();
	private ModuleContainer container;

	@Before
	public void start() throws Exception {
		container = TestPlatform.container(TestPlatform.start(TestPlatform.STUB_SERVER), panel);
	}

	// loads the menu's entry of the type, checks the module class and returns its table
	private JTable load(final ModuleProperties module, final Class<?> type) {
		container.load(module);
		// The message is the loaded module itself, so a failure shows what loaded instead, such as
		// an ErrorModule.
		assertTrue(String.valueOf(container.getModule()), type.isInstance(container.getModule()));
		// Table modules hand out their JTable as the object to print; the cast fails for any other
		// module.
		return (JTable) container.getObjectToPrint();
	}

	private JTable load(final int type, final Class<?> moduleClass) {
		// Takes the first menu entry whose type matches; a later entry with the same type is never
		// reached.
		for (final ModuleProperties module : TableModuleProperties.getModules()) {
			if (module.getType() == type) {
				return load(module, moduleClass);
			}
		}
		throw new AssertionError("no menu entry of type " + type);
	}

	@Test
	public void eventSummaryShowsTheEventsOfItsFile() {
		final JTable table = load(new EventSummaryModulePropertiesImpl("Plant", ScreenSize.createFullWindow(), "eventsummaries", "plant", ""), EventSummaryModule.class);
		assertEquals(4, table.getRowCount());
		assertEquals("Start time", table.getColumnName(0));
		assertEquals("Comments", table.getColumnName(9));
		assertEquals("Tank T3 level high high", table.getValueAt(1, 5));
		// An empty comment cell holds an empty string, not null.
		assertEquals("", table.getValueAt(1, 9));
	}

	@Test
	public void alarmsShowsTheAlarmLevels() {
		final JTable table = load(9, AlarmsModule.class);
		assertEquals(5, table.getRowCount());
		assertEquals("Name", table.getColumnName(1));
		assertEquals("Critical", table.getValueAt(0, 1));
	}

	@Test
	public void auditTrailShowsItsRecords() {
		assertEquals("User logged in", load(2, AuditTrailModule.class).getValueAt(0, 5));
	}

	@Test
	public void historyShowsTheTagValues() {
		final JTable table = load(5, HistoryModule.class);
		assertEquals("Value", table.getColumnName(4));
		assertEquals("95.4", table.getValueAt(4, 4));
	}

	@Test
	public void historyViewerShowsTheArchivedAlarms() {
		assertEquals("Handler Name", load(11, HistoryViewerModule.class).getColumnName(5));
	}

	@Test
	public void reportsShowsTheReports() {
		assertEquals(3, load(10, ReportsModule.class).getRowCount());
	}

	@Test
	public void userTimeTableShowsTheUsers() {
		assertEquals("oncall", load(7, UserTimeTableModule.class).getValueAt(2, 0));
	}

	@Test
	public void shiftTimeTableShowsTheShifts() {
		assertEquals("Night", load(8, ShiftTimeTableModule.class).getValueAt(2, 0));
	}

	@Test
	public void aMissingFileShowsTheErrorModule() {
		container.load(new EventSummaryModulePropertiesImpl("None", ScreenSize.createFullWindow(), "eventsummaries", "missing", ""));
		assertTrue(container.getModule() instanceof ErrorModule);
		final String shown = message(panel);
		// Only the prefix and the path tail are fixed; what sits between them depends on the
		// server location.
		assertTrue(shown, shown.startsWith("Cannot start the module. file:") && shown.endsWith("eventsummaries/missing.txt"));
	}

	// the text of the first label in the component tree (the error module's message)
	private static String message(final Container c) {
		// The search is depth-first in component order. JLabel is tested before the Container
		// branch because a JLabel is itself a Container. A label with null text, or a subtree with
		// no label, lets the search go on to the next sibling.
		for (final Component child : c.getComponents()) {
			final String text = child instanceof JLabel ? ((JLabel) child).getText() : child instanceof Container ? message((Container) child) : null;
			if (text != null) {
				return text;
			}
		}
		return null;
	}
}
