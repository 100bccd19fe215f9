package com.vallevia.controlmaestro.studio.exceptions;

/** Thrown when a part of the platform could not be started. */
public class InitializationException extends Exception {

	public InitializationException(final String what) {
		super(what);
	}

	public InitializationException(final String what, final Throwable cause) {
		super(what, cause);
	}
}
