/*
 * Supplies the Spanish counterpart of the trend module's resource table, which
 * ResourceBundle.getBundle chooses for Spanish locales under the base name
 * mivinix.trend.InetTrendRcs. It holds the same key set as the German bundle: menu-bar and
 * menu-group keys mapping to String arrays of item ids, per-item Label, Action, Tip and Image keys
 * built from those ids, and message keys for field captions, dialog titles and validation
 * warnings. Lookups pass from the bar array TrendMenuBarNetscape to OptionsNtsc, then to ids such
 * as Print, and from there to PrintLabel and PrintTip.
 */
package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle base class does all the lookup work. It turns the rows of getContents
 * into a map and serves getString, getStringArray and getObject from it, and it delegates unknown
 * keys to the parent bundle chosen by getBundle. Keys whose values are String arrays, such as
 * TrendMenuBarIE, Setup, OptionsIe, Tools and Help, have to be read with getStringArray, since
 * getString would throw ClassCastException on them. getBundle creates the class reflectively
 * through the implicit public no-argument constructor.
 */
public class InetTrendRcs_es extends ListResourceBundle {
    /**
     * Hands the base class the shared static array directly, with no copy. The base class reads
     * the rows when a key is first requested and keeps the map it built, so later changes to the
     * array do not reach lookups that were already resolved.
     */
    public Object[][] getContents() { return contents;}

