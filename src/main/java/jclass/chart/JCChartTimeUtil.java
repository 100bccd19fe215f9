/*
 * Formats, steps and rounds chart time-axis values held as java.util.Date, which stores the year
 * as years since 1900, the month from zero and the weekday from Sunday as zero. timeLabel expands
 * strftime-like % codes into a label. getDefaultTimeFormat picks a format from a data range in
 * milliseconds, and niceInc then picks a tick spacing from the smallest unit that format shows.
 * roundTime snaps a date to such a spacing. timeIncUnits and addToUnit share the same range
 * thresholds to step a date by whole units, clamped between the cached bounds from getMinTime and
 * getMaxTime.
 */
package jclass.chart;

import java.util.Date;

/**
 * This class is from implementations of methods that manipulate time
 * or convert time to strings.
 */
public class JCChartTimeUtil 
{

    /**
     * Years are in Date's since-1900 form, so they can be passed straight to the deprecated Date
     * constructor in getMinTime.
     */
    public static final int          MIN_YEAR = 70;       // 1970
    public static final int          MAX_YEAR = 137;      // 2037

    /**
     * Built on first use by getMinTime and getMaxTime in the local time zone, then shared by every
     * caller; addToUnit clamps stepped dates to these two instants.
     */
    private static Date minTime = null, maxTime = null;

    /**
     * Indexed directly by Date.getDay(), so position 0 must stay Sunday.
     */
    static String[]           weekdays = {"Sunday", "Monday", "Tuesday",
                                               "Wednesday", "Thursday", "Friday",
                                               "Saturday"};
    static String[]           abbrevWeekdays = {"Sun", "Mon", "Tues",
                                               "Wed", "Thurs", "Fri",
                                               "Sat"};
    /**
     * Indexed directly by Date.getMonth(), so position 0 must stay January; abbrevMonths below
     * follows the same order.
     */
    static String[]           months = {"January", "February", "March", "April",
                                        "May", "June", "July",
                                        "August", "September", "October",
                                        "November", "December"};
    static String[]           abbrevMonths = {"Jan", "Feb", "Mar", "Apr",
                                        "May", "Jun", "Jul",
                                        "Aug", "Sept", "Oct",
                                        "Nov", "Dec"};

