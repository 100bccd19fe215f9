/*
 * Converts remote application settings to and from Java Properties text. Reading starts from a zip
 * entry or a file and ends in read(InputStream), which loads the keys, requires the version key to
 * parse as 1000 and passes them to readVersion1000. That method checks each required value, picks
 * a default module by numeric type and builds a ModifiableRemoteApplicationPropertiesImpl,
 * returning null as soon as any required value is missing or invalid. write emits the same keys,
 * stamps the current time as the modification date, stores the text to the given stream and
 * returns a separate Properties holding the classes version and that same date. Callers get the
 * factory through a lazily created shared instance.
 */
package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.module.chart.ChartModuleProperties;
import com.vallevia.controlmaestro.module.chart.ChartModulePropertiesImpl;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModuleProperties;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModulePropertiesImpl;
import com.vallevia.controlmaestro.module.image.ImageModule;
import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.manager.Configuration;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

public class RemoteApplicationPropertiesFactory {

    /**
     * Written under the version key; read only accepts this same value, 1000.
     */
    private static final String EXPORT_CONFIG_VERSION = "1000"; //$NON-NLS-1$
    private static final String EXPORT_HEADER = "ControlMaestro - Remote Application Properties"; //$NON-NLS-1$

    private static final String KEY_CONFIG_VERSION = "version"; //$NON-NLS-1$
    private static final String KEY_APP_NAME = "name"; //$NON-NLS-1$
    private static final String KEY_SERVER = "server"; //$NON-NLS-1$
    private static final String KEY_LANGUAGE = "language"; //$NON-NLS-1$

    private static final String KEY_DEFAULT_MODULE_TYPE = "module-type"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_LABEL = "module-label"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_SCREEN_SIZE = "module-size"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_DIRECTORY = "module-directory"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_NAME = "module-name"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_ZONE = "module-zone"; //$NON-NLS-1$
    private static final String KEY_DEFAULT_MODULE_CONTEXT = "module-context"; //$NON-NLS-1$

    private static final String KEY_CLASSES_VERSION = "classes-version"; //$NON-NLS-1$
    private static final String KEY_MODIFICATION_DATE = "modification-date"; //$NON-NLS-1$


    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RemoteApplicationPropertiesFactory instance = null;

    protected RemoteApplicationPropertiesFactory() {}

    public final static RemoteApplicationPropertiesFactory getInstance() {
        if (instance == null) {
            instance = new RemoteApplicationPropertiesFactory();
        }
        return instance;
    }

    public ModifiableRemoteApplicationProperties createModifiableWizAppPropertiesInstance() {
        return new ModifiableRemoteApplicationPropertiesImpl();
    }

    /**
     * Any failure, including a missing entry in the zip, is logged and turned into null, the same
     * result as an invalid configuration.
     */
    public RemoteApplicationProperties readInZip(final File zip) {
        try {
            return read(Tools.fileStreamInZip(zip, Configuration.FILE_APPLICATION_PROPS));
        } catch (final Exception e) {
            Logger.info(e, "Could not import the PDA Configuration", new String[] { //$NON-NLS-1$
                    "Zip File : " + zip //$NON-NLS-1$
            });
            return null;
        }
    }

