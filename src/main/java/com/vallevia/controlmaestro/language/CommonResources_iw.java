/*
 * Supplies the Hebrew-locale strings for the shared user interface: buttons, login and smart card
 * messages, menus, module titles, weekday abbreviations, wizard navigation and error texts. The
 * suffix "iw" is the language code Java's Locale uses for Hebrew, so ResourceBundle.getBundle
 * picks this class for that locale under the same base name without the suffix. Every entry pairs
 * an upper-case key with its display text. Some texts hold underscore-delimited tokens such as
 * _VALUE_, _MIN_, _MAX_ and _COUNT_, which appear literally here and must stay unchanged in any
 * edit.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * <p>
 * Title: CommonResources_iw
 * </p>
 * <p>
 * Description: This is the common resources bundle class
 * </p>
 * 
 */
public class CommonResources_iw extends ListResourceBundle {
   /**
    * Return the contents
    * 
    * @return Object[][]
    */
   public Object[][] getContents() {
      // ListResourceBundle calls this on the first lookup and copies the pairs into its own map,
      // so a null key or value there throws NullPointerException, and if a key is listed twice the
      // later pair wins. A key not listed here, such as one added only to the base bundle,
      // resolves through the parent bundle chain instead of failing. The static array itself is
      // returned, not a copy. The "\n" in POPUP_DISCONNECT_MSG splits that message across two
      // lines wherever the text is rendered with line breaks.
      return contents;
   }

