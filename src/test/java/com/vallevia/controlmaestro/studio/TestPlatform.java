package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;

import java.io.File;

import javax.swing.JPanel;

/** Test helper: a started platform on a server base (stubs/server by default), and a module container in a panel. */
public final class TestPlatform {

	/** The file: base URL of stubs/server. */
	public static final String STUB_SERVER = new File("stubs/server").toURI().toString();

	private TestPlatform() {
	}

	/** Stops the platform of an earlier test, then creates and starts the application platform on the base. */
	public static CMPlatform start(final String server) throws InitializationException {
		if (CMPlatform.getInstance() != null) {
			CMPlatform.getInstance().stop();
		}
		final CMPlatform platform = CMPlatform.createApplicationInstance();
		platform.start(server, null, new Object[0]);
		return platform;
	}

	/** A module container in the given panel, showing the menu as its home module. */
	public static ModuleContainer container(final CMPlatform platform, final JPanel panel) throws InitializationException {
		return platform.startModule(panel, new MenuModulePropertiesImpl(), null).getModuleContainer();
	}
}
