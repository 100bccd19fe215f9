package com.vallevia.controlmaestro.studio.manager;

import com.vallevia.tools.Watchable;

/** The manager of the client windows. The windows are kept by the platform itself. */
public class WindowManager implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
