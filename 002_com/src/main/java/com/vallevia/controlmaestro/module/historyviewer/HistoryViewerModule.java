package com.vallevia.controlmaestro.module.historyviewer;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The history viewer module. This build does not hold it: it shows that the module does not exist. */
public class HistoryViewerModule extends ErrorModule {

	public HistoryViewerModule(final ModuleContainer container, final HistoryViewerModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
