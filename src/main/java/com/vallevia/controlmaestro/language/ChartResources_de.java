/*
 * Supplies German texts for the chart screens under the same keys as the base ChartResources
 * class. ResourceBundle.getBundle picks this class for a German locale: for Locale.GERMANY (de_DE)
 * it first tries ChartResources_de_DE and, with none present, settles here. The base
 * ChartResources becomes this bundle's parent, so a lookup for a key not listed below continues in
 * the English table. ListResourceBundle calls getContents on the first lookup and keeps the
 * resulting key map for later calls.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language resources for the charts.
 *
 */

public class ChartResources_de extends ListResourceBundle {

	
    /**
     * Returns the static table itself; ListResourceBundle turns it into a map the first time a key
     * is requested. Element 0 of each row is the String key and element 1 the value. A null in
     * either position fails that map build with NullPointerException.
     */
    @Override
    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
	    {"CHART_FILENAME", "Diagramm Dateiname"},
	    {"CHART_HISTORY", "Historisch"},
	    {"CHART_ONLINE", "Online"},
	    {"CHART_LINE", "Linie"},
	    {"ADD_PROPERTY_TITLE", "Diagramm-Variable Definition"},
	    {"PROPERTY", "Eigenschaft"},
	    {"Y_LABEL", "Beschreibung"},
	    {"LABEL_PROPERTY_NAME", "Eigenschaftsnamen verwenden" },
	    {"LABEL_OBJECT_DESC", "Objektbeschreibung verwenden" },
	    {"LABEL_TEXT", "Diesen Text verwenden" },
	    {"NO_Y_AXIS_LABEL", "keine Beschriftung der Y-Achse" },
	    {"UNIT", "Einheit"},
	    {"LINE_TYPE", "Linientyp"},
	    {"LINE_WIDTH", "Linienbreite"},
	    {"CHART_LINE_WITHMARKER", "Linie gepunktet"},
        {"CHART_MARKER", "Punkte"},
        {"CHART_BAR", "Balken"},
	    {"COLOR", "Farbe"},
	    {"LOW", "Untere Grenze"},
	    {"HIGH", "Obere Grenze"},
	    {"ADVANCED_OPTIONS", "Erweitere Optionen"},
	    {"ACTIVATE", "Aktivieren"},
	    {"PATTERN", "Format"},
	    {"LOGAXIS", "Logarithmische Achse"},
	    {"SHOW_MINMAX_MARKERS", "Min./Max. Marker anzeigen"},
	    {"SHOW_AVERAGE_MARKER", "Durchschnitts Marker anzeigen" },
	    {"AXIS_POSITION", "Position"},
	    {"AXIS_HIDDEN", "Im Hintergrund"},
	    {"AXIS_LEFT", "Links"},
	    {"AXIS_RIGHT", "Rechts"},
        {"BIT_NUMBER", "Bitnummer"},
        {"DEFAULT_LIMITS", "Standardgrenzwerte verwenden"},
        {"START_TIME_DEFAULT", "Standard Startzeit"},
        {"START_TIME_ABSOLUTE", "Abs. Startzeit"},
        {"DAY", "Tag"},
        {"TIME", "Zeit"},
        {"START_TIME_RELATIVE", "Relative Startzeit"},
        {"DAY_BACK", "Tage zuvor"},
        {"TIME_BACK", "Zeit zuvor"},
        {"START_TIME_RELATIVE_DATE", "Relatives Datum Startzeit"},
        {"BIT_FILTER", "Bit Filter"},
        {"START_TIME", "Startzeit"},
        
        {"COLOR_CHOOSER_TITLE", "W\u00e4hlen Sie bitte eine Farbe"},	
        {"AGGREGATED_VIEW", "Aggregated view"},

        // Miscellaneous terms
        {"DEFAULT", "Standard"},
        {"YES", "Ja"},
        {"NO", "Nein"},

        // Menu bar
        {"MENU_FILE", "Datei"},
        {"MENU_FILE_SAVE", "Sichern"},
        {"MENU_FILE_SAVE_AS", "Speichern unter..."},
        {"MENU_SETUP", "Konfiguration"},
        {"MENU_SETUP_GRAPH", "Diagramm"},
        {"MENU_SETUP_TIME", "Zeit"},
        {"MENU_SETUP_GRID", "Raster"},
        {"MENU_OPTIONS", "Einstellungen"},
        {"MENU_OPTIONS_AXES", "Achsen umschalten"},
        {"MENU_OPTIONS_GRID", "Raster zeigen"},
        {"MENU_OPTIONS_PRINT", "Drucken"},
        {"MENU_OPTIONS_EXPORT", "Export"},

        // Plot menu
        {"MENU_YAXIS", "Y-Achse"},
        {"MENU_REALTIME", "Real-time"},

        // Zoom buttons
        {"ZOOM_RESET", "R\u00fccksetzen"},
        {"ZOOM_IN", "Zoom In"},
        {"ZOOM_OUT", "Zoom Out"},
        
        // For Setup Graph menu item
        {"SHOW_LOW_LIMIT_MARKER", "Marker für unteren Grenzwert anzeigen"},
        {"SHOW_HIGH_LIMIT_MARKER", "Marker für oberen Grenzwert anzeigen"},
        {"LOW_LIMIT_VALUE", "Unterer Grenzwert"},
        {"HIGH_LIMIT_VALUE", "Oberer Grenzwert"},
        {"APPEARANCE","Anzeige" },
        {"LIMITS","Grenzwerte" },
        {"Y_AXIS","Y-Achse" },
        {"ERROR_CONFIG_FILE","Konnte die Konfigurationsdatei nicht laden " },
        {"ERROR_NOT_NUMERICAL_TAG","Der Tag _TAG_ ist kein Alphanumerischer Tag" }
	};
}
