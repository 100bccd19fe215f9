/*
 * Supplies the Czech counterparts of the trend module's menu, dialog and message strings as a
 * resource bundle whose class name adds the cs suffix to the default bundle's base name. For a
 * Czech locale, ResourceBundle.getBundle picks this class and chains the default bundle behind it.
 * A lookup therefore checks this table first and falls back to the English table only for keys
 * absent here. Accented characters are written as Unicode escapes, which the Java compiler turns
 * into characters before parsing, so the text does not depend on the encoding the source file is
 * read with.
 */
package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * Keys mirror those of the default bundle row for row, so each Czech value can be checked against
 * the English one under the same key. For example, "SetupLabel" yields "Konfigurace" here and
 * "Setup" there. Some different keys share one Czech value: "START_ON" and "START_AT" both give
 * "Start v", and "GRID_SETUP" gives the same text as "SetGridLabel". Text alone therefore cannot
 * tell those entries apart.
 */
public class InetTrendRcs_cs extends ListResourceBundle
{
	/**
	 * Only Label, Tip and message values are translated here. Menu arrays, item names and image
	 * file names must match the default bundle exactly, because they act as identifiers rather
	 * than text. Several Action values are translated, such as "Konfigurace", "Tisk" and "Volby",
	 * while others keep the English identifier, such as "SetGrid", "Tag" and "GetHelp". Any code
	 * that matches on the Action string therefore behaves differently between locales for the
	 * translated ones. The missing "ExportImage" entry repeats that of the default bundle, so the
	 * lookup resolves the same way in both locales.
	 * "HISTORY_FOLDER" and the version line in "TrendHelpAbout" keep their English wording. When
	 * adding a key to the default bundle, add it here too or the English text will be shown to
	 * Czech users.
	 */
	static final Object[][] contents = new Object[][]
	{             {"TrendMenuBarIE",new String[] {"Setup","OptionsIe"}}   ,
             {"TrendMenuBarNetscape",new String[] {"Setup","OptionsNtsc"}}   ,
             {"SetupLabel","Konfigurace"}     ,             {"SetupAction","Konfigurace"}     ,
             {"SetupTip","Nastaven\u00ed graf"}     ,             {"SetupImage","TrendSetup.gif"}     ,
             {"ModeLabel","Re\u017eim"}   ,             {"ModeAction","Re\u017eim"}   ,             {"ModeTip","Re\u017eim \u010dasu nastaven\u00ed"}   ,             {"ModeImage","Mode.gif"}   ,
             {"OptionsIeLabel","Volby"}     ,             {"OptionsIeAction","Volby"}     ,             {"OptionsIeTip","Trend mo\u017enosti prezentace"}     ,             {"OptionsIeImage","TrendOptions.gif"}     ,
			 {"OptionsNtscLabel",	"Volby"}	, {"OptionsNtscAction",	"Volby"}   ,  {"OptionsNtscTip",	"Trend mo\u017enosti prezentace"}	, {"OptionsNtscImage",	"TrendOptions.gif"}   ,  
             {"ToolsLabel","N\u00e1stroje"}   ,             {"ToolsAction","N\u00e1stroje"}   ,             {"ToolsTip","Trend n\u00e1stroje"}   ,             {"ToolsImage","Tools.gif"}   ,
             {"HelpLabel","N\u00e1pov\u011bda"}   ,             {"HelpAction","N\u00e1pov\u011bda"}   ,             {"HelpTip","Trend online n\u00e1pov\u011bda"}   ,             {"HelpImage","TrendHelp.gif"}   ,
			 
             {"Setup",new String[] {"Tag","Time","SetGrid"}}     ,
             {"TagLabel","Tagy nastaven\u00ed"}    ,             {"TagAction","Tag"}    ,             {"TagTip","Tagy trendu nastaven\u00ed"}    ,             {"TagImage","tag.gif"}    ,
             {"SetGridLabel","Nastavit m\u0159\u00ed\u017eku\u2026"}   ,             {"SetGridAction","SetGrid"}   ,             {"SetGridTip","Nastaven\u00ed vlastnost\u00ed m\u0159\u00ed\u017eky"}   ,             {"SetGridImage","grid.gif"}   ,
             {"TimeLabel","Nastaven\u00ed \u010dasu"}     ,             {"TimeAction","\u010cas"}     ,             {"TimeTip","Trend nastaven\u00ed vlastnost\u00ed \u010dasu"}     ,             {"TimeImage","History.gif"}     ,             
             
             {"OptionsIe",new String[] {"Orientation","!Grid","Print","Export"}}	,
             {"OptionsNtsc",new String[] {"Orientation","!Grid","Print","Export"}}	,
             {"OrientationLabel","Osy orientace"}  ,             {"OrientationAction","Orientace"}  ,             {"OrientationTip","Vybrat orientaci"}   ,             {"OrientationImage","Orientation.gif"}  ,
             {"ZoomLabel","Zoom"},             {"ZoomAction","Zoom"} ,             {"ZoomTip","P\u0159ibl\u00ed\u017een\u00ed a odd\u00e1len\u00ed"}  ,             {"ZoomImage","Zoom.gif"} ,
             {"PrintLabel","Tisk"}   ,             {"PrintAction","Tisk"}   ,             {"PrintTip","Tisk grafu"}   ,             {"PrintImage","Print.gif"}   ,			 
             {"ExportLabel","Export"}   ,             {"ExportAction","Export"}   ,             {"ExportTip","Export do CSV"}   ,             
			 {"!GridLabel","Zobrazit m\u0159\u00ed\u017eku"}   ,          
			 {"!GridAction","M\u0159\u00ed\u017eka"}   ,             
			 {"!GridTip","P\u0159epnout m\u0159\u00ed\u017eku"}   ,             
			 {"!GridImage","Grid.gif"}   ,
			 
			 {"Tools",new String[] {"!Compress"}}	,			 
			 {"!CompressLabel","Auto komprimovat"}   ,          
			 {"!CompressAction","Komprimovat"}   ,             
			 {"!CompressTip","Automaticky komprimovat tag-data"}   ,             
			 {"!CompressImage","Compress.gif"}   ,
			 
             			 
             {"Help",new String[] {"About"}}	,
             {"GetHelpLabel","Z\u00edskejte pomoc"}  ,     
			 {"GetHelpAction","GetHelp"}   ,     
			 {"GetHelpTip","Z\u00edskejte pomoc"}   ,     
			 {"GetHelpImage","Help.gif"}   ,
             {"AboutLabel","O trendu"}  ,     
			 {"AboutAction","N\u00e1pov\u011bda o"}   ,     
			 {"AboutTip","O internet trendu"}   ,     
			 {"AboutImage","HelpAbout.gif"}   ,
			 {"TrendHelpAbout", 	"Mivinix pro Windows a Internet\n Internet Trend Module\n Version 8.0"},		 
             {"TrendHelpAboutTitle", 			 "O internet trend"},
			 
			 					
             {"TIME","\u010cas"},
             {"TIME_SET_DEF","Nastaven\u00ed definice \u010dasu"},
             {"GRID_SETUP","Nastavit m\u0159\u00ed\u017eku\u2026"},
             {"GRID_COLOR","Barva m\u0159\u00ed\u017eky"},
             {"VAL_AXIS","Osa Y"},             
			 {"SNAP_TOTAG","Zachyt\u00e1vat na tag"},
			 {"SPACE_VAL","Odstup"},
             {"TIME_AXIS","\u010casov\u00e1 osa X"},
             {"EACH_ANNOTATION","Ka\u017ed\u00e1 anotace"},
             {"TAG_LIST","Seznam tag\u016f:"},
			 {"TAG_DEF","Definice Tagu"},
             {"LINE","\u010c\u00e1ra"},
             {"LINE_WITHMARKER","\u010c\u00e1ra se zna\u010dkami"},
             {"BAR","Panel"},
             {"FIRED","Spustit dvojklikem"},
             {"TAG_NAME","N\u00e1zev Tagu"},
			 {"TAG_PREFIX","Tag prefix..."},
             {"TAG_BIT","Tag bit"},
			 {"STATION_NAME","N\u00e1zev stanice"},
             {"LABEL","Zna\u010dka"},
             {"COLOR","Barva"},
             {"LINE_TYPE","Typ \u010d\u00e1ry"},
             {"LOW_LIMIT","Doln\u00ed limit"},
             {"HIGH_LIMIT","Horn\u00ed limit"},			 
             {"TAG_LIMIT","Limity stupnice tagu:"},
			 {"OVERRIDE_TAG_LIMIT","P\u0159epsat v\u00fdchoz\u00ed limity tagu"},
             {"LOW","Doln\u00ed"},
             {"HIGH","Horn\u00ed"},			 			 
             {"DISPLAY_BITNUM","Zobrazit \u010d\u00edslo bitu"},
             {"START","Start"},
             {"START_ON","Start v"},
             {"START_AT","Start v"},
             {"START_DATE","Start datum"},
			 {"START_TIME","Po\u010d\u00e1te\u010dn\u00ed \u010das"},
             {"DAYS_BACK","Dn\u016f zp\u011bt"},
             {"HOURS_BACK","Hodin zp\u00e1tky"},
             {"HIS_PERIOD","Historick\u00e9 obdob\u00ed"},
             {"WINDOW_TIME","Perioda okna"},
             {"DAY","Den"},
             {"HOUR","Hodina"},
             {"MINUTES","Minut"},
             {"SECONDS","Sekund"},
             {"TIME_PERIOD","\u010casov\u00e9 obdob\u00ed"},
             {"DATE","Datum"},
             {"TIME_BACK","\u010cas zp\u011bt"},
             {"ABSOLUTE","Absolutn\u00ed"},
             {"RELATIVE","Relativn\u00ed"},
             {"RELATIVE_DATE","Relativn\u00ed datum"},
             {"DEFAULT_START_TIME","V\u00fdchoz\u00ed \u010das startu"},
             {"SAVE_TO_CSV_FILE","Ulo\u017eit do souboru CSV"},
             {"TREND_TITLE","Trend n\u00e1zev"},
             {"TREND_START_TIME","Trend \u010das startu"},
             {"TREND_END_TIME","Trend \u010das ukon\u010den\u00ed"},
			 {"HISTORY_FOLDER","History folder"},
			 //.///	ERROR MESSAGES
             {"VLD_WINDOW_MSG2","\u010casov\u00e9 obdob\u00ed okna nem\u016f\u017ee b\u00fdt v\u011bt\u0161\u00ed ne\u017e 24 dn\u00ed!"},
             {"MSG_CANNOTEXPORT","Upozorn\u011bn\u00ed v\u00fdb\u011brem v\u00edce ne\u017e 20 dn\u016f m\u016f\u017eete sn\u00ed\u017eit v\u00fdkon syst\u00e9mu!"},
             {"MSG_CANNOTPRINT","Nelze tisknout Trend. Aktualizujte okno a zkuste to znovu."},
             {"MSG_HILOWERR","Chyba limity tagu HiLo"},
             {"MSG_NOSTNTAGNAME","Stanice a tag by m\u011bly b\u00fdt up\u0159esn\u011bny"},
             {"MSG_NOTAGNAME","Tag by m\u011bl b\u00fdt up\u0159esn\u011bn"},
             {"MSG_HIGHLESSTHENLOW","Doln\u00ed limit tagu by m\u011bl b\u00fdt men\u0161\u00ed ne\u017e horn\u00ed limit"},
             {"MSG_WRONG_BIT015","\u010c\u00edslo bitu by m\u011blo b\u00fdt mezi 0 a 15"},
             {"MSG_WRONG_BIT031","\u010c\u00edslo bitu by m\u011blo b\u00fdt mezi 0 a 31"},
             {"MSG_WRONG_TAG","Tag nen\u00ed identifikov\u00e1n"},
			 {"MSG_ILLEGALTIME","Neplatn\u00e9 hodnoty \u010dasu pro konfiguraci trendu. \n"},
			 {"MSG_CORRECT_TREND","Pros\u00edm, opravte profil trendu."},
             {"MSG_ILLEGALBIT","Trend obsahuje tag s neplatn\u00fdm \u010d\u00edslem bitu,"},
             {"MSG_BITBONVERT","Tyto hodnoty bit\u016f byly automaticky p\u0159evedeny na -1."},			 
             {"MSG_OKFORINFO","Pro v\u00edce informac\u00ed stiskn\u011bte tla\u010d\u00edtko 'Ok'."},
             {"MSG_TAG","Tag :"},
             {"MSG_BIT","Bit:"},
			 {"MSG_MISSINGTAGS","Trend obsahuje chyb\u011bj\u00edc\u00ed tagy."},
             {"MSG_DUPLICATE","Definice trendu obsahuje duplicitn\u00ed tagy."},
             {"MSG_REMOVEDUPLICATED","Tyto tagy budou odstran\u011bny."},
             {"MSG_DELTAG","Tag bude smaz\u00e1n:"},
             {"MSG_TAGEXIST",", tag ji\u017e existuje."},
             {"MSG_TAGNOTEXIST", ", tag nebyl nalezen."},
			 {"MSG_TAGNOTFOUND", "Nelze naj\u00edt tag."},
			 {"MSG_VERCOMERR", "Zkontrolujte pros\u00edm, zda tag existuje, a/nebo zda do\u0161lo ke komunika\u010dn\u00ed chyb\u011b."},
			 
             {"VLD_HISTORY_MSG","Obdob\u00ed historie nebylo nastaveno"},
             {"VLD_WINDOW_MSG","\u010casov\u00fd interval okna nem\u016f\u017ee b\u00fdt nula"},
             {"VLD_WIN2TOTAL_MSG","\u010casov\u00fd interval okna nem\u016f\u017ee b\u00fdt v\u011bt\u0161\u00ed ne\u017e historick\u00e9 obdob\u00ed."},

			 {"TAG_EXIST_OVER","Tag ji\u017e existuje. P\u0159epsat?"},  
			 {"TAG_EXIST_COMP","Tag ji\u017e existuj\u00ed. Komprimovat?"}
			
    };

	/*
	* methode Get Content
	*/
	public Object[][] getContents() 
	{
		// Returns the shared static table itself, which the base class reads into its key map on
		// first lookup. Punctuation differs from the English values in places. "MSG_TAG" is "Tag
		// :" with no trailing space, "MSG_DELTAG" ends in a colon, and "MSG_ILLEGALTIME" keeps its
		// closing newline but puts a space before it.
		return contents;
	}
	
}
