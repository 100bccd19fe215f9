/*
 * Provides Japanese values for the same keys as the base bundle. ResourceBundle.getBundle chooses
 * it for Japanese locales through the _ja suffix.
 */
package mivinix.inetstudio;

import java.util.ListResourceBundle;

/**
 * A japanese version of the resources.
 */
public class InetStudioRcs_ja extends ListResourceBundle 
{
	public Object[][] getContents() {
		// Several values carry their own separators, such as the trailing " - " in POPUP and the
		// spaces and colon around UNACKED. Callers append text directly after them, so dropping
		// the separators would run the joined text together.
		return contents;
	}

    	// Static data
    	// 1. Strings
    	// 2. Images
	static final Object[][] contents = 
	{	      

		{"InetToolBar", new String[] {"Login", "Logout"}}, 
		{"LoginLabel", "ログイン名"}, 
		{"LoginAction", "ログイン名"}, 
		{"LoginTip", "ﾛｸﾞｲﾝ ﾕｰｻﾞ"}, 
		{"LoginImage", "Login.gif"},
		
		{"LogoutLabel", "ﾛｸﾞｱｳﾄ"}, 
		{"LogoutAction", "ﾛｸﾞｱｳﾄ"}, 
		{"LogoutTip", "ﾛｸﾞｱｳﾄﾕｰｻﾞ"}, 
		{"LogoutImage", "Logout.gif"},
		
		{"USER_NAME", "ﾕｰｻﾞ名"},
		{"TITLE_LOGINUSER", "ﾛｸﾞｲﾝ ﾕｰｻﾞ"},
		{"NO_USER", "ﾕｰｻﾞなし"},

		{"POPUP", "ﾎﾟｯﾌﾟｱｯﾌﾟ - "},
		{"UNACKED", " - 未確認 : "},

		{"ALARMS", "ｱﾗｰﾑ:"},
		{"CLEAR", "ｸﾘｱ"},
		{"CLEARALL", "すべてをｸﾘｱ"},
		{"RELAX", "ﾘﾗｯｸｽ"},
		{"QUIET", "音消し"},
		{"TIME", "時刻:"},
		{"DATE", "日付:"},
		{"NAME", "名前:"},
		{"PASSWORD", "ﾊﾟｽﾜｰﾄﾞ:"},
		
		{"MSG_CANNOT_GET_SERVLOCALE", "ｻｰﾊﾞからﾛｹｰﾙﾃﾞｰﾀを取得できません。\nｸﾗｲｱﾝﾄはﾃﾞﾌｫﾙﾄ ﾛｹｰﾙﾌﾟﾛﾊﾟﾃｨを使います。"},
		
		{"MSG_ILLEGAL_LOGIN", "ﾛｸﾞｲﾝは無効です"}
	};

}
