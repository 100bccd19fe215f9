package jclass.chart;

import java.awt.Color;
import java.io.Serializable;

/**
 * Base of the line, fill and symbol styles: the shared table of default colours, which new
 * styles take in turn, and the passing of changes to the chart styles that hold this style.
 */
public abstract class JCStyle implements Changeable, Serializable {

    /** The default colours, in the order of the rotation. */
    public static Color[] defaultColors = {
	Color.red, Color.blue, Color.green, Color.orange, Color.magenta, Color.cyan,
	Color.pink, Color.gray, Color.yellow, Color.darkGray, Color.black, Color.white
    };

    /** The chart style that holds this style, or null. */
    transient Changeable parent = null;

    public void setChanged(boolean isChanged, int changeFlag) {
	if (parent != null)
	    parent.setChanged(isChanged, changeFlag);
    }
}
