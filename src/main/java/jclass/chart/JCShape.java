package jclass.chart;

import java.awt.Graphics;

/**
 * A symbol shape, drawn filled in the current colour, centred on a point.
 */
public interface JCShape {
    void resize(int size);
    void draw(Graphics g, int x, int y);
}
