/*
 * Builds a DataSourceEditor and a View3DEditor without a chart window and drives their AWT
 * controls by hand: checkboxes found by label, item events passed straight to listeners, and mouse
 * events sent to the 3-D cube. Results are read back both as getValue strings of the form
 * "depth,elevation,0" and as getJavaInitializationString, the same value as a quoted Java literal.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Job 2: the property editors take a chart's value, edit it in their panels and give the value
 * and its Java initialisation string back.
 */
public class PropertyEditorsTest {

    /**
     * Depth-first search by label through nested containers. It returns the first match or null.
     * On a hit in a nested container the recursive call runs twice, once to test and once to
     * return.
     */
    static Checkbox checkbox(Container c, String label) {
	for (Component k : c.getComponents()) {
	    if (k instanceof Checkbox && ((Checkbox)k).getLabel().equals(label)) {
		return (Checkbox)k;
	    }
	    if (k instanceof Container && checkbox((Container)k, label) != null) {
		return checkbox((Container)k, label);
	    }
	}
	return null;
    }

    @Test
    public void dataSourceEditorSwitchesAFileToVectorTextThatAViewReads() throws Exception {
	DataSourceEditor editor = new DataSourceEditor();
	editor.setValue("C:\\data\\tanks.dat");
	// Each backslash of the path is doubled in the literal, and the whole path is wrapped in
	// double quotes.
	assertEquals("\"C:\\\\data\\\\tanks.dat\"", editor.getJavaInitializationString());
	Checkbox vector = checkbox((Container)editor.getCustomEditor(), "Vector");
	vector.setState(true);
	// Checkbox.setState fires no ItemEvent, so the first registered listener is called directly to
	// make the editor switch to vector text.
	vector.getItemListeners()[0].itemStateChanged(new ItemEvent(vector, ItemEvent.ITEM_STATE_CHANGED, vector, ItemEvent.SELECTED));
	String init = editor.getJavaInitializationString();
	// A raw newline would break a one-line Java literal. After the surrounding quotes are
	// stripped, the text parses into two series.
	assertTrue(init, init.startsWith("\"ARRAY") && init.indexOf('\n') < 0);
	ChartDataView view = new ChartDataView();
	view.setDataSource(InputStreamDataSourceTest.parse(init.substring(1, init.length() - 1)));
	assertEquals(2, view.getNumSeries());
	assertEquals(5, view.getSeries(1).getY(0), 0);
    }

    @Test
    public void view3DEditorDragsTheDepthWithinItsBounds() {
	JCChart chart = new JCChart();
	chart.getChartArea().setElevation(10);
	View3DEditor editor = new View3DEditor();
	editor.setValue(chart.getChartArea().getDepth() + "," + chart.getChartArea().getElevation() + ",0");
	editor.cbDepth.setState(true);
	View3DCube cube = editor.cube;
	// Pressing at y 50 and dragging through 51 to 80 while depth is selected ends with depth 30;
	// elevation stays 10.
	cube.mousePressed(new MouseEvent(cube, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 50, 1, false));
	cube.mouseDragged(new MouseEvent(cube, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 51, 1, false));
	cube.mouseDragged(new MouseEvent(cube, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 80, 1, false));
	assertEquals("30,10,0", editor.getValue());
	// A drag to y 900 would go far past 500, but depth stops at that bound.
	cube.mouseDragged(new MouseEvent(cube, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 900, 1, false));
	assertEquals("\"500,10,0\"", editor.getJavaInitializationString());
    }

    @Test
    public void view3DCubeTakesAnEmptiedFieldAsZero() {
	View3DEditor editor = new View3DEditor();
	editor.setValue("0,10,0");
	// The emptied depth field is read as 0. The cube is painted at 300 × 200 with it empty, and
	// the same drags still end at 30.
	editor.textDepth.setText("");
	editor.cbDepth.setState(true);
	View3DCube cube = editor.cube;
	cube.setSize(300, 200);
	cube.paint(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
	cube.mousePressed(new MouseEvent(cube, MouseEvent.MOUSE_PRESSED, 0, 0, 50, 50, 1, false));
	cube.mouseDragged(new MouseEvent(cube, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 51, 1, false));
	cube.mouseDragged(new MouseEvent(cube, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 80, 1, false));
	assertEquals("30,10,0", editor.getValue());
    }
}
