/*
 * Checks three windows: the error dialog a chart raises for a y axis whose minimum is above its
 * maximum, the about box, and the program exit that follows closing the last ChartFrame. The
 * windows appear asynchronously on the event thread, so the tests poll with short sleeps, and
 * press sends clicks through invokeAndWait so that listeners finish before the assertions. The
 * last test relaunches this class's main in a child VM and reads its output.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Job 4: the error window that axes raise, the about box, and the frame that ends a stand-alone
 * program when its last window closes.
 */
public class DialogsAndFrameTest {

    /**
     * Dispatches ACTION_PERFORMED straight to the button on the event thread and waits, so every
     * listener has run when press returns.
     */
    static void press(Button b) throws Exception {
	final Button button = b;
	EventQueue.invokeAndWait(new Runnable() {
	    public void run() {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	    }
	});
    }

    @Test
    public void axisWithMinAboveMaxRaisesTheErrorWindowThatOkHides() throws Exception {
	JCChart chart = new JCChart();
	chart.addDataView(1);
	chart.getDataView(0).setDataSource(new FileDataSource(ChartDataTest.DIR + "tanks.dat"));
	Frame frame = new Frame();
	frame.add(chart);
	frame.setBounds(0, 0, 400, 300);
	frame.show();
	JCAxis y = chart.getChartArea().getYAxis(0);
	y.setMin(50);
	y.setMax(10);
	// Polls at most 50 times at 100 ms, about five seconds. ErrorDialog.dialog stays null until
	// the error is raised.
	for (int i = 0; i < 50 && (ErrorDialog.dialog == null || !ErrorDialog.dialog.isShowing()); i++) {
	    Thread.sleep(100);
	}
	frame.dispose();
	assertTrue(ErrorDialog.dialog.isShowing());
	// The maximum is back to its default, so the invalid range was not kept.
	assertTrue(y.getMaxIsDefault());
	press(ErrorDialog.dialog.ok);
	assertFalse(ErrorDialog.dialog.isShowing());
    }

    @Test
    public void aboutBoxShowsTheVersionUntilOk() throws Exception {
	Frame owner = new Frame();
	final JCAboutBox box = new JCAboutBox(owner, null);
	// show is queued on the event thread, and the test thread polls for visibility instead of
	// blocking on the call.
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		box.show();
	    }
	});
	for (int i = 0; i < 50 && !box.isShowing(); i++) {
	    Thread.sleep(100);
	}
	assertTrue(box.isShowing());
	press((Button)box.getComponent(1));
	// Pressing the button disposes the box, not just hides it: isDisplayable turns false.
	assertFalse(box.isDisplayable());
	owner.dispose();
    }

    /**
     * Run in a VM of its own: two chart frames, then the window of each closes; with -Dagain=true
     * the program disposes each closed frame once more.
     */
    public static void main(String[] args) throws Exception {
	// Being a non-daemon thread, this watchdog keeps the VM alive for 20 seconds unless
	// System.exit ends it. If the VM is still running then, it prints an extra line that the
	// parent test would reject.
	new Thread() {
	    public void run() {
		try {
		    Thread.sleep(20000);
		} catch (InterruptedException e) {
		}
		System.out.println("still running");
	    }
	}.start();
	ChartFrame[] frames = { new ChartFrame("one"), new ChartFrame("two") };
	for (int i = 0; i < frames.length; i++) {
	    frames[i].add(new JCChart());
	    frames[i].setBounds(i * 200, 0, 200, 200);
	    frames[i].show();
	}
	for (int i = 0; i < frames.length; i++) {
	    final Frame f = frames[i];
	    System.out.println("closing " + f.getTitle());
	    // invokeAndWait makes each close finish on the event thread before the next message is
	    // printed.
	    EventQueue.invokeAndWait(new Runnable() {
		public void run() {
		    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		}
	    });
	    // With -Dagain=true each frame is disposed a second time after its close. This extra
	    // dispose must not change the exit.
	    if (Boolean.getBoolean("again")) {
		f.dispose();
	    }
	}
    }

    @Test
    public void closingTheLastChartFrameEndsTheProgram() throws Exception {
	for (String again : new String[] { "false", "true" }) {
	    // Starts the same java binary with the same classpath. Merging stderr means any exception
	    // trace shows up as extra lines and fails the final null check.
	    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
					   "-Dagain=" + again, "-cp", System.getProperty("java.class.path"), getClass().getName())
		.redirectErrorStream(true).start();
	    // waitFor returns false if the child is still running after 15 s. That is the outcome if
	    // nothing calls System.exit, since the watchdog holds the VM for 20 s.
	    assertTrue(p.waitFor(15, TimeUnit.SECONDS));
	    BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
	    assertEquals("closing one", out.readLine());
	    assertEquals("closing two", out.readLine());
	    assertEquals(null, out.readLine());
	    assertEquals(0, p.exitValue());
	}
    }
}
