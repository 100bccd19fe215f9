package com.vallevia.controlmaestro.studio.manager;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.tools.Watchable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/** The client configuration, read from the server's configuration.properties when the platform starts. */
public class Configuration implements Watchable {

	/** The entry of the application properties inside a PDA application zip. */
	public static final String FILE_APPLICATION_PROPS = "application.properties";
	/** The server folder of the PDA applications. */
	public static final String PATH_SERVER_APPS = "pda";
	/** Added to an application name to name its version file on the server. */
	public static final String EXTENSION_APPLICATION_VERSION = ".version";
	/** The configuration file on the server. */
	public static final String FILE_CONFIGURATION = "configuration.properties";

	private final URL file;
	private final Properties properties = new Properties();

	/** Reads the configuration; fails when the server does not give it. */
	public Configuration(final CMPlatform platform) throws InitializationException {
		file = platform.getServerResource(FILE_CONFIGURATION);
		try {
			final InputStream in = file.openStream();
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new InitializationException(Language.getText(0, "ERROR_CONFIG_FILE") + file, e);
		}
	}

	public StatusInformation getStatusInformation() {
		final StatusInformation sinfo = new StatusInformation(this);
		sinfo.add("File", file);
		sinfo.add("Entries", properties.size());
		return sinfo;
	}
}
