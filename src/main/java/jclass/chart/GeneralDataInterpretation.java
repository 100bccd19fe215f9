/*
 * Turns a row-based data source into chart series, reading rows 2s and 2s+1 as the x and y values
 * of series s, and keeps the series in step as the source reports cell, row, column and label
 * changes. loadData builds or reuses the whole series list, while the other handlers patch or
 * replace one series array. Column, point-label and whole-name changes go to the superclass
 * unchanged.
 */
package jclass.chart;

import java.io.Serializable;
import java.util.Vector;

/**
 * Interprets the data in a Chartable as pairs of x and y rows.
 * This class assumes the data passed into it is numeric and not null.
 */
class GeneralDataInterpretation extends DataInterpretation implements Serializable {

    GeneralDataInterpretation(ChartDataView view) {
        super(view);
    }

    void loadData(Chartable source) {

        int rows = source.getNumRows();
        // need at least one x row and one y row
        if (rows < 2) {
            source = null;
        }

        ChartDataViewSeries seriesList[] = null;
        if (source != null) {
            // X and Y dataset -> first row is x and second row is y
            // therefore num rows = 2 * num series
            int numSeries = rows / 2;
            seriesList = new ChartDataViewSeries[numSeries];
        }

        ChartDataViewSeries oldSeries[] = view.getSeries();
        boolean wasBatched = view.getIsBatched();
        // Batching stays on for the whole reload and is then restored to its earlier state.
        view.setIsBatched(true);

        view.setX(null); // removes X input, allowing series input
        int i;
        if (source != null) { // reset series data from old to new dataset
            // take two consecutive rows to be the x,y values for a series
            for (i = 0; i < rows - 1; i +=2) {
                int s = i/2;
                double[] xSourceData = view.toDoubleArray(source.getRow(i));
                double[] ySourceData = view.toDoubleArray(source.getRow(i+1));
                ChartDataViewSeries newSeries;
                // Existing series objects are reused by position, keeping everything but their x
                // and y arrays; extra ones get a drawing order equal to their index.
                if (s < oldSeries.length) {
                    // use the existing series
                    newSeries = oldSeries[s];
                    newSeries.setX(xSourceData);
                    newSeries.setY(ySourceData);

                } else {
                    // create a new series
                    newSeries = new ChartDataViewSeries(xSourceData, ySourceData, view);
                    newSeries.setDrawingOrder(s);

                }

                seriesList[s] = newSeries;
            }
        }

        view.setSeries(seriesList);
        view.changed = true;
        view.setIsBatched(wasBatched);
    }

    /**
     * Changes the value in the underlying data source, returns whether the
     * change was successful.
     */
    boolean editPoint(int series, int point, double value) {
        // Only y values are editable: the cell written is row 2*series+1, column point, and the
        // source must be an EditableChartable.
        return ((EditableChartable)view.dataSource).setDataItem((series * 2) + 1, point, new Double(value));
    }

    void changeValue(int row, int col) {
        double val = ((Number)view.dataSource.getDataItem(row, col)).doubleValue();
        ChartDataViewSeries series = view.getSeries(row / 2);
        // Even rows are the x values and odd rows the y values of series row/2.
        if (row%2 == 0) { // x
            series.getX()[col] = val;
        } else { // y
            series.getY()[col] = val;
        }
        view.setAutoLabelText(row, col);
    }

    void addValue(int row, int col) {
        double vals[]  = null;
        ChartDataViewSeries s = view.getSeries()[row/2];
        if (row%2 == 0) { // x
            vals = s.getX();
        } else { // y
            vals = s.getY();
        }

        // Inserts the source value at col and shifts the rest up; [a, b, c] with col 1 gives [a,
        // v, b, c], and col 3 appends.
        double seriesData[] = new double[vals.length + 1];
        if (col != 0) {
            System.arraycopy(vals, 0, seriesData, 0, col);
        }
        seriesData[col] = ((Number)view.dataSource.getDataItem(row, col)).doubleValue();

        if (col != seriesData.length - 1) {
            System.arraycopy(vals, col, seriesData, col + 1, seriesData.length - col - 1);
        }
        if (row % 2 == 0) {
            s.setX(seriesData);
        } else {
            s.setY(seriesData);
            // Only y insertions update the automatic point labels.
            view.addAutoLabels(row / 2, col);
        }
    }

