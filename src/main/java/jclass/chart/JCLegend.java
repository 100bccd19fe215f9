package jclass.chart;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;

import jclass.util.JCString;
import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

/**
 * The legend of a chart: for each data view shown in the legend, a group of items, the view's
 * name first, then one item per series (per bar set for hi-lo, HLOC and candle views), each with
 * the series' symbol and label. The subclass arranges the items in layoutLegend.
 */
public abstract class JCLegend extends ChartRegion {

    public static final int HORIZONTAL = 0, VERTICAL = 1;
    public static final String[] orientation_strings = { "Horizontal", "Vertical" };
    public static final int[] orientation_values = { HORIZONTAL, VERTICAL };
    public static final String[] anchor_strings = { "North", "South", "East", "West",
	"NorthEast", "NorthWest", "SouthEast", "SouthWest" };
    public static final int[] anchor_values = { 16, 32, 1, 2, 17, 18, 33, 34 };

    static final int SYMBOL_WIDTH = 20, SYMBOL_HEIGHT = 10;

    int anchor = JCChartComponent.EAST;
    int orientation = VERTICAL;
    /** Font metrics of the legend font, set by recalc. */
    int ascent, descent;
    /** The groups of items laid out by the last recalc. */
    JCVector groups = new JCVector();

    public int getAnchor() {
	return anchor;
    }

    public void setAnchor(int anchor) {
	this.anchor = anchor;
	setChanged(true, 2);
    }

    public int getOrientation() {
	return orientation;
    }

    public void setOrientation(int orientation) {
	this.orientation = orientation;
	setChanged(true, 2);
    }

    /** A title item is one that shows no series: a view's name or a placeholder. */
    boolean isTitleItem(JCLegendItem item) {
	return item.series == null;
    }

    /**
     * Arranges the groups of items: sets each item's pos, dim, symbolPos, textPos and
     * pickRectangle, and returns the size the items take.
     */
    public abstract Dimension layoutLegend(JCVector groups, boolean horizontal, Font font);

    /** Builds the items of the views and lays them out; the legend takes the size they need. */
    public void recalc() {
	JCChart chart = getParent();
	Font font = getFont();
	if (chart == null || font == null)
	    return;
	FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
	ascent = fm.getAscent();
	descent = fm.getDescent();
	groups = new JCVector();
	for (int v = 0; v < chart.data.size(); v++) {
	    ChartDataView view = (ChartDataView)chart.data.elementAt(v);
	    ChartDataViewSeries[] series = view.getSeries();
	    if (!view.getIsShowing() || !view.getIsShowingInLegend() || series == null)
		continue;
	    JCVector group = new JCVector();
	    JCLegendItem title = new JCLegendItem();
	    title.view = view;
	    title.contents = view.getName() == null ? "" : view.getName();
	    title.textDim = textSize(title.contents, fm);
	    group.addElement(title);
	    for (int s = 0; s < series.length; s += Math.max(1, view.getNumSeriesPerData())) {
		if (!series[s].getIsShowing() || !series[s].getIsShowingInLegend())
		    continue;
		JCLegendItem item = new JCLegendItem();
		item.view = view;
		item.series = series[s];
		item.contents = series[s].getRealLabel() != null ? series[s].getRealLabel() : series[s].getLabel();
		item.textDim = textSize(item.contents, fm);
		JCChartStyle style = series[s].getStyle();
		int size = style == null ? 0 : style.getSymbolSize();
		item.symbolDim = new Dimension(Math.max(SYMBOL_WIDTH, size), Math.max(SYMBOL_HEIGHT, size));
		group.addElement(item);
	    }
	    groups.addElement(group);
	}
	Dimension d = layoutLegend(groups, orientation == VERTICAL, font);
	int b = 2 * getBorderWidth();
	resize(d.width + b + insets.left + insets.right, d.height + b + insets.top + insets.bottom);
	setChanged(false, 0);
    }

    private Dimension textSize(Object contents, FontMetrics fm) {
	if (contents instanceof JCString)
	    return ((JCString)contents).getSize(getParent(), fm.getFont());
	String s = contents.toString();
	return s.length() == 0 ? new Dimension(0, 0) : new Dimension(fm.stringWidth(s), fm.getHeight());
    }

    /** Draws the background and border, then each item's symbol and text. */
    public void draw(Graphics g) {
	if (!isShowing || g == null || getParent() == null)
	    return;
	super.draw(g);
	Rectangle r = getDrawingArea();
	g.setFont(getFont());
	for (int i = 0; i < groups.size(); i++) {
	    JCVector group = (JCVector)groups.elementAt(i);
	    for (int j = 0; j < group.size(); j++) {
		JCLegendItem item = (JCLegendItem)group.elementAt(j);
		if (item.pos == null)
		    continue;
		int x = r.x + item.pos.x, y = r.y + item.pos.y;
		if (!isTitleItem(item) && item.symbolPos != null)
		    drawSymbol(g, item, x + item.symbolPos.x, y + item.symbolPos.y);
		if (item.textPos != null)
		    drawText(g, item, x + item.textPos.x, y + item.textPos.y);
	    }
	}
	setChanged(false, 0);
    }

    /** Areas get a filled box, the other types a line; plots and scatters show their symbol. */
    private void drawSymbol(Graphics g, JCLegendItem item, int x, int y) {
	JCChartStyle style = item.series.getStyle();
	if (style == null)
	    return;
	int w = item.symbolDim.width, h = item.symbolDim.height;
	int type = item.view.getChartType();
	if (type == 4 || type == 8 || type == 9 || type == 10 || type == 11 || type == 12) {
	    style.getFillStyle().fillRect(g, x, y, w, h);
	    return;
	}
	if (type != 1)
	    style.getLineStyle().draw(g, x, y + h / 2, x + w, y + h / 2);
	if ((type == 0 || type == 1) && style.getSymbolStyle().getShape() != JCSymbolStyle.NONE)
	    style.getSymbolStyle().draw(g, x + w / 2, y + h / 2, Math.min(style.getSymbolSize(), h));
    }

    private void drawText(Graphics g, JCLegendItem item, int x, int y) {
	g.setColor(getForeground());
	if (item.contents instanceof JCString)
	    ((JCString)item.contents).draw(getParent(), g, new Rectangle(x, y, item.textDim.width, item.textDim.height), 0);
	else
	    g.drawString(item.contents.toString(), x, y + ascent);
    }

    public void saveParams(String prefix, HTMLSaveDriver driver) {
	super.saveParams(prefix, driver);
	driver.writeParam(prefix + ".anchor", JCUtilConverter.fromEnum(JCChartComponent.EAST, anchor_strings, anchor_values),
			  JCUtilConverter.fromEnum(anchor, anchor_strings, anchor_values));
	driver.writeParam(prefix + ".orientation", JCUtilConverter.fromEnum(VERTICAL, orientation_strings, orientation_values),
			  JCUtilConverter.fromEnum(orientation, orientation_strings, orientation_values));
    }

    public void loadParams(String prefix, JCChart chart) {
	super.loadParams(prefix, chart);
	JCChartConverter c = JCChart.getConverter();
	anchor = c.toEnum(chart.getParam(prefix + ".anchor"), "legend anchor", anchor_strings, anchor_values, anchor);
	orientation = c.toEnum(chart.getParam(prefix + ".orientation"), "legend orientation",
			       orientation_strings, orientation_values, orientation);
    }
}
