package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.type.CMDate;
import com.vallevia.tools.Logger;
import com.vallevia.ui.CMDatePanel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.Timer;

import mivinix.trend.Export2CSVManager;
import mivinix.trend.LimitedAxis;
import mivinix.trend.LimitedLogAxis;
import mivinix.trend.TagDataSource;
import mivinix.trend.TagProfile;
import mivinix.trend.TrendCfg;
import mivinix.util.ResourceHandler;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.RectangleEdge;

/**
 * Module type 3: the trend of a chart definition on the server (directory/name, a properties file
 * read into a TrendCfg, with the ChartOptions keys font, labelType, verticalLegend and
 * setupAllowed), each tag drawn against time on its own value axis from its history
 * (history/&lt;tag&gt;.csv on the server). It offers time setup, zoom and export to CSV; in
 * online mode it reloads every REFRESH ms while it is shown.
 */
public class ChartModule implements Module {

	private static final int REFRESH = 10000;

	private final ModuleContainer container;
	private final TrendCfg trendCfg;
	private final ChartOptions options;
	private final TagDataSource[] sources;
	private final ValueAxis[] axes;
	private final DateAxis timeAxis = new DateAxis();
	private final XYPlot plot = new XYPlot();
	private final ChartPanel panel;
	private final Timer refresh;
	private Range window;

