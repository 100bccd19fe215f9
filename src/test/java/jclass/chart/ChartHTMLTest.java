/*
 * Saves charts as HTML pages of applet parameters, reads them back through JCChartApplet or an
 * applet stub, and compares the restored chart, view, axis, label and candle settings with the
 * ones saved. The first test goes through the example program and compares the two charts pixel
 * for pixel. The last checks where a second save goes when no new stream is given.
 */
package jclass.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import jclass.chart.example.ChartExample;

import org.junit.Test;

/**
 * Issue 11, job 1: a chart saved as an HTML page comes back through JCChartApplet (needs a display:
 * xvfb-run).
 */
public class ChartHTMLTest {

    static final String DIR = "src/main/java/jclass/chart/example/";

    static int[] pixels(final JCChart chart) throws Exception {
	// The image takes the chart's current size so that both charts are painted in full.
	final BufferedImage img = new BufferedImage(chart.getWidth(), chart.getHeight(), BufferedImage.TYPE_INT_RGB);
	EventQueue.invokeAndWait(new Runnable() {
	    public void run() {
		Graphics g = img.getGraphics();
		chart.paint(g);
		g.dispose();
	    }
	});
	// Returns every pixel in row-major order so that two charts can be compared as whole arrays.
	return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    @Test
    public void theExampleChartSavedAsAPageIsDrawnAgainByTheApplet() throws Exception {
	File page = File.createTempFile("tanks", ".html");
	page.deleteOnExit();
	// The example draws tanks.dat as type 8, opens a frame titled with the file path and writes
	// the page.
	ChartExample.main(new String[] { DIR + "tanks.dat", "8", "-html", page.getPath() });
	JCChart chart = null;
	Frame[] frames = Frame.getFrames();
	for (int i = 0; i < frames.length; i++) {
	    // Frame.getFrames can list frames from earlier tests, so only a visible frame with this
	    // title is taken; if none matches, chart stays null and the size check below throws.
	    if (frames[i].isVisible() && (DIR + "tanks.dat").equals(frames[i].getTitle())) {
		chart = (JCChart)frames[i].getComponent(0);
		frames[i].setVisible(false);
	    }
	}
	JCChartApplet applet = ChartExample.showPage(page.getPath());
	JCChart loaded = applet.chart;
	applet.getParent().setVisible(false);
	// The applet's chart must come back at the saved chart's size, type and tank 3 values before
	// the pixels are compared.
	assertEquals(chart.getSize(), loaded.getSize());
	assertEquals(8, loaded.getDataView(0).getChartType());
	assertArrayEquals(chart.getDataView(0).getSeries(2).getY(), loaded.getDataView(0).getSeries(2).getY(), 0);
	assertArrayEquals(pixels(chart), pixels(loaded));
    }

    /** The chart that a page made of the chart's parameters gives. */
    static JCChart load(JCChart chart) throws Exception {
	File page = File.createTempFile("chart", ".html");
	page.deleteOnExit();
	// The page is titled with the second argument.
	chart.saveHTML(new FileOutputStream(page), "chart");
	JCChartApplet applet = new JCChartApplet();
	// The stub hands the applet the page's parameters; init then builds applet.chart from them.
	applet.setStub(new ChartExample.PageStub(page));
	applet.init();
	return applet.chart;
    }

    @Test
    public void everyPartKeepsItsParametersThroughAPage() throws Exception {
	JCChart chart = new JCChart();
	chart.setBackground(Color.white);
	chart.setFont(new Font("Serif", Font.BOLD, 14));
	chart.setBorderType(ChartRegion.BORDER_IN);
	chart.setBorderWidth(3);
	chart.setLeftMargin(12);
	chart.setOffset(9);
	chart.setResetKey('x');
	chart.setTrigger(0, new EventTrigger(0, EventTrigger.CUSTOMIZE));
	chart.getHeader().setText("Levels");
	chart.getFooter().setText("Week 3");
	chart.getFooter().setAdjust(ChartText.adjust_values[2]);
	chart.getLegend().setAnchor(JCLegend.anchor_values[3]);
	chart.getChartArea().setDepth(20);
	ChartDataView tanks = new ChartDataView();
	tanks.setDataSource(new FileDataSource(DIR + "tanks.dat"));
	tanks.setChartType(8);
	chart.setDataView(0, tanks);
	tanks.getChartStyle(1).setLinePattern(JCLineStyle.linePattern_values[2]);
	tanks.getChartStyle(1).getSymbolStyle().setShape(5);
	tanks.getChartStyle(2).setLineColor(Color.magenta);
	// A null custom shape must come back as the shape NONE.
	tanks.getChartStyle(2).getSymbolStyle().setCustomShape(null);
	JCAxis y1 = new JCAxis(chart.getChartArea(), true, 0);
	chart.getChartArea().setYAxis(1, y1);
	y1.setIsLogarithmic(true);
	y1.getTitle().setText("l/min");
	// The label text holds a semicolon, which must survive the page unchanged.
	y1.addValueLabel(new JCValueLabel(50, "max; alarm"));
	chart.getChartArea().getXAxis(0).setMin(2);
	chart.getChartArea().getXAxis(0).setPrecision(2);
	ChartDataView pumps = new ChartDataView();
	pumps.setDataSource(new FileDataSource(DIR + "pumps.dat"));
	chart.setDataView(1, pumps);
	// Pumps is bound to the second Y axis, so the loaded chart must bind its second view to its
	// own Y axis 1.
	pumps.setYAxis(y1);
	pumps.setIsShowingInLegend(false);
	JCChartLabel label = new JCChartLabel("full", true);
	label.setParent(chart);
	// The label is given its parent and added to the chart's list before its data index is set.
	chart.labels.addElement(label);
	label.setAttachMethod(JCChartLabel.ATTACH_DATAINDEX);
	label.setDataView(pumps);
	label.setDataIndex(new JCDataIndex(pumps, pumps.getSeries(1), 1, 3));
	label.setAnchor(JCChartLabel.anchor_values[2]);

	JCChart back = load(chart);

	assertEquals(Color.white, back.getBackground());
	assertEquals(chart.getFont(), back.getFont());
	assertEquals(ChartRegion.BORDER_IN, back.getBorderType());
	assertEquals(3, back.getBorderWidth());
	assertEquals(12, back.getLeftMargin());
	assertEquals(9, back.getOffset());
	assertEquals('x', back.getResetKey());
	assertEquals(chart.getNumTriggers(), back.getNumTriggers());
	assertEquals(EventTrigger.CUSTOMIZE, back.findMatchingTrigger(0).getAction());
	assertEquals("Levels", back.getHeader().getText());
	assertEquals(ChartText.adjust_values[2], back.getFooter().getAdjust());
	assertEquals(JCLegend.anchor_values[3], back.getLegend().getAnchor());
	assertEquals(20, back.getChartArea().getDepth());

	assertEquals(2, back.getNumData());
	ChartDataView t = back.getDataView(0), p = back.getDataView(1);
	assertEquals(8, t.getChartType());
	assertEquals(tanks.getName(), t.getName());
	assertEquals(JCLineStyle.linePattern_values[2], t.getChartStyle(1).getLinePattern());
	assertEquals(5, t.getChartStyle(1).getSymbolStyle().getShape());
	assertEquals(Color.magenta, t.getChartStyle(2).getLineColor());
	assertEquals(JCSymbolStyle.NONE, t.getChartStyle(2).getSymbolStyle().getShape());
	assertArrayEquals(pumps.getSeries(1).getX(), p.getSeries(1).getX(), 0);
	assertEquals(false, p.getIsShowingInLegend());

	JCAxis by1 = back.getChartArea().getYAxis(1);
	assertSame(by1, p.getYAxis());
	assertEquals(true, by1.getIsLogarithmic());
	assertEquals("l/min", by1.getTitle().getText());
	assertEquals("max; alarm", by1.getValueLabels(0).getText());
	assertEquals(2, back.getChartArea().getXAxis(0).getMin(), 0);
	assertEquals(2, back.getChartArea().getXAxis(0).getPrecision());

	JCChartLabel l = back.getChartLabels(0);
	assertEquals("full", l.getText());
	assertEquals(JCChartLabel.anchor_values[2], l.getAnchor());
	assertSame(p, l.getDataView());
	// The label's point and series index 1 must both come back.
	assertEquals(label.getDataIndex().getPoint(), l.getDataIndex().getPoint());
	assertEquals(1, l.getDataIndex().getSeriesIndex());
    }

    @Test
    public void aCandleChartsStylesComeBackThroughItsParameters() throws Exception {
	ChartDataView prices = new ChartDataView(), back = new ChartDataView();
	prices.setDataSource(new FileDataSource(DIR + "prices.dat"));
	prices.setChartType(7);
	// Adding the view to a chart sets prices.chart, which the save below needs.
	new JCChart().setDataView(0, prices);
	prices.getCandleChartFormat().getRisingCandleStyle(0).setLineColor(Color.magenta);
	File page = File.createTempFile("candle", ".html");
	page.deleteOnExit();
	JCChartHTMLSave save = new JCChartHTMLSave(prices.chart);
	save.setSaveParamStream(new FileOutputStream(page));
	// Only the candle format is written, under the prefix candle; closeSaveParams ends the page.
	prices.getCandleChartFormat().saveParams("candle", save);
	save.closeSaveParams();
	Applet applet = new Applet();
	applet.setStub(new ChartExample.PageStub(page));
	JCChart chart = new JCChart();
	// The chart is added to the applet, whose stub reads the page, before loadParams is given the
	// chart.
	applet.add(chart);
	back.setDataSource(new FileDataSource(DIR + "prices.dat"));
	back.setChartType(7);
	chart.setDataView(0, back);
	back.getCandleChartFormat().loadParams("candle", chart);
	assertEquals(Color.magenta, back.getCandleChartFormat().getRisingCandleStyle(0).getLineColor());
    }

    @Test
    public void aSecondSaveWithoutANewStreamGoesToChartHtml() throws Exception {
	File page = File.createTempFile("chart", ".html"), second = new File("chart.html");
	page.deleteOnExit();
	// A leftover chart.html is deleted first so that it cannot satisfy the check.
	second.delete();
	second.deleteOnExit();
	JCChartHTMLSave save = new JCChartHTMLSave(new JCChart());
	save.setSaveParamStream(new FileOutputStream(page));
	save.saveParams("first");
	// The stream given above is used by the first save alone.
	save.saveParams("second");
	// The page is read as ISO-8859-1 and must carry the second save's name as its title.
	assertTrue(new String(Files.readAllBytes(second.toPath()), "ISO-8859-1").contains("<TITLE>second</TITLE>"));
    }
}
