/*
 * Loads the vacuum.chart chart through a ModuleContainer and drives the chart module through its
 * buttons and dialogs: the time dialog, online mode, zoom and reset on the logarithmic pressure
 * axis, and CSV export. The ChartPanel and its XYPlot are found once per test and read back after
 * each action. Modal dialogs are opened with invokeLater and found by polling the open windows,
 * and their buttons are then clicked on the event thread.
 */
package com.vallevia.controlmaestro.module.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.TestPlatform;
import com.vallevia.controlmaestro.studio.type.CMDate;
import com.vallevia.controlmaestro.studio.type.ScreenSize;
import com.vallevia.tools.Tools;
import com.vallevia.ui.CMDatePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import mivinix.trend.LimitedLogAxis;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The chart module's jobs on the stand-in's "Vacuum chamber" chart, loaded by the module container. */
public class ChartModuleTest {

	private static final long START = 1717372800000L; // 2024-06-03 00:00 UTC, the chart's start
	private static final long HOUR = ChartTimeSettings.WINDOW_HOUR;
	/**
	 * These are the fixed limits of the pressure axis: zooming out cannot go past them, and reset
	 * returns to them.
	 */
	private static final Range LIMITS = new Range(0.0001, 10000);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final JPanel root = new JPanel();
	private ChartPanel chart;
	private XYPlot plot;

