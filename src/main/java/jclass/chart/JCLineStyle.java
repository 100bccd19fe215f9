package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;

import jclass.util.JCUtilConverter;

/**
* Object to set characteristics of a line.  This class allows you to set
* the following attributes for a line:
* <dl><dt><dd>Pattern<dt><dd>Width<dt><dd>Color</dl>
*/
public class JCLineStyle extends JCStyle implements HTMLHandler
{
	/**
	* The current line pattern.
	*/
	int pattern = SOLID;

	/**
	* The line width.
	*/
	int width = 1;

	/**
	* The default color index to be used by autoColor.
	*/
	int colorIndex;

	/**
	* The line color.
	*/
	Color color = null;
	
	/**
	* No line. Use this value to mean that no line should be displayed.
	*/
	public static final int NONE = 0;

	/**
	* Solid line.
	*/
	public static final int SOLID = 1;

	/**
	* Long dash line.
	*/
	public static final int LONG_DASH = 2;

	/**
	* Short dash line.
	*/
	public static final int SHORT_DASH = 3;

	/**
	* Long-short-long dash line.
	*/
	public static final int LSL_DASH = 4;

	/**
	* Dash-dot line.
	*/
	public static final int DASH_DOT = 5;

	/**
	 * Display names for the pattern constants, parallel to linePattern_values: entry i names value
	 * i. Both arrays must change together, or save and load will map names to the wrong patterns.
	 */
	public static final String[] linePattern_strings =
	{
		"None", "Solid", "Long_Dash", "Short_Dash", "LSL_Dash",
		"Dash_Dot"
	};

	public static final int[] linePattern_values =
	{
		NONE, SOLID, LONG_DASH, SHORT_DASH, LSL_DASH, DASH_DOT
	};

	/**
	* Cached polygon coordinates for drawing thick diagonal lines.
	*/
	int[] xp = null, yp = null;

	/**
	 * Stores the arguments as given, with no check. An out-of-range pattern set here is not
	 * rejected the way setPattern rejects one.
	 */
	public JCLineStyle(int width, Color color, int pattern)
	{
		this.width = width;
		this.color = color;
		this.pattern = pattern;
	}

	/**
	* Create a new default line based on the given chart.
	*/
	public static JCLineStyle makeDefault(JCChart chart)
	{
		// getDefaultColor advances the chart's line color rotation, so each call here uses up one
		// color.
		JCLineStyle line = new JCLineStyle(1, getDefaultColor(chart),
							getDefaultPattern(chart));

		int colorIndex = 0;
		if (chart != null)
		{
			// getDefaultColor has already advanced the index, so stepping back one recovers the
			// slot just used, also after the plot-background skip. Index 0 wraps to the last color.
			colorIndex = chart.getLineColorIndex();
			if (colorIndex == 0)
				colorIndex = defaultColors.length - 1; // last element
			else
				colorIndex--; // previous element
		}
		line.colorIndex = colorIndex;

		return line;
	}

	/**
	* Draw a line using the current style information.
	*
	* @param g A Graphics context.
	* @param x1 1st x-value.
	* @param y1 1st y-value.
	* @param x2 2nd x-value.
	* @param y2 2nd y-value.
	*/
	public void draw(Graphics g, int x1, int y1, int x2, int y2)
	{
		draw(g, x1, y1, x2, y2, null);
	}

