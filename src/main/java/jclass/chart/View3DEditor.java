/*
 * Edits a 3D view setting held as one "depth,elevation,rotation" string, through three text
 * fields, a checkbox that switches cube drags to depth, and a View3DCube preview. Pressing Enter
 * in a field, or dragging on the cube, calls setSelectedValue(boolean), which parses and clamps
 * the three fields and builds the string. setSelectedValue(String) then writes the tokens back to
 * the fields, notifies listeners and repaints the cube. setValue feeds an outside value straight
 * into that second step.
 */
package jclass.chart;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.util.StringTokenizer;

public class View3DEditor extends Panel implements PropertyEditor, ActionListener {
    protected TextField                 textDepth;
    protected TextField                 textElevation;
    protected TextField                 textRotation;
    protected Checkbox                  cbDepth;
    protected View3DCube                cube;

    String selectedView; // "depth,elevation,rotation"
    protected PropertyChangeSupport support = new PropertyChangeSupport(this);

    public View3DEditor() {
	init();
    }

    public void actionPerformed(ActionEvent e) {
	// A TextField fires an ActionEvent when Enter is pressed; passing false skips the depth and
	// angle adjust rules, so typed values are only clamped.
	if (e.getSource() instanceof TextField) {
	    if (e.getSource() == null) {
		return;
	    }
	    setSelectedValue(false);
	}
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
	support.addPropertyChangeListener(l);
    }

    public String getAsText() {
	return "Click to edit...";
    }

    public Component getCustomEditor() {
	return this;
    }

    public String getJavaInitializationString() {
	return (new StringBuffer("\"")).append(selectedView).append("\"").toString();
    }

    public String[] getTags() {
	return null;
    }

    public Object getValue() {
	return selectedView;
    }

    protected void init() {
	setLayout(new BorderLayout());
	
	Panel inputPanel = new Panel();
	inputPanel.setLayout(new GridLayout(1,6));

	textDepth = new TextField("", 5);
	textElevation = new TextField("",5);
	textRotation = new TextField("",5);

	textDepth.addActionListener(this);
	textElevation.addActionListener(this);
	textRotation.addActionListener(this);

	inputPanel.add(new Label(JCChartBundle.string("jclass.chart.Key158")));
	inputPanel.add(textDepth);
	inputPanel.add(new Label(JCChartBundle.string("jclass.chart.Key159")));
	inputPanel.add(textElevation);
	inputPanel.add(new Label(JCChartBundle.string("jclass.chart.Key160")));
	inputPanel.add(textRotation);

	add("North", inputPanel);

	Panel buttonPanel = new Panel();
	buttonPanel.setLayout(new GridLayout(2,1));

	cbDepth = new  Checkbox(
	  JCChartBundle.string("jclass.chart.Key161"), null, false);

	if (cbDepth != null) {
	    buttonPanel.add(cbDepth);
	}
	Label label = new Label(JCChartBundle.string("jclass.chart.Key162"));
	buttonPanel.add(label);

	add("South", buttonPanel);

	// The cube reads and writes the text fields and checkbox through this editor, so it is created
	// after them; add without a constraint puts it in the BorderLayout center.
	cube = new View3DCube(this);
	add(cube);
    }

    public boolean isPaintable() {
	return true;
    }

    public void paintValue(Graphics g, Rectangle r) {
	String str = JCChartBundle.string("jclass.chart.Key163");
	if (str == null) {
	    str = new String("");
	}
	FontMetrics metrics = g.getFontMetrics();
	int height = r.height;
	int fontHeight = metrics.getAscent();
	// Centers the text vertically by its ascent: with a height of 20 and an ascent of 12, y is 4
	// and the baseline sits at r.y + 16.
	int y = (height-fontHeight)/2;
	g.drawString(str, r.x, r.y + r.height - y);
    }

    public Dimension preferredSize() {
	return new Dimension(400, 300);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
	support.removePropertyChangeListener(l);
    }

    public void setAsText(String s) throws IllegalArgumentException {
    }

    protected void setSelectedValue(String newValue) {
	selectedView = newValue;
	StringTokenizer st = new StringTokenizer(newValue, ",");
	String token;
	// The loop always runs three times; when the string has fewer tokens, the remaining fields get
	// a null token.
	for (int i = 0; i < 3; i++) {
	    token = null;
	    if (st.hasMoreTokens()) {
		token = st.nextToken();
	    }
	    switch (i) {
		case 0:
		    textDepth.setText(token);
		    break;
		case 1:
		    textElevation.setText(token);
		    break;
		case 2:
		    textRotation.setText(token);
		    break;
	    }
	}
	// The event carries an empty name and null old and new values, so listeners must call getValue
	// to read the new string.
	support.firePropertyChange("", null, null);
	cube.repaint();
    }

    protected void setSelectedValue(boolean adjust) {
	// The bounds are checked here because the different pieces
	// of the GUI do not check for bounds.
	// They only check for integer.
	int depth = 0;
	int elevation = 0;
	int rotation = 0;
	
	try {
	    depth = Integer.parseInt(textDepth.getText());
	    // Out-of-range values are pulled to the bounds and unparsable text becomes 0, so fields of
	    // 600, 50 and -10 give 500,45,-10.
	    depth = JCChartUtil.clamp(depth, 0, 500);
	} catch (NumberFormatException nfe) {
	    depth = 0;
	}
	try {
	    elevation = Integer.parseInt(textElevation.getText());
	    elevation = JCChartUtil.clamp(elevation, -45, 45);
	} catch (NumberFormatException nfe) {
	    elevation = 0;
	}
	try {
	    rotation = Integer.parseInt(textRotation.getText());
	    rotation = JCChartUtil.clamp(rotation, -45, 45);
	} catch (NumberFormatException nfe) {
	    rotation = 0;
	}

	// With adjust, depth and angles are kept together: depth 20 with both angles 0 becomes 20,5,5,
	// and depth 0 with elevation 10 becomes 5,10,0.
	if (adjust) {
	    if (depth > 0 && elevation == 0 && rotation == 0) {
		elevation = 5;
		rotation = 5;
	    }
	    if (depth == 0 && (elevation != 0 || rotation != 0)) {
		depth = 5;
	    }
	}

	String newText = new String(Integer.toString(depth) + "," + 
	  Integer.toString(elevation) + "," +
	  Integer.toString(rotation));
	setSelectedValue(newText);
    }

    public void setValue(Object value) {
	// value is a "depth,elevation,rotation" string.
	setSelectedValue((String)value);
    }

    public boolean supportsCustomEditor() {
	return true;
    }
}
