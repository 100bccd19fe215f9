package com.vallevia.controlmaestro.studio.impl;

import java.awt.Container;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** The panel shown in place of a module container when the user has to log in. */
final class LoginPanel {

	private LoginPanel() {
	}

	static Container createLoginPanel(final String message) {
		final JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new JLabel(message));
		return panel;
	}
}
