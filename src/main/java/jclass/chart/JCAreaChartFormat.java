package jclass.chart;

import java.io.Serializable;

/**
 * Area Chart Format: whether a stacking area chart fills 100%.
 */
public class JCAreaChartFormat implements Serializable, HTMLHandler
{
    /** Are the areas in this chart 100% stacked */
    boolean is100Percent = false;

    Changeable parent = null;

    public JCAreaChartFormat(Changeable parent)
    {
        this.parent = parent;
    }

    public boolean get100Percent()
    {
        return is100Percent;
    }

    /**
     * Determines whether or not the areas in the chart are stacked and filled 100%.
     */
    public void set100Percent(boolean is_100_percent)
    {
        synchronized(this) {
            if (is100Percent == is_100_percent)
                return;
            is100Percent = is_100_percent;
        }

        if (parent != null)
            parent.setChanged(true, 2);
    }

    public void saveParams(String prefix, HTMLSaveDriver saver)
    {
        saver.writeParam(prefix+".100Percent", false, is100Percent);
    }

    public void loadParams(String prefix, JCChart chart)
    {
        set100Percent(JCChart.getConverter().toBoolean(chart.getParam(prefix+".100Percent"), this.get100Percent()));
    }
}
