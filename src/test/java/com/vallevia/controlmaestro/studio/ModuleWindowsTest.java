/*
 * Exercises module windows as the application really runs them: each test starts a platform on the
 * stub server, then drives its module containers and windows on the Swing event thread through
 * edt. start() also puts a container into the shared panel, with the menu as its home module.
 * Probe supplies a module, ProbeModule, that shows the probe's label and records prints and
 * unloads. The test reaches that module through Probe.module. tearDown disposes every WindowFrame
 * and stops the platform, so that the next test starts from no windows and no platform instance.
 */
package com.vallevia.controlmaestro.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.module.menu.MenuModule;
import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.controlmaestro.studio.type.ScreenSize;
import com.vallevia.controlmaestro.studio.type.UserDefinedModuleProperties;
import com.vallevia.controlmaestro.studio.type.WindowFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Test;

/** The module windows, through the platform as Main starts it (needs a display). */
public class ModuleWindowsTest {

	/**
	 * Set by start() or by a test itself; the tests read window counts and module lookups from it.
	 */
	private CMPlatform platform;
	/**
	 * JUnit builds a fresh instance for each test, so each test gets an empty panel. start() fills
	 * it, and texts and button search it.
	 */
	private final JPanel panel = new JPanel();

	@After
	public void tearDown() throws Exception {
		// invokeAndWait makes the frames go away before the platform stops. Only WindowFrame
		// windows are disposed; other windows stay open.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof WindowFrame).forEach(Window::dispose));
		TestPlatform.stop();
	}

	@Test
	public void navigationBarWalksTheHistoryAndStopsAtBothEnds() throws Exception {
		edt(() -> {
			final ModuleContainer c = start();
			final List<String> heard = new ArrayList<String>();
			// The listener records the current label after each history change. A call that
			// changes nothing adds no entry, which the final list relies on.
			c.addHistoryListener(h -> heard.add(h.current().getLabel()));
			final AbstractButton home = TestPlatform.button(panel, "Home");
			final AbstractButton previous = TestPlatform.button(panel, "Previous");
			final AbstractButton next = TestPlatform.button(panel, "Next");
			// Only the menu home entry exists, so there is nowhere to go.
			assertFalse(home.isEnabled() || previous.isEnabled() || next.isEnabled());

			c.load(new Probe("a"));
			c.load(new Probe("b"));
			// The history is now menu, a, b with b current, so nothing lies ahead.
			assertTrue(home.isEnabled() && previous.isEnabled() && !next.isEnabled());
			// next at the last entry changes nothing and is not heard.
			c.next();
			previous.doClick();
			assertEquals("a", c.getCurrentModuleProperties().getLabel());
			assertTrue(TestPlatform.texts(panel).contains("a"));
			assertTrue(next.isEnabled());
			// Home goes to the menu entry, whose label is heard as null.
			home.doClick();
			assertTrue(c.getModule() instanceof MenuModule);
			// At the first entry, previous is not heard, and both the home and previous buttons
			// switch off.
			c.previous();
			assertFalse(home.isEnabled() || previous.isEnabled());
			// From the menu, move(2) lands on b and move(1) then lands on a. This matches moving
			// to an index in menu, a, b.
			c.move(2);
			assertEquals("b", c.getCurrentModuleProperties().getLabel());
			c.move(1);
			// Loading while a is current leaves no entry after c, so next stays disabled.
			c.load(new Probe("c"));
			assertFalse(next.isEnabled());
			// Each heard value is one change: the loads of a and b, previous, home, move(2),
			// move(1) and the load of c.
			assertEquals(Arrays.asList("a", "b", "a", null, "b", "a", "c"), heard);
		});
	}

	@Test
	public void openLoadsInTheSameWindowOrStartsANewOne() throws Exception {
		edt(() -> {
			final ModuleContainer c = start();
			// A true second argument loads into this container, so no window is added.
			c.open(new OpenAction(new Probe("same"), true, false));
			assertEquals(1, platform.getWindows().length);
			assertTrue(TestPlatform.texts(panel).contains("same"));

			// A false second argument starts the module in a second platform window.
			c.open(new OpenAction(new Probe("new"), false, false));
			assertEquals(2, platform.getWindows().length);
			// The second window's first container holds the new module in a visible WindowFrame.
			// Its title is the module title and the label, joined by " - ".
			final ModuleContainer other = platform.getWindows()[1].getPlatformLayout().getModuleContainers()[0];
			assertTrue(other.getParentFrame() instanceof WindowFrame && other.getParentFrame().isVisible());
			assertEquals("Probe - new", other.getParentFrame().getTitle());
			assertEquals("same", c.getCurrentModuleProperties().getLabel());
		});
	}