    /**
     * Generates a time-axis label from the format string given.
     * <P>
     * The available format strings are basically the same as <code>strftime()</code>
     * of standard C.  Available formatting is summarized below:
     * <PRE>
     * %A           name of the day of the week
     * %a           abbreviation of the day of the week
     * %B           name of the month
     * %b, %h       abbreviation of the month name
     * %d           day of the month, always two digits
     * %e           day of the month, two digits, with leading space
     * %H           hour in 24-hour notation
     * %I           hour in 12-hour notation
     * %M           minute
     * %m           number of the month
     * %Y           4-digit year (19xx)
     * %y           2-digit year (xx)
     * %S           seconds
     * %p           AM/PM notation
     * %D           month/day/year
     * %n           newline
     * %t           tab
     * %R           %H:%M (hours and minutes)
     * %T           %H:%M:%S (hours, minutes, and seconds)
     * %r           %I:%M:%S %p (%T with AM/PM)
     * </PRE>
     *
     */
    public static String timeLabel(String fmt, Date date)
    {
        // The format is copied character by character; only a '%' and the character after it are
        // treated as a directive.
        StringBuffer result = new StringBuffer();

        for (int j=0; j < fmt.length(); j++)
        {
            char c = fmt.charAt(j);
            if (c == '%')
            {
                // A '%' that is the last character takes the else branch, which breaks out of the
                // loop, so the lone '%' adds nothing to the label.
                if (j+1 < fmt.length())
                {
                    char c2 = fmt.charAt(++j);
                    // "%%" yields a single literal '%'.
                    if (c2 == '%')
                        result.append(c2);
                    else
                    {
                        switch (c2)
                        {
                        case 'A': result.append(fullWeekday(date)); break;
                        case 'a': result.append(abbrevWeekday(date)); break;
                        case 'B': result.append(fullMonth(date)); break;
                        case 'b':
                        case 'h': result.append(abbrevMonth(date)); break;
                        // The two-digit day codes go through formatNumber: with false a single
                        // digit gets a leading '0' ("05"), with true a leading space (" 5").
                        case 'd': result.append(formatNumber(date.getDate(), false)); break;
                        case 'e': result.append(formatNumber(date.getDate(), true)); break;
                        case 'm': result.append(formatNumber(date.getMonth() + 1, false)); break;
                        // Falls into the 'y' case on purpose. For 2011, getYear() is 111, so this
                        // appends 19 + 1 = 20 and the 'y' case appends "11", giving "2011".
                        case 'Y': result.append(19 + (date.getYear())/100);  // no break here
                        case 'y': result.append(formatNumber((date.getYear() % 100), false)); break;
                        case 'H': result.append(formatNumber(date.getHours(), false)); break;
                        // Hours are taken modulo 12, so 13 prints as "01", and both 0 and 12 print
                        // as "00".
                        case 'I': result.append(formatNumber(date.getHours() % 12, false)); break;
                        case 'M': result.append(formatNumber(date.getMinutes(), false)); break;
                        case 'S': result.append(formatNumber(date.getSeconds(), false)); break;
                        case 'k': result.append(formatNumber(date.getHours(), true)); break;
                        case 'l': result.append(formatNumber(date.getHours() % 12, true)); break;
                        case 't': result.append('\t'); break;
                        // Appends the literal text "[NEWLINE]", not a line-break character.
                        case 'n': result.append("[NEWLINE]"); break;

                        // After the zero-padded 12-hour time, control falls into the 'p' case, so
                        // "%r" at 14:05:09 gives "02:05:09pm" with no space before the suffix.
                        case 'r': //intentional fall-through
                            result.append(time(date, false, false));
                        case 'p':
                            if (date.getHours() >= 12)
                                result.append("pm");
                            else
                                result.append("am");
                            break;
                        case 'D': result.append(monthDayYear(date)); break;
                        case 'w': result.append(Integer.toString(date.getDay())); break;
                        // getDay() counts from Sunday as 0, so this code counts Sunday as 1 and
                        // Saturday as 7.
                        case 'u': result.append(Integer.toString(date.getDay()+1)); break;

                        case 'R': result.append(hourMinute(date, false, true)); break;
                        case 'T': result.append(time(date, false, true)); break;

                        case 'U': result.append('?'); break;
                        case 'V': result.append('?'); break;
                        case 'W': result.append('?'); break;
                        // "%j" adds nothing to the label.
                        case 'j': break;
                        case 'Z': result.append('?'); break;

                        // Any code not listed, including one that niceInc recognizes such as "%X",
                        // is replaced by the whole locale date string.
                        default: result.append(date.toLocaleString()); break;
                        }
                    }
                }
                else
                    break;
            }
            else
                result.append(c);
        }
        return new String(result);
    }

//=======================================================================================

