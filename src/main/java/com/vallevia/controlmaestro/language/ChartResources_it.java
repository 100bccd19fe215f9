/*
 * Supplies Italian texts for the chart screens, keyed like the base ChartResources class.
 * ResourceBundle.getBundle selects this class for Italian locales: for example it_CH tries
 * ChartResources_it_CH first and then ChartResources_it. Because the base class is this bundle's
 * parent, a key not listed below is still found in the English table rather than raising
 * MissingResourceException. ListResourceBundle fetches the pairs through getContents only when the
 * first key is requested.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language resources for the charts.
 *
 */

public class ChartResources_it extends ListResourceBundle {

    /**
     * Exposes the static table to ListResourceBundle, which builds its key map from it once per
     * bundle instance. Each row is read as a String key at index 0 and its value at index 1. A
     * null at either index makes that build fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() { return contents; }
    
    /**
     * Italian display texts under the shared keys: getString("ZOOM_IN") returns "Zoom avanti" for
     * an Italian locale. Literal accented letters such as à in "Proprietà" depend on the source
     * being compiled with its saved encoding. Keys must match exactly, including case, and
     * duplicate keys would resolve to their last row. The ERROR_NOT_NUMERICAL_TAG text keeps the
     * _TAG_ marker verbatim, so replacing it with a tag name is left to the caller.
     */
    static final Object[][] contents = {
	    {"CHART_FILENAME", "Nome del file"},
	    {"CHART_HISTORY", "Cronologia"},
	    {"CHART_ONLINE", "In linea"},
	    {"CHART_LINE", "Riga"},
	    {"ADD_PROPERTY_TITLE", "Definizione variabili grafico"},
	    {"PROPERTY", "Proprietà"},
	    {"Y_LABEL", "Etichetta"},
	    {"LABEL_PROPERTY_NAME", "Utilizza il nome" },
	    {"LABEL_OBJECT_DESC", "Utilizza la descrizione dell'oggetto" },
	    {"LABEL_TEXT", "Utilizza il testo" },
	    {"NO_Y_AXIS_LABEL", "Use no text on Y axis" },
	    {"UNIT", "Dimensione"},
	    {"LINE_TYPE", "Tipo di riga"},
	    {"LINE_WIDTH", "Larghezza riga"},
	    {"CHART_LINE_WITHMARKER", "Riga con segni"},
        {"CHART_MARKER", "Solo segni"},
        {"CHART_BAR", "Barra"},
        {"COLOR", "Colore"},
	    {"LOW", "Limite inferiore"},
	    {"HIGH", "Limite superiore"},
	    {"ADVANCED_OPTIONS", "Opzioni avanzate"},
	    {"ACTIVATE", "Attiva"},
	    {"PATTERN", "Modello"},
	    {"LOGAXIS", "Asse logaritmico"},
	    {"SHOW_MINMAX_MARKERS", "Mostra indicatori min/max"},
	    {"SHOW_AVERAGE_MARKER", "Show average marker" },
	    {"AXIS_POSITION", "Posizione"},
	    {"AXIS_HIDDEN", "Nascosto"},
	    {"AXIS_LEFT", "Sinistra"},
	    {"AXIS_RIGHT", "Destra"},
        {"BIT_NUMBER", "Bit number"},
        {"DEFAULT_LIMITS", "Usa limiti predefiniti"},
        {"START_TIME_DEFAULT", "Tempo di inizio di difetto"},
        {"START_TIME_ABSOLUTE", "Ora d'avvio assoluta"},
        {"DAY", "Giorno"},
        {"TIME", "Tempo"},
        {"START_TIME_RELATIVE", "Ora d'avvio relativa"},
        {"DAY_BACK", "Giorni indietro"},
        {"TIME_BACK", "Ora indietro"},
        {"START_TIME_RELATIVE_DATE", "Data d'avvio relativa"},
        {"BIT_FILTER", "Filtro Bit"},
        {"START_TIME", "Ora d'avvio"},
        {"COLOR_CHOOSER_TITLE", "Si prega di selezionare un colore"},	
        {"AGGREGATED_VIEW", "Aggregated view"},
        
        {"DEFAULT", "Predefinito"},
        {"YES", "Sì"},
        {"NO", "No"},
        
        // Menu bar
        {"MENU_FILE", "File"},
        {"MENU_FILE_SAVE", "Salva"},
        {"MENU_FILE_SAVE_AS", "Save as..."},
        {"MENU_SETUP", "Impostazione"},
        {"MENU_SETUP_GRAPH", "Grafico"},
        {"MENU_SETUP_TIME", "Tempo"},
        {"MENU_SETUP_GRID", "Grid"},
        {"MENU_OPTIONS", "Opzioni"},
        {"MENU_OPTIONS_AXES", "Scambio assi"},
        {"MENU_OPTIONS_GRID", "Mostra griglia"},
        {"MENU_OPTIONS_PRINT", "Stampa"},
        {"MENU_OPTIONS_EXPORT", "Esportazione"},
        
        // Plot menu
        {"MENU_YAXIS", "Asse Y"},
        {"MENU_REALTIME", "Real-time"},
        
        // Zoom buttons
        {"ZOOM_RESET", "Reset"},
        {"ZOOM_IN", "Zoom avanti"},
        {"ZOOM_OUT", "Zoom indietro"},
	    
        // For Setup Graph menu item
        {"SHOW_LOW_LIMIT_MARKER", "Mostra indicatore limite inferiore"},
        {"SHOW_HIGH_LIMIT_MARKER", "Mostra indicatore limite superiore"},
        {"LOW_LIMIT_VALUE", "Valore limite inferiore"},
        {"HIGH_LIMIT_VALUE", "Valore limite superiore"},
        {"APPEARANCE","Aspetto" },
        {"LIMITS","Limiti" },        
        {"Y_AXIS","Asse Y" },
        {"ERROR_CONFIG_FILE","Il file di configurazione non può essere caricato" },
        {"ERROR_NOT_NUMERICAL_TAG","The tag _TAG_ is not a numeric tag." },
	};
}
