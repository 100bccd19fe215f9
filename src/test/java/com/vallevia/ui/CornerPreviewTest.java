/*
 * Installs CornerPreview on a scroll pane whose view is much larger than its frame, then presses
 * and drags inside the lower-right corner with synthetic mouse events. It reads a real screen
 * pixel with Robot, so it needs a display on which nothing covers the frame.
 */
package com.vallevia.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class CornerPreviewTest {

	private JFrame frame;

	@After
	public void close() throws Exception {
		// Disposes the frame on the event thread after each test.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	public void draggingTheFrameKeepsTheWholeMiniatureOnScreen() throws Exception {
		// the view: its left half blue, its right half red
		final JPanel view = new JPanel() {
			protected void paintComponent(final Graphics g) {
				g.setColor(Color.blue);
				// The painting uses fixed pixel bounds that match the preferred size: blue for x 0
				// to 699, red for x 700 to 1399.
				g.fillRect(0, 0, 700, 1100);
				g.setColor(Color.red);
				g.fillRect(700, 0, 700, 1100);
			}
		};
		// At 1400x1100 the view exceeds the 480x640 frame in both directions, so both scroll bars
		// and the corner appear.
		view.setPreferredSize(new Dimension(1400, 1100));
		final JScrollPane scroll = new JScrollPane(view);
		final Component[] corner = new Component[1];
		SwingUtilities.invokeAndWait(() -> {
			// The preview is installed before the frame is shown; the corner is read back once the
			// frame is visible.
			CornerPreview.createInstance(scroll, new CornerPreview.ColorPreviewFactory(Color.gray), new CornerPreview.Parameters(1, 2.0));
			frame = new JFrame();
			frame.add(scroll);
			frame.setBounds(0, 0, 480, 640);
			frame.setVisible(true);
			corner[0] = scroll.getCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER);
		});
		final Robot robot = new Robot();
		// Waits until the event queue is empty, so that layout and painting are done before sizes
		// are read.
		robot.waitForIdle();
		// The press lands in the middle of the corner component.
		final Point at = new Point(corner[0].getWidth() / 2, corner[0].getHeight() / 2);
		SwingUtilities.invokeAndWait(() -> corner[0].dispatchEvent(mouse(corner[0], MouseEvent.MOUSE_PRESSED, at)));
		robot.waitForIdle();
		// drag up and left: the view scrolls into its red half, the miniature stays whole
		for (int i = 1; i <= 10; i++) {
			// Each step drags 8 px further up and left, reaching 80 px by the tenth step.
			final Point to = new Point(at.x - 8 * i, at.y - 8 * i);
			SwingUtilities.invokeAndWait(() -> corner[0].dispatchEvent(mouse(corner[0], MouseEvent.MOUSE_DRAGGED, to)));
			robot.waitForIdle();
		}
		// The pause gives painting time to reach the screen before the pixel is read.
		Thread.sleep(300);
		robot.waitForIdle();
		final Point screen = corner[0].getLocationOnScreen();
		// a point in the left quarter of the miniature, well below its frame: the view's blue half
		final Color left = robot.getPixelColor(screen.x + corner[0].getWidth() - 190, screen.y + corner[0].getHeight() - 20);
		assertEquals(Color.blue, left);
		// Releasing ends the drag that the press began.
		SwingUtilities.invokeAndWait(() -> corner[0].dispatchEvent(mouse(corner[0], MouseEvent.MOUSE_RELEASED, at)));
	}

	private static MouseEvent mouse(final Component c, final int id, final Point p) {
		// Button 1 is held, with one click and no popup trigger.
		return new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1);
	}
}
