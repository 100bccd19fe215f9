/*
 * A mutable holder for a PDA application's properties. Name, server URL, language and default
 * module can be changed through the setters; the modification date is fixed when the object is
 * built. The no-argument constructor makes a new application, and the five-argument one takes
 * every value as given.
 */
package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;

import java.net.URL;

public class ModifiableRemoteApplicationPropertiesImpl implements ModifiableRemoteApplicationProperties {

    private String applicationName;
    private URL server;
    private String language;
    private ModuleProperties module;
    /**
     * Final, so the date can only change by building a new instance; no setter touches it.
     */
    private final long modificationDate;

    /** A new application: the menu as default module and no modification date yet. */
    public ModifiableRemoteApplicationPropertiesImpl() {
        this(null, null, null, new MenuModulePropertiesImpl(), 0);
    }

    /**
     * No argument is checked: any reference may be null and the date is stored as passed,
     * including 0.
     */
    public ModifiableRemoteApplicationPropertiesImpl(final String applicationName, final URL server,
            final String language, final ModuleProperties module, final long modificationDate) {
        this.applicationName = applicationName;
        this.server = server;
        this.language = language;
        this.module = module;
        this.modificationDate = modificationDate;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
    }

    public URL getServer() {
        return server;
    }

    public void setServer(final URL server) {
        this.server = server;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public ModuleProperties getDefaultModuleProperties() {
        return module;
    }

    public void setDefaultModuleProperties(final ModuleProperties module) {
        this.module = module;
    }

    public long getModificationDate() {
        return modificationDate;
    }
}
