/*
 * Shows a JCString on a Canvas, asking for the text's size plus a 10-pixel margin on each side and
 * drawing its lines centred inside that margin.
 */
package jclass.util;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A component that shows a JCString.
 */
public class JCStringComponent extends Canvas {

    JCString text;

    public void setText(JCString text) {
	this.text = text;
	invalidate();
	repaint();
    }

    public Dimension getPreferredSize() {
	Dimension d = text == null ? new Dimension(0, 0) : text.getSize(this, getFont());
	// Adds 20 for the two margins, so text measuring 80 by 30 gives 100 by 50, and no text gives
	// 20 by 20.
	return new Dimension(d.width + 20, d.height + 20);
    }

    public void paint(Graphics g) {
	if (text != null) {
	    Dimension d = getSize();
	    text.draw(this, g, new Rectangle(10, 10, d.width - 20, d.height - 20), 1);
	}
    }
}