    void addColValues(int row, int col, int number) {
        double vals[]  = null;
        ChartDataViewSeries s = view.getSeries()[row/2];
        if (row%2 == 0) { // x
            vals = s.getX();
        } else { // y
            vals = s.getY();
        }

        int size = 0;
        if (vals != null) size = vals.length;

        // Inserts number consecutive source values; size 3, col 1, number 2 gives [a, v1, v2, b,
        // c].
        double seriesData[] = new double[size + number];
        if (col != 0) {
            System.arraycopy(vals, 0, seriesData, 0, col);
        }


        for(int i=0; i<number; i++) {
            seriesData[col+i]=((Number)view.dataSource.getDataItem(row, col+i)).doubleValue();
        }


        if (col != seriesData.length - number) {
            System.arraycopy(vals, col, seriesData, col+number, seriesData.length-col-number);
        }
        if (row % 2 == 0) {
            s.setX(seriesData);
        } else {
            s.setY(seriesData);
        }
    }

    void removeValue(int row, int col) {
        double pts[]  = null;
        ChartDataViewSeries s = view.getSeries()[row/2];
        if (row%2 == 0) { // x
            pts = s.getX();
        } else { // y
            pts = s.getY();
        }

        // Drops the element at col, which must index the existing array.
        double newPts[] = new double[pts.length - 1];
        System.arraycopy(pts, 0, newPts, 0, col);
        System.arraycopy(pts, col + 1, newPts, col, newPts.length - col);
        if (row % 2 == 0) {
            s.setX(newPts);
        } else {
            s.setY(newPts);
            view.removeAutoLabels(row/2, col);
        }

    }

    void changeRow(int row, int col) {
        int datapoint = row / 2;
        ChartDataViewSeries series = view.getSeries(datapoint);
        double ds[] = view.toDoubleArray(view.dataSource.getRow(row));
        if (row%2 == 0) {
            series.setX(ds);
        } else {
            series.setY(ds);
        }
    }

    void addRow(int row, int col) {
        // always adds X and Y series at once
        if (row % 2 == 0) {return;}
        double xds[] = view.toDoubleArray(view.dataSource.getRow(row - 1));
        double yds[] = view.toDoubleArray(view.dataSource.getRow(row));
        ChartDataViewSeries series = new ChartDataViewSeries(xds, yds, view);
        view.addSeries(series);

    }

    void removeRow(int row, int col) {
        view.removeSeries(row / 2);
    }

    /**
     * Column changes use the superclass handling as is.
     */
    void changeColumn(int row, int col) {
        super.changeColumn(row, col);
    }

    void addColumn(int row, int col) {
        super.addColumn(row, col);

    }

    void removeColumn(int row, int col) {
        super.removeColumn(row, col);
    }



    void changePointLabel(int row, int col) {
        super.changePointLabel(row, col);
    }

    void changeSeriesName(int row, int col) {
        // Here row is used directly as the series index, not halved.
        ChartDataViewSeries series = view.getSeries(row);
        series.setName(view.dataSource.getSeriesName(row));
    }

    void changeSeriesLabel(int row, int col) {
        ChartDataViewSeries series = view.getSeries(row);
        series.setLabel(view.dataSource.getSeriesLabel(row));
    }

    void reset(int row, int col) { //complete reset of data or opts
        // Data is reloaded first so names and labels are applied to the new series list.
        loadData(view.dataSource); // Reset data
        super.changePointLabels(); // Reset point labels
        super.changeSeriesNames(); // Reset series names
        super.changeSeriesLabels(); // Reset series labels
        super.changeName();
    }

    Vector getXVector(int series) {
        return view.dataSource.getRow(series * 2);
    }

    Vector getYVector(int series) {
        return view.dataSource.getRow((series * 2) + 1);
    }

    double getX(int series, int point) {
        Object num = view.dataSource.getDataItem(series * 2, point);
        // A cell that is not a Number, including null, becomes a RuntimeException with a bundled
        // message.
        try {
        return ((Number)num).doubleValue();
      }
      catch (Exception e) {
            throw new RuntimeException(JCChartBundle.string("jclass.chart.Key12"));
        }
    }

    double getY(int series, int point) {
        Object num = view.dataSource.getDataItem(series * 2 + 1, point);
        try {
        return ((Number)num).doubleValue();
      }
      catch (Exception e) {
            throw new RuntimeException(JCChartBundle.string("jclass.chart.Key12"));
        }
    }
}
