/*
 * Builds real charts in an undisplayed frame, paints them into 600x400 offscreen images and checks
 * pixel colours, axis bounds and mappings, time labels, multi-column legend layout, rotated text
 * and image helpers. Most tests run through onEventThread, which rethrows any failure on the JUnit
 * thread. The helpers share one pixel convention: axis and drawer positions are relative to the
 * chart area's drawing area, so each adds its x and y before reading an image pixel.
 */
package jclass.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Date;
import java.util.Locale;

import jclass.util.JCVector;

import org.junit.After;
import org.junit.Test;

/**
 * Job 2: a chart lays out and paints its views, axes and legend (needs a display: xvfb-run).
 * Each test runs on the event thread, as a program's changes to a shown chart do.
 */
public class ChartDrawingTest {

    /**
     * A relative path, so the tests must run with the project root as the working directory.
     */
    static final String DIR = "src/main/java/jclass/chart/example/";

    /**
     * JUnit makes a new instance for each test, so each test gets its own frame, disposed after
     * it.
     */
    Frame frame = new Frame();

    @After
    public void dispose() {
	frame.dispose();
    }

    /**
     * Lets a test body throw checked exceptions, which Runnable.run cannot.
     */
    interface Body {
	void run() throws Exception;
    }

    /**
     * Without the capture, an assertion error thrown on the event thread would go to that thread's
     * handler and invokeAndWait would return normally, so the test would pass.
     */
    static void onEventThread(final Body body) throws Throwable {
	// A one-element array, because the anonymous Runnable can only use final locals yet must hand
	// back what was thrown.
	final Throwable[] thrown = new Throwable[1];
	EventQueue.invokeAndWait(new Runnable() {
	    public void run() {
		try {
		    body.run();
		} catch (Throwable t) {
		    thrown[0] = t;
		}
	    }
	});
	if (thrown[0] != null)
	    throw thrown[0];
    }

    /** A displayable 600x400 chart of the file, in the chart type. */
    JCChart chart(String file, int type) throws Exception {
	// addNotify makes the frame and its chart displayable without showing them; setSize then gives
	// the 600x400 size that paint and count rely on.
	JCChart chart = new JCChart();
	ChartDataView view = new ChartDataView();
	view.setDataSource(new FileDataSource(DIR + file));
	view.setChartType(type);
	chart.setDataView(0, view);
	frame.add(chart);
	frame.addNotify();
	chart.setSize(600, 400);
	return chart;
    }

    static BufferedImage paint(JCChart chart) {
	// Painting into an offscreen image keeps the result independent of the screen.
	BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
	Graphics g = img.getGraphics();
	chart.paint(g);
	g.dispose();
	return img;
    }

    /** Pixels of the colour inside the plot rectangle. */
    static int count(BufferedImage img, JCChart chart, Color c) {
	// plotRect is relative to the drawing area, so each pixel is offset by the drawing area's
	// origin; the inclusive bounds also read the column and row just past the rectangle's width
	// and height.
	Rectangle da = chart.getChartArea().getDrawingArea();
	Rectangle plot = chart.getChartArea().plotRect;
	int n = 0;
	for (int x = plot.x; x <= plot.x + plot.width; x++)
	    for (int y = plot.y; y <= plot.y + plot.height; y++)
		if (img.getRGB(x + da.x, y + da.y) == c.getRGB())
		    n++;
	return n;
    }

    /** The chart pixel of a data point of the view. */
    static Point pixel(JCChart chart, double x, double y) {
	ChartDataView v = chart.getDataView(0);
	Rectangle da = chart.getChartArea().getDrawingArea();
	// toPixel gives drawing-area coordinates, so the drawing area's origin is added to reach image
	// coordinates.
	return new Point(v.xaxis.toPixel(x) + da.x, v.yaxis.toPixel(y) + da.y);
    }

