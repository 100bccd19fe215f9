package com.vallevia.controlmaestro.studio;

/**
 * A module shown in a {@link ModuleContainer}. Its constructor builds its view and hands it to the
 * container (setContent, setMenu, setStatusBar).
 */
public interface Module {

	void print();

	/** Releases what the module holds; called before another module takes its place. */
	void unload();

	boolean canUnload();

	Object getObjectToPrint();
}
