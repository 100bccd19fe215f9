package com.vallevia.controlmaestro.module.history;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The history module: the server's history of tag values (tables/history.txt) in a table. */
public class HistoryModule extends TableModule {

	public HistoryModule(final ModuleContainer container, final HistoryModuleProperties properties) throws IOException {
		super(container, "tables/history.txt");
	}
}
