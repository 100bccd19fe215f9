/*
 * Builds the login form: a message label, name and password fields, and a button, all sharing one
 * action. Pressing Enter in either field or clicking the button runs it. A blank name replaces the
 * message with a prompt. Otherwise the name logs in, the platform state becomes authenticated, and
 * each container in each window that has no module yet loads its home module. The password field's
 * content is never read.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.PlatformWindow;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The panel shown in place of a module container when the user has to log in. A name logs in
 * through the UserManager (the stand-in server checks no password); then the containers that wait
 * for the login (those without a module) load their home module.
 */
final class LoginPanel {

	private LoginPanel() {
	}

	static Container createLoginPanel(final String message) {
		final JLabel text = new JLabel(message);
		final JTextField user = new JTextField(15);
		final JPasswordField password = new JPasswordField(15);
		final JButton login = new JButton(Language.getText(0, "LOGIN"));
		final ActionListener action = e -> {
			// Trimmed, so a name of spaces counts as blank; the message label is reused to show
			// the prompt.
			if (user.getText().trim().isEmpty()) {
				text.setText(Language.getText(0, "NO_DEFAULT_USER"));
				return;
			}
			final CMPlatform platform = CMPlatform.getInstance();
			platform.getUserManager().login(user.getText().trim());
			// Once this state is set, containers created later load their home module at once,
			// because PlatformLayoutImpl.createModuleContainer checks it.
			platform.setState(CMPlatform.STATE_USER_AUTHENTICATED);
			for (final PlatformWindow window : platform.getWindows()) {
				for (final ModuleContainer container : window.getPlatformLayout().getModuleContainers()) {
					// Containers already showing a module keep it; only those still on the login
					// panel are sent home.
					if (container.getModule() == null) {
						container.home();
					}
				}
			}
		};
		user.addActionListener(action);
		password.addActionListener(action);
		login.addActionListener(action);

		final JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
		form.add(new JLabel(Language.getText(0, "FORM_USER_NAME")));
		form.add(user);
		form.add(new JLabel(Language.getText(0, "FORM_PASSWORD")));
		form.add(password);
		form.add(new JLabel());
		form.add(login);
		final JPanel box = new JPanel(new BorderLayout(0, 10));
		box.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(10, 10, 10, 10)));
		box.add(text, BorderLayout.NORTH);
		box.add(form, BorderLayout.CENTER);
		// A GridBagLayout with a single component and no constraints keeps the box at its
		// preferred size, centred in the panel.
		final JPanel panel = new JPanel(new GridBagLayout());
		panel.add(box);
		return panel;
	}
}
