package mivinix.util;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for the "mivinix.util.AllRsc" base name. ResourceBundle picks it for a
 * Japanese locale by its "_ja" suffix. Keys it lacks fall back to the parent bundle of the same
 * base name, so a key may be left out here without failing the lookup.
 */
public class AllRsc_ja extends ListResourceBundle
{
/*
*  LOGIN_MESSAGE:        the hint for user
*  OK:                   OK
*  CANCEL:               Cancel
*  YES:                  Yes
*  NO:                   No
*  GOTO:                 movement
*  RETRY:                Retry
*  APPLAY:               apply
*  APPLY:                apply
*  RESET:                Reset
*  RESET_ALL:            Reset all
*  ADD:                  Append
*  DELETE:               Removal
*  REMOVE:               Exclude
*  UP:                   Up
*  DOWN:                 Down
*  PRINT:                Print
*  PRINT_PREVIEW:        Print preview
*  NEW:                  New
*  SET_ALL:              Set all
*  POPUP_BUZZ:           Pop-up buzzer
*  POPUP:                pop-up screen
*  EVENT_SUMMARY:        Event summary
*  PRINTER:              printer
*  LOADING:              Loading
*  START_TIME:           Start time
*  ACK_TIME:             "Acknowledge time"
*  END_TIME:             End time
*  SEVERITY:             importance
*  USER:                 Default user
*  STATION_NAME:         Station name
*  PATH:                 Alarm path
*  COMMENTS:             comment
*  PRINT_HELP:           Print help
*  CLASS:                Class
*  ACK_STATION_NAME:     ACK Station Name
*  HANDLER_NAME:         Handler name
*  SUGGEST:              Possible input value
*  SELECT_TAG_FILTERS: Select tag filters
*  ALL_DEF_FILTERS:      All defined filters
*  SELECTED_FILTERS:     Selected filters
*  TAG_FILTER_PROP:     Tag filter properties
*  NAME:                 name
*  DESC:                 explanation
*  TAG_NAME:            tag name
*  TAG_ADDRESS:         Tag address
*  FROM:                first point
*  TO:                  End point
*  DRIVE_NUM:           Driver No.
*  SOURCE:              Source
*  TYPE:                type
*  SELECT_STATIONS:        Select stations...
*  ANALOG:                 analog
*  DIGITAL:                digital
*  STRING:                 Character string
*  MIN_VPI:                Minimum VPI number
*  MAX_VPI:                Maximum VPI number
*  ALL_STATIONS:           List of all stations
*  SELECTED_STATIONS:      Selected stations
*  RECEIVED:               Has been received.
*  PARSE_XML:              Check XML file
*  MSG_COMMERROR: Communication error
*  MSG_CLIENTREJECTED: hit the limit of the number of clients
*  MSG_ILLEGALDEFAULTUSER: An invalid default user was found; the logged-out state is set.
*  MSG_STUDIODEFAULTS:     Loading the Internet Studio settings file failed; the default settings are used.
*  MSG_USERNOTAUTHORIZED:     The user doesn't have authority to change a tag value.
*  MSG_SECURITYEXCEPTION:  Security check failed.
*  MSG_COMMOK: Communication OK
*  MSG_OLDJAVAVERSION1: The version of the applet that is used doesn't harmonize with that of the server.
*  MSG_OLDJAVAVERSION2: Delete the files in the browser cache.
*  MSG_OLDJAVAVERSION4: It restarts the applet.
*/
    public Object[][] getContents() {
                // ListResourceBundle calls this once and copies the pairs into its own lookup
                // table. Edits to the array after the first lookup are not seen by an already
                // loaded bundle.
                return contents;
    }

