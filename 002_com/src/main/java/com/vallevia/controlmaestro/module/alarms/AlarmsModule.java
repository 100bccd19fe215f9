package com.vallevia.controlmaestro.module.alarms;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The alarm level management module. This build does not hold it: it shows that the module does not exist. */
public class AlarmsModule extends ErrorModule {

	public AlarmsModule(final ModuleContainer container) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
