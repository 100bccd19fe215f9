package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * Italian counterpart of the Hungarian bundle, picked for the "it" locale. It has to keep the same
 * key set and the same value type for each key as the other language bundles. A key missing here
 * is looked up in the parent bundle instead, so the untranslated text shows up rather than an
 * error. The same key families apply: Label, Action, Tip and Image suffixes on action names, with
 * the "!" prefix kept as it stands and Export lacking an Image key.
 */
public class InetTrendRcs_it extends ListResourceBundle {
	/**
	 * Hands back the static table itself rather than a copy; it must not be changed once
	 * ListResourceBundle has loaded it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are pairs of key and value. A null key or value causes an exception when the table is
	 * loaded, and a repeated key keeps only the later row. The String[] values name actions in
	 * display order and must use the exact same names as the hu bundle, because the matching
	 * Label, Action, Tip and Image keys are derived from them.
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
	{"SetupLabel", "Impostazione"},
	{"SetupAction", "Impostazione"},
    {"SetupTip", "Imposta andamento"},
	{"SetupImage", "TrendSetup.gif"},

	{"ModeLabel", "Modalità"},
	{"ModeAction", "Modalità"},
    {"ModeTip", "Imposta modalità dell'ora"},
	{"ModeImage", "Mode.gif"},

	/**
	 * Options menu for IE.
	 */
	{"OptionsIeLabel", "Opzioni"},
	{"OptionsIeAction", "Opzioni"},
    {"OptionsIeTip", "Opzioni di presentazione dell'andamento"},
	{"OptionsIeImage", "TrendOptions.gif"},


	 /**
	 * Options menu for netscape
	 */
	{"OptionsNtscLabel", "Opzioni"},
	{"OptionsNtscAction", "Opzioni"},
    {"OptionsNtscTip", "Opzioni di presentazione dell'andamento"},
	{"OptionsNtscImage", "TrendOptions.gif"},


	 /**
	 * Tools menu
	 */
	{"ToolsLabel", "Strumenti"},
	{"ToolsAction", "Strumenti"},
    {"ToolsTip", "Strumenti andamento"},
	{"ToolsImage", "Tools.gif"},


	/**
	 * Help menu
	 */
	{"HelpLabel", "Guida"},
	{"HelpAction", "Guida"},
    {"HelpTip", "Guida in linea sull'andamento"},
	{"HelpImage", "TrendHelp.gif"},


	/**
	 * Setup actions
	 */
	{"Setup", new String[] {"Tag", "Time", "SetGrid"}},

	/**
	 * Set Tags action
	 */
	{"TagLabel", "Impostazione del tag"},
	{"TagAction", "Tag"},
    {"TagTip", "Imposta i tag dell'andamento"},
	{"TagImage", "tag.gif"},

	/**
	 * Set Grid
	 */
	{"SetGridLabel", "Impostazione della griglia"},
	{"SetGridAction", "SetGrid"},
    {"SetGridTip", "Impostazione proprietà della griglia"},
	{"SetGridImage", "grid.gif"},
	/**
	 * Set Time action
	 */
	{"TimeLabel", "Impostazione dell'ora"},
	{"TimeAction", "Tempo"},
    {"TimeTip", "Imposta proprietà dell'ora andamento"},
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
	{"OrientationLabel", "Orientamento degli assi"},
	{"OrientationAction", "Orientation"},
    {"OrientationTip", "Seleziona orientamento"},
	{"OrientationImage", "Orientation.gif"},


	/**
	 * Zoom action
	 */
	{"ZoomLabel", "Zoom"},
	{"ZoomAction", "Zoom"},
    {"ZoomTip", "Zoom avanti e indietro"},
	{"ZoomImage", "Zoom.gif"},


	/**
	 * Print action
	 */
	{"PrintLabel", "Stampa"},
	{"PrintAction", "Stampa"},
    {"PrintTip", "Stampa grafico"},
	{"PrintImage", "Print.gif"},


