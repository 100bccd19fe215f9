/*
 * Holds per-series chart type, x-axis choice and y-axis choice as parallel int arrays indexed by
 * series. The string constructor sizes the arrays to MultiChart.DATA_RADIO_NAMES and fills them by
 * parsing each property string as a RadioSeries. setWrapperValue and setPropertyValue copy only
 * the chart type between the arrays and a ChartDataView. The axis arrays are filled only from
 * strings and written back only through toString. The no-argument constructor leaves every array
 * null, so setWrapperArraySize must be called before any indexed access.
 */
package jclass.chart;

/**
 * A wrapper for the multi data chart properties.
 */
public class MultiDataChartWrapper extends RadioDataWrapper
{
    public int[] charttype;
    public int[] xaxis;
    public int[] yaxis;

    /**
     * Constructs an empty wrapper for the multi data chart properties.
     */
    public MultiDataChartWrapper() {}
    
    /**
     * Creates a wrapper object that expects to hold data for
     * the specified number of series.
     * @param data_series_count The number of data series.
     */
    public MultiDataChartWrapper(int data_series_count) {
        // All three arrays get the same length, so one index addresses one series in each.
        setWrapperArraySize(data_series_count);
    }

    /**
     * Constructs a wrapper and assigns values parsed from the
     * radio series strings of the three properties.
     */
    public MultiDataChartWrapper(String charttype_str, String xaxis_str, 
                                 String yaxis_str) {
        // The number of series comes from MultiChart.DATA_RADIO_NAMES, not from the strings, so
        // the strings do not need to mention every series.
        int rlen = MultiChart.DATA_RADIO_NAMES.length;
        setWrapperArraySize(rlen);
        
        setWrapperEnumValues(charttype, new RadioSeries(charttype_str), 
                             ChartDataView.chartType_strings, 
                             ChartDataView.chartType_values, 
                             "AxisPlacement", 0);
        setWrapperRadioIDValues(xaxis, new RadioSeries(xaxis_str), 
                                MultiChart.AXIS_RADIO_IDS);
        setWrapperRadioIDValues(yaxis, new RadioSeries(yaxis_str), 
                                MultiChart.AXIS_RADIO_IDS);
    }

    /** 
     * Sets the array size that will hold individual data. 
     * @param data_series The number of data series.
     */
    public void setWrapperArraySize(int data_series) {
        charttype = new int[data_series];
        xaxis = new int[data_series];
        yaxis = new int[data_series];
    }

    /** 
     * Copies the chart type of the given data view into the wrapper.
     */
    public void setWrapperValue(int i, ChartDataView cd) {
        // Only the chart type is read from the view, so xaxis and yaxis keep whatever values they
        // had.
        charttype[i] = cd.getChartType();
    }

    /**
     * Assigns the wrapper's chart type to the given data view.
     */
    public void setPropertyValue(int i, ChartDataView cd) {
        cd.setChartType(charttype[i]);
    }
    
    /**
     * Converts the data contained in this wrapper to
     * a comma-delimited string.
     */
    public String toString() {
        String str = "";

        // The three segments are joined with commas in the same order the string constructor takes
        // its arguments: chart type, x axis, y axis.
        str += enumValuesToString(charttype, ChartDataView.chartType_strings, 
                                  ChartDataView.chartType_values);
        str += ",";
            
        str += radioIDValuesToString(xaxis, MultiChart.AXIS_RADIO_IDS);
        str += ",";

        str += radioIDValuesToString(yaxis, MultiChart.AXIS_RADIO_IDS);

        return str;
    } 
}
