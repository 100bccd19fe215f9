package com.vallevia.controlmaestro.studio.type;

/** A station of the SCADA system. */
public interface Station {

	String getName();
}
