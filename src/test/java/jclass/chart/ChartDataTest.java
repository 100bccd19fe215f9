/*
 * Loads chart views from data files listed on a JCChartComponent and from an applet's DATA
 * parameter, then checks the series, names, labels, point labels and hole value each source fills
 * in. The second test builds its parameter text with VectorDataSource, so that text format and the
 * applet parser are checked against each other.
 */
package jclass.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.applet.Applet;
import java.io.IOException;

import org.junit.Test;

/**
 * Job 1: views of a chart take their series from files, applet parameters and vector text.
 */
public class ChartDataTest {

    static final String DIR = "src/main/java/jclass/chart/example/";

    @Test
    public void dataSourcesFillAndRemoveTheViewsOfTheChart() {
	JCChartComponent chart = new JCChartComponent();
	chart.setDataSources(new String[] { DIR + "tanks.dat", DIR + "pumps.dat" });
	ChartDataView tanks = chart.findDataView(DIR + "tanks.dat");
	// The tanks view sits at index 1 and index 3 is empty, so the two files fill indices 1 and 2,
	// and an index past the last view gives null rather than an exception.
	assertSame(tanks, chart.getDataView(1));
	assertNull(chart.getDataView(3));
	assertEquals(3, tanks.getNumSeries());
	assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6, 7 }, tanks.getX(), 0);
	assertEquals(-1, tanks.holeValue, 0);
	// Point 2 of tank 2 equals the hole value -1 that the file gives.
	assertEquals(-1, tanks.getSeries(1).getY(2), 0);
	assertEquals("tank2", tanks.getSeries(1).getName());
	assertEquals("Tank 2", tanks.getSeries(1).getLabel());
	assertEquals("Wed", tanks.getPointLabels()[2]);

	new TrendCustomizer(chart).setChartType(8);
	assertEquals(8, chart.getDataView(2).getChartType());

	// Listing only pumps.dat afterwards drops the tanks view and leaves two views.
	chart.setDataSources(new String[] { DIR + "pumps.dat" });
	assertNull(chart.findDataView(DIR + "tanks.dat"));
	assertEquals(2, chart.getNumData());
    }

    @Test
    public void appletParameterCarriesTheVectorText() throws IOException {
	// the editor keeps the text on one line, so line breaks must not matter
	final String text = new VectorDataSource().buildDataSourceString().replace('\n', ' ');
	assertTrue(text.startsWith("ARRAY"));
	Applet applet = new Applet() {
	    public String getParameter(String name) {
		return "DATA".equals(name) ? text : null;
	    }
	};
	ChartDataView view = new ChartDataView();
	view.setDataSource(new AppletDataSource(applet));
	assertEquals(2, view.getNumSeries());
	assertEquals(30, view.getSeries(0).getY(1), 0);
	assertEquals("Series 2", view.getSeries(1).getName());
	try {
	    // The applet returns null for every parameter but DATA, so naming TANKS must fail with an
	    // IOException whose message names that parameter.
	    new AppletDataSource(applet, "TANKS");
	    fail();
	} catch (IOException e) {
	    assertTrue(e.getMessage(), e.getMessage().contains("TANKS"));
	}
    }
}
