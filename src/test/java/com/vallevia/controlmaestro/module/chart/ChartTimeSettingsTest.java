/*
 * Checks that cloning online ChartTimeSettings built from only a window length keeps online mode
 * and the same window.
 */
package com.vallevia.controlmaestro.module.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChartTimeSettingsTest {

	@Test
	public void cloneKeepsTheOnlineModeAndTheWindow() {
		ChartTimeSettings online = new ChartTimeSettings(ChartTimeSettings.WINDOW_HOUR).clone();
		assertTrue(online.isOnline());
		assertEquals(ChartTimeSettings.WINDOW_HOUR, online.getWindow());
	}
}
