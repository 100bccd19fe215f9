package com.vallevia.controlmaestro.studio.manager;

import com.vallevia.tools.Watchable;

/** The notifier of the events raised in the client. The stand-in server sends none. */
public class EventManager implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
