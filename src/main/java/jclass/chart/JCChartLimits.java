package jclass.chart;

/**
 * The data limits of a view along one axis.
 */
public class JCChartLimits extends MinMax {
}
