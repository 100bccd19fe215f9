package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.studio.alarm.AlarmManager;
import com.vallevia.controlmaestro.studio.dao.PlatformDAO;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.impl.CMAppletPlatformImpl;
import com.vallevia.controlmaestro.studio.impl.CMPlatformImpl;
import com.vallevia.controlmaestro.studio.impl.CMServerPlatformImpl;
import com.vallevia.controlmaestro.studio.manager.Configuration;
import com.vallevia.controlmaestro.studio.manager.EventManager;
import com.vallevia.controlmaestro.studio.manager.UserManager;
import com.vallevia.controlmaestro.studio.manager.WindowManager;
import com.vallevia.controlmaestro.studio.object.ObjectManager;
import com.vallevia.controlmaestro.studio.type.ApplicationFiles;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.StartInformation;
import com.vallevia.controlmaestro.studio.type.WindowFrame;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Watchable;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import mivinix.util.AlarmFilterParser;

/**
 * The central platform for all Mivinix CM clients. Provides access to all
 * parts or managers. There is only one {@link CMPlatform} within a Virtual
 * Machine.
 * Modules need to access this platform to interact/communicate with the
 * Mivinix CM platform. It can be accessed using the 
 * <code>CMPlatform.getInstance()</code> method. 
 * 
 * @see com.vallevia.controlmaestro.studio.ModuleContainer
 */
public abstract class CMPlatform implements Watchable {

	// Platform state
	public static final int STATE_NOT_INITIALIZED = 0; // start state
	public static final int STATE_USER_REQUESTER_CONNECTED = 1; // user requester is connected
	public static final int STATE_USER_READY = 2; // user requester is ready
	public static final int STATE_USER_AUTHENTICATED = 3; // user is authentified

	// platform mode
	public static final int MODE_NONE = 0;
	public static final int MODE_PDA = 1;
	public static final int MODE_APPLET = 2;
	public static final int MODE_APPLICATION = 3;

	// singleton
	protected static CMPlatform singleton = null;
	protected static final Object mutex = new Object();

	// count for each platform
	private static int PLATFORM_COUNT = 0;
	// id of the platform
	private final int platformID = ++PLATFORM_COUNT;

	private int mode = MODE_NONE;
	private int state = STATE_NOT_INITIALIZED;
	// list windows
	private final List<PlatformWindow> windows = new ArrayList<>();

	// store platform information (extra)
	private final StatusInformation advancedInfo = new StatusInformation(null);
	// store start singleton modules
	private Hashtable<String, Container> startedSingletonInstance = new Hashtable<>();

	/**
	 * Gets the singleton instance of the Mivinix CM platform.
	 * 
	 * @return The singleton instance of the platform
	 */
	public static final CMPlatform getInstance() {
		// Returns null until one of the create methods has run, and again after stop() or
		// destroy(); callers must not assume a platform exists.
		return singleton;
	}

	/**
	 * Creates the singleton instance of the Mivinix CM platform running as a PDA.
	 * The platform can only be created once. If the platform was already created,
	 * an InitializationException is thrown.
	 * 
	 * @return The new singleton instance of the platform
	 * @throws InitializationException Thrown if the singleton platform could not
	 *  be instanciated, i.e., if the platform was already created
	 * @see #createAppletInstance()
	 * @see #createApplicationInstance()
	 */
	public static final CMPlatform createPDAInstance() throws InitializationException {
		// Creation is guarded by mutex so that two threads racing here cannot both see a null
		// singleton and build two platforms.
		synchronized (mutex) {
			if (singleton == null) {
				// The mode is set right after construction, still inside the lock, so no caller of
				// getInstance() sees this instance in MODE_NONE through the create methods.
				singleton = new CMPlatformImpl();
				singleton.mode = MODE_PDA;
				Logger.info("PDA Platform created.");
			} else {
				// A second call always fails, even if the existing platform is also a PDA
				// platform; only the applet and server variants hand back an existing instance.
				throw new InitializationException("Platform");
			}
			return singleton;
		}
	}

