package com.vallevia.controlmaestro.studio.type;

/** A request to open a module, in the same window or in another one. */
public class OpenAction {

	private final ModuleProperties module;
	private final boolean sameWindow;
	private final boolean externalFile;

	public OpenAction(final ModuleProperties module, final boolean sameWindow, final boolean externalFile) {
		this.module = module;
		this.sameWindow = sameWindow;
		this.externalFile = externalFile;
	}

	public ModuleProperties getModule() {
		return module;
	}

	public boolean isSameWindow() {
		return sameWindow;
	}

	public boolean isExternalFile() {
		return externalFile;
	}
}
