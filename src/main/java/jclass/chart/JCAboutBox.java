/*
 * Modal About dialog, titled from the resource bundle, showing a canvas with the version string
 * above an Ok button. Closing the window or pressing Ok hides and disposes it.
 */
package jclass.chart;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;

import jclass.util.JCAboutCanvas;

public class JCAboutBox extends Dialog {
    private Button okButton;
    private Applet applet;

    public JCAboutBox(Frame frame, Applet applet) {
        super(frame, JCChartBundle.string("jclass.chart.Key4"), true);
        this.applet = applet;
        setLayout(new BorderLayout());
        resize(400, 500);
        add("Center",  new JCAboutCanvas("\n\n" + JCVersion.getVersionString()));
        add("South", okButton = new Button("Ok"));
        layout();
    }

    /**
     * Reports the applet, not the owner frame, as the parent container.
     */
    public Container getParent() {
        return applet;
    }

    public boolean handleEvent(Event evt) {
        if (evt.id == Event.WINDOW_DESTROY) {
            hide();
            dispose();
        }
        return super.handleEvent(evt);
    }

    /**
     * Returns true for every action, so none is passed on, even when the target is not the Ok
     * button.
     */
    public boolean action(Event evt, Object o) {
        if (evt.target == okButton) {
            hide();
            dispose();
        }
        return true;
    }
}
