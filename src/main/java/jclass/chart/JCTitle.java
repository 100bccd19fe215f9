package jclass.chart;

/**
 * A text block of a chart: its header or footer, or the base of a chart label.
 */
public class JCTitle extends ChartText {
}
