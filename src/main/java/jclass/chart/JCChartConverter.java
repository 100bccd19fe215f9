package jclass.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import jclass.util.JCUtilConverter;

/**
 * Reads chart property values from parameter text. Each method gives the default when the text
 * is null or cannot be read.
 */
public class JCChartConverter extends JCUtilConverter {

    public boolean toBoolean(String s, boolean def) {
	if (s == null) {
	    return def;
	}
	s = s.trim();
	return s.equalsIgnoreCase("true") ? true : (s.equalsIgnoreCase("false") ? false : def);
    }

    public int toInt(String s, int def) {
	try {
	    return s == null ? def : Integer.parseInt(s.trim());
	} catch (NumberFormatException e) {
	    return def;
	}
    }

    public double toDouble(String s, double def) {
	try {
	    return s == null ? def : Double.valueOf(s.trim()).doubleValue();
	} catch (NumberFormatException e) {
	    return def;
	}
    }

    public Color toColor(String s, Color def) {
	Color c = toColor(s);
	return c == null ? def : c;
    }

    public Image toImage(Component c, String spec, Image def) {
	Image i = toImage(c, spec);
	return i == null ? def : i;
    }

    /**
     * The axis saved under the key s ("xaxis", "yaxis1", ...) while the chart area loads, or the
     * axis named s.
     */
    public JCAxis toAxis(JCChart chart, String s, JCAxis def) {
	if (s == null || chart == null) {
	    return def;
	}
	JCChartArea area = chart.getChartArea();
	Object a = area.axisHashtable == null ? null : area.axisHashtable.get(s);
	if (a instanceof JCAxis) {
	    return (JCAxis)a;
	}
	JCAxis[][] all = { area.getXAxis(), area.getYAxis() };
	for (int i = 0; i < all.length; i++) {
	    for (int j = 0; all[i] != null && j < all[i].length; j++) {
		if (s.equals(all[i][j].getName())) {
		    return all[i][j];
		}
	    }
	}
	return def;
    }

    /**
     * The key ("xaxis", "yaxis1", ...) under which the axis named name is saved.
     */
    public String toAxisName(JCChart chart, String name, String def) {
	JCChartArea area = chart == null ? null : chart.getChartArea();
	Object key = area == null || area.axisHashtable == null || name == null
	    ? null : area.axisHashtable.get(name);
	return key instanceof String ? (String)key : def;
    }

    /**
     * The prefix ("data", "data1", ...) under which the view named name is saved.
     */
    public String toDataViewName(JCChart chart, String name, String def) {
	Object key = chart == null || chart.dataviewHashtable == null || name == null
	    ? null : chart.dataviewHashtable.get(name);
	return key instanceof String ? (String)key : def;
    }

    /**
     * The view saved under the prefix s ("data" is view 0, "dataN" view N), or the view named s.
     */
    public ChartDataView toDataView(JCChart chart, String s, ChartDataView def) {
	if (s == null || chart == null) {
	    return def;
	}
	ChartDataView v = null;
	if (s.startsWith("data")) {
	    v = chart.getDataView(toInt(s.substring(4), s.length() == 4 ? 0 : -1));
	}
	if (v == null) {
	    v = chart.findDataView(s);
	}
	return v == null ? def : v;
    }

    /**
     * The data index saved under the name s (a label's "AttachIndexN").
     */
    public JCDataIndex toDataIndex(JCChart chart, String s, JCDataIndex def) {
	if (s == null || chart == null || chart.getParam(s + ".dataView") == null) {
	    return def;
	}
	JCDataIndex i = new JCDataIndex();
	i.loadParams(s, chart);
	return i;
    }
}
