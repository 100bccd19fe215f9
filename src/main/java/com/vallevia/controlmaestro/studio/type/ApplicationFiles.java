/*
 * Loads three lists of module properties from server text files once, at construction, and hands
 * out the same lists afterwards. The constructor passes each file to read with a module type
 * number; read splits each kept line into fields and create maps the type to a properties class.
 */
package com.vallevia.controlmaestro.studio.type;

import com.vallevia.controlmaestro.module.chart.ChartModulePropertiesImpl;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModulePropertiesImpl;
import com.vallevia.controlmaestro.module.image.ImageModule;
import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Watchable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's charts, images and event summaries, read from the lists files/charts.txt,
 * files/images.txt and files/eventsummaries.txt. One entry a line, tab-separated:
 * directory, name, label (empty: the name), zone (images only); lines starting with # are skipped.
 * A list the server does not hold is empty.
 */
public class ApplicationFiles implements Watchable {

	private final List<ModuleProperties> charts = new ArrayList<ModuleProperties>();
	private final List<ModuleProperties> images = new ArrayList<ModuleProperties>();
	private final List<ModuleProperties> eventSummaries = new ArrayList<ModuleProperties>();

	public ApplicationFiles(final CMPlatform platform) {
		// The numbers are the module types of ModuleProperties: 3 chart, 6 image, 4 event summary;
		// create switches on them.
		read(platform.getServerResource("files/charts.txt"), 3, charts);
		read(platform.getServerResource("files/images.txt"), 6, images);
		read(platform.getServerResource("files/eventsummaries.txt"), 4, eventSummaries);
	}

	private static void read(final URL list, final int type, final List<ModuleProperties> entries) {
		try {
			final BufferedReader in = new BufferedReader(new InputStreamReader(list.openStream(), StandardCharsets.UTF_8));
			try {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					// A line of only spaces counts as blank, but a line starting with spaces and
					// then # is not skipped as a comment.
					if (line.trim().length() > 0 && !line.startsWith("#")) {
						// Appending three tabs and splitting with limit -1 keeps empty fields, so
						// f has at least four entries: "dir\tname" becomes dir, name, "", "", "",
						// and f[2] and f[3] are empty.
						entries.add(create(type, (line + "\t\t\t").split("\t", -1)));
					}
				}
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			// A missing or unreadable list only logs; entries read before the failure stay in the
			// list.
			Logger.info("No list " + list);
		}
	}

	// directory, name, label, zone
	private static ModuleProperties create(final int type, final String[] f) {
		final ScreenSize size = ScreenSize.createFullWindow();
		switch (type) {
		case 3:
			return new ChartModulePropertiesImpl(f[2].isEmpty() ? f[1] : f[2], size, f[0], f[1], "");
		case 6:
			return new ImageModulePropertiesImpl(f[2].isEmpty() ? ImageModule.getLabelOf(f[1], f[3]) : f[2], size, f[0], f[1], f[3], "");
		// Any type other than 3 and 6 becomes an event summary.
		default:
			return new EventSummaryModulePropertiesImpl(f[2].isEmpty() ? f[1] : f[2], size, f[0], f[1], "");
		}
	}

	public List<ModuleProperties> getCharts() {
		return charts;
	}

	public List<ModuleProperties> getImages() {
		return images;
	}

	public List<ModuleProperties> getEventSummaries() {
		return eventSummaries;
	}

	public StatusInformation getStatusInformation() {
		final StatusInformation sinfo = new StatusInformation(this);
		sinfo.add("Charts", charts.size());
		sinfo.add("Images", images.size());
		sinfo.add("Event summaries", eventSummaries.size());
		return sinfo;
	}
}
