/*
 * Supplies the German texts, icon file names and menu layout for the trend module as a list
 * resource bundle, which the standard ResourceBundle lookup picks for German locales under the
 * base name mivinix.trend.InetTrendRcs. Keys are of three kinds: menu bars and menu groups whose
 * values are String arrays of item ids, item keys formed by adding Label, Action, Tip or Image to
 * such an id, and plain message keys for dialog fields and validation texts. The kinds connect
 * only by exact names: TrendMenuBarIE lists Setup and OptionsIe, OptionsIe lists Orientation,
 * !Grid, Print and Export, and Orientation resolves to OrientationLabel, OrientationAction,
 * OrientationTip and OrientationImage.
 */
package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply the key/value table. The
 * base class builds its lookup map from getContents and answers getObject, getString and
 * getStringArray from that map. Keys absent here fall back to the parent bundle that getBundle
 * attaches. Values are either String or String[]. A key such as Setup or Tools therefore has to be
 * read with getStringArray, because getString casts to String and throws ClassCastException on an
 * array. getBundle instantiates the class through the implicit public no-argument constructor.
 */
public class InetTrendRcs_de extends ListResourceBundle {
    /**
     * Returns the static table itself rather than a copy. The base class calls this when it first
     * needs a key and keeps the map it builds from the table, so later changes to the array's rows
     * are not seen by lookups already served.
     */
    public Object[][] getContents() { return contents;}

