package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.type.FileModuleProperties;
import com.vallevia.controlmaestro.studio.type.ScreenSize;

/** The properties of the module of type 3: label, screen size, directory, name, context. */
public class ChartModulePropertiesImpl extends FileModuleProperties implements ChartModuleProperties {

	public ChartModulePropertiesImpl(final String label, final ScreenSize size, final String directory, final String name, final String context) {
		super(3, label, size, directory, name, context);
	}
}
