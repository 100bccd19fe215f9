/*
 * Gives the French UI strings for the visualizer. ResourceBundle selects this class for fr locales
 * and uses the base VisRsc as parent for any key not found here.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * Because lookup is by class name, this must remain VisRsc_fr in the same package as VisRsc. A
 * locale such as fr_CA also resolves here once no fr_CA class is found.
 */
public class VisRsc_fr extends ListResourceBundle {

  /**
   * Hands back the static array unchanged. ListResourceBundle builds its key map from it on first
   * use and throws NullPointerException if any key or value is null.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are matched by key, not by position, so their order does not matter, but each key should
   * mirror one in VisRsc. The %d placeholders feed a format call: MSG_CHANGE_FILTER with 500
   * becomes "...afin de réduire la liste à moins de 500 variables." SET_LOCKTAG and TAG_TYPE end
   * in a space, so text added directly after them is not run together.
   */
  static final Object[][] contents = {
      // LOCALIZE THIS
      {"NUM_OF_ALARMS", "Nombre d'alarmes :"}
      ,  {"ALARM_FAMILY", "Famille d'alarmes :"}
      ,  {"WARNING", "Avertissement"}
      ,  {"EXECUTE", "Exécuter"}
      ,  {"SELECT_OPER", "Sélectionner opération"}
      ,  {"ACTIVATE", "Activate \""}
      ,  {"NAME", "Nom :"}
      ,  {"DESCRIPTION", "Description:"}
      ,  {"CHANGE_VAL", "Modifier la valeur"}
      ,  {"NO_DESC", "Pas de description"}
      ,  {"OBJ_STAT", "Statut de l'objet :"}
      ,  {"ZONE_NAME", "Nom de zone"}
      ,  {"IMAGE_NAME", "Nom d'image"}
      ,  {"CONTROL_TAG_NAME", "Variable de contrôle"}
      ,  {"GOOD", "Bon"}
      ,  {"BAD", "Erroné"}
      ,  {"NONE", "Aucun"}
      ,  {"NO_TAGS", "Cette image ne contient aucune variable"}
      ,  {"NO_TAGS_FILTERS", "Ces filtres ne contiennent pas de variables"}
      ,  {"LOCK", "Verrouillage"}
      ,  {"LOCK_TAGS", "Variables de verrouillage"}
      ,  {"SELECT_TAG", "Modifier l'état verrouillé ou la date d'expiration des variables. Cliquez deux fois sur un élément de la liste pour définir la durée du verrouillage de la variable. "}
      ,  {"TAG_NAME", "Variable"}
      ,  {"TAG_DESC", "Description"}
      ,  {"LAST_VAL", "Dernière valeur lue"}
      ,  {"LOCKED_VAL", "Valeur verrouillée"}
      ,  {"DURATION", "Date d'expiration"}
      ,  {"TAG_ADDRESS", "Adresse de variable"}
      ,  {"DRIVE_NO", "Pilote n°"}
      ,  {"UNLOCK", "Déverrouillage"}
      ,  {"LOCK_ALL", "Tout verrouiller"}
      ,  {"UNLOCK_ALL", "Tout déverrouiller"}
      ,  {"LOCK_PROPER", "Verrouiller les paramètres..."}
      ,  {"FROM_IMAGE", "A partir de l'image"}
      ,  {"FROM_FILTERS", "A partir des Filtres"}
      ,  {"SELECT_FILTER", "Sélectionner les filtres"}
      ,  {"SET_LOCKTAG", "Définition du verrouillage sur : "}
      ,  {"TAG_TYPE", "La variable est de type  "}
      ,  {"VAL_DEF", "Valeur de verrouillage:"}
      ,  {"TIME_DEF", "Définition de la durée:"}
      ,  {"CURRENT_VAL", "Valeur courante:"}
      ,  {"VAL", "Valeur:"}
      ,  {"VAL_MODIFY", "Modification de valeur"}
      ,  {"READ", "Lecture"}
      ,  {"FORCE_READ", "Forçage Lecture"}
      ,  {"WRITE", "Ecriture"}
      ,  {"FORCE_WRITE", "Forçage Ecriture"}
      ,  {"LOCKED_VALUE_SET", "Valeur de la variable verrouillée"}
      ,  {"SET_DURATION", "La valeur de la variable sera verrouillée jusque :"}
      ,  {"NEVER_EXPIRED", "N'expire jamais"}
      ,  {"SET_ALARM_STATUS", "Définir Status Utilisateur"}
      ,  {"PARSE_XML", "Analyse du fichier XML"}
      ,  {"LOAD_RECIPE_FILE", "Chargement fichier recette"}
      ,  {"SAVE_RECIPE_FILE", "Sauvegarde fichier recette"}
      ,  {"NEW_RECIPE_FILE", "Nouveau fichier recette"}
      ,  {"MSG_LOCK_FAIL", "Echec de verrouillage"}
      ,  {"MSG_OVER_1000TAGS", "Plus de %d variables sont concernées par les filtres sélectionnés."}
      ,  {"MSG_ONLY_1000TAGS", "Seulement les %d premières variables dans la liste sont visibles."}
      ,  {"MSG_CHANGE_FILTER", "Il est conseillé de modifier les paramètres des filtres afin de réduire la liste à moins de %d variables."}
      , {"WANTTOACK","Voulez-vous acquitter les prochaines alarmes?"}
      ,  {"MSG_CANNOTPRINT", "Impossible d'imprimer l'image. Rafraîchir et réessayer"}
      ,  {"MSG_USERUNAUTHORIZED", "L’utilisateur actuel n’est pas autorisé à utiliser l’objet Scheduler"}
      ,  {"RCP_EXIST","Le fichier existe déjà. Voulez-vous l'écraser ?"}
      ,  {"MSG_CANNOT_CHANGE_TAG_VALUE", "Impossible de modifier la valeur de la variable."}
      ,  {"MSG_USERNOTAUTHORIZED", "L'utilisateur n'est pas autorisé pour cette action"}
  };
}
