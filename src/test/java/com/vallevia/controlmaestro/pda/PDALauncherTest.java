/*
 * Starts the PDA launcher from a temporary application properties file and reads what it shows:
 * the status lines in the launcher's list window and any WindowFrame it opened. Frames that
 * already existed when the test instance was made are ignored and left open, and all later frames
 * are disposed after each test. Each start first stops any running CMPlatform, so two starts in
 * one test do not affect each other.
 */
package com.vallevia.controlmaestro.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.TestPlatform;
import com.vallevia.controlmaestro.studio.type.WindowFrame;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import mivinix.util.ResourceHandler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Needs a display (xvfb-run). */
public class PDALauncherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Taken when JUnit creates the instance for a test, so it lists only frames that existed
     * before this test.
     */
    private final List<Frame> others = new ArrayList<Frame>(Arrays.asList(Frame.getFrames()));

    /** Closes the windows of the PDA start, not those other tests left. */
    @After
    public void close() {
        for (final Frame frame : Frame.getFrames()) {
            if (!others.contains(frame)) {
                frame.dispose();
            }
        }
    }

    private String language = "en";

    /** Starts the PDA on the stand-in with the stand-in's Demo date, or another one; gives the launcher's lines. */
    private List<String> start(final String date) throws Exception {
        // Stops the platform left by an earlier start so that PDALauncher.start builds a new one.
        if (CMPlatform.getInstance() != null) {
            CMPlatform.getInstance().stop();
        }
        final Properties app = new Properties();
        app.setProperty("version", "1000");
        app.setProperty("name", "Demo");
        app.setProperty("server", TestPlatform.STUB_SERVER);
        app.setProperty("language", language);
        app.setProperty("modification-date", date);
        final File file = folder.newFile();
        final FileOutputStream out = new FileOutputStream(file);
        app.store(out, null);
        out.close();
        PDALauncher.start(file);
        // A fixed wait for the launcher's checks to finish; the frames are read only after it.
        Thread.sleep(2000);
        final List<String> lines = new ArrayList<String>();
        final List<String> windows = new ArrayList<String>();
        for (final Frame frame : Frame.getFrames()) {
            if (others.contains(frame) || !frame.isShowing()) {
                continue;
            }
            if (frame instanceof WindowFrame) {
                windows.add("window");
            } else {
                // Any other new frame is taken to be the launcher's list window, a JFrame whose
                // first content component is a scroll pane over a JList.
                final JScrollPane scroll = (JScrollPane) ((JFrame) frame).getContentPane().getComponent(0);
                final ListModel model = ((JList) scroll.getViewport().getView()).getModel();
                // Starts at index 1, so the list's first entry is left out of the lines.
                for (int i = 1; i < model.getSize(); i++) {
                    lines.add((String) model.getElementAt(i));
                }
            }
        }
        // Window markers go last, so the result does not depend on the order of Frame.getFrames().
        lines.addAll(windows);
        return lines;
    }

    private static List<String> expected(final String... results) {
        final List<String> lines = new ArrayList<String>();
        lines.add("Check the connection to the server...");
        lines.add("Check if the PDA Application is up-to-date...");
        lines.addAll(Arrays.asList(results));
        return lines;
    }

    @Test
    public void startsTheDefaultModuleOnlyWhenTheServerChecksPass() throws Exception {
        final Properties versions = new Properties();
        final FileInputStream in = new FileInputStream("stubs/server/pda/Demo.version");
        versions.load(in);
        in.close();
        // With the date from Demo.version the checks pass and the default module opens in a
        // window.
        assertEquals(expected("Server OK.", "window"), start(versions.getProperty("modification-date")));
        final ModuleContainer container = CMPlatform.getInstance().getWindows()[0].getPlatformLayout().getModuleContainers()[0];
        assertTrue(container.getCurrentModuleProperties() instanceof MenuModulePropertiesImpl);
        close();
        // A date of 1 does not match, so the launcher reports the application as out of date and
        // opens no window.
        assertEquals(expected("The PDA application is not up-to-date"), start("1"));
    }

    @Test
    public void theApplicationFilesLanguageReachesTheTextsOfTheDefaultLocale() throws Exception {
        final Locale jvm = Locale.getDefault();
        // The JVM default is English while the file asks for de, so the German text shows that the
        // file's language won. The finally block restores both locales so later tests are
        // unaffected.
        Locale.setDefault(Locale.ENGLISH);
        try {
            language = "de";
            start("1");
            assertEquals("Zeitdauer", new ResourceHandler("mivinix.trend.InetTrendRcs").getResourceString("TIME_PERIOD"));
        } finally {
            Locale.setDefault(jvm);
            Language.setLocale(jvm);
        }
    }
}
