/*
 * Fills an upward triangle centred on the drawing point, with a box as wide and high as the size
 * given to resize.
 */
package jclass.chart;

import java.awt.Graphics;

/**
 * A filled triangle symbol, point up.
 */
public class Triangle implements JCShape {
    int size;

    public void resize(int size) {
	this.size = size;
    }

    public void draw(Graphics g, int x, int y) {
	// The halving rounds down, so size 7 gives h 3 and a triangle 6 pixels wide and high.
	int h = size / 2;
	g.fillPolygon(new int[] { x - h, x, x + h }, new int[] { y + h, y - h, y + h }, 3);
    }
}
