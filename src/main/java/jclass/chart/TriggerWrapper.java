/*
 * Holds one chart action code for each mouse modifier (none, Shift, Ctrl, Alt, Meta) plus the
 * allow-user-changes flag, so a property editor can show and restore them. Values come from the
 * text constructor or from setWrapperValues reading the chart's triggers, and go back to the chart
 * through setPropertyValues. toString writes them in the same order the text constructor reads
 * them.
 */
package jclass.chart;

import java.awt.event.InputEvent;
import java.io.Serializable;

import jclass.util.JCUtilConverter;

/**
  * Class which wraps Triggers in a Serializable class.
  * This class keeps copies of the trigger values needed by the editor.
  */
public class TriggerWrapper implements Serializable {

    public TriggerWrapper() {}

    public TriggerWrapper(String norm, String shift, String ctrl, 
      String alt, String meta, boolean al) {
	// -1 is the value passed to toEnum for text that matches none of EventTrigger.trigger_strings,
	// and it is the same value setWrapperValues stores when a modifier has no trigger.
	norm_action = JCUtilConverter.toEnum(norm, "Trigger", 
	  EventTrigger.trigger_strings, EventTrigger.trigger_values, -1);
	shift_action = JCUtilConverter.toEnum(shift, "Trigger", 
	  EventTrigger.trigger_strings, EventTrigger.trigger_values, -1);
	ctrl_action = JCUtilConverter.toEnum(ctrl, "Trigger", 
	  EventTrigger.trigger_strings, EventTrigger.trigger_values, -1);
	alt_action = JCUtilConverter.toEnum(alt, "Trigger", 
	  EventTrigger.trigger_strings, EventTrigger.trigger_values, -1);
	meta_action = JCUtilConverter.toEnum(meta, "Trigger", 
	  EventTrigger.trigger_strings, EventTrigger.trigger_values, -1);
	allow = al;
    }

    /**
     * Copy the actions from the given JCChart, fullChart,
     * so that they can be displayed by a JCPropertyEditor.
     */
    public void setWrapperValues(JCChart fullChart) {
        EventTrigger aTrigger = null;
	// Each lookup passes one modifier mask, with 0 for an unmodified event; a modifier with no
	// matching trigger is recorded as -1.
	if ((aTrigger = fullChart.findMatchingTrigger(0)) != null) {
	    norm_action  = aTrigger.getAction();
        } else {
	    norm_action = -1;
	}
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.SHIFT_MASK)) != null) {
	    shift_action  = aTrigger.getAction();
        } else {
	    shift_action  = -1;
	}
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.CTRL_MASK)) != null) {
	    ctrl_action  = aTrigger.getAction();
        } else {
	    ctrl_action = -1;
	}
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.ALT_MASK)) != null) {
	    alt_action  = aTrigger.getAction();
        } else {
	    alt_action  = -1;
	}
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.META_MASK)) != null) {
	    meta_action  = aTrigger.getAction();
        } else {
	    meta_action  = -1;
	}
	allow = fullChart.getAllowUserChanges();
    }

    /**
     * Copy the actions held by this wrapper into the given JCChart,
     * fullChart.
     */
    public void setPropertyValues(JCChart fullChart) {
        EventTrigger aTrigger = null;
	// Only triggers the chart already has are updated and no trigger is created, so an action held
	// for a modifier with no matching trigger is not applied.
	if ((aTrigger = fullChart.findMatchingTrigger(0)) != null) {
	    aTrigger.setAction(norm_action);
        }
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.SHIFT_MASK)) != null) {
	    aTrigger.setAction(shift_action);
        }
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.CTRL_MASK)) != null) {
	    aTrigger.setAction(ctrl_action);
        }
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.ALT_MASK)) != null) {
	    aTrigger.setAction(alt_action);
        }
	if ((aTrigger = fullChart.findMatchingTrigger(InputEvent.META_MASK)) != null) {
	    aTrigger.setAction(meta_action);
        }
	fullChart.setAllowUserChanges(allow);
    }

    /**
     * Produces the five actions as quoted names from EventTrigger.trigger_strings separated by
     * commas, then the allow flag as an unquoted true or false, in the argument order of the
     * six-argument constructor.
     */
    public String toString() {
	String result = "";
	result += '\"';
	result +=  JCUtilConverter.fromEnum(norm_action, 
	    EventTrigger.trigger_strings, EventTrigger.trigger_values);
	result += '\"';
	result += ",";
	result +=  '\"';
	result +=  JCUtilConverter.fromEnum(shift_action, 
	    EventTrigger.trigger_strings, EventTrigger.trigger_values);
	result += '\"';
	result += ",";
	result +=  '\"';
	result +=  JCUtilConverter.fromEnum(ctrl_action,
	    EventTrigger.trigger_strings, EventTrigger.trigger_values);
	result += '\"';
	result += ",";
	result +=  '\"';
	result +=  JCUtilConverter.fromEnum(alt_action,
	    EventTrigger.trigger_strings, EventTrigger.trigger_values);
	result += '\"';
	result += ",";
	result +=  '\"';
	result +=  JCUtilConverter.fromEnum(meta_action,
	    EventTrigger.trigger_strings, EventTrigger.trigger_values);
	result += '\"';
	result += ",";
	result += allow;
	return result;
    }

    /**
     * -1 in any action field means the modifier had no trigger, or its text named no action.
     */
    public int		norm_action;
    public int		shift_action;
    public int		ctrl_action;
    public int		alt_action;
    public int		meta_action;
    public boolean	allow;

}
