package jclass.chart;

import java.io.Serializable;
import java.util.Vector;

/**
 * Interprets the data source by rows: row 0 holds the shared X values and each later row holds the
 * Y values of one series, so source row r maps to series r-1.
 */
class ArrayDataInterpretation	extends DataInterpretation implements Serializable
{

    ArrayDataInterpretation(ChartDataView parent)
    {
      super(parent);
    }

  /**
   * Loads the specified data.
   */
    void loadData(Chartable ds)
    {
      int num_rows = ds.getNumRows();
      ChartDataViewSeries[] theSeries = null;
      // With fewer than two rows there is no Y row, so the view is cleared and gets no X array and
      // no series.
      if (num_rows < 2)
	ds = null;

      // create the array of series
      if (ds != null)
	theSeries = new ChartDataViewSeries[num_rows-1];

      // cache the old series so they can be re-used
      ChartDataViewSeries oldSeries[] = view.getSeries();

      // temporarily turn off updating (setting all the series is expensive)
      boolean oldVal = view.getIsBatched();
      // Batching stays on until every series is replaced, and the caller's previous batching state
      // is restored at the end rather than forced off.
      view.setIsBatched(true);

      // set the default x-array (we want those y-arrays to be
      // initialized to something for the code below)
      if (ds != null)
        view.setX(view.toDoubleArray(ds.getRow(0)));
      else
        view.setX(null);

      // loop through all rows, creating arrays of y-values in the series
      if (ds != null)
      {
         // Source rows 1..num_rows-1 fill series 0..num_rows-2; for example 4 rows give 3 series.
         for (int i = 0; i < num_rows-1; i++)
         {
	    // build array of y-values
	    double yvals[] = view.toDoubleArray(ds.getRow(i+1));

	  // reset values of old series if one already exists
	  // otherwise, create a new one
  	  ChartDataViewSeries series;
            if (i < oldSeries.length)
            {
              // Existing series objects are reused by index so their other settings survive a
              // reload; clearing the per-series X makes them use the shared X array again.
              series = oldSeries[i];
              series.setX(null);
              series.setY(yvals);
            }
            else
            {
              series = new ChartDataViewSeries(null, yvals, view);
	    // Only newly created series get a drawing order, equal to their index.
	    series.setDrawingOrder(i);
            }
            theSeries[i] = series;
         }
      }
      // add the series
      view.setSeries(theSeries);
      view.changed = true;

      // turn updating back to the original value
      view.setIsBatched(oldVal);
    }

  /**
   * Sets a value in the data source directly.
   */
  boolean editPoint(int series, int point, double yval)
    {
    // The series index is shifted by one because row 0 of the source is the X row.
    return ((EditableChartable)view.dataSource).setDataItem(series+1,
				    point, new Double(yval));
    }

  /**
   * Here the series index is a source row, so 0 means X and n means view series n-1.
   */
  void changeValue(int series, int point)
    {
      double newval = (((Number)(view.dataSource.getDataItem(series,
						point))).doubleValue());
      // the X values are the first entry if series == 0
      if (series == 0)
	view.getX()[point] = newval;
      else
	view.getSeries(series-1).getY()[point] = newval;
    view.setAutoLabelText(series, point);
    }

  /**
   * Grows the target array by one and fetches only the inserted value from the source; for
   * example, inserting at point 1 into [a,b,c] gives [a,new,b,c]. The point must lie between 0 and
   * the old length.
   */
  void addValue(int series, int point)
    {
      double oldvals[];
      // the X values are the first entry if series == 0
      if (series == 0)
	oldvals = view.getX();
      else
	oldvals = view.getSeries()[series-1].getY();
      int length = 0;
      if (oldvals != null)
	length = oldvals.length;
      // A null array counts as empty, so inserting at point 0 creates a one-element array.
      double newvals[] = new double[length+1];
      // copy the array up to the new point
      if (point != 0)
	System.arraycopy(oldvals, 0, newvals, 0, point);
      // get the new value
      newvals[point] = (((Number)(view.dataSource.getDataItem(series,
						    point))).doubleValue());
      // copy the rest of the old values
      if (point != newvals.length-1)
	System.arraycopy(oldvals, point, newvals, point+1,
			 newvals.length-point-1 );
      // the X values are the first entry if series ==  0
      if (series == 0)
	view.setX(newvals);
      else
      {
	view.getSeries()[series-1].setY(newvals);
        // add the new label
        view.addAutoLabels(series-1, point);
      }
    }

