/*
 * A JavaBeans property editor for a chart's data source string, which is either a file name or
 * inline data text containing ARRAY. target holds the current string and isFile records which kind
 * it is. setValue decides the kind by looking for ARRAY. The custom editor panel lets the user
 * switch kinds and edit, and it fires a property change on each edit. getJavaInitializationString
 * turns target into a Java string literal.
 */
package jclass.chart;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.util.StringTokenizer;

/**
 * The DataSourceEditor class provides an editor for setting the chart source 
 * property through the GUI rather than having to write code. This editor 
 * allows you to set the data source to a file or vector.
 */
public class 
DataSourceEditor 
    implements PropertyEditor
{
/**
 * Listeners registered here get an event with an empty property name and the new target after each
 * edit in the custom editor.
 */
protected PropertyChangeSupport support = new PropertyChangeSupport(this);
boolean	isFile		= false;
protected String	target		= null;


public void
addPropertyChangeListener(PropertyChangeListener listener)
{
	support.addPropertyChangeListener(listener);
}

public String
getAsText()
{
	return target;
}

public Component
getCustomEditor()
{
	Panel top		= new Panel();
	Panel cbars = new Panel();
	Panel filep = new Panel();
	// For a file value the text area starts with a default data text from VectorDataSource and the
	// field holds the name; otherwise the area holds target and the field is empty.
	final TextArea ta	= new TextArea(isFile ? new VectorDataSource().buildDataSourceString() : target);
	CheckboxGroup	cg	= new CheckboxGroup();
	final Checkbox	file	= new Checkbox(JCChartBundle.string("jclass.chart.Key171"), cg, isFile);
	final Checkbox	vector	= new Checkbox(JCChartBundle.string("jclass.chart.Key172"), cg, !isFile);
	final TextField fn	= new TextField(isFile ? target : "", 30);
	

	top.setLayout(new BorderLayout());			
	cbars.setLayout(new FlowLayout(FlowLayout.CENTER, 4, 4));
	filep.setLayout(new FlowLayout(FlowLayout.CENTER, 4, 4));									
			
	cbars.add(vector);
	cbars.add(file);
	
	filep.add(new Label(JCChartBundle.string("jclass.chart.Key173") + ":"));
	filep.add(fn);
	
	// Only the control for the current kind is enabled; the radio listeners below swap them.
	ta.setEnabled(!isFile);
	fn.setEnabled(isFile);
								
	ta.setSize(300, 150);
	
	// Each text change copies the whole text into target and notifies listeners, so the value
	// tracks the panel as the user types.
	ta.addTextListener(new TextListener() {
		public void textValueChanged(TextEvent e) {
			target = ta.getText();
			if (support != null)
				support.firePropertyChange("", null, getValue());
		}
	});
	
	fn.addTextListener(new TextListener() {
		public void textValueChanged(TextEvent e) {
			target = fn.getText();
			if (support != null)
				support.firePropertyChange("", null, getValue());
		}
	});
						
	// Switching kinds takes target from the newly enabled control's current text, so text left in
	// the disabled control is kept and returns on switching back.
	file.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			fn.setEnabled(true);
			ta.setEnabled(false);
			isFile = true;
			target = fn.getText();
			if (support != null)
				support.firePropertyChange("", null, getValue());
		}
	});									

	
	vector.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			fn.setEnabled	(false);
			ta.setEnabled	(true);
			isFile = false;
			target = ta.getText();
			if (support != null)
				support.firePropertyChange("", null, getValue());
		}
	});				

			
	top.add(cbars, BorderLayout.NORTH);
	top.add(ta, BorderLayout.CENTER);
	top.add(filep, BorderLayout.SOUTH);
	
		
	return top;
}


public String
getJavaInitializationString()
{
	StringBuffer	sb = new StringBuffer();
	
	if (!isFile) {
		// Only text from the first ARRAY token on is kept, with each line break written as a
		// space, so it fits on one source line.
		StringTokenizer	tk = new StringTokenizer(target, "\n ", true);
		// For example, "x\nARRAY 2 3" gives the tokens x, newline, ARRAY, space, 2, space, 3;
		// onnow turns on at ARRAY, so the result is "ARRAY 2 3".
		boolean onnow = false;
		
		while (tk.hasMoreElements()) {
			String tok = tk.nextToken();
			
			if (tok.compareTo("ARRAY") == 0)
				onnow = true;
				
			if (onnow == true)
				sb.append(tok.compareTo("\n") == 0 ? " " : tok);
		}
	} else {
		// double each backslash of the file name
		StringTokenizer	tk = new StringTokenizer(target, "\\", true);
		while (tk.hasMoreElements()) {
			String tok = tk.nextToken();
			
			// Each backslash token is appended twice, so C:\data\f.txt becomes C:\\data\\f.txt,
			// which is a valid escape inside the Java literal.
			if (tok.compareTo("\\") == 0)
				sb.append(tok);
			sb.append(tok);								
		}
	}
	
	return "\"" + sb + "\"";
}			

public String[]
getTags()
{
	return null;
}
	
public Object
getValue()
{
	return target;
}

public boolean 
isPaintable()
{
	return true;
}

public void
paintValue(Graphics g, Rectangle r)
{
	g.setClip(r);
}

public void
removePropertyChangeListener(PropertyChangeListener listener)
{
	support.removePropertyChangeListener(listener);
}

public void 
setAsText(String text)
{
	target = text;
}
	
public void
setValue(Object value)
{
	// A null or empty value falls back to the default data text of a fresh VectorDataSource,
	// treated as inline data.
	if (value == null || value.equals("")) { 
		target = new String(new VectorDataSource().buildDataSourceString());
		isFile = false;
	} else {	
		target = (String)value;
		// Any value without ARRAY is taken as a file name.
		isFile = (target.indexOf("ARRAY") < 0) ? true : false;
	}
}

public boolean 
supportsCustomEditor()
{
	return true;
}
}
