/*
 * Supplies English UI text as a resource bundle: getContents hands ResourceBundle a fixed table of
 * key and text pairs, and a lookup such as getString("OK") returns the matching text. Because the
 * class name has no locale suffix, it acts as the base bundle, the fallback when no
 * locale-specific bundle matches. Keys are matched as exact strings, so asking getString for a key
 * absent from the table throws MissingResourceException.
 */
package mivinix.util;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work; a subclass only supplies getContents, which the
 * superclass reads when a key is first requested and then keeps in its own map.
 */
public class AllRsc extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself rather than a copy, so every call sees the same
	 * entries.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, text}. A repeated key would raise no error; ListResourceBundle would
	 * simply keep the later row. APPLAY and APPLY both map to Apply, so either key works. Lookups
	 * must use each key exactly as written, including TYPE_ERRROR and MSG_COMMUNICATION_ERROR
	 * WITH_SCADA, which contains a space. Texts carry their own trailing colon, ellipsis or space,
	 * as in Hours: and Received . NO_EXPORT holds an embedded newline, and the MSG_OLDJAVAVERSION
	 * message is split across four keys numbered 1 to 4.
	 */
	static final Object[][] contents = { 
			{ "LOGIN_MESSAGE", "Click here to Login" },
			{ "OK", "OK" },
			{ "CANCEL", "Cancel" },
			{ "YES", "Yes" },
			{ "NO", "No" },
			{ "GOTO", "Go To" },
			{ "RETRY", "Retry" },
			{ "APPLAY", "Apply" },
			{ "APPLY", "Apply" },
			{ "RESET", "Reset" },
			{ "RESET_ALL", "Reset All" },
			{ "ADD", "Add..." },
			{ "EDIT", "Edit..."},
			{ "MODIFY", "Modify..." },
			{ "DELETE", "Delete" },
			{ "REMOVE", "Remove" },
			{ "UP", "Up" },
			{ "DOWN", "Down" },
			{"PRINT", "Print"},
			{"PRINT_PREVIEW", "Print Preview"},
			{"NEW", "New..."},
			{"SET_ALL", "Set All"},
			{"POPUP_BUZZ", "Popup buzz"},
			{"POPUP", "Popup"},
			{"EVENT_SUMMARY", "Event Summary"},
			{"PRINTER", "Printer"},
			{"VIRTUAL_KEYBOARD", "Virtual Keyboard"},
			{"LOADING", "Loading"},
			{"SAVING", "Saving"},
			{"HOURS", "Hours:"},
			{"MINUTES", "Minutes:"},
			{"SECONDS", "Seconds:"},
			{"DATE_STR", "Date"},
			{"DAYSBACK_STR", "Days back"},
			{"TIME_STR", "Time"},
			{"TIMEBACK_STR", "Time back"},
			{"INDICATOR_STR", "Indicator"},
			{"RELATIVE_STR", "Relative"},
			{"RELATIVEDATE_STR", "Relative date"},
			{"ABSOLUTE_STR", "Absolute"},
			{"START_TIME", "Start time"},
			{"ACK_TIME", "Ack time"},
			{"END_TIME", "End time"},
			{"SEVERITY", "Severity"},
			{"ZONE", "Zone"},
			{"TEXT", "Text"},
			{"FAMILY", "Family"},
			{"USER", "User"},
			{"STATION_NAME", "Station name"},
			{"PATH", "Alarm path"},
			{"COMMENTS", "Comments"},
			{"PRINT_HELP", "Print Help"},
			{"CLASS", "Class"},
			{"ACK_STATION_NAME", "Ack Station Name"},
			{"HANDLER_NAME", "Handler Name"},
			{"SUGGEST", "Suggest:"},
			{"SELECT_TAG_FILTERS", "Select Tag Filters"},
			{"ALL_DEF_FILTERS", "All defined filters"},
			{"SELECTED_FILTERS", "Selected filters"},
			{"TAG_FILTER_PROP", "Tag filter properties"},
			{"NAME", "Name:"},
			{"DESC", "Description:"},
			{"TAG_NAME", "Tag name:"},
			{"TAG_ADDRESS", "Tag address:"},
			{"FROM", "From"},
			{"TO", "To"},
			{"DRIVE_NUM", "Drive No.:"},
			{"SOURCE", "Source"},
			{"TYPE", "Type"},
			{"SELECT_STATIONS", "Select stations..."},
			{"PLC", "PLC"},
			{"DUMMY", "Dummy"},
			{"COMPOUND", "Compound"},
			{"SYSTEM", "System"},
			{"ANALOG", "Analog"},
			{"DIGITAL", "Digital"},
			{"STRING", "String"},
			{"LOCK_TAG", "Locked Tags"},
			{"MIN_VPI", "Minimum VPI number"},
			{"MAX_VPI", "Maximum VPI number"},
			{"NETWORK", "Network"},
			{"ALL_STATIONS", "List All Stations"},
			{"SELECTED_STATIONS", "Selected Stations"},
			{"RECEIVED", "Received "},
			{"CONNECT", "Connecting..."},
			{"FAILED", "failed."},
			{"SUCCEEDED", "succeeded."},
			{"LOAD_RECIPE", "Load recipe"},
			{"SAVE_RECIPE", "Save recipe"},
			{"TITLE_SET_TAG_PREFIX", "Set Tag prefix"},
			{"ENTER_TAG_PREFIX", "Enter tag prefix:"},
			{"CONTEXT", "Context"},
			{"PARSE_XML", "Parsing the XML file"},
			{"MSG_OUTOFRANGE", "out of range"},
			{"MSG_WRONGDATE", "Illegal date!"},
			{"MSG_ILLEGALNUMBER", "Illegal number"},
			{"MSG_EMPTYENTRY", "Empty entry"},
			{"MSG_NOTCONNECTED", "Server was disconnected"},
			{"MSG_PICTURENOTFOUND", "Picture not found"},
			{"MSG_OPERATIONFAILED", "Operation failed"},
			{"MSG_LOADPICFAILED", "Failed to load Picture"},
			{"MSG_COMMOK", "Communication Okay"},
			{"MSG_COMMERROR", "Communication Error"},
			{"MSG_CLIENTREJECTED", "Server's client limit reached"},
			{"MSG_ILLEGALDEFAULTUSER", "Illegal default user was detected, set Logout state"},
			{"MSG_STUDIODEFAULTS", "Fail to load Internet Studio setting file, use Default settings"},
			{"MSG_USERNOTAUTHORIZED", "User is not authorized for this action"},
			{"MSG_ALPOPUPDEFAULTS", "Fail to load Alarm Popup setting file, use Default settings"},
			{"MSG_SECURITYEXCEPTION", "Security check was failed"},
			{"MSG_ENTERFILTERNAME", "Filter's name should be specified"},
			{"MSG_FILTERNAMEEXIST", "This filter name already exists, please choose another name"},
			{"DELETE_FILTER", "Are you sure you want to delete the selected filter?"},
			{"NO_FILTER", "You must select at least one filter"},
			{"NO_EXPORT", "Current security settings do not permit to save file. \n" +
					      "Click the OK button to see the instructions that will allow you to perform this task." },
			{"NO_PRINTING", "Current security settings do not permit printing"},
			{"MSG_OLDJAVAVERSION1", "The currently used applet version does not match the server version."},
			{"MSG_OLDJAVAVERSION2", "Please delete files in the cache of your browser"},
			{"MSG_OLDJAVAVERSION3", "or update your local classes if you use the CLASSPATH environment variable"},
			{"MSG_OLDJAVAVERSION4", "and restart the applet."},
			{"NO_FILES_TO_OPEN", "There are no files to open."},
			{"MSG_COMMUNICATION_ERROR WITH_SCADA", "Communication error with SCADA station"},
			{"TYPE_WARNING", "Warning"},
			{"TYPE_ERRROR", "Error"},
			{"TYPE_INFO", "Information"},
			{"TYPE_SECURITY", "Security"}
	};
}
