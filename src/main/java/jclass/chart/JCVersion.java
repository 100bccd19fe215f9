package jclass.chart;

/**
 * The version of the chart library, shown in the about box.
 */
public class JCVersion {

    public static String getVersionString() {
	String v = JCVersion.class.getPackage() == null ? null
	    : JCVersion.class.getPackage().getImplementationVersion();
	return "Chart library" + (v == null ? "" : " " + v);
    }
}
