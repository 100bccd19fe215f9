package jclass.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns property values into the one-line text of a parameter and back. Every to-method gives
 * the default when the text is null or cannot be read.
 */
public class JCUtilConverter {

    /**
     * "r-g-b", e.g. "255-0-0".
     */
    public static String fromColor(Color c) {
	return c == null ? null : c.getRed() + "-" + c.getGreen() + "-" + c.getBlue();
    }

    /**
     * Reads "r-g-b", "#rrggbb" or the name of a colour of java.awt.Color ("red", "darkGray");
     * null if none fits.
     */
    public static Color toColor(String s) {
	if (s == null) {
	    return null;
	}
	s = s.trim();
	try {
	    if (s.startsWith("#")) {
		return new Color(Integer.parseInt(s.substring(1), 16));
	    }
	    String[] rgb = JCStringTokenizer.parse(s, '-');
	    if (rgb.length == 3) {
		return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()),
				 Integer.parseInt(rgb[2].trim()));
	    }
	    return (Color)Color.class.getField(s).get(null);
	} catch (Exception e) {
	    return null;
	}
    }

    public static String fromEnum(int v, String[] names, int[] values) {
	for (int i = 0; i < values.length && i < names.length; i++) {
	    if (values[i] == v) {
		return names[i];
	    }
	}
	return Integer.toString(v);
    }

    public static String fromEnum(long v, String[] names, long[] values) {
	for (int i = 0; i < values.length && i < names.length; i++) {
	    if (values[i] == v) {
		return names[i];
	    }
	}
	return Long.toString(v);
    }

    /**
     * The value whose name is s (any case), or the number s; def otherwise. what names the
     * property in the message printed for a bad value.
     */
    public static int toEnum(String s, String what, String[] names, int[] values, int def) {
	return (int)toEnum(s, what, names, toLongs(values), def);
    }

    public static long toEnum(String s, String what, String[] names, long[] values, long def) {
	if (s == null) {
	    return def;
	}
	s = s.trim();
	for (int i = 0; i < values.length && i < names.length; i++) {
	    if (names[i].equalsIgnoreCase(s)) {
		return values[i];
	    }
	}
	try {
	    return Long.parseLong(s);
	} catch (NumberFormatException e) {
	    System.out.println(what + ": " + s + "?");
	    return def;
	}
    }

    static long[] toLongs(int[] v) {
	long[] l = new long[v.length];
	for (int i = 0; i < v.length; i++) {
	    l[i] = v[i];
	}
	return l;
    }

    /**
     * "name-style-size", e.g. "Dialog-BOLD-12", as Font.decode reads it.
     */
    public static String fromFont(Font f) {
	if (f == null) {
	    return null;
	}
	String style = f.isBold() ? (f.isItalic() ? "BOLDITALIC" : "BOLD")
	    : (f.isItalic() ? "ITALIC" : "PLAIN");
	return f.getName() + "-" + style + "-" + f.getSize();
    }

    public static Font toFont(String s) {
	return s == null ? null : Font.decode(s.trim());
    }

    /**
     * "top,left,bottom,right".
     */
    public static String fromInsets(Insets i) {
	return i == null ? null : i.top + "," + i.left + "," + i.bottom + "," + i.right;
    }

    /**
     * Writes line breaks as the two characters \n, so the text fits on one line.
     */
    public static String fromNewLine(String s) {
	return s == null ? null : s.replace("\\", "\\\\").replace("\n", "\\n");
    }

    public static String toNewLine(String s) {
	if (s == null) {
	    return null;
	}
	StringBuffer b = new StringBuffer();
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    if (c == '\\' && i + 1 < s.length()) {
		c = s.charAt(++i);
		b.append(c == 'n' ? '\n' : c);
	    } else {
		b.append(c);
	    }
	}
	return b.toString();
    }

    public static boolean isSpace(char c) {
	return Character.isWhitespace(c);
    }

    /**
     * Reads a date in the long date and time form of the locale, or in the form of Date.toString.
     */
    public static Date toDate(String s, Date def) {
	if (s == null) {
	    return def;
	}
	DateFormat[] forms = {
	    DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG),
	    new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US) };
	for (int i = 0; i < forms.length; i++) {
	    try {
		return forms[i].parse(s.trim());
	    } catch (Exception e) {
		// try the next form
	    }
	}
	return def;
    }

    /**
     * The pieces of s between the delimiters, trimmed.
     */
    public static String[] toStringList(String s, char delim) {
	String[] r = JCStringTokenizer.parse(s, delim);
	for (int i = 0; r != null && i < r.length; i++) {
	    r[i] = r[i].trim();
	}
	return r;
    }

    /**
     * Loads an image from a URL or a file name and waits until it is there; null if it cannot be
     * had.
     */
    public static Image toImage(Component c, String spec) {
	if (spec == null) {
	    return null;
	}
	Image img;
	try {
	    img = Toolkit.getDefaultToolkit().getImage(new URL(spec));
	} catch (Exception e) {
	    img = Toolkit.getDefaultToolkit().getImage(spec);
	}
	waitForImage(c, img);
	return img;
    }

    public static void waitForImage(Component c, Image img) {
	if (c == null || img == null) {
	    return;
	}
	MediaTracker t = new MediaTracker(c);
	t.addImage(img, 0);
	try {
	    t.waitForID(0);
	} catch (InterruptedException e) {
	    Thread.currentThread().interrupt();
	}
    }
}
