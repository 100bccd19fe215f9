/*
 * Holds the window, layout and module container produced by one module start, as one immutable
 * result; the fields are set once in the constructor and read back unchanged.
 */
package com.vallevia.controlmaestro.studio.type;

import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.PlatformLayout;
import com.vallevia.controlmaestro.studio.PlatformWindow;

/** What CMPlatform.startModule has created. */
public class StartInformation {

	private final PlatformWindow window;
	private final PlatformLayout layout;
	private final ModuleContainer moduleContainer;

	/**
	 * No argument is checked, so any of the three may be null.
	 */
	public StartInformation(final PlatformWindow window, final PlatformLayout layout, final ModuleContainer moduleContainer) {
		this.window = window;
		this.layout = layout;
		this.moduleContainer = moduleContainer;
	}

	public PlatformWindow getPlatformWindow() {
		return window;
	}

	public PlatformLayout getPlatformLayout() {
		return layout;
	}

	/** Null for a LAYOUT_MULTIPLE start. */
	public ModuleContainer getModuleContainer() {
		return moduleContainer;
	}
}
