/*
 * Shows the message from its properties as a centred label with the look and feel's error icon,
 * filling the container; it holds no timers or streams, so unloading does nothing and is always
 * allowed.
 */
package com.vallevia.controlmaestro.module.error;

import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.tools.Tools;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/** Shows an error message in place of a module. */
public class ErrorModule implements Module {

	private final JPanel view = new JPanel(new BorderLayout());

	public ErrorModule(final ModuleContainer container, final ErrorModuleProperties properties) {
		// The message is shown as given; a null message gives a label with only the icon.
		view.add(new JLabel(properties.getMessage(), UIManager.getIcon("OptionPane.errorIcon"), SwingConstants.CENTER));
		container.setContent(view);
	}

	public void print() {
		Tools.print(view);
	}

	public void unload() {
	}

	public boolean canUnload() {
		return true;
	}

	public Object getObjectToPrint() {
		return view;
	}
}
