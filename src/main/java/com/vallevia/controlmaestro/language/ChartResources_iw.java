/*
 * Supplies the chart screens' user-interface strings for the locale named by the class suffix, as
 * key/value pairs that java.util.ResourceBundle resolves by key. ResourceBundle.getBundle finds
 * this class by adding the suffix to the ChartResources base name. It calls getContents when the
 * bundle is first used and keeps the pairs in its own lookup table. Many values are written as
 * Unicode escapes, while others are still plain English. A key absent here is searched in the
 * parent bundle chain, and getString throws MissingResourceException when no bundle in the chain
 * has it.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so the class must stay public and keep such a constructor.
 */
public class ChartResources_iw extends ListResourceBundle {

	/**
	 * Returns the static table itself rather than a copy, so every call hands back the same array
	 * object.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, value}, and the superclass builds a map from the keys, so each key must be
	 * a non-null String. The same keys appear in the same order in the ja and ko bundles in this
	 * package, so a new key should be added to each of them. Some values end in a space, and _TAG_
	 * in ERROR_NOT_NUMERICAL_TAG is literal text. Nothing here trims or substitutes, so any of
	 * that is left to the code that reads the string.
	 */
	static final Object[][] contents = {
		{"CHART_FILENAME", "Chart File Name"},
		{"CHART_HISTORY", "\u05d4\u05d9\u05e1\u05d8\u05d5\u05e8\u05d9\u05d4"},
		{"CHART_ONLINE", "\u05de\u05e7\u05d5\u05d5\u05df"},
		{"CHART_LINE", "\u05e9\u05d5\u05e8\u05d4"},
		{"ADD_PROPERTY_TITLE", "Chart variable definition"},
		{"PROPERTY", "Property"},
		{"Y_LABEL", "\u05ea\u05d5\u05d5\u05d9\u05ea"},
		{"LABEL_PROPERTY_NAME", "Use the property name"},
		{"LABEL_OBJECT_DESC", "Use the object description"},
		{"LABEL_TEXT", "Use this text:"},
		{"NO_Y_AXIS_LABEL", "Use no text on Y axis"},
		{"UNIT", "Unit"},
		{"LINE_TYPE", "\u05e1\u05d5\u05d2 \u05e7\u05d5 "},
		{"LINE_WIDTH", "\u05e8\u05d5\u05d7\u05d1 \u05e9\u05d5\u05e8\u05d4"},
		{"CHART_LINE_WITHMARKER", "\u05e7\u05d5 \u05e2\u05dd \u05e1\u05de\u05e0\u05d9\u05dd"},
		{"CHART_MARKER", "\u05e1\u05de\u05e0\u05d9\u05dd \u05d1\u05dc\u05d1\u05d3"},
		{"CHART_BAR", "\u05e4\u05e1"},
		{"COLOR", "\u05e6\u05d1\u05e2"},
		{"LOW", "\u05d2\u05d1\u05d5\u05dc \u05ea\u05d7\u05ea\u05d5\u05df "},
		{"HIGH", "\u05d2\u05d1\u05d5\u05dc \u05e2\u05dc\u05d9\u05d5\u05df "},
		{"ADVANCED_OPTIONS", "Advanced Options"},
		{"ACTIVATE", "\u05d4\u05e4\u05e2\u05dc"},
		{"PATTERN", "\u05ea\u05d1\u05e0\u05d9\u05ea"},
		{"LOGAXIS", "\u05e6\u05d9\u05e8 \u05dc\u05d5\u05d2\u05e8\u05d9\u05ea\u05de\u05d9"},
		{"SHOW_MINMAX_MARKERS", "\u05d4\u05e6\u05d2 \u05e1\u05de\u05e0\u05d9 \u05de\u05d9\u05e0/\u05de\u05e7\u05e1"},
		{"SHOW_AVERAGE_MARKER", "Show average marker"},
		{"AXIS_POSITION", "\u05de\u05d9\u05e7\u05d5\u05dd"},
		{"AXIS_HIDDEN", "\u05de\u05d5\u05e1\u05ea\u05e8"},
		{"AXIS_LEFT", "\u05e9\u05de\u05d0\u05dc"},
		{"AXIS_RIGHT", "\u05d9\u05de\u05d9\u05df"},
		{"BIT_NUMBER", "Bit number"},
		{"DEFAULT_LIMITS", "\u05d4\u05e9\u05ea\u05de\u05e9 \u05d1\u05d2\u05d1\u05d5\u05dc\u05d5\u05ea \u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc"},
		{"START_TIME_DEFAULT", "\u05de\u05df \u05d4\u05ea\u05d7\u05dc\u05d4 \u05de\u05d7\u05d3\u05dc\u05d9"},
		{"START_TIME_ABSOLUTE", "Absolute start time"},
		{"DAY", "\u05d9\u05d5\u05dd"},
		{"TIME", "\u05d6\u05de\u05df"},
		{"START_TIME_RELATIVE", "Relative start time"},
		{"DAY_BACK", "\u05d9\u05de\u05d9\u05dd \u05d0\u05d7\u05d5\u05e8\u05d4"},
		{"TIME_BACK", "\u05d6\u05de\u05df \u05d0\u05d7\u05d5\u05e8\u05d4"},
		{"START_TIME_RELATIVE_DATE", "Relative date start time"},
		{"BIT_FILTER", "Bit filter"},
		{"START_TIME", "Start  time"},
		{"COLOR_CHOOSER_TITLE", "Please choose a color"},
		{"AGGREGATED_VIEW", "Aggregated view"},
		{"DEFAULT", "\u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc"},
		{"YES", "\u05db\u05df"},
		{"NO", "\u05dc\u05d0"},
		{"MENU_FILE", "\u05e7\u05d5\u05d1\u05e5"},
		{"MENU_FILE_SAVE", "\u05e9\u05de\u05d5\u05e8 "},
		{"MENU_FILE_SAVE_AS", "Save as..."},
		{"MENU_SETUP", "\u05d4\u05d2\u05d3\u05e8\u05d4"},
		{"MENU_SETUP_GRAPH", "Graph"},
		{"MENU_SETUP_TIME", "\u05d6\u05de\u05df"},
		{"MENU_SETUP_GRID", "\u05e1\u05e8\u05d9\u05d2"},
		{"MENU_OPTIONS", "\u05d0\u05e4\u05e9\u05e8\u05d5\u05d9\u05d5\u05ea"},
		{"MENU_OPTIONS_AXES", "Switch axes"},
		{"MENU_OPTIONS_GRID", "\u05d4\u05e6\u05d2 \u05e1\u05e8\u05d9\u05d2"},
		{"MENU_OPTIONS_PRINT", "\u05d4\u05d3\u05e4\u05e1 "},
		{"MENU_OPTIONS_EXPORT", "Export"},
		{"MENU_YAXIS", "Y \u05e6\u05d9\u05e8"},
		{"MENU_REALTIME", "Real-time"},
		{"ZOOM_RESET", "\u05d0\u05e4\u05e1"},
		{"ZOOM_IN", "Zoom in"},
		{"ZOOM_OUT", "Zoom out"},
		{"SHOW_LOW_LIMIT_MARKER", "\u05d4\u05e6\u05d2 \u05e1\u05de\u05df \u05d2\u05d1\u05d5\u05dc \u05ea\u05d7\u05ea\u05d5\u05df"},
		{"SHOW_HIGH_LIMIT_MARKER", "\u05d4\u05e6\u05d2 \u05e1\u05de\u05df \u05d2\u05d1\u05d5\u05dc \u05e2\u05dc\u05d9\u05d5\u05df"},
		{"LOW_LIMIT_VALUE", "\u05e2\u05e8\u05da \u05d2\u05d1\u05d5\u05dc \u05ea\u05d7\u05ea\u05d5\u05df"},
		{"HIGH_LIMIT_VALUE", "\u05e2\u05e8\u05da \u05d2\u05d1\u05d5\u05dc \u05e2\u05dc\u05d9\u05d5\u05df"},
		{"APPEARANCE", "\u05de\u05e8\u05d0\u05d4"},
		{"LIMITS", "\u05d2\u05d1\u05d5\u05dc\u05d5\u05ea"},
		{"Y_AXIS", "Y \u05e6\u05d9\u05e8"},
		{"ERROR_CONFIG_FILE", "Could not load the configuration file"},
		{"ERROR_NOT_NUMERICAL_TAG", "The tag _TAG_ is not a numeric tag."},
	};
}
