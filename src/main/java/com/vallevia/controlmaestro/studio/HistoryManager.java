package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.events.HistoryListener;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The list of modules loaded in a container, with a current entry. The move methods give null where there is no entry. */
public interface HistoryManager {

	void add(ModuleProperties module);

	ModuleProperties current();

	ModuleProperties moveHome();

	ModuleProperties movePrevious();

	ModuleProperties moveNext();

	ModuleProperties move(int index);

	/** Whether there is an entry before the current one. */
	boolean hasPrevious();

	/** Whether there is an entry after the current one. */
	boolean hasNext();

	void addHistoryListener(HistoryListener l);

	void removeHistoryListener(HistoryListener l);
}
