package jclass.chart;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.io.IOException;
import java.util.Vector;

/**
 * An applet that shows the chart of its page: it reads the parameters that JCChart.saveHTML
 * writes (through JCChart.getParam and the loadParams of every part) into a JCChart.
 */
public class JCChartApplet extends Applet {

    JCChart chart;

    public void init() {
	setLayout(new BorderLayout());
	chart = new JCChart();
	add("Center", chart);
	loadParams();
    }

    /**
     * Sets the chart's properties, parts, views and labels from the parameters, in the order
     * that they are saved.
     */
    void loadParams() {
	JCChartConverter c = JCChart.getConverter();
	chart.setIsBatched(true);
	chart.setBackground(c.toColor(getParameter("background"), chart.getBackground()));
	chart.setForeground(c.toColor(getParameter("foreground"), chart.getForeground()));
	if (getParameter("font") != null) {
	    chart.setFont(JCChartConverter.toFont(getParameter("font")));
	}
	chart.setDoubleBuffer(c.toBoolean(getParameter("doubleBuffer"), chart.getDoubleBuffer()));
	// the page names every trigger of the saved chart, by its action: they take the place of
	// the chart's own
	Vector triggers = new Vector();
	for (int i = 0; i < JCChart.eventAction_strings.length; i++) {
	    String mod = getParameter(JCChart.eventAction_strings[i] + "Trigger");
	    if (mod != null) {
		triggers.addElement(new EventTrigger(c.toEnum(mod, "trigger", JCChart.eventMod_strings,
							      JCChart.eventMod_values, 0), JCChart.eventAction_values[i]));
	    }
	}
	if (!triggers.isEmpty()) {
	    chart.triggers = triggers;
	}
	chart.setResetKey(c.toInt(getParameter("resetKey"), chart.getResetKey()));
	chart.setCancelKey(c.toInt(getParameter("cancelKey"), chart.getCancelKey()));
	chart.setBorderType(c.toEnum(getParameter("borderType"), "borderType", ChartRegion.border_strings,
				     ChartRegion.border_values, chart.getBorderType()));
	chart.setBorderWidth(c.toInt(getParameter("borderWidth"), chart.getBorderWidth()));
	chart.setAllowUserChanges(c.toBoolean(getParameter("allowUserChanges"), chart.getAllowUserChanges()));
	chart.setLeftMargin(c.toInt(getParameter("leftMargin"), chart.getLeftMargin()));
	chart.setRightMargin(c.toInt(getParameter("rightMargin"), chart.getRightMargin()));
	chart.setTopMargin(c.toInt(getParameter("topMargin"), chart.getTopMargin()));
	chart.setBottomMargin(c.toInt(getParameter("bottomMargin"), chart.getBottomMargin()));
	chart.setOffset(c.toInt(getParameter("offset"), chart.getOffset()));
	chart.getFooter().loadParams("footer", chart);
	chart.getHeader().loadParams("header", chart);
	chart.getLegend().loadParams("legend", chart);
	chart.getChartArea().loadParams("chartArea", chart);

	// view 0 is saved as "data", view i as the value of dataNameI; the data is under the same name
	for (int i = 0; i == 0 || getParameter("dataName" + i) != null; i++) {
	    String name = i == 0 ? "data" : getParameter("dataName" + i);
	    ChartDataView view = new ChartDataView();
	    try {
		view.setDataSource(new AppletDataSource(this, name));
	    } catch (IOException e) {
		if (i == 0) {
		    continue;
		}
		System.out.println(e.getMessage());
	    }
	    chart.setDataView(chart.getNumData(), view);
	    view.loadParams(name, chart);
	}
	for (int i = 1; getParameter("labelName" + i) != null; i++) {
	    JCChartLabel label = new JCChartLabel();
	    label.setParent(chart);
	    chart.labels.addElement(label);
	    label.loadParams(getParameter("labelName" + i), chart);
	}
	chart.setIsBatched(c.toBoolean(getParameter("isBatched"), false));
    }
}
