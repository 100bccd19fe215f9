package jclass.chart;

/**
 * Chart data whose values can be changed, e.g. by dragging a point.
 */
public interface EditableChartable extends Chartable {

    /**
     * Stores value at row and column; false if the source does not take it.
     */
    boolean setDataItem(int row, int column, Object value);
}
