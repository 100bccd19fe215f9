/*
 * Holds the Russian counterpart of the visualizer's text table as a ListResourceBundle.
 * ResourceBundle.getBundle resolves the class name by appending the _ru locale suffix to the base
 * name mivinix.visualizer.VisRsc. The keys mirror those in the other locale bundles, because the
 * interface reads text by key and never by position. A value is resolved here first, and only a
 * key absent from this table is looked up further up the parent chain.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * Russian resource file
 */
 public class VisRsc_ru extends ListResourceBundle
{
   /**
    * The standard ListResourceBundle machinery calls this on first access to fill its lookup
    * table. The static array is handed back directly, so all instances share one table and read
    * the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }
 
   /**
    * Rows are key and value pairs, and ListResourceBundle rejects a null in either slot with a
    * NullPointerException when it loads them. If a key appears twice, the last row wins, because
    * each row is put into a map in order. The %d entries are format patterns, so the caller must
    * supply an integer; for example, a limit of 1000 makes "более %d тегов" read "более 1000
    * тегов".
    */
   static final Object[][] contents = {
      { "NUM_OF_ALARMS", "Число тревог:" },
      { "ALARM_FAMILY", "Семейство тревог:" },
      { "WARNING", "Предупреждение" },
      { "EXECUTE", "Выполнить" },
      { "SELECT_OPER", "Выбор операции" },
      { "ACTIVATE", "Activate \"" },
      { "NAME", "Имя:" },
      { "DESCRIPTION", "Описание:" },
      { "CHANGE_VAL", "Изменить значение" },
      { "NO_DESC", "Нет описания" },
      { "OBJ_STAT", "Статус объекта:" },
      { "ZONE_NAME",  "Имя зоны" },
      { "IMAGE_NAME",  "Имя картинки" },
      { "CONTROL_TAG_NAME", "Тег управления" },
      { "GOOD", "ХОРОШИЙ" },
      { "BAD", "Неверный" },
      { "NONE", "Нет" },
      { "NO_TAGS", "Эта картинка не содержит тегов" },
      { "NO_TAGS_FILTERS", "Эти фильтры не содержат тегов" },
      { "LOCK", "Блокировка" },
      { "LOCK_TAGS", "Заблокированные теги" },
      { "SELECT_TAG", "Модифицируйте состояние блокировки тегов или срок действия. Дважды щелкните пункт списка, чтобы определить длительность блокировки тега." },
      { "TAG_NAME", "Tag" },
      { "TAG_DESC", "Описание" },
      { "LAST_VAL", "Последнее значение" },
      { "LOCKED_VAL", "Блокированное значение" },
      { "DURATION", "Срок действия" },
      { "TAG_ADDRESS", "Адрес тега" },
      { "DRIVE_NO", "Номер дисковода" },
      { "UNLOCK", "Разблокировка" },
      { "LOCK_ALL", "Заблокировать все" },
      { "UNLOCK_ALL", "Все разблокировать" },
      { "LOCK_PROPER", "Установки блокировки..." },
      { "FROM_IMAGE", "Из картинки" },
      { "FROM_FILTERS", "Из фильтров" },
      { "SELECT_FILTER", "Выберите фильтры" },
      { "SET_LOCKTAG", "Определения блокировки тегов на : " },
      { "TAG_TYPE", "Тип тега - " },
      { "VAL_DEF", "Определение значения:" },
      { "TIME_DEF", "Определение времени:" },
      { "CURRENT_VAL", "Текущее значение:" },
      { "VAL", "Значение:" },
      { "VAL_MODIFY", "Модификация значения:" },
      { "READ", "Чтение" },
      { "FORCE_READ", "Принудительное считывание" },
      { "WRITE", "Запись" },
      { "FORCE_WRITE", "Принудительная запись" },
      { "LOCKED_VALUE_SET", "Значение тега заблокировано" },
      { "SET_DURATION", "Значение тега будет заблокировано до:" },
      { "NEVER_EXPIRED", "Срок действия не ограничен" },
      { "SET_ALARM_STATUS", "Установить статус тревоги" },
      { "PARSE_XML", "Разбор  XML-файла" },
      { "LOAD_RECIPE_FILE", "Загр.  файл рецепта" },
      { "SAVE_RECIPE_FILE", "Сохр. файл рецепта" },
      { "NEW_RECIPE_FILE", "Новый файл рецепта" },
      { "MSG_LOCK_FAIL","Ошибка блокировки" },
      { "MSG_OVER_1000TAGS","Для выбранного фильтра можно использовать более %d тегов." },
      { "MSG_ONLY_1000TAGS","Вы можете видеть только %d первых тегов в списке." },
      { "MSG_CHANGE_FILTER","Или Вы можете изменить параметры фильтра, чтобы генерировалось только %d тегов." },
      { "WANTTOACK", "Вы хотите подтвердить следующие тревоги ?" },
      { "MSG_CANNOTPRINT", "Не могу распечатать картинку. Обновите и попытайтесь снова" },
      { "MSG_USERUNAUTHORIZED", "Current user is not authorized to access the Scheduler object" },
      { "RCP_EXIST", "Файл уже существут. Продолжить?" },
      { "MSG_CANNOT_CHANGE_TAG_VALUE", "Не могу изменить значение точки." },
      { "MSG_USERNOTAUTHORIZED", "Пользователь не авторизован изменять значения тега" }
   };
}
