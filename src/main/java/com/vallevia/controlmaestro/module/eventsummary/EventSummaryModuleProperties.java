package com.vallevia.controlmaestro.module.eventsummary;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 4: an event summary, a file of the server named by directory and name. */
public interface EventSummaryModuleProperties extends ModuleProperties {

	String getDirectory();

	String getName();

	String getContext();
}
