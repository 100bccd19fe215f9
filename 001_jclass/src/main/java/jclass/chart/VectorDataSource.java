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
	seriesLabels = new String[2];
    }

    /**
     * The data as text in the format of InputStreamDataSource, one row a line.
     */
    public String buildDataSourceString() {
	boolean array = interpretation == 0;
	int numSeries = array ? rows.size() - 1 : rows.size() / 2;
	int numPoints = rows.isEmpty() ? 0 : getRow(0).size();
	StringBuffer b = new StringBuffer(array ? "ARRAY " : "GENERAL ");
	b.append(Math.max(numSeries, 0)).append(' ').append(numPoints).append('\n');
	if (name != null) {
	    b.append("NAME ").append(quote(name)).append('\n');
	}
	if (holeValue != Double.MAX_VALUE) {
	    b.append("HOLE ").append(holeValue).append('\n');
	}
	if (pointLabels != null) {
	    b.append("LABELS");
	    for (int i = 0; i < pointLabels.length; i++) {
		b.append(' ').append(quote(pointLabels[i]));
	    }
	    b.append('\n');
	}
	for (int r = 0; r < rows.size(); r++) {
	    int series = array ? r - 1 : r / 2;
	    if ((array ? r > 0 : r % 2 == 0) && getSeriesName(series) != null) {
		b.append("SERIES ").append(quote(getSeriesName(series)));
		if (getSeriesLabel(series) != null) {
		    b.append(' ').append(quote(getSeriesLabel(series)));
		}
		b.append(' ');
	    }
	    Vector row = getRow(r);
	    for (int c = 0; c < row.size(); c++) {
		b.append(c > 0 ? " " : "").append(row.elementAt(c));
	    }
	    b.append('\n');
	}
	return b.toString();
    }

    private static String quote(String s) {
	return (s.indexOf('\'') < 0 ? "'" + s + "'" : "\"" + s + "\"");
    }
}
