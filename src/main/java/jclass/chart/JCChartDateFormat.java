package jclass.chart;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the dates of time labels in a locale, with the patterns of SimpleDateFormat, and turns
 * the %-formats of JCChartTimeUtil.timeLabel into such patterns.
 */
public class JCChartDateFormat {

    Locale locale = Locale.getDefault();

    public void setLocale(Locale locale) {
	this.locale = locale == null ? Locale.getDefault() : locale;
    }

    /**
     * The date in the SimpleDateFormat pattern; an empty or bad pattern gives the default form.
     */
    public String timeLabel(String pattern, Date date) {
	if (pattern == null || pattern.length() == 0) {
	    return timeLabel(date);
	}
	try {
	    return new SimpleDateFormat(pattern, locale).format(date);
	} catch (IllegalArgumentException e) {
	    return timeLabel(date);
	}
    }

    /**
     * The date and time in the medium form of the locale.
     */
    public String timeLabel(Date date) {
	return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale)
	    .format(date);
    }

    /** The %-codes, each followed by the pattern that stands for it. */
    static final String[] codes = {
	"A", "EEEE", "a", "EEE", "B", "MMMM", "b", "MMM", "h", "MMM", "d", "dd", "e", "d",
	"H", "HH", "I", "hh", "k", "H", "l", "h", "M", "mm", "m", "MM", "Y", "yyyy", "y", "yy",
	"S", "ss", "p", "a", "D", "MM/dd/yy", "n", "\n", "t", "\t", "R", "HH:mm",
	"T", "HH:mm:ss", "r", "hh:mm:ss a", "j", "DDD", "u", "u", "Z", "z",
    };

    /**
     * Turns a %-format such as "%d %b %Y" into the pattern "dd MMM yyyy". Letters outside the
     * codes are quoted, so they stay text.
     */
    public static String oldFormat2NewPattern(String fmt) {
	if (fmt == null) {
	    return null;
	}
	StringBuffer b = new StringBuffer();
	boolean quoted = false;
	for (int i = 0; i < fmt.length(); i++) {
	    char c = fmt.charAt(i);
	    boolean letter = Character.isLetter(c);
	    if (letter != quoted && c != '\'') {
		b.append('\'');
		quoted = letter;
	    }
	    if (c == '%' && i + 1 < fmt.length()) {
		String code = String.valueOf(fmt.charAt(++i));
		String pattern = code.equals("%") ? "%" : null;
		for (int j = 0; pattern == null && j < codes.length; j += 2) {
		    if (codes[j].equals(code)) {
			pattern = codes[j + 1];
		    }
		}
		b.append(pattern == null ? "" : pattern);
	    } else {
		b.append(c == '\'' ? "''" : String.valueOf(c));
	    }
	}
	if (quoted) {
	    b.append('\'');
	}
	return b.toString();
    }
}
