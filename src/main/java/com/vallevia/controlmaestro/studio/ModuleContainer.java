/*
 * Declares what the host of a module offers. It loads modules and walks their history (home,
 * previous, next, move by index). It places the module's content, menu, status bar and navigation
 * bar, and it unloads the module when asked.
 */
package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.events.HistoryListener;
import com.vallevia.controlmaestro.studio.type.Layout;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.Watchable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;

/** The place a module is shown in, with its history of loaded modules. */
public interface ModuleContainer extends Watchable {

	void load(ModuleProperties module);

	void print();

	void open(OpenAction open);

	void home();

	void previous();

	void next();

	void move(int index);

	ModuleProperties getCurrentModuleProperties();

	void addHistoryListener(HistoryListener l);

	void removeHistoryListener(HistoryListener l);

	void setNavigationBar(NavigationBar b);

	void setContent(Container container);

	void setMenu(Component menu);

	void setMenuVisible(boolean visible);

	void setStatusBar(Component status);

	void setTitle(String title);

	void setIcon(Image icon);

	Dimension getSize();

	void displayError(String error);

	/**
	 * PlatformLayoutImpl.close asks every container first and unloads none of them if any one
	 * refuses.
	 */
	boolean canUnload();

	void unload();

	Frame getParentFrame();

	String getName();

	void setModuleClass(String moduleClass);

	String getModuleClass();

	Object getObjectToPrint();

	String getWindowName();

	boolean close(String context);

	void loadLayout(Layout layout, String context);

	/**
	 * LoginPanel treats null as a container still waiting for the login and sends those containers
	 * home once a user logs in.
	 */
	Module getModule();
}
