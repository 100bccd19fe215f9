/*
 * Provides the Italian UI strings for the visualizer. ResourceBundle loads this class for it
 * locales, and the base VisRsc answers any key not listed here.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * Must stay named VisRsc_it, next to VisRsc, so the name-based lookup can find it.
 * ListResourceBundle then handles every key from the table below.
 */
public class VisRsc_it extends ListResourceBundle {

  /**
   * Returns the static array itself. The bundle reads it once into a lookup map on the first key
   * request, so changes to the array after that are not seen by the bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
      // LOCALIZE THIS
      {"NUM_OF_ALARMS", "Num di allarmi:"}
      , {"ALARM_FAMILY", "Famiglia allarme:"}
      , {"WARNING", "Attenzione"}
      , {"EXECUTE", "Esegui"}
      , {"SELECT_OPER", "Seleziona operazione"}
      , {"ACTIVATE", "Activate \""}
      , {"NAME", "Nome:"}
      , {"DESCRIPTION", "Descrizione:"}
      , {"CHANGE_VAL", "Cambia Valore"}
      , {"NO_DESC", "Nessuna descrizione"}
      , {"OBJ_STAT", "Stato dell'oggetto:"}
      , {"ZONE_NAME", "Nome della zona"}
      , {"IMAGE_NAME", "Nome dell'immagine"}
      , {"CONTROL_TAG_NAME", "Tag di controllo"}
      , {"GOOD", "BUONO"}
      , {"BAD", "difettoso"}
      , {"NONE", "NESSUNO"}
      , {"NO_TAGS", "Questa immagine non contiene alcun tag"}
      , {"NO_TAGS_FILTERS", "Questi filtri non contengono alcun tag"}
      , {"LOCK", "Blocca"}
      , {"LOCK_TAGS", "Blocca tag"}
      , {"SELECT_TAG", "Modifica lo stato di blocco di tag o la data di scadenza Fare doppio clic su una voce dell'elenco per definire la durata del blocco dei tag."}
      , {"TAG_NAME", "Tag"}
      , {"TAG_DESC", "Descrizione"}
      , {"LAST_VAL", "Ultimo valore"}
      , {"LOCKED_VAL", "Valore bloccato"}
      , {"DURATION", "Data di scadenza"}
      , {"TAG_ADDRESS", "Indirizzo tag"}
      , {"DRIVE_NO", "Driver N."}
      , {"UNLOCK", "Sblocca"}
      , {"LOCK_ALL", "Blocca Tutto"}
      , {"UNLOCK_ALL", "Sblocca Tutto"}
      , {"LOCK_PROPER", "Impostazioni blocco ..."}
      , {"FROM_IMAGE", "Da immagine"}
      , {"FROM_FILTERS", "Da filtri"}
      , {"SELECT_FILTER", "Seleziona filtri"}
      , {"SET_LOCKTAG", "Blocca le definizioni di tag su : "}
      , {"TAG_TYPE", "Il tipo di tag è "}
      , {"VAL_DEF", "Definizione del valore:"}
      , {"TIME_DEF", "Definizione dell'ora:"}
      , {"CURRENT_VAL", "Valore corrente:"}
      , {"VAL", "Valore:"}
      , {"VAL_MODIFY", "Modifica del valore:"}
      , {"READ", "Lettura"}
      , {"FORCE_READ", "Lettura forzata"}
      , {"WRITE", "Scrittura"}
      , {"FORCE_WRITE", "Scrittura forzata"}
      , {"LOCKED_VALUE_SET", "Valore tag in stato bloccato"}
      , {"SET_DURATION", "Il valore tag verrà bloccato fino a:"}
      , {"NEVER_EXPIRED", "Non scade mai"}
      , {"SET_ALARM_STATUS", "Imposta stato allarme"}
      , {"PARSE_XML", "Analisi del file XML"}
      , {"LOAD_RECIPE_FILE", "Carica file di ricetta"}
      , {"SAVE_RECIPE_FILE", "Salva file di ricetta"}
      , {"NEW_RECIPE_FILE", "Nuovo file di ricetta"}
      , {"MSG_LOCK_FAIL", "Blocco non riuscito"}
      , {"MSG_OVER_1000TAGS", "Per il filtro selezionato si possono selezionare oltre %d tag."}
      ,  {"MSG_ONLY_1000TAGS", "È possibile visualizzare solo i primi %d tag dell'elenco."}
      ,  {"MSG_CHANGE_FILTER", "Oppure è possibile cambiare i parametri del filtro, in modo che vengano creati solo %d tag."}
      , {"WANTTOACK","Riconoscere gli allarmi successivi?"}
      ,  {"MSG_CANNOTPRINT", "Impossibile stampare l'immagine. Aggiorna e riprova"}
      ,  {"MSG_USERUNAUTHORIZED", "L'utente corrente non è autorizzato ad accedere all'oggetto Programmatore"}
      ,  {"RCP_EXIST","File already exists, continue?"}
      , {"MSG_CANNOT_CHANGE_TAG_VALUE","Impossibile cambiare il valore di tag."}
      , {"MSG_USERNOTAUTHORIZED","Utente non autorizzato a modifica il valore Tag"}
  };
}
