/*
 * Shows error messages in one shared window: raise creates it on first use, parses the message
 * into its text component, lays out and packs the window to fit the new text, then brings it
 * forward; the other overloads first copy colors from a non-null component or axis.
 */
package jclass.chart;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;

import jclass.util.JCString;
import jclass.util.JCStringComponent;

class ErrorDialog extends Frame
{
    /**
     * Shared, so a later error replaces the earlier message instead of opening another window.
     */
    static ErrorDialog dialog;
    JCStringComponent text;
    Button ok;

    ErrorDialog () {
	super (JCChartBundle.string("jclass.chart.Key89"));
	setLayout (new BorderLayout ());
	add ("North", text = new JCStringComponent ());
	Panel p = new Panel ();
	add ("South", p);
	p.setLayout (new FlowLayout ());
	p.add (ok = new Button ("OK"));
    }

    static void raise (String errorMsg) {
	if (dialog == null) {
	    dialog = new ErrorDialog ();
	}
	dialog.text.setText (JCString.parse (dialog, errorMsg));
	dialog.text.invalidate ();
	dialog.invalidate ();
	dialog.validate ();
	dialog.pack ();
	dialog.show ();
	dialog.toFront ();
    }

    static void raise (Component parent, String errorMsg) {
	if (dialog == null) {
	    dialog = new ErrorDialog ();
	}
	if (parent != null) {
	    dialog.setBackground (parent.getBackground ());
	    dialog.setForeground (parent.getForeground ());
	}
	ErrorDialog.raise (errorMsg);
    }

    static void raise (JCAxis axis, String errorMsg) {
	if (dialog == null) {
	    dialog = new ErrorDialog ();
	}
	if (axis != null) {
	    dialog.setBackground (axis.getBackground ());
	    dialog.setForeground (axis.getForeground ());
	}
	ErrorDialog.raise (errorMsg);
    }

    /**
     * Any action, such as pressing OK, just hides the window so it can be reused.
     */
    public boolean action (Event evt, Object what) {
	hide ();
	return (true);
    }
}
