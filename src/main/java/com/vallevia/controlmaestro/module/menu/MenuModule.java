/*
 * Builds a column of titled sections from the server's charts, images and event summaries and from
 * the fixed table module list, one button per entry, and puts it in the container when
 * constructed. Each button asks the container to open that entry's properties, and the section
 * order set in the constructor is the order on screen.
 */
package com.vallevia.controlmaestro.module.menu;

import com.vallevia.controlmaestro.module.TableModuleProperties;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;
import com.vallevia.controlmaestro.studio.type.ApplicationFiles;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.Tools;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/** Lists the server's charts, images and event summaries, and the table modules; a click opens the chosen one in the same window, a shift-click in a new one. */
public class MenuModule implements Module {

	private final JPanel view = new JPanel(new BorderLayout());

	public MenuModule(final ModuleContainer container) {
		final ApplicationFiles files = CMPlatform.getInstance().getApplicationFiles();
		final JPanel sections = new JPanel();
		sections.setLayout(new BoxLayout(sections, BoxLayout.Y_AXIS));
		sections.add(section(container, "CHARTS", files.getCharts()));
		sections.add(section(container, "IMAGES", files.getImages()));
		sections.add(section(container, "EVENT_SUMMARIES", files.getEventSummaries()));
		sections.add(section(container, "WINDOW_MENU", TableModuleProperties.getModules()));
		sections.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Placed at NORTH so the sections keep their preferred height instead of stretching over
		// the view.
		view.add(sections, BorderLayout.NORTH);
		container.setContent(view);
	}

	private static JPanel section(final ModuleContainer container, final String title, final List<ModuleProperties> entries) {
		// Zero rows and one column stack the buttons one per row, as many rows as there are
		// entries, 2 pixels apart; an empty list leaves only the titled border.
		final JPanel section = new JPanel(new GridLayout(0, 1, 0, 2));
		section.setBorder(BorderFactory.createTitledBorder(Language.getText(0, title)));
		for (final ModuleProperties module : entries) {
			// Table module properties carry a null label, so their button shows the translated
			// title instead.
			final JButton button = new JButton(module instanceof TableModuleProperties ? ((TableModuleProperties) module).getTitle() : module.getLabel());
			// The second OpenAction argument is true for a plain click and false when shift is
			// held; the third is always false.
			button.addActionListener(e -> container.open(new OpenAction(module, (e.getModifiers() & ActionEvent.SHIFT_MASK) == 0, false)));
			section.add(button);
		}
		return section;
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
