package jclass.chart;

import java.io.Serializable;

///////////////////////////////////////////////////////////////////////////
// Data object for JCCandleChart
///////////////////////////////////////////////////////////////////////////

/**
 * Candle Chart Format.
 */
public class JCCandleChartFormat implements Serializable, HTMLHandler
{
    /////////////////////////////////////////////////
    //  constants
    /////////////////////////////////////////////////

    /**
     * Each series takes getNumSeriesPerData() consecutive style slots: slot 0 is the hilo style
     * and these offsets follow it, e.g. with 4 per data, series 2 rising is slot 9.
     */
    // this gets added to the series index to find the correct
    // style for drawing the line corresponding to that series
    static final int RISING_CANDLE_INDEX = 1;   // direction of candle
    static final int FALLING_CANDLE_INDEX = 2;  // direction of candle
    static final int CANDLE_OUTLINE_INDEX = 3;  // series outline

    /////////////////////////////////////////////////
    //  fields
    /////////////////////////////////////////////////

    /** Is this chart complex */
    boolean isComplex = false;

    ChartDataView parent = null;


    /////////////////////////////////////////////////
    //  constructors
    /////////////////////////////////////////////////

    public JCCandleChartFormat ()
    {
    }

    public JCCandleChartFormat(ChartDataView parent)
    {
        this.parent = parent;
    }


    /////////////////////////////////////////////////
    //  candle methods
    /////////////////////////////////////////////////

    public boolean getIsComplex() {
        return isComplex;
    }

    public void setIsComplex(boolean complex) {
        synchronized(this) {
            if (isComplex == complex)
                return;
            isComplex = complex;
        }

        if (parent != null)
            parent.setChanged(true, 34);
    }

    /**
     * Returns null when there is no parent view.
     */
    public JCChartStyle getHiloStyle(int series)
    {
        JCChartStyle style = null;

        if (parent != null) {
            // The hilo style is at the start of the series block with no offset.
            style = parent.getChartStyle(series*parent.getNumSeriesPerData());
        }

        return style;
    }

    public void setHiloStyle(int series, JCChartStyle style)
    {
        if (parent != null)
            parent.setChartStyle(series*parent.getNumSeriesPerData(), style);
    }

    public JCChartStyle getRisingCandleStyle(int series) {
        JCChartStyle style = null;

        if (parent != null) {
            style = parent.getChartStyle(series*parent.getNumSeriesPerData() + RISING_CANDLE_INDEX);
        }

        return style;
    }

    public void setRisingCandleStyle(int series, JCChartStyle style)
    {
        if (parent != null)
            parent.setChartStyle(series*parent.getNumSeriesPerData() + RISING_CANDLE_INDEX, style);
    }

    public JCChartStyle getFallingCandleStyle(int series) {
        JCChartStyle style = null;

        if (parent != null) {
            style = parent.getChartStyle(series*parent.getNumSeriesPerData() + FALLING_CANDLE_INDEX);
        }

        return style;
    }

    public void setFallingCandleStyle(int series, JCChartStyle style)
    {
        if (parent != null)
            parent.setChartStyle(series*parent.getNumSeriesPerData() + FALLING_CANDLE_INDEX, style);
    }

    public JCChartStyle getCandleOutlineStyle(int series) {
        JCChartStyle style = null;

        if (parent != null) {
            style = parent.getChartStyle(series*parent.getNumSeriesPerData() + CANDLE_OUTLINE_INDEX);
        }

        return style;
    }

    public void setCandleOutlineStyle(int series, JCChartStyle style)
    {
        if (parent != null)
            parent.setChartStyle(series*parent.getNumSeriesPerData() + CANDLE_OUTLINE_INDEX, style);
    }


    ////////////////////////////////////////////////////////
    // HTMLHandler interface.
    ////////////////////////////////////////////////////////

    /**
     * Save functionality used to save instance data to HTML
     */
    public void saveParams(String prefix, HTMLSaveDriver saver)
    {
        JCCandleChartFormat defaults = new JCCandleChartFormat();

        // Fails with NullPointerException when there is no parent view. The styles are saved under
        // the names that loadParams reads.
        int series_per_data = parent.getNumSeriesPerData();
        for (int j = 0; j < parent.getNumSeries(); j+=series_per_data) {
            getCandleOutlineStyle(j/series_per_data).saveParams(prefix + ".series" + ((j/series_per_data)+1) + ".outline", saver);
            getRisingCandleStyle(j/series_per_data).saveParams(prefix + ".series" + ((j/series_per_data)+1) + ".rising", saver);
            getFallingCandleStyle(j/series_per_data).saveParams(prefix + ".series" + ((j/series_per_data)+1) + ".falling", saver);
            getHiloStyle(j/series_per_data).saveParams(prefix + ".series" + ((j/series_per_data)+1) + ".hilo", saver);
        }
        saver.writeParam(prefix+".isComplex", defaults.isComplex, isComplex);
    }

    /**
     * Load functionality used to load instance data from HTML
     */
    public void loadParams(String prefix, JCChart chart)
    {
        // Needs a parent, and a non-zero series count per data, or the loop step and divisions
        // fail.
        int series_per_data = parent.getNumSeriesPerData();

        // j steps over whole blocks of styles, so j/series_per_data is the zero-based series index
        // and the saved names count from 1.
        for (int j = 0; j < parent.getNumSeries(); j+=series_per_data) {
            // Each style getter returns null without a parent; all four calls assume the styles
            // already exist in the view.
            getCandleOutlineStyle(j/series_per_data).loadParams(prefix + ".series" + ((j/series_per_data)+1) + ".outline", chart);
            getRisingCandleStyle(j/series_per_data).loadParams(prefix + ".series" + ((j/series_per_data)+1) + ".rising", chart);
            getFallingCandleStyle(j/series_per_data).loadParams(prefix + ".series" + ((j/series_per_data)+1) + ".falling", chart);
            getHiloStyle(j/series_per_data).loadParams(prefix + ".series" + ((j/series_per_data)+1) + ".hilo", chart);
        }
        setIsComplex(JCChart.getConverter().toBoolean(chart.getParam(prefix+".isComplex"), this.getIsComplex()));
    }
}
