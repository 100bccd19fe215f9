/*
 * Supplies Spanish texts for the chart screens, keyed the same way as the base ChartResources
 * class. ResourceBundle.getBundle resolves any Spanish locale to this class: for example es_MX
 * first looks for ChartResources_es_MX and, finding none, uses ChartResources_es. The base class
 * is attached as parent, so a key missing below is answered from the English table instead of
 * failing. The entries are read lazily through getContents when the first key is requested.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language resources for the charts.
 *
 */

public class ChartResources_es extends ListResourceBundle {
	
    /**
     * Gives ListResourceBundle the static array it converts into its lookup map on first use. The
     * superclass reads each row as a String key followed by its value. A null entry in a row stops
     * the map build with NullPointerException, so every row needs both parts filled.
     */
    @Override
    public Object[][] getContents() { return contents; }

    /**
     * Spanish display texts under the shared keys: getString("AXIS_RIGHT") returns "Derecha" for a
     * Spanish locale. Accented letters are written literally, so they come out correctly only if
     * the compiler reads the source in the encoding it was saved with. Lookups match keys exactly
     * and by case, and a duplicated key would keep its last row. ERROR_NOT_NUMERICAL_TAG returns
     * the _TAG_ marker as written, so any substitution is done by the code that displays the
     * message.
     */
    static final Object[][] contents = {
	    {"CHART_FILENAME", "Nombre de Archivo de Gráfica"},
	    {"CHART_HISTORY", "Historial"},
	    {"CHART_ONLINE", "En línea"},
	    {"CHART_LINE", "Línea"},
	    {"ADD_PROPERTY_TITLE", "Definición de variable de Gráfica"},
	    {"PROPERTY", "Propiedades"},
	    {"Y_LABEL", "Rótulo"},
	    {"LABEL_PROPERTY_NAME", "Usar el nombre de la propiedad" },
	    {"LABEL_OBJECT_DESC", "Usar la descripción del objeto" },
	    {"LABEL_TEXT", "Usar este texto:" },
	    {"NO_Y_AXIS_LABEL", "Use no text on Y axis" },
	    {"UNIT", "Unidades"},
	    {"LINE_TYPE", "Tipo de línea"},
	    {"LINE_WIDTH", "Anchura de línea"},
	    {"CHART_LINE_WITHMARKER", "Línea con marcadores"},
        {"CHART_MARKER", "Sólo marcadores"},
        {"CHART_BAR", "Barra"},
        {"COLOR", "Color"},
	    {"LOW", "Límite inferior"},
	    {"HIGH", "Límite superior"},
	    {"ADVANCED_OPTIONS", "Opciones Avanzadas"},
	    {"ACTIVATE", "Activar"},
	    {"PATTERN", "Modelo"},
	    {"LOGAXIS", "Eje logarítmico"},
	    {"SHOW_MINMAX_MARKERS", "Mostrar marcadores Mín. / Máx."},
	    {"SHOW_AVERAGE_MARKER", "Show average marker" },
	    {"AXIS_POSITION", "Posición"},
	    {"AXIS_HIDDEN", "Oculto"},
	    {"AXIS_LEFT", "Izquierda"},
	    {"AXIS_RIGHT", "Derecha"},
        {"BIT_NUMBER", "Número de Bit"},
        {"DEFAULT_LIMITS", "Utilizar límites predeterminados"},
        {"START_TIME_DEFAULT", "Hora de inicio predeterminado"},
        {"START_TIME_ABSOLUTE", "Hora de Inicio Absoluta"},
        {"DAY", "Día"},
        {"TIME", "Hora"},
        {"START_TIME_RELATIVE", "Hora de Inicio Relativa"},
        {"DAY_BACK", "Días atrás"},
        {"TIME_BACK", "Horas atrás"},
        {"START_TIME_RELATIVE_DATE", "Hora de Inicio con Fecha Relativa"},
        {"BIT_FILTER", "Filtro de Bit"},
        {"START_TIME", "Hora de Inicio"},
        {"COLOR_CHOOSER_TITLE", "Favor de seleccionar un color"},	
        {"AGGREGATED_VIEW", "Aggregated view"},
        
        // Miscellaneous
        {"DEFAULT", "Predeterminado"},
        {"YES", "Sí"},
        {"NO", "No"},
        
        // Menu bar
        {"MENU_FILE", "Archivo"},
        {"MENU_FILE_SAVE", "Guardar"},
        {"MENU_FILE_SAVE_AS", "Guardar como..."},
        {"MENU_SETUP", "Configuración"},
        {"MENU_SETUP_GRAPH", "Gráfica"},
        {"MENU_SETUP_TIME", "Hora"},
        {"MENU_SETUP_GRID", "Grid"},
        {"MENU_OPTIONS", "Opciones"},
        {"MENU_OPTIONS_AXES", "Cambiar ejes"},
        {"MENU_OPTIONS_GRID", "Mostrar cuadrícula"},
        {"MENU_OPTIONS_PRINT", "Imprimir"},
        {"MENU_OPTIONS_EXPORT", "Exportación"},
        
        // Plot menu
        {"MENU_YAXIS", "Eje Y"},
        {"MENU_REALTIME", "Real-time"},
        
        // Zoom buttons
        {"ZOOM_RESET", "Restablecer"},
        {"ZOOM_IN", "Zoom in"},
        {"ZOOM_OUT", "Zoom out"},
	    
        // For Setup Graph menu item
        {"SHOW_LOW_LIMIT_MARKER", "Mostrar marcador límite inferior"},
        {"SHOW_HIGH_LIMIT_MARKER", "Mostrar marcador límite superior"},
        {"LOW_LIMIT_VALUE", "Valor límite inferior"},
        {"HIGH_LIMIT_VALUE", "Valor límite superior"},
        {"APPEARANCE","Apariencia" },
        {"LIMITS","Límites" },
        {"Y_AXIS","Eje Y" },        
        {"ERROR_CONFIG_FILE","No se puede cargar el archivo de configuración" },
        {"ERROR_NOT_NUMERICAL_TAG","La etiqueta _TAG_ no es una etiqueta numérica." }
        
	};
}
