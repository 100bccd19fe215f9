/*
 * Provides Russian values for the same keys as the base bundle. ResourceBundle.getBundle picks it
 * for Russian locales through the _ru suffix, and lookups for keys not defined here fall back to
 * the base bundle.
 */
package mivinix.inetstudio;

import java.util.ListResourceBundle;

/**
 * An russian version of the resources.
 */
public class InetStudioRcs_ru extends ListResourceBundle 
{
	public Object[][] getContents() {
		// The InetToolBar array and the image file names are identical in every language bundle,
		// so only the displayed text differs between locales.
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
		{"LoginTip", "Пользователь входа"}, 
		{"LoginImage", "Login.gif"},
		
		{"LogoutLabel", "Выход"}, 
		{"LogoutAction", "Выход"}, 
		{"LogoutTip", "Пользователь Logout"}, 
		{"LogoutImage", "Logout.gif"},
		
		{"USER_NAME", "Имя пользователя"},
		{"TITLE_LOGINUSER", "Пользователь входа"},
		{"NO_USER", "Нет пользователей"},

		{"POPUP", "Всплывающее - "},
		{"UNACKED", " - Неподтверждена : "},

		{"ALARMS", "Тревоги:"},
		{"CLEAR", "Очистить"},
		{"CLEARALL", "Очистить все"},
		{"RELAX", "Отдых"},
		{"QUIET", "Заглушить"},
		{"TIME", "Время:"},
		{"DATE", "Дата:"},
		{"NAME", "Имя:"},
		{"PASSWORD", "Пароль:"},
		
		{"MSG_CANNOT_GET_SERVLOCALE", "Не могу получить локальные данные сервера.\nКлиенты  будут использовать локальные свойства по умолчанию"},
		
		{"MSG_ILLEGAL_LOGIN", "Неверная попытка login"}
	};

}
