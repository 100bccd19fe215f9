/*
 * Holds four per-series boolean flags in parallel arrays indexed by series: showing, shown in the
 * legend, draw front plane, and auto label. The string constructor sizes the arrays to
 * MultiChart.DATA_RADIO_NAMES and fills each one from a RadioSeries parsed from its own string.
 * setWrapperValue reads all four flags from a ChartDataView and setPropertyValue writes them back,
 * both at one index. toString emits the four arrays in constructor order, separated by commas. The
 * arrays stay null until setWrapperArraySize runs.
 */
package jclass.chart;

/**
 * A wrapper for the multi data misc properties.
 */
public class MultiDataMiscWrapper extends RadioDataWrapper
{
    public boolean[] showing;
    public boolean[] showinglegend;
    public boolean[] drawfront;
    public boolean[] autolabel;

    /**
     * Constructs an empty wrapper for the multi data misc properties.
     */
    public MultiDataMiscWrapper() {}
    
    /**
     * Creates a wrapper object that expects to hold data for
     * the specified number of series.
     * @param data_series_count The number of data series.
     */
    public MultiDataMiscWrapper(int data_series_count) {
        // All four arrays are allocated together at one length, so every flag exists for each
        // series index.
        setWrapperArraySize(data_series_count);
    }

    /**
     * Constructs a wrapper and assigns values parsed from the
     * radio series strings of the four properties.
     */
    public MultiDataMiscWrapper(String showing_str, String showinglegend_str, 
                                String drawfront_str, String autolabel_str) {
        int rlen = MultiChart.DATA_RADIO_NAMES.length;
        setWrapperArraySize(rlen);
        
        setWrapperBooleanValues(showing, new RadioSeries(showing_str));
        setWrapperBooleanValues(showinglegend, new RadioSeries(showinglegend_str));
        setWrapperBooleanValues(drawfront, new RadioSeries(drawfront_str));
        setWrapperBooleanValues(autolabel, new RadioSeries(autolabel_str));
    }

    /** 
     * Sets the array size that will hold individual data. 
     * @param data_series The number of data series.
     */
    public void setWrapperArraySize(int data_series) {
        showing = new boolean[data_series];
        showinglegend = new boolean[data_series];
        drawfront = new boolean[data_series];
        autolabel = new boolean[data_series];
    }

    /**
     * Copies the properties of the given data view into the wrapper.
     */
    public void setWrapperValue(int i, ChartDataView cd) {
        // The index i must be below the array length set by setWrapperArraySize, or the store
        // throws ArrayIndexOutOfBoundsException.
        showing[i] = cd.getIsShowing();
        showinglegend[i] = cd.getIsShowingInLegend();
        drawfront[i] = cd.getDrawFrontPlane();
        autolabel[i] = cd.getAutoLabel();
    }

    /**
     * Assigns the wrapper's values to the properties of the given data view.
     */
    public void setPropertyValue(int i, ChartDataView cd) {
        cd.setIsShowing(showing[i]);
        cd.setIsShowingInLegend(showinglegend[i]);
        cd.setDrawFrontPlane(drawfront[i]);
        cd.setAutoLabel(autolabel[i]);
    }
    
    /**
     * Converts the data contained in this wrapper to
     * a comma-delimited string.
     */
    public String toString() {
        String str = "";

        // The segment order matches the string constructor's arguments.
        str += booleanValuesToString(showing);
        str += ",";
            
        str += booleanValuesToString(showinglegend);
        str += ",";

        str += booleanValuesToString(drawfront);
        str += ",";

        str += booleanValuesToString(autolabel);

        return str;
    } 
}
