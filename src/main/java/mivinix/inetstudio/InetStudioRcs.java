/*
 * Supplies the English user-interface strings for the inetstudio package as a ListResourceBundle.
 * ResourceBundle lookups resolve here when no closer locale match exists, or when a locale bundle
 * lacks a key.
 */
package mivinix.inetstudio;

import java.util.ListResourceBundle;

/**
 * English version of the localized resources.
 */
public class InetStudioRcs extends ListResourceBundle 
{
	/**
	 * ResourceBundle calls this when the bundle first needs its keys. Each key must be a non-null
	 * String with a non-null value, or ListResourceBundle throws a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

    	// Static data
    	// 1. Strings
    	// 2. Images
	static final Object[][] contents = 
	{	      

		{"InetToolBar", new String[] {"Login", "Logout"}}, 
		{"LoginLabel", "Login"}, 
		{"LoginAction", "Login"}, 
		{"LoginTip", "Login user"}, 
		{"LoginImage", "Login.gif"},
		
		{"LogoutLabel", "Logout"}, 
		{"LogoutAction", "Logout"}, 
		{"LogoutTip", "Logout user"}, 
		{"LogoutImage", "Logout.gif"},
		
		{"USER_NAME", "User name"},
		{"TITLE_LOGINUSER", "Login user"},
		{"NO_USER", "No user"},

		{"POPUP", "Popup - "},
		{"UNACKED", " - Unacked : "},

		{"ALARMS", "Alarms:"},
		{"CLEAR", "Clear"},
		{"CLEARALL", "Clear all"},
		{"RELAX", "Relax"},
		{"QUIET", "Quiet"},
		{"TIME", "Time:"},
		{"DATE", "Date:"},
		{"NAME", "Name:"},
		{"PASSWORD", "Password:"},
		
		{"MSG_CANNOT_GET_SERVLOCALE", "Cannot get server locale data.\nClients will use default Locale properties"},
		
		{"MSG_ILLEGAL_LOGIN", "Illegal login attempt"}
	};

	
}
