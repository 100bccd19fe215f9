package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 6: an image (a picture, shown for a zone), a file of the server named by directory and name. */
public interface ImageModuleProperties extends ModuleProperties {

	String getDirectory();

	String getName();

	String getZone();

	String getContext();
}
