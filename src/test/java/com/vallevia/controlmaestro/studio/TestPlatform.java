package com.vallevia.controlmaestro.studio;

import com.sun.net.httpserver.HttpServer;
import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Test helper: a started platform on a server base (stubs/server by default), a module container in a panel. */
public final class TestPlatform {

	/** The file: base URL of stubs/server. */
	public static final String STUB_SERVER = new File("stubs/server").toURI().toString();

	private TestPlatform() {
	}

	/** Stops the platform of an earlier test, then creates and starts the application platform on the base, logged in as "operator". */
	public static CMPlatform start(final String server) throws InitializationException {
		stop();
		final CMPlatform platform = CMPlatform.createApplicationInstance();
		platform.start(server, "operator", new Object[0]);
		return platform;
	}

	/** Stops the platform of an earlier test, if any. */
	public static void stop() {
		if (CMPlatform.getInstance() != null) {
			CMPlatform.getInstance().stop();
		}
	}

	/** A module container in the given panel, showing the menu as its home module. */
	public static ModuleContainer container(final CMPlatform platform, final JPanel panel) throws InitializationException {
		return platform.startModule(panel, new MenuModulePropertiesImpl(), null).getModuleContainer();
	}

	/** Serves the files of the folder over HTTP on 127.0.0.1 (a free port); base URL: "http://127.0.0.1:" + port + "/". */
	public static HttpServer serve(final File folder) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			final File file = new File(folder, exchange.getRequestURI().getPath());
			final byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			final OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		return server;
	}

	/** The texts of the labels and buttons inside the component, in tree order. */
	public static List<String> texts(final Component c) {
		final List<String> texts = new ArrayList<String>();
		if (c instanceof JLabel) {
			texts.add(((JLabel) c).getText());
		} else if (c instanceof AbstractButton) {
			texts.add(((AbstractButton) c).getText());
		}
		if (c instanceof Container) {
			for (final Component child : ((Container) c).getComponents()) {
				texts.addAll(texts(child));
			}
		}
		return texts;
	}

	/** The first button with the text inside the component, in tree order; null if there is none. */
	public static AbstractButton button(final Component c, final String text) {
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
			return (AbstractButton) c;
		}
		if (c instanceof Container) {
			for (final Component child : ((Container) c).getComponents()) {
				final AbstractButton b = button(child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
