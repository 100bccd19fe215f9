package com.vallevia.controlmaestro.studio.manager;

import com.vallevia.tools.Watchable;

/** The current user. The stand-in server has no sign-in service, so the user is taken as given. */
public class UserManager implements Watchable {

	private String userName;

	/** Logs the user in (the stand-in server checks no password). */
	public void login(final String userName) {
		this.userName = userName;
	}

	public StatusInformation getStatusInformation() {
		final StatusInformation sinfo = new StatusInformation(this);
		sinfo.add("User", userName == null ? "(none)" : userName);
		return sinfo;
	}
}
