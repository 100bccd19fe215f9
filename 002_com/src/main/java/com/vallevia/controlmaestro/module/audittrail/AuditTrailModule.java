package com.vallevia.controlmaestro.module.audittrail;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The audit trail module. This build does not hold it: it shows that the module does not exist. */
public class AuditTrailModule extends ErrorModule {

	public AuditTrailModule(final ModuleContainer container, final AuditTrailModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}
}