	/**
	 * Creates the singleton instance of the Mivinix CM platform running as an
	 * application. The platform can only be created once. If the platform was already
	 * created, an InitializationException is thrown.
	 * 
	 * @return The new singleton instance of the platform
	 * @throws InitializationException Thrown if the singleton platform could not
	 *  be instanciated, i.e., if the platform was already created
	 * @see #createAppletInstance()
	 * @see #createPDAInstance()
	 */
	public static final CMPlatform createApplicationInstance() throws InitializationException {
		// Same guard as the PDA variant: only the first creation in the virtual machine succeeds,
		// and any later call throws.
		synchronized (mutex) {
			if (singleton == null) {
				singleton = new CMPlatformImpl();
				singleton.mode = MODE_APPLICATION;
				Logger.info("Application Platform created");
			} else {
				throw new InitializationException("Platform");
			}
			return singleton;
		}
	}

	/**
	 * Creates the singleton instance of the Mivinix CM platform for a java applet.
	 * If an applet platform was already created, it is returned. If another kind
	 * of platform was already created, an InitializationException is thrown.
	 * 
	 * @return The singleton instance of the platform
	 * @throws InitializationException Thrown if another kind of platform was
	 *  already created
	 * @see #createPDAInstance()
	 * @see #createApplicationInstance()
	 */
	public static final CMPlatform createAppletInstance() throws InitializationException {
		synchronized (mutex) {
			if (singleton == null) {
				singleton = new CMAppletPlatformImpl();
				singleton.mode = MODE_APPLET;
			} else {
				// only an existing applet platform can be reused
				InitializationException exception = new InitializationException("Platform");
				// The exception is built on every reuse path but thrown only when the existing
				// platform is of another kind; an existing applet platform is returned unchanged,
				// whatever its mode.
				if (!(singleton instanceof CMAppletPlatformImpl)) {
					throw exception;
				}
			}
			return singleton;
		}
	}

	/**
	 * Creates the singleton instance of the Mivinix CM platform for a server.
	 * If a server platform was already created, it is returned. If another kind
	 * of platform was already created, an InitializationException is thrown.
	 * 
	 * @return The singleton instance of the platform
	 * @throws InitializationException Thrown if another kind of platform was
	 *  already created
	 * @see #createPDAInstance()
	 * @see #createApplicationInstance()
	 */
	public static final CMPlatform createPlatformServerInstance() throws InitializationException {
		synchronized (mutex) {
			if (singleton == null) {
				singleton = new CMServerPlatformImpl();
				// A server platform reports MODE_APPLET, so getMode() cannot tell a server
				// platform from an applet one; code that needs the difference has to test the
				// instance type.
				singleton.mode = MODE_APPLET;
			} else {
				// only an existing server platform can be reused
				InitializationException exception = new InitializationException("Platform");
				// Reuse is allowed only for an existing server platform, so a server call after an
				// applet one, or the other way round, throws.
				if (!(singleton instanceof CMServerPlatformImpl)) {
					throw exception;
				}
			}
			return singleton;
		}
	}

	/**
	 * Created a new instance of the platform. Used only by sub-class.
	 */
	protected CMPlatform() {

		// Runs for every subclass instance, so the version line is written once per platform
		// created.
		Logger.forceDisplay(1, "Version: CM 13.0.0.02 20131015_092757");
	}

	/**
	 * Initializes the platform with the specified server and user's name, and a list
	 * of optional parameters.
	 * 
	 * @param server The value of the remote server name
	 * @param userName The name of the user to be logged
	 * @param parameters The list of optional parameters
	 * @throws InitializationException Thrown if the platform could not be initialized.
	 * @see #start(String, String, Object[])
	 * @see #isInitialized()
	 */
	protected abstract void init(String server, String userName, Object[] parameters) throws InitializationException;

