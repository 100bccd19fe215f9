/*
 * Supplies the English chart texts as the base bundle of the ChartResources family.
 * ResourceBundle.getBundle with base name com.vallevia.controlmaestro.language.ChartResources
 * falls back to this class when no locale class such as ChartResources_de, _es, _fr or _it matches
 * the requested or default locale. It is also the parent of those classes, so a key a locale class
 * lacks is looked up here. ListResourceBundle calls getContents on the first lookup and builds its
 * key map from the returned pairs, and later calls such as getString("ZOOM_IN") read that map.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language resources for the charts.
 *
 */

public class ChartResources extends ListResourceBundle {

	
    /**
     * Hands ListResourceBundle the shared static array, which the superclass reads once per bundle
     * instance to build its lookup table. Each inner array is taken as {key, value}, with element
     * 0 a String key and element 1 the value. A null key or value makes that build throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() { return contents; }
    
    /**
     * Rows of case-sensitive String keys and display texts: getString("AXIS_LEFT") on this bundle
     * yields "Left". Row order does not affect lookup, and a key listed twice would keep only its
     * later row when the table is built. A key found neither here nor in any parent makes
     * getString throw MissingResourceException. The ERROR_NOT_NUMERICAL_TAG text contains the
     * literal marker _TAG_, which the bundle returns unchanged, so any replacement happens in the
     * caller.
     */
    static final Object[][] contents = {
	    {"CHART_FILENAME", "Chart File Name"},
	    {"CHART_HISTORY", "History"},
        {"CHART_ONLINE", "Online"},
        {"CHART_LINE", "Line"},
        {"ADD_PROPERTY_TITLE", "Chart variable definition"},
        {"PROPERTY", "Property"},
	    {"Y_LABEL", "Label"},
	    {"LABEL_PROPERTY_NAME", "Use the property name" },
	    {"LABEL_OBJECT_DESC", "Use the object description" },
	    {"LABEL_TEXT", "Use this text:" },
	    {"NO_Y_AXIS_LABEL", "Use no text on Y axis" },
	    {"UNIT", "Unit"},
	    {"LINE_TYPE", "Line type"},
	    {"LINE_WIDTH", "Line width"},
	    {"CHART_LINE_WITHMARKER", "Line with markers"},
        {"CHART_MARKER", "Markers only"},
        {"CHART_BAR", "Bar"},
        {"COLOR", "Color"},
	    {"LOW", "Low limit"},
	    {"HIGH", "High limit"},
	    {"ADVANCED_OPTIONS", "Advanced Options"},
	    {"ACTIVATE", "Activate"},
	    {"PATTERN", "Pattern"},
	    {"LOGAXIS", "Logarithmic Axis"},
	    {"SHOW_MINMAX_MARKERS", "Show min/max markers"},
	    {"SHOW_AVERAGE_MARKER","Show average marker" },
	    {"AXIS_POSITION", "Position"},
	    {"AXIS_HIDDEN", "Hidden"},
	    {"AXIS_LEFT", "Left"},
	    {"AXIS_RIGHT", "Right"},
        {"BIT_NUMBER", "Bit number"},
        {"DEFAULT_LIMITS", "Use default limits"},
        {"START_TIME_DEFAULT", "Default start time"},
        {"START_TIME_ABSOLUTE", "Absolute start time"},
        {"DAY", "Day"},
        {"TIME", "Time"},
        {"START_TIME_RELATIVE", "Relative start time"},
        {"DAY_BACK", "Days back"},
        {"TIME_BACK", "Time back"},
        {"START_TIME_RELATIVE_DATE", "Relative date start time"},
        {"BIT_FILTER", "Bit filter"},
        {"START_TIME", "Start  time"},

        // Others
        {"COLOR_CHOOSER_TITLE", "Please choose a color"},	
        {"AGGREGATED_VIEW", "Aggregated view"},
        
        // Miscellaneous terms
        {"DEFAULT", "default"},
        {"YES", "yes"},
        {"NO", "no"},

        // Menu bar
        {"MENU_FILE", "File"},
        {"MENU_FILE_SAVE", "Save"},
        {"MENU_FILE_SAVE_AS", "Save as..."},
        {"MENU_SETUP", "Setup"},
        {"MENU_SETUP_GRAPH", "Graph"},
        {"MENU_SETUP_TIME", "Time"},
        {"MENU_SETUP_GRID", "Grid"},
        {"MENU_OPTIONS", "Options"},
        {"MENU_OPTIONS_AXES", "Switch axes"},
        {"MENU_OPTIONS_GRID", "Show grid"},
        {"MENU_OPTIONS_PRINT", "Print"},
        {"MENU_OPTIONS_EXPORT", "Export"},

        // Plot menu
        {"MENU_YAXIS", "Y Axis"},
        {"MENU_REALTIME", "Real-time"},
 
        // Zoom buttons
        {"ZOOM_RESET", "Reset"},
        {"ZOOM_IN", "Zoom in"},
        {"ZOOM_OUT", "Zoom out"},
        
        // For Setup Graph menu item
        {"SHOW_LOW_LIMIT_MARKER", "Show low limit marker"},
        {"SHOW_HIGH_LIMIT_MARKER", "Show high limit marker"},
        {"LOW_LIMIT_VALUE", "Low limit value"},
        {"HIGH_LIMIT_VALUE", "High limit value"},
        {"APPEARANCE","Appearance" },
        {"LIMITS","Limits" },        
        {"Y_AXIS","Y Axis" },
        {"ERROR_CONFIG_FILE","Could not load the configuration file" },
        {"ERROR_NOT_NUMERICAL_TAG","The tag _TAG_ is not a numeric tag." },
	};
}
