/*
 * Declares the writer that each HTMLHandler's saveParams hands its properties to, by parameter
 * name. The two-argument forms take a name and a value. Each three-argument form also takes the
 * default that ChartRegion, JCAxisFormula and JCAreaChartFormat pass alongside the value.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.util.Date;

/**
 * Writes applet parameters. The three-argument forms write the value only when it differs from
 * the default.
 */
public interface HTMLSaveDriver {
    void writeParam(String paramName, boolean writeValue);
    void writeParam(String paramName, Date writeValue);
    void writeParam(String paramName, Color writeValue);
    void writeParam(String paramName, String writeValue);
    void writeParam(String paramName, int writeValue);
    void writeParam(String paramName, double writeValue);
    void writeParam(String paramName, Font writeValue);
    /**
     * ChartRegion passes null as the default colour and font, so its own values are compared
     * against null.
     */
    void writeParam(String paramName, Color defValue, Color writeValue);
    void writeParam(String paramName, Font defValue, Font writeValue);
    void writeParam(String paramName, String defValue, String writeValue);
    void writeParam(String paramName, boolean defValue, boolean writeValue);
    void writeParam(String paramName, int defValue, int writeValue);
    void writeParam(String paramName, double defValue, double writeValue);
    void writeParam(String paramName, Insets defValue, Insets writeValue);
    /**
     * JCAxisFormula writes its originator axis through this form with a null default.
     */
    void writeParam(String paramName, JCAxis defValue, JCAxis writeValue);
}
