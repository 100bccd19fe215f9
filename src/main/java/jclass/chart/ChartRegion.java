/*
 * Holds one rectangular part of the chart with its bounds, colours, font and border, and draws its
 * background and border into a Graphics that the chart passes in. Colours and font left unset come
 * from the parent JCChart. Changes reach that chart through setChanged and updateParent, which
 * JCChart turns into a repaint and, for flag 2, a new layout at its next paint. Bounds are set by
 * reshape during the chart's layout, while saveParams and loadParams carry the user-fixed bounds,
 * colours, font and border through applet parameters.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

import jclass.util.JCUtilConverter;

/**
 * One rectangular element of a chart (chart area, axis, text, legend): its position and size in
 * the parent chart, its colours, font and border. It is not a Component: it draws into the
 * chart's Graphics, and its changes reach the chart as a repaint (flag 1) or a new layout (2).
 */
public abstract class ChartRegion extends TrackChange implements HTMLHandler {

    /**
     * Each constant equals its index, and border_strings and border_values must keep the same
     * order because saveParams and loadParams hand them together to the converter as name/value
     * pairs.
     */
    public static final int BORDER_NONE = 0, BORDER_PLAIN = 1, BORDER_IN = 2, BORDER_OUT = 3,
	BORDER_ETCHED_IN = 4, BORDER_ETCHED_OUT = 5;
    public static final String[] border_strings = { "None", "Plain", "In", "Out", "Etched_In", "Etched_Out" };
    public static final int[] border_values = { BORDER_NONE, BORDER_PLAIN, BORDER_IN, BORDER_OUT,
	BORDER_ETCHED_IN, BORDER_ETCHED_OUT };

    /** A border: one of the BORDER_ types, and its width in pixels. */
    static class Border implements Serializable {
	int type, width;

	Border(int type, int width) {
	    this.type = type;
	    this.width = width;
	}
    }

    /**
     * parent supplies the inherited colours and font and receives change notices; parentRegion is
     * only stored here.
     */
    JCChart parent = null;
    ChartRegion parentRegion = null;
    String name = null;
    boolean isShowing = true;
    boolean transparent = true;
    Color background = null, foreground = null;
    Font font = null;
    Border borderStyle = null;
    /**
     * Insets add space inside the border in getDrawingArea and are never drawn.
     */
    Insets insets = new Insets(0, 0, 0, 0);
    /**
     * Each bound starts at 0 and marked default. reshape changes only the value, so only bounds
     * whose isDefault loadParams has cleared are written by saveParams.
     */
    DerivedInt left = new DerivedInt(0, true), top = new DerivedInt(0, true),
	width = new DerivedInt(0, true), height = new DerivedInt(0, true);
    boolean numberLocalization = true;
    boolean needsRepaint = false;
    /**
     * Built on first use by getNumberFormatter and kept after that; transient, so it is not
     * serialized.
     */
    private transient JCChartNumberFormat numberFormatter;
    /**
     * Size at the last draw; it starts as 0 by 0, so sizeChanged reports false until the region is
     * first drawn with a positive width.
     */
    private transient Dimension drawnSize = new Dimension();

    public ChartRegion() {
    }

    public ChartRegion(JCChart parent) {
	this.parent = parent;
    }

    /**
     * The chart is copied from parentRegion once, here; if that region later gets another chart,
     * this one does not follow.
     */
    public ChartRegion(ChartRegion parentRegion) {
	setParentRegion(parentRegion);
	if (parentRegion != null)
	    parent = parentRegion.parent;
    }

    public JCChart getParent() {
	return parent;
    }

    public void setParent(JCChart parent) {
	this.parent = parent;
    }

