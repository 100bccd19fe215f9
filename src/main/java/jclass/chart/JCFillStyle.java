package jclass.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

import jclass.util.JCUtilConverter;

/**
* The <CODE>JCFillStyle</CODE> class controls how a {@link JCChartStyle} is
* filled: a color, a fill pattern type and an optional tile image.
*/
public class JCFillStyle extends JCStyle implements HTMLHandler
{
	/**
	* Fill color
	*/
	Color color		= null;
	/**
	* Contains the fill pattern type for this object. It is basically a way of
	* adding fill for a series.
	*
	* <p><b>Enumration:</b><UL>
	* <LI>JCFillStyle.NONE
	* <LI>JCFillStyle.SOLID
	* <LI>JCFillStyle.PER_25
	* <LI>JCFillStyle.PER_50
	* <LI>JCFillStyle.PER_75
	* <LI>JCFillStyle.HORIZ_STRIPE
	* <LI>JCFillStyle.VERT_STRIPE
	* <LI>JCFillStyle.STRIPE_45
	* <LI>JCFillStyle.STRIPE_135
	* <LI>JCFillStyle.DIAG_HATCHED
	* <LI>JCFillStyle.CROSS_HATCHED
	* </UL>
	*/
	int pattern		= SOLID;
	/**
	 * Index into the default colors of the last default color used when
	 * this style was made.
	 */
	int colorIndex;
	/**
	* Image
	*/
	Image image		= null;

	// Legal values for pattern
	/** No fill (i.e. transparent) */
	public static final int NONE = 0;
	/** Solid (i.e. opaque) fill */
	public static final int SOLID = 1;
	/** 25% solid color with 75% a transparent black */
	public static final int PER_25 = 2;
	/** 50% solid color with 50% a transparent black */
	public static final int PER_50 = 3;
	/** 75% solid color with 25% a transparent black */
	public static final int PER_75 = 4;
	/** Horiz stripes */
	public static final int HORIZ_STRIPE = 5;
	/** Vert stripes */
	public static final int VERT_STRIPE = 6;
	/** 45 degree stripes */
	public static final int STRIPE_45 = 7;
	/** 135 degree stripes */
	public static final int STRIPE_135 = 8;
	/** Diagonal crosshatch */
	public static final int DIAG_HATCHED = 9;
	/** Normal crosshatching */
	public static final int CROSS_HATCHED = 10;

	/**
	 * Constructor that sets the style to the specified fill color and pattern.
	 */
	public JCFillStyle(Color color, int pattern) {
		this.color = color;
		this.pattern = pattern;
	}
	/**
	 * The order must match fillPattern_values index for index, because the two arrays are used
	 * together for enum conversion.
	 */
	public static final String[] fillPattern_strings =
	{
		"None", "Solid", "Per_25", "Per_50", "Per_75",
		"Horiz_Stripe", "Vert_Stripe", "Stripe_45", "Stripe_135",
		"Diag_Hatched", "Cross_Hatched"
	};
	public static final int[] fillPattern_values =
	{ NONE, SOLID, PER_25, PER_50, PER_75,
	  HORIZ_STRIPE, VERT_STRIPE, STRIPE_45, STRIPE_135,
	  DIAG_HATCHED, CROSS_HATCHED	};

	/**
	 * Constructs a default fill style
	 * @return a <CODE>JCFillStyle</CODE> with a new default color, and default fill pattern.
	 * @see #getDefaultColor
	 * @see #getDefaultPattern
	 */
	public static JCFillStyle makeDefault(JCChart chart) {
		return makeDefault(chart, false);
	}
	
