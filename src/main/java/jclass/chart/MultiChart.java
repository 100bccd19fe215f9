package jclass.chart;

/**
 * The axes and data views that the radio wrappers hold a slot for. The axis ids name, in order,
 * the chart area's x axis 0, y axis 0, x axis 1 and y axis 1; the data names the data views 0
 * and 1. An id is the name of its group in a wrapper's "(id value)" text, so it holds no space.
 */
public class MultiChart
{
    public static String[] AXIS_RADIO_NAMES = { "X Axis", "Y Axis", "X Axis 2", "Y Axis 2" };
    public static String[] AXIS_RADIO_IDS = { "x1", "y1", "x2", "y2" };
    public static String[] DATA_RADIO_NAMES = { "Data1", "Data2" };
}
