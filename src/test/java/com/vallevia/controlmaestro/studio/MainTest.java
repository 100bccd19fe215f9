package com.vallevia.controlmaestro.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.vallevia.controlmaestro.module.chart.ChartModuleProperties;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.WindowFrame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The client's start as Main runs it (needs a display). */
public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer server;
	private WindowFrame frame;

	/**
	 * Disposes the frame on the event thread, then stops the HTTP server and the platform, so
	 * nothing is left over if a test fails halfway.
	 */
	@After
	public void tearDown() throws Exception {
		if (frame != null) {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
		if (server != null) {
			server.stop(0);
		}
		TestPlatform.stop();
	}

	@Test
	public void startShowsTheMenuOfTheServedFilesAndOpensTheChosenOne() throws Exception {
		final File root = folder.getRoot();
		write(root, "configuration.properties", "");
		// Rows are tab-separated and the # line is skipped. The label column is optional, so the
		// second chart is listed under its name, pumps.
		write(root, "files/charts.txt", "# charts\ncharts\tboiler\tBoiler temperatures\ncharts\tpumps\n");
		// An empty label with a zone gives the menu text name - zone, here plant - A.
		write(root, "files/images.txt", "images\tplant\t\tA\n");
		server = TestPlatform.serve(root);
		// Stops any platform a TestPlatform call may have started, so Main.start makes its own.
		TestPlatform.stop();

		final PrintStream out = System.out;
		final ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard output is captured to check the version line, and it is restored in finally
		// even if the start fails.
		System.setOut(new PrintStream(log, true));
		final CMPlatform platform;
		try {
			platform = Main.start("http://127.0.0.1:" + server.getAddress().getPort(), "operator");
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().startsWith("Version: CM 13.0.0.02 20131015_092757"));
		assertTrue(platform.isInitialized());
		assertTrue(platform.isStatePassed(CMPlatform.STATE_USER_AUTHENTICATED));

		SwingUtilities.invokeAndWait(() -> {
			try {
				frame = Main.show(platform);
			} catch (final InitializationException e) {
				throw new IllegalStateException(e);
			}
		});
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Menu", frame.getTitle());
			final List<String> texts = TestPlatform.texts(frame.getContentPane());
			assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Boiler temperatures", "pumps", "plant - A")));
			TestPlatform.button(frame.getContentPane(), "Boiler temperatures").doClick();
			final ModuleContainer container = platform.getWindows()[0].getPlatformLayout().getModuleContainers()[0];
			assertEquals("boiler", ((ChartModuleProperties) container.getCurrentModuleProperties()).getName());
			assertEquals("Chart - Boiler temperatures", frame.getTitle());
		});
	}

	@Test
	public void startFailsWhenTheServerIsNotServed() throws Exception {
		// Binding port 0 and then closing the socket gives a port where nothing listens, so the
		// connection is expected to be refused.
		final ServerSocket socket = new ServerSocket(0);
		final int port = socket.getLocalPort();
		socket.close();
		TestPlatform.stop();
		try {
			Main.start("http://127.0.0.1:" + port + "/", null);
			fail();
		} catch (final InitializationException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Could not load the configuration file"));
		}
		// The instance exists after the failed start but reports that it did not initialize.
		assertFalse(CMPlatform.getInstance().isInitialized());
	}

	private static void write(final File root, final String name, final String text) throws Exception {
		final File file = new File(root, name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
