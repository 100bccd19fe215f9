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

    public JCHLOCChartFormat(ChartDataView parent)
    {
        this.parent = parent;
    }

    public boolean getIsOpenCloseFullWidth()
    {
        return isOpenCloseFullWidth;
    }

    public boolean getIsShowingOpen()
    {
        return isShowingOpen;
    }

    public boolean getIsShowingClose()
    {
        return isShowingClose;
    }

    /**
     * The length in pixels of the open and close ticks of a bar set: the symbol size of the
     * style of its hi series; 0 draws none, as does a format without a parent.
     */
    public int getTickSize(int series)
    {
        if (parent == null)
            return 0;
        JCChartStyle style = parent.getChartStyle(series * parent.getNumSeriesPerData());
        return style == null ? 0 : style.getSymbolSize();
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
        if (parent != null)
            parent.setChanged(true, 2);
    }
}
