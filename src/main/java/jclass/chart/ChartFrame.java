package jclass.chart;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;

import jclass.util.JCEnvironment;

/**
 * Extends java.awt.Frame to provide additional functionality. In addition to
 * everyting the class java.awt.Frame has on offer ChartFrame adds the ability
 * to intercept destroy events on the window for the invocation of destroy
 * methods for all Applet components in the frame. ChartFrame also exits the VM
 * in stand-alone applications when the last window is closed.
 * <P>
 * ChartFrame has four constructors, with or without a title and with or
 * without the component that creates the ChartFrame. That component is used
 * to determine the Browser the frame runs in.
 */
public class ChartFrame extends Frame {

	// A count of the number of instances of this frame that have been created
	// for the VM.
	//
	private static int instances = 0;

	// A parameter to use when determining what sort of Browser vendor we are
	// running in.  We need to store it here to preserve it during the
	// destroy() process.
	//
	private int browser = -999;

	private Component component = null;

	// Whether this frame has been taken off the count, so a second dispose does not count again.
	//
	private boolean removed = false;

	/**
	 * Create a ChartFrame without a title and add the instance to the total
	 * number of instances in the VM.
	 * <P>
	 */
	public ChartFrame() {
		super();
		addInstance();
	}

	/**
	 * Create a ChartFrame with the instance added to the total number of
	 * instances in the VM, and have the specified component be the owner of
	 * this frame.
	 * <P>
	 * @param c  The component that owns this ChartFrame.
	 */
	public ChartFrame(Component c) {
		super();
		component = c;
		addInstance();
	}

	/**
	 * Create a ChartFrame with a title and add the instance to the total
	 * number of instances in the VM.
	 * <P>
	 * @param title  The title for the window.
	 */
	public ChartFrame(String title) {
		super(title);
		addInstance();
	}

	/**
	 * Create a ChartFrame with a title and add the instance to the total
	 * number of instances in the VM.
	 * <P>
	 * @param title  The title for the window.
	 * @param c      The component that owns this ChartFrame.
	 */
	public ChartFrame(String title, Component c) {
		super(title);
		component = c;
		addInstance();
	}

	/**
	 * Called when this frame is added to a container. The browser this
	 * frame runs in is determined here, from the owning component if there
	 * is one, otherwise from this frame.
	 * <P>
	 */
	public void addNotify() {
		// The environment is created before the browser is read.
		new JCEnvironment();
		super.addNotify();
		browser = JCEnvironment.getBrowser(component == null ? this : component);
	}

	/**
	 * Overloaded method to intercept the WINDOW_DESTROY event and force all
	 * of the destroy methods in the components inside this window to be
	 * invoked.
	 */
	public boolean handleEvent(Event e) {
		if (e.id == Event.WINDOW_DESTROY) {
			// The frame is hidden and disposed before the event is passed on.
			hide();
			dispose();
		}
		return (super.handleEvent(e));
	}

	/**
	 * Overloaded method to intercept the dispose message and force all of
	 * the components in the frame that are instances of Applet to have their
	 * destroy methods invoked.
	 */
	public synchronized void dispose() {
		Component[] c = getComponents();
		for (int i = 0; i < c.length; i++) {
			// Each applet inside the frame gets destroy called before the frame itself is
			// disposed.
			if (c[i] instanceof Applet) {
				((Applet)c[i]).destroy();
			}
		}
		super.dispose();
		// The count drops only after super.dispose, so the exit check runs once the frame is gone,
		// and only on the first dispose of this frame.
		if (!removed) {
			removed = true;
			removeInstance();
		}
	}

	/**
	 * Increase the total number of instances of ChartFrame created during
	 * the VM's live.
	 */
	private void addInstance() {
		synchronized (ChartFrame.class) {
			instances += 1;
		}
	}

	/**
	 * Remove the an instance from the total number of the total number of 
	 * instances of ChartFramecreated during the VM's live. This is done in
	 * when the dispose method is called.
	 */
	private void removeInstance() {
		int left;
		// The count is shared by all frames, so it changes under the class's lock; the VM is
		// exited outside it.
		synchronized (ChartFrame.class) {
			left = instances -= 1;
		}
		// Only when the last frame closes, and the browser is still unknown or stand-alone, is the VM
		// exited.
		if(left == 0 && 
		   (browser == -999 ||
	            browser == JCEnvironment.STANDALONE)) {
			// No windows are left, so exit the VM.
			System.exit(0);
		}
	}
}
