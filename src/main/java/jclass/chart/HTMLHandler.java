package jclass.chart;

/**
 * An object that writes its properties as applet parameters and reads them back.
 */
public interface HTMLHandler {

    /** Writes the properties through the driver, each name prefixed with the qualifier. */
    void saveParams(String qualifier, HTMLSaveDriver driver);

    /** Reads the properties named with the qualifier from the chart's parameters. */
    void loadParams(String qualifier, JCChart chart);
}