    /**
     * Same as addValue but inserts num consecutive values starting at pos; for example, pos 1 and
     * num 2 into [a,b] give [a,n1,n2,b].
     */
    void addColValues(int series, int pos, int num)
	{
      double oldvals[];
      // the X values are the first entry if series == 0
      if (series == 0)
	oldvals = view.getX();
      else
	oldvals = view.getSeries()[series-1].getY();
      int length = 0;
      if (oldvals != null)
	length = oldvals.length;
      double newvals[] = new double[length+num];
      // copy the array up to the new point
      if (pos != 0)
	System.arraycopy(oldvals, 0, newvals, 0, pos);
      // get the new value
	  for(int i=0; i<num; i++)
	    newvals[pos+i] = (((Number)(view.dataSource.getDataItem(series,
						    pos+i))).doubleValue());
      // copy the rest of the old values
      if (pos != newvals.length-num)
	System.arraycopy(oldvals, pos, newvals, pos+num,
			 newvals.length-pos-num );
      // the X values are the first entry if series ==  0
      if (series == 0)
	view.setX(newvals);
      else
	view.getSeries()[series-1].setY(newvals);
	}

    /**
     * Removes one element at point; the array must exist and be non-empty, and point must be in
     * range.
     */
    void removeValue(int series, int point)
    {
      double oldvals[] = null;
      // the X values are the first entry if series == 0
      if (series == 0)
	oldvals = view.getX();
      else
	oldvals = view.getSeries()[series-1].getY();
      double newvals[] = new double[oldvals.length-1];
      System.arraycopy(oldvals, 0, newvals, 0, point);
      System.arraycopy(oldvals, point+1, newvals, point,
		       newvals.length-point );
      // the X values are the first entry if series ==  0
      if (series == 0)
	view.setX(newvals);
      else
      {
	view.getSeries()[series-1].setY(newvals);
        // remove the obsolete label
        view.removeAutoLabels(series-1, point);
      }
    }

  /**
   * Replaces the whole X array or series Y array from the source row; point is not used.
   */
  void changeRow(int series, int point)
    {
      // build array of y-values
      double yvals[] = view.toDoubleArray(view.dataSource.getRow(series));

      // the X values are the first entry if series == 0
      if (series == 0) {
	view.setX(yvals);
      } else {
	view.getSeries(series-1).setY(yvals);
      }
    }

  /**
   * Inserting the X row adds no series; any other row becomes a new series appended to the view.
   */
  void addRow(int series, int point)
    {
      // do nothing if adding an x row
      if (series == 0)
	return;

      ChartDataViewSeries newSeries = new
	    ChartDataViewSeries(null, view.toDoubleArray(view.dataSource.getRow(series)), view);
      view.addSeries(newSeries);
    }

  void removeRow(int series, int point)
    {
      // do nothing if deleting an x row
      if (series == 0)
	return;

      // Source row series maps to view series series-1.
      view.removeSeries(series-1);
    }

    void changeColumn(int series, int pos)
	{
      super.changeColumn(series, pos);
	}

    void addColumn(int series, int point)
	{
      super.addColumn(series, point);
      }

    void removeColumn(int series, int point)
	{
	super.removeColumn(series, point);
	}

    void changePointLabel(int series, int point)
	{
	super.changePointLabel(series, point);
	}

  void changeSeriesName(int series, int point)
    {
      // do nothing if it's the X series
      if (series == 0)
	return;

      view.getSeries(series-1).setName(view.dataSource.getSeriesName(series));
    }

  void changeSeriesLabel(int series, int point)
    {
      // do nothing if it's the X series
      if (series == 0)
	return;

      view.getSeries(series-1).setLabel(view.dataSource.getSeriesLabel(series));
    }

    /**
     * The data is reloaded before labels and names are refreshed so that those refreshes apply to
     * the new series.
     */
    void reset(int series, int point)
	{
      loadData(view.dataSource);
      super.changePointLabels();
      super.changeSeriesNames();
      super.changeSeriesLabels();
      super.changeName();
	}

  Vector getXVector(int series)
    {
      return view.dataSource.getRow(0);
    }

  Vector getYVector(int series)
    {
      // Series indices are offset by one because row 0 is the X row.
      return view.dataSource.getRow(series+1);
    }

  double getX(int series, int point)
    {
    Object obj = view.dataSource.getDataItem(0, point);
    double xvalue = Double.NaN;
    try
       {
       xvalue = ((Number)obj).doubleValue();
       }
    catch (Exception e)
       {
       // Any non-Number source item, including null, is reported as a RuntimeException.
       throw new RuntimeException(JCChartBundle.string("jclass.chart.Key12"));
       }
    return xvalue;
    }

  double getY(int series, int point)
    {
    Object obj = view.dataSource.getDataItem(series+1, point);
    double yvalue = Double.NaN;
    try
       {
       yvalue = ((Number)obj).doubleValue();
       }
    catch (Exception e)
       {
       throw new RuntimeException(JCChartBundle.string("jclass.chart.Key12"));
       }
    return yvalue;
    }

}
