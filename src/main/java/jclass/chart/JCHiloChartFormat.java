package jclass.chart;

import java.io.Serializable;

/**
* The <CODE>JCHiloChartFormat</CODE> class contains information specific to
* HILO charts.
*/

public class JCHiloChartFormat implements Serializable, HTMLHandler
{
	/**
	 * Contains a reference to the data view object to which this
	 * HiloChartFormat object belongs.
	 */
	ChartDataView parent = null;

	public JCHiloChartFormat() {
	}
	public JCHiloChartFormat(ChartDataView dv) {
		parent = dv;
	}

	/**
	* Retrieves the HiloStyle at the specified HILO index, or
	* <CODE>null</CODE> if there is no parent data view.
	* @param idx index of the JCChartStyle to be returned
	*/
	public JCChartStyle getHiloStyle(int idx)
	{
		JCChartStyle cs = null;
		if (parent != null) {
			// Each hilo entry spans getNumSeriesPerData series, and its style is that of the first
			// series. For example, with 2 per data, index 3 maps to series 6.
			cs = parent.getChartStyle(idx * parent.getNumSeriesPerData());
		}
		return cs;
	}

	public void setHiloStyle(int idx, JCChartStyle style)
	{
		if (parent!= null) {
			parent.setChartStyle(idx * parent.getNumSeriesPerData(), style);
		}
		return;
	}

	// HTMLHandler methods
	public void saveParams(String prefix, HTMLSaveDriver saver)
	{
		int multiple = parent.getNumSeriesPerData();
		// The loop steps by whole hilo entries and saves each one as series1, series2 and so on.
		// It needs a parent data view, and getHiloStyle must return non-null.
		for (int i = 0; i < parent.getNumSeries(); i+=multiple) {
			JCChartStyle cs = getHiloStyle(i/multiple);
			cs.saveParams(prefix + ".series" + (i/multiple + 1), saver);
		}
	}
	public void loadParams(String prefix, JCChart chart)
	{
		int multiple = parent.getNumSeriesPerData();
		for (int i = 0; i < parent.getNumSeries(); i+=multiple) {
			JCChartStyle cs = getHiloStyle(i/multiple);
			cs.loadParams(prefix + ".series" + (i/multiple + 1), chart);
		}
	}
}
