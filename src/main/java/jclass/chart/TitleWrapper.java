package jclass.chart;

import java.awt.Font;
import java.io.Serializable;

import jclass.util.JCUtilConverter;

/**
  * Class which wraps Title in a Serializable class.
  * This class keeps copies of the title values needed by the editor.
  */
public class TitleWrapper implements Serializable {

    /**
     * Starts with the default font so toString() and setPropertyValues() never hand a null font
     * on; text, adjust and prefix keep their Java defaults.
     */
    public TitleWrapper() {
	font = default_font;
    }

    public TitleWrapper(String f_string, String text_str, String adj_string) {
	font = JCUtilConverter.toFont(f_string);
	text = new String(text_str);
	// The final argument is the adjust value passed to toEnum when adj_string matches none of
	// ChartText.adjust_strings.
	adjust = JCUtilConverter.toEnum(adj_string, "TitleAdjust",
	  ChartText.adjust_strings, ChartText.adjust_values, 
	  ChartText.CENTER );
    }

    /**
     * Copy the values from a JCTitle into this title wrapper object.
     */ 
    public void setWrapperValues(JCTitle title) {
	adjust = title.getAdjust();
	text = title.getText();
	// A null title text becomes an empty string, so toString() never writes the word null between
	// the quotes.
	if (text == null) {
	    text = new String("");
	}
	font = title.getFont();
	if (font == null) {
	    font = default_font;
	}
    }

    /**
     * Copy the values from this title wrapper into the given JCTitle.
     */
    public void setPropertyValues(JCTitle title) {
	title.setAdjust(adjust);
	title.setText(text);
	title.setFont(font);
    }

    /**
     * Writes the three values as quoted, comma separated fields in the order font, text, adjust,
     * the same order the three-string constructor takes them.
     */
    public String toString() {
	String result = "";
	result += '\"';
	result += JCUtilConverter.fromFont(font);
	result += '\"';
	result += ",";
	result += '\"';
	result += text;
	result += '\"';
	result += ",";
	result += '\"';
	result += JCUtilConverter.fromEnum(adjust, 
	  ChartText.adjust_strings, ChartText.adjust_values); 
	result += '\"';
	return result;
    }

    public int			adjust;
    public String		text; 
    public Font			font;
    public String		prefix; 

    public Font      default_font = new Font("helvetica", Font.PLAIN, 12);
}
