package com.vallevia.controlmaestro.module.error;

import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the error module (type 0): the message to show. */
public class ErrorModuleProperties extends BaseModuleProperties {

	private final String message;

	public ErrorModuleProperties(final String message) {
		super(0, null, ScreenSize.createFullWindow());
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
