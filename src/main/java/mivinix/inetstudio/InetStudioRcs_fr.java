/*
 * Holds the French values for the same keys as the base English bundle. ResourceBundle.getBundle
 * selects it by the _fr suffix for French locales, and it consults the base bundle for any key not
 * defined here.
 */
package mivinix.inetstudio;

import java.util.ListResourceBundle;

/**
 * A french version of the resources.
 */
public class InetStudioRcs_fr extends ListResourceBundle 
{
	public Object[][] getContents() {
		// Returns the shared static table itself. "InetToolBar" maps to a String[] that is read
		// with getStringArray, and the *Image keys hold file names rather than loaded images.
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
		{"LoginTip", "Connexion utilisateur"}, 
		{"LoginImage", "Login.gif"},
		
		{"LogoutLabel", "Logout"}, 
		{"LogoutAction", "Logout"}, 
		{"LogoutTip", "Déconnexion utilisateur"}, 
		{"LogoutImage", "Logout.gif"},
		
		{"USER_NAME", "Nom d'utilisateur"},
		{"TITLE_LOGINUSER", "Connexion utilisateur"},
		{"NO_USER", "Pas d'utilisateur"},
		
		{"POPUP", "Pop-up - "},
		{"UNACKED", " - non aquittée : "},
		
		{"ALARMS", "Alarmes:"},
		{"CLEAR", "Effacer"},
		{"CLEARALL", "Totalité"},
		{"RELAX", "Tempo"},
		{"QUIET", "Silence"},
		{"TIME", "Heure :"},
		{"DATE", "Date:"},
		{"NAME", "Nom :"},
		{"PASSWORD", "Mot de passe :"},
		
		{"MSG_CANNOT_GET_SERVLOCALE", "Impossible d'obtenir les données locales du serveur.\nLes clients utiliseront les propriétés Locales par défaut"},
		
		{"MSG_ILLEGAL_LOGIN", "Tentative de connexion illégale"}
	};

}
