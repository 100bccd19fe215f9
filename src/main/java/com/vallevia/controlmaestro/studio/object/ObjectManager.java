package com.vallevia.controlmaestro.studio.object;

import com.vallevia.tools.Watchable;

/** The information about the core objects of the client. The stand-in server defines none. */
public class ObjectManager implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
