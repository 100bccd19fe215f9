package jclass.chart;

import java.io.Serializable;

/**
 * Bar Chart Format.
 */
public class JCBarChartFormat implements Serializable, HTMLHandler
{
    /////////////////////////////////////////////////
    //  constants
    /////////////////////////////////////////////////

    /** Maximum value for bar cluster width */
    static public final int BAR_CLUSTER_WIDTH_MAX = 100;

    /** Minimum value for bar cluster overlap */
    static public final int BAR_CLUSTER_OVERLAP_MIN = -100;

    /** Maximum value for bar cluster overlap */
    static public final int BAR_CLUSTER_OVERLAP_MAX = 100;



    /////////////////////////////////////////////////
    //  fields
    /////////////////////////////////////////////////

    /** The width of the clusters, expressed as percentage */
    int clusterWidth = 80;

    /** The amount by which to overlap adjacent bar clusters  */
    int clusterOverlap = 0;

    /** Are the bars in this chart 100% stacked/clustered */
    boolean is100Percent = false;

    Changeable parent = null;


    /////////////////////////////////////////////////
    //  constructors
    /////////////////////////////////////////////////

    public JCBarChartFormat ()
    {
    }

    public JCBarChartFormat(Changeable parent)
    {
        this.parent = parent;
    }


    /////////////////////////////////////////////////
    //  cluster width methods
    /////////////////////////////////////////////////

    public int getClusterWidth()
    {
        return clusterWidth;
    }

    /**
     * Set the cluster width of this chart.  A cluster is a set of bars
     * which occupies a single 'cut' on the independent axis.
     *
     * @param width a percentage for the cluster width
     * @see #getClusterWidth()
     */
    public void setClusterWidth(int width)
    {
        // Accepts 0 to 100 inclusive; anything else throws and leaves the field unchanged.
        if (width < 0 || width > BAR_CLUSTER_WIDTH_MAX)
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key17"));

        // The compare and the store happen under one lock; the parent is notified after the lock
        // is released.
        synchronized(this) {
            if (width == clusterWidth)
                return;
            clusterWidth = width;
        }

        // A format with no parent can still be set, but nothing gets told to relayout.
        if (parent != null)
            parent.setChanged(true, 2);
    }


    /////////////////////////////////////////////////
    //  cluster overlap methods
    /////////////////////////////////////////////////

    public int getClusterOverlap()
    {
        return clusterOverlap;
    }

    /**
     * Set the cluster overlap for bars in a cluster.  Within a cluster,
     * each series may overlap the next by a certain percentage.
     *
     * @param overlap percentage value to overlap bars within a cluster
     * @see #getClusterOverlap()
     */
    public void setClusterOverlap(int overlap)
    {
        // Overlap may be negative, down to -100; the range includes both ends.
        if (overlap < BAR_CLUSTER_OVERLAP_MIN || overlap > BAR_CLUSTER_OVERLAP_MAX)
            throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key16"));

        synchronized(this) {
            if (overlap == clusterOverlap)
                return;
            clusterOverlap = overlap;
        }

        if (parent != null)
            parent.setChanged(true, 2);
    }


    /////////////////////////////////////////////////
    //  100 percent methods
    /////////////////////////////////////////////////

    public boolean get100Percent()
    {
        return is100Percent;
    }

    /**
     * Determines whether or not the bars in the chart/plot are stacked and
     * filled 100%.
     *
     * @param is_100_percent whether the bars are filled 100%
     * @see #get100Percent()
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


    ////////////////////////////////////////////////////////
    // HTMLHandler interface.
    ////////////////////////////////////////////////////////

    /**
     * Save functionality used to save instance data to HTML
     */
    public void saveParams(String prefix, HTMLSaveDriver saver)
    {
        // A new instance supplies the defaults, so writeParam can leave out values equal to them.
        JCBarChartFormat defaults = new JCBarChartFormat();

        saver.writeParam(prefix+".100Percent", defaults.is100Percent, is100Percent);
        saver.writeParam(prefix+".clusterWidth", defaults.clusterWidth, clusterWidth);
        saver.writeParam(prefix+".clusterOverlap", defaults.clusterOverlap, clusterOverlap);
    }

    /**
     * Load functionality used to load instance data from HTML
     */
    public void loadParams(String prefix, JCChart chart)
    {
        set100Percent(JCChart.getConverter().toBoolean(chart.getParam(prefix+".100Percent"), this.get100Percent()));
        // A missing parameter reuses the current value, which setClusterWidth skips as unchanged;
        // a value out of range throws.
        setClusterWidth(JCChart.getConverter().toInt(chart.getParam(prefix+".clusterWidth"), this.getClusterWidth()));
        setClusterOverlap(JCChart.getConverter().toInt(chart.getParam(prefix+".clusterOverlap"), this.getClusterOverlap()));
    }

}
