package jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class View3DCube extends Panel implements MouseListener,
    MouseMotionListener {
    /**
     * Sets deltaX and deltaY, the offset from the front face to the back face of the cube, from
     * the depth, elevation and rotation fields of the editor. The parsing getters take text that is
     * not a whole number, such as an emptied field, as 0, as the editor does.
     */
    void calculateDeltas(int width, int height) {
	// Calculate the values to use to draw the cube.
	if (parent == null) {
	    return;
	}

	int depth = getDepth();
	int elevation = getElevation();
	int rotation = getRotation();

	double rotationInRadians = 
	    JCChartUtil.degToRad(rotation);
	double elevationInRadians =
	    JCChartUtil.degToRad(elevation);

	double dzsin = Math.sin(rotationInRadians);
	double elpsin = Math.sin(elevationInRadians);
	double elpcos = Math.cos(elevationInRadians);

	// The depth is divided by 80 and the width is shrunk by the sideways share of the offset, so
	// the front face plus the offset stays close to width. For example depth 80, rotation 90 and
	// elevation 0 give dzc 1, scale 40 for width 80, and deltaX 40.
	double dzc = depth / 80.0;
	double scale = JCChartUtil.max(1.0, width) /
	  (1.0 + JCChartUtil.abs(dzsin)*elpcos*dzc);
	scale = scale * dzc;

	deltaX = (int)(scale * dzsin * elpcos);
	// Negated because screen y grows downward, so a positive elevation draws the back face above
	// the front.
	deltaY = (int)(-scale * elpsin);

	//  Make sure the cube fits
	if (Math.abs(deltaX) > width) {
	    deltaX = (deltaX < 0) ? -width : width;
	}

	if (Math.abs(deltaY) > height) {
	    deltaY = (deltaY < 0) ? -height : height;
	}
    }

    private boolean getChangeDepth() {
	return parent.cbDepth.getState();
    }

    private int getDepth() {
	return toInt(parent.textDepth.getText());
    }
    private int getElevation() {
	return toInt(parent.textElevation.getText());
    }
    private int getRotation() {
	return toInt(parent.textRotation.getText());
    }
    private static int toInt(String text) {
	try {
	    return Integer.parseInt(text);
	} catch (NumberFormatException nfe) {
	    return 0;
	}
    }

    public void mouseClicked(MouseEvent e) { }

    public void mouseDragged(MouseEvent e) {
	if (first == null) {
	    return;
	}
	int x = e.getX();
	int y = e.getY();
	if (last == null) {
	    last = new Point(x, y);
	    return;
	}

	if (x == last.x && y == last.y) {
	    return;
	}

	// A vertical drag changes elevation or depth, and a horizontal drag changes rotation.
	int dy = y-first.y;
	int dx = x-first.x;

	last.x = x;
	last.y = y;

	if (inDepthChange) {
	    setDepth(firstDepth + dy);
	} else {
	    // A drag across the whole scale width or height is worth 90 degrees. This divides by zero
	    // when the scale is 0, and the cast to int then wraps.
	    double changeInZ = 
		90.0 / scaleWidth;
	    double changeInElevation =
		90.0 / scaleHeight;
		
	    int elevation = firstElevation;
	    int rotation = firstRotation;

	    // Always measured from the values at mouse press, so rounding does not build up during a
	    // drag.
	    elevation = (int)(elevation + dy * changeInElevation);
	    rotation = (int)(rotation - dx * changeInZ);

	    setElevation(elevation);
	    setRotation(rotation);
	}
    }

    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
    public void mouseMoved(MouseEvent e) { }

    /**
     * Whether this drag changes depth or angles is fixed at press time; toggling the checkbox
     * during a drag has no effect until the next press.
     */
    public void mousePressed(MouseEvent e) {
	inDepthChange = getChangeDepth();
	first = new Point(e.getX(), e.getY());
	last = null;
	firstDepth = getDepth();
	firstElevation = getElevation();
	firstRotation = getRotation();
    }

    public void mouseReleased(MouseEvent e) {
	first = null;
    }

    public void paint(Graphics g) {
	if (g == null) {
	    return;
	}
	super.paint(g);

	Graphics gr;
	Rectangle cubeBorder;
	Rectangle bounds = getBounds();

	// Create a new graphics object.
	gr = g.create();

	// size ourselves
	int fullWidth  = bounds.width;
	int fullHeight = bounds.height;

	int oneThirdWidth =  fullWidth / 3;
	int oneThirdHeight = fullHeight / 3;
	// The front face is a square one third of the smaller panel side, centred in the panel.

	Color secondary = Color.black;
	int min = Math.min(oneThirdWidth, oneThirdHeight);
	cubeBorder = new Rectangle((bounds.width - min)/2,
	  (bounds.height - min)/2, min, min);
	JCFillStyle fillStyle = new JCFillStyle(Color.red, 0);
	fillStyle.fillOutlineRect(gr, cubeBorder.x, cubeBorder.y, 
	  cubeBorder.width, cubeBorder.height, secondary);
	
	// What is the maximum value that we can use for calculating
	// the x, y deltas to draw the cube.
	scaleWidth = (bounds.width - cubeBorder.width)/2 - 8;
	scaleHeight = (bounds.height - cubeBorder.height)/2 - 8;

	// Calculate the deltas now.
	calculateDeltas(scaleWidth, scaleHeight);
	// With no offset there is nothing to draw beyond the front face.
	if (deltaX == 0 && deltaY == 0) {
	    gr.dispose();
	    return;
	}
	// Draw the cube.
	Point [] draw_points = new Point[4];
	Polygon pg;

	// Draw the top of the cube.
	if (deltaY < 0) {
	    draw_points[0] = new Point(cubeBorder.x, cubeBorder.y);
	} else {
	    draw_points[0] = new Point(cubeBorder.x, 
	      cubeBorder.y + cubeBorder.height);
	}
	draw_points[1] = new Point(deltaX, deltaY);
	draw_points[2] = new Point(cubeBorder.width, 0);
	draw_points[3] = new Point(-deltaX, -deltaY);
	pg = JCChartUtil.pointsToPolygon(draw_points);

	// Faces turned toward the upper left are drawn highlighted and the others shaded.
	if (deltaY <= 0) {
	    fillStyle.fillOutlinePolygonHighlight(gr, pg, secondary);
	} else {
	    fillStyle.fillOutlinePolygonShadow(gr, pg, secondary);
	}

	// Draw the side of the cube.
	if (deltaX < 0) {
	    draw_points[0] = new Point(cubeBorder.x, cubeBorder.y);
	} else {
	    draw_points[0] = new Point(cubeBorder.x + cubeBorder.width, 
	      cubeBorder.y);
	}
	draw_points[1] = new Point(deltaX, deltaY);
	draw_points[2] = new Point(0, cubeBorder.height);
	draw_points[3] = new Point(-deltaX, -deltaY);
	pg = JCChartUtil.pointsToPolygon(draw_points);
	if (deltaX <= 0) {
	    fillStyle.fillOutlinePolygonHighlight(gr, pg, secondary);
	} else {
	    fillStyle.fillOutlinePolygonShadow(gr, pg, secondary);
	}
	gr.dispose();
    }

    private void setDepth(int dep) {
	parent.textDepth.setText(Integer.toString(dep));
	// Each drag step goes through setSelectedValue(true), which clamps the values and fires a
	// property change.
	parent.setSelectedValue(true);
    }
    private void setElevation(int elev) {
	parent.textElevation.setText(Integer.toString(elev));
	parent.setSelectedValue(true);
    }
    private void setRotation(int rot) {
	parent.textRotation.setText(Integer.toString(rot));
	parent.setSelectedValue(true);
    }

    View3DCube(View3DEditor editor) {
	parent = editor;
	addMouseListener(this);
	addMouseMotionListener(this);
    }

    View3DEditor            parent;

    int deltaX;
    int deltaY;

    boolean inDepthChange = false;
    Point first;
    Point last;
    int firstDepth;
    int firstElevation;
    int firstRotation;

    int scaleWidth;
    int scaleHeight;
}
