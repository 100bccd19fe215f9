package jclass.chart;

import java.net.URL;

/**
 * Chart data read from a URL in the format of InputStreamDataSource.
 */
public class URLDataSource extends InputStreamDataSource {

    /**
     * Reads the URL; it names the data unless the text gives a NAME.
     */
    public URLDataSource(String url) throws Exception {
	ctor(new URL(url).openStream());
	if (name == null) {
	    name = url;
	}
    }
}