	/**
	 * Informs if the platform was initialized successfully.
	 * 
	 * @see #init(String, String, Object[])
	 * @see #start(String, String, Object[])
	 * 
	 * @return {@code true} if the platform is initialized, {@code false}
	 * 	   otherwise.
	 */
	public abstract boolean isInitialized();

	/**
	 * Starts the platform with the specified remote server name, and the user name
	 * and a list of optional parameters.
	 * 
	 * @param server The value of the remote server name
	 * @param userName The name of the user to be logged
	 * @param parameters The list of optional parameters
	 * @throws InitializationException Thrown if the platform could not be initialized.
	 * @see #init(String, String, Object[]) 
	 * @see #isInitialized()
	 */
	public abstract void start(String server, String userName, Object[] parameters) throws InitializationException;

	//---------------------------------------------------------- Platform closing

	/**
	 * Logoffs the current user and destroys the platform. This platform will be
	 * unusable and must not be used after this method is called.
	 */
	public void stop() {

		// reset platform state
		state = STATE_NOT_INITIALIZED;

		// remove all windows
		windows.clear();

		// remove singleton
		destroy();
	}

	/**
	 * Destroys the singleton instance of the platform.
	 */
	protected void destroy() {
		// Only clears the static reference; callers still holding the old instance keep a stopped
		// platform whose state is back to not initialized and whose window list is empty.
		singleton = null;
	}

	/**
	 * Calls stop() before System.exit(0), so the window list is cleared and the singleton dropped
	 * before the virtual machine ends.
	 */
	public final void exit() {

		// stop the platform
		stop();

		Logger.info("Exit.");
	
		// end of the application
		System.exit(0);
	}

	//---------------------------------------------------------- Platform managers

	/** Gets the Mivinix CM configuration. */
	public abstract Configuration getConfiguration();

	/** Gets the event notifier (for all events raised in the CM client), similar to JavaBean. */
	public abstract EventManager getEventManager();

	/** Gets the user manager (to manage the current user). */
	public abstract UserManager getUserManager();

	/** Gets the data manager (provides access to all data services). */
	public abstract PlatformDAO getPlatformDAO();

	/**
	 * Gets the platform object manager (provides information about the core object
	 * used inside the CM client).
	 */
	public abstract ObjectManager getObjectManager();

	/** Gets the global alarm manager. */
	public abstract AlarmManager getAlarmManager();

	/** Gets the mivinix file references manager. */
	public abstract ApplicationFiles getApplicationFiles();

	/** Gets the scalar alarm filter manager. */
	public abstract AlarmFilterParser getAlarmFilterManager();

	/** Gets the window manager. */
	public abstract WindowManager getWindowManager();

	//---------------------------------------------------------- Platform variables

	/** Gets the base name of the remote server. */
	public abstract String getServer();

	/**
	 * Gets an URL to a resource from the server side of Mivinix CM.
	 * 
	 * @param filename The relative filename (i.e., "alarms/logo.png")
	 * 
	 * @return An URL to the resource, or {@code null} if the resource could not be
	 * 	found. 
	 */
	public abstract URL getServerResource(String filename);

	/**
	 * Gets an URL to a file from the document area of Mivinix CM.
	 * 
	 * @param filename The relative filename (i.e., "alarms/logo.png")
	 * 
	 * @return An URL to the resource, or {@code null} if the resource could not be
	 * 	found. 
	 */
	public abstract URL getDocsResource(String filename);

	/**
	 * Gets the mode of the platform. Depending on the mode of the platform, some
	 * resources are not available.
	 * 
	 * @return The mode of the platform. One of the following valuer:
	 * <p>
	 * {@code MODE_NONE} if the platform mode was not set
	 * {@code MODE_PDA} if the platform is running on a PDA
	 * {@code MODE_APPLET} if the platform is running within an applet or as a server
	 * {@code MODE_APPLICATION} if the platform is running as a stand-alone application
	 */
	public final int getMode() {
		// Stays MODE_NONE only if a subclass is built outside the create methods, since each of
		// them sets the mode.
		return mode;
	}

