package com.vallevia.controlmaestro.studio.type;

/** The common part of the module properties: a type, a label and a screen size, in the main window. */
public abstract class BaseModuleProperties implements ModuleProperties {

	private final int type;
	private final String label;
	private final ScreenSize screenSize;

	protected BaseModuleProperties(final int type, final String label, final ScreenSize screenSize) {
		this.type = type;
		this.label = label;
		this.screenSize = screenSize;
	}

	public int getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public ScreenSize getScreenSize() {
		return screenSize;
	}

	public String getWindowName() {
		return "";
	}

	public boolean isSingleton() {
		return false;
	}
}