    static long niceInc(long dataRange, String format)
	{
		// All units are in milliseconds, the scale of Date.getTime(). A month is taken as 31 days
		// and a year as 365.
		long seconds = 1000;
		long minute = 60 * seconds;
		long hour = 60 * minute;
		long day = 24 * hour;
		long month = 31 * day;
		long year = 365 * day;
		long maxInc = 10 * year;

		// inc starts at ten years, one step above every unit in the switch, so after the scan inc
		// == maxInc means no time directive was found.
		long inc = maxInc;
		for (int i=0; i < format.length(); i++)
		{
			// The scan keeps the smallest unit named anywhere in the format. For "%b %d" the month
			// is seen first and then the day, leaving one day.
			if (format.charAt(i) == '%' && i + 1 < format.length())
				switch (format.charAt(i + 1))
				{
				case 'h': //fall-through
				case 'b': //fall-through
				case 'B': //fall-through
				case 'm': inc = Math.min(inc, month); break;

				case 'H': //fall-through
				case 'I': //fall-through
				case 'Z': //fall-through
				case 'k': //fall-through
				case 'l': //fall-through
				case 'p': inc = Math.min(inc, hour); break;

				case 'r': //fall-through
				case 'S': //fall-through
				case 'T': //fall-through
				case 'X': //fall-through
				case 'C': //fall-through
				// Seconds is the smallest unit, so it is assigned directly rather than through
				// Math.min.
				case 'c': inc = seconds; break;

				case 'a': //fall-through
				case 'A': //fall-through
				case 'd': //fall-through
				case 'e': //fall-through
				case 'j': //fall-through
				case 'w': //fall-through
				case 'W': //fall-through
				case 'U': //fall-through
				case 'x': //fall-through
				case 'D': inc = Math.min(inc, day); break;

				case 'M': //fall-through
				case 'R': inc = Math.min(inc, minute); break;

				case 'y': //fall-through
				case 'Y': //fall-through
				case 'o': //fall-through
				case 'N': inc = Math.min(inc, year); break;
				}
		}
		if (inc == maxInc)
			inc = 1; // no time unit in the format
		// Each tier tries a few nice multiples of its unit and returns the first one not smaller
		// than dataRange. If none fits, it raises inc to the next unit and continues. Example:
		// format "%H:%M" gives inc = one minute; a range of 2 hours (7,200,000 ms) passes 5, 10,
		// 15 and 30 minutes, moves to hours, fails 1 hour and returns 3 hours.
		if (inc < minute)
		{
			if (dataRange <= seconds)
				return seconds;
			else if (dataRange <= 5 * seconds)
				return 5 * seconds;
			else if (dataRange <= 10 * seconds)
				return 10 * seconds;
			else if (dataRange <= 15 * seconds)
				return 15 * seconds;
			else if (dataRange <= 30 * seconds)
				return 30 * seconds;
			inc = minute;
		}
		if (inc < hour)
		{
			if (dataRange <= inc)
				return inc;
			else if (dataRange <= 5 * inc)
				return 5 * inc;
			else if (dataRange <= 10 * inc)
				return 10 * inc;
			else if (dataRange <= 15 * inc)
				return 15 * inc;
			else if (dataRange <= 30 * inc)
				return 30 * inc;
			inc = hour;
		}
		if (inc < day)
		{
			if (dataRange <= inc)
				return inc;
			else if (dataRange <= 3 * inc)
				return 3 * inc;
			else if (dataRange <= 6 * inc)
				return 6 * inc;
			else if (dataRange <= 12 * inc)
				return 12 * inc;
			inc = day;
		}
		// The day tier tries 1, 2, 7 and 14 days, so weekly and fortnightly steps come before a
		// move to months.
		if (inc < month)
		{
			if (dataRange <= 1 * inc)
				return inc;
			else if (dataRange <= 2 * inc)
				return 2 * inc;
			else if (dataRange <= 7 * inc)
				return 7 * inc;
			else if (dataRange <= 14 * inc)
				return 14 * inc;
			inc = month;
		}
		if (inc < year)
		{
			if (dataRange <= 1 * inc)
				return inc;
			else if (dataRange <= 2 * inc)
				return 2 * inc;
			else if (dataRange <= 3 * inc)
				return 3 * inc;
			else if (dataRange <= 4 * inc)
				return 4 * inc;
			else if (dataRange <= 6 * inc)
				return 6 * inc;
			inc = year;
		}
		// Years, and any range past six months, end here. Steps of 1, 2, 5 or 10 years are tried;
		// anything larger gets 20 years.
		if (dataRange <= 1 * inc)
			return inc;
		else if (dataRange <= 2 * inc)
			return 2 * inc;
		else if (dataRange <= 5 * inc)
			return 5 * inc;
		else if (dataRange <= 10 * inc)
			return 10 * inc;
		return 20 * inc;
	}

//=======================================================================================

    static Date getMinTime()
    {
        // The instant is created on first call and then reused. The same mutable Date object is
        // returned every time.
        if (minTime == null)
            minTime = new Date(MIN_YEAR, 0, 1, 0, 0);
        return minTime;
    }

    static Date getMaxTime()
    {
        if (maxTime == null)
            maxTime = new Date(MAX_YEAR, 0, 1, 0, 0);
        return maxTime;
    }

//=======================================================================================

