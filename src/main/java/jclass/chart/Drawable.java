package jclass.chart;

import java.awt.Graphics;

/**
 * Something the chart area draws in one call.
 */
public interface Drawable {
    void draw(Graphics g);
}
