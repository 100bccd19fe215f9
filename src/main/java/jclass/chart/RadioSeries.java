/*
 * Parses text such as "(x1 1)(x2 3.2)" into this Hashtable, mapping each name to its trimmed value
 * string, and turns a table back into that pair format with toString. The typed getters convert a
 * stored string on lookup and return a fixed value when the key is absent: Double.MAX_VALUE,
 * Integer.MAX_VALUE, false or an empty string. The wrapper classes build a RadioSeries from each
 * property string and read values from it by name.
 */
package jclass.chart;

import java.util.Enumeration;
import java.util.Hashtable;

import jclass.util.JCStringTokenizer;
import jclass.util.JCUtilConverter;

/** 
 * A radio series is a string of <code>(name value)</code> pairs,
 * which is parsed into a hashtable of all the element/value pairs.
 */
public class RadioSeries extends Hashtable
{
    public RadioSeries(String series) {
        parse(series);
    }

    // split the series at each left bracket and extract the
    // name/value pair up to the next right bracket
    public void parse(String series) {
        // Parsing replaces the whole contents, so reusing an instance keeps no old pairs.
        clear();

        if (series == null)
            return;

        String tuples[] = JCStringTokenizer.parse(series, '(');
        if (tuples == null) 
            return;
        
        for (int i = 0; i < tuples.length; i++) {
            String substring = tuples[i];
            if (substring == null) 
                continue;
            // Each piece is cut at its first ')'. A piece with no ')' is skipped.
            int right_pos = substring.indexOf(')');
            if (right_pos == -1)
                continue;
            substring = substring.substring(0, right_pos);
            substring = substring.trim();
            if (substring.length() == 0)
                continue;
            
            // extract tag 
            int k = 0;
            while (k < substring.length() && 
                   !JCUtilConverter.isSpace(substring.charAt(k)))
                k++;
            
            // The name runs up to the first whitespace character. A piece with no whitespace, such
            // as "(y3)", adds nothing. The value is everything after that character, trimmed, so
            // "(x4   4)" stores "4". A repeated name replaces the earlier value.
            if (k < substring.length()) {
                String name = substring.substring(0, k);
                String value = substring.substring(k + 1);
                
                if (name == null || value == null) {
                    return;
                }
                put(name, value.trim());
            }
        }
    }

    /**
     * Converts the RadioSeries into a 'stringified' radio series.
     */
    public String toString() {
        int last_tuple = this.size() - 1;
        StringBuffer sb = new StringBuffer();

        Enumeration ke = this.keys();
        Enumeration ve = this.elements();

        // Each key is paired with the element at the same position in the two enumerations. The
        // output format is "(name value)".
        for (int i = 0; i <= last_tuple; i++) {
            sb.append("(");
            String key = ke.nextElement().toString();
            String value = ve.nextElement().toString();
            sb.append(key + " " + value + ")");
        }

        return sb.toString();
    }

    /** 
     * Returns a value based on a key, as a double. 
     */
    public double getAsDouble(String key) {
        Object obj = this.get(key);
        
        if (obj == null)
            return Double.MAX_VALUE;
    
        // Double.valueOf throws NumberFormatException when the stored text is not a number.
        return Double.valueOf(obj.toString()).doubleValue();
    }
    
    /** 
     * Returns a value based on a key, as an int.
     */
    public int getAsInteger(String key) {
        Object obj = this.get(key);
        
        if (obj == null)
            return Integer.MAX_VALUE;

        // Integer.valueOf accepts only whole numbers, so a stored "3.2" throws
        // NumberFormatException.
        return Integer.valueOf(obj.toString()).intValue();
    }

    /** 
     * Returns a value based on a key, as a boolean.
     */
    public boolean getAsBoolean(String key) {
        Object obj = this.get(key);
        
        if (obj == null)
            return false;

        // Boolean.valueOf gives true only for "true", ignoring case, so any other text reads as
        // false.
        return Boolean.valueOf(obj.toString()).booleanValue();
    }

    /** 
     * Returns a value based on a key, as a String. 
     */
    public String getAsString(String key) {
        Object obj = this.get(key);
        
        if (obj == null)
            return "";
    
        return obj.toString();
    }

    /**
     * For testing
     */
    public static void main(String[] args) {
    // The sample mixes valid pairs with an unclosed "(", empty "()" pairs and names with no value,
    // so only x1, x2 and x4 end up in the table.
    RadioSeries test = new RadioSeries("(x1 1)(x2 3.2) ((("+
                       " () ())( (y3)(y3) (y3) (y3  ) (  y3  )(  y3)"+
                       "(x4   4)");
    Object value = test.get("x2");
    System.out.println(value);
    System.out.println(test);
    }

}
