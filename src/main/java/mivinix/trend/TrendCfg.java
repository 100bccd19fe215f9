package mivinix.trend;

import com.vallevia.controlmaestro.module.chart.ChartTimeSettings;
import com.vallevia.controlmaestro.studio.type.CMDate;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Properties;
import java.util.Vector;

import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.DateTickUnitType;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;

/**
 * A trend definition: its title, time settings, tags and grid. It is read from a properties
 * file with the keys title, online (true or false), start (epoch ms, unless online), period (ms),
 * grid.color (#RRGGBB), grid.tag (the tag whose axis the value lines follow), grid.time (s) and
 * grid.value (0 = a line at each annotation), then for each tag N from 0 on: tag.N.name,
 * tag.N.label, tag.N.unit, tag.N.color, tag.N.low, tag.N.high and tag.N.log (true or false).
 */
public class TrendCfg
{
	private final String trendTitle;
	private ChartTimeSettings timeSettings;
	private final TagProfile[] tags;
	private final GridProperties grid = new GridProperties();

	public TrendCfg(Properties p)
	{
		trendTitle = p.getProperty("title");
		long period = Long.parseLong(p.getProperty("period"));
		if (Boolean.parseBoolean(p.getProperty("online")))
			timeSettings = new ChartTimeSettings(period);
		else
			timeSettings = new ChartTimeSettings(new CMDate(Long.parseLong(p.getProperty("start"))), period);

		grid.gridColor = Color.decode(p.getProperty("grid.color"));
		grid.gridYAxisIndex = Integer.parseInt(p.getProperty("grid.tag"));
		grid.gridXSpacing = Double.parseDouble(p.getProperty("grid.time"));
		grid.gridXSpacingDefault = grid.gridXSpacing <= 0;
		grid.gridYSpacing = Double.parseDouble(p.getProperty("grid.value"));
		grid.gridYSpacingDefault = grid.gridYSpacing <= 0;

		Vector list = new Vector();
		for (int i = 0; p.getProperty("tag." + i + ".name") != null; i++)
		{
			String key = "tag." + i + ".";
			TagProfile tag = new TagProfile(new PropertyReference(p.getProperty(key + "name")));
			tag.label = p.getProperty(key + "label");
			tag.unit = p.getProperty(key + "unit");
			tag.color = Color.decode(p.getProperty(key + "color"));
			tag.lowLimit = Double.parseDouble(p.getProperty(key + "low"));
			tag.highLimit = Double.parseDouble(p.getProperty(key + "high"));
			tag.logAxis = Boolean.parseBoolean(p.getProperty(key + "log"));
			list.addElement(tag);
		}
		tags = (TagProfile[]) list.toArray(new TagProfile[list.size()]);
	}

	public String getTrendTitle()
	{
		return trendTitle;
	}

	public ChartTimeSettings getTimeSettings()
	{
		return timeSettings;
	}

	public void setTimeSettings(ChartTimeSettings timeSettings)
	{
		this.timeSettings = timeSettings;
	}

	public int getNumOfTags()
	{
		return tags.length;
	}

	public TagProfile getTagProfile(int i)
	{
		return tags[i];
	}

	public PropertyReference getPropertyReference(int i)
	{
		return tags[i].getProperty();
	}

	/**
	 * The tag's label with its unit, e.g. "Flow [m3/h]".
	 */
	public String getYAxisLabelWithUnit(int i)
	{
		return tags[i].unit.length() == 0 ? tags[i].label : tags[i].label + " [" + tags[i].unit + "]";
	}

	/**
	 * Draws the grid of a plot whose range axis i shows tag i: in the grid colour, the value lines
	 * on the axis of the snapped tag (the plot draws them from its first axis, so that axis and
	 * its tag swap places with the first), spaced as set or at each annotation.
	 */
	public void applyGrid(XYPlot plot)
	{
		plot.setDomainGridlinePaint(grid.gridColor);
		plot.setRangeGridlinePaint(grid.gridColor);
		int g = grid.gridYAxisIndex;
		ValueAxis snapped = plot.getRangeAxis(g);
		if (g != 0)
		{
			ValueAxis first = plot.getRangeAxis(0);
			plot.setRangeAxis(0, snapped);
			plot.setRangeAxis(g, first);
			plot.mapDatasetToRangeAxis(0, g);
			plot.mapDatasetToRangeAxis(g, 0);
		}
		if (!grid.gridXSpacingDefault)
			((DateAxis) plot.getDomainAxis()).setTickUnit(new DateTickUnit(DateTickUnitType.SECOND, (int) grid.gridXSpacing,
					DateFormat.getTimeInstance(DateFormat.SHORT)));
		if (!grid.gridYSpacingDefault && snapped instanceof NumberAxis)
			((NumberAxis) snapped).setTickUnit(new NumberTickUnit(grid.gridYSpacing));
	}
}
