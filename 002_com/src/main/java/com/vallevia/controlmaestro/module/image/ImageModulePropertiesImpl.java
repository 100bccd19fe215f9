package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 6: label, screen size, directory, name, zone, context. */
public class ImageModulePropertiesImpl extends BaseModuleProperties implements ImageModuleProperties {

	private final String directory;
	private final String name;
	private final String zone;
	private final String context;

	public ImageModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String zone, final String context) {
		super(6, label, size);
		this.directory = directory;
		this.name = name;
		this.zone = zone;
		this.context = context;
	}

	public String getDirectory() {
		return directory;
	}

	public String getName() {
		return name;
	}

	public String getZone() {
		return zone;
	}

	public String getContext() {
		return context;
	}
}
