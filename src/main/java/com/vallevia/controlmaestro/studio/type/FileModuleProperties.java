package com.vallevia.controlmaestro.studio.type;

/** The common part of the properties of a module that shows a server file: its directory, name and context. */
public abstract class FileModuleProperties extends BaseModuleProperties {

	private final String directory;
	private final String name;
	private final String context;

	protected FileModuleProperties(final int type, final String label, final ScreenSize size, final String directory, final String name, final String context) {
		super(type, label, size);
		this.directory = directory;
		this.name = name;
		this.context = context;
	}

	public String getDirectory() {
		return directory;
	}

	public String getName() {
		return name;
	}

	public String getContext() {
		return context;
	}
}
