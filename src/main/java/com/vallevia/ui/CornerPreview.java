package com.vallevia.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
 * The lower-right corner of a scroll pane: pressed, it shows a miniature of the whole view with the
 * visible part framed; dragging the frame scrolls the view.
 */
public class CornerPreview extends JComponent {

	private final JScrollPane scroll;
	private final ColorPreviewFactory factory;
	private final Parameters parameters;

	private CornerPreview(final JScrollPane scroll, final ColorPreviewFactory factory, final Parameters parameters) {
		this.scroll = scroll;
		this.factory = factory;
		this.parameters = parameters;
		final MouseAdapter mouse = new MouseAdapter() {
			private JPopupMenu popup;
			private Preview preview;

			public void mousePressed(final MouseEvent e) {
				if (isEnabled() && scroll.getViewport().getView() != null) {
					preview = new Preview();
					popup = new JPopupMenu();
					popup.add(preview);
					popup.show(CornerPreview.this, getWidth() - preview.getPreferredSize().width, getHeight() - preview.getPreferredSize().height);
				}
			}

			public void mouseDragged(final MouseEvent e) {
				if (preview != null && preview.isShowing()) {
					preview.scrollTo(SwingUtilities.convertPoint(CornerPreview.this, e.getPoint(), preview));
				}
			}

			public void mouseReleased(final MouseEvent e) {
				if (popup != null) {
					popup.setVisible(false);
					popup = null;
					preview = null;
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	/** Creates the preview and puts it in the corner of the scroll pane. */
	public static CornerPreview createInstance(final JScrollPane scroll, final ColorPreviewFactory factory, final Parameters parameters) {
		final CornerPreview corner = new CornerPreview(scroll, factory, parameters);
		scroll.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, corner);
		return corner;
	}

	protected void paintComponent(final Graphics g) {
		g.setColor(isEnabled() ? factory.getColor() : getBackground());
		g.fillRect(parameters.border, parameters.border, getWidth() - 2 * parameters.border, getHeight() - 2 * parameters.border);
	}

	// the miniature of the view
	private class Preview extends JPanel {

		private final double r;

		Preview() {
			final Component view = scroll.getViewport().getView();
			r = Math.min(scroll.getWidth() / parameters.zoom / Math.max(1, view.getWidth()), scroll.getHeight() / parameters.zoom / Math.max(1, view.getHeight()));
			setPreferredSize(new Dimension((int) (view.getWidth() * r), (int) (view.getHeight() * r)));
		}

		void scrollTo(final Point p) {
			final Rectangle visible = scroll.getViewport().getViewRect();
			final Dimension view = scroll.getViewport().getViewSize();
			final int x = (int) Math.min(view.width - visible.width, Math.max(0, p.x / r - visible.width / 2));
			final int y = (int) Math.min(view.height - visible.height, Math.max(0, p.y / r - visible.height / 2));
			scroll.getViewport().setViewPosition(new Point(Math.max(0, x), Math.max(0, y)));
			repaint();
		}

		protected void paintComponent(final Graphics g) {
			final Graphics2D g2 = (Graphics2D) g.create();
			g2.scale(r, r);
			// print, not paint: a double-buffered view would paint itself full size into the window's buffer, not into g2
			scroll.getViewport().getView().print(g2);
			g2.dispose();
			final Rectangle v = scroll.getViewport().getViewRect();
			g.setColor(factory.getColor());
			g.drawRect((int) (v.x * r), (int) (v.y * r), (int) (v.width * r) - 1, (int) (v.height * r) - 1);
		}
	}

	/** The colour the preview is drawn with. */
	public static class ColorPreviewFactory {

		private final Color color;

		public ColorPreviewFactory(final Color color) {
			this.color = color;
		}

		public Color getColor() {
			return color;
		}
	}

	/** The border around the corner mark, in pixels, and the zoom of the miniature (2.0: half size). */
	public static class Parameters {

		private final int border;
		private final double zoom;

		public Parameters(final int border, final double zoom) {
			this.border = border;
			this.zoom = zoom;
		}
	}
}
