/*
 * Supplies the Chinese texts for chart dialogs and menus as a ListResourceBundle. A static table
 * of key/value pairs is exposed through getContents, and ResourceBundle uses it to answer
 * getString calls. When getBundle resolves this class for a Chinese locale, getString("YES")
 * returns "是". A missing key falls through to any parent bundle that getBundle set, and ends in a
 * MissingResourceException if none has it.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * ChartResources_zh contains all constants and strings used in chart dialogs.
 * zh = Chinese Mandarin<br>
 */
public class ChartResources_zh extends ListResourceBundle {
	/**
	 * ListResourceBundle invokes this lazily, on the first lookup, and builds its own hash map
	 * from the pairs. Changes to the table made after that point do not reach lookups on the same
	 * instance.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {String key, value}. Neither element may be null. For a repeated key, the last
	 * row is the one that takes effect. The _TAG_ token in ERROR_NOT_NUMERICAL_TAG is written the
	 * same way as in the other bundles.
	 */
	static final Object[][] contents = {
		{"CHART_FILENAME", "Chart File Name"},
		{"CHART_HISTORY", "History"},
		{"CHART_ONLINE", "在线"},
		{"CHART_LINE", "线"},
		{"ADD_PROPERTY_TITLE", "Chart variable definition"},
		{"PROPERTY","Property"},
		{"Y_LABEL", "标识"}, 
		{"LABEL_PROPERTY_NAME", "Use the property name"}, 
		{"LABEL_OBJECT_DESC", "Use the object description"}, 
		{"LABEL_TEXT", "Use this text:"}, 
		{"NO_Y_AXIS_LABEL", "Use no text on Y axis"}, 
		{"UNIT", "Unit"},
		{"LINE_TYPE", "线型"},
		{"LINE_WIDTH", "线宽"},
		{"CHART_LINE_WITHMARKER", "带标记线条"},
		{"CHART_MARKER", "仅标记"},
		{"CHART_BAR", "条"},
		{"COLOR", "颜色"},
		{"LOW", "低限"},
		{"HIGH", "高限"},
    {"ADVANCED_OPTIONS", "Advanced Options"},
    {"ACTIVATE", "激活"},
    {"PATTERN", "组合形式"},
    {"LOGAXIS", "對數軸"},
    {"SHOW_MINMAX_MARKERS", "顯示下限/上限標記"},
    {"SHOW_AVERAGE_MARKER", "Show average marker"},
    {"AXIS_POSITION", "位置"},
    {"AXIS_HIDDEN", "隱藏"},
    {"AXIS_LEFT", "Left"},
    {"AXIS_RIGHT", "Right"},
    {"BIT_NUMBER", "Bit number"},
    {"DEFAULT_LIMITS", "使用預設的限制值"},
    {"START_TIME_DEFAULT", "默认值启动时间"},
    {"START_TIME_ABSOLUTE", "Absolute start time"},
    {"DAY", "Day"},
    {"TIME", "时间"},
    {"START_TIME_RELATIVE", "Relative start time"},
    {"DAY_BACK", "天数前移"},
    {"TIME_BACK", "时间前移"},
    {"START_TIME_RELATIVE_DATE", "Relative date start time"},
    {"BIT_FILTER", "Bit filter"},
    {"START_TIME", "Start  time"},
    {"COLOR_CHOOSER_TITLE", "Please choose a color"},
    {"AGGREGATED_VIEW", "Aggregated view"},
    {"DEFAULT", "缺省"},
    {"YES", "是"},
    {"NO", "不"},
    {"MENU_FILE", "File"},
    {"MENU_FILE_SAVE", "保存"},
    {"MENU_FILE_SAVE_AS", "Save as..."},
    {"MENU_SETUP", "安装"},
    {"MENU_SETUP_GRAPH", "Graph"},
    {"MENU_SETUP_TIME", "时间"},
    {"MENU_SETUP_GRID", "栅格"},
    {"MENU_OPTIONS", "选项"},
    {"MENU_OPTIONS_AXES", "Switch axes"},
    {"MENU_OPTIONS_GRID", "显示"},
    {"MENU_OPTIONS_PRINT", "打印"},
    {"MENU_OPTIONS_EXPORT", "匯出"},
    {"MENU_YAXIS", "Y 轴"},
    {"MENU_REALTIME", "Real-time"},
    {"ZOOM_RESET", "重设"},
    {"ZOOM_IN", "Zoom in"},
    {"ZOOM_OUT", "Zoom out"},
    {"SHOW_LOW_LIMIT_MARKER", "顯示下限標記"},
    {"SHOW_HIGH_LIMIT_MARKER", "顯示上限標記"},
    {"LOW_LIMIT_VALUE", "下限值"},
    {"HIGH_LIMIT_VALUE", "上限值"},
    {"APPEARANCE", "外觀"},
    {"LIMITS", "上下限"},
    {"Y_AXIS", "Y 轴"},
    {"ERROR_CONFIG_FILE", "Could not load the configuration file"},    
    {"ERROR_NOT_NUMERICAL_TAG", "The tag _TAG_ is not a numeric tag."},
	};
};
