package com.vallevia.controlmaestro.module.audittrail;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The audit trail module: the server's audit trail (tables/audittrail.txt) in a table. */
public class AuditTrailModule extends TableModule {

	public AuditTrailModule(final ModuleContainer container, final AuditTrailModuleProperties properties) throws IOException {
		super(container, "tables/audittrail.txt");
	}
}
