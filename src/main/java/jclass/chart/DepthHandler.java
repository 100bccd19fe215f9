/*
 * Mouse action handler that changes the parent's depth during a drag. start records the starting
 * point and depth, animate sets the depth from the vertical movement, and end clears the action
 * flag.
 */
package jclass.chart;

import java.awt.Point;

class
DepthHandler
    extends ActionHandler
{

boolean	doDepthChange = false;

public final static int MAX_DEPTH = 500;

Point first = null;
Point last = null;

int orig_depth;

boolean pieChart = false;
    
void
start(int x, int y)
{	
	parent.inAction = true;

	first 					= new Point(x, y);
	last 						= null;
	
	if (parent == null || getChart() == null || getChart().getChartArea() == null)
			return;
			
	// Depth changes only when the chart area reports bars.
	if (!getChart().getChartArea().hasBar)
		doDepthChange = false;
	else
		doDepthChange = true;
					
	orig_depth = parent.getDepth();
	// A first view of chart type 11 flips the drag direction.
	pieChart = getChart().getDataView(0).getChartType() == 11;
}

void
animate(int x, int y)
{
	if	(!doDepthChange)
			return;

		if (first == null)
		return;
		
	// The first move only records a point; depth changes begin with the second.
	if (last == null) {				
		last = new Point(x,y);
		return;
	}

	if (y == last.y && x == last.x)
			return;

	// depth follows the vertical mouse movement
	int amtY = y - first.y;

	int depth = orig_depth;

	if (pieChart) 
		depth -= amtY;
	else
		depth += amtY;

	// For example, an original depth of 20 dragged down 30 pixels gives 50, or -10 with the
	// flipped direction, which clamps to 0.
	depth = JCChartUtil.clamp(depth, 0, MAX_DEPTH);

	last.x = x;
	last.y = y;
	
	if (depth != parent.getDepth())
		parent.setDepth(depth);		
	
}
	
void
reanimate(int x, int y)
{	
}
	
void
end(int x, int y)
{
	parent.inAction = false;	
					
	// In fast-action mode the parent is marked changed at level 2 once the drag ends.
	if (parent.fastAction)
		parent.setChanged(true, 2);		
}

}
