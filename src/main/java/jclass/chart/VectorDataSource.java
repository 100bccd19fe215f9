package jclass.chart;

import java.util.Vector;

/**
 * Chart data held in Vectors, one Vector of Numbers per row, that writes itself as the text
 * that InputStreamDataSource reads (the inline data of DataSourceEditor, starting with ARRAY).
 */
public class VectorDataSource extends InputStreamDataSource {

    /**
     * A small default data set: X values 1 to 5 and two series.
     */
    public VectorDataSource() {
	double[][] values = { { 1, 2, 3, 4, 5 }, { 10, 30, 20, 40, 35 }, { 5, 15, 25, 20, 30 } };
	for (int r = 0; r < values.length; r++) {
	    Vector row = new Vector();
	    for (int c = 0; c < values[r].length; c++) {
		row.addElement(new Double(values[r][c]));
	    }
	    rows.addElement(row);
	}
	seriesNames = new String[] { "Series 1", "Series 2" };
    }
}
