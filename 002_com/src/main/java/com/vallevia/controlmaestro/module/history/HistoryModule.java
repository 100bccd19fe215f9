package com.vallevia.controlmaestro.module.history;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The history module. This build does not hold it: it shows that the module does not exist. */
public class HistoryModule extends ErrorModule {

	public HistoryModule(final ModuleContainer container, final HistoryModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