	@Test
	public void aSingletonRunsOnceUntilItsFrameCloses() throws Exception {
		edt(() -> {
			final ModuleContainer c = start();
			final Probe single = new Probe("single");
			single.single = true;
			final WindowFrame frame = new WindowFrame();
			// The singleton is now tied to this frame until the frame closes.
			platform.startModule(frame, single, null);
			try {
				platform.startModule(new WindowFrame(), single, null);
				fail();
			} catch (final InitializationException e) {
				// A second start of a running singleton fails with the message "Singleton".
				assertEquals("Singleton", e.getMessage());
			}
			assertSame(frame, platform.getModuleContainer(single));
			// The panel window and the singleton's frame make two windows. Opening the running
			// singleton in a new window adds none.
			c.open(new OpenAction(single, false, false));
			assertEquals(2, platform.getWindows().length);

			// Closing the frame releases the singleton, so the lookup gives null and a new start
			// succeeds.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			assertNull(platform.getModuleContainer(single));
			platform.startModule(new WindowFrame(), single, null);
		});
	}

	@Test
	public void windowsAreFoundByNameAndModuleClass() throws Exception {
		edt(() -> {
			// No menu container is needed here; the module gets its own panel.
			platform = TestPlatform.start(TestPlatform.STUB_SERVER);
			final Probe trends = new Probe("t");
			trends.window = "Trends";
			final ModuleContainer c = platform.startModule(new JPanel(), trends, null).getModuleContainer();
			// Lookup by window name ignores case: "Trends" is found as "TRENDS" and "trends".
			assertSame(c, platform.getModuleContainer("TRENDS"));
			assertSame(c, platform.getModuleContainerByClass("trends", ProbeModule.class.getName()));
			// The class lookup matches the module loaded now, so after the ErrorModule load the
			// same container answers to ErrorModule.
			assertNull(platform.getModuleContainerByClass("trends", ErrorModule.class.getName()));
			c.load(new ErrorModuleProperties("gone"));
			assertSame(c, platform.getModuleContainerByClass("trends", ErrorModule.class.getName()));
		});
	}

	@Test
	public void aFrameClosesOnlyWhenItsModuleAgrees() throws Exception {
		edt(() -> {
			final ModuleContainer c = start();
			final Probe probe = new Probe("p");
			probe.refuse = true;
			final WindowFrame frame = new WindowFrame();
			platform.startModule(frame, probe, null);
			frame.setVisible(true);
			// The frame itself never closes; the platform decides, asking the module first.
			assertEquals(WindowConstants.DO_NOTHING_ON_CLOSE, frame.getDefaultCloseOperation());
			// With refuse set, canUnload is false: the frame stays visible, the module stays
			// loaded and both windows remain.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			assertTrue(frame.isVisible() && !probe.module.unloaded);
			assertEquals(2, platform.getWindows().length);

			probe.refuse = false;
			// Once the module agrees, it is unloaded, the frame is hidden and its window leaves
			// the platform.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			assertTrue(!frame.isVisible() && probe.module.unloaded);
			assertEquals(1, platform.getWindows().length);

			// Deleting the last window unloads its module and leaves no windows. stop then clears
			// the shared instance, so tearDown finds nothing to stop.
			platform.deletePlatformWindow(platform.getWindows()[0]);
			assertNull(c.getModule());
			assertEquals(0, platform.getWindows().length);
			platform.stop();
			assertNull(CMPlatform.getInstance());
		});
	}

