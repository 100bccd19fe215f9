package com.vallevia.controlmaestro.studio;

import java.awt.Component;

/** A bar of navigation controls shown above (position 0) or below (position 1) a module. */
public interface NavigationBar {

	int getPosition();

	Component getContent();
}
