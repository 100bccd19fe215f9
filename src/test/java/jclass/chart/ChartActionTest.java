/*
 * Builds the example charts of data files in a Frame that is made displayable but not shown. It
 * then acts on them either through the chart area's action calls (drag) or through mouse and key
 * events sent straight to the chart's process methods (mouse, key). It checks the results on the
 * axis ranges, labels and data. chart() must run first, because it sets the area and axis fields
 * that every helper and test uses. Each body runs through ChartDrawingTest.onEventThread.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import jclass.chart.example.ChartExample;

import org.junit.After;
import org.junit.Test;

/**
 * Job 4: a user's drags, clicks and keys on a chart act through its triggers (needs a display:
 * xvfb-run). Each step runs on the event thread, as the mouse and keys do.
 */
public class ChartActionTest {

    /**
     * A new frame for each test, disposed after it.
     */
    Frame frame = new Frame();
    JCChart chart;
    JCChartArea area;
    JCAxis x;
    JCAxis y;

    @After
    public void dispose() {
	frame.dispose();
    }

    /** The example's chart of the file, displayable, 600x400 and laid out. */
    void chart(String file, int type) throws Exception {
	chart = ChartExample.makeChart(ChartDrawingTest.DIR + file, type);
	frame.add(chart);
	// addNotify makes the frame and chart displayable without showing a window, so that the chart
	// can be laid out and painted.
	frame.addNotify();
	chart.setSize(600, 400);
	// Painting lays the chart out, so the axis ranges and the plot rectangle are known before the
	// tests read them.
	ChartDrawingTest.paint(chart);
	area = chart.getChartArea();
	x = area.getXAxis(0);
	y = area.getYAxis(0);
    }

    /** Drags through the chart area's action calls with the chart's trigger for the mask. */
    void drag(int mask, int x0, int y0, int x1, int y1) {
	// The trigger for the mask chooses the action. Coordinates are given in the chart's pixels.
	area.startAction(chart.findMatchingTrigger(mask), x0, y0);
	area.showAction(x0, y0);
	area.showAction(x1, y1);
	area.endAction(x1, y1);
	// Repaints so that axis values and layout reflect the action that just ended.
	ChartDrawingTest.paint(chart);
    }

    void mouse(int id, int mods, int px, int py) {
	MouseEvent e = new MouseEvent(chart, id, 0, mods, px, py, 1, false);
	// Motion events go to processMouseMotionEvent and all others to processMouseEvent, as AWT
	// would route them.
	if (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED) {
	    chart.processMouseMotionEvent(e);
	} else {
	    chart.processMouseEvent(e);
	}
    }

