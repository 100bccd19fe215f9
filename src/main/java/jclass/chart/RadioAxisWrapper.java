package jclass.chart;

/**
 * Base of the wrappers that hold one property of every axis: slot i belongs to the axis whose id
 * is MultiChart.AXIS_RADIO_IDS[i].
 */
public abstract class RadioAxisWrapper extends RadioWrapper
{
    public RadioAxisWrapper() {
	radioIds = MultiChart.AXIS_RADIO_IDS;
    }

    public abstract void setWrapperArraySize(int num_series);

    /** Copies the property of the given axis into slot i. */
    public abstract void setWrapperValue(int i, JCAxis axis);

    /** Applies slot i to the given axis. */
    public abstract void setPropertyValue(int i, JCAxis axis);
}
