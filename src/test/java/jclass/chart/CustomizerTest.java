/*
 * Fires a chart's customize trigger with a synthetic mouse press, then drives the customizer frame
 * that opens and checks what its 3-D editor writes back to the chart area. The press, the frame
 * lookup and the editor's action event all run in order on the test thread. The finally block
 * disposes the frame, so a failed assertion leaves no window behind.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * Job 3: the customize trigger of a chart opens its customizer page, which changes the chart.
 */
public class CustomizerTest {

    @Test
    public void customizeTriggerOpensThePageThatSetsTheView() throws Exception {
	JCChart chart = new JCChart();
	chart.getChartArea().setDepth(20);
	// Binding this trigger to CUSTOMIZE makes the plain button-1 press below open the customizer
	// instead of the trigger's usual action.
	chart.findMatchingTrigger(0).setAction(EventTrigger.CUSTOMIZE);
	chart.dispatchEvent(new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 5, 5, 1, false));
	Frame frame = JCCustomizerPage.getFrame(chart.customizer);
	try {
	    assertTrue(frame.isShowing());
	    View3DEditor editor = chart.customizer.editor;
	    // The editor's value is depth, elevation and a third field, comma-separated: depth 20 as
	    // set above, elevation still 0.
	    assertEquals("20,0,0", editor.getValue());
	    editor.textElevation.setText("60");
	    editor.actionPerformed(new ActionEvent(editor.textElevation, ActionEvent.ACTION_PERFORMED, "60"));
	    // Typing 60 reaches the chart as 45, so elevation is limited on the way. Depth stays 20
	    // because only the elevation field changed.
	    assertEquals(45, chart.getChartArea().getElevation());
	    assertEquals(20, chart.getChartArea().getDepth());
	    frame.dispose();
	    // After dispose, customize() shows the same frame object again rather than building a new
	    // one.
	    chart.customize();
	    assertSame(frame, JCCustomizerPage.getFrame(chart.customizer));
	    assertTrue(frame.isShowing());
	} finally {
	    frame.dispose();
	}
    }
}
