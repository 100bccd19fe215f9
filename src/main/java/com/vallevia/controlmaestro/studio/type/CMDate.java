package com.vallevia.controlmaestro.studio.type;

import java.util.Calendar;
import java.util.Date;

/**
 * A date: absolute (a timestamp), relative (days and seconds back from now), or relative date
 * (a time of day, days back from today). Relative kinds are resolved against the current time.
 */
public class CMDate {

	public static final int ABSOLUTE = 0;
	public static final int RELATIVE = 1;
	public static final int RELATIVE_DATE = 2;

	private final int kind;
	private final long timestamp;
	private final int days;
	private final int seconds;

	public CMDate(final long timestamp) {
		this.kind = ABSOLUTE;
		this.timestamp = timestamp;
		this.days = 0;
		this.seconds = 0;
	}

	public CMDate(final int kind, final int days, final int seconds) {
		this.kind = kind;
		this.timestamp = 0;
		this.days = days;
		this.seconds = seconds;
	}

	/** Today at 00:00, absolute. */
	public static CMDate createFromMidnight() {
		return new CMDate(midnight(0));
	}

	public static CMDate createNow() {
		return new CMDate(System.currentTimeMillis());
	}

	// 00:00 of today minus the days back
	private static long midnight(final int daysBack) {
		final Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, -daysBack);
		return c.getTimeInMillis();
	}

	public long toTimestamp() {
		switch (kind) {
		case RELATIVE:
			return System.currentTimeMillis() - (days * 86400L + seconds) * 1000L;
		case RELATIVE_DATE:
			final Calendar c = Calendar.getInstance();
			c.setTimeInMillis(midnight(days));
			c.add(Calendar.SECOND, seconds);
			return c.getTimeInMillis();
		default:
			return timestamp;
		}
	}

	public Date toDate() {
		return new Date(toTimestamp());
	}

	public boolean isAbsolute() {
		return kind == ABSOLUTE;
	}

	public boolean isRelative() {
		return kind == RELATIVE;
	}

	public boolean isRelativeDate() {
		return kind == RELATIVE_DATE;
	}

	/** Seconds: the time of day (absolute, relative date) or the time back (relative). */
	public int getTime() {
		if (kind != ABSOLUTE) {
			return seconds;
		}
		final Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timestamp);
		return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
	}

	/** The days back of a relative kind. */
	public int getDate() {
		return days;
	}

	public String toString() {
		return kind == ABSOLUTE ? "CMDate [" + new Date(timestamp) + "]" : "CMDate [kind=" + kind + ", days=" + days + ", seconds=" + seconds + "]";
	}
}
