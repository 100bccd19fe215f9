/*
 * Turns a mouse drag into an edit of one data point: start picks the point and the drawable of its
 * series, animate and reanimate redraw the drag, and end maps the release position through the y
 * axis to a new value for the series.
 */
package jclass.chart;

import java.awt.Point;

class EditHandler extends ActionHandler {

    ChartDraw drawable = null;
    JCDataIndex di = null;

    void start(int x, int y) {
	drawable = null;
	di = parent.pick(new Point(x, y), null, -1);
	if (di == null || di.series == null)
	    return;
	drawable = parent.getDrawable(di.series.parent);
	if (drawable == null)
	    return;
	// Chart type 11 is not edited; clearing drawable makes later animate and end calls do nothing.
	if (drawable.dataObject.getChartType() == 11) {
	    drawable = null;
	    return;
	}
	drawable.startEdit(di);
    }

    void animate(int x, int y) {
	if (di != null && drawable != null)
	    drawable.showEdit(di, x, y);
    }

    void reanimate(int x, int y) {
	animate(x, y);
    }

    void end(int x, int y) {
	if (di != null && drawable != null) {
	    int pos = drawable.endEdit(di, x, y);
	    double nwY;
	    if (drawable.dataObject.getChartType() == 10
		&&
		drawable.dataObject.getBarChartFormat().get100Percent()) {
		// Convert the percentage back to a value using the point's total
		SBarChartDraw sbchd = (SBarChartDraw)drawable;
		nwY = drawable.dataObject.yaxis.toData(pos) * sbchd.ytotal[di.point] /
		    100.0;
	    } else
		nwY = di.series.parent.yaxis.toData(pos);
	    di.series.editPoint(di.point, nwY);
	}
    }
}