	public ChartModule(ModuleContainer container, ChartModuleProperties properties) throws IOException {
		this.container = container;
		Properties definition = new Properties();
		InputStream in = CMPlatform.getInstance().getServerResource(properties.getDirectory() + "/" + properties.getName()).openStream();
		try {
			definition.load(in);
		} finally {
			in.close();
		}
		trendCfg = new TrendCfg(definition);
		options = new ChartOptions(Font.decode(definition.getProperty("font")), Integer.parseInt(definition.getProperty("labelType")),
				Boolean.parseBoolean(definition.getProperty("verticalLegend")), null, // the platform lists no stations
				Boolean.parseBoolean(definition.getProperty("setupAllowed")));

		// a value axis and a line per tag, labelled as the label type says in the order of the Y_LABEL
		// texts: 0 the property name, 3 no label, else the label with its unit
		int n = trendCfg.getNumOfTags();
		sources = new TagDataSource[n];
		axes = new ValueAxis[n];
		plot.setDomainAxis(timeAxis);
		for (int i = 0; i < n; i++) {
			TagProfile tag = trendCfg.getTagProfile(i);
			sources[i] = new TagDataSource(tag, CMPlatform.getInstance().getServerResource("history/" + tag.getProperty().getName() + ".csv"));
			String label = options.getLabelType() == 0 ? tag.getProperty().getName() : trendCfg.getYAxisLabelWithUnit(i);
			if (tag.isLogAxis()) {
				LimitedLogAxis axis = new LimitedLogAxis(label);
				axis.setLimitRange(tag.getLowLimit(), tag.getHighLimit());
				axis.setAxisHiddenLabel(options.getLabelType() == 3);
				axes[i] = axis;
			} else {
				axes[i] = new NumberAxis(options.getLabelType() == 3 ? null : label);
			}
			axes[i].setLabelPaint(tag.getColor());
			axes[i].setTickLabelPaint(tag.getColor());
			plot.setRangeAxis(i, axes[i]);
			plot.setDataset(i, new XYSeriesCollection(new XYSeries(tag.getLabel())));
			plot.mapDatasetToRangeAxis(i, i);
			XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
			renderer.setSeriesPaint(0, tag.getColor());
			plot.setRenderer(i, renderer);
		}
		resetLimits();
		trendCfg.applyGrid(plot);

		JFreeChart chart = new JFreeChart(trendCfg.getTrendTitle(), options.getFont(), plot, true);
		chart.getLegend().setItemFont(options.getFont().deriveFont(Font.PLAIN));
		if (options.hasVerticalLegend()) {
			chart.getLegend().setPosition(RectangleEdge.RIGHT);
		}
		panel = new ChartPanel(chart);

		load();
		container.setMenu(createMenu());
		container.setContent(panel);

		refresh = new Timer(REFRESH, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (trendCfg.getTimeSettings().isOnline() && panel.isShowing()) {
					try {
						load();
					} catch (IOException x) {
						Logger.error(x, "Could not refresh the chart " + trendCfg.getTrendTitle());
					}
				}
			}
		});
		refresh.start();
	}

	/**
	 * Loads each tag's history over the time window and draws it. In online mode the window stays
	 * on the present: once its period is over, the next period starts.
	 */
	void load() throws IOException {
		ChartTimeSettings ts = trendCfg.getTimeSettings();
		long now = System.currentTimeMillis();
		if (ts.isOnline() && ts.getPeriod() > 0 && now >= ts.getEndTimestamp()) {
			ts.setStart(new CMDate(ts.getStartTimestamp() + (now - ts.getStartTimestamp()) / ts.getPeriod() * ts.getPeriod()));
		}
		long from = ts.getStartTimestamp();
		for (int i = 0; i < sources.length; i++) {
			sources[i].getDataCache().getData(from, ts.getEndTimestamp());
			Vector times = new Vector();
			Vector values = new Vector();
			sources[i].getDataCache().getVectors(times, values);
			XYSeries series = ((XYSeriesCollection) plot.getDataset(i)).getSeries(0);
			series.clear();
			for (int j = 0; j < times.size(); j++) {
				series.add((Double) times.elementAt(j), (Double) values.elementAt(j), false);
			}
			series.fireSeriesChanged();
		}
		Range w = new Range(from, from + ts.getWindow());
		if (!w.equals(window)) {
			window = w;
			timeAxis.setRange(w);
		}
	}

	/**
	 * Each value axis back to its tag's limits: a limited axis through its own reset.
	 */
	private void resetLimits() {
		for (int i = 0; i < axes.length; i++) {
			if (axes[i] instanceof LimitedAxis) {
				((LimitedAxis) axes[i]).resetRange();
			} else {
				TagProfile tag = trendCfg.getTagProfile(i);
				axes[i].setRange(tag.getLowLimit(), tag.getHighLimit());
			}
		}
	}

	/**
	 * Zooms the chart panel on the centre of its data area by the factor (below 1 in, above 1 out).
	 */
	void zoom(double factor) {
		Rectangle2D area = panel.getScreenDataArea();
		double w = area.getWidth() * factor;
		double h = area.getHeight() * factor;
		panel.zoom(new Rectangle2D.Double(area.getCenterX() - w / 2, area.getCenterY() - h / 2, w, h));
	}

	void zoomReset() {
		timeAxis.setRange(window);
		resetLimits();
	}

	/**
	 * The time setup dialog: start time, period and online or history mode; the chart reloads for
	 * the new settings.
	 */
	void setupTime() {
		ChartTimeSettings ts = trendCfg.getTimeSettings();
		CMDatePanel start = new CMDatePanel(text("START_TIME"), ts.getStart());
		ResourceHandler trendRh = new ResourceHandler("mivinix.trend.InetTrendRcs");
		JSpinner hours = new JSpinner(new SpinnerNumberModel((int) (ts.getPeriod() / ChartTimeSettings.WINDOW_HOUR), 1, 24 * 366, 1));
		JRadioButton online = new JRadioButton(text("CHART_ONLINE"), ts.isOnline());
		JRadioButton history = new JRadioButton(text("CHART_HISTORY"), !ts.isOnline());
		ButtonGroup mode = new ButtonGroup();
		mode.add(history);
		mode.add(online);
		JPanel period = new JPanel();
		period.add(history);
		period.add(online);
		period.add(new JLabel(trendRh.getResourceString("TIME_PERIOD")));
		period.add(hours);
		period.add(new JLabel(trendRh.getResourceString("HOUR")));
		JPanel content = new JPanel(new BorderLayout());
		content.add(start, BorderLayout.CENTER);
		content.add(period, BorderLayout.SOUTH);
		if (JOptionPane.showConfirmDialog(panel, content, text("MENU_SETUP_TIME"), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}
		long p = ((Integer) hours.getValue()).intValue() * ChartTimeSettings.WINDOW_HOUR;
		trendCfg.setTimeSettings(online.isSelected() ? new ChartTimeSettings(p) : new ChartTimeSettings(start.getCMDate(), p));
		try {
			load();
		} catch (IOException e) {
			container.displayError(e.toString());
		}
	}

	/**
	 * Writes the loaded tags over the time window to a CSV file the user chooses.
	 */
	void export() {
		ResourceHandler allRh = new ResourceHandler("mivinix.util.AllRsc");
		Export2CSVManager export = new Export2CSVManager(trendCfg, container.getParentFrame(), allRh, new ResourceHandler("mivinix.trend.InetTrendRcs"));
		try {
			export.setDataSourceArray(sources);
		} catch (SecurityException e) {
			JOptionPane.showMessageDialog(panel, allRh.getResourceString("NO_EXPORT"));
		}
	}

	private JMenuBar createMenu() {
		JMenuBar bar = new JMenuBar();
		JMenu setup = new JMenu(text("MENU_SETUP"));
		setup.setEnabled(options.isSetGraphSetupAllowed());
		setup.add(new AbstractAction(text("MENU_SETUP_TIME")) {
			public void actionPerformed(ActionEvent e) {
				setupTime();
			}
		});
		bar.add(setup);
		JMenu opts = new JMenu(text("MENU_OPTIONS"));
		opts.add(new AbstractAction(text("MENU_OPTIONS_EXPORT")) {
			public void actionPerformed(ActionEvent e) {
				export();
			}
		});
		bar.add(opts);
		bar.add(new JButton(zoomAction("ZOOM_IN", 0.5)));
		bar.add(new JButton(zoomAction("ZOOM_OUT", 2.0)));
		bar.add(new JButton(zoomAction("ZOOM_RESET", 0)));
		return bar;
	}

	private Action zoomAction(String key, final double factor) {
		return new AbstractAction(text(key)) {
			public void actionPerformed(ActionEvent e) {
				if (factor > 0) {
					zoom(factor);
				} else {
					zoomReset();
				}
			}
		};
	}

	private static String text(String key) {
		return Language.getText(3, key);
	}

	public void print() {
		panel.createChartPrintJob();
	}

	public Object getObjectToPrint() {
		return panel;
	}

	public boolean canUnload() {
		return true;
	}

	public void unload() {
		refresh.stop();
	}
}
