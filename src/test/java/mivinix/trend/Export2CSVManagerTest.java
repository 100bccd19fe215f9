/*
 * Runs the Export2CSVManager thread over tag histories written as temporary CSV files, then joins
 * it. The cases are the output written for two tags, no file when Cancel comes while a tag loads,
 * and an error dialog naming the path when the target is a folder. export overrides getFilename so
 * the output goes to the temporary path. cfg loads the tag profiles from /csv-test.chart on the
 * test classpath.
 */
package mivinix.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vallevia.tools.Tools;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import mivinix.util.ResourceHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Export2CSVManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesHeaderThenOneDateTimeValueTriplePerTagAndRow() throws Exception {
		TrendCfg cfg = cfg();
		// History rows are milliseconds,value. b's first row has an empty value.
		File a = history("a", "1000,1.5", "2000,2.5", "3000,3.5");
		File b = history("b", "1000,", "2000,20");
		File out = new File(tmp.getRoot(), "out.csv");
		Export2CSVManager export = export(cfg, out);
		// b is passed before a, and the header columns follow this order, so B comes first.
		export.setDataSourceArray(new TagDataSource[] { new TagDataSource(cfg.getTagProfile(1), b.toURI().toURL()),
				new TagDataSource(cfg.getTagProfile(0), a.toURI().toURL()) });
		export.join(10000);

		String s = Tools.getFieldSeparator();
		List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
		assertEquals("Trend Title" + s + "CSV", lines.get(0));
		assertEquals("Trend Start Time" + s + dt(0), lines.get(1));
		assertEquals("Trend End Time" + s + dt(10000), lines.get(2));
		// Each tag contributes Date, Time and value columns. b's empty value prints as null. Once
		// b runs out after 2000, its three columns stay empty on the 3000 row, which leaves three
		// separators before a's date.
		assertEquals(Arrays.asList("Date" + s + "Time" + s + "B [bar]" + s + "Date" + s + "Time" + s + "A",
				dt(1000) + s + "null" + s + dt(1000) + s + "1.5",
				dt(2000) + s + "20.0" + s + dt(2000) + s + "2.5",
				s + s + s + dt(3000) + s + "3.5"), lines.subList(3, lines.size()));
	}

	@Test
	public void aCancelWhileATagLoadsWritesNothing() throws Exception {
		TrendCfg cfg = cfg();
		final File out = new File(tmp.getRoot(), "out.csv");
		final Export2CSVManager export = export(cfg, out);
		TagDataSource first = new TagDataSource(cfg.getTagProfile(0), history("a", "1000,1.5").toURI().toURL()) {
			// Cancel arrives from inside the first tag's load. actionPerformed(null) takes the
			// cancel path, and after join no output file exists.
			public TagDataCache getDataCacheCopy() {
				export.actionPerformed(null); // Cancel
				return super.getDataCacheCopy();
			}
		};
		export.setDataSourceArray(new TagDataSource[] { first, new TagDataSource(cfg.getTagProfile(1), history("b", "1000,2").toURI().toURL()) });
		export.join(10000);
		assertFalse(out.exists());
	}

	@Test
	public void aFileThatCannotBeWrittenIsReported() throws Exception {
		TrendCfg cfg = cfg();
		// A folder at the output path makes writing the file fail.
		File out = tmp.newFolder("out.csv");
		Export2CSVManager export = export(cfg, out);
		export.setDataSourceArray(new TagDataSource[] { new TagDataSource(cfg.getTagProfile(0), history("a", "1000,1.5").toURI().toURL()) });
		JOptionPane pane = null;
		// The error appears as a JDialog while the export thread is alive, so windows are checked
		// every 50 ms. The first showing dialog's pane is kept and the dialog disposed.
		while (pane == null && export.isAlive()) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					w.dispose();
				}
			}
			Thread.sleep(50);
		}
		export.join(10000);
		assertNotNull(pane);
		// The reported message starts with the output path.
		assertTrue(String.valueOf(pane.getMessage()).startsWith(out.getPath()));
	}

	private TrendCfg cfg() throws Exception {
		Properties p = new Properties();
		p.load(getClass().getResourceAsStream("/csv-test.chart"));
		return new TrendCfg(p);
	}

	private static Export2CSVManager export(TrendCfg cfg, final File out) {
		return new Export2CSVManager(cfg, null, new ResourceHandler("mivinix.util.AllRsc"), new ResourceHandler("mivinix.trend.InetTrendRcs")) {
			public String getFilename() {
				return out.getPath();
			}
		};
	}

	private File history(String name, String... lines) throws Exception {
		File f = tmp.newFile(name + ".csv");
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return f;
	}

	/**
	 * Formats a time as the export's Date and Time columns: short date, field separator, then the
	 * default time format, in the default locale and time zone.
	 */
	private static String dt(long t) {
		return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(t)) + Tools.getFieldSeparator()
				+ DateFormat.getTimeInstance().format(new Date(t));
	}
}