    static final Object[][] contents = {
	    // Menu definition.
        { "TrendMenuBarIE",      new String[] {"Setup", "OptionsIe"}},	
        { "TrendMenuBarNetscape",new String[] {"Setup", "OptionsNtsc"}},	

        // Toolbar Items      
        { "SetupLabel"      , "Configuraci\u00f3n"},
        { "SetupAction"     , "Configuraci\u00f3n"},
        { "SetupTip"        , "Configurar la tendencia (Trend)"},
        { "SetupImage"      , "TrendSetup.gif"},
        { "ModeLabel"           , "Modo"},
        { "ModeAction"          , "Modo"},
        { "ModeTip"             , "Definir modo temporal"},
        { "ModeImage"           , "Mode.gif"},
        { "OptionsIeLabel"      , "Opciones"},
        { "OptionsIeAction"     , "Opciones"},
        { "OptionsIeTip"        , "Opciones de presentaci\u00f3n de la " + 
                                  "tendencia"},
        { "OptionsIeImage"      , "TrendOptions.gif"},
        { "OptionsNtscLabel"    , "Opciones"},
        { "OptionsNtscAction"   , "Opciones"},
        { "OptionsNtscTip"      , "Opciones de presentaci\u00f3n de la " + 
                                  "tendencia"},
        { "OptionsNtscImage"    , "TrendOptions.gif"},
        { "ToolsLabel"          , "Herramientas"},
        { "ToolsAction"         , "Herramientas"},
        { "ToolsTip"            , "Herramientas de tendencia"},
        { "ToolsImage"          , "Tools.gif"},
        { "HelpLabel"           , "Ayuda"},
        { "HelpAction"          , "Ayuda"},
        { "HelpTip"             , "Ayuda en l\u00ednea de tendencia"},
        { "HelpImage"           , "TrendHelp.gif"},

	// List of menu item per tabs
        { "Setup"           , new String[]{"Tag", "Time", "SetGrid"} },
        { "TagLabel"        , "Configuraci\u00f3n de etiquetas"},
        { "TagAction"       , "Tag"},
        { "TagTip"          , "Configurar etiquetas de tendencia"},
        { "TagImage"        , "tag.gif"},
        { "SetGridLabel"    , "Configuraci\u00f3n de cuadr\u00edcula"},
        { "SetGridAction"   , "SetGrid"},
        { "SetGridTip"      , "Configurar propiedades de cuadr\u00edcula"},
        { "SetGridImage"    , "grid.gif"},
        { "TimeLabel"       , "Configuraci\u00f3n de horario"},
        { "TimeAction"      , "Hora"},
        { "TimeTip"         , "Configuraci\u00f3n de propiedades de horas " + 
                              "de la tendencia"},
        { "TimeImage"       , "History.gif"},
        { "OptionsIe"       , new String[]{"Orientation", "!Grid", "Print", "Export"} },
        { "OptionsNtsc"     , new String[]{"Orientation", "!Grid", "Print", "Export"} },
        { "OrientationLabel", "Orientaci\u00f3n de ejes"},
        { "OrientationAction", "Orientation"},
        { "OrientationTip"  , "Seleccionar orientaci\u00f3n"},
        { "OrientationImage", "Orientation.gif"},
        { "ZoomLabel"       , "Zoom"},
        { "ZoomAction"      , "Zoom"},
        { "ZoomTip"         , "Acerca y alejar"},
        { "ZoomImage"       , "Zoom.gif"},
        { "PrintLabel"      , "Imprimir" },
        { "PrintAction"     , "Imprimir" },
        { "PrintTip"        , "Imprimir diagrama"},
        { "PrintImage"      , "Print.gif"},
        { "ExportLabel"     , "Exportaci\u00f3n" },
        { "ExportAction"    , "Exportaci\u00f3n" },
        { "ExportTip"       , "Exportaci\u00f3n al csv"},
        { "!GridLabel"      , "Mostrar cuadr\u00edcula"},
        { "!GridAction"     , "Grid"},
        { "!GridTip"        , "Alternar cuadr\u00edcula"},
        { "!GridImage"      , "Grid.gif"},
        { "Tools"           , new String[]{"!Compress"}},
        { "!CompressLabel"  , "Compresi\u00f3n autom\u00e1tica"},
        { "!CompressAction" , "Compress" },
        { "!CompressTip"    , "Comprimir autom\u00e1ticamente datos de " + 
                              "etiquetas"},
        { "!CompressImage"  , "Compress.gif"},
        { "Help"            , new String[]{"About"}},
        { "GetHelpLabel"    , "Obtener ayuda"},
        { "GetHelpAction"   , "GetHelp"},
        { "GetHelpTip"      , "Obtener ayuda"},
        { "GetHelpImage"    , "Help.gif"},
        { "AboutLabel"      , "Acerca de la tendencia"},
        { "AboutAction"     , "HelpAbout"},
        { "AboutTip"        , "Acerca de Internet Trend"},
        { "AboutImage"      , "HelpAbout.gif"},
        { "TrendHelpAbout"      , "Mivinix para Windows e Internet\n" +
              				      " M\u00f3dulo Internet Trend\n," +
                                  " " + " Versi\u00f3n 8.0"},
        { "TrendHelpAboutTitle" , "Acerca de Internet Trend"},


        // Models: InetTrend Resources
        { "TIME"                    , "Hora"},
        { "TIME_SET_DEF"            , "Definici\u00f3n de hora establecida"},
        { "GRID_SETUP"              , "Configuraci\u00f3n de cuadr\u00edcula"},
        { "GRID_COLOR"              , "Color de cuadr\u00edcula:"},
        { "VAL_AXIS"                , "Eje de valores:"},
        { "SNAP_TOTAG"              , "Ajustar a etiqueta"},
        { "SPACE_VAL"               , "Valor de espaciado"},


        { "TIME_AXIS"               , "Eje de horas:"},
        { "EACH_ANNOTATION"         , "Cada anotaci\u00f3n"},
        { "TAG_LIST"                , "Lista de etiquetas:"},
        { "TAG_DEF"                 , "Definici\u00f3n de etiqueta"},
        { "LINE"                    , "L\u00ednea"},
        { "LINE_WITHMARKER"         , "L\u00ednea con marcadores"},
        { "BAR"                     , "Barra"},
        { "FIRED"                   , "Activado mediante doble clic"},
        { "TAG_NAME"                , "Nombre de etiqueta"},
        { "TAG_PREFIX"              , "Etiqueta prefijo..."},
        { "TAG_BIT"                 , "Bit de etiqueta"},
        { "STATION_NAME"            , "Nombre de estaci\u00f3n"},
        { "LABEL"                   , "R\u00f3tulo"},
        { "COLOR"                   , "Color"},
        { "LINE_TYPE"                 , "Tipo de l\u00ednea"},
        { "LOW_LIMIT"               , "L\u00edmite inferior"},
        { "HIGH_LIMIT"              , "L\u00edmite superior"},
        { "TAG_LIMIT"               , "L\u00edmites de etiqueta en escala reducida:"},
        { "OVERRIDE_TAG_LIMIT"      , "Obviar l\u00edmites de etiqueta predeterminados"},
        { "LOW"                     , "Inferior"},
        { "HIGH"                    , "Superior"},

        { "DISPLAY_BITNUM"          , "Mostrar n\u00famero de bit"},
        { "START"                   , "Iniciar"},
        { "START_ON"                , "Iniciar en"},
        { "START_AT"                , "Iniciar el"},
        { "START_DATE"              , "Fecha de inicio"},
        { "START_TIME"              , "Hora de inicio"},
        { "DAYS_BACK"               , "D\u00edas atr\u00e1s"},
        { "HOURS_BACK"              , "Horas atr\u00e1s"},
        { "HIS_PERIOD"              , "Periodo hist\u00f3rico"},
        { "WINDOW_TIME"             , "Hora de ventana"},
        { "DAY"                     , "D\u00eda"},
        { "HOUR"                    , "Hora"},
        { "MINUTES"                 , "Minutos"},
        { "SECONDS"                 , "Segundos"},
        { "TIME_PERIOD"             , "Periodo de Tiempo"},
        { "DATE"                    , "Fecha"},
        { "TIME_BACK"               , "Horas atr\u00e1s"},
        { "ABSOLUTE"                , "Absoluta"},
        { "RELATIVE"                , "Relativa"},
        { "RELATIVE_DATE"           , "Fecha relativa"},
        { "DEFAULT_START_TIME"      , "Hora de inicio predeterminado"},
        { "SAVE_TO_CSV_FILE"        , "Ahorrar hasta csv archivo"},
        { "TREND_TITLE"             , "T\u00edtulo de la tendencia"},
        { "TREND_START_TIME"        , "Hora de inicio de la tendencia"},
        { "TREND_END_TIME"          , "Hora final de la tendencia"},
        { "HISTORY_FOLDER"          , "History folder"},


        { "VLD_WINDOW_MSG2"       ,
                  "\u00a1El periodo de la ventana de tiempo no puede ser " + 
			      "mayor a 24 d\u00edas!"},
        { "MSG_CANNOTEXPORT"        ,
                  "\u00a1Precauci\u00f3n, seleccionar m\u00e1s de 20 d\u00edas " + 
                  "puede reducir el desempe\u00f1o del sistema!"},
        { "MSG_CANNOTPRINT"         ,
                  "No se puede imprimir la tendencia. Actualizar y reintentar"},

          { "MSG_HILOWERR"            ,
              "Error en propiedades de etiqueta HiLo"},
          { "MSG_NOSTNTAGNAME"        ,
                  "Especificar estaci\u00f3n y etiqueta"},
          { "MSG_NOTAGNAME"           , "Especificar la etiqueta"},
          { "MSG_HIGHLESSTHENLOW"     ,
                  "El l\u00edmite inferior de la etiqueta debe ser menor que el " + 
        		  "l\u00edmite superior"},
          { "MSG_WRONG_BIT015"        ,
                  "El n\u00famero de bit debe estar entre 0 y 15"},
          { "MSG_WRONG_BIT031"        ,
                  "El n\u00famero de bit debe estar entre 0 y 31"},
          { "MSG_WRONG_TAG"           , "Etiqueta no identificada"},
          { "MSG_ILLEGALTIME"         ,
              "Valores de tiempo no v\u00e1lidos para la configuraci\u00f3n" +
		      " de tendencia.\n"}, 
          { "MSG_CORRECT_TREND"       ,
              "Corregir el perfil de tendencia."},
          { "MSG_ILLEGALBIT"          ,
              "La tendencia contiene etiquetas con n\u00fameros de bit no v\u00e1lidos,"},
          { "MSG_BITBONVERT"          ,
              "Dichos valores de bits fueron convertidos autom\u00e1ticamente a -1."},
          { "MSG_OKFORINFO"           ,
              "Para obtener m\u00e1s informaci\u00f3n, pulse Aceptar."},
          { "MSG_TAG"                 , "Etiqueta: "},
          { "MSG_BIT"                 , "Bit: "},
          { "MSG_MISSINGTAGS"         ,
              "La tendencia contiene etiquetas faltantes."},
          { "MSG_DUPLICATE"           ,
              "La definici\u00f3n de tendencia incluye etiquetas repetidas."}, 
          { "MSG_REMOVEDUPLICATED"    ,
              "Estas etiquetas se eliminar\u00e1n."},
          { "MSG_DELTAG"              , "Suprimiendo etiqueta: "},
          { "MSG_TAGEXIST"            , ", la etiqueta ya existe."},
          { "MSG_TAGNOTEXIST"         , ", la etiqueta no se encontr\u00f3."},
          { "MSG_TAGNOTFOUND"         , "La etiqueta no se puede encontrar."},
          { "MSG_VERCOMERR"           ,
              "Comprobar si la tarjeta existe o si ha habido un error de " +
                  "comunicaci\u00f3n."},

          { "VLD_HISTORY_MSG" , "No se defini\u00f3 el periodo hist\u00f3rico"},
	      { "VLD_WINDOW_MSG" , "El periodo de la ventana debe ser distinto de cero"},
	      { "VLD_WIN2TOTAL_MSG",
	          "El periodo de la ventana no puede ser mayor que el periodo hist\u00f3rico"},
          { "TAG_EXIST_OVER", "La etiqueta ya existe. \u00bfObviar?"},
          { "TAG_EXIST_COMP", "La etiqueta ya existe. \u00bfComprimir?"}
     
    };
}
