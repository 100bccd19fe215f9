/*
 * Supplies the chart library's English texts as a list resource bundle keyed by
 * "jclass.chart.KeyNN" strings, with a static lookup that finds a text for the default locale. The
 * JDK's ResourceBundle machinery loads this class by its base name, calls getContents to build its
 * key map, and caches the result. Translations found for the locale take precedence, with this
 * table serving as their parent. Some texts begin or end with a space, such as "Parameter " and "
 * not found", so they read as pieces of a longer message.
 */
package jclass.chart;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the chart library, looked up by their "jclass.chart.KeyNN" keys. A translation
 * is a class JCChartBundle_xx beside this one.
 */
public class JCChartBundle extends ListResourceBundle {

    /**
     * Each row pairs a key with its text. The key numbers skip values, so a number says nothing
     * about a row's position. Adding a text means adding a row here with a new key. A translation
     * class needs the same key for its text to replace this one.
     */
    static final Object[][] contents = {
	{ "jclass.chart.Key4", "About the chart" },
	{ "jclass.chart.Key6", "Axis" },
	{ "jclass.chart.Key7", "The axis maximum must lie above the minimum on a logarithmic axis" },
	{ "jclass.chart.Key12", "A data item is not a number" },
	{ "jclass.chart.Key16", "The cluster overlap must lie between -100 and 100" },
	{ "jclass.chart.Key17", "The cluster width must lie between 0 and 100" },
	{ "jclass.chart.Key19", "Cannot draw the chart type " },
	{ "jclass.chart.Key22", "Setting the data sources" },
	{ "jclass.chart.Key27", "Series" },
	{ "jclass.chart.Key28", "X Axis" },
	{ "jclass.chart.Key29", "Y Axis" },
	{ "jclass.chart.Key40", "The first point is out of range" },
	{ "jclass.chart.Key44", "horizontal" },
	{ "jclass.chart.Key45", "Translating needs one horizontal and one vertical axis" },
	{ "jclass.chart.Key46", "Invalid trigger action" },
	{ "jclass.chart.Key47", "Invalid text adjustment" },
	{ "jclass.chart.Key48", "Invalid label anchor" },
	{ "jclass.chart.Key50", "Invalid annotation method" },
	{ "jclass.chart.Key51", "Invalid annotation rotation" },
	{ "jclass.chart.Key52", "Invalid attach method" },
	{ "jclass.chart.Key62", "The horizontal action axis must be a horizontal axis of this chart" },
	{ "jclass.chart.Key63", "Invalid origin placement" },
	{ "jclass.chart.Key64", "Invalid axis placement" },
	{ "jclass.chart.Key66", "Invalid time unit" },
	{ "jclass.chart.Key67", "East, west and corner title placements need a vertical axis" },
	{ "jclass.chart.Key68", "North and south title placements need a horizontal axis" },
	{ "jclass.chart.Key69", "Invalid title placement" },
	{ "jclass.chart.Key71", "Invalid angle unit" },
	{ "jclass.chart.Key73", "Invalid line pattern" },
	{ "jclass.chart.Key74", "Invalid fill pattern" },
	{ "jclass.chart.Key75", "The marker point must not be negative" },
	{ "jclass.chart.Key76", "Invalid text rotation" },
	{ "jclass.chart.Key77", "Invalid symbol shape" },
	{ "jclass.chart.Key80", "The value label index is out of range" },
	{ "jclass.chart.Key81", "The vertical action axis must be a vertical axis of this chart" },
	{ "jclass.chart.Key82", "The X axis index is out of range" },
	{ "jclass.chart.Key83", "The Y axis index is out of range" },
	{ "jclass.chart.Key87", "Cannot open the customizer:" },
	{ "jclass.chart.Key89", "Chart Error" },
	{ "jclass.chart.Key90", "Chart Customizer" },
	{ "jclass.chart.Key101", "The last point is out of range" },
	{ "jclass.chart.Key102", "Loading a file data source" },
	{ "jclass.chart.Key103", "Loading a URL data source" },
	{ "jclass.chart.Key104", "The maximum of a logarithmic axis must be above 0" },
	{ "jclass.chart.Key105", "The axis minimum must lie below the maximum" },
	{ "jclass.chart.Key106", "The minimum of a logarithmic axis must be above 0" },
	{ "jclass.chart.Key109", "Parameter " },
	{ "jclass.chart.Key115", "Parameter DATA not found" },
	{ "jclass.chart.Key119", "Point labels can only annotate an X axis" },
	{ "jclass.chart.Key122", "Drawing the back plane" },
	{ "jclass.chart.Key123", "The grid spacing is too small" },
	{ "jclass.chart.Key125", "Invalid image rotation angle" },
	{ "jclass.chart.Key127", "Series " },
	{ "jclass.chart.Key130", "; the maximum is reset to its default." },
	{ "jclass.chart.Key132", "; the minimum is reset to its default." },
	{ "jclass.chart.Key133", " not found" },
	{ "jclass.chart.Key135", "Chart Timer" },
	{ "jclass.chart.Key136", "Chart Timers" },
	{ "jclass.chart.Key139", "Unknown data interpretation" },
	{ "jclass.chart.Key141", "Unnamed " },
	{ "jclass.chart.Key143", "Unnamed series" },
	{ "jclass.chart.Key147", "vertical" },
	{ "jclass.chart.Key158", "Depth" },
	{ "jclass.chart.Key159", "Elevation" },
	{ "jclass.chart.Key160", "Rotation" },
	{ "jclass.chart.Key161", "Dragging changes the depth" },
	{ "jclass.chart.Key162", "Drag the cube to change the view" },
	{ "jclass.chart.Key163", "Click to edit..." },
	{ "jclass.chart.Key171", "File" },
	{ "jclass.chart.Key172", "Vector" },
	{ "jclass.chart.Key173", "File name" },
    };

    /**
     * ListResourceBundle calls this when it first needs a key and keeps its own map built from the
     * rows. Returning the shared static array hands over these exact rows without building a new
     * table.
     */
    protected Object[][] getContents() {
	return contents;
    }

    /**
     * The text of key in the default locale, or null if there is none.
     */
    public static String string(String key) {
	try {
	    // getBundle chooses the most specific JCChartBundle_xx class for the default locale and
	    // chains back to this class. A key absent from a translation is therefore still found
	    // here. Only a key missing from this table as well ends in an exception.
	    return ResourceBundle.getBundle("jclass.chart.JCChartBundle").getString(key);
	} catch (MissingResourceException e) {
	    // A missing bundle and a missing key both raise MissingResourceException, so either case
	    // yields null and callers must check for it before using the text. A null key raises
	    // NullPointerException instead, which is not caught here.
	    return null;
	}
    }
}
