package com.vallevia.controlmaestro.studio.type;

/**
 * What a module container needs to load a module. Types: 0 error, 1 menu, 2 audit trail, 3 chart,
 * 4 event summary, 5 history, 6 image, 7 alert time table, 8 shift time table, 9 alarms, 10 reports,
 * 11 history viewer, 100 user defined.
 */
public interface ModuleProperties {

	int getType();

	/** The label added to the title; may be null. */
	String getLabel();

	/** Never null. */
	ScreenSize getScreenSize();

	/** The name of the window to show the module in; never null. */
	String getWindowName();

	boolean isSingleton();
}
