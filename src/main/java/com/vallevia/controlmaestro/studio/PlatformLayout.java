package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.Layout;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;

import java.awt.Frame;

/** Arranges the module containers of one {@link PlatformWindow}. */
public interface PlatformLayout {

	/** Creates a container that shows the given home module. */
	ModuleContainer createModuleContainer(ModuleProperties module, CMPlatform.StartOptions options) throws InitializationException;

	/** Never null. */
	ModuleContainer[] getModuleContainers();

	/** Opens a module in another window. */
	void open(OpenAction open);

	Frame getParentFrame();

	/** Unloads the modules; false if one of them refuses. */
	boolean close(String context);

	void loadLayout(Layout layout, String context);
}
