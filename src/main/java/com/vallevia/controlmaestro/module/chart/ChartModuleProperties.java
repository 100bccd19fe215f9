package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/** The properties of the module of type 3: a chart, a file of the server named by directory and name. */
public interface ChartModuleProperties extends ModuleProperties {

	String getDirectory();

	String getName();

	String getContext();
}
