/*
 * Checks that CMDatePanel gives back each kind of CMDate set into it: absolute, relative and
 * relative date. It also checks the texts of the panel's kind choices.
 */
package com.vallevia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.type.CMDate;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JRadioButton;

import org.junit.Test;

public class CMDatePanelTest {

	@Test
	public void editsEachKindOfDate() {
		CMDatePanel panel = new CMDatePanel("Start");
		// Calendar months count from zero, so 5 is June.
		long t = new GregorianCalendar(2024, 5, 3, 13, 45, 10).getTimeInMillis();
		panel.setCMDate(new CMDate(t));
		// The absolute timestamp comes back unchanged.
		assertEquals(t, panel.getCMDate().toTimestamp());

		// The day count and the seconds of a relative date survive the panel.
		panel.setCMDate(new CMDate(CMDate.RELATIVE, 2, 3600));
		CMDate d = panel.getCMDate();
		assertTrue(d.isRelative() && d.getDate() == 2 && d.getTime() == 3600);

		panel.setCMDate(new CMDate(CMDate.RELATIVE_DATE, 1, 7200));
		d = panel.getCMDate();
		assertTrue(d.isRelativeDate() && d.getDate() == 1 && d.getTime() == 7200);
	}

	@Test
	public void namesTheKindsWithTheChartTexts() {
		List<String> texts = new ArrayList<String>();
		// Only the panel's direct children are searched, and their order gives the order of the
		// texts.
		for (java.awt.Component c : new CMDatePanel("Start").getComponents()) {
			if (c instanceof JRadioButton) {
				texts.add(((JRadioButton) c).getText());
			}
		}
		assertEquals("[Absolute start time, Relative start time, Relative date start time]", texts.toString());
	}
}
