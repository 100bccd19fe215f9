package com.vallevia.controlmaestro.module.alarms;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The alarm level management module: the server's alarm levels (tables/alarms.txt) in a table. */
public class AlarmsModule extends TableModule {

	public AlarmsModule(final ModuleContainer container) throws IOException {
		super(container, "tables/alarms.txt");
	}
}
