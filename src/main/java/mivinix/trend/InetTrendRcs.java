/*
 * Supplies the default English text, action names and image file names for the trend module's
 * menus, dialogs and messages as a Java resource bundle. A static two-column table pairs each
 * string key with its value, and getContents hands that table to the ListResourceBundle base,
 * which builds its key lookup from it when a key is first requested. A locale-specific bundle with
 * the same base name, such as the Czech one, takes precedence for its locale and falls back to
 * this table for any key it lacks. The class holds no other state, so the table is its whole
 * behaviour.
 */
package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, it is obtained through ResourceBundle.getBundle with the base name
 * mivinix.trend.InetTrendRcs. Single values are read with getString and the menu lists with
 * getStringArray. Asking getString for a key whose value is a String array fails with a
 * ClassCastException, and a key found in no bundle of the chain throws MissingResourceException.
 * Because this is the root of the family, a key left out here and in a locale bundle cannot be
 * resolved for that locale at all.
 */
public class InetTrendRcs extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value: String[] values list names, and every other value
	 * is text. The menu rows form a tree. A menu bar key lists menu names, each menu name lists
	 * item names, and a name N has the companions NLabel, NAction, NTip and NImage. Tracing it:
	 * TrendMenuBarIE gives Setup and OptionsIe, Setup gives Tag, Time and SetGrid, then TagLabel
	 * gives "Tags Setup" and TagImage gives "tag.gif". Item names that start with "!" keep that
	 * character in their companion keys, as "!GridLabel" shows. Keys written in capitals hold
	 * dialog captions and message text.
	 */
	static final Object[][] contents = new Object[][]
	{             {"TrendMenuBarIE",new String[] {"Setup","OptionsIe"}}   ,
             {"TrendMenuBarNetscape",new String[] {"Setup","OptionsNtsc"}}   ,
             {"SetupLabel","Setup"}     ,             {"SetupAction","Setup"}     ,
             {"SetupTip","Setup trend"}     ,             {"SetupImage","TrendSetup.gif"}     ,
             {"ModeLabel","Mode"}   ,             {"ModeAction","Mode"}   ,             {"ModeTip","Set time mode"}   ,             {"ModeImage","Mode.gif"}   ,
             {"OptionsIeLabel","Options"}     ,             {"OptionsIeAction","Options"}     ,             {"OptionsIeTip","Trend presentation options"}     ,             {"OptionsIeImage","TrendOptions.gif"}     ,
			 {"OptionsNtscLabel",	"Options"}	, {"OptionsNtscAction",	"Options"}   ,  {"OptionsNtscTip",	"Trend presentation options"}	, {"OptionsNtscImage",	"TrendOptions.gif"}   ,  
             {"ToolsLabel","Tools"}   ,             {"ToolsAction","Tools"}   ,             {"ToolsTip","Trend tools"}   ,             {"ToolsImage","Tools.gif"}   ,
             {"HelpLabel","Help"}   ,             {"HelpAction","Help"}   ,             {"HelpTip","Trend online help"}   ,             {"HelpImage","TrendHelp.gif"}   ,
			 
             {"Setup",new String[] {"Tag","Time","SetGrid"}}     ,
             {"TagLabel","Tags Setup"}    ,             {"TagAction","Tag"}    ,             {"TagTip","Setup trend's tags"}    ,             {"TagImage","tag.gif"}    ,
             {"SetGridLabel","Grid Setup"}   ,             {"SetGridAction","SetGrid"}   ,             {"SetGridTip","Setup Grid's properties"}   ,             {"SetGridImage","grid.gif"}   ,
             {"TimeLabel","Time Setup"}     ,             {"TimeAction","Time"}     ,             {"TimeTip","Setup trend's time properties"}     ,             {"TimeImage","History.gif"}     ,             
             
             {"OptionsIe",new String[] {"Orientation","!Grid","Print","Export"}}	,
             {"OptionsNtsc",new String[] {"Orientation","!Grid","Print","Export"}}	,
             {"OrientationLabel","Axes orientation"}  ,             {"OrientationAction","Orientation"}  ,             {"OrientationTip","Select Orientation"}   ,             {"OrientationImage","Orientation.gif"}  ,
             {"ZoomLabel","Zoom"},             {"ZoomAction","Zoom"} ,             {"ZoomTip","Zoom in and out"}  ,             {"ZoomImage","Zoom.gif"} ,
             {"PrintLabel","Print"}   ,             {"PrintAction","Print"}   ,             {"PrintTip","Print chart"}   ,             {"PrintImage","Print.gif"}   ,			 
             {"ExportLabel","Export"}   ,             {"ExportAction","Export"}   ,             {"ExportTip","Export to CSV"}   ,             
			 {"!GridLabel","Show Grid"}   ,          
			 {"!GridAction","Grid"}   ,             
			 {"!GridTip","Toggle grid"}   ,             
			 {"!GridImage","Grid.gif"}   ,
			 
			 {"Tools",new String[] {"!Compress"}}	,			 
			 {"!CompressLabel","Auto Compress"}   ,          
			 {"!CompressAction","Compress"}   ,             
			 {"!CompressTip","Automatically Compress tags data"}   ,             
			 {"!CompressImage","Compress.gif"}   ,
			 
             			 
             {"Help",new String[] {"About"}}	,
             {"GetHelpLabel","Get help"}  ,     
			 {"GetHelpAction","GetHelp"}   ,     
			 {"GetHelpTip","Get help"}   ,     
			 {"GetHelpImage","Help.gif"}   ,
             {"AboutLabel","About Trend"}  ,     
			 {"AboutAction","HelpAbout"}   ,     
			 {"AboutTip","About Intrnet Trend"}   ,     
			 {"AboutImage","HelpAbout.gif"}   ,
			 {"TrendHelpAbout", 	"Mivinix for Windows and Internet\n Internet Trend Module\n Version 8.0"},		 
             {"TrendHelpAboutTitle", 			 "About Internet trend"},
			 
			 					
             {"TIME","Time"},
             {"TIME_SET_DEF","Time set definition"},
             {"GRID_SETUP","Grid Setup"},
             {"GRID_COLOR","Grid color"},
             {"VAL_AXIS","Value Axis"},             
			 {"SNAP_TOTAG","Snap to tag"},
			 {"SPACE_VAL","Spacing value"},
             {"TIME_AXIS","Time Axis"},
             {"EACH_ANNOTATION","Each annotation"},
             {"TAG_LIST","Tag list:"},
			 {"TAG_DEF","Tag definition"},
             {"LINE","Line"},
             {"LINE_WITHMARKER","Line with markers"},
             {"BAR","Bar"},
             {"FIRED","Fired by Double Click"},
             {"TAG_NAME","Tag name"},
			 {"TAG_PREFIX","Tag Prefix..."},
             {"TAG_BIT","Tag bit"},
			 {"STATION_NAME","Station name"},
             {"LABEL","Label"},
             {"COLOR","Color"},
             {"LINE_TYPE","Line type"},
             {"LOW_LIMIT","Low limit"},
             {"HIGH_LIMIT","High limit"},			 
             {"TAG_LIMIT","Tag scaled limits:"},
			 {"OVERRIDE_TAG_LIMIT","Override default tag limits"},
             {"LOW","Low"},
             {"HIGH","High"},			 			 
             {"DISPLAY_BITNUM","Display bit number"},
             {"START","Start"},
             {"START_ON","Start on"},
             {"START_AT","Start at"},
             {"START_DATE","Start date"},
			 {"START_TIME","Start time"},
             {"DAYS_BACK","Days back"},
             {"HOURS_BACK","Hours back"},
             {"HIS_PERIOD","Historical period"},
             {"WINDOW_TIME","Window time period"},
             {"DAY","Day"},
             {"HOUR","Hour"},
             {"MINUTES","Minutes"},
             {"SECONDS","Seconds"},
             {"TIME_PERIOD","Time Period"},
             {"DATE","Date"},
             {"TIME_BACK","Time Back"},
             {"ABSOLUTE","Absolute"},
             {"RELATIVE","Relative"},
             {"RELATIVE_DATE","Relative Date"},
             {"DEFAULT_START_TIME","Default start time"},
             {"SAVE_TO_CSV_FILE","Save to csv file"},
             {"TREND_TITLE","Trend Title"},
             {"TREND_START_TIME","Trend Start Time"},
             {"TREND_END_TIME","Trend End Time"},
			 {"HISTORY_FOLDER","History folder"},
			 //.///	ERROR MESSAGES
             {"VLD_WINDOW_MSG2","Window time period can not be bigger than 24 days!"},
             {"MSG_CANNOTEXPORT","Warning choosing more than 20 days can reduce the system performance!"},
             {"MSG_CANNOTPRINT","Can't print the trend. Refresh and retry"},
             {"MSG_HILOWERR","Tag HiLo properties error"},
             {"MSG_NOSTNTAGNAME","Station And Tag should be specified"},
             {"MSG_NOTAGNAME","Tag should be specified"},
             {"MSG_HIGHLESSTHENLOW","Tag Low limit should be less then Tag high limit"},
             {"MSG_WRONG_BIT015","Bit number should be between 0 and 15"},
             {"MSG_WRONG_BIT031","Bit number should be between 0 and 31"},
             {"MSG_WRONG_TAG","Tag is not identified"},
			 {"MSG_ILLEGALTIME","Illegal time values for trend configuration.\n"},
			 {"MSG_CORRECT_TREND","Please correct trend profile."},
             {"MSG_ILLEGALBIT","Trend contains tags with illegal bits number,"},
             {"MSG_BITBONVERT","Those bits values were automatically converted to -1."},			 
             {"MSG_OKFORINFO","For more information press 'Ok'."},
             {"MSG_TAG","Tag : "},
             {"MSG_BIT","Bit : "},
			 {"MSG_MISSINGTAGS","Trend contains missing Tags."},
             {"MSG_DUPLICATE","Trend definition includes duplicated tags."},
             {"MSG_REMOVEDUPLICATED","These tags will be removed."},
             {"MSG_DELTAG","Deleting Tag : "},
             {"MSG_TAGEXIST",", tag already exists."},
             {"MSG_TAGNOTEXIST", ", tag not found."},
			 {"MSG_TAGNOTFOUND", "Can not find Tag."},
			 {"MSG_VERCOMERR", "Please check if tag exists and/or communication error occurred."},
			 
             {"VLD_HISTORY_MSG","History time period was not set"},
             {"VLD_WINDOW_MSG","Window time period can not be zero"},
             {"VLD_WIN2TOTAL_MSG","Window time period can't be greater then Historical period"},

			 {"TAG_EXIST_OVER","Tag Already exist. Override ?"},  
			 {"TAG_EXIST_COMP","Tag Already exist. Compress ?"}
			
    };

	/*
	* methode Get Content
	*/
	public Object[][] getContents() 
	{
		// Returns the shared static table itself, not a copy, so every instance of this bundle
		// serves the same rows. The base class copies the rows into its own key map, so their
		// order does not change which value a key yields. A key that appeared twice would keep the
		// value from its later row.
		return contents;
	}
	
}