    /**
     * The stream is closed in finally whether parsing succeeds or not; only a missing file is
     * logged, while bad content simply yields null from read(InputStream).
     */
    public RemoteApplicationProperties read(final File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return read(in);
        } catch (final FileNotFoundException e) {
            Logger.info(e, "Could not import the PDA Configuration", new String[] { //$NON-NLS-1$
                    "File : " + file //$NON-NLS-1$
            });
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException e) {
                    //ignorable exception
                }
            }
        }
    }

    /**
     * A load error is ignored, so unreadable input ends up with no version key and returns null
     * below.
     */
    public RemoteApplicationProperties read(final InputStream in) {
        final Properties properties = new Properties();
        try {
            properties.load(in);
        } catch (final IOException e) {
            //ignorable exception
        }

        int version = 0;
        try {
            // A missing version makes parseInt fail on null, which also returns null.
            version = Integer.parseInt(properties.getProperty(KEY_CONFIG_VERSION));
        } catch (final Exception e) {
            return null;
        }

        // Versions other than 1000 fall through to null.
        switch (version) {
            case 1000:
                return readVersion1000(properties);
        }

        return null;
    }

    private RemoteApplicationProperties readVersion1000(final Properties properties) {

        final String applicationName = properties.getProperty(KEY_APP_NAME);
        // Name, server and language are required; any one missing rejects the whole configuration.
        if ((applicationName == null) || "".equals(applicationName)) { //$NON-NLS-1$
            return null;
        }

        URL server = null;
        try {
            // A missing server key makes the URL constructor throw, and both cases return null.
            server = new URL(properties.getProperty(KEY_SERVER));
        } catch (final MalformedURLException e) {
            return null;
        }

        final String language = properties.getProperty(KEY_LANGUAGE);
        if ((language == null) || "".equals(language)) { //$NON-NLS-1$
            return null;
        }

        // DEFAULT MODULE READING
        String typeText = properties.getProperty(KEY_DEFAULT_MODULE_TYPE, "1"); //$NON-NLS-1$
        // The module type defaults to 1 when the key is absent and also when it is not a number.
        int type;
        try {
            type = Integer.parseInt(typeText);
        } catch (final NumberFormatException e) {
            type = 1;
        }

        // The menu module is the fallback for unknown types and for types 3, 4 and 6 whose name or
        // directory is missing or empty.
        ModuleProperties module = new MenuModulePropertiesImpl();
        String name, directory, label, context;
        ScreenSize size;
        switch (type) {
            case 1:
                module = new MenuModulePropertiesImpl();
                break;
            case 3:
                name = properties.getProperty(KEY_DEFAULT_MODULE_NAME, null);
                directory = properties.getProperty(KEY_DEFAULT_MODULE_DIRECTORY, null);
                // Types 3, 4 and 6 need both a non-empty name and a non-empty directory. The label
                // defaults to the name, and the screen size defaults to full window when the key
                // is absent or ScreenSize.create returns null.
                if ((name != null) && !"".equals(name) && (directory != null) && !"".equals(directory)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    label = properties.getProperty(KEY_DEFAULT_MODULE_LABEL, name);
                    size = ScreenSize.create(properties.getProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, null));
                    if (size == null) {
                        size = ScreenSize.createFullWindow();
                    }
                    // Context defaults to the empty string, not null.
                    context = properties.getProperty(KEY_DEFAULT_MODULE_CONTEXT, ""); //$NON-NLS-1$
                    module = new ChartModulePropertiesImpl(label, size, directory, name, context);
                }
                break;
            case 4:
                name = properties.getProperty(KEY_DEFAULT_MODULE_NAME, null);
                directory = properties.getProperty(KEY_DEFAULT_MODULE_DIRECTORY, null);
                if ((name != null) && !"".equals(name) && (directory != null) && !"".equals(directory)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    label = properties.getProperty(KEY_DEFAULT_MODULE_LABEL, name);
                    size = ScreenSize.create(properties.getProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, null));
                    if (size == null) {
                        size = ScreenSize.createFullWindow();
                    }
                    context = properties.getProperty(KEY_DEFAULT_MODULE_CONTEXT, ""); //$NON-NLS-1$
                    module = new EventSummaryModulePropertiesImpl(label, size, directory, name, context);
                }
                break;
            case 6:
                name = properties.getProperty(KEY_DEFAULT_MODULE_NAME, null);
                directory = properties.getProperty(KEY_DEFAULT_MODULE_DIRECTORY, null);
                if ((name != null) && !"".equals(name) && (directory != null) && !"".equals(directory)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    // Image modules also carry a zone, which defaults to empty. Their default
                    // label comes from ImageModule.getLabelOf(name, zone) instead of the bare
                    // name.
                    final String zone = properties.getProperty(KEY_DEFAULT_MODULE_ZONE, ""); //$NON-NLS-1$
                    label = properties.getProperty(KEY_DEFAULT_MODULE_LABEL, ImageModule.getLabelOf(name, zone));
                    size = ScreenSize.create(properties.getProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, null));
                    if (size == null) {
                        size = ScreenSize.createFullWindow();
                    }
                    context = properties.getProperty(KEY_DEFAULT_MODULE_CONTEXT, ""); //$NON-NLS-1$
                    module = new ImageModulePropertiesImpl(label, size, directory, name, zone, context);
                }
                break;
        }
        // END DEFAULT MODULE READING

        long modificationDate = 0;
        try {
            // The modification date is required: a missing or non-numeric value returns null, and
            // so does zero or a negative value. A stored date read back from this format is
            // therefore always positive.
            modificationDate = Long.parseLong(properties.getProperty(KEY_MODIFICATION_DATE));
        } catch (final Exception e) {
            return null;
        }
        if (modificationDate <= 0) {
            return null;
        }


        // A modifiable implementation is returned even though the declared type is the read-only
        // interface.
        return new ModifiableRemoteApplicationPropertiesImpl(
                applicationName,
                server,
                language,
                module,
                modificationDate);
    }


    //
    //
    // WRITING
    //
    //

    public Properties write(final RemoteApplicationProperties wizAppProperties,
            final OutputStream out) {

        // Writing assumes the application name, server and language are non-null, since Properties
        // rejects null values.
        final Properties props = new Properties();
        props.setProperty(KEY_CONFIG_VERSION, EXPORT_CONFIG_VERSION);
        props.setProperty(KEY_APP_NAME, wizAppProperties.getApplicationName());
        props.setProperty(KEY_SERVER, wizAppProperties.getServer().toString());
        props.setProperty(KEY_LANGUAGE, wizAppProperties.getLanguage());

        final ModuleProperties module = wizAppProperties.getDefaultModuleProperties();
        // The type is written first so that read can choose the matching module branch, for
        // example "3" for a chart.
        props.setProperty(KEY_DEFAULT_MODULE_TYPE, "" + module.getType()); //$NON-NLS-1$

        ChartModuleProperties chart;
        EventSummaryModuleProperties eventSummary;
        ImageModuleProperties image;

        // Type 1 writes only the type; read then rebuilds a plain menu module. Any other unlisted
        // type is also written with no extra keys, so reading it back yields a menu module.
        switch (module.getType()) {
            case 1:
                break;
            case 3:
                chart = (ChartModuleProperties) module;
                props.setProperty(KEY_DEFAULT_MODULE_LABEL, module.getLabel());
                props.setProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, module.getScreenSize().export());
                props.setProperty(KEY_DEFAULT_MODULE_DIRECTORY, chart.getDirectory());
                props.setProperty(KEY_DEFAULT_MODULE_NAME, chart.getName());
                props.setProperty(KEY_DEFAULT_MODULE_CONTEXT, chart.getContext());
                break;
            case 4:
                eventSummary = (EventSummaryModuleProperties) module;
                props.setProperty(KEY_DEFAULT_MODULE_LABEL, module.getLabel());
                props.setProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, module.getScreenSize().export());
                props.setProperty(KEY_DEFAULT_MODULE_DIRECTORY, eventSummary.getDirectory());
                props.setProperty(KEY_DEFAULT_MODULE_NAME, eventSummary.getName());
                props.setProperty(KEY_DEFAULT_MODULE_CONTEXT, eventSummary.getContext());
                break;
            case 6:
                image = (ImageModuleProperties) module;
                props.setProperty(KEY_DEFAULT_MODULE_LABEL, module.getLabel());
                // Only the image branch tolerates a null screen size or context. Leaving a key out
                // makes read fall back to full window and an empty context.
                if (module.getScreenSize() != null) {
                    props.setProperty(KEY_DEFAULT_MODULE_SCREEN_SIZE, module.getScreenSize().export());
                }
                props.setProperty(KEY_DEFAULT_MODULE_DIRECTORY, image.getDirectory());
                props.setProperty(KEY_DEFAULT_MODULE_NAME, image.getName());
                props.setProperty(KEY_DEFAULT_MODULE_ZONE, image.getZone());
                if (image.getContext() != null) {
                    props.setProperty(KEY_DEFAULT_MODULE_CONTEXT, image.getContext());
                }
                break;
        }

        // The same timestamp goes into both the stored file and the returned versions, so the two
        // can be matched later.
        final String modificationDate = "" + System.currentTimeMillis(); //$NON-NLS-1$
        props.setProperty(KEY_MODIFICATION_DATE, modificationDate);

        final Properties versions = new Properties();
        // The fixed classes-version string written here is the same literal the verifier accepts.
        versions.setProperty(KEY_CLASSES_VERSION, "CM 13.0.0.02 20131015_092757"); //$NON-NLS-1$
        versions.setProperty(KEY_MODIFICATION_DATE, modificationDate);

        // The versions object is returned only when storing succeeds; an IO failure is logged and
        // yields null.
        try {
            props.store(out, EXPORT_HEADER);
            return versions;
        } catch (final IOException e) {
            Logger.error(e, "Could not export the WizApp Properties"); //$NON-NLS-1$
            return null;
        }
    }
}
