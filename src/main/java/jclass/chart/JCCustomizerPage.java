/*
 * Base panel for pages that edit one target object, shared by the pages through the target field
 * and get/setObject. launch shows the page: if the page already sits in a Frame, that frame is
 * shown; if not, a Frame from getPropertyFrame is built, sized and shown. showError passes a
 * message key to ErrorDialog.
 */
package jclass.chart;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
  * This class is the base class for creating customization pages
  * for your JClass Chart charts and subcomponents.
  *
  * JCCustomizerPage is itself a JPanel for use with both JFrames and JDialogs
  */

public abstract class JCCustomizerPage extends JPanel
{
	/** Initialize the page. Override this to perform any initialization */
	public void init()	{  }

	/** This returns the target object for your page */
	public Object getObject()
	{
		return target;
	}

	/** Use this to set the target object for the page. */
	public void setObject(Object t)
	{
		// Subclasses can override this to load their controls from t; the no-argument form below
		// depends on that.
		target = t;
	}

	/** Use this version to reassess all the objects state. By separating the
	  * assignment of the objects to the page with the initialization of all the
	  * controls, the client can reinitialize a page without disturbing the object
	  * that it is targeting. */
	public void setObject()
	{
		// Passes the current target back in, so an overriding page refreshes its controls without
		// changing the target.
		setObject(getObject());
	}

	/** Use this to throw an ErrorDialog to absorb this page's error messages and
	  * display them.
	  */

	public static void showError(String key)
	{
	    ErrorDialog.raise(key);
	}


    /** By default, JCCustomizerPage will create a new AWT Frame and
     * put this panel in it.  If you want to add it to a different
     * type frame, override this method to return your desired Frame.
     * For a JFrame the page is added to its content pane, for any
     * other Frame directly to the frame.
     * @see #launch
     */
    public Frame getPropertyFrame()
    {
        return new Frame();
    }

    /** Convenience method for launching this page into its own
     * frame.  If you create the JCCustomizerPage manually, you can
     * use this method to pop open the properties window.
     */
    public void launch()
    {
        // A page already in a frame skips the building step entirely.
        Frame f = getFrame(this);
        if (f == null)
        {
            try
            {
                f = getPropertyFrame();
                f.setTitle(JCChartBundle.string("jclass.chart.Key90"));
                // A JFrame takes components through its content pane, so the page is added there;
                // any other Frame takes the page directly. The 1x1 grid lets the page fill the
                // window.
                if (f instanceof JFrame)
                {
                    ((JFrame)f).getContentPane().setLayout(new GridLayout(1,1));
                    ((JFrame)f).getContentPane().add(this);
                }
                else
                {
                    f.setLayout(new GridLayout(1, 1));
                    f.add(this);
                }
                f.pack();
                Dimension  pref=preferredSize();
                // If either preferred dimension is under 400 by 200, a fixed 740 by 440 window is
                // used. Otherwise the frame gets 10 px extra width and 50 px extra height.
                if (pref.width < 400 || pref.height < 200)
                    f.setSize(740, 440);
                else
                    f.setSize(pref.width + 10, pref.height + 50);
            }
            catch (Throwable e)
            {
                // Any failure while building the frame shows the message plus the exception text.
                // f is then null, so nothing is shown.
                showError(JCChartBundle.string("jclass.chart.Key87")+"\n"+e);
                f = null;
            }
        }
        if (f != null)    // already set if the page is shown in a frame
            f.show();
    }

    public static Frame getFrame(Component c)
    {
        // Walks up the parent chain and returns the first Frame found, including c itself. It
        // returns null if the chain ends without one.
        while (c != null)
        {
            if (c instanceof Frame)
                return (Frame)c;
            else
                c = c.getParent();
        }
        return null;
    }

    /**
    * The target object
    */
    protected Object target = null;
}
