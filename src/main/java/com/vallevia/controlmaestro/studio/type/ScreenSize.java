package com.vallevia.controlmaestro.studio.type;

import java.awt.Dimension;

/**
 * How a module fills its window: mode 0 fits the window (no scroll bars), mode 1 has a fixed size,
 * mode 2 a free size (both with scroll bars). Text form: "0", "2" or "1,width,height".
 */
public final class ScreenSize {

	private final int mode;
	private final Dimension size;

	private ScreenSize(final int mode, final Dimension size) {
		this.mode = mode;
		this.size = size;
	}

	public static ScreenSize createFullWindow() {
		return new ScreenSize(0, null);
	}

	/** Reads the text form; null for null or unreadable text. */
	public static ScreenSize create(final String text) {
		if (text == null) {
			return null;
		}
		final String[] parts = text.trim().split(",");
		try {
			final int mode = Integer.parseInt(parts[0]);
			if ((mode == 0 || mode == 2) && parts.length == 1) {
				return new ScreenSize(mode, null);
			}
			if (mode == 1 && parts.length == 3) {
				final Dimension size = new Dimension(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
				return size.width > 0 && size.height > 0 ? new ScreenSize(mode, size) : null;
			}
		} catch (final NumberFormatException e) {
			// unreadable
		}
		return null;
	}

	public String export() {
		return mode == 1 ? mode + "," + size.width + "," + size.height : "" + mode;
	}

	public int getMode() {
		return mode;
	}

	/** The size of mode 1; null in the other modes. */
	public Dimension getSize() {
		return size == null ? null : new Dimension(size);
	}
}
