/*
 * Draws a filled diamond of the set size, centred on a point.
 */
package jclass.chart;

import java.awt.Graphics;

/**
 * A filled diamond symbol.
 */
public class Diamond implements JCShape {
    int size;

    public void resize(int size) {
	this.size = size;
    }

    public void draw(Graphics g, int x, int y) {
	// Size 7 gives h 3: corners lie 3 pixels from the centre.
	int h = size / 2;
	g.fillPolygon(new int[] { x - h, x, x + h, x }, new int[] { y, y - h, y, y + h }, 4);
    }
}
