/*
 * Reads chart data from the text of an applet parameter. Each constructor looks the parameter up
 * by name and throws an IOException when the applet has none. Otherwise it wraps the text in an
 * input stream and passes it to the inherited ctor, so parsing works exactly as it does for any
 * other stream source.
 */
package jclass.chart;

import java.applet.Applet;
import java.io.IOException;

/**
 * An <code>AppletDataSource</code> presents a stream of data formated
 * according to the <code>DataSource</code> format. The stream can be
 * that of a parameter tag.
 * @see DataSource
 * @see FileDataSource
 * @see URLDataSource
 */
public class AppletDataSource extends InputStreamDataSource {
    /**
     * Construct a data source from data stored in the
     * <em>data</em> param statement.
     *
     * @exception java.io.IOException if parameter tag not found
     * or if some IO error occurs.
     */
    public AppletDataSource(Applet applet) throws IOException {
	// The parameter name here is fixed. getParameter returns null only when the tag is absent, so
	// an empty value still reaches ctor.
	String paramData = applet.getParameter("DATA");
	if (paramData == null) {
	    throw new IOException(JCChartBundle.string("jclass.chart.Key115"));
	} else {
	    ctor(new java.io.StringBufferInputStream(paramData));
	}
    }
    
    /**
     * Construct a data source from the specified parameter tag.
     * The data should follow the conventions described in the documentation
     * for <code>DataSource</code>.
     *
     * @exception java.io.IOException if parameter tag not found
     * or if some IO error occurs.
     */
    public AppletDataSource(Applet applet, String paramTag) throws IOException {
	String paramData = applet.getParameter(paramTag);
	if (paramData == null) {
	    // The message puts the requested tag name between two bundle strings, so the error names
	    // the tag that was missing.
	    throw new IOException(JCChartBundle.string("jclass.chart.Key109")+paramTag+JCChartBundle.string("jclass.chart.Key133"));
	} else {
	    ctor(new java.io.StringBufferInputStream(paramData));
	}
    }
    
}
