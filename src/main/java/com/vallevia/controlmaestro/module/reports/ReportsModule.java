package com.vallevia.controlmaestro.module.reports;

import com.vallevia.controlmaestro.module.TableModule;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.io.IOException;

/**
 * The report generator module: the server's reports (tables/reports.txt) in a table. The container
 * gives this module no title, so it sets its own.
 */
public class ReportsModule extends TableModule {

	public ReportsModule(final ModuleContainer container) throws IOException {
		super(container, "tables/reports.txt");
		container.setTitle(Language.getText(0, "MODULE_REPORT_GENERATOR"));
	}
}
