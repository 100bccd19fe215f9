package jclass.chart;

import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

/**
 * The style of one series (or of a grid): a line style, a fill style and a symbol style, never
 * null. A change to any of them is passed on to every parent (a data view or an axis).
 */
public class JCChartStyle implements Changeable, HTMLHandler, Serializable {

    JCLineStyle lineStyle;
    JCFillStyle fillStyle;
    JCSymbolStyle symbolStyle;
    transient Vector parents = new Vector();

    /** A style with the first default colour and shape. */
    public JCChartStyle() {
	this(null);
    }

    /** A style that takes the next colours and shape of the chart's rotation. */
    public JCChartStyle(JCChart chart) {
	setLineStyle(JCLineStyle.makeDefault(chart));
	fillStyle = JCFillStyle.makeDefault(chart);
	fillStyle.parent = this;
	symbolStyle = JCSymbolStyle.makeDefault(chart);
	symbolStyle.parent = this;
    }

    public void addParent(Changeable p) {
	if (parents == null)
	    parents = new Vector();
	if (!parents.contains(p))
	    parents.addElement(p);
    }

    public void setChanged(boolean isChanged, int changeFlag) {
	if (parents == null)
	    return;
	for (int i = 0; i < parents.size(); i++)
	    ((Changeable)parents.elementAt(i)).setChanged(isChanged, changeFlag);
    }

    public JCLineStyle getLineStyle() {
	return lineStyle;
    }

    public void setLineStyle(JCLineStyle line) {
	lineStyle = line;
	lineStyle.parent = this;
	setChanged(true, 1);
    }

    public JCFillStyle getFillStyle() {
	return fillStyle;
    }

    public JCSymbolStyle getSymbolStyle() {
	return symbolStyle;
    }

    public Color getLineColor() {
	return lineStyle.getColor();
    }

    public void setLineColor(Color c) {
	lineStyle.setColor(c);
    }

    public int getLinePattern() {
	return lineStyle.getPattern();
    }

    public void setLinePattern(int p) {
	lineStyle.setPattern(p);
    }

    public int getLineWidth() {
	return lineStyle.getWidth();
    }

    public void setLineWidth(int w) {
	lineStyle.setWidth(w);
    }

    public Color getFillColor() {
	return fillStyle.getColor();
    }

    public int getSymbolSize() {
	return symbolStyle.getSize();
    }

    public void saveParams(String prefix, HTMLSaveDriver driver) {
	lineStyle.saveParams(prefix + ".line", driver);
	fillStyle.saveParams(prefix + ".fill", driver);
	symbolStyle.saveParams(prefix + ".symbol", driver);
    }

    public void loadParams(String prefix, JCChart chart) {
	lineStyle.loadParams(prefix + ".line", chart);
	fillStyle.loadParams(prefix + ".fill", chart);
	symbolStyle.loadParams(prefix + ".symbol", chart);
    }
}
