package jclass.chart;

/**
 * Base of the wrappers that hold one property of every data view: slot i belongs to the view
 * named MultiChart.DATA_RADIO_NAMES[i].
 */
public abstract class RadioDataWrapper extends RadioWrapper
{
    public RadioDataWrapper() {
	radioIds = MultiChart.DATA_RADIO_NAMES;
    }

    public abstract void setWrapperArraySize(int data_series);

    /** Copies the property of the given data view into slot i. */
    public abstract void setWrapperValue(int i, ChartDataView view);

    /** Applies slot i to the given data view. */
    public abstract void setPropertyValue(int i, ChartDataView view);
}
