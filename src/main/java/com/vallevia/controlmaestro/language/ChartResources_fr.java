/*
 * Supplies French texts for the chart screens under the keys used by the base ChartResources
 * class. ResourceBundle.getBundle returns this class for French locales: for Locale.FRANCE (fr_FR)
 * it looks for ChartResources_fr_FR first and then falls back to ChartResources_fr. The English
 * base class is linked as parent, so a key absent below is resolved there. ListResourceBundle
 * pulls the pairs through getContents on the first key request and answers later requests from the
 * map it built.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * Language resources for the charts.
 *
 */

public class ChartResources_fr extends ListResourceBundle {

	
    /**
     * Returns the class-level array unchanged for ListResourceBundle to index on first lookup.
     * Each row must be a String key followed by a non-null value. Otherwise the superclass throws
     * while building its map: NullPointerException for a null, ClassCastException for a non-String
     * key.
     */
    @Override
    public Object[][] getContents() { return contents; }

    /**
     * French display texts for the shared keys: getString("ZOOM_OUT") yields "Zoom arrière" under
     * a French locale. Accented characters and the apostrophe in "l'objet" are plain string
     * content that ResourceBundle returns as written, without MessageFormat processing. Key
     * matching is exact and case-sensitive. A repeated key would keep only its last row.
     * ERROR_NOT_NUMERICAL_TAG carries the literal _TAG_ marker, which this bundle never fills in.
     */
    static final Object[][] contents = {
	    {"CHART_FILENAME", "Nom de Fichier Courbe"},
	    {"CHART_HISTORY", "Historique"},
	    {"CHART_ONLINE", "En ligne"},
	    {"CHART_LINE", "Ligne"},
	    {"ADD_PROPERTY_TITLE", "Définition des courbes"},
	    {"PROPERTY", "Propriété"},
	    {"Y_LABEL", "Label"},
	    {"LABEL_PROPERTY_NAME", "Utiliser le nom de propriété" },
	    {"LABEL_OBJECT_DESC", "Utiliser la description de l'objet" },
	    {"LABEL_TEXT", "Utiliser ce texte:" },
	    {"NO_Y_AXIS_LABEL", "Pas de légende sur l'axe Y" },
	    {"UNIT", "Unité"},
	    {"LINE_TYPE", "Type de la ligne"},
	    {"LINE_WIDTH", "Largeur de ligne"},
	    {"CHART_LINE_WITHMARKER", "Ligne avec repères"},
        {"CHART_MARKER", "Repères uniquement"},
        {"CHART_BAR", "Barre"},
        {"COLOR", "Couleur"},
	    {"LOW", "Limite basse"},
	    {"HIGH", "Limite haute"},
	    {"ADVANCED_OPTIONS", "Options avancées"},
	    {"ACTIVATE", "Activer"},
	    {"PATTERN", "Masque"},
	    {"LOGAXIS", "Axe logarithmique"},
	    {"SHOW_MINMAX_MARKERS", "Montrer les marqueurs min/max"},
	    {"SHOW_AVERAGE_MARKER", "Afficher la moyenne"},
	    {"AXIS_POSITION", "Position"},
	    {"AXIS_HIDDEN", "Caché"},
	    {"AXIS_LEFT", "Gauche"},
	    {"AXIS_RIGHT", "Droite"},
        {"BIT_NUMBER", "Numéro de bit"},
        {"DEFAULT_LIMITS", "Utiliser les limites par défaut"},
        {"START_TIME_DEFAULT", "Heure de début par défaut"},
        {"START_TIME_ABSOLUTE", "Heure absolue de démarrage"},
        {"DAY", "Jour"},
        {"TIME", "Temps"},
        {"START_TIME_RELATIVE", "Heure relative de démarrage"},
        {"DAY_BACK", "Jours en arrière"},
        {"TIME_BACK", "Heures en arrière"},
        {"START_TIME_RELATIVE_DATE", "Date Heure relative de démarrage"},
        {"BIT_FILTER", "Filtre de bit"},
        {"START_TIME", "Heure de démarrage"},
        {"COLOR_CHOOSER_TITLE", "Veuillez choisir une couleur"},	
        {"AGGREGATED_VIEW", "Aggregated view"},
        
        {"DEFAULT", "Défaut"},
        {"YES", "Oui"},
        {"NO", "Non"},
	    
        // Menu bar
        {"MENU_FILE", "Fichier"},
        {"MENU_FILE_SAVE", "Enregistrer"},
        {"MENU_FILE_SAVE_AS", "Enregistrer sous..."},
        {"MENU_SETUP", "Configuration"},
        {"MENU_SETUP_GRAPH", "Graphique"},
        {"MENU_SETUP_TIME", "Temps"},
        {"MENU_SETUP_GRID", "Grid"},
        {"MENU_OPTIONS", "Options"},
        {"MENU_OPTIONS_AXES", "Inverser les axes"},
        {"MENU_OPTIONS_GRID", "Montrer la grille"},
        {"MENU_OPTIONS_PRINT", "Imprimer"},
        {"MENU_OPTIONS_EXPORT", "Export"},

        {"MENU_YAXIS", "Axe des Y"},
        {"MENU_REALTIME", "Real-time"},
        
        // Zoom buttons
        {"ZOOM_RESET", "Réinitialiser"},
        {"ZOOM_IN", "Zoom avant"},        
        {"ZOOM_OUT", "Zoom arrière"},
        
        // For Setup Graph menu item
        {"SHOW_LOW_LIMIT_MARKER", "Montrer le marqueur inférieur"},
        {"SHOW_HIGH_LIMIT_MARKER", "Montrer le marqueur supérieur"},
        {"LOW_LIMIT_VALUE", "Valeur de limite basse"},
        {"HIGH_LIMIT_VALUE", "Valeur de limite haute"},
        {"APPEARANCE","Apparence" },
        {"LIMITS","Limites" },        
        {"Y_AXIS","Axe des Y" },
        {"ERROR_CONFIG_FILE","Impossible de charger le fichier de configuration" },
        {"ERROR_NOT_NUMERICAL_TAG","La variable _TAG_ est non numérique" },
	};
}
