package jclass.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.io.Serializable;

import jclass.util.JCString;
import jclass.util.JCUtilConverter;

/**
  * A graphical text label. 
  * These elements can be rotated, resized and aligned within the bounds 
  * of the parent chart.
  */
public class
ChartText
extends 	ChartRegion
implements 	Serializable, HTMLHandler
{

/** 
  * Text alignment constituent. Aligns the text to the left (ie: anchors it to the
  * left side of the element).
  */
public static final int LEFT				= 0;	
/** 
  * Text alignment constituent. Aligns the text to the center.
  */
public static final int CENTER		= 1;	

/** 
  * Text alignment constituent. Aligns the text to the right.
  */
public static final int RIGHT			= 2;	

/**
  * Text rotation constituent. Draws the text normally. this value
  * is the default for ChartText objects.
  */
public static final int DEG_0	= 0;	
/**
  * Text rotation constituent. Rotates the text 90 degrees.
  */
public static final int DEG_90	= 1;

/**
  * Text rotation constituent. Rotates the text 180 degrees (upside down).
  */		
public static final int DEG_180	= 2;	

/**
  * Text rotation constituent. Rotates the text 270 degrees.
  */
public static final int DEG_270	= 3;
int			adjust	 = CENTER;
int			rotation = DEG_0;
String	text		 = null;
boolean jcstring = false;
JCString realContents;

transient Image buffer;

JCAxis parentAxis = null;

public final static String[]	adjust_strings	= { "Left", "Center", "Right" };
public final static int[]		adjust_values = { LEFT, CENTER, RIGHT };

/** Rotation names. **/
public final static String[]	rotation_strings	= { "0", "90", "180", "270" };
/** Rotation values. **/
public final static int[]		rotation_values = { DEG_0, DEG_90, DEG_180, DEG_270 };

/**
  * Default constructor. Constructs a <code> ChartText </code> without 
  * an attached <code> JCChart </code>. 
  */
public
ChartText()
{
}

void
setParentAxis(JCAxis axis)
{
	parentAxis = axis;
}

/** 
  * Draws the contents of the element. This procedure is normally 
  * only called by <code> JCChart.paint </code>. 
  * @param g The graphics context to draw into.
  */
public void
draw(Graphics g)
{
	//==============================
	// is not visible
	if (!isShowing)
		return;


	//==============================
	// don't draw without a graphics context
	if (g == null)
		return;

	//==============================
	// ensure there is a parent
	if (parent == null)
		return;

	//==============================
	// draw it
	if (rotation == DEG_0) {
		
		// The background is drawn even for a transparent region when an explicit background color
		// is set; the flag is restored right after the region is drawn.
		boolean wasTransparent = transparent;
		if (transparent && background != null)
			transparent = false;
		
		// Draws the border and background first so the text lands on top of them.
		super.draw(g);  // first draw the region part
		
		
		transparent = wasTransparent;
		
		// now we draw the text
		Rectangle	r = getDrawingArea();

		g.setColor(getForeground());
		g.setFont(getFont());

		//==============================
		// draw contents
		if (realContents != null) {		
			// Alignment maps to the JCString draw argument: LEFT uses 0, RIGHT uses 2, anything
			// else uses 1 (centered). A failure while drawing is printed and the element is still
			// marked unchanged.
			try { 
		    switch (adjust) {
		    case LEFT:
		     realContents.draw(parent, g, r, 0);
		     break;
    
		    case RIGHT:
		     realContents.draw(parent, g, r, 2);
		     break;
    
		    default: // centered
		     realContents.draw(parent, g, r, 1);
		    }
	
       } 
       catch (Exception ex) {
     		ex.printStackTrace(System.out);
      }
		} else {		
			//==============================
			// draw contents
		  FontMetrics fm = null;
      
		  try {
		    fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
	    } catch(Exception ex) { }

			// Plain text is drawn at its baseline, which is the top of the drawing area plus the
			// font ascent.
			if (text != null && fm != null)
					g.drawString(text, r.x, r.y + fm.getAscent());

		}
	} else if (buffer != null) {
		// Rotated text is never drawn directly; the prepared image is copied to the region's
		// position offset by its insets, and nothing is drawn if no image has been built yet.
		g.drawImage(buffer,
								left.value + insets.left,
								top.value + insets.top,
								parent);

	}

	// Clears the change flags after every draw, including the draws that returned no output.
	setChanged(false, 0);
}

/** 
  * Sets text rotation. This method sets the rotation of the text. 
  * The values used for this method are constituents from this class. 
  * The closest matches are 0, 90, 180 and 270. If any other value is 
  * entered, an IllegalArgumentException is thrown. 
  * @param rotation		Rotation value. 
  * @exception IllegalArgumentException
  *						If <i> rotation </i> is an undefined value. 
  */
public void
setRotation(int rotation)
{	
	// Setting the current value again returns early, so no change is flagged.
	synchronized (this) {
	
		if (rotation == this.rotation)
			return;

		switch(rotation) {
			case DEG_0:
			case DEG_90:
			case DEG_180:
			case DEG_270:
				this.rotation = rotation;
			break;

			default:	// Failed- not a legal value
				throw new IllegalArgumentException(
										JCChartBundle.string("jclass.chart.Key76"));
		}
	}
	// Level 2 is flagged, which makes the next recalc rebuild the size or the rotated image.
	setChanged(true, 2);
}

/** 
  * Returns text rotation. This method returns the rotation of the text.
  */
public int
getRotation()
{			
	return rotation;
}

/** 
  * Returns text alignment. 
  * This method returns the adjust properties of the chart text. 
  */
public int
getAdjust()
{
	return adjust;
}

/** 
  * Sets text alignment. 
  * This method sets the adjust of the text. 
  * The values used for this method are constituents from ChartText. 
  * @param adjust		Justification value. 
  * @exception IllegalArgumentException
  *						If <i> adjust </i> is an undefined value. 
  */
public void
setAdjust(int adjust)
{
	synchronized (this) {

		if (adjust == this.adjust)
			return;

		switch(adjust) {
			case LEFT:
			case CENTER:
			case RIGHT:
				this.adjust = adjust;
			break;
	
			default:	// Failed
				throw new IllegalArgumentException(
									JCChartBundle.string("jclass.chart.Key47"));
		}
	}
	// Alignment is flagged with level 1, which on its own does not make recalc(false) resize the
	// element.
	setChanged(true, 1);
}

/** 
  * Returns the text for the element. 
  */
public String
getText()
{		
	return text;
}

JCString
getRealContents()
{		
	return realContents;
}


/** 
  * Set the text of the chart. 
  * Inserts the text that the user wants displayed. 
  * @param text		String to be shown. 
  */
public void
setText(String text)
{
	setText(text, false);
}

/** 
  * Sets the text of the chart and makes it visible. 
  * Inserts the text that the user wants displayed. 
  * @param text				String to be shown. 
  * @param jcstring		Specifies whether the text is parsed as a JCString. 
  */
public void
setText(String text, boolean jcstring)
{
	setText(text, jcstring, true);
}

/** 
  * Sets the text of the chart. 
  * Inserts the text that the user wants displayed. 
  * @param text				String to be shown. 
  * @param jcstring		Specifies whether the text is parsed as a JCString. 
  * @param show				Specifies whether the text is to be drawn on the chart. 
  */
public void
setText(String text, boolean jcstring, boolean show)
{
	synchronized (this) {
	
		// Text passed here is localized through the axis formatter when an axis owns this text,
		// and through this region's formatter otherwise.
		JCChartNumberFormat f;
		
		if (parentAxis != null)
			f = parentAxis.getNumberFormatter();
		else
			f = getNumberFormatter();
	
	  this.text = f.localize(text);

	  // Any earlier parsed contents are dropped, so a text set before a parent exists is drawn as
	  // plain text until a parent is set.
	  this.realContents = null;
		this.jcstring = jcstring;	

		if (show)
			isShowing = true;	

		// Without a parent, JCString parsing and the change flag are both skipped; setParent later
		// does the parsing.
		if (parent == null)
			return;

	  makeRealContents();
  }
			
	this.setChanged(true, 2);
}

/** 
  * Constructs a <code> ChartText </code> attached to the 
  * designated <code> JCChart </code>. 
  * @param chart		The chart object to attach this text to. 
  */
public
ChartText(JCChart chart, String text, boolean jcstring, JCAxis axis)
{
	// pass in the parent axis
	setParentAxis(axis);
  // The text is set before the parent, so the localizing and parsing steps see the axis but not
  // yet the chart; setParent then parses it.
  setText(text, jcstring);
  setParent(chart);
}

public
ChartText(JCChart chart, JCString tx)
{
	super(chart);
	realContents = tx;
}

public
ChartText(ChartRegion parent, JCString tx)
{
	super(parent);
	realContents = tx;
}

//-----------------------
//
// Return to the true state of the element
//
void recalc(boolean force)
{
	boolean changed = false;

	// Only a level 2 change, or a call with force true, leads to a resize.
	if (isChanged(2))
			changed = true;
	else if (!force)
				return;

	// Sizing needs font metrics and images from a displayed chart, so nothing happens while the
	// parent has no peer, nor while rotated text, which needs the parent for its image, has none.
	if (parent == null ? rotation != DEG_0
		: !parent.isDisplayable()) 
		return;

	if (rotation == DEG_0) {
		Dimension size = calcSize();
		
    int borderWidth = borderStyle == null ? 0 : borderStyle.width;
		// Width and height include the border on both sides, for example text 40x12 with border 2
		// gives 44x16.
		resize(size.width + 2*borderWidth, size.height + 2*borderWidth);
	} else {
	 	createContentImage();
		// Rotated text takes the size of the rotated image, so for 90 and 270 degrees width and
		// height swap places relative to the text.
		resize(buffer.getWidth(parent), buffer.getHeight(parent));
	}
	
	if (changed)
		setChanged(false, 0);
}

/**
 * Recalculates the size of the text element. Normally, 
 * allowing the JCChart representing this ChartText to repaint is 
 * sufficient to update the element; this method can be used when the
 * size is needed immediately after a programmatic change.
 */
public void
recalc()
{
	recalc(false);
}

// Create an image using the contents of the region. 
// Used to draw rotated text.
//
private synchronized void
createContentImage()
{
	try {
	  Dimension size = calcSize();

    int borderWidth = borderStyle == null ? 0 : borderStyle.width;

    // The text starts inside the border and the insets; the image is big enough for the text plus
    // both borders and all four insets.
    int offx   = borderWidth + insets.left;
    int offy   = borderWidth + insets.top;

    int imageWidth  = size.width + borderWidth * 2 + insets.left + insets.right;
    int imageHeight = size.height + borderWidth * 2 + insets.top + insets.bottom;

    buffer    = parent.createImage(imageWidth, imageHeight);
    Graphics g= buffer.getGraphics();
    
    boolean wasTransparent = transparent;

    // The background is always painted into the image so that the rotated result has a filled
    // area.
    transparent = false;
    
    // reset region so we draw it in the right place.
    int l = left.value;
    int t = top.value;
    int w = width.value;
    int h = height.value;
    
    left.value = 0;
    top.value = 0;
    width.value = imageWidth;
    height.value = imageHeight;
    
    g.setFont(getFont());
    super.draw(g);  // first draw the region part

    transparent = wasTransparent;
    
    left.value = l;
    top.value = t;
    width.value = w;
    height.value = h;

    Rectangle rr = new Rectangle(offx, offy, size.width, size.height);
    // draw the text...
		g.setColor(getForeground());

    if (realContents == null) {
      FontMetrics fm = null;
  
      try {
        fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
      } catch (Exception ex) {}
  
      if (text != null && fm != null)
          g.drawString(text, rr.x, rr.y + rr.height - (size.height
                                              - fm.getAscent()));
    } else {		
			try { 
		    switch (adjust) {
		    case LEFT:
		     realContents.draw(parent, g, rr, 0);
		     break;
		    case RIGHT:
		     realContents.draw(parent, g, rr, 2);
		     break;
		    default: // centered
		     realContents.draw(parent, g, rr, 1);
		    }
	
       } 
       catch (Exception ex) {
     		ex.printStackTrace(System.out);
      }
    }
    g.dispose();

    if (rotation != DEG_0) {
      RotateFilter	filter = new RotateFilter(rotation);
      FilteredImageSource fis = new FilteredImageSource(buffer.getSource(), 
                                                        filter);
      Image		img    = parent.createImage(fis);
      // Waits until the rotated image is fully produced before the unrotated buffer is released
      // and replaced.
      JCUtilConverter.waitForImage(parent, img);
      buffer.flush();
      buffer		= img;
    }
  } catch (Exception ex) {
  	ex.printStackTrace();
  	setChanged(true, 2);
  }
}

/** 
  * Specifies the chart that owns this region.	This method 
  * is normally not called by the user, but can be used 
  * if the parent chart was not specified at construction 
  * time. If the parent is not specified, the region will 
  * not be drawn. 
  * @param parent			The chart object to attach this text to. 
  */
public void
setParent(JCChart parent)
{
		super.setParent(parent);	

		makeRealContents();
		// Marks the contents changed before recalc so that recalc resizes against the new parent.
		setChanged(true, 2, false);
		recalc();
}

private synchronized void
makeRealContents()
{
  // With no plain text the existing parsed contents are kept, which keeps contents given to the
  // JCString constructors.
  if (text == null)
    return;

  realContents = null;
	if (jcstring && parent != null)
  	realContents = JCString.parse(parent, text);
}

// Calculate the size of the chart text...
//
Dimension
calcSize()
{
  Dimension	size;

	// Get a rough estimate of the size
  //
  if (realContents == null) {
    
    FontMetrics fm;
			
		// Without a font (no own font and no axis or chart to inherit from) the size is 0x0.
		if (getFont() == null)
			return new Dimension(0,0);

		fm = null;
		try {
			fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
		} catch (Exception ex) {};

		if (fm != null) {
			synchronized(this) {
				// With no text the height of one line is still reserved.
				if (text == null)
					return new Dimension(0, fm.getHeight());
				else
      		return new Dimension(fm.stringWidth(text), fm.getHeight());      			
			}
		} else 
			return new Dimension(0, 0);
  } else {
  	size = realContents.getSize(parent, getFont());
  }
  
  return size;
}

/** 
  * Gets the current foreground Color of the text. If it is null, 
  * either the parent axis or parent chart's foreground color
  * is returned. If the parent chart is not defined, <i>null</i> 
  * will be returned.
  * Defined by ChartText.
  */
public Color
getForeground()
{
	// Color and font lookups go own value first, then the parent axis, then the parent chart, and
	// give null if none is set.
	return foreground == null
			? (parentAxis == null 
				? (parent == null ? null : parent.getForeground())
				: parentAxis.getForeground()) 
			: foreground;
}

/** 
  * Gets the current background Color of the text. If it is null, 
  * either the parent axis or parent chart's background color
  * is returned. If the parent chart is not defined, <i>null</i> 
  * will be returned.
  * Defined by ChartText.
  */
public Color
getBackground()
{
	return background == null
			? (parentAxis == null 
				? (parent == null ? null : parent.getBackground())
				: parentAxis.getBackground()) 
			: background;
}

/** 
  * Gets the current Font for the text. If it is null, 
  * either the parent axis or parent chart's font set
  * is returned. If the parent chart is not defined, <i>null</i> 
  * will be returned.
  * Defined by ChartText.
  */
public Font
getFont()
{
	return font == null
			? (parentAxis == null 
				? (parent == null ? null : parent.getFont())
				: parentAxis.getFont()) 
			: font;
}


/**
  * Return the ChartText's preferred size.
  * Defined by ChartText.
  */
public Dimension
preferredSize()
{
	recalc();
	return size();
}

//
//-------------------------
// 		HTMLHandler Interface
//

/** 
 * Save the subcomponents of this component to a set of
 * applet parameters.  
 */
public void
saveParams(String qualifier, HTMLSaveDriver driver)
{
	// A fresh instance supplies the default values, so each parameter is compared with its default
	// when written.
	ChartText	def = new ChartText();
	
	super.saveParams(qualifier, driver);

  String text = this.text;
  if (text != null) {
	  int index = 0;
	  // Newlines in the written text are replaced by the marker [NEWLINE]; the stored text keeps
	  // them.
	  while ((index = text.indexOf('\n')) != -1) {
	    text = text.substring(0, index) +
	              "[NEWLINE]" +
	              text.substring(index+1);
	 }
  }

  driver.writeParam(qualifier + ".text",
										def.text,
										text);

	driver.writeParam(qualifier + ".rotation", 
										JCUtilConverter.fromEnum(def.rotation,
										rotation_strings, rotation_values),
										JCUtilConverter.fromEnum(rotation,
									  rotation_strings, rotation_values));										

 	driver.writeParam(qualifier + ".adjust", 
										JCUtilConverter.fromEnum(def.adjust,	
										adjust_strings, adjust_values),
										JCUtilConverter.fromEnum(adjust,
									  adjust_strings, adjust_values));										
}

/** 
 * Loads the subcomponents of this component from a set of
 * applet parameters.  
 */
public void
loadParams(String qualifier, JCChart chart)
{

	super.loadParams(qualifier, chart);

 
	// Loaded text is always parsed as a JCString.
	if (chart.getParam(qualifier + ".text") != null)	
	  setText(chart.getParam	(qualifier + ".text"), 
 					  true);							
	
  // A missing or unknown value keeps the current rotation or alignment as the default.
  setRotation(JCChart.getConverter().
							toEnum (chart.getParam(qualifier +
										".rotation"),
									qualifier + " title rotation",
									rotation_strings, rotation_values, 
									getRotation()));

  setAdjust(JCChart.getConverter().
							toEnum	(chart.getParam(qualifier +
										".adjust"),
									qualifier + " title adjust",
									adjust_strings, adjust_values, 
									getAdjust()));

	
}

}
