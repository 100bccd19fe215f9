package jclass.chart;

import java.io.Serializable;

/**
 * A position in data coordinates.
 */
public class JCDataCoord implements Serializable {
    public double x, y;

    public JCDataCoord(double x, double y) {
	this.x = x;
	this.y = y;
    }
}