	@Test
	public void withoutAUserTheWindowAsksForALogin() throws Exception {
		edt(() -> {
			// This test builds its own platform, so any running one is stopped first.
			TestPlatform.stop();
			platform = CMPlatform.createApplicationInstance();
			// A null user name leaves the user unauthenticated.
			platform.start(TestPlatform.STUB_SERVER, null, new Object[0]);
			assertFalse(platform.isStatePassed(CMPlatform.STATE_USER_AUTHENTICATED));
			final WindowFrame frame = new WindowFrame();
			// Without a user, the container shows a login form in the frame instead of loading the
			// menu.
			final ModuleContainer c = platform.startModule(frame, new MenuModulePropertiesImpl(), null).getModuleContainer();
			assertNull(c.getModule());
			assertEquals("Login", frame.getTitle());
			assertTrue(TestPlatform.texts(frame).containsAll(Arrays.asList("Welcome to ControlMaestro", "User name", "Password", "Login")));

			// Logging in with an empty user name shows an error and stays on the form.
			TestPlatform.button(frame, "Login").doClick();
			assertTrue(TestPlatform.texts(frame).contains("There is no default user"));
			// find skips password fields, so this fills the user name field.
			find(frame, JTextField.class).setText("anna");
			// A successful login loads the requested menu module and marks the user as
			// authenticated.
			TestPlatform.button(frame, "Login").doClick();
			assertEquals("Menu", frame.getTitle());
			assertTrue(c.getModule() instanceof MenuModule);
			assertTrue(platform.isStatePassed(CMPlatform.STATE_USER_AUTHENTICATED));
			assertTrue(platform.getUserManager().getStatusInformation().toString().endsWith("User: anna"));
		});
	}

	@Test
	public void menuAndStatusBarFollowTheModuleAndTheMenuOption() throws Exception {
		edt(() -> {
			platform = TestPlatform.start(TestPlatform.STUB_SERVER);
			final Probe bars = new Probe("p");
			bars.bars = true;
			final CMPlatform.StartOptions options = new CMPlatform.StartOptions();
			// The module sets a menu, but this option keeps it hidden while the status bar still
			// shows.
			options.menuVisible = false;
			final ModuleContainer c = platform.startModule(panel, bars, options).getModuleContainer();
			assertTrue(TestPlatform.texts(panel).contains("status"));
			assertFalse(TestPlatform.texts(panel).contains("menu"));
			c.setMenuVisible(true);
			assertTrue(TestPlatform.texts(panel).contains("menu"));
			// A module without bars leaves neither bar behind, so the bars belong to the module
			// that set them.
			c.load(new Probe("plain"));
			assertFalse(TestPlatform.texts(panel).contains("menu") || TestPlatform.texts(panel).contains("status"));
		});
	}

	@Test
	public void printAndStatusGoToTheCurrentModule() throws Exception {
		edt(() -> {
			final ModuleContainer c = start();
			final Probe probe = new Probe("p");
			c.load(probe);
			// print goes to the current module, which counts the call.
			c.print();
			assertEquals(1, probe.module.printed);
			assertSame(probe.module.view, c.getObjectToPrint());
			assertTrue(c.getStatusInformation().toString().contains("Current: " + ProbeModule.class.getName()));
			// The menu home and the probe make two history entries.
			assertTrue(c.getStatusInformation().toString().contains("History: entry 2 of 2"));
			final String status = platform.getStatusInformation().toString();
			assertTrue(status, status.contains("Mode: Application\nState: User authentified\nInitialized: true"));
			assertTrue(status, status.contains("User: " + "com.vallevia.controlmaestro.studio.manager.UserManager\n\tUser: operator"));
		});
	}