	/**
	* Draw a line using the current style information. This method first
	* checks the graphics context to change the color accordingly, then
	* draws the line using the current line style.
	*
	* @param g A Graphics context.
	* @param x1 1st x-value.
	* @param y1 1st y-value.
	* @param x2 2nd x-value.
	* @param y2 2nd y-value.
	* @param c A color override; can be <code>null</code>.
	*/
	public void draw(Graphics g, int x1, int y1, int x2, int y2, Color c)
	{
		// A zero or negative width draws nothing, just like NONE.
		if (pattern == NONE || width <= 0)	// never draw if line style is none
			return;

		Color Ncolor;
		if (c != null)
			Ncolor = c;
		else
			Ncolor = color;
		// Colors are compared by reference. An equal but distinct Color object still triggers
		// setColor, which is harmless.
		if (g.getColor() != Ncolor)
			g.setColor(Ncolor);

		if (width == 1)
		{
			g.drawLine(x1, y1, x2, y2);
		}
		else
		{
			// Thick vertical line: a rectangle centred on x1. dy + 1 includes both end pixels, as
			// drawLine does. Width 3 from y 10 to 14 fills x1-1, 10, 3 wide, 5 high.
			if (x1 == x2)
			{
				int y = y1 < y2 ? y1 : y2;
				int dy = y1 < y2 ? y2 - y1 : y1 - y2;
				g.fillRect(x1 - width / 2, y, width, dy + 1);
			}
			else if (y1 == y2)
			{
				int x = x1 < x2 ? x1 : x2;
				int dx = x1 < x2 ? x2 - x1 : x1 - x2;
				g.fillRect(x, y1 - width / 2, dx + 1, width);
			}
			else
			{
				// thick diagonal line: fill a polygon offset by half the
				// width perpendicular to the line
				int dx = x2 - x1;
				// len is twice the segment length, so (dy, -dx) * width / len is a perpendicular
				// offset of half the width. For dx=3, dy=4, width=4: len=10, offset (2, -1).
				int dy = y2 - y1;
				float len = 2 * (float)Math.sqrt(dx * dx + dy * dy);

				// dy * width is computed in integer arithmetic before the float division, so very
				// large values can overflow.
				int ix1 = Math.round(dy * width / len);
				int iy1 = -Math.round(dx * width / len);

				// xp and yp are shared scratch arrays. The lock keeps concurrent draws from
				// overwriting each other's corners before fillPolygon reads them.
				synchronized (this)
				{
					if (xp == null || yp == null)
					{
						xp = new int[4];
						yp = new int[4];
					}

					// The four corners go around the line in order, first along the +offset side
					// and then back along the -offset side, so the polygon does not
					// self-intersect.
					xp[0] = x1 + ix1;
					yp[0] = y1 + iy1;

					xp[1] = x2 + ix1;
					yp[1] = y2 + iy1;

					xp[2] = x2 - ix1;
					yp[2] = y2 - iy1;

					xp[3] = x1 - ix1;
					yp[3] = y1 - iy1;

					g.fillPolygon(xp, yp, xp.length);
				}
			}
		}
	}

	/**
	* Draw a rectangle. This method assumes you want a rectangle with no
	* fill and uses this style object to draw a simple line rectangle
	* around the specified values.
	*
	* @param g A Graphics context.
	* @param x x-value.
	* @param y y-value.
	* @param w Width.
	* @param h Height.
	*/
	public void drawRect(Graphics g, int x, int y, int w, int h)
	{
		// avoid color calls

		if (g.getColor() != color)
			g.setColor(color);

		// Draws a one-pixel outline whatever the width or pattern, and draws even when the pattern
		// is NONE.
		g.drawRect(x, y, w, h);
	}

	/**
	* Draw a filled rectangle.
	*
	* @param g A Graphics context.
	* @param x x-value.
	* @param y y-value.
	* @param w Width.
	* @param h Height.
	*/
	public void fillRect(Graphics g, int x, int y, int w, int h)
	{
		// avoid color calls

		if (g.getColor() != color)
			g.setColor(color);

		g.fillRect(x, y, w, h);
	}

	/**
	* Retrieve the line pattern.
	*
	* @see #setPattern
	*/
	public int getPattern()
	{ return pattern; }

