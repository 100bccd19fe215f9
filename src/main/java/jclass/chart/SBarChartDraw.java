/*
 * Draws stacking bar charts: at every point one bar of the whole cluster width, in which each
 * series stacks on the ones before it, positive values upward from the origin and negative ones
 * downward. With the bar format's 100% the stack of each point fills 100. Editing turns the
 * dragged top of a stacked bar back into the series' own value.
 */
package jclass.chart;

import java.awt.Point;

class SBarChartDraw extends BarChartDraw
{
    /**
     * Indexed by the point itself: ytotal[p] is the sum of the absolute values at point p, which a
     * 100% chart scales to; ywork[s][p] is the stacked top of series s.
     */
    double ytotal[], ywork[][];

    public SBarChartDraw()
    {
    }

    void calcBars(Point fl, double cluster)
    {
	int n = fl.y + 1;
	ytotal = new double[n];
	ywork = new double[seriesList.length][n];
	ChartDrawUtil.calcStackingInfo(new double[n], new double[n], ytotal, ywork, fl.x, fl.y, seriesList,
				       barFormat.get100Percent(), holeValue, null, yaxis);
	for (int p = fl.x; p <= fl.y; p++) {
	    double pos = 0, neg = 0, x = holeValue;
	    for (int s = 0; s < seriesList.length; s++) {
		ChartDataViewSeries ser = seriesList[s];
		if (p < ser.maxXIndex() && ser.getX(p) != holeValue)
		    x = ser.getX(p);
		if (!ser.getIsIncluded() || p >= ser.maxYIndex() || ser.getY(p) == holeValue)
		    continue;
		double top = ywork[s][p];
		double base = ser.getY(p) >= 0 ? pos : neg;
		if (ser.getY(p) >= 0)
		    pos = top;
		else
		    neg = top;
		if (ser.isShowing && x != holeValue && p >= ser.getFirstPoint() && p <= ser.getLastPoint())
		    bars[s][p] = makeBar(s, x - cluster / 2, x + cluster / 2, base, top);
	    }
	}
    }

    /**
     * The pixel of the value the series gets when its stacked top moves to the mouse: the own
     * value (a percentage in a 100% chart) changes by as much as the top.
     */
    int endEdit(JCDataIndex index, int x, int y)
    {
	int pos = super.endEdit(index, x, y);
	if (pos == -1)
	    return -1;
	double own = index.series.getY(index.point);
	if (barFormat.get100Percent() && ytotal[index.point] != 0)
	    own = own * 100.0 / ytotal[index.point];
	return yaxis.toPixel(own + yaxis.toData(pos) - ywork[index.seriesIndex][index.point]);
    }
}
