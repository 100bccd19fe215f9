package jclass.chart;

/**
 * Makes the annotation of an axis value: a String, a JCString or a ChartText, or null for none.
 */
public interface JCLabelGenerator {
    Object makeLabel(double value, int precision);
}