    static final Object[][] contents = {
	    // Menu definition.
        { "TrendMenuBarIE",      new String[] {"Setup", "OptionsIe"}},	
        { "TrendMenuBarNetscape",new String[] {"Setup", "OptionsNtsc"}},	

        // Toolbar Items      
        { "SetupLabel"      , "Konfiguration"},
        { "SetupAction"     , "Konfiguration"},
        { "SetupTip"        , "Trend einrichten"},
        { "SetupImage"      , "TrendSetup.gif"},
        { "ModeLabel"           , "Modus"},
        { "ModeAction"          , "Modus"},
        { "ModeTip"             , "Zeitmodus festlegen"},
        { "ModeImage"           , "Mode.gif"},
        { "OptionsIeLabel"      , "Einstellungen"},
        { "OptionsIeAction"     , "Einstellungen"},
        { "OptionsIeTip"        , "Trend-Darstellungsoptionen"},
        { "OptionsIeImage"      , "TrendOptions.gif"},
        { "OptionsNtscLabel"    , "Einstellungen"},
        { "OptionsNtscAction"   , "Einstellungen"},
        { "OptionsNtscTip"      , "Trend-Darstellungsoptionen"},
        { "OptionsNtscImage"    , "TrendOptions.gif"},
        { "ToolsLabel"          , "Dienste"},
        { "ToolsAction"         , "Dienste"},
        { "ToolsTip"            , "Trend-Dienste"},
        { "ToolsImage"          , "Tools.gif"},
        { "HelpLabel"           , "Hilfe"},
        { "HelpAction"          , "Hilfe"},
        { "HelpTip"             , "Trend Online-Hilfe"},
        { "HelpImage"           , "TrendHelp.gif"},

	// List of menu item per tabs
        { "Setup"           , new String[]{"Tag", "Time", "SetGrid"} },
        { "TagLabel"        , "Graphen..."},
        { "TagAction"       , "Tag"},
        { "TagTip"          , "Trend-Tags einrichten"},
        { "TagImage"        , "tag.gif"},
        { "SetGridLabel"    , "Raster..."},
        { "SetGridAction"   , "SetGrid"},
        { "SetGridTip"      , "Rastereigenschaften einrichten"},
        { "SetGridImage"    , "grid.gif"},
        { "TimeLabel"       , "Zeitfenster..."},
        { "TimeAction"      , "Zeit"},
        { "TimeTip"         , "Zeiteinstellungen des Trends einrichten"},
        { "TimeImage"       , "History.gif"},
        { "OptionsIe"       , new String[]{"Orientation", "!Grid", "Print", "Export"} },
        { "OptionsNtsc"     , new String[]{"Orientation", "!Grid", "Print", "Export"} },
        { "OrientationLabel", "Achsenausrichtung"},
        { "OrientationAction", "Ausrichtung"},
        { "OrientationTip"  , "Ausrichtung ausw\u00e4hlen"},
        { "OrientationImage", "Orientation.gif"},
        { "ZoomLabel"       , "Zoom"},
        { "ZoomAction"      , "Zoom"},
        { "ZoomTip"         , "Zoom In und Zoom Out"},
        { "ZoomImage"       , "Zoom.gif"},
        { "PrintLabel"      , "Drucken" },
        { "PrintAction"     , "Drucken" },
        { "PrintTip"        , "Diagramm drucken"},
        { "PrintImage"      , "Print.gif"},
        { "ExportLabel"     , "Export" },
        { "ExportAction"    , "Export" },
        { "ExportTip"       , "Export nach csv"},
        { "!GridLabel"      , "Raster zeigen"},
        { "!GridAction"     , "Raster"},
        { "!GridTip"        , "Raster umschalten"},
        { "!GridImage"      , "Grid.gif"},
        { "Tools"           , new String[]{"!Compress"}},
        { "!CompressLabel"  , "Auto Komprimierung"},
        { "!CompressAction" , "Komprimieren" },
        { "!CompressTip"    , "Tagdaten automatisch komprimieren"},
        { "!CompressImage"  , "Compress.gif"},
        { "Help"            , new String[]{"About"}},
        { "GetHelpLabel"    , "Hilfe holen"},
        { "GetHelpAction"   , "GetHelp"},
        { "GetHelpTip"      , "Hilfe holen"},
        { "GetHelpImage"    , "Help.gif"},
        { "AboutLabel"      , "\u00dcber Trend"},
        { "AboutAction"     , "HelpAbout"},
        { "AboutTip"        , "\u00dcber Internet-Trend"},
        { "AboutImage"      , "HelpAbout.gif"},
        { "TrendHelpAbout"      , "Mivinix for Windows and Internet\n Modul Internet-Trend\n Version 8.0"},
        { "TrendHelpAboutTitle" , "\u00dcber Internet-Trend"},


        // Models: InetTrend Resources
        { "TIME"                    , "Zeit"},
        { "TIME_SET_DEF"            , "Diagramm Zeitfenster"},
        { "GRID_SETUP"              , "Raster..."},
        { "GRID_COLOR"              , "Rasterfarbe:"},
        { "VAL_AXIS"                , "Y-Achse:"},
        { "SNAP_TOTAG"              , "Tagfang"},
        { "SPACE_VAL"               , "Abstand"},


        { "TIME_AXIS"               , "X-Achse:"},
        { "EACH_ANNOTATION"         , "Hauptstriche"},
        { "TAG_LIST"                , "Tagliste:"},
        { "TAG_DEF"                 , "Tag Definition"},
        { "LINE"                    , "Linie"},
        { "LINE_WITHMARKER"         , "Linie gepunktet"},
        { "BAR"                     , "Balken"},
        { "FIRED"                   , "Ausl\u00f6sen mit Doppelklick"},
        { "TAG_NAME"                , "Tagname"},
        { "TAG_PREFIX"              , "Tag Vorzeichen..."},
        { "TAG_BIT"                 , "Tag-Bit"},
        { "STATION_NAME"            , "Stationsname"},
        { "LABEL"                   , "Beschreibung"},
        { "COLOR"                   , "Farbe"},
        { "LINE_TYPE"                 , "Linientyp"},
        { "LOW_LIMIT"               , "Untere Grenze"},
        { "HIGH_LIMIT"              , "Obere Grenze"},
        { "TAG_LIMIT"               , "Skalierung:"},
        { "OVERRIDE_TAG_LIMIT"      , "Standard-Taggrenzen \u00fcberschreiben"},
        { "LOW"                     , "Min.:"},
        { "HIGH"                    , "Max.:"},

        { "DISPLAY_BITNUM"          , "Bitnummer anzeigen"},
        { "START"                   , "Start"},
        { "START_ON"                , "Start am"},
        { "START_AT"                , "Start um"},
        { "START_DATE"              , "Startdatum"},
        { "START_TIME"              , "Startzeit"},
        { "DAYS_BACK"               , "Tage zuvor"},
        { "HOURS_BACK"              , "Stunden zuvor"},
        { "HIS_PERIOD"              , "Zeitdauer Gesamtdiagramm"},
        { "WINDOW_TIME"             , "Zeitdauer Fensterausschnitt"},
        { "DAY"                     , "Tag"},
        { "HOUR"                    , "Stunde"},
        { "MINUTES"                 , "Minuten"},
        { "SECONDS"                 , "Sekunden"},
        { "TIME_PERIOD"             , "Zeitdauer"},
        { "DATE"                    , "Datum"},
        { "TIME_BACK"               , "Zeit zuvor"},
        { "ABSOLUTE"                , "Absolut"},
        { "RELATIVE"                , "Relativ"},
        { "RELATIVE_DATE"           , "Relatives Datum"},
        { "DEFAULT_START_TIME"      , "Standard Startzeit"},
        { "SAVE_TO_CSV_FILE"        , "Speichern als csv Datei"},
        { "TREND_TITLE"             , "Trend Titel"},
        { "TREND_START_TIME"        , "Trend Startzeit"},
        { "TREND_END_TIME"          , "Trend Ende Zeit"},
        { "HISTORY_FOLDER"          , "Historie Ordner"},


          { "VLD_WINDOW_MSG2"       ,
                  "Fensterzeitspanne darf 24 Tage nicht \u00fcberschreiten!"},
          { "MSG_CANNOTEXPORT"        ,
                  "Warnung: Bei mehr als 20 Tagen wird die Systemleistung beeintr\u00e4chtigt!"},
          { "MSG_CANNOTPRINT"         ,
                  "Drucken des Trends nicht m\u00f6glich. Bitte Trend auffrischen und Vorgang wiederholen"},

          { "MSG_HILOWERR"            , "Fehler bei den Taggrenzen"},
          { "MSG_NOSTNTAGNAME"        , "Station und Tag angeben"},
          { "MSG_NOTAGNAME"           , "Tag angeben"},
          { "MSG_HIGHLESSTHENLOW"     , "Untere Taggrenze mu\u00df niedriger sein als obere Taggrenze"},
          { "MSG_WRONG_BIT015"        , "Bitnummer sollte zwischen 0 und 15 liegen"},
          { "MSG_WRONG_BIT031"        , "Bitnummer sollte zwischen 0 und 31 liegen"},
          { "MSG_WRONG_TAG"           , "Tag nicht identifiziert"},
          { "MSG_ILLEGALTIME"         ,
                  "Unzul\u00e4ssige Zeitwerte f\u00fcr Trendkonfiguration.\n"}, 
          { "MSG_CORRECT_TREND"       ,
                  "Bitte Trend-Profil korrigieren."},
          { "MSG_ILLEGALBIT"          ,
                  "Trend enth\u00e4lt Tags mit unzul\u00e4ssigen Bitnummern."},
          { "MSG_BITBONVERT"          ,
                  "Diese Bitwerte wurden automatisch in -1 konvertiert."},
          { "MSG_OKFORINFO"           ,
                  "Mehr Informationen erhalten Sie durch Dr\u00fccken von 'OK'."},
          { "MSG_TAG"                 , "Tag: "},
          { "MSG_BIT"                 , "Bit: "},
          { "MSG_MISSINGTAGS"         , "Im Trend fehlen Tags."},
          { "MSG_DUPLICATE"           ,
                  "Trenddefinition enth\u00e4lt doppelte Tags."}, 
          { "MSG_REMOVEDUPLICATED"    , "Diese Tags werden gel\u00f6scht."},
          { "MSG_DELTAG"              , "Tags werden gel\u00f6scht: "},
          { "MSG_TAGEXIST"            , ", Tag existiert bereits."},
          { "MSG_TAGNOTEXIST"         , ", Tag nicht gefunden."},
          { "MSG_TAGNOTFOUND"         , "Kann Tag nicht finden."},
          { "MSG_VERCOMERR", "Bitte \u00fcberpr\u00fcfen Sie, ob Variable existiert" +
              	" und/oder Kommunikationsfehler auftrat. "},

          { "VLD_HISTORY_MSG" , "Dokumentarzeitraum nicht festgelegt"},
	      { "VLD_WINDOW_MSG" , "Fensterzeitspanne kann nicht Null sein"},
	      { "VLD_WIN2TOTAL_MSG", "Die Fensterzeitspanne kann nicht l\u00e4nger " + 
                  "sein als der Dokumentarzeitraum "},
          { "TAG_EXIST_OVER", "Tag existiert bereits. \u00dcberschreiben?"},
          { "TAG_EXIST_COMP", "Tag existiert bereits. Komprimieren?"}
     
    };
}
