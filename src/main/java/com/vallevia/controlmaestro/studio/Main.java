package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.controlmaestro.pda.PDALauncher;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.WindowFrame;
import com.vallevia.tools.Logger;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Starts the desktop client: arguments are the server base URL and, optionally, the user name. */
public final class Main {

	private Main() {
	}

	public static void main(final String[] args) {
		if (args.length < 1) {
			System.err.println("Usage: Main <server base URL> [user] | Main -pda <application file>");
			System.exit(2);
		}
		try {
			if (args.length == 2 && "-pda".equals(args[0])) {
				PDALauncher.start(new File(args[1]));
				return;
			}
			final CMPlatform platform = start(args[0], args.length > 1 ? args[1] : null);
			SwingUtilities.invokeLater(() -> {
				try {
					show(platform);
				} catch (final InitializationException e) {
					fail(e);
				}
			});
		} catch (final InitializationException e) {
			fail(e);
		}
	}

	/** Creates the application platform and starts it on the server for the user (null: the default user). */
	static CMPlatform start(final String server, final String user) throws InitializationException {
		final CMPlatform platform = CMPlatform.createApplicationInstance();
		platform.start(server, user, new Object[0]);
		return platform;
	}

	/** Shows the home module, the menu, in a new window; on the Swing thread. */
	static WindowFrame show(final CMPlatform platform) throws InitializationException {
		final WindowFrame frame = new WindowFrame();
		platform.startModule(frame, new MenuModulePropertiesImpl(), null);
		// runs after the platform's closing listener, which hides the frame once its module agreed: that ends the client
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(final java.awt.event.WindowEvent e) {
				if (!frame.isVisible()) {
					platform.exit();
				}
			}
		});
		frame.setSize(1024, 768);
		frame.setVisible(true);
		return frame;
	}

	// reports a failed start and ends the client
	private static void fail(final InitializationException e) {
		Logger.error(e, Language.getText(0, "ERROR_INITIALIZATION"));
		if (!java.awt.GraphicsEnvironment.isHeadless()) {
			JOptionPane.showMessageDialog(null, e.getMessage(), Language.getText(0, "ERROR_INITIALIZATION"), JOptionPane.ERROR_MESSAGE);
		}
		System.exit(1);
	}
}