	/**
	 * Get the current state of the platform. This method is used to check that the
	 * state of the platform is equal of greater than t given state. Depending of the
	 * state of the platform, some features and ressources are not available.
	 * 
	 * @param state The state to be compared to
	 * 
	 * @return {@code true} if the current state is equal or greater than the given
	 * 	state, {@code false} otherwise.
	 */
	public boolean isStatePassed(final int state) {
		// Relies on the state constants rising in order of progress: with the state at
		// STATE_USER_READY (2), passing STATE_USER_REQUESTER_CONNECTED (1) gives true and
		// STATE_USER_AUTHENTICATED (3) gives false.
		return this.state >= state;
	}

	public PlatformWindow[] getWindows() {
		// Returns a copy of the list, so callers may iterate while windows are added or removed.
		return windows.toArray(new PlatformWindow[0]);
	}

	/**
	 * Gets the {@link StatusInformation} holding extra information about this platform.
	 * 
	 * @return A non- null {@link StatusInformation}
	 */
	public StatusInformation getAdvancedInfo() {
		return this.advancedInfo;
	}

	/**
	 * Creates a file in the Mivinix CM client.
	 * 
	 * @param fileName The name of the file to create.
	 * 
	 * @return A non-null OutputStream if the file was successfully created. If the
	 * 	specified filename is invalid or an I/O error occurs, then an
	 * 	{@link IOException} is thrown.
	 * 
	 * @throws IOException If the file could not be created
	 */
	public abstract OutputStream createFile(String fileName) throws IOException;

	// ------------------------------------------------------------- Modules loading

	/**
	 * Tells whether the specified module may be started. A singleton module may
	 * only be started if no instance of it is already running.
	 * 
	 * @param module The module properties
	 * 
	 * @return {@code true} if the module may be started, {@code false} otherwise
	 */
	public final synchronized boolean shouldModuleBeStarted(final ModuleProperties module) {
		// Singleton modules are keyed by the class name of their properties object, so two
		// properties of the same class count as the same running module. A module that is not a
		// singleton may always be started.
		return !module.isSingleton() || !startedSingletonInstance.containsKey(module.getClass().getName());
	}

	/**
	 * Get the container associated with the module properties if the specified module
	 * is single. If the module is not single or a container was not started, then
	 * {@code null} is returned.
	 * 
	 * @param module The module properties
	 * 
	 * @return A not- {@code null} container, or {@code null}
	 */
	public final synchronized Container getModuleContainer(final ModuleProperties module) {
		// Only windows started in a WindowFrame are recorded, so a singleton started in another
		// container is never found here.
		if (module.isSingleton() && startedSingletonInstance.containsKey(module.getClass().getName())) {
			return startedSingletonInstance.get(module.getClass().getName());
		}
		return null;
	}

	/**
	 * Synchronized like the other accessors because it is called from the window listener, on the
	 * event thread, outside startModule's lock.
	 */
	private final synchronized void removeModuleFromSingletonList(final ModuleProperties module) {
		if (module.isSingleton() && startedSingletonInstance.containsKey(module.getClass().getName())) {
			startedSingletonInstance.remove(module.getClass().getName());
		}
	}