	@Test
	public void screenSizesFitScrollOrFreeTheModule() throws Exception {
		edt(() -> {
			platform = TestPlatform.start(TestPlatform.STUB_SERVER);
			final WindowFrame frame = new WindowFrame();
			final ModuleContainer c = platform.startModule(frame, new Probe("home"), null).getModuleContainer();
			// The frame is far smaller than the 1000x800 fixed size used below, which forces
			// scrolling.
			frame.setSize(400, 300);
			frame.setVisible(true);
			frame.validate();
			// The first scroll pane in the frame holds the module's content. The component in its
			// lower right corner switches on and off with scrolling.
			final JScrollPane scroll = find(frame, JScrollPane.class);
			final Component corner = scroll.getCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER);

			final Probe bars = new Probe("fit");
			bars.bars = true;
			// This Probe uses the full-window size: its view is stretched to the visible extent,
			// there is no vertical bar, and the corner is off.
			c.load(bars);
			frame.validate();
			assertEquals(scroll.getViewport().getExtentSize(), scroll.getViewport().getView().getSize());
			assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, scroll.getVerticalScrollBarPolicy());
			assertFalse(corner.isEnabled());

			// Mode 1 with 1000x800 keeps that size. In the 400x300 frame the vertical bar shows
			// and the corner is on.
			c.load(new Probe("fixed", ScreenSize.create("1,1000,800")));
			frame.validate();
			assertEquals(new Dimension(1000, 800), scroll.getViewport().getView().getSize());
			assertTrue(scroll.getVerticalScrollBar().isVisible() && corner.isEnabled());

			// Mode 2 lets the scroll pane show bars as needed.
			c.load(new Probe("free", ScreenSize.create("2")));
			assertEquals(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, scroll.getVerticalScrollBarPolicy());
			assertTrue(corner.isEnabled());
		});
	}

	/**
	 * Starts the platform and gives the menu container that has been placed in the shared panel.
	 */
	private ModuleContainer start() throws InitializationException {
		platform = TestPlatform.start(TestPlatform.STUB_SERVER);
		return TestPlatform.container(platform, panel);
	}

	private interface Job {
		void run() throws Exception;
	}

	/**
	 * Runs the job on the event thread and waits for it. A checked exception from the job is
	 * stored and rethrown here, because Runnable cannot throw one. An assertion error escapes run
	 * and reaches the caller wrapped in the InvocationTargetException that invokeAndWait throws.
	 */
	private static void edt(final Job job) throws Exception {
		final Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				job.run();
			} catch (final Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null) {
			throw error[0];
		}
	}

	/**
	 * Gives the first match in depth-first order, skipping password fields. JPasswordField extends
	 * JTextField, so a JTextField search lands on the plain field. Gives null when nothing
	 * matches.
	 */
	private static <T> T find(final Container c, final Class<T> type) {
		for (final T t : all(c, type)) {
			if (!(t instanceof JPasswordField)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Lists c itself first, then each child's matches, in component order.
	 */
	private static <T> List<T> all(final Component c, final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		if (type.isInstance(c)) {
			found.add(type.cast(c));
		}
		if (c instanceof Container) {
			for (final Component child : ((Container) c).getComponents()) {
				found.addAll(all(child, type));
			}
		}
		return found;
	}

	// a user-defined module that shows its label, with a menu and a status bar if asked; it may refuse to unload
	private static class Probe extends BaseModuleProperties implements UserDefinedModuleProperties {

		/**
		 * An empty name by default; a test sets it to find the window by name.
		 */
		String window = "";
		boolean single;
		boolean bars;
		boolean refuse;
		ProbeModule module;

		/**
		 * Without a size, the module fills the window.
		 */
		Probe(final String label) {
			this(label, ScreenSize.createFullWindow());
		}

		Probe(final String label, final ScreenSize size) {
			super(100, label, size);
		}

		public String getWindowName() {
			return window;
		}

		public boolean isSingleton() {
			return single;
		}

		/**
		 * Keeps the module it creates so that tests can inspect it. Each call replaces the one
		 * kept before.
		 */
		public Module createModuleInstance(final ModuleContainer container) {
			module = new ProbeModule(container, this);
			return module;
		}

		public String getModuleTitle() {
			return "Probe";
		}

		public Image getModuleIcon() {
			return null;
		}
	}

	/**
	 * The module of a Probe: it shows the label as the container's content, counts print calls,
	 * records unload and agrees to unload unless the probe refuses.
	 */
	private static class ProbeModule implements Module {

		final JLabel view;
		final Probe probe;
		int printed;
		boolean unloaded;

		ProbeModule(final ModuleContainer container, final Probe probe) {
			this.probe = probe;
			view = new JLabel(probe.getLabel());
			// The content is set while the module is being built, so it shows as soon as the load
			// completes.
			container.setContent(view);
			if (probe.bars) {
				container.setMenu(new JLabel("menu"));
				container.setStatusBar(new JLabel("status"));
			}
		}

		public void print() {
			printed++;
		}

		public void unload() {
			unloaded = true;
		}

		/**
		 * Consulted when the frame is asked to close; true lets the unload go ahead.
		 */
		public boolean canUnload() {
			return !probe.refuse;
		}

		public Object getObjectToPrint() {
			return view;
		}
	}
}
