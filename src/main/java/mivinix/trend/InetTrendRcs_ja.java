/*
 * Supplies the trend module's Japanese-locale text and image names as a ListResourceBundle, which
 * ResourceBundle picks for Japanese locales by the "_ja" suffix of the class name. getContents
 * hands over the static contents table, and lookups then go by key. Values are either plain
 * Strings or String arrays. Menu-bar keys such as "TrendMenuBarIE" map to arrays of menu names.
 * Each menu name, such as "Setup", maps in turn to an array of item names, such as "Tag", "Time"
 * and "SetGrid". For most item names there are matching entries keyed by the name plus "Label",
 * "Action", "Tip" or "Image", for example "TagLabel" or "TagImage".
 */
package mivinix.trend;

import java.util.ListResourceBundle;

/**
 * resources for the Trend module.
 */
public class InetTrendRcs_ja extends ListResourceBundle
{
	/**
	 * listResourceBundle function - the return is the object array.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call, not a copy. ListResourceBundle reads it on
		// first lookup and fills a key map from it. In that map, a later entry with a duplicate
		// key replaces an earlier one, and a null key or value throws NullPointerException.
		// Array-valued keys such as "Setup" must be read with getStringArray, because getString
		// casts the value to String and throws ClassCastException on an array. Keys missing from
		// this table are sought in the parent bundle, if one exists. If none is found,
		// MissingResourceException is thrown.
		return contents;
	}
	
	/**
	 * Resource data.
	 */
	static final Object[][] contents =
	{
		{"TrendMenuBarIE", new String[]
                                                  { "Setup", "OptionsIe" }
		},
		{"TrendMenuBarNetscape", new String[]
                                                        { "Setup", "OptionsNtsc" }        				
		},
		{
      "SetupLabel", "設定"
		},
		{
      "SetupAction", "設定"
		},
		{
      "SetupTip", "ﾄﾚﾝﾄﾞ設定"
		},
		{
			"SetupImage", "TrendSetup.gif"
		},
		{
      "ModeLabel", "ﾓｰﾄﾞ"
		},
		{
      "ModeAction", "ﾓｰﾄﾞ"
		},
		{
      "ModeTip", "時間ﾓｰﾄﾞ設定"
		},
		{
			"ModeImage", "Mode.gif"
		},
		{
      "OptionsIeLabel", "ｵﾌﾟｼｮﾝ"
		},
		{
      "OptionsIeAction", "ｵﾌﾟｼｮﾝ"
		},
		{
      "OptionsIeTip", "ﾄﾚﾝﾄﾞ表示ｵﾌﾟｼｮﾝ"
		},
		{
			"OptionsIeImage", "TrendOptions.gif"
		},
		{
      "OptionsNtscLabel", "ｵﾌﾟｼｮﾝ"
		},
		{
      "OptionsNtscAction", "ｵﾌﾟｼｮﾝ"
		},
		{
      "OptionsNtscTip", "ﾄﾚﾝﾄﾞ表示ｵﾌﾟｼｮﾝ"
		},
		{
			"OptionsNtscImage", "TrendOptions.gif"
		},
		{
      "ToolsLabel", "ﾂｰﾙ"
		},
		{
      "ToolsAction", "ﾂｰﾙ"
		},
		{
      "ToolsTip", "ﾄﾚﾝﾄﾞ ﾂｰﾙ"
		},
		{
			"ToolsImage", "Tools.gif"
		},
		{
      "HelpLabel", "ﾍﾙﾌﾟ"
		},
		{
      "HelpAction", "ﾍﾙﾌﾟ"
		},
		{
      "HelpTip", "ﾄﾚﾝﾄﾞ ｵﾝﾗｲﾝ ﾍﾙﾌﾟ"
		},
		{
			"HelpImage", "TrendHelp.gif"
		},
		{
			"Setup", new String[] { "Tag", "Time", "SetGrid" }
		},
		{
      "TagLabel", "ﾀｸﾞ設定"
		},
		{
      "TagAction", "ﾀｸﾞ"
		},
		{
      "TagTip", "ﾄﾚﾝﾄﾞ ﾀｸﾞ設定"
		},
		{
			"TagImage", "tag.gif"
		},
		{
      "SetGridLabel", "ｸﾞﾘｯﾄﾞ設定"
		},
		{
			"SetGridAction", "SetGrid"
		},
		{
      "SetGridTip", "ｸﾞﾘｯﾄﾞ ﾌﾟﾛﾊﾟﾃｨ設定"
		},
		{
			"SetGridImage", "grid.gif"
		},
		{
      "TimeLabel", "時間設定"
		},
		{
      "TimeAction", "時間"
		},
		{
      "TimeTip", "ﾄﾚﾝﾄﾞ時間ﾌﾟﾛﾊﾟﾃｨ設定"
		},
		{
			"TimeImage", "History.gif"
		},
		{
			"OptionsIe", new String[] { "Orientation", "!Grid", "Print", "Export" }
		},
		{
			"OptionsNtsc", new String[] { "Orientation", "!Grid", "Print", "Export" }
		},
		{
      "OrientationLabel", "軸方向"
		},
		{
      "OrientationAction", "向き"
		},
		{
      "OrientationTip", "方向選択"
		},
		{
			"OrientationImage", "Orientation.gif"
		},
		{
      "ZoomLabel", "ズーム"
		},
		{
      "ZoomAction", "ズーム"
		},
		{
      "ZoomTip", "ｽﾞｰﾑｲﾝ･ｱｳﾄ"
		},
		{
			"ZoomImage", "Zoom.gif"
		},
		{
      "PrintLabel", "印刷"
		},
		{
      "PrintAction", "印刷"
		},
		{
      "PrintTip", "ﾁｬｰﾄ印刷"
		},
		{
			"PrintImage", "Print.gif"
		},
		{
      "ExportLabel", "エクスポート"
		},
		{
      "ExportAction", "エクスポート"
		},
		{
      "ExportTip", " csv へのエクスポート"
		},
		{
      "!GridLabel", "ｸﾞﾘｯﾄﾞ表示"
		},
		{
      "!GridAction", "ｸﾞﾘｯﾄﾞ"
		},
		{
      "!GridTip", "ｸﾞﾘｯﾄﾞ切替え"
		},
		{
			"!GridImage", "Grid.gif"
		},
		{
			"Tools", new String[] { "!Compress" }
		},
		{
      "!CompressLabel", "自動圧縮"
		},
		{
			"!CompressAction", "Compress"
		},
		{
      "!CompressTip", "ﾀｸﾞﾃﾞｰﾀの自動圧縮"
		},
		{
			"!CompressImage", "Compress.gif"
		},
		{
			"Help", new String[] { "About" }
		},
		{
      "GetHelpLabel", "ﾍﾙﾌﾟの入手"
		},
		{
			"GetHelpAction", "GetHelp"
		},
		{
      "GetHelpTip", "ﾍﾙﾌﾟの入手"
		},
		{
			"GetHelpImage", "Help.gif"
		},
		{
      "AboutLabel", "ﾄﾚﾝﾄﾞについて"
		},
		{
			"AboutAction", "HelpAbout"
		},
		{
      "AboutTip", "ｲﾝﾀｰﾈｯﾄ ﾄﾚﾝﾄﾞについて"
		},
		{
			"AboutImage", "HelpAbout.gif"
		},
		{
      "TrendHelpAbout", "Mivinix for Windows and Internet" + "\n" +
								" Internet Trend Module" + "\n" +
								" Version 8.0"
		},
		{
      "TrendHelpAboutTitle", "ｲﾝﾀｰﾈｯﾄ ﾄﾚﾝﾄﾞについて"
		},
		{
      "TIME", "時間"
		},
		{
      "TIME_SET_DEF", "時間設定定義"
		},
		{
      "GRID_SETUP", "ｸﾞﾘｯﾄﾞ設定"
		},
		{
      "GRID_COLOR", "ｸﾞﾘｯﾄﾞ色:"
		},
		{
      "VAL_AXIS", "値軸:"
		},
		{
      "SNAP_TOTAG", "ﾀｸﾞに接着"
		},
		{
      "SPACE_VAL", "間隔値"
		},
		{
      "TIME_AXIS", "時間軸:"
		},
		{
      "EACH_ANNOTATION", "各注釈"
		},
		{
      "TAG_LIST", "ﾀｸﾞ ﾘｽﾄ:"
		},
		{
      "TAG_DEF", "タグ定義"
		},
		{
      "LINE", "ﾗｲﾝ"
		},
		{
      "LINE_WITHMARKER", "ﾏｰｶｰ付き線"
		},
		{
      "BAR", "棒"
		},
		{
      "FIRED", "ﾀﾞﾌﾞﾙｸﾘｯｸで起動"
		},
		{
      "TAG_NAME", "タグ名"
		},
		{
      "TAG_PREFIX", "ﾀｸﾞのプレフィックス..."
		},
		{
      "TAG_BIT", "ﾀｸﾞ ﾋﾞｯﾄ"
		},
		{
      "STATION_NAME", "ｽﾃｰｼｮﾝ名"
		},
		{
      "LABEL", "ﾗﾍﾞﾙ"
		},
		{
      "COLOR", "色"
		},
		{
      "LINE_TYPE", "線種"
		},
		{
      "LOW_LIMIT", "下限 "
		},
		{
      "HIGH_LIMIT", "上限 "
		},
		{
      "TAG_LIMIT", "ｽｹｰﾙしたﾀｸﾞ範囲:"
		},
		{
      "OVERRIDE_TAG_LIMIT", "ｵｰﾊﾞｰﾗｲﾄﾞ ﾃﾞｨﾌｫﾙﾄ ﾀｸﾞ範囲"
		},
		{
      "LOW", "Low"
		},
		{
      "HIGH", "High"
		},
		{
      "DISPLAY_BITNUM", "ﾋﾞｯﾄ番号表示"
		},
		{
      "START", "開始"
		},
		{
      "START_ON", "開始"
		},
		{
      "START_AT", "開始"
		},
		{
      "START_DATE", "開始日"
		},
		{
      "START_TIME", "開始時間"
		},
		{
      "DAYS_BACK", "日 前"
		},
		{
      "HOURS_BACK", "時間前"
		},
		{
      "HIS_PERIOD", "履歴期間"
		},
		{
      "WINDOW_TIME", "ｳｨﾝﾄﾞｳの時間範囲"
		},
		{
      "DAY", "日"
		},
		{
      "HOUR", "時間"
		},
		{
      "MINUTES", "分"
		},
		{
      "SECONDS", "秒"
		},
		{
      "TIME_PERIOD", "Time Period"
		},
		{
      "DATE", "日付"
		},
		{
      "TIME_BACK", "時間 前"
		},
		{
      "ABSOLUTE", "絶対"
		},
		{
      "RELATIVE", "相対"
		},
		{
      "RELATIVE_DATE", "相対日付"
		},
		{
      "DEFAULT_START_TIME", "デフォルトの開始時刻"
		},
		{
      "SAVE_TO_CSV_FILE", "にを除けばcsv ファイル"
		},
		{
      "TREND_TITLE", "ﾄﾚﾝﾄﾞのタイトル"
		},
		{
      "TREND_START_TIME", "ﾄﾚﾝﾄﾞの開始時刻"
		},
		{
      "TREND_END_TIME", "ﾄﾚﾝﾄﾞの終了時刻"
		},
		{
      "HISTORY_FOLDER", "History folder"
		},
		{
      "VLD_WINDOW_MSG2", "Window time period can not be bigger than 24 days!"
		},
		{
			"MSG_CANNOTEXPORT", "Warning choosing more than 20 days can reduce the system performance!"
		},
		{
      "MSG_CANNOTPRINT", "ﾄﾚﾝﾄﾞの印刷はできません。ﾘﾌﾚｯｼｭそしてﾘﾄﾗｲをして下さい。"
		},
		{
      "MSG_HILOWERR", "ﾀｸﾞHiLo ﾌﾟﾛﾊﾟﾃｨ ｴﾗｰ"
		},
		{
      "MSG_NOSTNTAGNAME", "ｽﾃｰｼｮﾝとﾀｸﾞを指定して下さい。"
		},
		{
      "MSG_NOTAGNAME", "ﾀｸﾞを指定して下さい。"
		},
		{
      "MSG_HIGHLESSTHENLOW", "ﾀｸﾞの下限を上限より小さくして下さい"
		},
		{
      "MSG_WRONG_BIT015", "ﾋﾞｯﾄ番号は0-15となります。"
		},
		{
      "MSG_WRONG_BIT031", "ﾋﾞｯﾄ番号は0-31となります。"
		},
		{
      "MSG_WRONG_TAG", "ﾀｸﾞの確認はできません。"
		},
		{
      "MSG_ILLEGALTIME", "ﾄﾚﾝﾄﾞ設定に時間値は無効です。\n"
		},
		{
      "MSG_CORRECT_TREND", "ﾄﾚﾝﾄﾞ ﾌﾟﾛﾌｧｲﾙを修正して下さい。"
		},
		{
      "MSG_ILLEGALBIT", "ﾄﾚﾝﾄﾞに無効なﾋﾞｯﾄ番号のﾀｸﾞが含まれています,"
		},
		{
      "MSG_BITBONVERT", "これらのﾋﾞｯﾄ値は自動的に-1に変換されます。"
		},
		{
      "MSG_OKFORINFO", "詳細情報については'Ok'ﾎﾞﾀﾝをｸﾘｯｸして下さい。"
		},
		{
      "MSG_TAG", "ﾀｸﾞ :"
		},
		{
      "MSG_BIT", "ﾋﾞｯﾄ : "
		},
		{
      "MSG_MISSINGTAGS", "ﾄﾚﾝﾄﾞに見つからないﾀｸﾞが含まれています。"
		},
		{
      "MSG_DUPLICATE", "ﾄﾚﾝﾄﾞ定義に重複しているﾀｸﾞが含まれています。"
		},
		{
      "MSG_REMOVEDUPLICATED", "これらのﾀｸﾞは外されます。"
		},
		{
      "MSG_DELTAG", "ﾀｸﾞ削除中 : "
		},
		{
      "MSG_TAGEXIST", ", ﾀｸﾞはすでにあります。"
		},
		{
			"MSG_TAGNOTEXIST", ", ﾀｸﾞはありません。"
		},
		{
      "MSG_TAGNOTFOUND", "ﾀｸﾞは見つかりません。"
		},
		{
      "MSG_VERCOMERR", "ﾀｸﾞがあるか通信ｴﾗｰが発生したかをﾁｪｯｸして下さい。"
		},
		{
      "VLD_HISTORY_MSG", "履歴期間は設定されていません。"
		},
		{
      "VLD_WINDOW_MSG", "ｳｨﾝﾄﾞｳの期間は0にすることはできません。"
		},
		{
      "VLD_WIN2TOTAL_MSG", "ｳｨﾝﾄﾞｳの期間は履歴期間より大きくすることはできません。"
		},
		{
      "TAG_EXIST_OVER", "ﾀｸﾞはすでにあります。ｵｰﾊﾞｰﾗｲﾄﾞしますか。"
		},
		{
      "TAG_EXIST_COMP", "ﾀｸﾞはすでにあります。圧縮しますか。"
		}
	};
}
