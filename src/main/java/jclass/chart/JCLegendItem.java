package jclass.chart;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * One entry of a legend: a view's title, or a series with its symbol and label. Positions are
 * relative to the legend's drawing area; symbolPos and textPos are relative to pos.
 */
public class JCLegendItem implements Serializable {
    public Object contents;
    public Dimension textDim, symbolDim, dim;
    public Point pos, symbolPos, textPos;
    public Rectangle pickRectangle;
    /** The series shown, or null for a title item. */
    ChartDataViewSeries series;
    ChartDataView view;

    public JCLegendItem() {
    }
}
