/*
 * Holds per-series data source strings parsed from a RadioSeries, along with a second array,
 * data_other, that holds another string for each series. The string constructor sizes both arrays
 * to MultiChart.DATA_RADIO_NAMES, fills data from the parsed series and sets every data_other
 * entry to an empty string. Both ChartDataView transfer methods are no-ops, so the contents only
 * pass through the constructor and toString. toString writes only the data array.
 */
package jclass.chart;

/**
 * A wrapper for the multi data source property
 */
public class MultiDataSourceWrapper extends RadioDataWrapper
{
    public String[] data;
    public String[] data_other;

    /**
     * Constructs an empty wrapper for the multi data source property.
     */
    public MultiDataSourceWrapper() {}
    
    /**
     * Creates a wrapper object that expects to hold data for
     * the specified number of series.
     * @param data_series_count The number of data series.
     */
    public MultiDataSourceWrapper(int data_series_count) {
        // The int constructor leaves every element of both arrays null, unlike the string
        // constructor.
        setWrapperArraySize(data_series_count);
    }

    /**
     * Constructs a wrapper and assigns a value parsed from the
     * radio series string.
     */
    public MultiDataSourceWrapper(String data_str) {
        int rlen = MultiChart.DATA_RADIO_NAMES.length;
        setWrapperArraySize(rlen);
        setWrapperStringValues(data, new RadioSeries(data_str));
        // data_other starts out empty
        for (int i = 0; i < data_other.length; i++)
            data_other[i] = "";
    }

    /**
     * Sets the array size that will hold individual data. 
     * @param data_series The number of data series.
     */
    public void setWrapperArraySize(int data_series) {
        data = new String[data_series];
        // Both arrays share one length, which keeps data_other aligned with data by series index.
        data_other = new String[data_series];
    }

    /**
     * Does nothing for this wrapper.
     */
    public void setWrapperValue(int i, ChartDataView cd) {}

    /**
     * Does nothing for this wrapper.
     */
    public void setPropertyValue(int i, ChartDataView cd) {
    }
    
    /**
     * Converts the data contained in this wrapper to a single
     * string, with carriage returns replaced by spaces.
     */
    public String toString() {
        String str = "";

        str += stringValuesToBigString(data);

        // Only data is written, and each carriage return becomes a space.
        return str.replace('\r', ' ');
    } 
}