	/**
	* Set the line pattern.
	*
	* @see #getPattern
	*/
	public void setPattern(int p)
	{
		synchronized (this)
		{
			if (p == pattern)
				return;
			// Only the six defined patterns are accepted. Anything else throws and leaves the
			// pattern unchanged.
			switch (p)
			{
				case NONE:
				case SOLID:
				case LONG_DASH:
				case SHORT_DASH:
				case LSL_DASH:
				case DASH_DOT:
					pattern = p;
					break;
				default:
					throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key73"));
			}
		}
		// This runs outside the lock. It is skipped when the value is unchanged, because the early
		// return exits the method.
		setChanged(true, 17);
	}

	/**
	* Get the line width.
	*
	* @see #setWidth
	*/
	public int getWidth()
	{ return width; }

	/**
	* Set the line width.
	*
	* @see #getWidth
	*/
	public void setWidth(int w)
	{
		synchronized (this)
		{
			if (width == w)
				return;
			width = w;
		}
		// The width is not validated. A value of zero or less turns drawing off in draw().
		setChanged(true, 18);
	}

	/**
	* Get the line color.
	*
	* @see #setColor
	*/
	public Color getColor()
	{ return color; }

	/**
	* Set the line color.
	*
	* @see #getColor
	*/
	public void setColor(Color c)
	{
		synchronized (this)
		{
			if (color == c)
				return;
			color = c;
		}
		setChanged(true, 17);
	}

	//
	// Auto color stuff
	//

	/**
	* Get the next color in the color rotation.
	*/
	static Color getDefaultColor(JCChart chart)
	{
		Color c;
		if (chart == null)
			c = defaultColors[0];
		else
		{
			// The index is used and then advanced, wrapping to 0 at the end of the table.
			c = defaultColors[chart.lineColorIndex++];
			if (chart.lineColorIndex >= defaultColors.length)
				chart.lineColorIndex = 0;
			// If the color matches the plot background, take the next one. A second match is not
			// checked.
			if (chart != null && chart.chartArea != null
			&& c.equals(chart.chartArea.getPlotArea().getBackground()))
			{
				// autocolor colliding with plot area
				// try next color
				c = defaultColors[chart.lineColorIndex++];
				if (chart.lineColorIndex >= defaultColors.length)
					chart.lineColorIndex = 0;
			}
		}
		return(c);
	}

	/**
	* Get the default line pattern.
	*/
	static int getDefaultPattern(JCChart chart)
	{
		return SOLID;
	}

	//
	// HTML save/load support
	//

	public void saveParams(String base, HTMLSaveDriver html)
	{
		// Passing null gives a default that does not touch any chart's rotation: color slot 0,
		// SOLID, width 1. Each value is written relative to that default.
		JCLineStyle def = makeDefault(null);

		html.writeParam(base + ".colorIndex", def.colorIndex, colorIndex);
		// The default color is looked up from the default's index, so it matches the color an
		// unbound default would have.
		html.writeParam(base + ".color", defaultColors[def.colorIndex], color);
		html.writeParam(base + ".pattern", JCUtilConverter.fromEnum(def.pattern, linePattern_strings, linePattern_values), JCUtilConverter.fromEnum(pattern, linePattern_strings, linePattern_values));
		html.writeParam(base + ".width", def.width, width);
	}

	public void loadParams(String base, JCChart chart)
	{
		String p;

		// an explicit color takes precedence over colorIndex
		if ((p = chart.getParam(base + ".color")) != null)
			setColor(JCChart.getConverter().toColor(p));
		else
		{
			// The color from the index is applied only when it differs from the current index. An
			// index outside defaultColors throws.
			int colorIndex = JCChart.getConverter().toInt(chart.getParam(base + ".colorIndex"), this.colorIndex);
			if (colorIndex != this.colorIndex)
				setColor(defaultColors[colorIndex]);
		}

		// The current value is the fallback for a missing or unparseable parameter, so absent keys
		// leave the style unchanged.
		setPattern(JCChart.getConverter().toEnum(chart.getParam(base + ".pattern"), "linePattern", linePattern_strings, linePattern_values, getPattern()));
		setWidth(JCChart.getConverter().toInt(chart.getParam(base + ".width"), getWidth()));
	}
}