    /** A plain drag by the mouse from (x0, y) to (x1, y). */
    void mouseDrag(int x0, int x1, int y) {
	// Only BUTTON1_MASK is set, so the plain trigger (mask 0) handles the drag.
	mouse(MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_MASK, x0, y);
	mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_MASK, x1, y);
	mouse(MouseEvent.MOUSE_RELEASED, InputEvent.BUTTON1_MASK, x1, y);
    }

    void key(char c) {
	// A typed key carries only its character; the key code is VK_UNDEFINED.
	chart.processKeyEvent(new KeyEvent(chart, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	ChartDrawingTest.paint(chart);
    }

    @Test
    public void triggersMatchTheMasksAsStoredAndCanBeChanged() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		// The masks pair by position with the actions below. For example, SHIFT_MASK is at index 1
		// and matches TRANSLATE.
		int[] masks = {0, InputEvent.SHIFT_MASK, InputEvent.CTRL_MASK, InputEvent.ALT_MASK,
			       InputEvent.META_MASK, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK};
		int[] actions = {EventTrigger.ZOOM, EventTrigger.TRANSLATE, EventTrigger.ROTATE,
				 EventTrigger.EDIT, EventTrigger.PICK, EventTrigger.DEPTH};
		for (int i = 0; i < masks.length; i++)
		    assertEquals(actions[i], chart.findMatchingTrigger(masks[i]).getAction());
		// a mouse event names its button: shift with button 1 is the shift trigger
		assertSame(chart.findMatchingTrigger(InputEvent.SHIFT_MASK),
			   chart.findMatchingTrigger(InputEvent.SHIFT_MASK | InputEvent.BUTTON1_MASK));
		// In AWT, ALT_MASK has the same value as BUTTON2_MASK. Unlike shift, alt combined with
		// button 1 finds no trigger here.
		assertNull(chart.findMatchingTrigger(InputEvent.ALT_MASK | InputEvent.BUTTON1_MASK));
		// a plain drag translates once its trigger says so
		chart.findMatchingTrigger(0).setAction(EventTrigger.TRANSLATE);
		double min = x.getMin();
		mouseDrag(300, 200, 200);
		assertTrue(x.getMin() > min);
		// without user changes the drag does nothing
		chart.setAllowUserChanges(false);
		min = x.getMin();
		mouseDrag(300, 200, 200);
		assertEquals(min, x.getMin(), 0);
	    }
	});
    }

    @Test
    public void zoomShowsTheBoxAndTheResetKeyBringsTheRangeBack() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		Rectangle da = area.getDrawingArea();
		double x0 = x.getMin(), x1 = x.getMax(), y0 = y.getMin(), y1 = y.getMax();
		// Pixels 100 to 300 across and 50 to 250 down, taken relative to the drawing area, become
		// the expected box.
		double left = x.toData(100), right = x.toData(300), top = y.toData(50), bottom = y.toData(250);
		// The drag runs from the upper right to the lower left, yet the range comes out ordered.
		// Pixel y grows downward, so pixel 250 becomes the minimum and pixel 50 the maximum.
		drag(0, da.x + 300, da.y + 50, da.x + 100, da.y + 250);
		assertEquals(left, x.getMin(), 1e-9);
		assertEquals(right, x.getMax(), 1e-9);
		assertEquals(bottom, y.getMin(), 1e-9);
		assertEquals(top, y.getMax(), 1e-9);
		// The 'r' key restores the ranges that were in place before the zoom.
		key('r');
		assertEquals(x0, x.getMin(), 1e-9);
		assertEquals(x1, x.getMax(), 1e-9);
		assertEquals(y0, y.getMin(), 1e-9);
		assertEquals(y1, y.getMax(), 1e-9);
	    }
	});
    }

    @Test
    public void aFastTranslateKeepsTheWidthOfALogarithmicAxis() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		y.setIsLogarithmic(true);
		ChartDrawingTest.paint(chart);
		// The width of the log axis after a full layout, with its labels measured.
		int width = y.getWidth();
		// a fast drag lays the axes out without measuring their labels again
		area.setFastAction(true);
		// A 40 px shift drag begins and is shown, but is never ended, so the axes are painted
		// during the action.
		area.startAction(chart.findMatchingTrigger(InputEvent.SHIFT_MASK), 300, 200);
		area.showAction(340, 200);
		ChartDrawingTest.paint(chart);
		assertEquals(width, y.getWidth());
	    }
	});
    }

    @Test
    public void theCancelKeyStopsADrag() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		double min = x.getMin();
		mouse(MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_MASK, 100, 100);
		mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_MASK, 300, 250);
		// Character 27 is Escape. It ends the action in progress, so the later drag and release
		// change nothing.
		key((char)27);
		assertFalse(area.inAction);
		mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_MASK, 350, 300);
		mouse(MouseEvent.MOUSE_RELEASED, InputEvent.BUTTON1_MASK, 350, 300);
		assertEquals(min, x.getMin(), 0);
		// The minimum is still the default and was never set by the drag.
		assertTrue(x.min.isDefault);
	    }
	});
    }

    @Test
    public void translateMovesTheAxesByTheWholePercentDragged() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		double min = x.getMin(), ymin = y.getMin(), range = x.range();
		// Integer division rounds down to whole percent. If the plot were 480 px wide, 10000 / 480
		// = 20.8, which gives 20.
		int percent = 100 * 100 / area.plotRect.width;
		// Only the distance of the drag is used here, so no drawing-area offset is added.
		drag(InputEvent.SHIFT_MASK, 300, 200, 200, 200);
		// Dragging to the left moves the minimum up by range × percent / 100.
		assertEquals(min + range * percent / 100.0, x.getMin(), 1e-9);
		// A horizontal drag leaves the y axis alone.
		assertEquals(ymin, y.getMin(), 0);
	    }
	});
    }

    @Test
    public void zoomOnTheValueAxisOfABarChartGivesTheBoxRange() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("energy.dat", 9);
		Rectangle da = area.getDrawingArea(), plot = area.plotRect;
		// From 10 px below the plot's top to the plot's middle, in drawing-area pixels.
		int top = plot.y + 10, middle = plot.y + plot.height / 2;
		double max = y.toData(top), min = y.toData(middle);
		// The plot rectangle sits inside the drawing area, so both offsets are added to give chart
		// pixels. Only the y range of the box is checked.
		drag(0, da.x + plot.x + 10, da.y + top, da.x + plot.x + plot.width - 10, da.y + middle);
		assertEquals(min, y.getMin(), 1e-9);
		assertEquals(max, y.getMax(), 1e-9);
	    }
	});
    }

    @Test
    public void aPickedLabelOfAPieSliceSitsOnTheSlice() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("energy.dat", 11);
		// the pumps slice of the Q3 pie
		Point p = ChartTypesTest.unpick(chart, 2, 1);
		// META_MASK selects the pick trigger.
		mouse(MouseEvent.MOUSE_PRESSED, InputEvent.META_MASK, p.x, p.y);
		JCChartLabel l = null;
		for (int i = 0; i < chart.dwellLabels.size(); i++) {
		    JCChartLabel d = (JCChartLabel)chart.dwellLabels.elementAt(i);
		    if (d.getDataIndex().seriesIndex == 1 && d.getDataIndex().point == 2)
			l = d;
		}
		assertTrue(l.getIsShowing());
		Rectangle b = new Rectangle(l.getLeft(), l.getTop(), l.getWidth(), l.getHeight());
		// Growing by its own width and height makes a box three times the label's size around it.
		// The picked point must fall inside, so the label lies within one label size of the slice.
		b.grow(b.width, b.height);
		Rectangle da = area.getDrawingArea();
		assertTrue(b.contains(p.x - da.x, p.y - da.y));
	    }
	});
    }

    @Test
    public void editSetsTheDraggedValueInTheDataSource() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		Point p = ChartTypesTest.unpick(chart, 3, 0);
		// The value at 40 px below the point, in drawing-area pixels.
		double value = y.toData(p.y + 40 - area.getDrawingArea().y);
		// The alt trigger edits: the point is dragged 40 px down.
		drag(InputEvent.ALT_MASK, p.x, p.y, p.x, p.y + 40);
		ChartDataView view = chart.getDataView(0);
		assertEquals(value, view.getSeries(0).getY(3), 1e-9);
		// The edit reaches both the series and the data source item at (1, 3).
		assertEquals(value, ((Number)view.getDataSource().getDataItem(1, 3)).doubleValue(), 1e-9);
	    }
	});
    }

    @Test
    public void editOfAStackedAreaTakesTheSeriesOwnRowWhateverItsDrawingOrder() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 12);
		ChartDataView view = chart.getDataView(0);
		// Series 0 and series 2 swap drawing orders, but the edit must still change series 0's own
		// values.
		view.getSeries(0).setDrawingOrder(2);
		view.getSeries(2).setDrawingOrder(0);
		ChartDrawingTest.paint(chart);
		// tank 1 is the bottom of the stack, so it is drawn at its own value
		Point p = ChartTypesTest.unpick(chart, 3, 0);
		double value = y.toData(p.y + 40 - area.getDrawingArea().y);
		drag(InputEvent.ALT_MASK, p.x, p.y, p.x, p.y + 40);
		assertEquals(value, view.getSeries(0).getY(3), 1e-9);
	    }
	});
    }

    @Test
    public void rotateAndDepthChangeTheViewOfA3DChart() throws Throwable {
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("energy.dat", 9);
		// without depth there is nothing to rotate
		drag(InputEvent.CTRL_MASK, 300, 200, 250, 250);
		assertEquals(0, area.getRotation());
		// A 30 px vertical drag with shift and ctrl sets the depth to 30.
		drag(InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK, 300, 200, 300, 230);
		assertEquals(30, area.getDepth());
		// With depth set, the same rotate drag changes both rotation and elevation.
		drag(InputEvent.CTRL_MASK, 300, 200, 250, 250);
		assertTrue(area.getRotation() > 0);
		assertTrue(area.getElevation() > 0);
	    }
	});
    }

    @Test
    public void pickAndDwellShowTheLabelsOfThePointUnderThePointer() throws Throwable {
	// The array carries the two labels from the first event-thread body to the second.
	final JCChartLabel[] label = new JCChartLabel[2];
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		chart("tanks.dat", 0);
		// Collects the labels of points 0 and 1 of series 0.
		for (int i = 0; i < chart.dwellLabels.size(); i++) {
		    JCChartLabel l = (JCChartLabel)chart.dwellLabels.elementAt(i);
		    if (l.getDataIndex().seriesIndex == 0 && l.getDataIndex().point < 2)
			label[l.getDataIndex().point] = l;
		}
		Point p = ChartTypesTest.unpick(chart, 0, 0);
		// A pick 2 px off point 0 shows only that point's label.
		mouse(MouseEvent.MOUSE_PRESSED, InputEvent.META_MASK, p.x + 2, p.y + 2);
		assertTrue(label[0].getIsShowing());
		assertFalse(label[1].getIsShowing());
		p = ChartTypesTest.unpick(chart, 1, 0);
		// Moving onto point 1 hides label 0. Label 1 waits for its dwell delay, so it is not shown
		// yet.
		mouse(MouseEvent.MOUSE_MOVED, 0, p.x, p.y - 1);
		assertFalse(label[0].getIsShowing());
		assertFalse(label[1].getIsShowing());
	    }
	});
	// the label shows once the pointer has rested for its delay
	Thread.sleep(label[1].getDwellDelay() + 500);
	ChartDrawingTest.onEventThread(new ChartDrawingTest.Body() {
	    public void run() throws Exception {
		assertTrue(label[1].getIsShowing());
	    }
	});
    }
}
