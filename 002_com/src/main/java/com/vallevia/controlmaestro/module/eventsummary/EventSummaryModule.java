package com.vallevia.controlmaestro.module.eventsummary;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The event summary module. This build does not hold it: it shows that the module does not exist. */
public class EventSummaryModule extends ErrorModule {

	public EventSummaryModule(final ModuleContainer container, final EventSummaryModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