    /** 
     * Rounds the given date to the given 'interval' by truncating the
     * time units that are smaller than specified.
     * @param date Date to be rounded.
     * @param interval How you want the date rounded.  For example,
     * if you want the date rounded to the nearest hour, then pass in
     * 60 * 60 *1000 (milliseconds in an hour).
     */
    public static void roundTime(Date date, long interval, boolean roundUp)
    {
        // Rounding down keeps the last multiple at or below the current value; rounding up adds
        // one more multiple. Example: interval 15 s and 47 s, down gives 45 s, up gives 60 s,
        // which the lenient Date setter carries into the next minute.
        int increment = roundUp ? 1 : 0;
        if (interval < 60*1000)
        {
            // interval must be at least 1000 here, since the whole seconds derived from it become
            // a divisor.
            long seconds = interval/1000;
            date.setSeconds((int)(seconds*((date.getSeconds()/seconds) + (increment))));
        }
        else
        {
            // Every larger branch first zeroes all smaller fields, so an hourly interval also
            // clears minutes and seconds.
            date.setSeconds(0);

            if (interval < 60*60*1000) //one hour
            {
                long minutes = interval/(60*1000);
                date.setMinutes((int)(minutes*((date.getMinutes()/minutes) + (increment))));
            }
            else
            {
                date.setMinutes(0);

                if (interval < 24*60*60*1000) //one day
                {
                    long hours = interval/(60*60*1000);
                    date.setHours((int)(hours*((date.getHours()/hours) + (increment))));
                }
                else
                {
                    date.setHours(0);

                    if (interval < 31L*24*60*60*1000) //one month
                    {
                        long days = interval/(24*60*60*1000);
                        // For intervals of a day or more, the day of the month itself is never
                        // snapped to a multiple. Rounding down only clears the time of day, and
                        // rounding up adds whole days to the date.
                        if (days < 7) //week
                        {
                            if (roundUp)
                                date.setDate((int)(date.getDate()+days));
                        }
                        else //month
                        {
                            if (roundUp)
                                date.setDate((int)(date.getDate()+days));
                        }
                    }
                    else
                    {
                        // Intervals of 31 days or more reset the date to the first of the month.
                        // Up to a year, rounding up then adds months, at 31 days per month of
                        // interval.
                        date.setDate(1);
                        
                        if (interval < 365L*24*60*60*1000) //one year
                        {
                            long months = interval/(31L*24*60*60*1000);
                            if (roundUp)
                                date.setMonth((int)(date.getMonth()+months));
                        }
                        else
                        {
                            // Intervals of a year or more also reset to January. Rounding up then
                            // adds whole 365-day years.
                            date.setMonth(0);

                            if (roundUp)
                            {
                                long years = interval/(365L*24*60*60*1000);
                                if (roundUp)
                                    date.setYear((int)(date.getYear()+years));
                            }
                        }
                    }
                }
            }
        }
    }

//=======================================================================================

    static String getLargestTimeLabel(String fmt)
    {

        // Calculate the largest month first
        int       currentMax = 0, currentMaxMonth = 0;
        // Finds the month whose label in 2011 (year 111) is longest. Ties keep the earlier month
        // because the comparison is strict.
        for (int i=0; i < 12; i++)
        {
            Date        monthDate = new Date(111, i, 28, 11, 38, 38);
            String      dateStr = timeLabel(fmt, monthDate);
            int         nChars = dateStr.length();
            if (currentMax < nChars)
            {
                currentMax      = nChars;
                currentMaxMonth = i;
            }
        }

        // Now find the largest weekday
        currentMax = 0;
        int currentMaxDay = 0;
        // Uses the seven weekdays from the 22nd to the 28th of that month, which every month has.
        // The longest label is kept.
        for (int i=0; i < 7; i++)
        {
            Date        dayDate = new Date(111, currentMaxMonth, 22 + i, 11, 38, 38);
            String      dateStr = timeLabel(fmt, dayDate);
            int         nChars = dateStr.length();
            if (currentMax < nChars)
            {
                currentMax      = nChars;
                currentMaxDay   = i;
            }
        }
        // The label of this sample date stands in for the widest label the format can produce.
        return (JCChartTimeUtil.timeLabel(fmt, new Date(111, currentMaxMonth, 22 + currentMaxDay, 10, 38, 38)));
    }

//=======================================================================================

    static String getDefaultTimeFormat(double dataRange)
    {
        String fmt = null;
        // Thresholds run from the largest down, so the first range exceeded picks the format.
        // Example: 10 days is over 2 days but not over 14, so it gives "%a %d".
        if   (dataRange > 2L*365*24*60*60*1000) // Set to show years
            fmt = "%Y";
        else if (dataRange > 365L*24*60*60*1000) // Set to show years + months in abbreviated format
            fmt = "%b %y";
        else if (dataRange > 3L*31*24*60*60*1000) // Set to show months in abbreviated format
            fmt = "%b";
        else if (dataRange > 14L*24*60*60*1000) // Set to show days + months
            fmt = "%b %d";
        else if (dataRange > 2L*24*60*60*1000) // Set to show days
            fmt = "%a %d";
        else if (dataRange > 24L*60*60*1000) // Set to show days + hours
            fmt = "%a %H:%M";
        else if (dataRange > 60*60*1000) // Set to hours
            fmt = "%H:%M";
        else
            fmt = "%H:%M:%S";

        return fmt;
    }

//=======================================================================================

