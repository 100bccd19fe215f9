package com.vallevia.controlmaestro.module.historyviewer;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The history viewer module: the server's archived alarm history (tables/historyviewer.txt) in a table. */
public class HistoryViewerModule extends TableModule {

	public HistoryViewerModule(final ModuleContainer container, final HistoryViewerModuleProperties properties) throws IOException {
		super(container, "tables/historyviewer.txt");
	}
}