	/**
	 * Starts a new module inside a new window. The window to be used must be
	 * provided to this method. A {@link PlatformWindow} with a corresponding
	 * {@link PlatformLayout} is added to the module. When all is set, a
	 * {@link ModuleContainer} is returned for the module to be displayed.
	 * 
	 * @param uiContainer The UI container to add the module into (not {@code null})
	 * @param module The module to start (not {@code null}).
	 * @param options The options to set with the layout manager
	 * 
	 * @return A non-null instance of {@link StartInformation}
	 * 
	 * @throws InitializationException Thrown if the module could not be started
	 * 
	 * @see StartInformation
	 */
	public final synchronized StartInformation startModule(final Container uiContainer, final ModuleProperties module, StartOptions options) throws InitializationException {

		// Checks run before any window is created, so a refused start leaves the window list
		// unchanged.
		if (!isInitialized()) {
			throw new InitializationException("Platform");
		}
		if (!shouldModuleBeStarted(module)) {
			throw new InitializationException("Singleton");
		}
		if (options == null) {
			// Default options give LAYOUT_SINGLE and KEYBOARD_CENTER, the zero values of the int
			// fields, with the menu visible.
			options = new StartOptions();
		}

		// create a new window
		final PlatformWindow window = createPlatformWindow(uiContainer);
		// The window is added before the layout and container are built; if a later step throws,
		// it stays in the list.
		windows.add(window);

		// create the layout
		final PlatformLayout layout = window.createPlatformLayout(options);

		// obtain the module container to start the module with
		ModuleContainer moduleContainer = null;
		if (options.layout == StartOptions.LAYOUT_SINGLE) {
			// For LAYOUT_MULTIPLE no container is created here, so the returned StartInformation
			// holds a null module container.
			moduleContainer = layout.createModuleContainer(module, options);
		}

		// add extra 
		if (uiContainer instanceof WindowFrame) {
			final WindowFrame windowFrame = (WindowFrame) uiContainer;

			// mark as running if applicable
			if (module.isSingleton()) {
				// Recorded only for WindowFrame containers, which are also the only ones given the
				// closing listener that removes the entry again.
				startedSingletonInstance.put(module.getClass().getName(), uiContainer);
			}

			// add a window listener
			windowFrame.setDefaultCloseOperation(WindowFrame.DO_NOTHING_ON_CLOSE); // the listener decides
			windowFrame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {

					// hide the frame only if the window agreed to close
					if (window.close()) {
						// If the window refuses to close, the frame stays visible and the
						// singleton entry and the listener are kept.
						if (module.isSingleton()) {
							removeModuleFromSingletonList(module);
						}
						windowFrame.setVisible(false);
						windows.remove(window);
						// Removing the listener stops a later closing event from closing the same
						// window twice.
						windowFrame.removeWindowListener(this);
					}
				}
			});
		}

		return new StartInformation(window, layout, moduleContainer);
	}

	/**
	 * Helper method to create a new platform window. This method should be
	 * overridden by platform to provide the correct {@link PlatformWindow}.
	 * 
	 * @param container The user interface container to create the {@link PlatformWindow}
	 * 	for.
	 * 
	 * @return A new non-null {@link PlatformWindow}
	 */
	protected abstract PlatformWindow createPlatformWindow(final Container container) throws InitializationException;

	/**
	 * Gets a module container from an existing window.
	 * 
	 * @param name The name of the window.
	 * 
	 * @return The ModuleContainer instance for the first instance of the
	 * 	window, or {@code null} if none was found
	 */
	public ModuleContainer getModuleContainer(String name) {

		// Window names are matched in lower case, matching the lower-cased names stored by module
		// containers.
		if (name == null || "".equals(name)) {
			return null;
		}

		// lowercase
		name = name.toLowerCase();

		// look for the container with the specified name
		for (final Iterator w = windows.iterator(); w.hasNext();) {
			final PlatformLayout layout = ((PlatformWindow) w.next()).getPlatformLayout();
			final ModuleContainer apps[] = layout.getModuleContainers();
			for (int i = 0; i < apps.length; i++) {

				// The first match in window order wins; later windows with the same name are never
				// returned.
				if (name.equals(apps[i].getWindowName())) {

					// get it
					return apps[i];
				}
			}
		}
		return null;
	}

	/**
	 * Unload comes before close so the module is released before its window is closed; a null
	 * window is ignored.
	 */
	public void deletePlatformWindow(final PlatformWindow window) {

		if (window != null) {

			// unload
			window.unload();

			// close
			window.close();

			// remove from memory
			windows.remove(window);
		}
	}

	/**
	 * Gets a module container from an existing window based on the window name.
	 *  The module class is specified.
	 * 
	 * @param name The name of the window.
	 * @param moduleClass The class of the module to be found.
	 * 
	 * @return The ModuleContainer instance for the first instance of the
	 * 	window, or {@code null} if none was found
	 */
	public ModuleContainer getModuleContainerByClass(String name, String moduleClass) {

		if (name == null || "".equals(name) || moduleClass == null || "".equals(moduleClass)) {
			return null;
		}

		// lowercase
		name = name.toLowerCase();
		// Lower-cased to match setModuleClass, which stores the class in lower case.
		moduleClass = moduleClass.toLowerCase();

		// look for the container with the specified name
		for (final Iterator w = windows.iterator(); w.hasNext();) {
			final PlatformLayout layout = ((PlatformWindow) w.next()).getPlatformLayout();
			final ModuleContainer apps[] = layout.getModuleContainers();
			for (int i = 0; i < apps.length; i++) {

				if (name.equals(apps[i].getWindowName()) && moduleClass.equals(apps[i].getModuleClass())) {

					// get it
					return apps[i];
				}
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ Setters

	/** FCT: sets the current state of the platform. */
	public void setState(final int state) {
		// The value is not checked against the state constants; an unknown value shows as
		// "Unknown" in the status text.
		this.state = state;
	}

	// ------------------------------------------------------------- Manager

	/**
	 * Gets the current status information object, including the managers of
	 * this platform.
	 * 
	 * @return A non {@link StatusInformation} instance
	 */
	public StatusInformation getStatusInformation() {

		// get status
		final StatusInformation sinfo = new StatusInformation(this);
		// Build text repeats the constructor's version line so the status and the log agree.
		sinfo.add("Build", "CM 13.0.0.02 20131015_092757"); 
		sinfo.add("Revision", "35803");
		sinfo.add("Platform ID", platformID);
		sinfo.add("Mode", _getModeText());
		sinfo.add("State", _getStateText());
		sinfo.add("Initialized", isInitialized());
		sinfo.add("Configuration", this.getConfiguration());
		sinfo.add("MivinixDAO", this.getPlatformDAO());
		sinfo.add("User", this.getUserManager());
		sinfo.add("Mivinix Files", this.getApplicationFiles());
		sinfo.add("Object Manager", this.getObjectManager());
		sinfo.add("Alarm Manager", this.getAlarmManager());
		sinfo.add("Alarm Filter Manager", this.getAlarmFilterManager());
		sinfo.add("Event Manager", this.getEventManager());
		sinfo.add("Advanced Info.", this.advancedInfo);

		// exit
		return sinfo;
	}

	// readable name of the platform mode
	private String _getModeText() {
		switch (getMode()) {
		case MODE_PDA:
			return "PDA";
		case MODE_APPLET:
			return "Applet";
		case MODE_APPLICATION:
			return "Application";
		default:
			return "Unknown";
		}
	}

	// readable name of the platform state
	private String _getStateText() {
		switch (state) {
		case STATE_NOT_INITIALIZED:
			return "Not initialized";
		case STATE_USER_REQUESTER_CONNECTED:
			return "User requester connected";
		case STATE_USER_READY:
			return "User ready";
		case STATE_USER_AUTHENTICATED:
			return "User authentified";
		default:
			return "Unknown";
		}
	}

	/** Define the start options for the start module method. */
	public final static class StartOptions {

		/** Tells where the soft-keyboard must be placed. */
		public static final int KEYBOARD_CENTER = 0;

		/** Tells where the soft-keyboard must be placed. */
		public static final int KEYBOARD_LEFT = 1;

		/** Tells where the soft-keyboard must be placed. */
		public static final int KEYBOARD_RIGHT = 2;

		/** Tells to load the module inside the current window. */
		public static final int LAYOUT_SINGLE = 0;

		/** Tells to load the module inside a new window. */
		public static final int LAYOUT_MULTIPLE = 1;

		/** The place of the soft keyboard */
		public int pdaKeyboardLocation;

		/** The layout manager type */
		public int layout;

		/** Whether the menu is visible. */
		public boolean menuVisible = true;
	}
}
