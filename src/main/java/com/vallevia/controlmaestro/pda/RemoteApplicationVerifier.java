/*
 * Checks on a background thread whether a remote application's server can be reached and whether
 * the version file it publishes matches the local properties. start sets the active flag and
 * launches a new thread that runs process. process first requires the application and its
 * properties, then loops: it opens a probe file on the server, checks versions once after the
 * first successful probe, and reports each step and result code through the callback. A run ends
 * on a version mismatch, when not continuous, on interrupt, or when stop clears the flag or a
 * later start replaces the current thread.
 */
package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.studio.manager.Configuration;
import com.vallevia.tools.Callback;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Tools;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class RemoteApplicationVerifier {
    private final static String DEVELOPMENT_BUILD_ID = "__BUILD_ID__"; //$NON-NLS-1$
    private static final String CHECK_NETWORK_SERVER_FILE = "afm.xml"; //$NON-NLS-1$
    private static final String KEY_CLASSES_VERSION = "classes-version"; //$NON-NLS-1$
    private static final String KEY_MODIFICATION_DATE = "modification-date"; //$NON-NLS-1$

    private static final String VERIFIER_THREAD_NAME = "ApplicationVerifier"; //$NON-NLS-1$
    /**
     * Pause in milliseconds between rounds in continuous mode.
     */
    private static final int CHECK_DELAY = 5000;

    public static final int CHECK_NETWORK = 0;
    public static final int CHECK_MIVINIX = 1;
    public static final int CHECK_VERSIONS = 2;


    public static final int NO_PROPERTIES = -1;

    public static final int SERVER_OK = 0;
    public static final int SERVER_ERROR_NETWORK = 1;
    public static final int SERVER_ERROR_MIVINIX = 2;
    public static final int SERVER_ERROR_NO_VERSIONS = 3;
    public static final int SERVER_ERROR_VERSIONS_CLASSES = 4;
    public static final int SERVER_ERROR_VERSIONS_APPLICATION = 5;

    private final RemoteApplication application;
    private final Callback callback;

    /**
     * Both are volatile because start and stop run on the caller's thread while the worker reads
     * them.
     */
    private volatile boolean active;
    private volatile Thread currentVerifier;

    public RemoteApplicationVerifier(final RemoteApplication application,
            final Callback callback) {
        this.application = application;
        this.callback = callback;
    }

    public void start(final boolean continuous) {
        active = true;

        // Replacing currentVerifier makes any earlier worker see itself as inactive at its next
        // check, so only the newest thread keeps reporting.
        currentVerifier = new Thread(VERIFIER_THREAD_NAME) {
            @Override
            public void run() {
                process(continuous);
            }
        };
        currentVerifier.start();
    }

    public void stop() {
        // This does not interrupt the sleeping worker; it stops at its next activity check, up to
        // one delay later.
        active = false;
    }

    private void process(final boolean continuous) {
        boolean versionChecked = false;
        int rc;

        if (!checkProperties()) {
            callback.fireEndCall(new Integer(NO_PROPERTIES));
            return;
        }

        mainLoop: while (isCurrentThreadActive()) {
            callback.fireProcessCall(CHECK_NETWORK);

            // check network
            if (!checkNetwork()) {
                // A network failure is reported but does not end the loop, so continuous mode
                // keeps retrying every 5000 ms.
                callback.fireEndCall(new Integer(SERVER_ERROR_NETWORK), isCurrentThreadActive());
            } else {
                // Versions are checked only once per run. After a success, later rounds report
                // SERVER_OK on network success alone.
                if (!versionChecked) {
                    callback.fireProcessCall(CHECK_VERSIONS);
                    rc = checkVersion();
                    if (rc != SERVER_OK) {
                        callback.fireEndCall(new Integer(rc), isCurrentThreadActive());
                        // A version error is final: the loop stops even in continuous mode.
                        break mainLoop;
                    }
                    versionChecked = true;
                }
                callback.fireEndCall(new Integer(SERVER_OK), isCurrentThreadActive());
            }

            if (!continuous || !isCurrentThreadActive()) {
                break mainLoop;
            }

            try {
                Thread.sleep(CHECK_DELAY);
            } catch (final InterruptedException e) {
                break mainLoop;
            }
        }
    }

    private boolean isCurrentThreadActive() {
        // Requires both the flag and that the caller is the thread last created by start.
        return active && (Thread.currentThread() == currentVerifier);
    }


    // E-A-S-Y CHeCKs
    //

    private boolean checkProperties() {
        return (application != null) && (application.getProperties() != null);
    }

    private boolean checkNetwork() {
        String server = null;
        URL check = null;
        try {
            server = application.getProperties().getServer().toString();
            if (!server.endsWith("/")) { //$NON-NLS-1$
                server += "/"; //$NON-NLS-1$
            }
            check = new URL(server + CHECK_NETWORK_SERVER_FILE);
            // Reachability means the stream opens; its content is never read.
            check.openStream().close();
            return true;
        } catch (final Exception e) {
            Logger.error(e, "PDA Verifier Failed: Check network", //$NON-NLS-1$
                    new String[] {
                            "   Server: " + server, //$NON-NLS-1$
                            "URL Check: " + check //$NON-NLS-1$
                    });
            return false;
        }
    }

    private int checkVersion() {
        String server = null;
        String name = null;
        URL check = null;
        String classes = null;
        long modification = 0;
        try {
            server = application.getProperties().getServer().toString();
            if (!server.endsWith("/")) { //$NON-NLS-1$
                server += "/"; //$NON-NLS-1$
            }
            name = application.getProperties().getApplicationName();

            // The version file path is the server, then the apps path, then the application name
            // with the version extension.
            final String path = server
                    + Configuration.PATH_SERVER_APPS
                    + "/" + name + Configuration.EXTENSION_APPLICATION_VERSION; //$NON-NLS-1$
            check = new URL(Tools.urlEncode(path));

            final Properties versions = new Properties();
            try (InputStream in = check.openStream()) {
                versions.load(in);
            }

            classes = versions.getProperty(KEY_CLASSES_VERSION, ""); //$NON-NLS-1$
            // Classes pass only when the server value equals the build-id placeholder or the same
            // fixed string the factory writes; an absent key reads as empty and fails.
            if (!(DEVELOPMENT_BUILD_ID.equals("CM 13.0.0.02 20131015_092757") //$NON-NLS-1$
                    || DEVELOPMENT_BUILD_ID.equals(classes) || "CM 13.0.0.02 20131015_092757" //$NON-NLS-1$
                        .equals(classes))) {
                return SERVER_ERROR_VERSIONS_CLASSES;
            }

            try {
                // A missing date key becomes 0; a non-numeric one is logged and reported as an
                // application mismatch.
                modification = Long.parseLong(versions.getProperty(KEY_MODIFICATION_DATE, "0")); //$NON-NLS-1$
            } catch (final Exception e) {
                Logger.error(e, "PDA Verifier Failed: Check version", //$NON-NLS-1$
                        new String[] {
                                "      Server: " + server, //$NON-NLS-1$
                                "        Name: " + name, //$NON-NLS-1$
                                "   URL Check: " + check, //$NON-NLS-1$
                                "     Classes: " + classes, //$NON-NLS-1$
                                "Modification: " + versions.getProperty(KEY_MODIFICATION_DATE, "0") //$NON-NLS-1$//$NON-NLS-2$
                        });
                return SERVER_ERROR_VERSIONS_APPLICATION;
            }
            // The dates must match exactly; any other value, newer or older, is a mismatch.
            if (application.getProperties().getModificationDate() == modification) {
                return SERVER_OK;
            }

            return SERVER_ERROR_VERSIONS_APPLICATION;

        } catch (final Exception e) {
            Logger.error(e, "PDA Verifier Failed: Check version", //$NON-NLS-1$
                    new String[] {
                            "      Server: " + server, //$NON-NLS-1$
                            "        Name: " + name, //$NON-NLS-1$
                            "   URL Check: " + check, //$NON-NLS-1$
                            "     Classes: " + classes, //$NON-NLS-1$
                            "Modification: " + modification //$NON-NLS-1$
                    });
        }

        // Reached only after an exception above, such as an unreachable or unreadable version
        // file.
        return SERVER_ERROR_NO_VERSIONS;
    }
}
