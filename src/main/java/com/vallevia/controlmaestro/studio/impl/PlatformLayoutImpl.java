/*
 * Keeps the module containers of one window, each a WindowModuleContainer placed in the window's
 * UI container. A new container takes its menu visibility from the start options and gets a
 * navigation bar on top. It loads its home module if the user is already authenticated; otherwise
 * it shows the login panel, which later calls home. open starts a module in a separate frame
 * unless it already runs in a window. close unloads only when every container agrees.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.PlatformLayout;
import com.vallevia.controlmaestro.studio.exceptions.InitializationException;
import com.vallevia.controlmaestro.studio.type.Layout;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.controlmaestro.studio.type.WindowFrame;
import com.vallevia.tools.Logger;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/** The layout of a window: its module containers, all shown in the window's UI container. */
public class PlatformLayoutImpl implements PlatformLayout {

	private final Container container;
	private final List<ModuleContainer> containers = new ArrayList<ModuleContainer>();

	public PlatformLayoutImpl(final Container container) {
		this.container = container;
	}

	public ModuleContainer createModuleContainer(final ModuleProperties module, final CMPlatform.StartOptions options) {
		final WindowModuleContainer c = new WindowModuleContainer(this, module, container);
		containers.add(c);
		c.setMenuVisible(options.menuVisible);
		c.setNavigationBar(new NavigationBarImpl(c, 0));
		// True once the platform reached the authenticated state, through a start with a user name
		// or through LoginPanel.
		if (CMPlatform.getInstance().isStatePassed(CMPlatform.STATE_USER_AUTHENTICATED)) {
			c.home();
		} else {
			c.showLoginWindow(Language.getText(0, "WELCOME"));
			c.setTitle(Language.getText(0, "LOGIN_WINDOW_TITLE"));
		}
		return c;
	}

	public ModuleContainer[] getModuleContainers() {
		return containers.toArray(new ModuleContainer[0]);
	}

	/** Opens the module in a new window; a singleton module already running has its window brought to the front. */
	public void open(final OpenAction open) {
		final Container running = CMPlatform.getInstance().getModuleContainer(open.getModule());
		// Only a running container that is itself a window is brought to the front; a null or
		// embedded one leads to a new frame.
		if (running instanceof Window) {
			((Window) running).toFront();
			return;
		}
		final WindowFrame frame = new WindowFrame();
		try {
			CMPlatform.getInstance().startModule(frame, open.getModule(), null);
			frame.setSize(1024, 768);
			frame.setLocationByPlatform(true);
			frame.setVisible(true);
		} catch (final InitializationException e) {
			Logger.error(e, "Could not open the module in a new window");
			// The frame never became visible, and disposing it releases it so no empty window is
			// left behind.
			frame.dispose();
		}
	}

	public Frame getParentFrame() {
		// Walks up from the UI container to the nearest enclosing Frame and gives null when there
		// is none.
		return container instanceof Frame ? (Frame) container : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, container);
	}

	public boolean close(final String context) {
		// The first pass only asks. Example: with containers A and B, if B refuses, the method
		// returns false and A keeps its module.
		for (final ModuleContainer c : containers) {
			if (!c.canUnload()) {
				return false;
			}
		}
		for (final ModuleContainer c : containers) {
			c.unload();
		}
		// The unloaded containers stay in the list; getModuleContainers still returns them.
		return true;
	}

	/** The layout keeps its single arrangement. */
	public void loadLayout(final Layout layout, final String context) {
	}
}