	/**
	 * Export action
	 */
	{"ExportLabel", "Esportazione"},
	{"ExportAction", "Esportazione"},
    {"ExportTip", "Esportazione a csv"},


	/**
	 * Grid action
	 */
	{"!GridLabel", "Mostra griglia"},
	{"!GridAction", "Grid"},
    {"!GridTip", "Attiva/Disattiva griglia"},
	{"!GridImage", "Grid.gif"},


	/**
	 * Tools action
	 */
	{"Tools", new String[] {"!Compress"}},


	/**
	 * Compress action
	 */
	{"!CompressLabel", "Auto compressione"},
	{"!CompressAction", "Compress"},
    {"!CompressTip", "Dati tag compressi automaticamente"},
	{"!CompressImage", "Compress.gif"},


	/**
	 * Help action
	 */
	{"Help", new String[] {"About"}},


	/**
	 * GetHelp action
	 */
	{"GetHelpLabel", "Visualizza la Guida"},
	{"GetHelpAction", "GetHelp"},
    {"GetHelpTip", "Visualizza la Guida"},
	{"GetHelpImage", "Help.gif"},


	/**
	 * About action
	 */
	{"AboutLabel", "Informazioni su Andamento"},
	{"AboutAction", "HelpAbout"},
    {"AboutTip", "Informazioni su Andamento Internet"},
	{"AboutImage", "HelpAbout.gif"},



	/**
	 * Help about
	 */
	{"TrendHelpAbout", "Mivinix per Windows e Internet\n Modulo Andamento Internet\n Versione 8.0"},
	{"TrendHelpAboutTitle", "Informazioni su Andamento Internet"},


	/**
	 * COMMON........................................
	 */
    {"TIME", "Tempo"},


	/**
	 * Time setup def
	 */
	{"TIME_SET_DEF", "Definizione impostazione dell'ora"},


	/**
	 * Grid setup dialog
	 */
	{"GRID_SETUP", "Impostazione della griglia"},
	{"GRID_COLOR", "Colore della griglia:"},
	{"VAL_AXIS", "Asse valore:"},
	{"SNAP_TOTAG", "Passa a tag"},
	{"SPACE_VAL", "Valore di spaziatura"},
	{"TIME_AXIS", "Asse Ora:"},
	{"EACH_ANNOTATION","Ogni annotazione"},

	/**
	 * Tag setup dialog
	 */
	{"TAG_LIST", "Elenco dei tag:"},
	{"TAG_DEF", "Definizione di tag"},
	{"LINE", "Riga"},
	{"LINE_WITHMARKER", "Riga con segni"},
	{"BAR", "Barra"},
	{"FIRED", "Attivato da doppio clic"},
    {"TAG_NAME", "Nome Tag"},
	{"TAG_PREFIX", "Prefisso di tag..."},
	{"TAG_BIT", "Bit di tag"},
	{"STATION_NAME", "Nome stazione"},
	{"LABEL", "Etichetta"},
	{"COLOR", "Colore"},
	{"LINE_TYPE", "Tipo di riga"},
	{"LOW_LIMIT", "Limite inferiore"},
	{"HIGH_LIMIT", "Limite superiore"},
	{"TAG_LIMIT", "Limiti scalati di tag:"},
	{"OVERRIDE_TAG_LIMIT", "Ignora limiti di tag predefiniti"},
	{"LOW", "Inferiore"},
	{"HIGH", "Superiore"},
	{"DISPLAY_BITNUM", "Visualizza numero di bit"},


	/**
	 * Time definition dialog
	 */
    {"START", "Avvia"},
	{"START_ON", "Avvia su"},
	{"START_AT", "Avvia alle"},
	{"START_DATE","Data iniziale"},
	{"START_TIME","Ora di avvio"},
    {"DAYS_BACK", "Giorni indietro"},
	{"HOURS_BACK", "Ore indietro"},
	{"HIS_PERIOD", "Periodo storico"},
	{"WINDOW_TIME", "Ora della finestra"},
	{"DAY", "Giorno"},
	{"HOUR", "Ora"},
	{"MINUTES", "Minuti"},
	{"SECONDS", "Secondi"},
    {"TIME_PERIOD", "Finestra temporale"},
	{"DATE", "Data"},
	{"TIME_BACK", "Ora indietro"},
  	{"ABSOLUTE", "Assoluta"},
	{"RELATIVE", "Relativo"},
	{"RELATIVE_DATE", "Data relativa"},

