/*
 * Starts the platform on a server base URL. init normalizes the URL and creates a new instance of
 * each manager. start then moves the platform state through connected and ready and, given a user
 * name, logs that user in and marks the state authenticated. Server files are resolved relative to
 * the base URL, with docs under "docs/". The getters return what init created and null before it
 * has run.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.PlatformWindow;
import com.vallevia.controlmaestro.studio.alarm.AlarmManager;
import com.vallevia.controlmaestro.studio.dao.PlatformDAO;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.manager.Configuration;
import com.vallevia.controlmaestro.studio.manager.EventManager;
import com.vallevia.controlmaestro.studio.manager.UserManager;
import com.vallevia.controlmaestro.studio.manager.WindowManager;
import com.vallevia.controlmaestro.studio.object.ObjectManager;
import com.vallevia.controlmaestro.studio.type.ApplicationFiles;
import com.vallevia.tools.Logger;

import java.awt.Container;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import mivinix.util.AlarmFilterParser;

/**
 * The platform of the desktop application and of the PDA. The server is the base URL of the files
 * the server serves (http: or file:).
 */
public class CMPlatformImpl extends CMPlatform {

	private URL server;
	private boolean initialized;

	private Configuration configuration;
	private EventManager eventManager;
	private UserManager userManager;
	private PlatformDAO platformDAO;
	private ObjectManager objectManager;
	private AlarmManager alarmManager;
	private ApplicationFiles applicationFiles;
	private AlarmFilterParser alarmFilterManager;
	private WindowManager windowManager;

	protected void init(final String server, final String userName, final Object[] parameters) throws InitializationException {
		Logger.info(Language.getText(0, "INIT_PLATFORM") + " " + server);
		try {
			this.server = new URL(server.endsWith("/") ? server : server + "/");
		} catch (final MalformedURLException e) {
			// A malformed server string stops the start here, before any manager exists, so
			// initialized stays false.
			throw new InitializationException(Language.getText(0, "SERVER_ERROR_NETWORK") + " " + server, e);
		}
		// Each call to init replaces every manager with a new one. Configuration and
		// ApplicationFiles receive this platform; the others are built without it.
		configuration = new Configuration(this);
		eventManager = new EventManager();
		userManager = new UserManager();
		platformDAO = new PlatformDAO();
		objectManager = new ObjectManager();
		alarmManager = new AlarmManager();
		applicationFiles = new ApplicationFiles(this);
		alarmFilterManager = new AlarmFilterParser();
		windowManager = new WindowManager();
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void start(final String server, final String userName, final Object[] parameters) throws InitializationException {
		init(server, userName, parameters);
		setState(STATE_USER_REQUESTER_CONNECTED);
		setState(STATE_USER_READY);
		// Reached only when init returned normally, so an InitializationException leaves
		// isInitialized false.
		initialized = true;
		// without a user name, the windows ask for one (LoginPanel)
		if (userName != null) {
			userManager.login(userName);
			// From here on, PlatformLayoutImpl.createModuleContainer loads the home module
			// directly instead of showing the login panel.
			setState(STATE_USER_AUTHENTICATED);
		}
	}

	public void stop() {
		// Cleared before CMPlatform.stop runs, so isInitialized is already false during the stop.
		initialized = false;
		super.stop();
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public EventManager getEventManager() {
		return eventManager;
	}

	public UserManager getUserManager() {
		return userManager;
	}

	public PlatformDAO getPlatformDAO() {
		return platformDAO;
	}

	public ObjectManager getObjectManager() {
		return objectManager;
	}

	public AlarmManager getAlarmManager() {
		return alarmManager;
	}

	public ApplicationFiles getApplicationFiles() {
		return applicationFiles;
	}

	public AlarmFilterParser getAlarmFilterManager() {
		return alarmFilterManager;
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	public String getServer() {
		// Null until init has parsed the server; afterwards the string always ends with "/".
		return server == null ? null : server.toString();
	}

	public URL getServerResource(final String filename) {
		try {
			return new URL(server, filename);
		} catch (final MalformedURLException e) {
			return null;
		}
	}

	public URL getDocsResource(final String filename) {
		return getServerResource("docs/" + filename);
	}

	public OutputStream createFile(final String fileName) throws IOException {
		// Writes to a local path, relative to the working directory, not to the server.
		return new FileOutputStream(fileName);
	}

	protected PlatformWindow createPlatformWindow(final Container container) {
		// Each call returns a new PlatformWindowImpl bound to the given UI container.
		return new PlatformWindowImpl(container);
	}
}