	@Before
	public void load() throws Exception {
		ModuleContainer c = TestPlatform.container(TestPlatform.start(TestPlatform.STUB_SERVER), root);
		c.load(new ChartModulePropertiesImpl("Vacuum", ScreenSize.createFullWindow(), "charts", "vacuum.chart", ""));
		assertTrue(c.getModule() instanceof ChartModule);
		chart = find(root, ChartPanel.class, x -> true);
		plot = chart.getChart().getXYPlot();
		chart.setSize(800, 600);
		// Sizing the panel and painting it once into an offscreen image draws the chart as it
		// would appear on screen before any test reads its axes.
		chart.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	public void drawsEachTagOverTheWindowOnItsAxis() {
		assertEquals(2, plot.getDatasetCount());
		assertEquals(97, plot.getDataset(0).getItemCount(0)); // every 15 min from 00:00 to 24:00
		assertEquals(97, plot.getDataset(1).getItemCount(0));
		assertEquals(new Range(START, START + 24 * HOUR), plot.getDomainAxis().getRange());
		LimitedLogAxis pressure = (LimitedLogAxis) plot.getRangeAxisForDataset(1);
		assertEquals("Pressure [mbar]", pressure.getLabel());
		assertEquals(LIMITS, pressure.getRange());
	}

	@Test
	public void newStartTimeFromTheTimeDialogRedraws() throws Exception {
		JDialog dialog = openTimeDialog();
		find(dialog, CMDatePanel.class, x -> true).setCMDate(new CMDate(START + 12 * HOUR));
		ok(dialog);
		// Moving the start by 12 hours keeps the 24-hour window length, so the window now runs
		// from START + 12 h to START + 36 h, and the first loaded sample sits on the new start.
		assertEquals(new Range(START + 12 * HOUR, START + 36 * HOUR), plot.getDomainAxis().getRange());
		assertEquals(START + 12 * HOUR, plot.getDataset(0).getXValue(0, 0), 0);
	}

	@Test
	public void onlineModeKeepsTheWindowOnThePresent() throws Exception {
		JDialog dialog = openTimeDialog();
		SwingUtilities.invokeAndWait(() -> {
			click(dialog, "Online");
			// The number spinner is the window length; with a value of 1 the window is expected to
			// be one hour long.
			find(dialog, JSpinner.class, x -> x.getModel() instanceof SpinnerNumberModel).setValue(Integer.valueOf(1));
		});
		ok(dialog);
		Range window = plot.getDomainAxis().getRange();
		long now = System.currentTimeMillis();
		assertTrue(window.getLowerBound() <= now && now < window.getUpperBound());
		assertEquals(HOUR, window.getLength(), 0);
		// The lower bound lies on a whole hour counted from local midnight, so at 10:20 the window
		// runs from 10:00 to 11:00.
		assertEquals(CMDate.createFromMidnight().toTimestamp() % HOUR, (long) window.getLowerBound() % HOUR);
	}

	@Test
	public void zoomOnTheLogAxisStaysInsideItsLimitsAndResetRestoresThem() {
		LimitedLogAxis pressure = (LimitedLogAxis) plot.getRangeAxisForDataset(1);
		click(root, "Zoom in");
		Range in = pressure.getRange();
		assertTrue(in.getLength() < LIMITS.getLength() && in.getLowerBound() > LIMITS.getLowerBound());
		click(root, "Zoom out");
		click(root, "Zoom out");
		click(root, "Zoom out");
		// Three zoom-outs after one zoom-in end exactly on the limits, so zooming out is clamped
		// rather than running past them.
		assertEquals(LIMITS, pressure.getRange());
		click(root, "Zoom in");
		click(root, "Reset");
		assertEquals(LIMITS, pressure.getRange());
		assertEquals(new Range(START, START + 24 * HOUR), plot.getDomainAxis().getRange());
	}

	@Test
	public void exportWritesTheLoadedSamples() throws Exception {
		// The file dialog is modal, so the click is queued on the event thread and the test thread
		// waits for the dialog instead.
		SwingUtilities.invokeLater(() -> click(root, "Export"));
		FileDialog files = (FileDialog) waitFor(FileDialog.class);
		files.setDirectory(tmp.getRoot().getPath() + File.separator);
		files.setFile("vacuum");
		// Hiding the dialog ends its modal show with the chosen name; the export adds the .csv
		// extension to it.
		files.setVisible(false);
		File out = new File(tmp.getRoot(), "vacuum.csv");
		List<String> lines = null;
		// Polls every 100 ms, for up to about 10 seconds, until the file has the 101 expected
		// lines, because it is written after the dialog closes.
		for (int i = 0; i < 100 && (lines == null || lines.size() < 101); i++) {
			Thread.sleep(100);
			lines = out.exists() ? Files.readAllLines(out.toPath(), StandardCharsets.UTF_8) : null;
		}
		String s = Tools.getFieldSeparator();
		assertEquals(4 + 97, lines.size());
		// Line index 3 is the column header; the pressure column comes after its own Date and Time
		// columns.
		assertTrue(lines.get(3).endsWith("Pump speed [rpm]" + s + "Date" + s + "Time" + s + "Pressure [mbar]"));
		assertTrue(lines.get(4).contains(s + plot.getDataset(0).getY(0, 0) + s));
		assertTrue(lines.get(4).endsWith(s + plot.getDataset(1).getY(0, 0)));
	}

	/** Presses OK in the modal dialog, then waits until the chart has reloaded. */
	private static void ok(JDialog dialog) throws Exception {
		// The second, empty invokeAndWait returns only after every event queued before it has run,
		// including any that the OK click queued.
		SwingUtilities.invokeAndWait(() -> click(dialog, "OK"));
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	private JDialog openTimeDialog() throws Exception {
		// Clicking Time opens a modal dialog that blocks the click, so the click is queued with
		// invokeLater and waitFor picks up the dialog.
		SwingUtilities.invokeLater(() -> click(root, "Time"));
		return (JDialog) waitFor(JDialog.class);
	}

	private static Window waitFor(Class<? extends Window> type) throws InterruptedException {
		// Polls up to 100 times at 50 ms, about 5 seconds in all, for the first showing window of
		// the type.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static void click(Container c, String text) {
		find(c, AbstractButton.class, b -> text.equals(b.getText())).doClick();
	}

	/** The first component of the type that passes the test in the tree, menus included. */
	private static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test) {
		// A JMenu keeps its items in its popup, so getMenuComponents is walked instead of
		// getComponents. The walk is depth-first and checks each child before its descendants.
		for (Component child : c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child))) {
				return type.cast(child);
			}
			T found = child instanceof Container ? find((Container) child, type, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
