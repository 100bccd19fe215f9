package jclass.util;

import java.applet.Applet;
import java.awt.Component;

/**
 * Tells what runs the library: a browser or a stand-alone program.
 */
public class JCEnvironment {

    /** A stand-alone program. */
    public static final int STANDALONE = 1;
    /** An applet in a browser. */
    public static final int BROWSER = 2;

    /**
     * STANDALONE unless c sits in an applet that runs in a browser.
     */
    public static int getBrowser(Component c) {
	for (Component p = c; p != null; p = p.getParent()) {
	    if (p instanceof Applet) {
		try {
		    return ((Applet)p).getAppletContext() != null ? BROWSER : STANDALONE;
		} catch (RuntimeException e) {
		    return STANDALONE;
		}
	    }
	}
	return STANDALONE;
    }

    /**
     * The vendor of the Java runtime.
     */
    public static String getVendorString() {
	return System.getProperty("java.vendor");
    }
}
