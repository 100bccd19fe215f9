package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The chart module. This build does not hold it: it shows that the module does not exist. */
public class ChartModule extends ErrorModule {

	public ChartModule(final ModuleContainer container, final ChartModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
