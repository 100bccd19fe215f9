/*
 * Supplies the Polish display text for the visualizer as a ListResourceBundle. By the standard
 * bundle naming rule, ResourceBundle.getBundle selects it for a Polish locale when asked for the
 * base name mivinix.visualizer.VisRsc. Callers fetch each label or message by its key string, so
 * every key here must match the key the user interface asks for. A key missing here falls back to
 * the parent bundle in the usual lookup chain.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * Polish resource file
 */
public class VisRsc_pl extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a value and builds its key-to-value map
    * from the rows. It returns the shared static array itself, so any change to those rows would
    * show up in every instance of this bundle.
    */
   public Object[][] getContents() {
      return contents;
   }
 
   /**
    * Each row holds the key first and the text second. A null key or value makes the first lookup
    * throw a NullPointerException. Three of the messages contain %d, so the caller must fill in an
    * integer before showing them; for example, String.format with 1000 turns "ponad %d bramek"
    * into "ponad 1000 bramek".
    */
   static final Object[][] contents = {
      { "NUM_OF_ALARMS", "Liczba alarmów:" },
      { "ALARM_FAMILY", "Rodzina alarmu:" },
      { "WARNING", "Ostrzeżenie" },
      { "EXECUTE", "Wykonaj" },
      { "SELECT_OPER", "Wybierz operację" },
      { "ACTIVATE", "Activate \"" },
      { "NAME", "Nazwa:" },
      { "DESCRIPTION", "Opis:" },
      { "CHANGE_VAL", "Zmień wartość" },
      { "NO_DESC", "Brak opisu" },
      { "OBJ_STAT", "Stan obiektu:" },
      { "ZONE_NAME",  "Nazwa strefy" },
      { "IMAGE_NAME",  "Nazwa obrazu" },
      { "CONTROL_TAG_NAME", "Bramka kontrolna" },
      { "GOOD", "DOBRY" },
      { "BAD", "Niepoprawny" },
      { "NONE", "BRAK" },
      { "NO_TAGS", "Ten obraz nie zawiera żadnych bramek" },
      { "NO_TAGS_FILTERS",  "Ten filtr nie zawiera żadnych bramek" },
      { "LOCK", "Zablokuj" },
      { "LOCK_TAGS", "Zablokuj bramkę" },
      { "SELECT_TAG",  "Modyfikacja stanu zablokowania lub czasu jego trwania. Kliknij dwukrotnie na elemencie z listy, aby zdefiniować czas trwania zablokowania." },
      { "TAG_NAME", "Bramka" },
      { "TAG_DESC", "Opis" },
      { "LAST_VAL", "Ostatnia wartość" },
      { "LOCKED_VAL", "Zablokowana wartość" },
      { "DURATION", "Data wygaśnięcia" },
      { "TAG_ADDRESS", "Adres bramki" },
      { "DRIVE_NO", "Nr VPI." },
      { "UNLOCK", "Odblokuj" },
      { "LOCK_ALL", "Zablokuj wszystkie" },
      { "UNLOCK_ALL", "Odblokuj wszystkie" },
      { "LOCK_PROPER", "Ustawienia blokady..." },
      { "FROM_IMAGE", "Z obrazu" },
      { "FROM_FILTERS", "Z filtrów" },
      { "SELECT_FILTER", "Wybierz filtry" },
      { "SET_LOCKTAG", "Definicje blokowania bramek na :" },
      { "TAG_TYPE", "Bramka jest typu " },
      { "VAL_DEF", "Definicja wartości:" },
      { "TIME_DEF", "Definicja czasu:" },
      { "CURRENT_VAL", "Bieżąca wartość:" },
      { "VAL", "Wartość:" },
      { "VAL_MODIFY", "Modyfikacja wartości:" },
      { "READ", "Odczyt" },
      { "FORCE_READ", "Wymuś odczyt" },
      { "WRITE", "Zapis" },
      { "FORCE_WRITE", "Wymuś zapis" },
      { "LOCKED_VALUE_SET", "Wartość bramki w stanie zablokowania" },
      { "SET_DURATION", "Wartość bramki będzie zablokowana aż do :" },
      { "NEVER_EXPIRED", "Nigdy nie wygasa" },
      { "SET_ALARM_STATUS", "Ustaw stan alarmu" },
      { "PARSE_XML", "Analiza składni pliku XML" },
      { "LOAD_RECIPE_FILE", "Załaduj plik receptury" },
      { "SAVE_RECIPE_FILE", "Zapisz plik receptury" },
      { "NEW_RECIPE_FILE", "Nowy plik receptury" },
      { "MSG_LOCK_FAIL","Blokowanie nie powiodło się" },
      { "MSG_OVER_1000TAGS","Dla wybranego filtru może zostać użyte ponad %d bramek." },
      { "MSG_ONLY_1000TAGS","Można zobaczyć tylko %d pierwszych bramek." },
      { "MSG_CHANGE_FILTER","Można zmienić ustawienia filtru tak, aby generowane było tylko %d bramek." },
      { "WANTTOACK", "Czy chcesz potwierdzić następne alarmy ?" },
      { "MSG_CANNOTPRINT", "Nie można wydrukować obrazu. Odśwież i ponów" },
      { "MSG_USERUNAUTHORIZED", "Bieżący użytkownik nie ma praw dostępu do obiektu Scheduler" },
        { "RCP_EXIST","Plik już istnieje, kontynuować?" },
        { "MSG_CANNOT_CHANGE_TAG_VALUE","Nie można zmienić wartości bramki." },
        { "MSG_USERNOTAUTHORIZED","Użytkownik nie posiada praw do zmiany wartości bramki" }
   };
}
