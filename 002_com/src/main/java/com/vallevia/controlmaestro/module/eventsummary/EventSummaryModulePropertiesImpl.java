package com.vallevia.controlmaestro.module.eventsummary;

import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 4: label, screen size, directory, name, context. */
public class EventSummaryModulePropertiesImpl extends BaseModuleProperties implements EventSummaryModuleProperties {

	private final String directory;
	private final String name;
	private final String context;

	public EventSummaryModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String context) {
		super(4, label, size);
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
