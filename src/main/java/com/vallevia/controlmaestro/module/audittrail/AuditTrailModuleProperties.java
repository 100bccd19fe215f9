package com.vallevia.controlmaestro.module.audittrail;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 2. */
public interface AuditTrailModuleProperties extends ModuleProperties {
}
