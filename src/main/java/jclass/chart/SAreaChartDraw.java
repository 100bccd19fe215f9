/*
 * Draws stacked area charts. recalc computes the stacked y value of every series at every point
 * before the area drawing base class recalculates. getYVals then hands the base class those
 * stacked values instead of the raw data. Editing turns the cursor position back into a value
 * based on the unstacked data.
 */
package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;

class SAreaChartDraw extends AreaChartDraw
{
    JCAreaChartFormat areaFormat;
    /**
     * ywork is [series][point]; for a first/last range of (3, 7) each row holds 8 values, of
     * which 3 to 7 are filled.
     */
    double ytotal[], ysum[], ysum_neg[], ywork[][];	// working stacked y values
    boolean editInverted = false;

    public SAreaChartDraw()
    {
    }

    public void recalc(int direction, int dimension, int which)
    {
	areaFormat = dataObject.getAreaChartFormat();
	holeValue = dataObject.holeValue;
	firstLast = dataObject.getFirstLast();
	yaxis = dataObject.yaxis;
	// With which other than -1 the seriesList already held is reused.
	if (which == -1)	// all series
	    seriesList = dataObject.getSeries();
	if (seriesList == null)
	    return;

	int num_series = seriesList.length;
	if ((num_series == 0) || (firstLast == null))
	    return;

	int nindex = firstLast.y+1;
	ytotal = new double[nindex];
	ysum = new double[nindex];
	ysum_neg = new double[nindex];
	ywork = new double[num_series][nindex];
	// Stacking must be done before super.recalc, which reads the values through getYVals.
	ChartDrawUtil.calcStackingInfo(ysum, ysum_neg, ytotal, ywork, firstLast.x,
		      firstLast.y, seriesList, areaFormat.get100Percent(),
		      holeValue, yaxis.dataLimits, yaxis);
	super.recalc(direction, dimension, which);
    }

    double[] getYVals(ChartDataViewSeries ser)
    {
	int ind = ser.parent.getSeriesIndex(ser);
	return ywork[ind];
    }

    public void draw(Graphics g, int direction, int dimension, boolean custom)
    {
	super.draw(g, direction, dimension, false);
    }

    JCDataIndex pick(Point pt, int modifier)
    {
	return pick(pt, modifier, true);
    }

    void startEdit(JCDataIndex idx)
    {
	if (idx == null || idx.dataView != dataObject)
	    return;
	editInverted = idx.dataView.xaxis.isVertical;
	super.startEdit(idx);
    }

    int endEdit(JCDataIndex idx, int x, int y)
    {
	if (idx == null || idx.dataView != dataObject)
	    return -1;
	chartArea.drawRubberLine(prev, last);
	chartArea.drawRubberLine(last, next);
	// newY is the pixel of the series' own value and oldY the pixel of its stacked value; the
	// cursor's offset from oldY is carried over to newY, so the return value is in unstacked
	// coordinates.
	int newY = yaxis.toPixel(idx.series.getY(idx.point), drawFront);
	int oldY = yaxis.toPixel(ywork[dataObject.getSeriesIndex(idx.series)][idx.point],
		    drawFront);
	int diff = editInverted? x-r.x-oldY: oldY-(y-r.y);
	return editInverted? newY+diff: newY-diff;
    }
}
