package jclass.chart;

import java.util.Vector;

/**
 * A table of chart data that a ChartDataView reads. In the array interpretation (0) row 0 holds
 * the X values and row r the Y values of series r-1; in the general one (1) rows 2s and 2s+1 hold
 * the X and Y values of series s. Series names and labels are indexed by series.
 */
public interface Chartable {

    /** 0 for array data, 1 for general data. */
    int getDataInterpretation();

    int getNumRows();

    /** The values of one row, as Numbers. */
    Vector getRow(int row);

    Object getDataItem(int row, int column);

    /** One label per point, or null. */
    String[] getPointLabels();

    String getSeriesName(int series);

    String getSeriesLabel(int series);

    String getName();
}
