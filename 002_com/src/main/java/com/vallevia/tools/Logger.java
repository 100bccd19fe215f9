package com.vallevia.tools;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The log of the client: one line per message on the standard output, shown when its level is
 * within the current log level.
 */
public final class Logger {

	public static final int ERROR = 1;
	public static final int WARN = 2;
	public static final int INFO = 3;

	private static final String[] MARKS = { "", "[ERROR] ", "[WARN] ", "[INFO] " };
	private static int level = INFO;

	private Logger() {
	}

	/** Sets the highest level still shown (ERROR, WARN or INFO); 0 shows nothing. */
	public static void setLevel(final int level) {
		Logger.level = level;
	}

	/** Shows the message whatever the log level, without a level mark. */
	public static void forceDisplay(final int level, final String message) {
		print(0, message, null, null);
	}

	public static void info(final String message) {
		log(INFO, message, null, null);
	}

	public static void info(final Throwable e, final String message, final String[] details) {
		log(INFO, message, e, details);
	}

	public static void warn(final String message) {
		log(WARN, message, null, null);
	}

	public static void error(final Throwable e, final String message) {
		log(ERROR, message, e, null);
	}

	public static void error(final Throwable e, final String message, final String[] details) {
		log(ERROR, message, e, details);
	}

	private static void log(final int l, final String message, final Throwable e, final String[] details) {
		if (l <= level) {
			print(l, message, e, details);
		}
	}

	private static synchronized void print(final int l, final String message, final Throwable e, final String[] details) {
		final StringBuilder text = new StringBuilder(MARKS[Math.min(l, INFO)]);
		text.append(message);
		for (int i = 0; details != null && i < details.length; i++) {
			text.append("\n\t").append(details[i]);
		}
		if (e != null) {
			final StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			text.append('\n').append(trace);
		}
		System.out.println(text);
	}
}
