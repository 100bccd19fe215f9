package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;

import jclass.util.JCUtilConverter;

/**
* Object to set symbol style characteristics.  These characteristics include the symbol shape,
* color and size.
*/

public class JCSymbolStyle extends JCStyle implements HTMLHandler
{
	/**
	* Symbol shape.  This shape can be one of the predefined shapes, or,
	* if it is a customized shape, it will be the OTHER value.
	*/
	int shape = DOT;

	/**
	* The default color index to be used by autoColor.
	*/
	int colorIndex;

	/**
	* The default shape index to be used by autoShape.
	*/
	int shapeIndex = DOT;

	/**
	* The symbol color.
	*/
	Color color = null;

	/**
	* The symbol size.
	*/
	int size = 6;

	/**
	* An object implementing the JCShape interface.
	*/
	JCShape customShape = null;

	/**
	* No symbol shape.  Use this value to mean that no symbol is to be drawn.
	*/
	public static final int NONE = 0;

	/**
	* A filled dot symbol.  This is the default shape for symbols. This
	* shape is affected by symbol size.
	*/
	public static final int DOT = 1;

	/**
	* A filled rectangle.  This shape is affected by symbol size.
	*/
	public static final int BOX = 2;

	/**
	* A triangle symbol.  This shape is affected by symbol size.
	*/
	public static final int TRIANGLE = 3;

	/**
	* A diamond symbol.  This shape is affected by symbol size.
	*/
	public static final int DIAMOND = 4;

	/**
	* A star shape.  This shape is affected by symbol size.
	*/
	public static final int STAR = 5;

	/**
	* A vertical line.  This shape is affected by symbol size.
	*/
	public static final int VERT_LINE = 6;

	/**
	* A horizontal line.  This shape is affected by symbol size.
	*/
	public static final int HORIZ_LINE = 7;

	/**
	* A cross.  This shape is affected by symbol size.
	*/
	public static final int CROSS = 8;

	/**
	* A circle.  This shape is affected by symbol size.
	*/
	public static final int CIRCLE = 9;

	/**
	* A non-filled rectangle.  This shape is affected by symbol size.
	*/
	public static final int SQUARE = 10;

	/**
	* Some other shape.
	*/
	public static final int OTHER = 11;

	/**
	* Last symbol index.
	*/
	public static final int LAST = 10;

	/**
	 * Shape names, parallel to shape_values. OTHER has no entry, so a custom shape cannot be saved
	 * by name.
	 */
	public static final String[] shape_strings =
	{
		"None", "Dot", "Box", "Triangle", "Diamond", "Star", "Vert_Line",
		"Horiz_Line", "Cross", "Circle", "Square"
	};

	public static final int[] shape_values =
	{
		NONE, DOT, BOX, TRIANGLE, DIAMOND, STAR, VERT_LINE,
		HORIZ_LINE, CROSS, CIRCLE, SQUARE
	};

	public JCSymbolStyle(int shape, Color color, int size)
	{
		// Goes through setShape so that TRIANGLE and DIAMOND get their shape objects and invalid
		// shapes throw. A constructor shape of DOT hits the early return because the field is
		// already DOT.
		setShape(shape);
		this.color = color;
		this.size = size;
	}

	/**
	* Make the default symbol for the given chart.
	*/
	public static JCSymbolStyle makeDefault(JCChart chart)
	{
		// Advances both the chart's shape rotation and its color rotation.
		JCSymbolStyle symbol = new JCSymbolStyle(getDefaultShape(chart), getDefaultColor(chart), 6);

		// write out params based on previous symbols

		int colorIndex = 0;
		int shapeIndex = DOT;

		if (chart != null)
		{
			colorIndex = chart.getSymbolColorIndex();
			if (colorIndex == 0)
				colorIndex = defaultColors.length - 1; // last element
			else
				colorIndex--; // previous element

			// Steps back to the shape just taken. DOT wraps to LAST, matching the rotation in
			// getDefaultShape.
			shapeIndex = chart.getSymbolShapeIndex();
			if (shapeIndex == DOT)
				shapeIndex = LAST; // last symbol
			else
				shapeIndex--; // previous symbol
		}

		symbol.colorIndex = colorIndex;
		symbol.shapeIndex = shapeIndex;

		return symbol;
	}

