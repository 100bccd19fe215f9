/*
 * Holds the English text for each key as key and text pairs. ListResourceBundle builds its lookup
 * table from this array, and a bundle for another locale, such as the one the class comment names,
 * falls back to these texts for any key it lacks.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * The common resources bundle (English, the base of CommonResources_iw): the keys the client looks up.
 */
public class CommonResources extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its key table, so each row must be a two-element
	 * array of a String key and its value; the shared static array is returned itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/** The contents of the bundle */
	static final Object[][] contents = {
		{ "INIT_PLATFORM", "Initialization of the application." },
		{ "ERROR_CONFIG_FILE", "Could not load the configuration file: " },
		{ "LOGIN", "Login" },
		{ "LOGIN_WINDOW_TITLE", "Login" },
		{ "WELCOME", "Welcome to _MIVINIX_" },
		{ "FORM_USER_NAME", "User name" },
		{ "FORM_PASSWORD", "Password" },
		{ "IMAGES", "Images" },
		{ "EVENT_SUMMARIES", "Event summaries" },
		{ "CHARTS", "Charts" },
		{ "HOME", "Home" },
		{ "PREVIOUS", "Previous" },
		{ "NEXT", "Next" },
		{ "MODULE_ERROR", "Error" },
		{ "MODULE_MENU", "Menu" },
		{ "MODULE_AUDIT_TRAIL", "Audit Trail" },
		{ "MODULE_CHART", "Chart" },
		{ "MODULE_EVENT_SUMMARY", "Event Summary" },
		{ "MODULE_HISTORY", "History" },
		{ "MODULE_IMAGE", "Image" },
		{ "MODULE_TIMETABLE_ALERT", "Users Timetable" },
		{ "MODULE_TIMETABLE_SHIFT", "Shift Management" },
		{ "MODULE_ALARMS", "Alarm Level Management" },
		{ "MODULE_REPORT_GENERATOR", "Report Generator" },
		{ "MODULE_HISTORY_VIEWER", "History Viewer" },
		{ "WINDOW_MENU", "Window" },
		{ "ERROR_INITIALIZATION", "Could not start the application" },
		{ "SERVER_ERROR_NETWORK", "Could not reach the server." },
		{ "NO_DEFAULT_USER", "There is no default user" },
		{ "ERROR_START_MODULE", "Cannot start the module." },
		{ "APPLICATION_ERROR", "An error occurred in the application." },
	};
}
