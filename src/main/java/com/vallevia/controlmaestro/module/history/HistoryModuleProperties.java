package com.vallevia.controlmaestro.module.history;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 5. */
public interface HistoryModuleProperties extends ModuleProperties {
}