	/**
	* Draw a symbol using the shape and color information contained in
	* this symbol object.  If the shape is not OTHER, then the points are
	* assumed to be one of the predefined symbol types.  To draw a
	* custom JCShape object, use <code>setCustomShape()</code>.
	*
	* @param g A Graphics context.
	* @param x x-value.
	* @param y y-value.
	*/
	public void draw(Graphics g, int x, int y)
	{
		draw(g, x, y, size);
	}

	/**
	* Draw a symbol using the shape and color information contained in
	* this symbol object.  If the shape is not OTHER, then the points are
	* assumed to be one of the predefined symbol types.  To draw a
	* custom JCShape object, use <code>setCustomShape()</code>.
	*
	* @param g A Graphics context.
	* @param x x-value.
	* @param y y-value.
	* @param s Symbol size.
	*/
	public void draw(Graphics g, int x, int y, int s)
	{
		// The color is set unconditionally, unlike JCLineStyle.
		g.setColor(color);

		// if custom shape, let it draw itself

		if (customShape != null)
		{
			// Custom shapes, which include the TRIANGLE and DIAMOND built-ins, are resized and
			// drawn by the shape object itself.
			customShape.resize(s);
			customShape.draw(g, x, y);
			return;
		}

		// draw for each shape

		boolean even = (s % 2) == 0;
		// sup is the extent below or right of centre. For even sizes it is one less than s/2, so
		// the line spans exactly s pixels: s=6 gives -3..+2, and s=5 gives -2..+2.
		int sup = (s / 2);
		if (even) sup = (s - 1) / 2; // up to the edge

		// Half the size projected onto 45°, so the diagonals of STAR reach about the same radius.
		// s=6 gives 2.
		int diagOff = (int)(s / (2 * Math.sqrt(2)));

		switch (shape)
		{
			case DOT:
				g.fillOval(x - s / 2, y - s / 2, s, s);
				break;

			case BOX:
				g.fillRect(x - s / 2, y - s / 2, s, s);
				break;

			case VERT_LINE:
				g.drawLine(x, y - s / 2, x, y + sup);
				break;

			case HORIZ_LINE:
				g.drawLine(x - s / 2, y, x + sup, y);
				break;

			case CROSS:
				g.drawLine(x, y - s / 2, x, y + sup);
				g.drawLine(x - s / 2, y, x + sup, y);
				break;

			case STAR:
				g.drawLine(x - s / 2, y, x + sup, y);	// -
				g.drawLine(x, y - s / 2, x, y + sup);	// |
				g.drawLine(x - diagOff, y - diagOff, x + diagOff, y + diagOff);	// \
				g.drawLine(x - diagOff, y + diagOff, x + diagOff, y - diagOff);	// /
				break;
			case CIRCLE:
				// The width and height use s - 1 because drawArc and drawRect paint one extra
				// pixel beyond the given size.
				g.drawArc (x - s / 2, y - s / 2, s - 1, s - 1, 0, 360);
				break;
			case SQUARE:
				g.drawRect(x - s / 2, y - s / 2, s - 1, s - 1);
			// NONE and OTHER without a custom shape draw nothing.
			default:
				break;
		}
	}

	/**
	* Get the symbol shape.  This method returns an integer value representing the
	* shape.
	*
	* @see #setShape
	*/
	public int getShape()
	{ return shape; }

	/**
	* Set the symbol shape.
	*
	* @see #getShape
	*/
	public void setShape(int s)
	{
		synchronized (this)
		{
			if (shape == s)
				return;
			// shapeIndex is set before validation, so an invalid value is left in shapeIndex even
			// though the method then throws.
			shapeIndex = s;
			switch (s)
			{
				case NONE:
				case DOT:
				case BOX:
				case VERT_LINE:
				case HORIZ_LINE:
				case CROSS:
				case STAR:
				case CIRCLE:
				case SQUARE:
				case OTHER:
					shape = s;
					customShape = null;
					break;

				// Triangle and diamond are drawn through shape objects. Any previous custom shape
				// is replaced.
				case TRIANGLE:
					shape = s;
					customShape = new Triangle();
					break;

				case DIAMOND:
					shape = s;
					customShape = new Diamond();
					break;

				default:
					throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key77"));
			}
		}
		setChanged(true, 17);
	}

