package jclass.chart;

/**
 * An object that is told when one of its properties changes. The flag tells the kind of change:
 * 1 redraw, 2 new layout, and the further bits that the chart parts combine with them.
 */
public interface Changeable {

    void setChanged(boolean isChanged, int changeFlag);
}
