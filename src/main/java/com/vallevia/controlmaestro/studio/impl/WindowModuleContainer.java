/*
 * Shows a module's content by filling one AWT container, and sets the title and icon only when
 * that container is a Frame; for Swing root-pane holders it works on their content pane.
 */
package com.vallevia.controlmaestro.studio.impl;

import com.vallevia.controlmaestro.studio.PlatformLayout;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.RootPaneContainer;

/** A module container that fills a UI container (the content pane of a frame, or a panel) and titles the frame. */
public class WindowModuleContainer extends ModuleContainerImpl {

	private final Container ui;

	public WindowModuleContainer(final PlatformLayout layout, final ModuleProperties home, final Container ui) {
		super(layout, home);
		this.ui = ui;
	}

	protected void setParentContent(final Container content) {
		// A JFrame and other root-pane holders take their children in the content pane, so the
		// content goes there rather than on the holder.
		final Container target = ui instanceof RootPaneContainer ? ((RootPaneContainer) ui).getContentPane() : ui;
		// Replacing only when the content is not already the target's child keeps repeated calls
		// from clearing and re-laying out the window.
		if (content.getParent() != target) {
			target.removeAll();
			target.setLayout(new BorderLayout());
			target.add(content, BorderLayout.CENTER);
			target.validate();
			target.repaint();
		}
	}

	public void setTitle(final String title) {
		if (ui instanceof Frame) {
			((Frame) ui).setTitle(title);
		}
	}

	public void setIcon(final Image icon) {
		if (ui instanceof Frame) {
			((Frame) ui).setIconImage(icon);
		}
	}
}
