package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.studio.type.FileModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 6: label, screen size, directory, name, zone, context. */
public class ImageModulePropertiesImpl extends FileModuleProperties implements ImageModuleProperties {

	private final String zone;

	public ImageModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String zone, final String context) {
		super(6, label, size, directory, name, context);
		this.zone = zone;
	}

	public String getZone() {
		return zone;
	}
}
