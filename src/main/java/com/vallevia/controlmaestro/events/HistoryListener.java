package com.vallevia.controlmaestro.events;

import com.vallevia.controlmaestro.studio.HistoryManager;

/** Told when the history of a module container changes. */
public interface HistoryListener {

	void historyChanged(HistoryManager history);
}
