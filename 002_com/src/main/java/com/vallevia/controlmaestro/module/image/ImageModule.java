package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;

/** The image module. This build does not hold it: it shows that the module does not exist. */
public class ImageModule extends ErrorModule {

	public ImageModule(final ModuleContainer container, final ImageModuleProperties properties) {
		super(container, new ErrorModuleProperties(Language.getText(0, "ERROR_MODULE")));
	}

	/** The label of an image shown for a zone: "name - zone", or the name alone. */
	public static String getLabelOf(final String name, final String zone) {
		return zone == null || zone.isEmpty() ? name : name + " - " + zone;
	}
}