	/**
	* Get the symbol color.
	*/
	public Color getColor()
	{ return color; }

	/**
	* Set the symbol color.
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

	/**
	* Get the symbol size.
	*/
	public int getSize()
	{ return size; }

	/**
	* Set the symbol size.
	*/
	public void setSize(int s)
	{
		// This setter takes no lock, unlike the other setters.
		if (size == s)
			return;
		size = s;
		setChanged(true, 18);
	}

	//
	// Auto shape and color stuff
	//

	/**
	* Get the next shape in the shape rotation.
	*/
	static int getDefaultShape(JCChart chart)
	{
		int shape;

		if (chart == null)
			shape = DOT;
		else
		{
			// The current index is returned and the field advanced. After LAST it wraps to DOT, so
			// NONE is never auto-assigned.
			shape = chart.symbolShapeIndex++;
			if (chart.symbolShapeIndex > LAST)
				chart.symbolShapeIndex = DOT;
		}
		return(shape);
	}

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
			c = defaultColors[chart.symbolColorIndex++];
			if (chart.symbolColorIndex >= defaultColors.length)
				chart.symbolColorIndex = 0;
			// A color equal to the plot background is skipped once, the same way as in
			// JCLineStyle.
			if (chart != null && chart.chartArea != null
				&& c.equals(chart.chartArea.getPlotArea().getBackground()))
			{
				// autocolor colliding with plot area fill
				c = defaultColors[chart.symbolColorIndex++];
				if (chart.symbolColorIndex >= defaultColors.length)
					chart.symbolColorIndex = 0;
			}
		}
		return(c);
	}

	/**
	* Get the custom shape.
	*
	* @see #setCustomShape
	* @see JCShape
	*/
	public JCShape getCustomShape()
	{ return customShape; }

	/**
	* Set the custom shape.  This method accepts any implementor of the JCShape interface. If
	* the custom shape is <code>null</code>, the shape becomes NONE and the symbol is
	* turned off. Otherwise the shape will be OTHER.
	*
	* @see #getCustomShape
	* @see JCShape
	*/
	public void setCustomShape(JCShape s)
	{
		synchronized (this)
		{
			if (s == customShape && s != null)
				return;
			// A null shape turns any symbol off, and it is saved as NONE.
			if (s == null)
				shape = shapeIndex = NONE;
			else
				shape = OTHER;
			customShape = s;
		}
		setChanged(true, 17);
	}

	//
	// HTML save/load support
	//

	public void saveParams(String base, HTMLSaveDriver html)
	{
		JCSymbolStyle def = makeDefault(null);

		html.writeParam(base + ".colorIndex", def.colorIndex, colorIndex);
		html.writeParam(base + ".color", defaultColors[def.colorIndex], color);
		html.writeParam(base + ".shapeIndex", def.shapeIndex, shapeIndex);
		// The shape name is written from shapeIndex, not from shape.
		html.writeParam(base + ".shape", JCUtilConverter.fromEnum(def.shapeIndex, shape_strings, shape_values), JCUtilConverter.fromEnum(shapeIndex, shape_strings, shape_values));
		html.writeParam(base + ".size", def.size, size);
	}

	public void loadParams(String base, JCChart chart)
	{
		String p;

		// an explicit color takes precedence over colorIndex

		if ((p = chart.getParam(base + ".color")) != null)
			setColor(JCChart.getConverter().toColor(p));
		else
		{
			int colorIndex = JCChart.getConverter().toInt(chart.getParam(base + ".colorIndex"), this.colorIndex);
			if (colorIndex != this.colorIndex)
				setColor(defaultColors[colorIndex]);
		}

		// an explicit shape takes precedence over shapeIndex

		if ((p = chart.getParam(base + ".shape")) != null)
			setShape(JCChart.getConverter().toEnum(p, "symbol shape", shape_strings, shape_values, shape));
		else
		{
			// shapeIndex is compared against the current shape, and the index is used directly
			// into shape_values. An out-of-range value throws.
			int shapeIndex = JCChart.getConverter().toInt(chart.getParam(base + ".shapeIndex"), this.shape);
			if (shapeIndex != this.shape)
				setShape(shape_values[shapeIndex]);
		}

		// The size is not validated.
		setSize(JCChart.getConverter().toInt(chart.getParam(base + ".size"), getSize()));
	}
}
