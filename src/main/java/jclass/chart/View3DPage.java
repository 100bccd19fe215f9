package jclass.chart;

import java.awt.Frame;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;

/**
 * The customizer page that the customize action of a chart opens: the depth, elevation and
 * rotation of the chart area, edited with a View3DEditor and applied as they change.
 */
class View3DPage extends JCCustomizerPage implements PropertyChangeListener
{
    View3DEditor editor = new View3DEditor();

    View3DPage() {
	setLayout(new GridLayout(1, 1));
	add(editor);
	editor.addPropertyChangeListener(this);
    }

    /** Shows the view of the chart area of the chart t. */
    public void setObject(Object t) {
	super.setObject(t);
	JCChartArea area = ((JCChart)t).getChartArea();
	editor.setValue(area.getDepth() + "," + area.getElevation() + "," + area.getRotation());
    }

    /** Applies the editor's "depth,elevation,rotation" to the chart area. */
    public void propertyChange(PropertyChangeEvent e) {
	StringTokenizer st = new StringTokenizer((String)editor.getValue(), ",");
	JCChartArea area = ((JCChart)target).getChartArea();
	area.setDepth(Integer.parseInt(st.nextToken()));
	area.setElevation(Integer.parseInt(st.nextToken()));
	area.setRotation(Integer.parseInt(st.nextToken()));
    }

    /** A window that its close box closes. */
    public Frame getPropertyFrame() {
	JFrame f = new JFrame();
	f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	return f;
    }
}