    static final Object[][] contents = {
        { "LOGIN_MESSAGE",		"\u3053\u3053\u3092\uff78\uff98\uff6f\uff78\u3057\u3066\uff9b\uff78\uff9e\uff72\uff9d" },
	{ "OK",			    	"OK" },
	{ "CANCEL",			"\uff77\uff6c\uff9d\uff7e\uff99" },
	{ "YES",			"\u306f\u3044"},
	{ "NO",				"\u3044\u3044\u3048"},
	{ "GOTO",			"\u79fb\u52d5"},
	{ "RETRY",			"\uff98\uff84\uff97\uff72"},
	{ "APPLAY",			"\u9069\u7528"},
	{ "APPLY",			"\u9069\u7528"},
	{ "RESET",			"\uff98\uff7e\uff6f\uff84"},
	{ "RESET_ALL",			"\u3059\u3079\u3066\u3092\uff98\uff7e\uff6f\uff84"},
	{ "ADD",			"\u8ffd\u52a0..."},
	{ "EDIT",			"\u7de8\u96c6..."},
	{ "MODIFY",			"\u7de8\u96c6..."},
	{ "DELETE",			"\u524a\u9664"},
	{ "REMOVE",			"\u9664\u5916"},
	{ "UP",				"\u4e0a\u6607"},
	{ "DOWN",			"\u4e0b\u964d"},
	{ "PRINT",			"\u5370\u5237"},
	{ "PRINT_PREVIEW",	        "Print Preview"},
	{ "NEW",			"\u65b0\u898f..."},
	{ "SET_ALL",                    "\u3059\u3079\u3066\uff7e\uff6f\uff84"},
	{ "POPUP_BUZZ",	                "\uff8e\uff9f\uff6f\uff8c\uff9f\uff71\uff6f\uff8c\uff9f\uff8c\uff9e\uff7b\uff9e\uff70"},
	{ "POPUP",			"\uff8e\uff9f\uff6f\uff8c\uff9f\uff71\uff6f\uff8c\uff9f"},
	{ "EVENT_SUMMARY",		"\uff72\uff8d\uff9e\uff9d\uff84\uff7b\uff8f\uff98"},
	{ "PRINTER",			"\uff8c\uff9f\uff98\uff9d\uff80"},
        { "VIRTUAL_KEYBOARD",	        "\u4eee\u60f3\u30ad\u30fc\u30dc\u30fc\u30c9"},
	{ "LOADING",			"\uff9b\uff70\uff83\uff9e\uff68\uff9d\uff78\uff9e"},
	{ "SAVING",		        "Saving"},
        { "HOURS",			"\u6642\u9593:"},
        { "MINUTES",			"\u5206:"},
        { "SECONDS",			"\u79d2:"},
	{ "DATE_STR",			"\u65e5\u4ed8"},
	{ "DAYSBACK_STR",		"\u65e5 \u524d"},
	{ "TIME_STR",			"\u6642\u9593"},
	{ "TIMEBACK_STR",		"\u6642\u9593 \u524d"},
	{ "INDICATOR_STR",		"\u8868\u793a\u57fa\u6e96"},
	{ "RELATIVE_STR",		"\u76f8\u5bfe"},
	{ "RELATIVEDATE_STR",		"\u76f8\u5bfe\u65e5\u4ed8"},
	{ "ABSOLUTE_STR",		"\u7d76\u5bfe"},
	{ "START_TIME",		        "\u958b\u59cb\u6642\u9593"},
	{ "ACK_TIME",	                "\u78ba\u8a8d\u6642\u523b"},
	{ "END_TIME",		        "\u7d42\u4e86\u6642\u523b"},
	{ "SEVERITY",		        "\u91cd\u8981\u5ea6"},
	{ "ZONE",			"\uff7f\uff9e\uff70\uff9d"},
	{ "TEXT",		        "text"},
	{ "FAMILY",			"\uff8c\uff67\uff90\uff98"},
	{ "USER",			"\uff83\uff9e\uff8c\uff6b\uff99\uff84 \uff95\uff70\uff7b\uff9e\uff70"},
	{ "STATION_NAME",		"\uff7d\uff83\uff70\uff7c\uff6e\uff9d\u540d"},
	{ "PATH",			"\uff71\uff97\uff70\uff91 \uff8a\uff9f\uff7d"},
	{ "COMMENTS",			"\uff7a\uff92\uff9d\uff84"},
	{ "PRINT_HELP",			"\u5370\u5237\uff8d\uff99\uff8c\uff9f"},
	{ "CLASS",			"Class"},
	{ "ACK_STATION_NAME",		"Ack Station Name"},
	{ "HANDLER_NAME",		"\u30cf\u30f3\u30c9\u30e9\u30fc\u540d"},
	{ "SUGGEST",			"\u5165\u529b\u53ef\u80fd\u5024:"},
	{ "SELECT_TAG_FILTERS",         "\uff80\uff78\uff9e\uff8c\uff68\uff99\uff80\u9078\u629e"},
	{ "ALL_DEF_FILTERS",		"\u5168\u3066\u5b9a\u7fa9\u3057\u305f\uff8c\uff68\uff99\uff80"},
	{ "SELECTED_FILTERS",		"\u9078\u629e\u3057\u305f\uff8c\uff68\uff99\uff80 "},
	{ "TAG_FILTER_PROP",		"\uff80\uff78\uff9e \uff8c\uff68\uff99\uff80 \uff8c\uff9f\uff9b\uff8a\uff9f\uff83\uff68"},
	{ "NAME",			"\u540d\u524d:"},
	{ "DESC",			"\u8aac\u660e:"},
	{ "TAG_NAME",			"\uff80\uff78\uff9e\u540d:"},
	{ "TAG_ADDRESS",		"\uff80\uff78\uff9e \uff71\uff84\uff9e\uff9a\uff7d:"},
	{ "FROM",			"\u8d77\u70b9"},
	{ "TO",				"\u7d42\u70b9"},
	{ "DRIVE_NUM",			"\uff84\uff9e\uff97\uff72\uff8a\uff9eNo.:"},
	{ "SOURCE",			"\uff7f\uff70\uff7d"},
	{ "TYPE",			"\uff80\uff72\uff8c\uff9f"},
	{ "SELECT_STATIONS",		"\uff7d\uff83\uff70\uff7c\uff6e\uff9d\u9078\u629e..."},
	{ "PLC",			"PLC"},
	{ "DUMMY",			"\uff80\uff9e\uff90\uff70"},
	{ "COMPOUND",			"\u8907\u5408"},
	{ "SYSTEM",			"\uff7c\uff7d\uff83\uff91"},
	{ "ANALOG",			"\uff71\uff85\uff9b\uff78\uff9e"},
	{ "DIGITAL",			"\uff83\uff9e\uff7c\uff9e\uff80\uff99"},
	{ "STRING",			"\u6587\u5b57\u5217"},
	{ "LOCK_TAG",			"\uff9b\uff6f\uff78\u72b6\u614b\uff80\uff78\uff9e"},
	{ "MIN_VPI",			"\u6700\u5c0fVPI\u756a\u53f7"},
	{ "MAX_VPI",			"\u6700\u5927VPI\u756a\u53f7"},
	{ "NETWORK",			"\uff88\uff6f\uff84\uff9c\uff70\uff78"},
	{ "ALL_STATIONS",		"\u3059\u3079\u3066\u306e\uff7d\uff83\uff70\uff7c\uff6e\uff9d\u4e00\u89a7"},
	{ "SELECTED_STATIONS",	        "\u9078\u629e\u3057\u305f\uff7d\uff83\uff70\uff7c\uff6e\uff9d"},
	{ "RECEIVED",			"\u53d7\u3051\u53d6\u3063\u305f"},
	{ "CONNECT",			"\u63a5\u7d9a\u4e2d..."},
	{ "FAILED",			"\u5931\u6557\u3057\u305f\u3002"},
	{ "SUCCEEDED",			"\u6210\u529f\u3057\u305f\u3002"},
	{ "LOAD_RECIPE",		"\uff9a\uff7c\uff8b\uff9f\uff9b\uff70\uff84\uff9e"},
	{ "SAVE_RECIPE",		"\uff9a\uff7c\uff8b\uff9f\u4fdd\u5b58"},
	{ "TITLE_SET_TAG_PREFIX",	"\u30bb\u30c3\u30c8\u3057\u306a\u3055\u3044\uff80\uff78\uff9e\u306e\u30d7\u30ec\u30d5\u30a3\u30c3\u30af\u30b9"},
	{ "ENTER_TAG_PREFIX",	        "\u5165\u308c\u306a\u3055\u3044\uff80\uff78\uff9e\u306e\u30d7\u30ec\u30d5\u30a3\u30c3\u30af\u30b9:"},
	{ "CONTEXT",			"\u5854^\u30b0?\ufffd\uff75"},
	{ "PARSE_XML",			"XML\uff8c\uff67\uff72\uff99\u3092\uff81\uff6a\uff6f\uff78"},
	{ "MSG_OUTOFRANGE",		"\u7bc4\u56f2\u5916"},
	{ "MSG_WRONGDATE",		"\u7121\u52b9\u306a\u65e5\u4ed8!"},
	{ "MSG_ILLEGALNUMBER",  	"\u7121\u52b9\u306a\u6570\u5b57"},
	{ "MSG_EMPTYENTRY",		"\u5165\u529b\u306a\u3057"},
	{ "MSG_NOTCONNECTED",		"\uff7b\uff70\uff8a\uff9e\u304c\u5207\u65ad\u3055\u308c\u307e\u3057\u305f"},
	{ "MSG_PICTURENOTFOUND",	"\uff8b\uff9f\uff78\uff81\uff6c\uff70\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f"},
	{ "MSG_OPERATIONFAILED",	"\u64cd\u4f5c\u5931\u6557"},
        { "MSG_LOADPICFAILED",          "\uff8b\uff9f\uff78\uff81\uff6c\uff70 \uff9b\uff70\uff84\uff9e\u5931\u6557"},
	{ "MSG_COMMOK",			"\u901a\u4fe1OK"},
	{ "MSG_COMMERROR",		"\u901a\u4fe1\uff74\uff97\uff70"},
	{ "MSG_CLIENTREJECTED",	        "\uff7b\uff70\uff8a\uff9e \uff78\uff97\uff72\uff71\uff9d\uff84\u6570\u306e\u9650\u754c\u306b\u9054\u3057\u307e\u3057\u305f\u3002"},
	{ "MSG_ILLEGALDEFAULTUSER",	"\u7121\u52b9\u306a\uff83\uff9e\uff8c\uff6b\uff99\uff84 \uff95\uff70\uff7b\uff9e\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\uff9b\uff78\uff9e\uff71\uff73\uff84\u72b6\u614b\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002"},
	{ "MSG_STUDIODEFAULTS",		"\uff72\uff9d\uff80\uff70\uff88\uff6f\uff84 \uff7d\uff80\uff7c\uff9e\uff75\u8a2d\u5b9a\uff8c\uff67\uff72\uff99\u306e\uff9b\uff70\uff84\uff9e\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\uff83\uff9e\uff8c\uff6b\uff99\uff84\u8a2d\u5b9a\u3092\u4f7f\u3044\u307e\u3059\u3002"},
	{ "MSG_USERNOTAUTHORIZED",	"\uff95\uff70\uff7b\uff9e\u304c\uff80\uff78\uff9e\u5024\u306e\u5909\u66f4\u6a29\u9650\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
	{ "MSG_ALPOPUPDEFAULTS",	"\uff71\uff97\uff70\uff91\u8a2d\u5b9a\uff8c\uff67\uff72\uff99\u306e\uff9b\uff70\uff84\uff9e\u304c\u3067\u304d\u307e\u305b\u3093\u3002\uff83\uff9e\uff8c\uff6b\uff99\uff84\u8a2d\u5b9a\u3092\u4f7f\u3044\u307e\u3059\u3002"},
	{ "MSG_SECURITYEXCEPTION",	"\uff7e\uff77\uff6d\uff98\uff83\uff68 \uff81\uff6a\uff6f\uff78\u5931\u6557"},
	{ "MSG_ENTERFILTERNAME",	"\uff8c\uff68\uff99\uff80\uff70\u540d\u3092\u6307\u5b9a\u3057\u3066\u4e0b\u3055\u3044\u3002"},
	{ "MSG_FILTERNAMEEXIST",	"\u3053\u306e\uff8c\uff68\uff99\uff80\u540d\u306f\u3059\u3067\u306b\u3042\u308a\u307e\u3057\u305f\u3002\u5225\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u4e0b\u3055\u3044\u3002"},
	{ "DELETE_FILTER",		"\u9078\u629e\u3057\u305f\uff8c\uff68\uff99\uff80\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002"},
	{ "NO_FILTER",			"\u6700\u4f4e\u4e00\u3064\u306e\uff8c\uff68\uff99\uff80\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044\u3002"},
	{ "NO_EXPORT",			"Current security settings do not permit to save file. \nClick the OK button to see the instructions that will allow you to perform this task."},
        { "NO_PRINTING",                "\u4eca\u306e\uff7e\uff77\uff6d\uff98\uff83\uff68\u8a2d\u5b9a\u306b\u3088\u308a\u5370\u5237\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
	{ "MSG_OLDJAVAVERSION1",	"The currently used applet version does not match the server version."},
	{ "MSG_OLDJAVAVERSION2",	"Please delete files in the cache of your browser"},
	{ "MSG_OLDJAVAVERSION3",	"or update your local classes if you use the CLASSPATH environment variable"},
	{ "MSG_OLDJAVAVERSION4",	"and restart the applet."},
	{ "NO_FILES_TO_OPEN",		"\u958b\u304f\uff8c\uff67\uff72\uff99\u306f\u3042\u308a\u307e\u305b\u3093\uff61"},
	{ "MSG_COMMUNICATION_ERROR WITH_SCADA", "Communication error with SCADA station"},
	{ "TYPE_WARNING",		"\u8b66\u544a"},
	{ "TYPE_ERRROR",		"\uff74\uff97\uff70"},
	{ "TYPE_INFO",			"\u60c5\u5831"},
	{ "TYPE_SECURITY",		"\uff7e\uff77\uff6d\uff98\uff83\uff68"},

    };
}
