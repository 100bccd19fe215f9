package com.vallevia.controlmaestro.module.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChartTimeSettingsTest {

	@Test
	public void cloneKeepsTheModeAndTheWindow() {
		ChartTimeSettings online = new ChartTimeSettings(ChartTimeSettings.WINDOW_HOUR).clone();
		assertTrue(online.isOnline());
		assertEquals(ChartTimeSettings.WINDOW_HOUR, online.getWindow());
		ChartTimeSettings history = new ChartTimeSettings(1000, 5000).clone();
		assertTrue(!history.isOnline());
		assertEquals(4000, history.getWindow());
	}
}
