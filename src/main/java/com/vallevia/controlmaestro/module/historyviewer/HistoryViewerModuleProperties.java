package com.vallevia.controlmaestro.module.historyviewer;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 11. */
public interface HistoryViewerModuleProperties extends ModuleProperties {
}
