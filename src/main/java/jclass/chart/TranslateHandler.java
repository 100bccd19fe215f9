/*
 * Lets a drag pan the chart along its action axes. start sorts the parent's horizontal and
 * vertical action axes into x and y by their orientation, refuses two axes of the same
 * orientation, and caches each axis range. animate turns pointer movement into whole percentages
 * of the plot size and shifts each editable axis by that share of the cached range. end clears the
 * parent's inAction flag.
 */
package jclass.chart;

import java.awt.Point;

class TranslateHandler extends ActionHandler {
    void start(int x,int y) {
	if (parent.horizActionAxis != null &&
	    parent.vertActionAxis != null &&
	    parent.horizActionAxis.getIsVertical() == 
	    parent.vertActionAxis.getIsVertical()){
	    // translate only works when both axes selected are on
	    // different axes.
	    ErrorDialog.raise(JCChartBundle.string("jclass.chart.Key45"));
    	    return;
	}

	parent.inAction = true;
	last = new Point(x,y);

	if (parent.horizActionAxis != null) {
	    if (parent.horizActionAxis.getIsVertical()) {
		yAxis = parent.horizActionAxis;
	    } else {
		xAxis = parent.horizActionAxis;
	    }
	}
	if (parent.vertActionAxis != null) {
	    if (parent.vertActionAxis.getIsVertical()) {
		yAxis = parent.vertActionAxis;
	    } else {
		xAxis = parent.vertActionAxis;
	    }
	}

	// Cache the old min/max values.
	if (xAxis != null && xAxis.isEditable && getChart() != null) {
	    getChart().translateStart(xAxis); 
	}
	if (yAxis != null && yAxis.isEditable && getChart() != null) {
	    getChart().translateStart(yAxis); 
	}
	if (xAxis != null) {
	    xRange = xAxis.range(); 
	}
	if (yAxis != null) {
	    yRange = yAxis.range(); 
	}
    }
    void animate(int x,int y) {
	if (last == null) {
	    return;
	}
	boolean changed = false;
	if (xAxis != null && xAxis.isEditable) {
	    // Integer division keeps only whole percents. With a width of 400 and a move from 100 to
	    // 90, delta is 100*10/400 = 2, so the axis shifts by 2% of xRange. last is moved only when
	    // delta is non-zero, so smaller moves add up until they reach one percent.
	    int delta = 100 * (last.x - x) / parent.plotRect.width;
	    
	    if (delta != 0) {
		double translation = (xRange * delta) / 100.0;
		if (getChart() != null) {
		    getChart().translate(translation, xAxis, false);
		}
	    	changed = true;
	    	last.x = x;
	    }
	}
	if (yAxis != null && yAxis.isEditable) {
	    int delta = 100 * (y - last.y) / parent.plotRect.height;
	    
	    if (delta != 0) {
		double translation = (yRange * delta) / 100.0;
		if (getChart() != null) {
		    getChart().translate(translation, yAxis, false);
		}
	    	changed = true;
	    	last.y = y;
	    }
	}
	if (changed) {
	    parent.setChanged(true, 2);
	}
    }
    void reanimate(int x,int y) {
    }
    void end(int x,int y) {
	parent.inAction = false;
	if (parent.fastAction) {
	    parent.setChanged(true, 2);
	}
    }

    Point   last = null;
    double  xRange;
    double  yRange;
    JCAxis  xAxis;
    JCAxis  yAxis;
}
