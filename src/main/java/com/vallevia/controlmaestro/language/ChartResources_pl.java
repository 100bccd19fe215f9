/*
 * Supplies the Polish texts for chart dialogs and menus as a ListResourceBundle. The class holds
 * one static table of key/value pairs and passes it to the ResourceBundle machinery through
 * getContents. When ResourceBundle.getBundle selects this class for a Polish locale,
 * getString("ZOOM_IN") returns "Przybliż". A key that is not in this table is looked up in the
 * parent bundle, if getBundle has set one. Otherwise the lookup ends in a
 * MissingResourceException.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * ChartResources_pl contains all constants and strings used in chart dialogs.
 * pl = Polish<br>
 */
public class ChartResources_pl extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this lazily, on the first key lookup of this bundle instance. It
	 * copies the returned pairs into its own hash map, and all later getString calls on that
	 * instance are answered from that map.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a two-element {key, value} pair. Keys must be Strings and neither element may be
	 * null, or the first lookup fails with a ClassCastException or a NullPointerException. If a
	 * key appears twice, the later row wins, because rows are put into the map in order. The same
	 * key names the same text in each language bundle.
	 */
	static final Object[][] contents = {
		{"CHART_FILENAME", "Nazwa wykresu"},
		{"CHART_HISTORY", "Historia"},
		{"CHART_ONLINE", "Bieżący"},
		{"CHART_LINE", "Linia"},
		{"ADD_PROPERTY_TITLE", "Definicja zmiennej na wykresie"},
		{"PROPERTY","Parametr"},
		{"Y_LABEL", "Opis"}, 
		{"LABEL_PROPERTY_NAME", "Użyj nazwy parametru"}, 
		{"LABEL_OBJECT_DESC", "Użyj opisu obiektu"}, 
		{"LABEL_TEXT", "Użyj tekstu:"}, 
		{"NO_Y_AXIS_LABEL", "Nie wyświetlaj tekstu na osi Y"}, 
		{"UNIT", "Jednostka"},
		{"LINE_TYPE", "Typ linii"},
		{"LINE_WIDTH", "Szerokość linii"},
		{"CHART_LINE_WITHMARKER", "Linia ze znacznikami"},
		{"CHART_MARKER", "Same znaczniki"},
		{"CHART_BAR", "Słupki"},
		{"COLOR", "Kolor"},
		{"LOW", "Dolna granica"},
		{"HIGH", "Górna granica"},
    {"ADVANCED_OPTIONS", "Zaawansowane opcje"},
    {"ACTIVATE", "Aktywuj"},
    {"PATTERN", "Wzór"},
    {"LOGAXIS", "Oś logarytmiczna"},
    {"SHOW_MINMAX_MARKERS", "Wyświetl znaczniki min./maks."},
    {"SHOW_AVERAGE_MARKER", "Pokaż znacznik średniej wartości"},
    {"AXIS_POSITION", "Położenie"},
    {"AXIS_HIDDEN", "Ukryty"},
    {"AXIS_LEFT", "Lewo"},
    {"AXIS_RIGHT", "Prawo"},
    {"BIT_NUMBER", "Numer bitu"},
    {"DEFAULT_LIMITS", "Użyj wartości domyślnych"},
    {"START_TIME_DEFAULT", "Domyślny czas początku"},
    {"START_TIME_ABSOLUTE", "Absolutny  czas początku"},
    {"DAY", "Dzień"},
    {"TIME", "Czas"},
    {"START_TIME_RELATIVE", "Względny czas początku"},
    {"DAY_BACK", "Dni wstecz"},
    {"TIME_BACK", "Czas wstecz"},
    {"START_TIME_RELATIVE_DATE", "Względna data początku"},
    {"BIT_FILTER", "Filtr bitu"},
    {"START_TIME", "Początek"},
    {"COLOR_CHOOSER_TITLE", "Wybierz kolor"},
    {"AGGREGATED_VIEW", "Widok sumaryczny"},
    {"DEFAULT", "Domyślne"},
    {"YES", "Tak"},
    {"NO", "Nie"},
    {"MENU_FILE", "Plik"},
    {"MENU_FILE_SAVE", "Zapisz"},
    {"MENU_FILE_SAVE_AS", "Zapisz jako..."},
    {"MENU_SETUP", "Ustawienia"},
    {"MENU_SETUP_GRAPH", "Wykres"},
    {"MENU_SETUP_TIME", "Czas"},
    {"MENU_SETUP_GRID", "Siatka"},
    {"MENU_OPTIONS", "Opcje"},
    {"MENU_OPTIONS_AXES", "Zamień osie"},
    {"MENU_OPTIONS_GRID", "Pokaż siatkę"},
    {"MENU_OPTIONS_PRINT", "Drukowanie"},
    {"MENU_OPTIONS_EXPORT", "Eksport"},
    {"MENU_YAXIS", "Oś Y"},
    {"MENU_REALTIME", "Real-time"},
    {"ZOOM_RESET", "Resetuj"},
    {"ZOOM_IN", "Przybliż"},
    {"ZOOM_OUT", "Oddal"},
    {"SHOW_LOW_LIMIT_MARKER", "Wyświetl znacznik niskiej wartości granicznej"},
    {"SHOW_HIGH_LIMIT_MARKER", "Wyświetl znacznik wysokiej wartości granicznej"},
    {"LOW_LIMIT_VALUE", "Niska wartość graniczna"},
    {"HIGH_LIMIT_VALUE", "Wysoka wartość graniczna"},
    {"APPEARANCE", "Wygląd"},
    {"LIMITS", "Granice"},
    {"Y_AXIS", "Oś Y"},
    {"ERROR_CONFIG_FILE", "Nie można odczytać pliku konfiguracyjnego"},
    {"ERROR_NOT_NUMERICAL_TAG", "Bramka _TAG_ nie jest bramką cyfrową lub analogową."},
	};
};
