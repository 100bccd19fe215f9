package jclass.chart;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

import jclass.util.JCString;
import jclass.util.JCVector;

/* The axis Handler works with the jca to determine the scale and translation that
 * will be applied to points, for purposes of conversion between pixels and data points
 * etc.  The Handler must treat display orientation as if the axis was vertical, with
 * max up and min down.  This allows the transformations etc to be independent of axis
 * position and orientation.
 */

abstract class AxisHandler
{
/**
 * The axis this handler transforms for; it is null until setParent or makeAxisHandler sets it.
 */
JCAxis parent = null;
double shift, scale = 1.0;
void setParent(JCAxis jca)
    {
    parent = jca;
    }
/**
 * Picks the log or linear handler by the axis flag; returns null if the class cannot be loaded or
 * instantiated.
 */
static AxisHandler makeAxisHandler(JCAxis jca)
    {
    AxisHandler theHandler = null;
    try
	{
	// decide for logarithmic or linear
	if (jca.isLogarithmic)
	    theHandler = (AxisHandler)Class.forName(
		"jclass.chart.LogAxisHandler").newInstance();
	else
	    theHandler = (AxisHandler)Class.forName(
		"jclass.chart.LinearAxisHandler").newInstance();
	}
    catch (Exception e)
	{
	theHandler = null;
	}
    if (theHandler != null)
	theHandler.setParent(jca);
    return theHandler;
    }
// ******************** routines called to perform transformations *******************
abstract double toData(int pixel);
abstract int toPixel(double dpoint);
abstract void calcParams();
abstract void calcTransformation();
// *********************** other methods specific to the Handler **********************
boolean fixBounds()
    {
    // Only two explicit bounds can conflict; on min >= max the user is told and max reverts to
    // default, and the return value reports the change.
    if ((!parent.min.isDefault) && (!parent.max.isDefault) &&
					(parent.min.value >= parent.max.value) )
	{
	String msg1 = JCChartBundle.string("jclass.chart.Key105");
	String msg2 = JCChartBundle.string("jclass.chart.Key130");
	String e_msg = msg1 + msg2;
	ErrorDialog.raise(parent, e_msg);
	parent.max.isDefault = true;
	return true;
	}
    return false;
    }

/** routine draws the tick marks associated with the shown axis annotations. */
void drawTicks(Graphics g)
    {
    int t = parent.linePosition();
    JCVector annotations = parent.getAnnotations();

    int i = 0;
    JCValueLabel l;
    while (i < annotations.size())
	{
	l = (JCValueLabel)(annotations.elementAt(i));
	if (l.getChartText().isShowing)
	    drawTick(g, t, parent.toPixel(l.value));
	i++;
	}
    }
protected void drawTick(Graphics g, int lPos, int c)
    {
    // The tick is centred on the axis line, half its length on each side.
    if (parent.isVertical)
	g.drawLine(lPos - parent.tickLength/2, c,
		lPos + parent.tickLength/2, c);
    else
	g.drawLine(c, lPos - parent.tickLength/2, c,
		lPos + parent.tickLength/2);
    }
abstract String format(double dpoint, int level);
abstract double range();
abstract void translate(double by);
abstract void calcPrecision();
/**
* Called by draw methods that need to know the amount of space required
* to draw annotations.
*/
void getAnnoExtent(Dimension max, double val, int precision)
    {
    // get size of annotation associated with axis value
    String anno = "";
    Dimension d = null;
    Object obj;
    ChartText ct;
    FontMetrics fm = null;
    // font metrics may be unavailable; failures are ignored
    try
       {
       // Any failure to get font metrics leaves fm null, and the method then returns without
       // changing max.
       fm = Toolkit.getDefaultToolkit().getFontMetrics(parent.getFont());
       }
    catch (Exception e)
       {
       }
    // if fm == null nothing can be drawn, and the method must return
    if (fm == null)
	return;
    if (parent.labelGenerator != null)
	{
	obj = parent.labelGenerator.makeLabel(val, precision);
	// A null label from the generator contributes no size.
	if (obj == null)
	    return;
	// allow JCString or Chart text to be generated
	if (obj instanceof JCString)
	    d = ((JCString)obj).getSize(parent.parent, parent.getFont());
	else if (obj instanceof ChartText)
	    {
	    ct = (ChartText)obj;
            ct.setParent(parent.getParent());
	    d = new Dimension(ct.getWidth(), ct.getHeight());
	    }
	else
	    {
	    if (obj instanceof String)
		anno = (String)obj;
	    else
		anno = obj.toString();
	    d = new Dimension(fm.stringWidth(anno), fm.getHeight());
	    }
	}
    else
	{
	anno = format(val, precision);
	d =  new Dimension(fm.stringWidth(anno), fm.getHeight());
	}
    // For rotated annotations width and height swap, since the text runs across the axis.
    if (parent.annotationRotation == JCAxis.ROTATE_NONE)
	{
	if (max.width < d.width)
	    max.width = d.width;
	if (max.height < d.height)
	   max.height = d.height;
	}
    else
	{
	if (max.width < d.height)
	    max.width = d.height;
	if (max.height < d.width)
	   max.height = d.width;
	}
    }
}
