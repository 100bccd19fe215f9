/*
 * Checks how the relative kinds of CMDate turn into timestamps: one is counted from midnight some
 * days back, the other from the current moment. It also checks that a timestamp gives its seconds
 * since midnight.
 */
package com.vallevia.controlmaestro.studio.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CMDateTest {

	@Test
	public void relativeKindsResolveAgainstNow() {
		final Calendar c = Calendar.getInstance();
		c.setTimeInMillis(CMDate.createFromMidnight().toTimestamp());
		c.add(Calendar.DAY_OF_MONTH, -2);
		c.add(Calendar.SECOND, 3600);
		// Kind RELATIVE_DATE with 2 and 3600 means midnight two days ago plus 3600 s, built here
		// with Calendar in local time.
		final CMDate relativeDate = new CMDate(CMDate.RELATIVE_DATE, 2, 3600);
		assertEquals(c.getTimeInMillis(), relativeDate.toTimestamp());
		assertEquals(3600, relativeDate.getTime());

		// Kind RELATIVE with 1 and 60 means one day and 60 s before now, which is 86,460,000 ms.
		// The upper bound allows 10 s for the test to run.
		final long back = System.currentTimeMillis() - new CMDate(CMDate.RELATIVE, 1, 60).toTimestamp();
		assertTrue(back >= 86460000L && back < 86470000L);

		// 3,725,000 ms after midnight is 3725 s, which is 1 h, 2 min and 5 s.
		assertEquals(3600 + 120 + 5, new CMDate(CMDate.createFromMidnight().toTimestamp() + 3725000L).getTime());
	}
}
