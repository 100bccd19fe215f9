package com.vallevia.tools;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileNotFoundException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Static helpers of the client. */
public final class Tools {

	private Tools() {
	}

	/** Opens an entry of a zip file; the zip stays open while the stream is read. */
	public static InputStream fileStreamInZip(final File zip, final String entryName) throws IOException {
		final ZipFile file = new ZipFile(zip);
		final ZipEntry entry = file.getEntry(entryName);
		if (entry == null) {
			file.close();
			throw new FileNotFoundException(entryName + " in " + zip);
		}
		return file.getInputStream(entry);
	}

	/** Escapes the spaces and the non-ASCII characters of a whole URL, in UTF-8. */
	public static String urlEncode(final String url) {
		final StringBuilder text = new StringBuilder();
		for (final byte b : url.getBytes(StandardCharsets.UTF_8)) {
			if (b > ' ' && b < 127) {
				text.append((char) b);
			} else {
				text.append(String.format("%%%02X", b & 0xFF));
			}
		}
		return text.toString();
	}

	/** Gives "HH:mm:ss" for a number of seconds. */
	public static String createTimeString(final int seconds) {
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/** Gives the number of seconds of a "HH:mm:ss" text. */
	public static int extractSecondsFromMidnight(final String time) {
		final String[] parts = time.trim().split(":");
		int seconds = 0;
		for (int i = 0; i < 3; i++) {
			seconds = seconds * 60 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 0);
		}
		return seconds;
	}

	/** Prints the component on one page, shrunk to fit, through the JDK's printer job (after its print dialog). */
	public static void print(final Component component) {
		final PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable((g, format, page) -> {
			if (page > 0) {
				return Printable.NO_SUCH_PAGE;
			}
			final Graphics2D g2 = (Graphics2D) g;
			g2.translate(format.getImageableX(), format.getImageableY());
			final double scale = Math.min(1, Math.min(format.getImageableWidth() / Math.max(1, component.getWidth()), format.getImageableHeight() / Math.max(1, component.getHeight())));
			g2.scale(scale, scale);
			component.printAll(g2);
			return Printable.PAGE_EXISTS;
		});
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (final PrinterException e) {
			Logger.error(e, "Could not print");
		}
	}

	/** The separator of the exported CSV fields: ";" where the decimal separator is ",", else ",". */
	public static String getFieldSeparator() {
		return new DecimalFormatSymbols().getDecimalSeparator() == ',' ? ";" : ",";
	}
}
