package jclass.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;

/**
 * Text of one or more lines, split at line breaks, that measures and draws itself.
 */
public class JCString implements Serializable {

    String[] lines;

    JCString(String s) {
	lines = JCStringTokenizer.parse(s.replace("\r", ""), '\n');
	if (lines.length == 0) {
	    lines = new String[] { "" };
	}
    }

    /**
     * Parses text; the component (which may be null) gives nothing but the context.
     */
    public static JCString parse(Component c, String s) {
	return s == null ? null : new JCString(s);
    }

    static FontMetrics metrics(Component c, Font f) {
	if (c != null && f != null) {
	    return c.getFontMetrics(f);
	}
	return Toolkit.getDefaultToolkit().getFontMetrics(f != null ? f : new Font("Dialog", Font.PLAIN, 12));
    }

    /**
     * The size of the whole text: the widest line by the height of all lines.
     */
    public Dimension getSize(Component c, Font f) {
	FontMetrics fm = metrics(c, f);
	int w = 0;
	for (int i = 0; i < lines.length; i++) {
	    w = Math.max(w, fm.stringWidth(lines[i]));
	}
	return new Dimension(w, fm.getHeight() * lines.length);
    }

    /**
     * Puts the size of one line into out.
     */
    public void getLineSize(Component c, Font f, int line, Dimension out) {
	FontMetrics fm = metrics(c, f);
	out.width = line < lines.length ? fm.stringWidth(lines[line]) : 0;
	out.height = fm.getHeight();
    }

    /**
     * Draws the lines from the top of r, each aligned 0 left, 1 centred or 2 right in r.
     */
    public void draw(Component c, Graphics g, Rectangle r, int align) {
	FontMetrics fm = g.getFontMetrics();
	int y = r.y + fm.getAscent();
	for (int i = 0; i < lines.length; i++) {
	    int w = fm.stringWidth(lines[i]);
	    int x = align == 0 ? r.x : (align == 2 ? r.x + r.width - w : r.x + (r.width - w) / 2);
	    g.drawString(lines[i], x, y);
	    y += fm.getHeight();
	}
    }

    public String toString() {
	StringBuffer b = new StringBuffer();
	for (int i = 0; i < lines.length; i++) {
	    b.append(i > 0 ? "\n" : "").append(lines[i]);
	}
	return b.toString();
    }
}
