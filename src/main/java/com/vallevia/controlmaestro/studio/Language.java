package com.vallevia.controlmaestro.studio;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the client, from the bundles com.vallevia.controlmaestro.language.*Resources in the
 * current locale. A key that no bundle holds gives the key itself.
 */
public final class Language {

	/** The bundle of the PDA launcher; 0 is CommonResources, 3 ChartResources. */
	public static final int PDA = 1;

	private static final String[] BUNDLES = { "CommonResources", "PDAResources", null, "ChartResources" };
	private static final String PRODUCT = "ControlMaestro";

	private static Locale locale = Locale.getDefault();
	private static final Language[] instances = new Language[BUNDLES.length];

	private final ResourceBundle bundle;

	private Language(final int bundle) {
		this.bundle = ResourceBundle.getBundle("com.vallevia.controlmaestro.language." + BUNDLES[bundle], locale);
	}

	/** Sets the language of the texts looked up from now on. */
	public static synchronized void setLocale(final Locale locale) {
		Language.locale = locale;
		for (int i = 0; i < instances.length; i++) {
			instances[i] = null;
		}
	}

	public static synchronized Language getInstance(final int bundle) {
		if (instances[bundle] == null) {
			instances[bundle] = new Language(bundle);
		}
		return instances[bundle];
	}

	public static String getText(final int bundle, final String key) {
		return getInstance(bundle).getText(key);
	}

	public String getText(final String key) {
		try {
			return bundle.getString(key).replace("_MIVINIX_", PRODUCT);
		} catch (final MissingResourceException e) {
			return key;
		}
	}
}
