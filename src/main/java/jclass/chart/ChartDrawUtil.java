package jclass.chart;

/**
 * Helpers shared by the drawers of stacking charts.
 */
class ChartDrawUtil {

    /**
     * Stacks the series at each point p from first to last: ywork[s][p] is the top of series s,
     * positive values stacking upward from 0 and negative ones downward. ysum and ysumNeg hold
     * the positive and negative totals, ytotal the sum of the absolute values, which 100% charts
     * scale to. Holes and series that are not included count as 0. Arrays are indexed by the
     * point itself. yLimits, if not null, is widened to the stacked extremes.
     */
    static void calcStackingInfo(double[] ysum, double[] ysumNeg, double[] ytotal, double[][] ywork,
				 int first, int last, ChartDataViewSeries[] series, boolean is100Percent,
				 double holeValue, MinMax yLimits, JCAxis yaxis) {
	for (int p = first; p <= last && p < ytotal.length; p++) {
	    ysum[p] = ysumNeg[p] = ytotal[p] = 0;
	    for (int s = 0; s < series.length; s++) {
		double y = value(series[s], p, holeValue);
		ytotal[p] += Math.abs(y);
		if (y >= 0)
		    ywork[s][p] = ysum[p] += y;
		else
		    ywork[s][p] = ysumNeg[p] += y;
	    }
	    if (is100Percent && ytotal[p] != 0)
		for (int s = 0; s < series.length; s++)
		    ywork[s][p] = ywork[s][p] * 100.0 / ytotal[p];
	    if (yLimits != null) {
		double top = is100Percent && ytotal[p] != 0 ? ysum[p] * 100.0 / ytotal[p] : ysum[p];
		double bottom = is100Percent && ytotal[p] != 0 ? ysumNeg[p] * 100.0 / ytotal[p] : ysumNeg[p];
		yLimits.setMinMax(top, holeValue);
		yLimits.setMinMax(bottom, holeValue);
	    }
	}
    }

    private static double value(ChartDataViewSeries s, int p, double holeValue) {
	if (!s.getIsIncluded() || p >= s.maxYIndex())
	    return 0;
	double y = s.getY(p);
	return y == holeValue ? 0 : y;
    }
}
