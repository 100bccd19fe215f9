package com.vallevia.controlmaestro.studio.alarm;

import com.vallevia.tools.Watchable;

/** The global alarm manager. The stand-in server raises no alarm. */
public class AlarmManager implements Watchable {

	public StatusInformation getStatusInformation() {
		return new StatusInformation(this);
	}
}
