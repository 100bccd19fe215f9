package com.vallevia.controlmaestro.module.menu;

import com.vallevia.controlmaestro.studio.type.BaseModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the menu module (type 1), in a free size with scroll bars. */
public class MenuModulePropertiesImpl extends BaseModuleProperties {

	public MenuModulePropertiesImpl() {
		super(1, null, ScreenSize.create("2"));
	}
}