	/*
	 * Trend default and filefolder
	 */

	{"DEFAULT_START_TIME","Tempo di inizio di difetto"},
	{"SAVE_TO_CSV_FILE", "Risparmi all'archivio del csv"},
	{"TREND_TITLE", "Titolo di tendenza"},
	{"TREND_START_TIME", "Tempo Di Inizio Di Tendenza"},
    {"TREND_END_TIME", "Tempo Di Conclusione Di Tendenza"},
   	{"HISTORY_FOLDER", "History folder"},
	/*
	 * Validation messages
	 */
	{"VLD_WINDOW_MSG2","La finestra temporale no può essere più grande di 24 giorni!"},
		/*
     * Various messages.............................................
     */
     {"MSG_CANNOTEXPORT", "Attenzione la selezione di più di 20 giorni può ridurre le perfomance del sistema!"},
     {"MSG_CANNOTPRINT", "Impossibile stampare l'andamento. Aggiorna e riprova"},
	 {"MSG_HILOWERR","Errore di proprietà HiLO di tag"},
	 {"MSG_NOSTNTAGNAME","È necessario specificare la stazione e il tag"},
	 {"MSG_NOTAGNAME","È necessario specificare il tag"},
	 {"MSG_HIGHLESSTHENLOW","Il limite inferiore del tag deve essere inferiore al limite superiore del tag"},
	 {"MSG_WRONG_BIT015","Il numero di bit deve essere compreso tra 0 e 15"},
	 {"MSG_WRONG_BIT031","Il numero di bit deve essere compreso tra 0 e 31"},
	 {"MSG_WRONG_TAG", "Il tag non è identificato"},
	 {"MSG_ILLEGALTIME", "Valori dell'ora non validi per la configurazione andamento.\n"},
	 {"MSG_CORRECT_TREND", "Correggere il profilo andamento."},
	 {"MSG_ILLEGALBIT", "L'andamento contiene tag con numero non valido di bit."},
	 {"MSG_BITBONVERT", "I valori di bit sono stati convertiti automaticamente in -1."},
	 {"MSG_OKFORINFO", "Per maggiori informazioni premere 'Ok'." },
	 {"MSG_TAG", "Tag : "},
	 {"MSG_BIT", "Bit : "},
     {"MSG_MISSINGTAGS", "Nell'andamento mancano dei tag."},
	 {"MSG_DUPLICATE", "Nella definizione dell'andamento vi sono tag doppi."},
	 {"MSG_REMOVEDUPLICATED", "Questi tag verranno rimossi."},
     {"MSG_DELTAG", "Cancellazione di tag: "},
     {"MSG_TAGEXIST", ", il tag esiste già."},
	 {"MSG_TAGNOTEXIST", ", impossibile trovare il tag."},
	 {"MSG_TAGNOTFOUND", "Impossibile trovare il tag."},
     {"MSG_VERCOMERR", "Controllare se esiste il tag e/o se si è verificato un errore di comunicazione."},

	 /*
	 * Modeless settings validation messages
	 */
	{"VLD_HISTORY_MSG","Non è stata impostato un periodo di cronologia."},
	{"VLD_WINDOW_MSG","Il periodo della finestra non può essere zero."},
	{"VLD_WIN2TOTAL_MSG","Il periodo della finestra non può essere maggiore del periodo della cronologia."},
    {"TAG_EXIST_OVER","Il tag esiste già. Ignorare?"},
    {"TAG_EXIST_COMP","Il tag esiste già. Comprimere?"},

    };
}
