package com.vallevia.controlmaestro.resources;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** The icons of the client: the resource "name_size.png" beside this class, or a blank image where there is none. */
public final class IconManager {

	private static final Map<String, Image> images = new HashMap<String, Image>();

	private IconManager() {
	}

	public static synchronized Image getImage(final String name, final int size) {
		final String file = name + "_" + size + ".png";
		Image image = images.get(file);
		if (image == null) {
			final URL url = IconManager.class.getResource(file);
			try {
				image = url == null ? null : ImageIO.read(url);
			} catch (final IOException e) {
				image = null;
			}
			if (image == null) {
				image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
			}
			images.put(file, image);
		}
		return image;
	}
}
