/*
 * Three buttons in a left-aligned row that call the container's home, previous and next. The bar
 * registers as a history listener of its container, so each history change enables or disables the
 * buttons. All three start disabled and stay so until the first change is reported.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.events.HistoryListener;
import com.vallevia.controlmaestro.studio.HistoryManager;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.NavigationBar;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Home, Previous and Next buttons that walk the history of a module container, enabled where the history allows. */
public class NavigationBarImpl implements NavigationBar, HistoryListener {

	private final int position;
	/**
	 * The component the container places north or south of its module, depending on position.
	 */
	private final JPanel content = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private final JButton home = new JButton(Language.getText(0, "HOME"));
	private final JButton previous = new JButton(Language.getText(0, "PREVIOUS"));
	private final JButton next = new JButton(Language.getText(0, "NEXT"));

	/** A bar for the container, north (position 0) or south (1) of its module. */
	public NavigationBarImpl(final ModuleContainer container, final int position) {
		this.position = position;
		home.addActionListener(e -> container.home());
		previous.addActionListener(e -> container.previous());
		next.addActionListener(e -> container.next());
		home.setEnabled(false);
		previous.setEnabled(false);
		next.setEnabled(false);
		content.add(home);
		content.add(previous);
		content.add(next);
		// Registered after the buttons are built and added, so a notification never finds them
		// missing.
		container.addHistoryListener(this);
	}

	public void historyChanged(final HistoryManager history) {
		// Home uses the same test as Previous, because an index above 0 means home lies behind.
		// Example: entries [home, A] at index 1 enables Home and Previous and disables Next; back
		// on home all three are off.
		home.setEnabled(history.hasPrevious());
		previous.setEnabled(history.hasPrevious());
		next.setEnabled(history.hasNext());
	}

	public int getPosition() {
		return position;
	}

	public Component getContent() {
		return content;
	}
}
