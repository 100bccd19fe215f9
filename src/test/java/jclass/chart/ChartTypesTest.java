package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import jclass.chart.example.ChartExample;

import org.junit.After;
import org.junit.Test;

/**
 * Job 11 for the bar, stacking bar, pie, polar, radar and area radar types: each view draws
 * through its drawer, and picking finds the point drawn (needs a display: xvfb-run).
 */
public class ChartTypesTest {

    static final String DIR = "src/main/java/jclass/chart/example/";

    Frame frame = new Frame();

    @After
    public void dispose() {
	frame.dispose();
    }

    /** The example's 600x400 chart of the file in the type, painted once. */
    JCChart chart(String file, int type) throws Exception {
	frame.removeAll();
	JCChart chart = ChartExample.makeChart(DIR + file, type);
	frame.add(chart);
	frame.addNotify();
	chart.setSize(600, 400);
	ChartDrawingTest.paint(chart);
	return chart;
    }

    static Color fill(JCChart chart, int series) {
	return chart.getDataView(0).getSeries(series).getStyle().getFillColor();
    }

    /** The colour painted at the chart pixel of a data point. */
    static int rgb(JCChart chart, double x, double y) {
	Point p = ChartDrawingTest.pixel(chart, x, y);
	return ChartDrawingTest.paint(chart).getRGB(p.x, p.y);
    }

    /** The chart pixel of unpick, where a point is drawn. */
    static Point unpick(JCChart chart, int point, int series) {
	Point p = chart.getChartArea().getDrawable(chart.getDataView(0)).unpick(point, series);
	Rectangle da = chart.getChartArea().getDrawingArea();
	return new Point(p.x + da.x, p.y + da.y);
    }

    static void assertPicks(JCChart chart, Point at, int point, int series) {
	JCDataIndex i = chart.getChartArea().pick(at, null, -1);
	assertEquals(point, i.point);
	assertEquals(series, i.seriesIndex);
    }

