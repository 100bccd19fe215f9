package jclass.chart;

import java.awt.Polygon;

/**
 * The polygon that fills one run of points of a series in an area chart.
 */
class AreaPolygon {
    Polygon poly = new Polygon();
    int series, startPoint, endPoint;
}
