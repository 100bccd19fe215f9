/*
 * Turns a mouse drag into changes of the 3D view angles of the parent chart. start records the
 * press point and the current elevation and rotation, and decides whether rotation applies at all.
 * animate measures each later move against that press point and sets new angles, clamped to ±45
 * degrees. end clears the parent's inAction flag.
 */
package jclass.chart;

import java.awt.Point;

//---------------------------------------------------------------
// Class RotateHandler
//
// Defines a class which contains methods for rotating
// a 3D chart.
//---------------------------------------------------------------
class RotateHandler extends ActionHandler
{
    Point  first;
    Point  last;
    int    orig_elevation;
    int    orig_rotation;    
    /**
     * Set by start; when false, animate ignores every move.
     */
    boolean doRotation = false;
    public static final int MAX_ELEVATION = 45;
    public static final int MAX_ROTATION  = 45;
    boolean pieChart = false; 



    RotateHandler()
    {
	first = null;
	last = null;
    }


    void start(int x, int y)
    {
	parent.inAction = true;
	first = new Point(x, y);
	last  = null;
	// Rotation is turned off when the parent has no depth, or when a chart area exists and hasBar
	// is false.
	if (parent.getDepth() == 0 ||
	    (getChart()!=null && 
	     getChart().getChartArea()!=null && 
	     !getChart().getChartArea().hasBar))
	{
	doRotation = false;
	}
	else
	{
	doRotation = true;
	}
	
	orig_elevation = parent.getElevation();
	orig_rotation  = parent.getRotation();
	// chart type 11 is the pie chart
	pieChart       = (getChart()!=null && getChart().getDataView(0).getChartType() == 11);
    }

    void animate(int x, int y)
    {
	if (!doRotation) return;

	if (first == null) return;
	// The first move after start only records a position, so angles change only from the second
	// move on.
	if (last == null)
	{
	    last = new Point(x, y);
	    return;
	}
	if (y == last.y && x == last.x) return;

	int    curr_y = y - first.y;
	int    curr_x = x - first.x;
	int    elevation;
	int    rotation; 
        double   aX,aY;
        double bound = 90;

        // degrees per pixel of drag in each direction
        aX = bound / parent.plotRect.width;
        aY = bound / parent.plotRect.height;
        rotation = orig_rotation;
        // Pie charts change only elevation, and a downward drag lowers it, the opposite sign from
        // other charts.
        if (pieChart)
        {
            elevation = (int)(orig_elevation - curr_y*aY);
        }
        else
        {
            rotation = (int)(orig_rotation - curr_x*aX);
            elevation = (int)(orig_elevation + curr_y*aY);
        }

        elevation = JCChartUtil.clamp(elevation, -MAX_ELEVATION,MAX_ELEVATION);
        rotation  = JCChartUtil.clamp(rotation, -MAX_ROTATION, MAX_ROTATION);


	last.x = x;
	last.y = y;
	// The parent is updated only when an angle actually changes.
	if (elevation != parent.getElevation() ||
	    rotation  != parent.getRotation())
	{
	    parent.setElevation(elevation);
	    parent.setRotation(rotation);
	}
    }

    void reanimate(int x, int y)
    {
        ;
    }

    void end(int x, int y)
    {
	parent.inAction = false;
	// In fast-action mode, a final setChanged is issued when the drag ends.
	if (parent.fastAction == true) // if fast direct draw mode
	    parent.setChanged(true, 2);
    }
}