    @Test
    public void barsRiseFromZeroInClustersAndInDepth() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		// Q3: heating 15, pumps 110 (the middle bar), lighting 25
		JCChart chart = chart("energy.dat", 9);
		assertEquals(0, chart.getDataView(0).yaxis.getMin(), 0);
		assertEquals(fill(chart, 1).getRGB(), rgb(chart, 3, 100));
		assertTrue(fill(chart, 1).getRGB() != rgb(chart, 3, 115));
		assertEquals(fill(chart, 2).getRGB(), rgb(chart, 3.2, 20));
		assertPicks(chart, ChartDrawingTest.pixel(chart, 3, 50), 2, 1);
		// a narrower cluster leaves the place of the heating bar empty
		chart.getDataView(0).getBarChartFormat().setClusterWidth(30);
		assertTrue(fill(chart, 0).getRGB() != rgb(chart, 2.7, 10));
		chart.getChartArea().setDepth(20);
		chart.getChartArea().setRotation(30);
		chart.getChartArea().setElevation(20);
		BufferedImage img = ChartDrawingTest.paint(chart);
		assertTrue(ChartDrawingTest.count(img, chart, JCChartUtil.darker(fill(chart, 1))) > 100);
		assertTrue(ChartDrawingTest.count(img, chart, JCChartUtil.brighter(fill(chart, 1))) > 20);
	    }
	});
    }

    @Test
    public void a3DBarChartDrawsTheFloorOfEachShownAxisAlone() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		// turned left and down, the X axis's floor is in shadow and the Y axis's in highlight
		JCChart chart = chart("energy.dat", 9);
		JCChartArea area = chart.getChartArea();
		area.setDepth(20);
		area.setRotation(-30);
		area.setElevation(-20);
		Color bg = area.getPlotArea().getBackground();
		area.getYAxis(0).setIsShowing(false);
		BufferedImage img = ChartDrawingTest.paint(chart);
		assertTrue(ChartDrawingTest.count(img, chart, JCChartUtil.darker(bg)) > 100);
		area.getYAxis(0).setIsShowing(true);
		area.getXAxis(0).setIsShowing(false);
		img = ChartDrawingTest.paint(chart);
		assertTrue(ChartDrawingTest.count(img, chart, JCChartUtil.brighter(bg)) > 100);
		assertEquals(0, ChartDrawingTest.count(img, chart, JCChartUtil.darker(bg)));
	    }
	});
    }

    @Test
    public void stackingBarsStackAndFillHundredPercent() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		// Q1: heating 120, pumps 80, lighting 40
		JCChart chart = chart("energy.dat", 10);
		assertEquals(240, chart.getDataView(0).yaxis.getMax(), 0);
		assertEquals(fill(chart, 1).getRGB(), rgb(chart, 1, 190));
		assertEquals(fill(chart, 2).getRGB(), rgb(chart, 1, 230));
		assertPicks(chart, ChartDrawingTest.pixel(chart, 1, 230), 0, 2);
		chart.getDataView(0).getBarChartFormat().set100Percent(true);
		assertEquals(fill(chart, 2).getRGB(), rgb(chart, 1, 90));
		assertEquals(fill(chart, 1).getRGB(), rgb(chart, 1, 80));
		assertEquals(100, chart.getDataView(0).yaxis.getMax(), 0);
		// dragging the top of Q1's pumps from 83.3 % to 50 % leaves it 80 - 33.3 % of 240
		EditHandler edit = new EditHandler();
		edit.setParent(chart.getChartArea());
		Point top = ChartDrawingTest.pixel(chart, 1, 80);
		edit.start(top.x, top.y);
		Point to = ChartDrawingTest.pixel(chart, 1, 50);
		edit.animate(to.x, to.y);
		edit.end(to.x, to.y);
		assertEquals(0, chart.getDataView(0).getSeries(1).getY(0), 2.5);
	    }
	});
    }

    @Test
    public void pieSlicesTakeTheirShareAndSmallOnesGoToTheOtherSlice() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		// Q3, the third pie: heating 15, pumps 110, lighting 25 (10 %, 73 %, 17 %)
		JCChart chart = chart("energy.dat", 11);
		Point pumps = unpick(chart, 2, 1);
		assertEquals(fill(chart, 1).getRGB(), ChartDrawingTest.paint(chart).getRGB(pumps.x, pumps.y));
		assertPicks(chart, pumps, 2, 1);
		assertPicks(chart, unpick(chart, 2, 2), 2, 2);
		JCPieChartFormat format = chart.getDataView(0).getPieChartFormat();
		format.setThresholdValue(20);
		Point heating = unpick(chart, 2, 0);
		assertEquals(format.getOtherStyle().getFillColor().getRGB(),
			     ChartDrawingTest.paint(chart).getRGB(heating.x, heating.y));
		assertEquals(heating, unpick(chart, 2, 2));
	    }
	});
    }

    @Test
    public void polarAndRadarPlaceValuesByAngleAndDistance() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		// wind.dat: gusts (series 0) 17 at 90 degrees (point 3), 9 at 0 degrees (point 0)
		JCChart polar = chart("wind.dat", 2);
		PolarChartDraw draw = (PolarChartDraw)polar.getChartArea().getDrawable(polar.getDataView(0));
		Rectangle da = polar.getChartArea().getDrawingArea();
		int r17 = (int)Math.round(draw.radius * 17 / polar.getDataView(0).yaxis.getMax());
		Point north = unpick(polar, 3, 0);
		assertEquals(draw.cx + da.x, north.x);
		assertEquals(draw.cy + da.y - r17, north.y, 1);
		assertEquals(draw.cy + da.y, unpick(polar, 0, 0).y);
		assertTrue(unpick(polar, 0, 0).x > north.x);
		Color gusts = polar.getDataView(0).getSeries(0).getStyle().getSymbolStyle().getColor();
		assertEquals(gusts.getRGB(), ChartDrawingTest.paint(polar).getRGB(north.x, north.y));
		assertPicks(polar, new Point(north.x + 2, north.y - 2), 3, 0);
		// dragging it to the 8 ring (to the east of the centre) makes it 8
		EditHandler edit = new EditHandler();
		edit.setParent(polar.getChartArea());
		edit.start(north.x, north.y);
		int r8 = (int)Math.round(draw.radius * 8 / polar.getDataView(0).yaxis.getMax());
		edit.animate(draw.cx + da.x + r8, draw.cy + da.y);
		edit.end(draw.cx + da.x + r8, draw.cy + da.y);
		assertEquals(8, polar.getDataView(0).getSeries(0).getY(3), 0.2);
		// the radar's spokes run clockwise from 12 o'clock, point by point
		JCChart radar = chart("wind.dat", 3);
		Point top = unpick(radar, 0, 0), right = unpick(radar, 3, 0);
		assertTrue(top.y < right.y && right.x > top.x);
		assertEquals(top.y, right.y - (int)Math.round((right.x - top.x) * 9 / 17.0), 1);
		// the area radar fills the mean inside the gusts
		JCChart area = chart("wind.dat", 4);
		Point inner = unpick(area, 3, 1), outer = unpick(area, 3, 0);
		BufferedImage img = ChartDrawingTest.paint(area);
		assertEquals(fill(area, 1).getRGB(), img.getRGB(inner.x - 3, inner.y));
		assertEquals(fill(area, 0).getRGB(), img.getRGB((inner.x + outer.x) / 2, outer.y));
	    }
	});
    }
}
