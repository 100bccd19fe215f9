package jclass.chart;

/**
 * The pixel position of one data point, and whether it is valid and drawn.
 */
class PlotPoint {
    int px, py;
    boolean valid, drawPoint;
}
