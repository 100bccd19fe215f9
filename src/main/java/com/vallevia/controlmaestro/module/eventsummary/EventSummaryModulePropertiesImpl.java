package com.vallevia.controlmaestro.module.eventsummary;

import com.vallevia.controlmaestro.studio.type.FileModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 4: label, screen size, directory, name, context. */
public class EventSummaryModulePropertiesImpl extends FileModuleProperties implements EventSummaryModuleProperties {

	public EventSummaryModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String context) {
		super(4, label, size, directory, name, context);
	}
}
