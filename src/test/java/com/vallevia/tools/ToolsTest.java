/*
 * Checks the text helpers of Tools: URL escaping and the time-of-day text.
 */
package com.vallevia.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void urlEncodeEscapesOnlySpacesAndNonAscii() {
		// Only the space and Ü change: Ü becomes its UTF-8 bytes C3 9C. The separators : / ? =
		// stay as they are.
		assertEquals("http://127.0.0.1:8000/pda/Plant%20%C3%9Cberblick.version?a=b",
				Tools.urlEncode("http://127.0.0.1:8000/pda/Plant \u00dcberblick.version?a=b"));
	}

	@Test
	public void timeTextRoundTrip() {
		// 3725 s is 1 h 2 min 5 s, and the text reads back to the same count.
		assertEquals("01:02:05", Tools.createTimeString(3725));
		assertEquals(3725, Tools.extractSecondsFromMidnight("01:02:05"));
	}
}
