/*
 * Holds the Spanish UI strings for the visualizer. ResourceBundle picks this class for locales
 * whose language is es, and any key missing here is looked up in the base VisRsc table.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * The class name must stay VisRsc plus the _es suffix, because ResourceBundle finds locale
 * variants by appending the locale to the base name. If it is renamed, Spanish locales get the
 * base strings instead.
 */
public class VisRsc_es extends ListResourceBundle {

  /**
   * Returns the shared static table directly. ListResourceBundle reads it once, on the first
   * lookup, into a map keyed by the first column, so a key listed twice keeps its last value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys in the first column must match those in VisRsc exactly, since callers ask for them by
   * those names; a misspelt key here silently falls through to the base text. Values with %d must
   * keep exactly one such slot: formatting MSG_ONLY_1000TAGS with 500 gives "Sólo se ven las
   * primeras 500 etiquetas de la lista."
   */
  static final Object[][] contents = {
      // LOCALIZE THIS
      {"NUM_OF_ALARMS", "Núm. de alarmas:"}
      ,  {"ALARM_FAMILY", "Familia de alarmas:"}
      ,  {"WARNING", "Advertencia"}
      ,  {"EXECUTE", "Ejecutar"}
      ,  {"SELECT_OPER", "Seleccionar operación"}
      ,  {"ACTIVATE", "Activate \""}
      ,  {"NAME", "Nombre:"}
      ,  {"DESCRIPTION", "Descripción:"}
      ,  {"CHANGE_VAL", "Cambiar valor"}
      ,  {"NO_DESC", "No hay descripción"}
      ,  {"OBJ_STAT", "Estado del objeto:"}
      ,  {"ZONE_NAME", "Nombre de zona"}
      ,  {"IMAGE_NAME", "Nombre de imagen"}
      ,  {"CONTROL_TAG_NAME", "Etiqueta de control"}
      ,  {"GOOD", "GOOD"}
      ,  {"BAD", "Erróneo"}
      ,  {"NONE", "NONE"}
      ,  {"NO_TAGS", "Esta imagen no contiene etiquetas"}
      ,  {"NO_TAGS_FILTERS", "Estos filtros no contienen etiquetas"}
      ,  {"LOCK", "Bloquear"}
      ,  {"LOCK_TAGS", "Bloquear etiquetas"}
      ,  {"SELECT_TAG", "Modificar el estado de bloqueo de etiquetas o la fecha de vencimiento. Para definir la duración del bloqueo de etiqueta, hacer doble clic en un elemento de la lista."}
      ,  {"TAG_NAME", "Tag"}
      ,  {"TAG_DESC", "Descripción"}
      ,  {"LAST_VAL", "Último valor"}
      ,  {"LOCKED_VAL", "Valor bloqueado"}
      ,  {"DURATION", "Fecha de vencimiento"}
      ,  {"TAG_ADDRESS", "Dirección de tarjeta"}
      ,  {"DRIVE_NO", "Núm. de controlador"}
      ,  {"UNLOCK", "Desbloquear"}
      ,  {"LOCK_ALL", "Bloquear todo"}
      ,  {"UNLOCK_ALL", "Desbloquear todo"}
      ,  {"LOCK_PROPER", "Configuraciones de bloqueo..."}
      ,  {"FROM_IMAGE", "De una imagen"}
      ,  {"FROM_FILTERS", "De filtros"}
      ,  {"SELECT_FILTER", "Seleccionar filtros"}
      ,  {"SET_LOCKTAG", "Bloquear definiciones de etiqueta en: "}
      ,  {"TAG_TYPE", "Tipo de etiqueta: "}
      ,  {"VAL_DEF", "Definición de valor:"}
      ,  {"TIME_DEF", "Definición de hora:"}
      ,  {"CURRENT_VAL", "Valor actual:"}
      ,  {"VAL", "Valor:"}
      ,  {"VAL_MODIFY", "Modificación de valor:"}
      ,  {"READ", "Leer"}
      ,  {"FORCE_READ", "Forzar lectura"}
      ,  {"WRITE", "Escribir"}
      ,  {"FORCE_WRITE", "Forzar escritura"}
      ,  {"LOCKED_VALUE_SET", "Valor de etiqueta en estado de bloqueo"}
      ,  {"SET_DURATION", "El valor de etiqueta estará bloqueado hasta:"}
      ,  {"NEVER_EXPIRED", "Jamás caduca"}
      ,  {"SET_ALARM_STATUS", "Definir estado de alarma"}
      ,  {"PARSE_XML", "Análisis del archivo XML"}
      ,  {"LOAD_RECIPE_FILE", "Cargar archivo de fórmula"}
      ,  {"SAVE_RECIPE_FILE", "Guardar archivo de fórmula"}
      ,  {"NEW_RECIPE_FILE", "Nuevo archivo de fórmula"}
      ,  {"MSG_LOCK_FAIL", "El bloqueo ha fallado"}
      ,  {"MSG_OVER_1000TAGS", "Se puede utilizar más de %d etiquetas para el filtro seleccionado."}
      , {"MSG_ONLY_1000TAGS","Sólo se ven las primeras %d etiquetas de la lista."}
      ,  {"MSG_CHANGE_FILTER", "También se puede modificar los parámetros del filtro, de manera de crear sólo %d tarjetas."}
      , {"WANTTOACK","¿Desea confirmar las alarmas siguientes?"}
      ,  {"MSG_CANNOTPRINT", "No se puede imprimir la imagen. Actualizar y reintentar"}
      ,  {"MSG_USERUNAUTHORIZED", "El usuario actual tiene prohibido el acceso al objeto de programador"} 
      ,  {"RCP_EXIST","File already exists, continue?"}
      , {"MSG_CANNOT_CHANGE_TAG_VALUE","El valor de la etiqueta no se puede cambiar."}
      ,  {"MSG_USERNOTAUTHORIZED", "El usuario no está autorizado a modificar el valor de etiqueta"}
  };
}
