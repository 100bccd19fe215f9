package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.events.HistoryListener;
import com.vallevia.controlmaestro.module.alarms.AlarmsModule;
import com.vallevia.controlmaestro.module.audittrail.AuditTrailModule;
import com.vallevia.controlmaestro.module.audittrail.AuditTrailModuleProperties;
import com.vallevia.controlmaestro.module.chart.ChartModule;
import com.vallevia.controlmaestro.module.chart.ChartModuleProperties;
import com.vallevia.controlmaestro.module.error.ErrorModule;
import com.vallevia.controlmaestro.module.error.ErrorModuleProperties;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModule;
import com.vallevia.controlmaestro.module.eventsummary.EventSummaryModuleProperties;
import com.vallevia.controlmaestro.module.history.HistoryModule;
import com.vallevia.controlmaestro.module.history.HistoryModuleProperties;
import com.vallevia.controlmaestro.module.historyviewer.HistoryViewerModule;
import com.vallevia.controlmaestro.module.historyviewer.HistoryViewerModuleProperties;
import com.vallevia.controlmaestro.module.image.ImageModule;
import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.module.menu.MenuModule;
import com.vallevia.controlmaestro.module.reports.ReportsModule;
import com.vallevia.controlmaestro.resources.IconManager;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.HistoryManager;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.NavigationBar;
import com.vallevia.controlmaestro.studio.PlatformLayout;
import com.vallevia.controlmaestro.studio.type.Layout;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.controlmaestro.studio.type.ScreenSize;
import com.vallevia.controlmaestro.studio.type.UserDefinedModuleProperties;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Watchable;
import com.vallevia.ui.CornerPreview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import mivinix.usertimetable.ShiftTimeTableModule;
import mivinix.usertimetable.UserTimeTableModule;

/**
 * Internal class. Used as implementation for the <code>ModuleContainer</code> interface.
 * Each module container is associated to a platform layout.
 */
public abstract class ModuleContainerImpl implements ModuleContainer, Watchable {

	// general layout
	protected final PlatformLayout windowLayoutManager;

	// history of the loaded modules
	private HistoryManager historyManager;

	// main components

	private final JPanel global;
	/**
	 * Layout: global holds main in its centre and the navigation bar north or south; main holds
	 * the scroll pane in its centre, the menu north and the status bar south.
	 */
	private final JPanel main;
	private final JPanel scrollinner;
	private final JScrollPane scroll;
	private final CornerPreview corner;

	// module components
	private Module current;
	private Component navigation;
	private Component status;
	private Component menu;

	// this window
	private String name;
	// the module class
	private String moduleClass;
	/**
	 * Stored in lower case so name lookups on the platform, which lower-case their argument, can
	 * match.
	 */
	private final String windowName;

	/** FCT: the constructor. */
	public ModuleContainerImpl(final PlatformLayout windowLayoutManager, final ModuleProperties home) {

		// set references
		this.windowLayoutManager = windowLayoutManager;

		// add the initial module
		this.historyManager = new HistoryManagerImpl(home);

		// name
		this.windowName = home.getWindowName().toLowerCase();

		// global layout
		global = new JPanel(new BorderLayout());

		// main layout
		main = new JPanel(new BorderLayout());
		global.add(main, BorderLayout.CENTER);

		// scroll pane
		scrollinner = new JPanel(new BorderLayout());
		scroll = new JScrollPane(scrollinner);
		main.add(scroll, BorderLayout.CENTER);
		main.setBorder(BorderFactory.createEmptyBorder());
		scroll.setBorder(BorderFactory.createEmptyBorder());
		scroll.setViewportBorder(BorderFactory.createEmptyBorder());

		// corner preview (scroll pane resize replacer
		corner = CornerPreview.createInstance(scroll, new CornerPreview.ColorPreviewFactory(Color.gray), new CornerPreview.Parameters(1, 2.0));

		// no initial module
		current = null;
		navigation = null;
		status = null;
		menu = null;
	}
	
	public void load(final ModuleProperties module) {
		// The module is loaded before being added to history; history keeps it even when loading
		// fell back to an error module.
		loadModule(module);

		// add the module to the list
		historyManager.add(module);
	}

	public void print() {
		// Throws if no module is loaded, for example after an unload.
		current.print();
	}

	public void open(final OpenAction open) {

		// check if we can open the module in this window
		if (!open.isExternalFile() && (CMPlatform.getInstance().getMode() == CMPlatform.MODE_PDA || open.isSameWindow())) {
			// On a PDA every module opens in this window, unless it is an external file.
			load(open.getModule());

		} else {
			// call the window manager to open a new window
			windowLayoutManager.open(open);
		}
	}

	public void home() {
		// Navigation loads without adding to history, so history moves only through the manager's
		// own pointer.
		loadModule(historyManager.moveHome());
	}
	
	public ModuleProperties getCurrentModuleProperties() {
		return historyManager.current();
	}

	public void previous() {
		loadModule(historyManager.movePrevious());
	}

	public void next() {
		loadModule(historyManager.moveNext());
	}

	public void move(final int index) {
		loadModule(historyManager.move(index));
	}

