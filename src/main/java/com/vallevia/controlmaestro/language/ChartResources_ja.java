/*
 * Holds the chart strings for the locale given by the _ja suffix. ListResourceBundle reads the
 * static table through getContents and serves each value by its key. Keys this table lacks fall
 * back to the parent bundles in the ResourceBundle chain. Several values are left in English.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus the locale suffix, or getBundle will not pick it for
 * that locale.
 */
public class ChartResources_ja extends ListResourceBundle {

	/**
	 * Returns the same shared array on every call. ListResourceBundle copies the pairs into its
	 * own map once, so the UI reads them from that map and not through this method.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the field directly, not a copy, so the caller gets the same array object each
		// time.
		return contents;
	}

	/**
	 * The table has the same keys in the same order as the iw and ko tables. A key left out here
	 * falls back to a parent bundle instead of failing at once. Several values start and end with
	 * tab characters, and some with a space. getString returns them as written, so a label built
	 * from them carries that padding unless the caller trims it.
	 */
	static final Object[][] contents = {
		{"CHART_FILENAME", "Chart File Name"},
		{"CHART_HISTORY", "\u5c65\u6b74"},
		{"CHART_ONLINE", "\uff75\uff9d\uff97\uff72\uff9d"},
		{"CHART_LINE", "\uff97\uff72\uff9d"},
		{"ADD_PROPERTY_TITLE", "Chart variable definition"},
		{"PROPERTY", "Property"},
		{"Y_LABEL", "\uff97\uff8d\uff9e\uff99"},
		{"LABEL_PROPERTY_NAME", "Use the property name"},
		{"LABEL_OBJECT_DESC", "Use the object description"},
		{"LABEL_TEXT", "Use this text:"},
		{"NO_Y_AXIS_LABEL", "Use no text on Y axis"},
		{"UNIT", "Unit"},
		{"LINE_TYPE", "\u7dda\u7a2e"},
		{"LINE_WIDTH", "\u7dda\u5e45"},
		{"CHART_LINE_WITHMARKER", "\uff8f\uff70\uff76\uff70\u4ed8\u304d\u7dda"},
		{"CHART_MARKER", "\uff8f\uff70\uff76\uff70\u306e\u307f"},
		{"CHART_BAR", "\u68d2"},
		{"COLOR", "\u8272"},
		{"LOW", "\u4e0b\u9650 "},
		{"HIGH", "\u4e0a\u9650 "},
		{"ADVANCED_OPTIONS", "Advanced Options"},
		{"ACTIVATE", "\u8d77\u52d5"},
		{"PATTERN", "\uff8a\uff9f\uff80\uff70\uff9d"},
		{"LOGAXIS", "\t\u5bfe\u6570\u8ef8\t"},
		{"SHOW_MINMAX_MARKERS", "\t\u6700\u5c0f/\u6700\u5927\u30de\u30fc\u30ab\u30fc\u306e\u8868\u793a\t"},
		{"SHOW_AVERAGE_MARKER", "Show average marker"},
		{"AXIS_POSITION", "\u4f4d\u7f6e"},
		{"AXIS_HIDDEN", "\t\u975e\u8868\u793a\t"},
		{"AXIS_LEFT", "\u5de6"},
		{"AXIS_RIGHT", "\u53f3"},
		{"BIT_NUMBER", "Bit number"},
		{"DEFAULT_LIMITS", "\t\u30c7\u30d5\u30a9\u30eb\u30c8\u9650\u754c\u306e\u4f7f\u7528\t"},
		{"START_TIME_DEFAULT", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u958b\u59cb\u6642\u523b"},
		{"START_TIME_ABSOLUTE", "Absolute start time"},
		{"DAY", "\u65e5"},
		{"TIME", "\u6642\u9593"},
		{"START_TIME_RELATIVE", "Relative start time"},
		{"DAY_BACK", "\u65e5 \u524d"},
		{"TIME_BACK", "\u6642\u9593 \u524d"},
		{"START_TIME_RELATIVE_DATE", "Relative date start time"},
		{"BIT_FILTER", "Bit filter"},
		{"START_TIME", "Start  time"},
		{"COLOR_CHOOSER_TITLE", "Please choose a color"},
		{"AGGREGATED_VIEW", "Aggregated view"},
		{"DEFAULT", "\uff83\uff9e\uff8c\uff6b\uff99\uff84"},
		{"YES", "\u306f\u3044"},
		{"NO", "\u3044\u3044\u3048"},
		{"MENU_FILE", "\u30d5\u30a1\u30a4\u30eb"},
		{"MENU_FILE_SAVE", "\u4fdd\u5b58"},
		{"MENU_FILE_SAVE_AS", "Save as..."},
		{"MENU_SETUP", "\u8a2d\u5b9a"},
		{"MENU_SETUP_GRAPH", "Graph"},
		{"MENU_SETUP_TIME", "\u6642\u9593"},
		{"MENU_SETUP_GRID", "\uff78\uff9e\uff98\uff6f\uff84\uff9e"},
		{"MENU_OPTIONS", "\uff75\uff8c\uff9f\uff7c\uff6e\uff9d"},
		{"MENU_OPTIONS_AXES", "Switch axes"},
		{"MENU_OPTIONS_GRID", "\uff78\uff9e\uff98\uff6f\uff84\uff9e\u8868\u793a"},
		{"MENU_OPTIONS_PRINT", "\u5370\u5237"},
		{"MENU_OPTIONS_EXPORT", "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8"},
		{"MENU_YAXIS", "Y \u8ef8"},
		{"MENU_REALTIME", "Real-time"},
		{"ZOOM_RESET", "\uff98\uff7e\uff6f\uff84"},
		{"ZOOM_IN", "Zoom in"},
		{"ZOOM_OUT", "Zoom out"},
		{"SHOW_LOW_LIMIT_MARKER", "\t\u4e0b\u9650\u30de\u30fc\u30ab\u30fc\u306e\u8868\u793a\t"},
		{"SHOW_HIGH_LIMIT_MARKER", "\t\u4e0a\u9650\u30de\u30fc\u30ab\u30fc\u306e\u8868\u793a\t"},
		{"LOW_LIMIT_VALUE", "\t\u4e0b\u9650\u5024\t"},
		{"HIGH_LIMIT_VALUE", "\t\u4e0a\u9650\u5024\t"},
		{"APPEARANCE", "\t\u5916\u89b3\t"},
		{"LIMITS", "\u7bc4\u56f2"},
		{"Y_AXIS", "Y \u8ef8"},
		{"ERROR_CONFIG_FILE", "Could not load the configuration file"},
		{"ERROR_NOT_NUMERICAL_TAG", "The tag _TAG_ is not a numeric tag."},
	};
}
