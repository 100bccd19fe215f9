package jclass.chart;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import jclass.util.JCVector;

/**
 * One set of series drawn in one chart type against one X and one Y axis. The series come from
 * a data source (a Chartable) through its data interpretation.
 */
public class ChartDataView extends TrackChange implements HTMLHandler {

    /** Colours a line segment from its end points; null draws in the series style. */
    public interface ColorHandler {
	Color getColor(int x1, int y1, int x2, int y2);
    }

    public static final String[] chartType_strings = {
	"PLOT", "SCATTER_PLOT", "POLAR", "RADAR", "AREA_RADAR", "HILO", "HILO_OPEN_CLOSE",
	"CANDLE", "AREA", "BAR", "STACKING_BAR", "PIE", "STACKING_AREA" };
    public static final int[] chartType_values = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };

    JCChart chart;
    public Chartable dataSource;
    DataInterpretation interpretation;
    ChartDataViewSeries[] series = new ChartDataViewSeries[0];
    double[] x;
    String name;
    JCVector pointLabels = new JCVector();
    boolean autoLabel = false;
    Vector autoLabels = new Vector();

    /** The Y (or X) value that marks a missing point. */
    public double holeValue = Double.MAX_VALUE;
    JCAxis xaxis, yaxis;
    int chartType = 0;
    boolean drawFrontPlane = true;
    int pickFocus = 0;
    MinMax xLimits = new JCChartLimits();
    MinMax yLimits = new JCChartLimits();
    ColorHandler colorHandler;

    boolean isBatched = false;
    boolean isShowing = true;
    boolean isShowingInLegend = true;
    boolean isInverted = false;
    boolean fastUpdate = false;
    boolean bufferPlotData = true;
    Color outlineColor = Color.black;
    JCVector styles = new JCVector();
    JCBarChartFormat barFormat;
    JCCandleChartFormat candleFormat;
    JCHLOCChartFormat hlocFormat;
    JCAreaChartFormat areaFormat;
    JCPieChartFormat pieFormat;

    public void recalc() {
    }

    /**
     * Marks the view changed and, unless it is batched, passes the change on to the chart: the
     * chart area redraws or lays out, and the chart lays out its legend anew.
     */
    public void setChanged(boolean isChanged, int changeFlag) {
	super.setChanged(isChanged, changeFlag);
	if (isChanged && !isBatched && chart != null) {
	    chart.chartArea.setChanged(true, changeFlag);
	    chart.setChanged(true, changeFlag | 2);
	}
    }

    // Data --------------------------------------------------------------

    /**
     * Takes the series, X values, names and labels from a data source; null clears the series.
     */
    public void setDataSource(Chartable source) {
	dataSource = source;
	if (source == null) {
	    interpretation = null;
	    x = null;
	    setSeries(null);
	    return;
	}
	if (source instanceof InputStreamDataSource) {
	    holeValue = ((InputStreamDataSource)source).getHoleValue();
	}
	boolean batched = isBatched;
	isBatched = true;
	interpretation = DataInterpretation.getData(this, source);
	interpretation.changePointLabels();
	interpretation.changeSeriesNames();
	interpretation.changeSeriesLabels();
	interpretation.changeName();
	setIsBatched(batched);
    }

    public Chartable getDataSource() {
	return dataSource;
    }

    /**
     * Passes an edit of a series point on to an editable data source; false if the source is not
     * editable or refuses the value.
     */
    boolean editPoint(ChartDataViewSeries s, int point, double value) {
	if (!(dataSource instanceof EditableChartable) || interpretation == null) {
	    return false;
	}
	return interpretation.editPoint(getSeriesIndex(s), point, value);
    }

    double[] toDoubleArray(Vector v) {
	if (v == null) {
	    return null;
	}
	double[] d = new double[v.size()];
	for (int i = 0; i < d.length; i++) {
	    Object o = v.elementAt(i);
	    d[i] = o instanceof Number ? ((Number)o).doubleValue() : holeValue;
	}
	return d;
    }

    public double[] getX() {
	return x;
    }

    public void setX(double[] x) {
	this.x = x;
	setChanged(true, 130);
    }

    public double[] getXArrayCopy() {
	return x == null ? null : x.clone();
    }

    public ChartDataViewSeries[] getSeries() {
	return series;
    }

    public ChartDataViewSeries getSeries(int i) {
	return i < 0 || i >= series.length ? null : series[i];
    }

    public void setSeries(ChartDataViewSeries[] s) {
	series = s == null ? new ChartDataViewSeries[0] : s;
	setChanged(true, 162);
    }

    public void addSeries(ChartDataViewSeries s) {
	ChartDataViewSeries[] n = new ChartDataViewSeries[series.length + 1];
	System.arraycopy(series, 0, n, 0, series.length);
	n[series.length] = s;
	s.parent = this;
	setSeries(n);
    }

    public void removeSeries(int i) {
	if (i < 0 || i >= series.length) {
	    return;
	}
	ChartDataViewSeries[] n = new ChartDataViewSeries[series.length - 1];
	System.arraycopy(series, 0, n, 0, i);
	System.arraycopy(series, i + 1, n, i, n.length - i);
	setSeries(n);
    }

    public int getNumSeries() {
	return series.length;
    }

    public int getSeriesIndex(ChartDataViewSeries s) {
	for (int i = 0; i < series.length; i++) {
	    if (series[i] == s) {
		return i;
	    }
	}
	return -1;
    }

    /**
     * How many series make one data item: 2 for hi-lo, 4 for hi-lo-open-close and candle.
     */
    public int getNumSeriesPerData() {
	return chartType == 5 ? 2 : (chartType == 6 || chartType == 7 ? 4 : 1);
    }

    /**
     * The first point that every series has (x) and the last (y); null without series.
     */
    public Point getFirstLast() {
	if (series.length == 0) {
	    return null;
	}
	Point p = new Point(0, Integer.MAX_VALUE);
	for (int i = 0; i < series.length; i++) {
	    p.x = Math.max(p.x, series[i].getFirstPoint());
	    p.y = Math.min(p.y, series[i].getLastPoint());
	}
	return p;
    }

    // Names and labels ---------------------------------------------------

    public JCChart getParent() {
	return chart;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
	setChanged(true, 32);
    }

    public String[] getPointLabels() {
	String[] s = new String[pointLabels.size()];
	pointLabels.copyInto(s);
	return s;
    }

    public void setPointLabels(String[] labels) {
	pointLabels.removeAllElements();
	for (int i = 0; labels != null && i < labels.length; i++) {
	    pointLabels.addElement(labels[i]);
	}
	setChanged(true, 2);
    }

    public boolean getAutoLabel() {
	return autoLabel;
    }

    /**
     * Shows each point's value in a chart label above it.
     */
    public void setAutoLabel(boolean autoLabel) {
	this.autoLabel = autoLabel;
	makeAutoLabels();
    }

    void setAutoLabelText(int row, int point) {
	makeAutoLabels();
    }

    void addAutoLabels(int series, int point) {
	makeAutoLabels();
    }

    void removeAutoLabels(int series, int point) {
	makeAutoLabels();
    }

    /**
     * Puts one label per shown point into the chart's labels, in place of the old ones.
     */
    void makeAutoLabels() {
	if (chart == null) {
	    return;
	}
	for (int i = 0; i < autoLabels.size(); i++) {
	    chart.labels.removeElement(autoLabels.elementAt(i));
	}
	autoLabels.removeAllElements();
	for (int s = 0; autoLabel && s < series.length; s++) {
	    double[] y = series[s].getY();
	    for (int p = 0; y != null && p < y.length; p++) {
		if (y[p] == holeValue) {
		    continue;
		}
		JCChartLabel l = new JCChartLabel(java.text.NumberFormat.getInstance().format(y[p]), false);
		l.setParent(chart);
		l.setDataView(this);
		l.setDataIndex(new JCDataIndex(this, series[s], s, p));
		l.setAttachMethod(JCChartLabel.ATTACH_DATAINDEX);
		l.setAnchor(JCChartLabel.NORTH);
		autoLabels.addElement(l);
		chart.labels.addElement(l);
	    }
	}
	setChanged(true, 2);
    }

    // Type, axes and looks -----------------------------------------------

    public int getChartType() {
	return chartType;
    }

    public void setChartType(int type) {
	chartType = type;
	setChanged(true, 2);
    }

    /** Bar and stacking bar are drawn in their own 3-D pass. */
    public boolean is3DChartType() {
	return chartType == 9 || chartType == 10;
    }

    public boolean getIsShowing() {
	return isShowing;
    }

    public void setIsShowing(boolean b) {
	isShowing = b;
	setChanged(true, 2);
    }

    public boolean getIsShowingInLegend() {
	return isShowingInLegend;
    }

    public void setIsShowingInLegend(boolean b) {
	isShowingInLegend = b;
	setChanged(true, 32);
    }

    public boolean getIsInverted() {
	return isInverted;
    }

    /**
     * Inverted, the X axis runs up the chart and the Y axis across.
     */
    public void setIsInverted(boolean b) {
	isInverted = b;
	if (xaxis != null) {
	    xaxis.setIsVertical(b);
	}
	if (yaxis != null) {
	    yaxis.setIsVertical(!b);
	}
	setChanged(true, 2);
    }

    public boolean getDrawFrontPlane() {
	return drawFrontPlane;
    }

    public void setDrawFrontPlane(boolean b) {
	drawFrontPlane = b;
	setChanged(true, 2);
    }

    public boolean getIsBatched() {
	return isBatched;
    }

    /**
     * While batched, changes are only marked; ending the batch passes a pending change on.
     */
    public void setIsBatched(boolean b) {
	isBatched = b;
	if (!b && changed) {
	    setChanged(true, 2);
	}
    }

    public JCAxis getXAxis() {
	return xaxis;
    }

    public void setXAxis(JCAxis a) {
	xaxis = a;
	setChanged(true, 2);
    }

    public JCAxis getYAxis() {
	return yaxis;
    }

    public void setYAxis(JCAxis a) {
	yaxis = a;
	setChanged(true, 2);
    }

    /**
     * The style of series i; a series without one gets the chart's next default style.
     */
    public JCChartStyle getChartStyle(int i) {
	JCChartStyle s = i < styles.size() ? (JCChartStyle)styles.elementAt(i) : null;
	if (s == null) {
	    s = new JCChartStyle(chart);
	    s.addParent(this);
	    styles.setElementAt(i, s);
	}
	return s;
    }

    public void setChartStyle(int i, JCChartStyle s) {
	if (i < 0) {
	    return;
	}
	if (s != null) {
	    s.addParent(this);
	}
	styles.setElementAt(i, s);
	setChanged(true, 33);
    }

    public Color getOutlineColor() {
	return outlineColor;
    }

    public boolean getFastUpdate() {
	return fastUpdate;
    }

    public boolean getBufferPlotData() {
	return bufferPlotData;
    }

    public JCBarChartFormat getBarChartFormat() {
	if (barFormat == null) {
	    barFormat = new JCBarChartFormat(this);
	}
	return barFormat;
    }

    public JCCandleChartFormat getCandleChartFormat() {
	if (candleFormat == null) {
	    candleFormat = new JCCandleChartFormat(this);
	}
	return candleFormat;
    }

    public JCHLOCChartFormat getHLOCChartFormat() {
	if (hlocFormat == null) {
	    hlocFormat = new JCHLOCChartFormat(this);
	}
	return hlocFormat;
    }

    public JCAreaChartFormat getAreaChartFormat() {
	if (areaFormat == null) {
	    areaFormat = new JCAreaChartFormat(this);
	}
	return areaFormat;
    }

    public JCPieChartFormat getPieChartFormat() {
	if (pieFormat == null) {
	    pieFormat = new JCPieChartFormat(this);
	}
	return pieFormat;
    }

    // Limits and coordinates ---------------------------------------------

    /**
     * Finds the range of the shown series and hands it to the axes. A stacking area chart
     * stacks the Y values first.
     */
    void calcLimits() {
	xLimits = new JCChartLimits();
	yLimits = new JCChartLimits();
	for (int i = 0; i < series.length; i++) {
	    if (series[i].getIsShowing()) {
		series[i].getXMinMax(xLimits);
		if (series[i].getIsIncluded()) {
		    series[i].getYMinMax(yLimits);
		}
	    }
	}
	Point fl = getFirstLast();
	if ((chartType == 12 || chartType == 10) && fl != null && fl.y >= fl.x) {
	    int n = fl.y + 1;
	    // the stacked extremes take in every value, and a 100% stack none of the raw ones
	    yLimits = new JCChartLimits();
	    ChartDrawUtil.calcStackingInfo(new double[n], new double[n], new double[n],
					   new double[series.length][n], fl.x, fl.y, series, chartType == 10
					   ? getBarChartFormat().get100Percent() : getAreaChartFormat().get100Percent(),
					   holeValue, yLimits, yaxis);
	}
	if (xaxis != null) {
	    xaxis.setLimits(xLimits);
	}
	if (yaxis != null) {
	    yaxis.setLimits(yLimits);
	}
    }

    void clearLimits() {
	if (xaxis != null) {
	    xaxis.clearLimits();
	}
	if (yaxis != null) {
	    yaxis.clearLimits();
	}
    }

    /**
     * Sets x and y to the ranges the axes show, the bounds that drawing clips to.
     */
    void getDataBounds(MinMax x, MinMax y) {
	if (xaxis != null && x != null) {
	    x.min = xaxis.min.value;
	    x.max = xaxis.max.value;
	}
	if (yaxis != null && y != null) {
	    y.min = yaxis.min.value;
	    y.max = yaxis.max.value;
	}
    }

    /**
     * The point of the chart where the data coordinate (x,y) is drawn.
     */
    public Point dataCoordToCoord(double x, double y) {
	Rectangle r = chart.chartArea.getDrawingArea();
	int px = xaxis.toPixel(x), py = yaxis.toPixel(y);
	return xaxis.isVertical ? new Point(r.x + py, r.y + px) : new Point(r.x + px, r.y + py);
    }

    /**
     * The point of the chart where the view's draw object draws the indexed point; without one,
     * where its raw (x,y) maps through the axes.
     */
    public Point dataIndexToCoord(JCDataIndex i) {
	ChartDraw draw = chart.chartArea.getDrawable(this);
	Point p = draw == null ? null : draw.unpick(i.getPoint(), i.getSeriesIndex());
	if (p != null) {
	    Rectangle r = chart.chartArea.getDrawingArea();
	    return new Point(r.x + p.x, r.y + p.y);
	}
	ChartDataViewSeries s = getSeries(i.getSeriesIndex());
	return dataCoordToCoord(s.getX(i.getPoint()), s.getY(i.getPoint()));
    }

    // Parameters ---------------------------------------------------------

    public void saveParams(String prefix, HTMLSaveDriver out) {
	ChartDataView def = new ChartDataView();
	// the data itself goes under the prefix, on one line, as JCChartApplet reads it back
	if (dataSource instanceof InputStreamDataSource) {
	    out.writeParam(prefix, ((InputStreamDataSource)dataSource).buildDataSourceString().replace('\n', ' '));
	}
	out.writeParam(prefix + ".name", (String)null, name);
	out.writeParam(prefix + ".chartType", jclass.util.JCUtilConverter.fromEnum(def.chartType,
			chartType_strings, chartType_values),
		       jclass.util.JCUtilConverter.fromEnum(chartType, chartType_strings, chartType_values));
	out.writeParam(prefix + ".isShowing", def.isShowing, isShowing);
	out.writeParam(prefix + ".isShowingInLegend", def.isShowingInLegend, isShowingInLegend);
	out.writeParam(prefix + ".isInverted", def.isInverted, isInverted);
	out.writeParam(prefix + ".holeValue", def.holeValue, holeValue);
	out.writeParam(prefix + ".xaxis", chart == null ? null : chart.chartArea.getXAxis(0), xaxis);
	out.writeParam(prefix + ".yaxis", chart == null ? null : chart.chartArea.getYAxis(0), yaxis);
	for (int i = 0; i < series.length; i++) {
	    series[i].saveParams(prefix + ".series" + (i + 1), out);
	}
    }

    public void loadParams(String prefix, JCChart c) {
	JCChartConverter conv = JCChart.getConverter();
	setName(c.getParam(prefix + ".name") == null ? name : c.getParam(prefix + ".name"));
	setChartType(conv.toEnum(c.getParam(prefix + ".chartType"), "chartType", chartType_strings,
				 chartType_values, chartType));
	setIsShowing(conv.toBoolean(c.getParam(prefix + ".isShowing"), isShowing));
	setIsShowingInLegend(conv.toBoolean(c.getParam(prefix + ".isShowingInLegend"), isShowingInLegend));
	setIsInverted(conv.toBoolean(c.getParam(prefix + ".isInverted"), isInverted));
	holeValue = conv.toDouble(c.getParam(prefix + ".holeValue"), holeValue);
	setXAxis(conv.toAxis(c, c.getParam(prefix + ".xaxis"), xaxis));
	setYAxis(conv.toAxis(c, c.getParam(prefix + ".yaxis"), yaxis));
	for (int i = 0; i < series.length; i++) {
	    series[i].loadParams(prefix + ".series" + (i + 1), c);
	}
    }
}