	public void addHistoryListener(final HistoryListener l) {
		historyManager.addHistoryListener(l);
	}

	public void removeHistoryListener(final HistoryListener l) {
		historyManager.removeHistoryListener(l);
	}

	public void setNavigationBar(final NavigationBar b) {

		// remove navigation if applicable
		if (navigation != null) {
			global.remove(navigation);
		}

		String position = null;
		if (b != null) {
			// Any position other than 0 or 1 leaves the old bar removed and no new one added.
			switch (b.getPosition()) {
			case 0:
				position = BorderLayout.NORTH;
				break;
			case 1:
				position = BorderLayout.SOUTH;
				break;
			}
		}

		// acquire the new navigation information
		if (position != null) {
			navigation = b.getContent();
			global.add(navigation, position);
		}

		global.revalidate();
	}

	public void setContent(final Container container) {

		// add the component into the main area.
		scrollinner.removeAll();

		// set content
		if (container != null) {
			scrollinner.add(container, BorderLayout.CENTER);
		}

		scrollinner.revalidate();
	}

	public void setMenu(final Component menu) {

		// remove from panel
		if (this.menu != null) {
			main.remove(this.menu);
		}

		// set the new menu
		this.menu = menu;

		// add component if no null
		if (this.menu != null && menuVisible) {
			main.add(this.menu, BorderLayout.NORTH);
		}

		// revalidate
		main.revalidate();
	}

	private boolean menuVisible = true;

	public void setMenuVisible(final boolean visible) {
		menuVisible = visible;
		setMenu(menu);
	}

	public void setStatusBar(final Component status) {
		if (this.status != null) {
			main.remove(this.status);
		}
		this.status = status;
		if (this.status != null) {
			main.add(this.status, BorderLayout.SOUTH);
		}
		main.revalidate();
	}

	public Dimension getSize() {
		return scrollinner.getSize();
	}

	public void displayError(final String error) {

		// remove the module
		current = null;

		// use inner module here
		current = new ErrorModule(this, new ErrorModuleProperties(error));
	}

	public boolean canUnload() {
		return current == null || current.canUnload();
	}

	public void unload() {

		// clear all content from the module container
		clean();

		// unload the module
		if (current != null) {
			// A failing module unload is logged and swallowed so the container is still cleared
			// and current reset.
			try {

				// unload module
				current.unload();

			} catch (final Exception e) {
				Logger.error(e, "Could not unload the module");
			}
			current = null;
		}
	}
	
	public Frame getParentFrame() {
		return windowLayoutManager.getParentFrame();
	}

	public String getName() {
		return name;
	}

	public void setModuleClass(String moduleClass) {
		this.moduleClass = moduleClass.toLowerCase();
	}

	public String getModuleClass() {
		return this.moduleClass;
	}

	//---------------------------------------------------------- Private methods

	protected abstract void setParentContent(Container content);

	protected void loadModule(final ModuleProperties module) {

		if (module == null) {
			return;
		}

		// set initial content
		setParentContent(global);

		// unload current module
		unload();

		// update screen size information
		updateScreenSize(module.getScreenSize());

		// update title and icon
		setDefaultTitle(module);
		// Title and icon are set before the module is built, so a module may override them while
		// constructing.
		setDefaultIcon(module);

		// create the module depending on its type
		try {
			switch (module.getType()) {
			case 9: // alarms
				current = new AlarmsModule(this);
				break;
			case 2: // audit trail
				current = new AuditTrailModule(this, (AuditTrailModuleProperties) module);
				break;
			case 3: // chart
				current = new ChartModule(this, (ChartModuleProperties) module);
				break;
			case 0: // error
				current = new ErrorModule(this, (ErrorModuleProperties) module);
				break;
			case 4: // event summary
				current = new EventSummaryModule(this, (EventSummaryModuleProperties) module);
				break;
			case 5: // history
				current = new HistoryModule(this, (HistoryModuleProperties) module);
				break;
			case 11: // history viewer
				current = new HistoryViewerModule(this, (HistoryViewerModuleProperties) module);
				break;
			case 6: // image
				current = new ImageModule(this, (ImageModuleProperties) module);
				break;
			case 1: // menu
				current = new MenuModule(this);
				break;
			case 10: // reports
				current = new ReportsModule(this);
				break;
			case 7: // alert time table
				current = new UserTimeTableModule(this);
				break;
			case 8: // shift time table
				current = new ShiftTimeTableModule(this);
				break;
			case 100: // user defined
				// Each cast assumes getType() matches the properties class; a mismatch throws
				// ClassCastException, which the catch below shows as an error.
				final UserDefinedModuleProperties user = (UserDefinedModuleProperties) module;
				current = user.createModuleInstance(this);
				break;
			default:
				// Note: the message has no space between "type" and the number, so type 42 reads
				// as "module type42".
				current = new ErrorModule(this, new ErrorModuleProperties("Error: module type" + module.getType() + " is unknown"));
				break;
			}

		} catch (final Exception e) {

			// it's possible that during module loading, an exception occurs
			// just indicate that the module was not loaded (pending on the error)
			current = null;

			// log the exception
			Logger.error(e, "Exception occurs during loading module " + module.getType());

			// use a default error message if the exception has an empty one
			String message = e.getMessage();
			if (message == null || "".equals(message)) {
				message = Language.getText(0, "APPLICATION_ERROR");
			}
			displayError(message);
		}
		if (current != null) {
			setModuleClass(current.getClass().getName());
		}
	}