	public static JCFillStyle makeDefault(JCChart chart, boolean ignoreChartState) {
		JCFillStyle fs = new JCFillStyle(getDefaultColor(chart,ignoreChartState),
										 getDefaultPattern(chart));
		int idx = 0;
		if (chart != null) {
			idx = chart.getFillColorIndex();
			if (idx == 0) {
				// With no chart the index stays 0. Otherwise the chart's index is already one past
				// the color just taken, so it is stepped back by one, wrapping from 0 to the last
				// slot. For example, a chart index of 0 gives defaultColors.length - 1, and 3
				// gives 2.
				idx = defaultColors.length - 1;
			} else {
				idx--;
			}
		}
		fs.colorIndex = idx;
		return fs;
	}

	/**
	* Draws a rectangle with the color of this FillStyle
	* @param g the Graphics object to draw on
	* @param x the x position
	* @param y the y position
	* @param w the width
	* @param h the height
	*/
	public void drawRect(Graphics g, int x, int y, int w, int h)
	{
		// The color is set only when the Graphics holds a different instance, which avoids a
		// redundant setColor on every call.
		if (g.getColor() != color)
			g.setColor(color);
		g.drawRect(x, y, w, h);
	}

	/**
	* Fills a rectangle with the color of this FillStyle
	* @param g the Graphics object to draw on
	* @param x the x position
	* @param y the y position
	* @param w the width
	* @param h the height
	*/
	public void fillRect(Graphics g, int x, int y, int w, int h)
	{
		if (g.getColor() != color)
			g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	/**
	* Tiles the image of this FillStyle along a vertical or horizontal rectangle
	* @param g the Graphics object to draw on
	* @param x the x position
	* @param y the y position
	* @param w the width
	* @param h the height
	* @param vertical if true, fill rectangle vertically
	* @param invert if true, tile from the opposite end
	*/
	// Note that this function doesn't handle the 0 height case very well!
	public void fillImageRect(Graphics g, int x, int y, int w, int h,
		boolean vertical, boolean invert)
	{
		// An image whose size is not known yet (still loading) has no tile step, so nothing is drawn.
		if (image == null || image.getWidth(null) <= 0 || image.getHeight(null) <= 0)
			return;

		// Set a clip bounds
		Graphics g2 = g.create();
		// The clip applies to a copy of the Graphics, so tiles that overflow the rectangle are cut
		// off and the caller's clip is left untouched.
		g2.clipRect(x, y, w, h);

		int ih = image.getHeight(null);
		int iw = image.getWidth(null);

		if (!vertical)
		{
			// The tile is centered across the width. For example, w=20 and iw=8 gives ix = x+6.
			int ix = x + (w-iw)/2;
			if (invert)
			{
				int iy;
				// Tiles step upward from the bottom edge. The extra draw after the loop places a
				// final tile at or above y, so the top is covered and the clip trims it.
				for (iy = y + h - ih; iy > y; iy -= ih)
					g2.drawImage(image, ix, iy, null);
				g2.drawImage(image, ix, iy, null);
			}
			else
			{
				// Tiles start one pixel below y and step down until they pass the bottom edge.
				for (int iy = y + 1; iy < y + h; iy += ih)
					g2.drawImage(image, ix, iy, null);
			}
		}
		else
		{
			int iy = y + (h-ih)/2;
			if (invert)
			{
				// In vertical mode, invert tiles left to right from x+1, the opposite of the
				// horizontal case.
				for (int ix = x + 1; ix < x + w; ix += iw)
					g2.drawImage(image, ix, iy, null);
			}
			else
			{
				int ix;
				// Tiles step left from the right edge. The extra draw after the loop covers the
				// leftmost part.
				for (ix = x + w - iw; ix > x; ix -= iw)
					g2.drawImage(image, ix, iy, null);
				g2.drawImage(image, ix, iy, null);
			}
		}
		// Dispose the clipped graphics copy
		g2.dispose();
	}

	/**
	 * Fills a rectangle and outlines it using the FillStyle's outline color.
	 * Same as calling {@link #fillOutlineRect(Graphics,int,int,int,int,Color)
	 *                      fillOutlineRect(g, x, y, w, h, null)}.
	 * @param g the Graphics object to draw on
	 * @param x the x position
	 * @param y the y position
	 * @param w the width
	 * @param h the height
	 */
	public void fillOutlineRect(Graphics g, int x, int y, int w, int h) {
		fillOutlineRect( g, x, y, w, h, null );
	}

	/**
	 * Draws an outlined rectangle using the fill style and specified outline color.
	 * @param g the Graphics object to draw on
	 * @param x the x position
	 * @param y the y position
	 * @param w the width
	 * @param h the height
	 * @param c outline color, or <CODE>null</CODE> for a contrasting color
	 */
	public void fillOutlineRect(Graphics g, int x, int y, int w, int h, Color c) {
		fillRect(g, x, y, w, h);
		drawOutlineRect( g, x, y, w, h, c );
	}
	
	/**
	 * Draws an outlined rectangle using the specified outline color.  The
	 * outline must have been previously filled (i.e. colors the rectangle area).
	 * If no outline color is given, a contrasting color is calculated.
	 * 
	 * @param g the Graphics object to draw on
	 * @param x the x position
	 * @param y the y position
	 * @param w the width
	 * @param h the height
	 * @param c outline color
	 */
	public void drawOutlineRect(Graphics g, int x, int y, int w, int h, Color c) {
		if (null == c) {
			c = calcOutlineColor();
		}
		if (g.getColor() != c) {
			g.setColor( c );
		}
		g.drawRect( x, y, w, h );
	}

	/**
	* Fills a polygon with the color of this FillStyle
	* @param g the Graphics object to draw on
	* @param pg The polygon itself
	*/
	public void fillPolygon(Graphics g, Polygon pg)
	{
		if (g.getColor() != color)
			g.setColor(color);
		g.fillPolygon(pg);
	}

	/**
	 * Fills polygon using its color, and draws outline using the given
	 * color (or a contrasting outline color).
	 * @param g graphics device
	 * @param pg polygon
	 * @param outlineColor outline color, or {@code null} for a contrasting color
	 */
	public void fillOutlinePolygon(Graphics g, Polygon pg, Color outlineColor) {
		fillPolygon(g, pg);
		drawOutlinePolygon( g, pg, outlineColor );
	}
	
	/**
	 * Draws outline for polygon using the specified color, or using a 
	 * contrasting color if not specified (passed as <CODE>null</CODE>).  The
	 * outline should only be drawn after the item has been filled, but the
	 * one fill operation can draw the outline for several polygons.
	 * 
	 * @param g
	 * @param pg
	 * @param outlineColor
	 */
	public void drawOutlinePolygon(Graphics g, Polygon pg, Color outlineColor) {
		if (null == outlineColor) {
			outlineColor = calcOutlineColor();
		}
		if (g.getColor() != outlineColor) {
			g.setColor( outlineColor );
		}
		g.drawPolygon(pg);
	}
	
	
	/**
	 * Draws line segments from contiguous points in a polygon.
	 * 
	 * @param g
	 * @param pg
	 * @param start first point in line segment
	 * @param end last point in line segment
	 */
	public void drawOutlineLine(Graphics g, Polygon pg, int start, int end, Color outlineColor) {
		if (null == outlineColor) {
			outlineColor = calcOutlineColor();
		}
		if (g.getColor() != outlineColor) {
			g.setColor( outlineColor );
		}
		// Points start through end are joined, so end must be below npoints. A start of end or
		// more draws nothing.
		for (int i=start; i < end; i++) {
			g.drawLine(pg.xpoints[i],pg.ypoints[i],pg.xpoints[i+1],pg.ypoints[i+1]);
		}
	}
	
	/**
	 * Fills polygon using its color, closes it with a line in the fill color,
	 * and draws the remaining edges using the given color (or a contrasting
	 * outline color).
	 * @param g graphics device
	 * @param pg polygon array
	 * @param outlineColor outline color, or {@code null} for a contrasting color
	 */
	public void fillOutlinePartialPolygon(Graphics g, Polygon pg, Color outlineColor) {
		fillPolygon(g, pg);
		// The closing edge is drawn in the fill color before the outline color is set, so only the
		// open edges appear outlined.
		g.drawLine(pg.xpoints[0],pg.ypoints[0],pg.xpoints[pg.npoints-1],pg.ypoints[pg.npoints-1]);
		if (null == outlineColor) {
			outlineColor = calcOutlineColor();
		}
		if (g.getColor() != outlineColor) {
			g.setColor( outlineColor );
		}
		// Only the npoints-1 edges between consecutive points are outlined. The edge from the last
		// point back to the first is skipped.
		for (int i = 0; i < pg.npoints-1; ++i) {
			g.drawLine(pg.xpoints[i],pg.ypoints[i],pg.xpoints[i+1],pg.ypoints[i+1]);
		}
	}

	/**
	* Fills a polygon with the shadow color of this FillStyle
	* @param g the Graphics object to draw on
	* @param pg The polygon itself
	*/
	public void fillPolygonShadow(Graphics g, Polygon pg)
	{
		Color shadow = JCChartUtil.darker(color);
		if (g.getColor() != shadow)
			g.setColor(shadow);
		g.fillPolygon(pg);
	}
	
	/**
	* Fills a polygon with the highlight color of this FillStyle
	* @param g the Graphics object to draw on
	* @param pg The polygon itself
	*/
	public void fillPolygonHighlight(Graphics g, Polygon pg)
	{
		Color highlight = JCChartUtil.brighter(color);
		if (g.getColor() != highlight)
			g.setColor(highlight);
		g.fillPolygon(pg);
	}

	/**
	 * Fills polygon using its shadow color, and draws outline using a
	 * contrasting color.  Same as calling {@link #fillOutlinePolygonShadow(Graphics,Polygon,Color)
	 *                 fillOutlinePolygonShadow(g, pg, null)}.
	 * @param g graphics device
	 * @param pg polygon
	 */
	public void fillOutlinePolygonShadow(Graphics g, Polygon pg) {
		fillOutlinePolygonShadow( g, pg, null );
	}

	/**
	 * Fills polygon using its shadow color, and draws outline using the given
	 * color (or a contrasting outline color).
	 * @param g graphics device
	 * @param pg polygon
	 * @param outlineColor outline color, or {@code null} for a contrasting color
	 */
	public void fillOutlinePolygonShadow(Graphics g, Polygon pg, Color outlineColor) {
		Color shadow = JCChartUtil.darker(color);
		if (g.getColor() != shadow)
			g.setColor(shadow);
		g.fillPolygon(pg);
		drawOutlinePolygon( g, pg, outlineColor );
	}

	/**
	 * Fills polygon using its highlight color, and draws outline using a
	 * contrasting color.  Same as calling {@link #fillOutlinePolygonHighlight(Graphics,Polygon,Color)
	 *                 fillOutlinePolygonHighlight(g, pg, null)}.
	 * @param g graphics device
	 * @param pg polygon
	 */
	public void fillOutlinePolygonHighlight(Graphics g, Polygon pg) {
		fillOutlinePolygonHighlight( g, pg, null );
	}

	/**
	 * Fills polygon using its highlight color, and draws outline using the given
	 * color (or a contrasting outline color).
	 * @param g graphics device
	 * @param pg polygon
	 * @param outlineColor outline color, or {@code null} for a contrasting color
	 */
	public void fillOutlinePolygonHighlight(Graphics g, Polygon pg, Color outlineColor) {
		Color highlight = JCChartUtil.brighter(color);
		if (g.getColor() != highlight)
			g.setColor(highlight);
		g.fillPolygon(pg);
		drawOutlinePolygon( g, pg, outlineColor );
	}

	/**
	 * Returns the {@link JCChartUtil#darker(Color) darker} version of the fill
	 * color, or the {@link JCChartUtil#brighter(Color) brighter} version if
	 * the darker one is the same color.
	 */
	Color calcOutlineColor() {
		Color outlineColor = JCChartUtil.darker(color);
		// This compares references. When darker() returns the same instance, for example for a
		// color that cannot get darker, brighter() is used so the outline stays visible.
		if (outlineColor == color) {
			outlineColor = JCChartUtil.brighter(color);
		}
		return outlineColor;
	}
	
	/**
	* Fills an arc with the color of this FillStyle
	* @param g the Graphics object to draw on
	* @param x the x position
	* @param y the y position
	* @param w the width
	* @param h the height
	* @param start the start angle
	* @param arc the arc angle
	*/
	public void fillArc(Graphics g, int x, int y, int w, int h, int start, int arc)
	{
		if (g.getColor() != color)
			g.setColor(color);
		g.fillArc(x, y, w, h, start, arc);
	}

	/**
	* Fills an arc with the shadow color of this FillStyle
	* @param g The Graphics object to draw on
	* @param x the x position
	* @param y the y position
	* @param w the width
	* @param h the height
	* @param start the start angle
	* @param arc the arc angle
	*/
	public void fillArcShadow(Graphics g, int x, int y, int w, int h, int start, int arc)
	{
		Color shadow = JCChartUtil.darker(color);
		if (g.getColor() != shadow)
			g.setColor(shadow);
		g.fillArc(x, y, w, h, start, arc);
	}

	/**
	* Retrieves the color value of this FillStyle
	* @return the Color of this fill style
	*/
	public Color getColor() { return color; }
	/**
	 * Sets the color value of this FillStyle.
	 * @param color the new Color for fill style
	 */
	public void setColor(Color color)
	{
		synchronized (this) {
			this.color = color;
		}
		// Inform our listeners that the style has changed
		setChanged(true, 17);
	}

	/**
	 * Returns the current fill pattern type, such as {@link #SOLID}.
	 */
	public int getPattern() { return pattern; }
	/**
	 * Sets the fill pattern type.
	 * @param pattern the pattern type to assign to this fill style
	 */
	public void setPattern(int pattern)
	{
		synchronized(this)
		{
			// Setting the same pattern again returns before setChanged, so listeners are not
			// notified.
			if (pattern == this.pattern)		// No change, don't redraw!
				return;
			// Restricting to valid types
			switch (pattern)
			{
			case NONE:
			case SOLID:
			case PER_25:
			case PER_50:
			case PER_75:
			case HORIZ_STRIPE:
			case VERT_STRIPE:
			case STRIPE_45:
			case STRIPE_135:
			case DIAG_HATCHED:
			case CROSS_HATCHED:
				this.pattern = pattern;
				break;
			default:
				// Any value outside NONE through CROSS_HATCHED is rejected, and the pattern is
				// left unchanged.
				throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key74"));
			}
		}
		// Inform our listeners that the style has changed
		setChanged(true, 17);
	}

	/**
	 * Returns the tile image for this fill style.  If the fill pattern type does
	 * not use an image, then this value is ignored.
	 */
	public Image getImage() { return image; }
	/**
	 * Sets a new tile image for this fill style.
	 * @param image the tile image for the fill style
	 */
	public void setImage(Image image)
	{
		synchronized(this)
		{
			this.image = image;
		}
		setChanged(true, 33);
	}
	/**
	 * Sets a new tile image for this fill style from an image specification.
	 * @param c component used to load the image
	 * @param imageSpec specification of the image to assign to this fill style
	 */
	public void setImage(Component c, String imageSpec)
	{
		synchronized(this)
		{
			image = jclass.util.JCUtilConverter.toImage(c, imageSpec);
		}
		setChanged(true, 33);
	}

	/**
	 * Returns the next fill color to use for a new style, given that the
	 * {@code chart} is using its fill (symbol) colorIndex field to remember 
	 * the chart's state.
	 * @param chart check the colorIndex property to chose next color in the cycle
	 * @see #getDefaultColor(JCChart,boolean)
	 */
	static Color getDefaultColor(JCChart chart) {
		return getDefaultColor( chart, false );
	}
	
	static Color getDefaultColor(JCChart chart, boolean keepIndex) {
		// Get default color based on the current # of elements
		Color color;
		if (chart == null) {
			color = defaultColors[0];
		} else {	// update fill color index
			// The chart's index is advanced after reading and wraps to 0 at the end of the table,
			// so successive default styles cycle through the colors.
			color = JCSymbolStyle.defaultColors[chart.fillColorIndex++];
			if (chart.fillColorIndex >= JCSymbolStyle.defaultColors.length)
				chart.fillColorIndex = 0;
		}
		// At this point, the current fillColorIndex is one ahead

		if (chart != null && chart.chartArea != null) {
			ChartDataView dataView = chart.getDataView(0);
			// The starting index bounds the search, so the loop stops after one full cycle even if
			// every color clashes.
			int startIndex = chart.fillColorIndex;
			// Select a color that is different from a PIE "otherStyle" fill
			// color, or the plot area background.
			while (true) {
				// A color is accepted only when it differs from the plot area background and, for
				// chart type 11 with keepIndex false, from the pie "other" style fill. The pie fill is
				// compared by reference, the background by value.
				if (keepIndex ||
					 (dataView == null || dataView.getChartType() != 11
				     || color != dataView.getPieChartFormat().getOtherStyle().getFillColor())) {
					if (!color.equals(chart.chartArea.getPlotArea().getBackground())) {
						break;
					}					
				}
				color = JCSymbolStyle.defaultColors[chart.fillColorIndex++];
				if (chart.fillColorIndex >= JCSymbolStyle.defaultColors.length)
					chart.fillColorIndex = 0;
				// If the index comes back to where the search began, the last color drawn is
				// returned even if it still clashes.
				if (chart.fillColorIndex == startIndex) {
					break;
				}
			}			
		}
		return color;
	}

	static int getDefaultPattern(JCChart chart)
	{
		return SOLID;
	}

	// HTMLHandler methods
	public void saveParams(String prefix, HTMLSaveDriver saver)
	{
		// The values written are compared against a style made with no chart, so they are measured
		// against color index 0 and the default pattern.
		JCFillStyle def = makeDefault(null);
		saver.writeParam(prefix + ".colorIndex", def.colorIndex, colorIndex);
		saver.writeParam(prefix + ".color",
			defaultColors[def.colorIndex], color);
		saver.writeParam(prefix + ".pattern",
			jclass.util.JCUtilConverter.fromEnum(def.pattern,
			fillPattern_strings, fillPattern_values),
			jclass.util.JCUtilConverter.fromEnum(pattern,
			fillPattern_strings, fillPattern_values));
	}
	public void loadParams(String prefix, JCChart chart)
	{
		String key;
		// Determine color
		if ((key = chart.getParam(prefix + ".color")) != null)
		{
			// An explicit color parameter takes precedence, and colorIndex is then not read.
			setColor(JCChart.getConverter().toColor(key));
		}
		else
		{
			int index;
			// The saved index is applied only when it differs from the current colorIndex. An
			// index outside defaultColors throws ArrayIndexOutOfBoundsException.
			if ((index = JCChart.getConverter().toInt(
				chart.getParam(prefix + ".colorIndex"), colorIndex))
				!= colorIndex)
				setColor(defaultColors[index]);
		}
		// The pattern passes through setPattern, so an unknown value throws, and the current
		// pattern is kept when the parameter is absent.
		setPattern(JCChart.getConverter().toEnum(
			chart.getParam(prefix + ".pattern"), "fillPattern",
			fillPattern_strings, fillPattern_values, getPattern()));
		setImage(JCChart.getConverter().toImage(chart,
			chart.getParam(prefix + ".image"), getImage()));
	}
}
