package jclass.chart;

import java.io.FileInputStream;

/**
 * Chart data read from a file in the format of InputStreamDataSource.
 */
public class FileDataSource extends InputStreamDataSource {

    /**
     * Reads the file; its name names the data unless the text gives a NAME.
     */
    public FileDataSource(String fileName) throws Exception {
	ctor(new FileInputStream(fileName));
	if (name == null) {
	    name = fileName;
	}
    }
}
