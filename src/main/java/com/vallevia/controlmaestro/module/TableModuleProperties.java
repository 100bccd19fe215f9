/*
 * Describes each table module that takes no settings by its type number and a title read from the
 * language texts when the object is made. getModules builds the list that MenuModule shows, and
 * MenuModule uses getTitle for the button text because the label passed to the base class is null.
 * One class implements the three properties interfaces so that the same object can be handed to
 * the modules that take them.
 */
package com.vallevia.controlmaestro.module;

import com.vallevia.controlmaestro.module.audittrail.AuditTrailModuleProperties;
import com.vallevia.controlmaestro.module.history.HistoryModuleProperties;
import com.vallevia.controlmaestro.module.historyviewer.HistoryViewerModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

import java.util.ArrayList;
import java.util.List;

/**
 * The properties of the table modules that take no settings (types 2, 5, 7, 8, 9, 10, 11), with
 * no label and the module's title, as the menu offers them.
 */
public class TableModuleProperties extends BaseModuleProperties implements AuditTrailModuleProperties, HistoryModuleProperties, HistoryViewerModuleProperties {

	private final String title;

	public TableModuleProperties(final int type, final String titleKey) {
		super(type, null, ScreenSize.createFullWindow());
		// The text is resolved once here, so an existing instance keeps the title it was built
		// with.
		this.title = Language.getText(0, titleKey);
	}

	public String getTitle() {
		return title;
	}

	/** One of each, for the menu. */
	public static List<ModuleProperties> getModules() {
		final List<ModuleProperties> modules = new ArrayList<ModuleProperties>();
		// The order of these calls is the order of the buttons in the menu section, and each call
		// to getModules builds new objects.
		modules.add(new TableModuleProperties(9, "MODULE_ALARMS"));
		modules.add(new TableModuleProperties(2, "MODULE_AUDIT_TRAIL"));
		modules.add(new TableModuleProperties(5, "MODULE_HISTORY"));
		modules.add(new TableModuleProperties(11, "MODULE_HISTORY_VIEWER"));
		modules.add(new TableModuleProperties(10, "MODULE_REPORT_GENERATOR"));
		modules.add(new TableModuleProperties(7, "MODULE_TIMETABLE_ALERT"));
		modules.add(new TableModuleProperties(8, "MODULE_TIMETABLE_SHIFT"));
		return modules;
	}
}
