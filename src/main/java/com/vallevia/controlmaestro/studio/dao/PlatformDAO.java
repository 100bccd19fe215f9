package com.vallevia.controlmaestro.studio.dao;

import com.vallevia.tools.Watchable;

/** The access to the data services of the server. The stand-in server serves plain files only. */
public class PlatformDAO implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
