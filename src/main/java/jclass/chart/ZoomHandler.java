package jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Rubber band zoom: the drag draws a box, and on release the action axes show the range of the
 * box.
 */
class ZoomHandler extends ActionHandler {

    Point first;
    Point last;

    void start(int x, int y) {
	parent.inAction = true;
	first = new Point(x, y);
	last = null;
    }

    void animate(int x, int y) {
	if (last != null) {
	    parent.drawRubberBand(first, last);
	}
	last = new Point(x, y);
	parent.drawRubberBand(first, last);
    }

    void reanimate(int x, int y) {
	if (last != null) {
	    parent.drawRubberBand(first, last);
	}
    }

    void end(int x, int y) {
	parent.inAction = false;
	if (last == null) {
	    return;
	}
	parent.drawRubberBand(first, last);
	// a box of no width or height is a click, not a zoom
	if (first.x == x || first.y == y) {
	    return;
	}
	zoom(parent.horizActionAxis, x, y);
	zoom(parent.vertActionAxis, x, y);
	parent.setChanged(true, 2);
    }

    /**
     * Gives the axis the range between the box corners along its direction.
     */
    void zoom(JCAxis axis, int x, int y) {
	if (axis == null || !axis.isEditable) {
	    return;
	}
	Rectangle r = parent.getDrawingArea();
	double a = axis.getIsVertical() ? axis.toData(first.y - r.y) : axis.toData(first.x - r.x);
	double b = axis.getIsVertical() ? axis.toData(y - r.y) : axis.toData(x - r.x);
	axis.setMin(Math.min(a, b));
	axis.setMax(Math.max(a, b));
	if (getChart() != null) {
	    getChart().sendEvent(axis);
	}
    }
}
