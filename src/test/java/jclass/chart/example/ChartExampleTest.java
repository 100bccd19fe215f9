package jclass.chart.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import jclass.chart.ChartFrame;
import jclass.chart.JCChart;

import org.junit.Test;

/**
 * Job 3: the example shows a data file in a window, in the chart type asked for.
 */
public class ChartExampleTest {

    @Test
    public void exampleShowsTheFileInTheChartType() throws Exception {
	ChartExample.main(new String[] { "src/main/java/jclass/chart/example/prices.dat", "7" });
	ChartFrame frame = null;
	Frame[] frames = Frame.getFrames();
	for (int i = 0; i < frames.length; i++) {
	    if (frames[i] instanceof ChartFrame && frames[i].isVisible()) {
		frame = (ChartFrame)frames[i];
	    }
	}
	JCChart chart = (JCChart)frame.getComponent(0);
	assertEquals(7, chart.getDataView(0).getChartType());
	assertEquals(4, chart.getDataView(0).getNumSeries());
	Thread.sleep(500);
	BufferedImage image = new BufferedImage(chart.getWidth(), chart.getHeight(),
						BufferedImage.TYPE_INT_RGB);
	chart.paint(image.getGraphics());
	Set colours = new HashSet();
	for (int x = 0; x < image.getWidth(); x += 2) {
	    for (int y = 0; y < image.getHeight(); y += 2) {
		colours.add(new Integer(image.getRGB(x, y)));
	    }
	}
	// the candles are drawn in the colour of their style
	int candle = chart.getDataView(0).getChartStyle(0).getFillColor().getRGB();
	assertTrue(colours.toString(), colours.contains(new Integer(candle)));
	// hidden, not disposed: disposing the last chart frame ends the program
	frame.setVisible(false);
    }
}
