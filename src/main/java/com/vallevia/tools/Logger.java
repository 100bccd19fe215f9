/*
 * Formats log messages with a level mark, optional indented detail lines and an optional stack
 * trace, and writes each as one println to standard output.
 */
package com.vallevia.tools;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The log of the client: one line per message on the standard output.
 */
public final class Logger {

	private Logger() {
	}

	/** Shows the message without a level mark. */
	public static void forceDisplay(final int level, final String message) {
		print("", message, null, null);
	}

	public static void info(final String message) {
		print("[INFO] ", message, null, null);
	}

	public static void info(final Throwable e, final String message, final String[] details) {
		print("[INFO] ", message, e, details);
	}

	public static void warn(final String message) {
		print("[WARN] ", message, null, null);
	}

	public static void error(final Throwable e, final String message) {
		print("[ERROR] ", message, e, null);
	}

	public static void error(final Throwable e, final String message, final String[] details) {
		print("[ERROR] ", message, e, details);
	}

	/**
	 * Synchronized, and the whole text is built before a single println, so two threads logging at
	 * once do not mix their lines.
	 */
	private static synchronized void print(final String mark, final String message, final Throwable e, final String[] details) {
		final StringBuilder text = new StringBuilder(mark);
		text.append(message);
		for (int i = 0; details != null && i < details.length; i++) {
			// Each detail goes on its own line, indented by a tab: message "A" with details {"x",
			// "y"} prints "A\n\tx\n\ty".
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