   /**
    * The contents of the bundle
    */
   static final Object[][] contents = {
		   {"OK","אישור"},
		   {"YES","כן"},
		   {"NO","לא"},
		   { "DETAILS", "Details" },
		   {"CANCEL","ביטול"},
		   { "ADVANCED", "Advanced" },
		   {"QUIT","Quit"},
		   {"LOADING","העלאה בתהליך..."},
		   {"INIT_PLATFORM","Initialization of the application."},
		   {"STOP_PLATFORM","Stop the application."},
		   {"ERROR_CONFIG_FILE","Could not load the configuration file: "},
		   {"LOGIN_IN_PROGRESS","Login in progress..."},
		   {"LOGIN_AUTO_IN_PROGRESS","Automatic login in progress..."},
		   {"LOGGED_IN","Login successful"},
		   {"LOGIN","Login"},
		   {"LOGOUT","Logout"},
		   {"SMART_CARD","Smart card"},
		   {"SMART_CARD_LOGIN_IN_PROGRESS","Smart card login in progress..."},
		   {"SMART_CARD_LOGIN_OK","Smart card login successful"},
		   {"SMARTCARD_ILLEGAL_ATTEMPT","Illegal smart card login attempt"},
		   {"SMARTCARD_WRONG_USER","The smart card user is unknown"},
		   {"SMARTCARD_NO_LDAP","Smart card authentication is not allowed"},
		   {"POPUP_DISCONNECT_MSG","The communication is broken.\nYou will be automaticaly disconnected in _COUNT_ second(s)."},
		   {"POPUP_DISCONNECT_NOW","Disconnect now"},
		   {"CONSOLE","Show console..."},
		   {"LOGIN_WINDOW_TITLE","Login"},
		   {"WELCOME","Welcome to _MIVINIX_"},
		   {"FORM_USERNAME","שם"},
		   {"FORM_USER_NAME","שם משתמש"},
		   {"FORM_PASSWORD","סיסמה"},
		   {"FORM_OLD_PASSWORD","Old password"},
		   {"FORM_NEW_PASSWORD","New password"},
		   {"FORM_CONFIRM_PASSWORD","Confirm password"},
		   {"CHANGE_PASSWORD","שנה ססמא"},
		   {"IMAGE","תמונת תצוגה"},
		   {"EVENT_SUMMARY","סיכום אירוע"},
		   {"CHART","גרף"},
		   {"IMAGES","תמונות תצוגה"},
		   { "EVENT_SUMMARIES", "Event summaries" },
		   {"CHARTS","גרפים"},
		   {"HOME","Home"},
		   {"PREVIOUS","Previous"},
		   {"NEXT","Next"},
		   {"OUT_OF_RANGE","_VALUE_ is out of range (min:_MIN_, max:_MAX_)"},
		   {"LOCAL_STATION","תחנה מקומית"},
		   {"OBJECT_STATION","Station :"},
		   {"OBJECT_PROPERTY_SELECTOR","Object property selector"},
		   {"OBJECT_TYPES","Object types"},
		   {"OBJECT_LIST","\u05e8\u05e9\u05d9\u05de\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9\u05dd"},
		   { "CLEAR_FILTER", "Clear filter" },
		   {"OBJECT_PROPERTIES","\u05de\u05d0\u05e4\u05d9\u05d9\u05e0\u05d9 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8"},
		   {"OBJECT_FULL_PROPERTY_NAME","Full property name"},
		   {"NAME","שם"},
		   {"TYPE","סוג"},
		   {"VALUE","ערך"},
		   {"ID","זיהוי"},
		   {"FOLDER_DIALOG_TITLE","Select a folder"},
		   {"FOLDER_DIALOG_SELECT","Please select a folder:"},
		   {"FOLDER_DIALOG_ADD","...הוסף"},
		   {"FOLDER_DIALOG_ALREADY_EXIST","This directory already exists."},
		   {"FOLDER_DIALOG_FOLDER_NAME","New folder name:"},
		   {"MODULE_ERROR","שגיאה"},
		   {"MODULE_MENU","תפריט"},
		   {"MODULE_AUDIT_TRAIL","נתיב ביקורת"},
		   {"MODULE_CHART","גרף"},
		   {"MODULE_EVENT_SUMMARY","סיכום אירוע"},
		   {"MODULE_HISTORY","היסטוריה"},
		   {"MODULE_IMAGE","תמונת תצוגה"},
		   {"MODULE_TIMETABLE_ALERT","Users Timetable"},
		   {"MODULE_TIMETABLE_SHIFT","ניהול משמרות"},
		   {"MODULE_ALARMS","Alarm Level Management"},
		   {"MODULE_REPORT_GENERATOR","Report Generator"},
		   {"MODULE_HISTORY_VIEWER","מציג היסטוריה"},
		   {"WINDOW_MENU","חלון"},
		   {"CONFIRM_LOGOUT","Are you sure you want to log-out?"},
		   {"START_TIME","שעת התחלה"},
		   {"END_TIME","זמן סיום"},
		   {"PAGE","Page"},
		   {"SUNDAY","Sun"},
		   {"MONDAY","Mon"},
		   {"TUESDAY","Tue"},
		   {"WEDNESDAY","Wed"},
		   {"THURSDAY","Thu"},
		   {"FRIDAY","Fri"},
		   {"SATURDAY","Sat"},
		   {"PREVIOUS_YEAR","Previous Year"},
		   {"NEXT_YEAR","Next Year"},
		   {"PREVIOUS_MONTH","Previous Month"},
		   {"NEXT_MONTH","Next Month"},
		   {"MENU_FILE","קובץ"},
		   {"NEW","New"},
		   {"OPEN","Open"},
		   {"SAVE","שמור "},
		   {"SAVE_AS","Save as..."},
		   {"PRINT","הדפס "},
		   {"EXIT","יציאה"},
		   {"MENU_OPTIONS","אפשרויות"},
		   {"WAIT_PRINT_PROGRESS","Printing view in progress..."},
		   {"BACK","< Back"},
		   {"WIZARD_NEXT","Next >"},
		   {"FINISH","Finish"},
		   {"LOADING_DATA","נתוני העלאה"},
		   {"ERROR","שגיאה"},
		   {"INTERNAL_ERROR","Internal Error !"},
		   {"ERROR_INITIALIZATION","Could not start the application"},
		   {"SERVER_ERROR_NETWORK","Could not reach the server."},
		   {"WRONG_USER_PASS","Wrong username and/or password"},
		   {"USER_LOCKED","Account is locked due to illegal login attempts"},
		   {"NO_WEB_ACCESS","You do not have web permission."},
		   {"NO_MORE_LICENSE_AVAILABLE","There is no more license available."},
		   {"ERROR_MODULE","The wanted module does not exist."},
		   {"NO_RSA_AVAILABLE","The server cannot handle the encryption"},
		   {"NO_DEFAULT_USER","There is no default user"},
		   {"ERROR_START_MODULE","Cannot start the module."},
		   {"NOT_LOGGED_IN","You have to log in to print."},
		   {"ERROR_PRINT_HTML","Could not print the html page."},
		   {"DURATION","Duration"},
   };
}
