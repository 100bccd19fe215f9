package jclass.chart;

import java.io.Serializable;

/**
 * Hi-Lo-Open-Close Chart Format: which ticks are shown, whether they span the full width, and
 * their length, which is the symbol size of each bar set's style.
 */
public class JCHLOCChartFormat implements Serializable, HTMLHandler
{
    boolean isOpenCloseFullWidth = false;
    boolean isShowingOpen = true;
    boolean isShowingClose = true;

    ChartDataView parent = null;

    public JCHLOCChartFormat()
    {
    }

    public JCHLOCChartFormat(ChartDataView parent)
    {
        this.parent = parent;
    }

    public boolean getIsOpenCloseFullWidth()
    {
        return isOpenCloseFullWidth;
    }

    public void setIsOpenCloseFullWidth(boolean b)
    {
        isOpenCloseFullWidth = b;
        changed();
    }

    public boolean getIsShowingOpen()
    {
        return isShowingOpen;
    }

    public void setIsShowingOpen(boolean b)
    {
        isShowingOpen = b;
        changed();
    }

    public boolean getIsShowingClose()
    {
        return isShowingClose;
    }

    public void setIsShowingClose(boolean b)
    {
        isShowingClose = b;
        changed();
    }

    /**
     * Returns the style of the bar set at the index (its hi series), or null without a parent.
     */
    public JCChartStyle getHLOCStyle(int series)
    {
        return parent == null ? null : parent.getChartStyle(series * parent.getNumSeriesPerData());
    }

    public void setHLOCStyle(int series, JCChartStyle style)
    {
        if (parent != null)
            parent.setChartStyle(series * parent.getNumSeriesPerData(), style);
    }

    /**
     * The length in pixels of the open and close ticks of a bar set; 0 draws none.
     */
    public int getTickSize(int series)
    {
        JCChartStyle style = getHLOCStyle(series);
        return style == null ? 0 : style.getSymbolSize();
    }

    private void changed()
    {
        if (parent != null)
            parent.setChanged(true, 2);
    }

    public void saveParams(String prefix, HTMLSaveDriver saver)
    {
        saver.writeParam(prefix + ".isOpenCloseFullWidth", false, isOpenCloseFullWidth);
        saver.writeParam(prefix + ".isShowingOpen", true, isShowingOpen);
        saver.writeParam(prefix + ".isShowingClose", true, isShowingClose);
    }

    public void loadParams(String prefix, JCChart chart)
    {
        JCChartConverter c = JCChart.getConverter();
        isOpenCloseFullWidth = c.toBoolean(chart.getParam(prefix + ".isOpenCloseFullWidth"), isOpenCloseFullWidth);
        isShowingOpen = c.toBoolean(chart.getParam(prefix + ".isShowingOpen"), isShowingOpen);
        isShowingClose = c.toBoolean(chart.getParam(prefix + ".isShowingClose"), isShowingClose);
        changed();
    }
}
