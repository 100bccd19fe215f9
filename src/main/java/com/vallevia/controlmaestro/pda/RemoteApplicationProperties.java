package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

import java.net.URL;

/**
 * The content of a PDA application file (see RemoteApplicationPropertiesFactory).
 */
public interface RemoteApplicationProperties {

    String getApplicationName();

    URL getServer();

    String getLanguage();

    /** The module started first on the PDA. */
    ModuleProperties getDefaultModuleProperties();

    /** The export time in milliseconds, compared with the server's version file. */
    long getModificationDate();
}
