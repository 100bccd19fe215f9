package jclass.chart;

/**
  * The TrendCustomizer class provides a higher-level interface to the
  * capabilities of the JCChart component.
  *<p>
  * It works on the chart's DataView[], which represents all the data on
  * the graph, and applies axis, orientation and chart type settings to
  * the views.
  */
public class TrendCustomizer {

   /**
     *Create a Customizer.
     *
     *@param c the chart to customize.
     */
    public TrendCustomizer(JCChart c) {
	chart = c; 
    }

    /**
      * Set the Y axis of every <code>ChartDataView</code> to <code>null</code>.
      * Use <code>setYAxis()</code> to set it to a valid JCAxis.
     */
     public void clearYAxes() {
 	ChartDataView views[] = chart.getDataView();
	// Does nothing when the chart has no data views; the same holds for every loop below.
	for (int i = 0; i < views.length; i++) {
	    views[i].setYAxis(null);
	}
    }

    /**
      * Set the X axis of every <code>ChartDataView</code> to <code>null</code>.
      * Use <code>setXAxis()</code> to set it to a valid JCAxis.
     */
    public void clearXAxes() {
 	ChartDataView views[] = chart.getDataView();
 	for (int i = 0; i < views.length; i++) {
	    views[i].setXAxis(null);
	}
    }

    /**
     * Set the orientation of the axis.
     * @param b true if the right or top should be the "minimum."
     */
    public void setAxesOrientation(boolean b) {
 	ChartDataView views[] = chart.getDataView();
 	for (int i = 0; i < views.length; i++) {
	    views[i].setIsInverted(b);
	}
    }

    /**
      * Set all chartViews to the given type.
     * @param i the chart type
     */
    public void setChartType(int i) {
 	ChartDataView views[] = chart.getDataView();
 	for (int j = 0; j < views.length; j++) {
	    views[j].setChartType(i);
	}
    }

    /**
      * Set the <code>ChartDataView</code> with the given <code>index</code> to
      * the given type.
      *@param index an <code>int</code> value
      *@param i the chart type
     */
    public void setChartViewType(int index, int i) {
 	ChartDataView views[] = chart.getDataView();
	// Rejects indexes outside the current data view array before any view is changed; an empty
	// array rejects every index.
	if (index < 0 || index > (views.length - 1)) {
            throw new IllegalArgumentException("Index must be " +
	      " 0 <= index <= list.length -1");
	} else {
            views[index].setChartType(i);
	}
    }

    private JCChart chart;			// The chart we're editing.
}
