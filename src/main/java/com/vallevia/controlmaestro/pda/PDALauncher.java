package com.vallevia.controlmaestro.pda;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.WindowFrame;
import com.vallevia.tools.Callback;
import com.vallevia.tools.Logger;

import java.io.File;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The PDA start: reads an application file (a properties file or a zip holding one), checks it
 * against its server with RemoteApplicationVerifier and shows the steps and the result; when the
 * server is OK, it starts the application's default module against that server in a window.
 */
public final class PDALauncher implements RemoteApplication, Callback {

    private static final String[] STEP_KEYS = {"CHECK_NETWORK", "CHECK_MIVINIX", "CHECK_VERSIONS"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    private static final String[] RESULT_KEYS = {"CHECK_OK", "ERROR_NETWORK", "ERROR_MIVINIX", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            "ERROR_NO_VERSIONS", "ERROR_VERSIONS_CLASSES", "ERROR_VERSIONS_WIZAPP"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private final File file;
    private final RemoteApplicationProperties properties;
    private final CMPlatform platform;
    private final DefaultListModel lines = new DefaultListModel();
    private JFrame window;

    private PDALauncher(final File file, final CMPlatform platform) {
        this.file = file;
        this.platform = platform;
        final RemoteApplicationPropertiesFactory factory = RemoteApplicationPropertiesFactory.getInstance();
        properties = file.getName().endsWith(".zip") ? factory.readInZip(file) : factory.read(file); //$NON-NLS-1$
        if (properties != null) {
            // the file's language also serves the texts looked up in the default locale
            Locale.setDefault(new Locale(properties.getLanguage()));
            Language.setLocale(Locale.getDefault());
        }
    }

    /** Creates the PDA platform, shows the launcher window and runs the verifier once. */
    public static void start(final File file) throws InitializationException {
        final PDALauncher launcher = new PDALauncher(file, CMPlatform.createPDAInstance());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                final JFrame frame = new JFrame(text("WINDOW_TITLE")); //$NON-NLS-1$
                launcher.window = frame;
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.getContentPane().add(new JScrollPane(new JList(launcher.lines)));
                launcher.lines.addElement(text("FORM_MIVINIX_APP") + ": " + file); //$NON-NLS-1$ //$NON-NLS-2$
                frame.setSize(400, 240);
                frame.setVisible(true);
            }
        });
        new RemoteApplicationVerifier(launcher, launcher).start(false);
    }

    private static String text(final String key) {
        return Language.getText(Language.PDA, key);
    }

    public RemoteApplicationProperties getProperties() {
        return properties;
    }

    public void fireProcessCall(final int step) {
        show(text(STEP_KEYS[step]), false);
    }

    public void fireEndCall(final Object result) {
        fireEndCall(result, false);
    }

    public void fireEndCall(final Object result, final boolean stillActive) {
        final int code = ((Integer) result).intValue();
        if (code == RemoteApplicationVerifier.NO_PROPERTIES) {
            show(text(file.exists() ? "ERROR_WIZAPP" : "NO_WIZAPP"), false); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            show(text(RESULT_KEYS[code]), code == RemoteApplicationVerifier.SERVER_OK);
        }
    }

    /** Adds a line to the launcher window and, when the server is OK, starts the default module. */
    private void show(final String line, final boolean startModule) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                lines.addElement(line);
                if (startModule) {
                    try {
                        platform.start(properties.getServer().toString(), null, new Object[0]);
                        final WindowFrame frame = new WindowFrame();
                        platform.startModule(frame, properties.getDefaultModuleProperties(), new CMPlatform.StartOptions());
                        frame.setBounds(window.getX() + window.getWidth(), window.getY(), 480, 640);
                        frame.setVisible(true);
                    } catch (final Exception e) {
                        Logger.error(e, "PDA start failed"); //$NON-NLS-1$
                        lines.addElement(e.toString());
                    }
                }
            }
        });
    }
}