	private void clean() {

		// basic instances
		setContent(null);
		setMenu(null);
		setStatusBar(null);

		// default title and deafult icon
		setTitle("");
		setIcon(null);
	}

	protected void updateScreenSize(final ScreenSize screenSize) {

		// get information based on the screen size mode
		switch (screenSize.getMode()) {
		// Mode 0 fits the content to the viewport with no scroll bars (an empty lock, so the viewport
		// stretches it to whatever size it has once the module added its menu or status bar); mode 1 locks
		// it to the module's size with scroll bars; mode 2 leaves the size free. Other modes
		// change nothing.
		case 0:
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			lockScreenSize(new Dimension());
			corner.setEnabled(false);
			break;
		case 1:
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			lockScreenSize(screenSize.getSize());
			corner.setEnabled(true);
			break;
		case 2:
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			lockScreenSize(null);
			corner.setEnabled(true);
			break;
		}
	}

	private void setDefaultTitle(final ModuleProperties module) {

		String title = "";
		switch (module.getType()) {
		case 9: // alarms
			title = Language.getText(0, "MODULE_ALARMS");
			break;
		case 2: // audit trail
			title = Language.getText(0, "MODULE_AUDIT_TRAIL");
			break;
		case 3: // chart
			title = Language.getText(0, "MODULE_CHART");
			break;
		case 0: // error
			title = Language.getText(0, "MODULE_ERROR");
			break;
		case 4: // event summary
			title = Language.getText(0, "MODULE_EVENT_SUMMARY");
			break;
		case 5: // history
			title = Language.getText(0, "MODULE_HISTORY");
			break;
		case 11: // history viewer
			title = Language.getText(0, "MODULE_HISTORY_VIEWER");
			break;
		case 6: // image
			title = Language.getText(0, "MODULE_IMAGE");
			break;
		case 1: // menu
			title = Language.getText(0, "MODULE_MENU");
			break;
		case 10: // reports
			// no default title
			break;
		case 7: // alert time table
			title = Language.getText(0, "MODULE_TIMETABLE_ALERT");
			break;
		case 8: // shift time table
			title = Language.getText(0, "MODULE_TIMETABLE_SHIFT");
			break;
		case 100: // user defined
			title = ((UserDefinedModuleProperties) module).getModuleTitle();
			break;
		}

		// try to append the label is there is one
		String label = module.getLabel();
		if (label != null && !"".equals(label)) {
			title += " - " + label;
		}

		setTitle(title);
	}

	private void setDefaultIcon(final ModuleProperties module) {

		// default icon
		Image icon = null;

		// icon for diplay object
		switch (module.getType()) {
		case 9: // alarms
			icon = IconManager.getImage("module_alarms", 16);
			break;
		case 2: // audit trail
			icon = IconManager.getImage("module_audittrail", 16);
			break;
		case 3: // chart
			icon = IconManager.getImage("module_chart", 16);
			break;
		case 4: // event summary
			icon = IconManager.getImage("module_eventsummary", 16);
			break;
		case 5: // history
			icon = IconManager.getImage("module_history", 16);
			break;
		case 6: // image
			icon = IconManager.getImage("module_image", 16);
			break;
		case 7: // alert time table
			icon = IconManager.getImage("module_usertimetable", 16);
			break;
		case 8: // shift time table
			icon = IconManager.getImage("module_shiftmanagement", 16);
			break;
		case 100: // user defined
			final UserDefinedModuleProperties user = (UserDefinedModuleProperties) module;
			icon = user.getModuleIcon();
			if (icon == null) {
				icon = IconManager.getImage("application", 16);
			}
			break;
		default:
			icon = IconManager.getImage("application", 16);
			break;
		}
		setIcon(icon);
	}

	/**
	 * A null size clears all three sizes, so the layout goes back to computing them.
	 */
	private void lockScreenSize(final Dimension size) {
		scrollinner.setMinimumSize(size);
		scrollinner.setPreferredSize(size);
		scrollinner.setMaximumSize(size);
	}

	protected void showLoginWindow(final String message) {

		// unload the module
		unload();

		// change the container to a login panel
		setParentContent(LoginPanel.createLoginPanel(message));
	}

	public Object getObjectToPrint() {
		// Throws if no module is loaded.
		return current.getObjectToPrint();
	}

	public String getWindowName() {
		return windowName;
	}

	public boolean close(final String context) {
		return windowLayoutManager.close(context);
	}

	public void loadLayout(final Layout layout, final String context) {
		windowLayoutManager.loadLayout(layout, context);
	}

	public StatusInformation getStatusInformation() {

		final StatusInformation sinfo = new StatusInformation(this);
		sinfo.add("Current", this.current);
		sinfo.add("History", this.historyManager);
		return sinfo;
	}
	
	public Module getModule() {
		return current;
	}
}