    static long timeIncUnits(long range)
    {
        // Returns the unit one step below the range, in milliseconds: under a minute gives
        // seconds, 3 hours gives hours, and 40 days gives 31-day months.
        if (range < 60 * 1000)
            return 1000;
        else if (range < 60 * 60 * 1000)
            return 60 * 1000;
        else if (range < 24 * 60 * 60 * 1000)
            return 60 * 60 * 1000;
        else if (range < 31L * 24 * 60 * 60 * 1000) // 31 days
            return 24 * 60 * 60 * 1000;
        else if (range < 365L * 24 * 60 * 60 * 1000) // 365 days
            return 31L * 24 * 60 * 60 * 1000;
        else
            return 365L * 24 * 60 * 60 * 1000;
    }

//=======================================================================================

    static void addToUnit(Date date, long range, long value)
    {
        // Uses the same thresholds as timeIncUnits, so range picks the unit and value counts how
        // many to add. A negative value steps backward.
        long now = date.getTime();
        if (range < 60 * 1000)
        {
            date.setTime(now + 1000*value);
        }
        else if (range < 60 * 60 * 1000)
        {
            date.setTime(now + 60*1000*value);
        }
        else if (range < 24 * 60 * 60 * 1000)
        {
            date.setTime(now + 60*60*1000*value);
        }
        else if (range < 31L * 24 * 60 * 60 * 1000) // 31 days
        {
            date.setTime(now + 24*60*60*1000*value);
        }
        else if (range < 365L * 24 * 60 * 60 * 1000) // 365 days
        {
            date.setTime(now + 31L*24*60*60*1000*value);
        }
        else // years
        {
            // Months and years are fixed 31-day and 365-day millisecond spans, not calendar steps,
            // so the day of the month can drift.
            date.setTime(now+365L*24*60*60*1000*value);
        }

        // Check if stayed within the range of smallest and largest values
        if (date.getTime() < getMinTime().getTime())
            date.setTime(getMinTime().getTime());
        if (date.getTime() > getMaxTime().getTime())
            date.setTime(getMaxTime().getTime());
    }

//=======================================================================================

    static String abbrevWeekday(Date date)
    {
        return abbrevWeekdays[date.getDay()];
    }

    static String fullWeekday(Date date)
    {
        return weekdays[date.getDay()];
    }

    static String abbrevMonth(Date date)
    {
        return abbrevMonths[date.getMonth()];
    }

    static String fullMonth(Date date)
    {
        return months[date.getMonth()];
    }

    static String monthDayYear(Date date)
    {
        return formatNumber(date.getMonth() + 1, false)+'/'+
            formatNumber(date.getDate(), false)+ '/'+
            formatNumber(date.getYear() % 100, false);
    }

    /**
     * Only values below 10 are padded, with a space when spacePad is true and with '0' otherwise,
     * so 7 gives " 7" or "07" and 12 gives "12".
     */
    private static String formatNumber(int val, boolean spacePad)
    {
        if (val < 10)
            return spacePad ?
                " "+Integer.toString(val) :
                "0"+Integer.toString(val);
        else
            return Integer.toString(val);
    }

    /**
     * Seconds follow the pad setting of the hour and minute part, so the whole string is padded
     * one way.
     */
    static String time(Date date, boolean pad, boolean twentyFour)
    {
        StringBuffer str = new StringBuffer();
        str.append(hourMinute(date, pad, twentyFour));
        str.append(':');
        str.append(formatNumber(date.getSeconds(), pad));
        return new String(str);
    }

    static String AMPM(Date date)
    {
        return "";
    }

    static String hourMinute(Date date, boolean pad, boolean twentyFour)
    {
        StringBuffer str = new StringBuffer();
        // When twentyFour is false, hours are taken modulo 12, so 13:05 gives "01:05" with pad
        // false.
        if (twentyFour)
            str.append(formatNumber(date.getHours(), pad));
        else
            str.append(formatNumber((date.getHours() % 12), pad));
        str.append(':');
        str.append(formatNumber(date.getMinutes(), pad));
        return new String(str);
    }
}
