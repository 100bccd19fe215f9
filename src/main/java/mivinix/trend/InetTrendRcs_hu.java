package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * Hungarian resource bundle for the trend applet, looked up by java.util.ResourceBundle when the
 * requested locale resolves to "hu". Every key here is matched by exact string, so a key spelled
 * differently from the one the caller asks for is simply not found and the lookup falls back to a
 * parent bundle or throws MissingResourceException. Keys come in families built from an action
 * name plus a suffix (Label, Action, Tip, Image), and the String[] entries list action names in
 * menu order, so renaming an action means renaming its whole family and every array that mentions
 * it. Action names beginning with "!" are kept with the "!" in their derived keys, for example
 * "!Grid" becomes "!GridLabel". One family is not uniform: Export has no Image key.
 */
public class InetTrendRcs_hu extends ListResourceBundle {
	/**
	 * Returns the shared static array itself; ListResourceBundle reads it once to build its lookup
	 * table, so entries are never meant to be changed at run time.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a two-element pair of key and value. ListResourceBundle rejects a null key or
	 * value with an exception when the table is built, and if a key appears twice the later row
	 * replaces the earlier one. Values are either a String or a String[]; a caller that asks with
	 * getString for a key holding an array gets a ClassCastException, so the value type of a key
	 * must stay the same in every language bundle.
	 */
	static final Object[][] contents = {

	/**
	 * General actions for trend applets running on IE
	 */
	 {"TrendMenuBarIE", new String[] {"Setup", "OptionsIe"}},

	/**
	 * General actions for trend applets running on Netscape browsers
	 */
	 {"TrendMenuBarNetscape", new String[] {"Setup", "OptionsNtsc"}},




	/**
	 * Setup menu
	 */
	{"SetupLabel", "Konfigurálás"},
	{"SetupAction", "Konfigurálás"},
        {"SetupTip", "Trend konfigurálása"},
	{"SetupImage", "TrendSetup.gif"},

	{"ModeLabel", "Mód"},
	{"ModeAction", "Mód"},
        {"ModeTip", "Idö mód megadása"},
	{"ModeImage", "Mode.gif"},

	/**
	 * Options menu for IE.
	 */
	{"OptionsIeLabel", "Beállítások"},
	{"OptionsIeAction", "Beállítások"},
        {"OptionsIeTip", "Trend megjelenítési opciók"},
	{"OptionsIeImage", "TrendOptions.gif"},


	 /**
	 * Options menu for netscape
	 */
	{"OptionsNtscLabel", "Beállítások"},
	{"OptionsNtscAction", "Beállítások"},
        {"OptionsNtscTip", "Trend megjelenítési opciók"},
	{"OptionsNtscImage", "TrendOptions.gif"},


	 /**
	 * Tools menu
	 */
	{"ToolsLabel", "Eszközök"},
	{"ToolsAction", "Eszközök"},
        {"ToolsTip", "Trend eszközök"},
	{"ToolsImage", "Tools.gif"},


	/**
	 * Help menu
	 */
	{"HelpLabel", "Súgó"},
	{"HelpAction", "Súgó"},
        {"HelpTip", "Trend online súgó"},
	{"HelpImage", "TrendHelp.gif"},


	/**
	 * Setup actions
	 */
	{"Setup", new String[] {"Tag", "Time", "SetGrid"}},

	/**
	 * Set Tags action
	 */
	{"TagLabel", "Grafikonok..."},
	{"TagAction", "Adatpont"},
        {"TagTip", "Trend adatpontok beálítása"},
	{"TagImage", "tag.gif"},

	/**
	 * Set Grid
	 */
	{"SetGridLabel", "Raszter konfigurálás"},
	{"SetGridAction", "Raszter beállítása"},
        {"SetGridTip", "A raszterháló tulajdonságainak megadása"},
	{"SetGridImage", "grid.gif"},
	/**
	 * Set Time action
	 */
        {"TimeLabel", "Idö konfigurálása"},
	{"TimeAction", "Idö"},
        {"TimeTip", "A trend idöbeállításainak konfigurálása"},
	{"TimeImage", "History.gif"},


	/**
	 * Options action for IE.
	 */
	{"OptionsIe", new String[] {"Orientation", "!Grid",  "Print", "Export"}},


	/**
	 * Options action.
	 */
	{"OptionsNtsc", new String[] {"Orientation", "!Grid", "Print", "Export"}},


	/**
	 * Orientation action
	 */
	{"OrientationLabel", "Tengely iránya"},
	{"OrientationAction", "Hely"},
        {"OrientationTip", "Irány megválasztása"},
	{"OrientationImage", "Orientation.gif"},


	/**
	 * Zoom action
	 */
	{"ZoomLabel", "Nagyítás"},
	{"ZoomAction", "Nagyítás"},
        {"ZoomTip", "Nagyítás és kicsinyítés"},
	{"ZoomImage", "Zoom.gif"},


	/**
	 * Print action
	 */
	{"PrintLabel", "Nyomtatás"},
	{"PrintAction", "Nyomtatás"},
        {"PrintTip", "Trend nyomtatása"},
	{"PrintImage", "Print.gif"},


	/**
	 * Export action
	 */
	{"ExportLabel", "Export"},
	{"ExportAction", "Export"},
        {"ExportTip", "Export .csv fájlba"},


	/**
	 * Grid action
	 */
	{"!GridLabel", "Raszterháló megjelenítése"},
	{"!GridAction", "Raszter"},
        {"!GridTip", "Raszterháló be-/kikapcsolása"},
	{"!GridImage", "Grid.gif"},


	/**
	 *  Tools action
	 */
	{"Tools", new String[] {"!Compress"}},


	/**
	 * Compress action
	 */
	{"!CompressLabel", "Automatikus tömörítés"},
	{"!CompressAction", "Tömörítés"},
        {"!CompressTip", "Az adatpont adatok automatikus tömörítése"},
	{"!CompressImage", "Compress.gif"},


	/**
	 * Help action
	 */
	{"Help", new String[] {"About"}},


	/**
	 * GetHelp action
	 */
	{"GetHelpLabel", "Segítséget kér"},
	{"GetHelpAction", "GetHelp"},
        {"GetHelpTip", "Segítséget kér"},
	{"GetHelpImage", "Help.gif"},


	/**
	 * About action
	 */
	{"AboutLabel", "A trendröl..."},
	{"AboutAction", "HelpAbout"},
        {"AboutTip", "Az Internet trendröl..."},
	{"AboutImage", "HelpAbout.gif"},


	/**
	 * Help about
	 */
	{"TrendHelpAbout", "Mivinix for Windows and Internet\n Internet trend modul\n 8.0 verzió"},
	{"TrendHelpAboutTitle", "Az Internet trendröl..."},


	/**
	 * COMMON........................................
	 */
    	{"TIME", "Idö"},


	/**
	 * Time setup def
	 */
	{"TIME_SET_DEF", "A diagram idöablaka"},


	/**
	 * Grid setup dialog
	 */
	{"GRID_SETUP", "Raszter konfigurálás"},
	{"GRID_COLOR", "A raszterháló színe:"},
	{"VAL_AXIS", "Y-tengely:"},
	{"SNAP_TOTAG", "Adatpontra ugrás"},
	{"SPACE_VAL", "Távolság"},
	{"TIME_AXIS", "X-tengely"},
	{"EACH_ANNOTATION","Fö osztóvonalak"},

	/**
	 * Tag setup dialog
	 */
	{"TAG_LIST", "Adatpont lista"},
	{"TAG_DEF", "Adatpont definíció"},
	{"LINE", "Vonal"},
	{"LINE_WITHMARKER", "Vonal értékjelölökkel"},
	{"BAR", "Oszlop"},
	{"FIRED", "Indítás kettös kattintással"},
    	{"TAG_NAME", "Adatpont neve"},
	{"TAG_PREFIX", "Adatpont elötag..."},
	{"TAG_BIT", "Adatpont bit"},
	{"STATION_NAME", "Munkaállomás neve"},
	{"LABEL", "Címke"},
	{"COLOR", "Szín"},
	{"LINE_TYPE", "Vonaltípus"},
	{"LOW_LIMIT", "Alsó határérték"},
	{"HIGH_LIMIT", "Felsö határérték"},
	{"TAG_LIMIT", "Adatpont értéktartomány:"},
	{"OVERRIDE_TAG_LIMIT", "Alapértelmezett adatpont határértékek felülírása"},
	{"LOW", "Min.:"},
	{"HIGH", "Max.:"},
	{"DISPLAY_BITNUM", "A bitek számának megjelenítése"},


	/**
	 * Time definition dialog
	 */
    	{"START", "Start"},
	{"START_ON", "Indítás idöpontja"},
	{"START_AT", "Indítás idöpontja"},
	{"START_DATE","Kezdö dátum"},
	{"START_TIME","Kezdö idöpont"},
   	{"DAYS_BACK", "Ennyi nappal ezelött"},
	{"HOURS_BACK", "Ennyi órával ezelött"},
	{"HIS_PERIOD", "Az archív idöintervallum hossza"},
	{"WINDOW_TIME", "Ablak idötartomány"},
	{"DAY", "Nap"},
	{"HOUR", "Óra"},
	{"MINUTES", "Perc"},
	{"SECONDS", "Másodperc"},
    	{"TIME_PERIOD", "Idöintervallum"},
	{"DATE", "Dátum"},
	{"TIME_BACK", "Idö visszamenöleg"},
  	{"ABSOLUTE", "Abszolút"},
	{"RELATIVE", "Relatív"},
	{"RELATIVE_DATE", "Relatív dátum"},

	/*
	 * Trend default and filefolder
	 */

	{"DEFAULT_START_TIME","Alapértelmezett kezdö idöpont"},
	{"SAVE_TO_CSV_FILE", "Mentés .csv fájlként"},
	{"TREND_TITLE", "Trend címe"},
	{"TREND_START_TIME", "Trend kezdö idöpontja"},
	{"TREND_END_TIME", "Trend befejezési idöpontja"},
   	{"HISTORY_FOLDER", "History folder"},
	/*
	 * Validation messages
	 */
	{"VLD_WINDOW_MSG2","Az ablak idöintervalluma nem lehet nagyobb 24 napnál"},
	
	/*
     * Various messages.............................................
     */
     {"MSG_CANNOTEXPORT", "Figyelem! 20-nál több nap esetén a rendszer teljesítménye csökkenhet!"},
     {"MSG_CANNOTPRINT", "A trend nem nyomtatható. Frissítsen, és próbálja meg újra!"},
	 {"MSG_HILOWERR","Adatpont határérték hiba"},
	 {"MSG_NOSTNTAGNAME","Állomás és adatpont megadása"},
	 {"MSG_NOTAGNAME","Adatpont  megadása"},
	 {"MSG_HIGHLESSTHENLOW","Az adatont min. határának kisebbnek kell lennie a max.ü határnál"},
	 {"MSG_WRONG_BIT015","A bitek számának 0 és 15 között kell lennie"},
	 {"MSG_WRONG_BIT031","A bitek számának 0 és 31 között kell lennie"},
	 {"MSG_WRONG_TAG", "Nem azonosított adatpont"},
	 {"MSG_ILLEGALTIME", "Érvénytelen idöpont a trend konfigurálása során.\n"},
	 {"MSG_CORRECT_TREND", "Javítsa a trend profilt."},
	 {"MSG_ILLEGALBIT", "A trend érvénytelen bitszámmal rendelkezö adatpontokat tartalmaz."},
	 {"MSG_BITBONVERT", "Ezek a bitértékek automatikusan -1 értéket kaptak."},
	 {"MSG_OKFORINFO", "További információkért nyomja meg az OK gombot!" },
	 {"MSG_TAG", "Adatpont:"},
	 {"MSG_BIT", "Bit:"},
     {"MSG_MISSINGTAGS", "A trend hiányzó adatpontokat tartalmat."},
	 {"MSG_DUPLICATE", "A trend definíció duplikált adatpontokat tartalmaz."},
	 {"MSG_REMOVEDUPLICATED", "Ezek az adatpontok törlödnek."},
     {"MSG_DELTAG", "Adatpont törlés:"},
     {"MSG_TAGEXIST", ", már van ilyen adatpont."},
	 {"MSG_TAGNOTEXIST", ", nincs ilyen adatpont."},
	 {"MSG_TAGNOTFOUND", "Adatpont nem található."},
     {"MSG_VERCOMERR", "Ellenörizze, hogy van-e ilyen adatpont, és/vagy történt-e kommunikációs hiba."},

	 /*
	 * Modeless settings validation messages
	 */
	{"VLD_HISTORY_MSG","Az archív idöintervallum hossza nincs megadva"},
	{"VLD_WINDOW_MSG","Az ablak idöintervalluma nem lehet 0"},
	{"VLD_WIN2TOTAL_MSG","Az ablak idöintervalluma nem lehet nagyobb, mint az archív idöintervallum"},
    {"TAG_EXIST_OVER","Már van ilyen adatpont. Felülírja?"},
    {"TAG_EXIST_COMP","Már van ilyen adatpont. Tömöríti?"},
    };
}
