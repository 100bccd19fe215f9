package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 3: label, screen size, directory, name, context. */
public class ChartModulePropertiesImpl extends BaseModuleProperties implements ChartModuleProperties {

	private final String directory;
	private final String name;
	private final String context;

	public ChartModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String context) {
		super(3, label, size);
		this.directory = directory;
		this.name = name;
		this.context = context;
	}

	public String getDirectory() {
		return directory;
	}

	public String getName() {
		return name;
	}

	public String getContext() {
		return context;
	}
}
