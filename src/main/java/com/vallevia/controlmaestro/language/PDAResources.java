package com.vallevia.controlmaestro.language;

import java.util.ListResourceBundle;

/**
 * <p>Title: PDAResources</p>
 * <p>Description: This is the PDA resources bundle class</p>
 * 
 */
public class PDAResources extends ListResourceBundle {
  /**
   * Return the contents
   * @return Object[][]
   */
  public Object[][] getContents() {
    // Returns the shared static table rather than a copy, so edits to it affect every later
    // lookup. Keys here must be Strings and values non-null for the bundle to load. The _MIVINIX_
    // token inside messages must be kept verbatim in any translation.
    return contents;
  }
  
  /** The contents of the bundle */
  static final Object[][] contents = {
    {"WINDOW_TITLE","_MIVINIX_ for PDA"},
    {"CONFIRM_QUIT_QUESTION","Are you sure you want to quit ?"},
    {"FORM_MIVINIX_APP","Application" },
    {"CHECK_NETWORK", "Check the connection to the server..."},
    {"CHECK_MIVINIX", "Check if the _MIVINIX_ is running..."},
    {"CHECK_VERSIONS", "Check if the PDA Application is up-to-date..." },
    {"CHECK_OK", "Server OK."},
    {"ERROR_WIZAPP", "The file is corrupted."},
    {"ERROR_NETWORK", "Cannot establish the connection to the server"},
    {"ERROR_MIVINIX", "The _MIVINIX_ server is not running"},
    {"ERROR_NO_VERSIONS", "The application on the server is broken"},
    {"ERROR_VERSIONS_CLASSES", "Your version of _MIVINIX_ is different than the server" },
    {"ERROR_VERSIONS_WIZAPP", "The PDA application is not up-to-date"},
    {"MENU", "Menu"},
    {"OPTIONS", "Options"},
    {"LANGUAGE", "Language"},
    {"LOG_LEVEL", "Log level" },
    {"KEYBOARD_LOCATION", "Keyboard location" },
    {"LEFT", "Left" },
    {"CENTER", "Center" },
    {"RIGHT", "Right" },
    {"NO_WIZAPP", "There is no application found." }
  };
}