    void setParentRegion(ChartRegion region) {
	parentRegion = region;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public boolean getIsShowing() {
	return isShowing;
    }

    public void setIsShowing(boolean isShowing) {
	// Setting the same value returns early so no layout is triggered.
	if (this.isShowing == isShowing)
	    return;
	this.isShowing = isShowing;
	setChanged(true, 2);
    }

    public Color getForeground() {
	// A null own colour falls back to the chart's when there is a parent; without one the null is
	// returned as is.
	return foreground != null || parent == null ? foreground : parent.getForeground();
    }

    public Color getBackground() {
	return background != null || parent == null ? background : parent.getBackground();
    }

    public Font getFont() {
	return font != null || parent == null ? font : parent.getFont();
    }

    public void setFont(Font f) {
	font = f;
	setChanged(true, 2);
    }

    public int getBorderType() {
	return borderStyle == null ? BORDER_NONE : borderStyle.type;
    }

    public int getBorderWidth() {
	return borderStyle == null ? 0 : borderStyle.width;
    }

    public boolean getNumberLocalization() {
	return numberLocalization;
    }

    public boolean getGroupingUsed() {
	return false;
    }

    public JCChartNumberFormat getNumberFormatter() {
	if (numberFormatter == null)
	    numberFormatter = new JCChartNumberFormat(this);
	return numberFormatter;
    }

    public int getLeft() {
	return left.value;
    }

    public int getTop() {
	return top.value;
    }

    public int getWidth() {
	return width.value;
    }

    public int getHeight() {
	return height.value;
    }

    public Point location() {
	return new Point(left.value, top.value);
    }

    public Dimension size() {
	return new Dimension(width.value, height.value);
    }

    public Dimension preferredSize() {
	return size();
    }

    public void move(int x, int y) {
	reshape(x, y, width.value, height.value);
    }

    public void resize(int w, int h) {
	reshape(left.value, top.value, w, h);
    }

    public void reshape(int x, int y, int w, int h) {
	left.value = x;
	top.value = y;
	width.value = w;
	height.value = h;
    }

    /** The area inside the border and insets, in the coordinates of the parent chart. */
    public Rectangle getDrawingArea() {
	// Example: left 10, width 100, border width 2, insets left 3 and right 4 give x 15 and width
	// 100 - 4 - 7 = 89; with no border the width counts as 0.
	int b = getBorderWidth();
	return new Rectangle(left.value + b + insets.left, top.value + b + insets.top,
			     width.value - 2 * b - insets.left - insets.right,
			     height.value - 2 * b - insets.top - insets.bottom);
    }

    /** Draws the background (unless transparent) and the border. */
    public void draw(Graphics g) {
	if (g == null || !isShowing)
	    return;
	Color bg = getBackground();
	// A transparent region, or one with no colour of its own or from the chart, leaves whatever is
	// beneath showing.
	if (!transparent && bg != null) {
	    g.setColor(bg);
	    g.fillRect(left.value, top.value, width.value, height.value);
	}
	int type = getBorderType();
	// Bevels are shaded from the background colour, light gray when there is none.
	Color c = bg == null ? Color.lightGray : bg;
	// Each pass draws a one-pixel ring, from the outside in; w and h are 1 smaller because
	// drawRect covers width + 1 pixels.
	for (int i = 0; i < getBorderWidth() && type != BORDER_NONE; i++) {
	    int x = left.value + i, y = top.value + i, w = width.value - 2 * i - 1, h = height.value - 2 * i - 1;
	    // For etched borders the outer half of the rings is raised and the inner half sunken for
	    // ETCHED_OUT, the reverse for ETCHED_IN. With width 4, rings 0 and 1 are outer; with width
	    // 1 none is, since 1 / 2 is 0.
	    boolean outer = i < getBorderWidth() / 2;
	    switch (type) {
	    case BORDER_PLAIN:
		g.setColor(getForeground() == null ? Color.black : getForeground());
		g.drawRect(x, y, w, h);
		break;
	    case BORDER_ETCHED_IN:
	    case BORDER_ETCHED_OUT:
		g.setColor(c);
		g.draw3DRect(x, y, w, h, outer == (type == BORDER_ETCHED_OUT));
		break;
	    // BORDER_IN and BORDER_OUT end up here: every ring is raised for OUT and sunken otherwise.
	    default:
		g.setColor(c);
		g.draw3DRect(x, y, w, h, type == BORDER_OUT);
	    }
	}
	drawnSize = size();
    }

    /** One lock for all regions of a chart, so layout and painting do not interleave. */
    public Object getRegionLock() {
	// JCChart.paint synchronizes on this, so all regions of one chart share the chart as their
	// lock; a region without a chart locks on itself.
	return parent == null ? this : parent;
    }

    /** Whether the size changed since the region was last drawn, so the chart must lay out anew. */
    public boolean sizeChanged() {
	// The null check covers a missing drawnSize, and width > 0 keeps a never-drawn region from
	// reporting a change.
	return drawnSize != null && !drawnSize.equals(size()) && drawnSize.width > 0;
    }

    /** Passes a change on to the parent chart: 2 lays the chart out anew, 1 repaints it. */
    public void updateParent(int changeFlag) {
	if (parent != null)
	    parent.setChanged(true, changeFlag);
    }

    public void setChanged(boolean isChanged, int changeFlag) {
	// The superclass records the change first, then the chart is told so it repaints or lays out
	// again.
	super.setChanged(isChanged, changeFlag);
	if (isChanged)
	    updateParent(changeFlag);
    }

    public Graphics getGraphics() {
	return parent == null ? null : parent.getGraphics();
    }

    public void repaint() {
	if (parent != null)
	    parent.repaint();
    }

    public void saveParams(String prefix, HTMLSaveDriver driver) {
	driver.writeParam(prefix + ".isShowing", true, isShowing);
	// The fields are written, not the getters, so colours and font inherited from the chart are
	// not saved.
	driver.writeParam(prefix + ".foreground", (Color)null, foreground);
	driver.writeParam(prefix + ".background", (Color)null, background);
	driver.writeParam(prefix + ".font", (Font)null, font);
	// The border type is written by name, so "None" is the default compared against.
	driver.writeParam(prefix + ".borderType", JCUtilConverter.fromEnum(BORDER_NONE, border_strings, border_values),
			  JCUtilConverter.fromEnum(getBorderType(), border_strings, border_values));
	driver.writeParam(prefix + ".borderWidth", 0, getBorderWidth());
	if (!left.isDefault)
	    driver.writeParam(prefix + ".left", left.value);
	if (!top.isDefault)
	    driver.writeParam(prefix + ".top", top.value);
	if (!width.isDefault)
	    driver.writeParam(prefix + ".width", width.value);
	if (!height.isDefault)
	    driver.writeParam(prefix + ".height", height.value);
    }

    public void loadParams(String prefix, JCChart chart) {
	JCChartConverter c = JCChart.getConverter();
	isShowing = c.toBoolean(chart.getParam(prefix + ".isShowing"), isShowing);
	foreground = c.toColor(chart.getParam(prefix + ".foreground"), foreground);
	background = c.toColor(chart.getParam(prefix + ".background"), background);
	// The font is replaced only when the parameter is present; the other reads fall back to the
	// current values.
	if (chart.getParam(prefix + ".font") != null)
	    font = JCUtilConverter.toFont(chart.getParam(prefix + ".font"));
	int type = c.toEnum(chart.getParam(prefix + ".borderType"), "borderType", border_strings, border_values, getBorderType());
	// borderStyle is always replaced, keeping the current type and width for whichever parameter
	// is absent.
	borderStyle = new Border(type, c.toInt(chart.getParam(prefix + ".borderWidth"), getBorderWidth()));
	DerivedInt[] dims = { left, top, width, height };
	String[] names = { ".left", ".top", ".width", ".height" };
	for (int i = 0; i < dims.length; i++)
	    if (chart.getParam(prefix + names[i]) != null) {
		dims[i].value = c.toInt(chart.getParam(prefix + names[i]), dims[i].value);
		// Clearing isDefault makes saveParams write this bound back.
		dims[i].isDefault = false;
	    }
	// Flag 2 makes the chart lay out again with the loaded values.
	setChanged(true, 2);
    }
}
