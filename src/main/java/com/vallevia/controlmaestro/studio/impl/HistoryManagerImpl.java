/*
 * Keeps the modules loaded in a container as a list with a current index. The home module is entry
 * 0 and is never removed, so current() always has an entry. Adding cuts off the forward entries,
 * and moving only changes the index. Each add, and each move that succeeds, notifies the
 * listeners.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.events.HistoryListener;
import com.vallevia.controlmaestro.studio.HistoryManager;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;

import java.util.ArrayList;
import java.util.List;

/** The history of a container: the home module first; adding an entry drops the entries after the current one. */
public class HistoryManagerImpl implements HistoryManager {

	private final List<ModuleProperties> entries = new ArrayList<ModuleProperties>();
	private final List<HistoryListener> listeners = new ArrayList<HistoryListener>();
	/**
	 * Always between 0 and entries.size() - 1; it starts at 0, on the home entry.
	 */
	private int index;

	public HistoryManagerImpl(final ModuleProperties home) {
		entries.add(home);
	}

	public void add(final ModuleProperties module) {
		// Example: entries [home, A, B] with index 1 (A); add(C) clears B and gives [home, A, C]
		// with index 2.
		entries.subList(index + 1, entries.size()).clear();
		entries.add(module);
		index = entries.size() - 1;
		fire();
	}

	public ModuleProperties current() {
		return entries.get(index);
	}

	public ModuleProperties moveHome() {
		return move(0);
	}

	public ModuleProperties movePrevious() {
		return move(index - 1);
	}

	public ModuleProperties moveNext() {
		return move(index + 1);
	}

	public ModuleProperties move(final int index) {
		// An out-of-range index, such as movePrevious on the home entry (-1), leaves the state as
		// it was and notifies nobody.
		if (index < 0 || index >= entries.size()) {
			return null;
		}
		this.index = index;
		fire();
		return entries.get(index);
	}

	public boolean hasPrevious() {
		return index > 0;
	}

	public boolean hasNext() {
		return index < entries.size() - 1;
	}

	public void addHistoryListener(final HistoryListener l) {
		listeners.add(l);
	}

	public void removeHistoryListener(final HistoryListener l) {
		listeners.remove(l);
	}

	private void fire() {
		// Iterates over a copy so a listener can remove itself during the notification without a
		// ConcurrentModificationException.
		for (final HistoryListener l : new ArrayList<HistoryListener>(listeners)) {
			l.historyChanged(this);
		}
	}

	public String toString() {
		// Shows a one-based position, e.g. "entry 2 of 3".
		return "entry " + (index + 1) + " of " + entries.size() + ", current: " + current().getClass().getSimpleName();
	}
}
