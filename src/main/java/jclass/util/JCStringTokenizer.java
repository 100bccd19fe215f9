package jclass.util;

import java.util.Vector;

/**
 * Splits text at one delimiter character.
 */
public class JCStringTokenizer {

    /**
     * The pieces of s between the delimiters, empty pieces left out; null for null text.
     */
    public static String[] parse(String s, char delim) {
	if (s == null) {
	    return null;
	}
	Vector v = new Vector();
	int start = 0;
	for (int i = 0; i <= s.length(); i++) {
	    if (i == s.length() || s.charAt(i) == delim) {
		if (i > start) {
		    v.addElement(s.substring(start, i));
		}
		start = i + 1;
	    }
	}
	String[] r = new String[v.size()];
	v.copyInto(r);
	return r;
    }
}
