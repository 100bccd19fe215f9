package jclass.chart;

/**
 * The orientations of a chart's axes, as JCChartComponent numbers them.
 */
public class BaseChart
{
    public static String[] axesOrientationStrings = { "Horizontal", "Vertical" };
    public static int[] axesOrientationValues = { JCChartComponent.HORIZONTAL, JCChartComponent.VERTICAL };
}
