/*
 * Maps the chart screens' string keys to the texts for the locale given by the _ko suffix.
 * ResourceBundle loads it by that suffix and reaches the pairs through getContents. Most values
 * are Unicode escapes, but some are kept in English, for example START_TIME_DEFAULT and
 * MENU_REALTIME. A key this table lacks is resolved through the parent bundle chain.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle needs only getContents. Lookup, key enumeration and parent fallback all
 * come from the superclass.
 */
public class ChartResources_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first needs a value, turns each row into a map entry
	 * and then answers lookups from that map.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, so a change made to it through this reference is
		// seen by later callers.
		return contents;
	}

	/**
	 * Rows are {key, value}, and each key must be a distinct non-null String because the
	 * superclass puts the keys into a map. The key set and its order match the iw and ja tables.
	 * The ERROR_NOT_NUMERICAL_TAG text keeps _TAG_ literally and is still in English here, so any
	 * substitution of the tag name happens where the string is read.
	 */
	static final Object[][] contents = {
		{"CHART_FILENAME", "Chart File Name"},
		{"CHART_HISTORY", "\uc774\ub825"},
		{"CHART_ONLINE", "\uc628\ub77c\uc778"},
		{"CHART_LINE", "\ud589"},
		{"ADD_PROPERTY_TITLE", "\ub3c4\ud45c \ubcc0\uc218\uc758 \uc815\uc758"},
		{"PROPERTY", "\uc18d\uc131"},
		{"Y_LABEL", "\ub808\uc774\ube14"},
		{"LABEL_PROPERTY_NAME", "\uc18d\uc131\uc758 \uc774\ub984\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624"},
		{"LABEL_OBJECT_DESC", "\uc624\ube0c\uc81d\ud2b8 \uc124\uba85\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624"},
		{"LABEL_TEXT", "\uc774 \ud14d\uc2a4\ud2b8\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624"},
		{"NO_Y_AXIS_LABEL", "Use no text on Y axis"},
		{"UNIT", "\ub2e8\uc704"},
		{"LINE_TYPE", "\uc120 \uc885\ub958"},
		{"LINE_WIDTH", "\ud589 \ub108\ube44"},
		{"CHART_LINE_WITHMARKER", "\ub9c8\ucee4\uac00 \uc788\ub294 \uc120"},
		{"CHART_MARKER", "\ub9c8\ucee4\ub9cc \uc788\uc74c"},
		{"CHART_BAR", "\ub9c9\ub300"},
		{"COLOR", "\uc0c9"},
		{"LOW", "\ud558\ud55c\uac12 "},
		{"HIGH", "\uc0c1\ud55c\uac12 "},
		{"ADVANCED_OPTIONS", "\uc138\ubd80 \uc635\uc158"},
		{"ACTIVATE", "\ud65c\uc131\ud654"},
		{"PATTERN", "\ud328\ud134"},
		{"LOGAXIS", "\ub85c\uadf8 \ucd95"},
		{"SHOW_MINMAX_MARKERS", "\ucd5c\uc18c/\ucd5c\ub300 \ub9c8\ucee4 \ud45c\uc2dc"},
		{"SHOW_AVERAGE_MARKER", "Show average marker"},
		{"AXIS_POSITION", "\uc704\uce58"},
		{"AXIS_HIDDEN", "\uc228\uae40"},
		{"AXIS_LEFT", "\uc67c\ucabd"},
		{"AXIS_RIGHT", "\uc624\ub978\ucabd"},
		{"BIT_NUMBER", "BIT \ubc88\ud638"},
		{"DEFAULT_LIMITS", "\uae30\ubcf8 \uc81c\ud55c \uc0ac\uc6a9"},
		{"START_TIME_DEFAULT", "Default start time"},
		{"START_TIME_ABSOLUTE", "\uc808\ub300 \uc2dc\uc791 \uc2dc\uac04"},
		{"DAY", "\uc77c"},
		{"TIME", "\uc2dc\uac04"},
		{"START_TIME_RELATIVE", "\uc0c1\ub300 \uc2dc\uc791 \uc2dc\uac04"},
		{"DAY_BACK", "\uacbd\uacfc \uc77c\uc218"},
		{"TIME_BACK", "\uacbd\uacfc \uc2dc\uac04"},
		{"START_TIME_RELATIVE_DATE", "\uc0c1\ub300\uc801 \ub0a0\uc9dc\uc758 \uc2dc\uc791 \uc2dc\uac04"},
		{"BIT_FILTER", "BIT \ud544\ud130"},
		{"START_TIME", "\uc2dc\uc791 \uc2dc\uac04"},
		{"COLOR_CHOOSER_TITLE", "\uc0c9\uc0c1\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
		{"AGGREGATED_VIEW", "Aggregated view"},
		{"DEFAULT", "\uae30\ubcf8\uac12"},
		{"YES", "\ub124"},
		{"NO", "\uc544\ub2c8\uc624"},
		{"MENU_FILE", "\ud30c\uc77c"},
		{"MENU_FILE_SAVE", "\uc800\uc7a5"},
		{"MENU_FILE_SAVE_AS", "Save as..."},
		{"MENU_SETUP", "\uc124\uc815"},
		{"MENU_SETUP_GRAPH", "\uadf8\ub798\ud504"},
		{"MENU_SETUP_TIME", "\uc2dc\uac04"},
		{"MENU_SETUP_GRID", "\uadf8\ub9ac\ub4dc"},
		{"MENU_OPTIONS", "\uc635\uc158"},
		{"MENU_OPTIONS_AXES", "Switch axes"},
		{"MENU_OPTIONS_GRID", "\uadf8\ub9ac\ub4dc \ud45c\uc2dc"},
		{"MENU_OPTIONS_PRINT", "\uc778\uc1c4"},
		{"MENU_OPTIONS_EXPORT", "\uc218\ucd9c\uc740"},
		{"MENU_YAXIS", "Y\ucd95"},
		{"MENU_REALTIME", "Real-time"},
		{"ZOOM_RESET", "\uc6d0\ub798\ub300\ub85c"},
		{"ZOOM_IN", "Zoom in"},
		{"ZOOM_OUT", "Zoom out"},
		{"SHOW_LOW_LIMIT_MARKER", "\ub0ae\uc740 \ud55c\uacc4 \ub9c8\ucee4 \ud45c\uc2dc"},
		{"SHOW_HIGH_LIMIT_MARKER", "\ub192\uc740 \ud55c\uacc4 \ub9c8\ucee4 \ud45c\uc2dc"},
		{"LOW_LIMIT_VALUE", "\ub0ae\uc740 \ud06c\uae30 \uc81c\ud55c \uac12"},
		{"HIGH_LIMIT_VALUE", "\ub192\uc740 \ud06c\uae30 \uc81c\ud55c \uac12"},
		{"APPEARANCE", "\ubaa8\uc591"},
		{"LIMITS", "\ud55c\uacc4\uac12"},
		{"Y_AXIS", "Y\ucd95"},
		{"ERROR_CONFIG_FILE", "\uad6c\uc131 \ud30c\uc77c\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4"},
		{"ERROR_NOT_NUMERICAL_TAG", "The tag _TAG_ is not a numeric tag."},
	};
}
