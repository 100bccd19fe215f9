package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.studio.exceptions.InitializationException;

/** A window of the platform, bound to one UI container. */
public interface PlatformWindow {

	PlatformLayout createPlatformLayout(CMPlatform.StartOptions options) throws InitializationException;

	PlatformLayout getPlatformLayout();

	/** Closes the window; false if it refuses. */
	boolean close();

	void unload();
}