    @Test
    public void eachExistingTypeDrawsItsSeriesInTheirColours() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		// Each type is paired with the file at the same index.
		int[] types = { 0, 1, 5, 6, 7, 8, 12 };
		String[] files = { "tanks.dat", "tanks.dat", "prices.dat", "prices.dat", "prices.dat", "tanks.dat", "tanks.dat" };
		for (int i = 0; i < types.length; i++) {
		    // Clears the previous chart so the frame holds one chart at a time.
		    frame.removeAll();
		    JCChart chart = chart(files[i], types[i]);
		    BufferedImage img = paint(chart);
		    JCChartStyle style = chart.getDataView(0).getSeries(0).getStyle();
		    // Type 1 is checked by the symbol colour, types 8 and 12 by the fill colour, and the
		    // rest by the line colour.
		    Color c = types[i] == 1 ? style.getSymbolStyle().getColor()
			: types[i] >= 8 ? style.getFillColor() : style.getLineColor();
		    // More than 20 pixels of the first series' colour must fall inside the plot.
		    assertTrue("type " + types[i], count(img, chart, c) > 20);
		    // One view gives one legend group.
		    assertEquals(1, chart.getLegend().groups.size());
		}
		// the line chart passes through tank 1's value on Thursday; the stacked area reaches the
		// sum of the three tanks
		frame.removeAll();
		JCChart line = chart("tanks.dat", 0);
		BufferedImage img = paint(line);
		// The x values run 1 to 7 and point 2, x = 3, is Wed, so x = 4 is Thursday, where tank 1
		// holds 48.
		Point p = pixel(line, 4, 48);
		assertEquals(line.getDataView(0).getSeries(0).getStyle().getLineColor().getRGB(), img.getRGB(p.x, p.y));
		frame.removeAll();
		JCChart stacked = chart("tanks.dat", 12);
		paint(stacked);
		// The stacked top must reach at least 58 + 41 + 25 = 124.
		assertTrue(stacked.getDataView(0).yaxis.getMax() >= 58 + 41 + 25);
	    }
	});
    }

    @Test
    public void hiloBarsAndRangedLinesDrawOnlyTheirPoints() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		// prices.dat day 1: high 54, low 48 (open and close 50, 53); the highs start on day 3
		JCChart hilo = chart("prices.dat", 5);
		int high = hilo.getDataView(0).getSeries(0).getStyle().getLineColor().getRGB();
		// Series 0 now starts at point index 2, so day 1 (x = 1) must lack its colour while day 3
		// (x = 3) has it.
		hilo.getDataView(0).getSeries(0).setFirstPoint(2);
		BufferedImage img = paint(hilo);
		Point day1 = pixel(hilo, 1, 49), day3 = pixel(hilo, 3, 49.5);
		assertTrue(high != img.getRGB(day1.x, day1.y));
		assertEquals(high, img.getRGB(day3.x, day3.y));
		// a redraw of Wednesday to Friday alone draws tank 1 through Thursday
		frame.removeAll();
		JCChart line = chart("tanks.dat", 0);
		paint(line);
		// A fresh blank image, so only what the partial draw paints is present.
		img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		Rectangle da = line.getChartArea().getDrawingArea();
		// The drawer draws in drawing-area coordinates, so the graphics origin is moved to the
		// drawing area.
		g.translate(da.x, da.y);
		((FastPlotChartDraw)line.getChartArea().getDrawable(line.getDataView(0))).draw(g, 2, 4);
		Point p = pixel(line, 4, 48);
		assertEquals(line.getDataView(0).getSeries(0).getStyle().getLineColor().getRGB(), img.getRGB(p.x, p.y));
	    }
	});
    }

    @Test
    public void anAreaSeriesWithoutValuesGetsItsAreaOnAPartialRecalc() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		// tank 3 has no values at the full recalc; its seven points come after it
		JCChart chart = chart("tanks.dat", 8);
		paint(chart);
		ChartDataViewSeries tank3 = chart.getDataView(0).getSeries(2);
		double[] y = tank3.getY();
		// With its Y values removed, tank 3 has nothing to contribute to the full recalc.
		tank3.setY(null);
		AreaChartDraw draw = (AreaChartDraw)chart.getChartArea().getDrawable(chart.getDataView(0));
		draw.recalc();
		tank3.setY(y);
		// Recalculates points 0 through 6, all seven, after the values are restored.
		draw.recalc(0, 6);
		BufferedImage img = paint(chart);
		Point p = pixel(chart, 4, 10);
		assertEquals(tank3.getStyle().getFillColor().getRGB(), img.getRGB(p.x, p.y));
	    }
	});
    }

    @Test
    public void linearAxisTakesNiceBoundsAndMapsValuesBothWays() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		JCChart chart = chart("tanks.dat", 0);
		// The bounds are read after a paint, which lays the axis out.
		paint(chart);
		JCAxis y = chart.getDataView(0).yaxis;
		double inc = y.getNumSpacing();
		assertTrue(y.getMin() <= 12 && y.getMax() >= 60 && y.getMax() - y.getMin() < 60);
		// Both bounds must be whole multiples of the label spacing.
		assertEquals(0, y.getMin() % inc, 1e-9);
		assertEquals(0, y.getMax() % inc, 1e-9);
		// The minimum maps to the axis's bottom pixel and the maximum to its top.
		assertEquals(y.getTop() + y.getHeight(), y.toPixel(y.getMin()));
		assertEquals(y.getTop(), y.toPixel(y.getMax()));
		// The round trip may drift by a tenth of the spacing because pixels are integers.
		assertEquals(30, y.toData(y.toPixel(30)), inc / 10);
		JCValueLabel[] labels = y.getGeneratedValueLabels();
		assertEquals(y.getMin(), labels[0].getValue(), 1e-9);
		assertEquals(inc, labels[1].getValue() - labels[0].getValue(), 1e-9);
		// a reversed axis puts the maximum at the bottom
		y.setIsReversed(true);
		paint(chart);
		assertEquals(y.getTop() + y.getHeight(), y.toPixel(y.getMax()));
	    }
	});
    }

    @Test
    public void logarithmicAxisSpansWholeDecades() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		JCChart chart = chart("tanks.dat", 0);
		JCAxis y = chart.getDataView(0).yaxis;
		y.setIsLogarithmic(true);
		paint(chart);
		assertEquals(10, y.getMin(), 1e-9);
		assertEquals(100, y.getMax(), 1e-9);
		// On a log scale the pixel halfway between 10 and 100 belongs to their geometric mean, the
		// square root of 1000, about 31.6.
		assertEquals((y.toPixel(10) + y.toPixel(100)) / 2, y.toPixel(Math.sqrt(1000)), 1);
		JCValueLabel[] labels = y.getGeneratedValueLabels();
		assertEquals("10", labels[0].getText());
		assertEquals("100", labels[labels.length - 1].getText());
	    }
	});
    }

    @Test
    public void rotatedTitleOfAVerticalAxisIsCentredBesideIt() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		JCChart chart = chart("tanks.dat", 0);
		JCAxis y = chart.getDataView(0).yaxis;
		JCAxisTitle t = y.getTitle();
		t.setText("Level");
		t.setRotation(ChartText.DEG_90);
		paint(chart);
		// Integer division centres it; for an axis 300 high and a title 40 high, the title starts
		// 130 below the axis top.
		assertEquals(y.getTop() + (y.getHeight() - t.getHeight()) / 2, t.getTop());
	    }
	});
    }

    @Test
    public void logarithmicAxisDropsANonpositiveBound() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		JCChart chart = chart("tanks.dat", 0);
		JCAxis y = chart.getDataView(0).yaxis;
		y.setIsLogarithmic(true);
		y.setMin(-1);
		paint(chart);
		// Hides the static ErrorDialog.dialog after the paint so it does not stay open.
		ErrorDialog.dialog.setVisible(false);
		// The bound of -1 is not kept: the axis still spans 10 to 100.
		assertEquals(10, y.getMin(), 1e-9);
		assertEquals(100, y.getMax(), 1e-9);
	    }
	});
    }

    @Test
    public void timeLabelsCountTimeUnitsFromTheTimeBase() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		JCChart chart = chart("tanks.dat", 0);
		JCAxis x = chart.getDataView(0).xaxis;
		x.setAnnotationMethod(JCAxis.TIME_LABELS);
		// A fixed locale keeps weekday names the same on every machine.
		x.setTimeAnnotationLocale(Locale.US);
		x.setTimeUnit(JCAxis.DAYS);
		// The deprecated constructor counts years from 1900 and months from 0, so this is the
		// first day of a January, and day 4 lies 3 days later.
		x.setTimeBase(new Date(124, 0, 1));
		paint(chart);
		assertEquals(3, x.dateToValue(new Date(124, 0, 4)), 1e-9);
		JCValueLabel[] labels = x.getGeneratedValueLabels();
		assertEquals(1, labels[0].getValue(), 1e-9);
		// Value 1 is one day after the base: the second, a Tuesday.
		assertEquals("Tue 02", labels[0].getText());
		x.setTimeFormat("%d.%m.");
		paint(chart);
		assertEquals("02.01.", x.getGeneratedValueLabels()[0].getText());
		// %D gives month/day/two-digit year and %R gives hours and minutes on a 24-hour clock.
		assertEquals("01/02/24", JCChartTimeUtil.timeLabel("%D", new Date(124, 0, 2)));
		assertEquals("14:05", JCChartTimeUtil.timeLabel("%R", new Date(124, 0, 2, 14, 5)));
	    }
	});
    }

    @Test
    public void multiColumnLegendSplitsGroupsIntoTheColumnsAsked() throws Throwable {
	// a view of ten series with an empty title; a view of three series and an empty view, titled
	int[] counts = { 10, 3, 0 };
	// groups[0] gets view 0; groups[1] gets views 1 and 2, through Math.min.
	JCVector[] groups = { new JCVector(), new JCVector() };
	for (int g = 0; g < counts.length; g++) {
	    JCVector group = new JCVector();
	    // The inclusive bound makes counts[g] + 1 items: item 0 is the view's title row with no
	    // series, the others are series.
	    for (int i = 0; i <= counts[g]; i++) {
		JCLegendItem item = new JCLegendItem();
		item.contents = "s" + i;
		item.textDim = g == 0 && i == 0 ? new Dimension(0, 0) : new Dimension(20, 10);
		if (i > 0) {
		    item.series = new ChartDataViewSeries();
		    item.symbolDim = new Dimension(10, 10);
		}
		group.addElement(item);
	    }
	    groups[Math.min(g, 1)].addElement(group);
	}
	JCMultiColLegend legend = new JCMultiColLegend();
	legend.setNumColumns(5);
	Font font = new Font("Dialog", Font.PLAIN, 12);
	// layoutLegend rewrites the vector it is given; afterwards its elements are the columns.
	legend.layoutLegend(groups[0], true, font);
	assertEquals(5, groups[0].size());
	// four columns: the three series each under the title's row, and the empty view's title
	legend.setNumColumns(4);
	legend.layoutLegend(groups[1], true, font);
	assertEquals(4, groups[1].size());
	assertEquals(2, ((JCVector)groups[1].elementAt(0)).size());
    }

    /**
     * The timeout turns a layout that never finishes into a failure.
     */
    @Test(timeout = 10000)
    public void multiColumnLegendLeavesAColumnForEachGroup() {
	// titled views of ten series and of one series in four columns: the ten take three
	JCVector groups = new JCVector();
	for (int g = 0; g < 2; g++) {
	    JCVector group = new JCVector();
	    // View 0 gets a title and 10 series, view 1 a title and one series.
	    for (int i = 0; i <= (g == 0 ? 10 : 1); i++) {
		JCLegendItem item = new JCLegendItem();
		item.contents = "s" + i;
		item.textDim = new Dimension(20, 10);
		if (i > 0) {
		    item.series = new ChartDataViewSeries();
		    item.symbolDim = new Dimension(10, 10);
		}
		group.addElement(item);
	    }
	    groups.addElement(group);
	}
	JCMultiColLegend legend = new JCMultiColLegend();
	legend.setNumColumns(4);
	legend.layoutLegend(groups, true, new Font("Dialog", Font.PLAIN, 12));
	assertEquals(4, groups.size());
	// The last column holds the one-series view alone: its title and its series.
	assertEquals(2, ((JCVector)groups.elementAt(3)).size());
    }

    @Test
    public void rotatedTextMadeWithoutAChartIsSizedOnceItHasOne() throws Throwable {
	onEventThread(new Body() {
	    public void run() throws Exception {
		ChartText text = new ChartText();
		text.setText("Level");
		text.setRotation(ChartText.DEG_90);
		// The text is recalculated before it has a parent; setParent must size it again so that
		// the quarter turn makes it taller than wide.
		text.recalc();
		text.setParent(chart("tanks.dat", 0));
		assertTrue(text.getHeight() > text.getWidth());
	    }
	});
    }

    @Test
    public void rotateFilterTurnsAnImageDeliveredInOneBlock() throws Exception {
	// 3 wide, 2 high, sent by the source in one call; a quarter turn makes it 2 wide, 3 high
	int[] pixels = { 0xff000001, 0xff000002, 0xff000003, 0xff000004, 0xff000005, 0xff000006 };
	Image img = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(
	    new MemoryImageSource(3, 2, pixels, 0, 3), new RotateFilter(RotateFilter.DEG_90)));
	// Width and height of -1 grab the whole image, and true asks for default RGB pixels.
	PixelGrabber grabber = new PixelGrabber(img, 0, 0, -1, -1, true);
	assertTrue(grabber.grabPixels(5000));
	// The right column 3, 6 becomes the top row, then 2, 5 and 1, 4: a turn to the left.
	assertArrayEquals(new int[] { 0xff000003, 0xff000006, 0xff000002, 0xff000005, 0xff000001, 0xff000004 },
	    (int[])grabber.getPixels());
    }

    @Test(timeout = 10000)
    public void aTileImageOfUnknownSizeIsNotTiled() {
	JCFillStyle style = new JCFillStyle(Color.red, JCFillStyle.SOLID);
	// The file is not expected to exist, so the image's size never becomes known; the timeout
	// fails the test if fillImageRect waits or loops on it.
	style.setImage(Toolkit.getDefaultToolkit().createImage("no-such-tile.gif"));
	Graphics g = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
	style.fillImageRect(g, 0, 0, 40, 40, false, false);
	g.dispose();
    }
}
