/*
 * Binds a platform window to one AWT container and keeps the layout made over it; close and unload
 * act through that layout, so before createPlatformLayout runs they have nothing to act on.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.PlatformLayout;
import com.vallevia.controlmaestro.studio.PlatformWindow;

import java.awt.Container;

/** A platform window bound to a UI container (a frame or a panel). */
public class PlatformWindowImpl implements PlatformWindow {

	private final Container container;
	private PlatformLayout layout;

	public PlatformWindowImpl(final Container container) {
		this.container = container;
	}

	public PlatformLayout createPlatformLayout(final CMPlatform.StartOptions options) {
		// Each call replaces the kept layout; the options are not read.
		layout = new PlatformLayoutImpl(container);
		return layout;
	}

	public PlatformLayout getPlatformLayout() {
		return layout;
	}

	public boolean close() {
		// With no layout yet, close reports success; otherwise the layout's own close decides.
		return layout == null || layout.close(null);
	}

	public void unload() {
		if (layout != null) {
			for (final ModuleContainer c : layout.getModuleContainers()) {
				c.unload();
			}
		}
	}
}
