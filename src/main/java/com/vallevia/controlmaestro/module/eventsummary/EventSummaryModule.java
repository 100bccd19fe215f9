package com.vallevia.controlmaestro.module.eventsummary;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/** The event summary module: the events of the server file &lt;directory&gt;/&lt;name&gt;.txt that its properties name, in a table. */
public class EventSummaryModule extends TableModule {

	public EventSummaryModule(final ModuleContainer container, final EventSummaryModuleProperties properties) throws IOException {
		super(container, properties.getDirectory() + "/" + properties.getName() + ".txt");
	}
}
