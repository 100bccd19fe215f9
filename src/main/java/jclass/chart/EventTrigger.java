package jclass.chart;

import java.awt.event.InputEvent;

/**
 * Describes which modifier keys and mouse buttons must be pressed along
 * with what action will be taken when a mouse event occurs.
 */
public class EventTrigger implements java.io.Serializable {
    // Instance variables
    int modifiers;
    int action;

    /** Rotates a 3D chart if enabled, otherwise is a noop. */
    public static final int ROTATE   = 0;
    /** Zooms in/out of a chart. */
    public static final int ZOOM      = 1;
    /** Translates a chart drawable along a plane. */
    public static final int TRANSLATE = 2;
    /** Edits data (drag it) if possible, otherwise just a noop. */
    public static final int EDIT = 3;
    /** Performs a pick to see what data is at this location. */
    public static final int PICK = 4;
    /** Changes the depth of the Pick plane (for 3D only). */
    public static final int DEPTH = 5;
    /** Allows the user to customize the chart (interaction only). */
    public static final int CUSTOMIZE = 6;
    /** No action will take place (use it to cancel out a pre-defined behaviour). */
    public static final int NONE     = -1;

    /** The string for each of the above actions */
    public static final String trigger_strings[] = {
	"None", "Rotate", "Zoom", "Translate", "Edit", "Pick", "Depth",
	"Customize" };
    /**
     * Kept in the same order as trigger_strings so one index gives both the name and its value.
     */
    public static final int trigger_values[] = {
	NONE, ROTATE, ZOOM, TRANSLATE, EDIT, PICK, DEPTH, CUSTOMIZE };

    EventTrigger() {
    }

    /**
     * Creates a new <tt>EventTrigger</tt>.
     *
     * @param modifiers the modifier keys and mouse buttons that must
     * be pressed.<p> You can use two or more modifiers at once using
     * the bitwise-OR (|) operator.  If no mouse button is given,
     * mouse button 1 is used.
     *
     * @param action the trigger's action.  These are the available actions:
     * <table border=1><caption>Trigger actions</caption>
     * <tr><th>Action</th><th>Description</th></tr>
     * <tr><td><em>NONE</em></td><td>No action will take place (use it to
     *    cancel out a pre-defined behaviour)</td></tr>
     * <tr><td><em>ROTATE</em></td><td>Rotates a 3D chart if enabled,
     *	  otherwise is a noop.</td></tr>
     * <tr><td><em>ZOOM</em></td><td>Zooms in/out of a chart.</td></tr>
     * <tr><td><em>TRANSLATE</em></td><td>Translates a chart drawable along a plane.</td></tr>
     * <tr><td><em>EDIT</em></td><td>Edits data (drag it) if possible, otherwise just a noop.</td></tr>
     * <tr><td><em>PICK</em></td><td>Performs a pick to see what data is at this location.</td></tr>
     * <tr><td><em>DEPTH</em></td><td>Changes the depth of the Pick plane (for 3D only).</td></tr>
     * <tr><td><em>CUSTOMIZE</em></td><td>Allows the user to customize the chart (interaction only).</td></tr>
     * </table>
     */

    public EventTrigger(int modifiers, int action) {
	setModifiers(modifiers);
	// The constructor stores the action directly, so it is not checked the way setAction checks
	// it.
	this.action = action;
    }

    /**
     * Gets the modifiers for this EventTrigger.
     */
    public int getModifiers() {
	return modifiers;
    }
    
    /**
     * Sets the modifiers for this EventTrigger.
     */
    public void setModifiers(int m) {
	synchronized(this) {
	    modifiers = adjustModifier(m);
	}
    }
    
    /**
     * A mask with no mouse button gets button 1 added; one that already names a button is returned
     * unchanged.
     */
    static int adjustModifier(int m) {
	// default to mouse button 1 if no mouse button is specified
	if ( ((m & InputEvent.BUTTON1_MASK) == 0) &&
	     ((m & InputEvent.BUTTON2_MASK) == 0) &&
	     ((m & InputEvent.BUTTON3_MASK) == 0))
	    return (m | InputEvent.BUTTON1_MASK);
	return (m);
    }

    /**
     * Gets the action for this EventTrigger.
     */
    public int getAction() {
	return action;
    }
    
    /**
     * Sets the action for this EventTrigger.
     */
    public void setAction(int a) {
	synchronized(this) {
	    if (a == action)
		return;
	    // Only the listed action values are accepted; anything else throws and leaves the current
	    // action unchanged.
	    switch (a) {
	    case NONE:
	    case ROTATE:
	    case ZOOM:
	    case TRANSLATE:
	    case EDIT:
	    case PICK:
	    case DEPTH:
	    case CUSTOMIZE:
		this.action = a;
		break;
	    default:
		throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key46"));
	    }
	}
    }
}
