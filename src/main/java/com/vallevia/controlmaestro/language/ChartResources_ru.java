/*
 * Supplies the Russian texts for chart dialogs and menus as a ListResourceBundle. A single static
 * table maps each text key to its display string, and getContents hands that table to the
 * ResourceBundle machinery. When ResourceBundle.getBundle resolves this class for a Russian
 * locale, getString("MENU_FILE_SAVE") returns "Сохранить". Keys not listed here are searched for
 * in the parent bundle that getBundle may attach. When no bundle in that chain has the key, a
 * MissingResourceException is thrown.
 */
package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * ChartResources_ru contains all constants and strings used in chart dialogs.
 * ru = Russian<br>
 */
public class ChartResources_ru extends ListResourceBundle {

    /**
     * Called by ListResourceBundle once, on the first lookup made through this instance. The pairs
     * are then copied into an internal hash map, so each later key lookup is a map access and does
     * not scan this array.
     */
    @Override
    public Object[][] getContents() {
        // The table itself is returned, so the lookup map is built from exactly the rows listed
        // below.
        return contents;
    }

    /**
     * Rows are {key, value} pairs. A key must be a String, and null keys or values make the first
     * lookup throw. When a key is repeated, the last row for it is the one returned. Values are
     * returned exactly as written, including those here in Latin script. In the value for
     * ERROR_NOT_NUMERICAL_TAG, the token _TAG_ is kept unchanged, as in the other language
     * bundles, so code that replaces that token finds it in each locale.
     */
    static final Object[][] contents = {
            {"CHART_FILENAME", "Имя файла диаграммы"},
            {"CHART_HISTORY", "Предыстория"},
            {"CHART_ONLINE", "Online"},
            {"CHART_LINE", "Строка"},
            {"ADD_PROPERTY_TITLE", "Задание переменной графика"},
            {"PROPERTY", "Свойство"},
            {"Y_LABEL", "Метка"},
            {"LABEL_PROPERTY_NAME", "Использовать имя свойства"},
            {"LABEL_OBJECT_DESC", "Использовать описание объекта"},
            {"LABEL_TEXT", "Использовать данный текст:"},
            {"NO_Y_AXIS_LABEL", "Use no text on Y axis"},
            {"UNIT", "Блок"},
            {"LINE_TYPE", "Тип линии"},
            {"LINE_WIDTH", "Ширина строки"},
            {"CHART_LINE_WITHMARKER", "Строка с маркерами"},
            {"CHART_MARKER", "Только маркеры"},
            {"CHART_BAR", "Прямоугольник"},
            {"COLOR", "Цвет"},
            {"LOW", "Нижняя граница"},
            {"HIGH", "Верхняя граници"},
            {"ADVANCED_OPTIONS", "Дополнительные опции"},
            {"ACTIVATE", "Активировать"},
            {"PATTERN", "Шаблон"},
            {"LOGAXIS", "Логарифмическая ось"},
            {"SHOW_MINMAX_MARKERS", "Показать минимальные/максимальные метки"},
            {"SHOW_AVERAGE_MARKER", "Show average marker"},
            {"AXIS_POSITION", "Позиция"},
            {"AXIS_HIDDEN", "Скрытый"},
            {"AXIS_LEFT", "Влево"},
            {"AXIS_RIGHT", "Вправо"},
            {"BIT_NUMBER", "Число бит"},
            {"DEFAULT_LIMITS", "Использовать пределы по умолчанию"},
            {"START_TIME_DEFAULT", "Время начала по умолчанию"},
            {"START_TIME_ABSOLUTE", "Абсолютное время запуска"},
            {"DAY", "День"},
            {"TIME", "Время"},
            {"START_TIME_RELATIVE", "Относительное время запуска"},
            {"DAY_BACK", "Дней назад"},
            {"TIME_BACK", "Время назад"},
            {"START_TIME_RELATIVE_DATE", "Относительная дата и время запуска"},
            {"BIT_FILTER", "Битовый фильтр"},
            {"START_TIME", "Время запуска"},
            {"COLOR_CHOOSER_TITLE", "Пожалуйста измените цвет"},
            {"AGGREGATED_VIEW", "Aggregated view"},
            {"DEFAULT", "По умолчанию"},
            {"YES", "Да"},
            {"NO", "Нет"},
            {"MENU_FILE", "Файл"},
            {"MENU_FILE_SAVE", "Сохранить"},
            {"MENU_FILE_SAVE_AS", "Сохранить как..."},
            {"MENU_SETUP", "Установить"},
            {"MENU_SETUP_GRAPH", "Диаграмма"},
            {"MENU_SETUP_TIME", "Время"},
            {"MENU_SETUP_GRID", "Сетка"},
            {"MENU_OPTIONS", "Опции"},
            {"MENU_OPTIONS_AXES", "Поменять оси"},
            {"MENU_OPTIONS_GRID", "Показать сетку"},
            {"MENU_OPTIONS_PRINT", "Печать"},
            {"MENU_OPTIONS_EXPORT", "Экспорт"},
            {"MENU_YAXIS", "Ось Y"},
            {"MENU_REALTIME", "Real-time"},
            {"ZOOM_RESET", "Сброс"},
            {"ZOOM_IN", "Zoom in"},
            {"ZOOM_OUT", "Zoom out"},
            {"SHOW_LOW_LIMIT_MARKER", "Показать метку нижнего предела"},
            {"SHOW_HIGH_LIMIT_MARKER", "Показать метку верхнего предела"},
            {"LOW_LIMIT_VALUE", "Значение нижнего предела"},
            {"HIGH_LIMIT_VALUE", "Значение верхнего предела"},
            {"APPEARANCE", "Вид"},
            {"LIMITS", "Диапазон значений"},
            {"Y_AXIS", "Ось Y"},
            {"ERROR_CONFIG_FILE", "Невозможно загрузить конфигурационный файл"},
            {"ERROR_NOT_NUMERICAL_TAG", "Точка _TAG_ не является числовой точкой."},

    };
}
