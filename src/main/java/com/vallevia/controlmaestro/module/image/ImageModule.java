package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.tools.Tools;
import com.vallevia.tools.io.BaseDataInput;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

import mivinix.visualizer.Picture;

/**
 * Shows a picture (a synoptic image) of a zone: the server file directory/name.pic, kept live
 * from the tag values file directory/name.values (lines TAG=value), which is read again every
 * REFRESH milliseconds while the module is loaded. A tag missing from the values file, or all tags
 * when the file cannot be read, are in communication error.
 */
public class ImageModule implements Module {

	private static final long REFRESH = 1000;

	private final Picture picture;
	private final URL values;
	private final Timer timer = new Timer("image refresh", true);

	public ImageModule(final ModuleContainer container, final ImageModuleProperties properties) throws IOException {
		final String file = properties.getDirectory() + "/" + properties.getName();
		final BaseDataInput in = new BaseDataInput(CMPlatform.getInstance().getServerResource(file + ".pic").openStream());
		try {
			picture = new Picture(in);
		} finally {
			in.close();
		}
		values = CMPlatform.getInstance().getServerResource(file + ".values");
		container.setContent(picture);
		timer.schedule(new TimerTask() {
			public void run() {
				refresh();
			}
		}, 0, REFRESH);
	}

	/** The label of an image shown for a zone: "name - zone", or the name alone. */
	public static String getLabelOf(final String name, final String zone) {
		return zone == null || zone.isEmpty() ? name : name + " - " + zone;
	}

	/** Reads the tag values (off the event thread), then hands them to the picture on it. */
	private void refresh() {
		Properties read = new Properties();
		try {
			final InputStream in = values.openStream();
			try {
				read.load(in);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			read = null;
		}
		final Properties tags = read;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (final String tag : picture.getTags()) {
					final Rectangle dirty = picture.setTagValue(tag, tags == null ? null : tags.getProperty(tag));
					if (dirty != null) {
						picture.repaint(dirty);
					}
				}
			}
		});
	}

	public void print() {
		Tools.print(picture);
	}

	public void unload() {
		timer.cancel();
	}

	public boolean canUnload() {
		return true;
	}

	public Object getObjectToPrint() {
		return picture;
	}
}
