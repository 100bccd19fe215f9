package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

import java.net.URL;

/**
 * Application properties that an editor fills before RemoteApplicationPropertiesFactory.write
 * exports them; the modification date is set by write.
 */
public interface ModifiableRemoteApplicationProperties extends RemoteApplicationProperties {

    void setApplicationName(String applicationName);

    void setServer(URL server);

    void setLanguage(String language);

    void setDefaultModuleProperties(ModuleProperties module);
}
