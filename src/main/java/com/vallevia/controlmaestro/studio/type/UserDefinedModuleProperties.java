package com.vallevia.controlmaestro.studio.type;

import com.vallevia.controlmaestro.studio.Module;
import com.vallevia.controlmaestro.studio.ModuleContainer;

import java.awt.Image;

/** The properties of a module of type 100, which creates its module itself. */
public interface UserDefinedModuleProperties extends ModuleProperties {

	Module createModuleInstance(ModuleContainer container) throws Exception;

	String getModuleTitle();

	/** May be null. */
	Image getModuleIcon();
}
