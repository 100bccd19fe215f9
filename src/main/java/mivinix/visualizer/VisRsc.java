/*
 * Supplies the base-locale UI strings for the visualizer as a ListResourceBundle. ResourceBundle
 * lookups on the base name VisRsc land here for any locale without its own subclass, and the
 * language subclasses fall back here for keys they lack.
 */
package mivinix.visualizer;

import java.util.ListResourceBundle;

/**
 * This is the bundle with no locale suffix, so it is the parent of VisRsc_es, VisRsc_fr and
 * VisRsc_it. A key that one of them is asked for but does not define is answered from this table.
 */
public class VisRsc extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when the first key is requested and copies the pairs into its
   * own lookup map. The static array itself is handed over without a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key/value pair. Keys must be Strings, and neither part may be null, because
   * building the lookup rejects nulls. MSG_OVER_1000TAGS, MSG_ONLY_1000TAGS and MSG_CHANGE_FILTER
   * each hold a %d slot that a format call fills with a count: formatting MSG_OVER_1000TAGS with
   * 500 gives "Over 500 tags can be used for the selected filter."
   */
  static final Object[][] contents = {
      // LOCALIZE THIS
      {"NUM_OF_ALARMS", "Num of alarms:"}
      , {"ALARM_FAMILY", "Alarm family:"}
      , {"WARNING", "Warning"}
      , {"EXECUTE", "Execute"}
      , {"SELECT_OPER", "Select operation"}
      , {"ACTIVATE", "Activate \""}
      , {"NAME", "Name:"}
      , {"DESCRIPTION", "Description:"}
      , {"CHANGE_VAL", "Change Value"}
      , {"NO_DESC", "No description"}
      , {"OBJ_STAT", "Object status:"}
      , {"ZONE_NAME", "Zone name"}
      , {"IMAGE_NAME", "Image name"}
      , {"CONTROL_TAG_NAME", "Control tag"}
      , {"GOOD", "GOOD"}
      , {"BAD", "BAD"}
      , {"NONE", "NONE"}
      , {"NO_TAGS", "This image contains no tags"}
      , {"NO_TAGS_FILTERS", "These filters contain no tags"}
      , {"LOCK", "Lock"}
      , {"LOCK_TAGS", "Lock Tags"}
      , {"SELECT_TAG", "Modify tags lock state or expiration date. Double click an item on the list to define the lock tag duration."}
      , {"TAG_NAME", "Tag"}
      , {"TAG_DESC", "Description"}
      , {"LAST_VAL", "Last Value"}
      , {"LOCKED_VAL", "Locked Value"}
      , {"DURATION", "Expiration Date"}
      , {"TAG_ADDRESS", "Tag Address"}
      , {"DRIVE_NO", "Driver No."}
      , {"UNLOCK", "Unlock"}
      , {"LOCK_ALL", "Lock All"}
      , {"UNLOCK_ALL", "Unlock All"}
      , {"LOCK_PROPER", "Lock Settings..."}
      , {"FROM_IMAGE", "From image"}
      , {"FROM_FILTERS", "From filters"}
      , {"SELECT_FILTER", "Select Filters"}
      , {"SET_LOCKTAG", "Lock Tag definitions on : "}
      , {"TAG_TYPE", "Tag type is "}
      , {"VAL_DEF", "Value Definition:"}
      , {"TIME_DEF", "Time Definition:"}
      , {"CURRENT_VAL", "Current value:"}
      , {"VAL", "Value:"}
      , {"VAL_MODIFY", "Value Modification:"}
      , {"READ", "Read"}
      , {"FORCE_READ", "Force Read"}
      , {"WRITE", "Write"}
      , {"FORCE_WRITE", "Force Write"}
      , {"LOCKED_VALUE_SET", "Tag value in locked state"}
      , {"SET_DURATION", "Tag value will be locked until:"}
      , {"NEVER_EXPIRED", "Never expire"}
      , {"SET_ALARM_STATUS", "Set alarm status"}
      , {"PARSE_XML", "Parsing the XML file"}
      , {"LOAD_RECIPE_FILE", "Load Recipe File"}
      , {"SAVE_RECIPE_FILE", "Save Recipe File"}
      , {"NEW_RECIPE_FILE", "New Recipe File"}
      , {"MSG_LOCK_FAIL", "Lock failed"}
      , {"MSG_OVER_1000TAGS", "Over %d tags can be used for the selected filter."}
      ,  {"MSG_ONLY_1000TAGS","You can view only the first %d tags in the list."}
      ,  {"MSG_CHANGE_FILTER", "Or, you can change the filter's parameters so that only %d tags are generated."}
      , {"WANTTOACK","Do you want to acknowledge the next alarms ?"}
      ,  {"MSG_CANNOTPRINT", "Can't print the Image. Refresh and retry"}
      ,  {"MSG_USERUNAUTHORIZED", "Current user is not authorized to access the Scheduler object"} 
      , {"RCP_EXIST","File already exists, continue?"}
      , {"MSG_CANNOT_CHANGE_TAG_VALUE","Cannot change tag value."}
      , {"MSG_USERNOTAUTHORIZED","User is not authorized for this action"}
  };
}
