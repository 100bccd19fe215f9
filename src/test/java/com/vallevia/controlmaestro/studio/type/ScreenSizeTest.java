/*
 * Checks that the text form "mode[,width,height]" parses back into a ScreenSize, and that text
 * which does not fit gives null.
 */
package com.vallevia.controlmaestro.studio.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Dimension;

import org.junit.Test;

public class ScreenSizeTest {

	@Test
	public void textFormRebuildsTheSizeAndRejectsOtherText() {
		final ScreenSize fixed = ScreenSize.create("1,1024,768");
		assertEquals(new Dimension(1024, 768), fixed.getSize());
		assertEquals("1,1024,768", fixed.export());
		// The full-window size exports to text that parses back to mode 0.
		assertEquals(0, ScreenSize.create(ScreenSize.createFullWindow().export()).getMode());
		assertEquals(2, ScreenSize.create("2").getMode());
		// None of these parse, so each gives null.
		for (final String bad : new String[] { null, "", "1", "0,5,5", "1,0,768", "3", "a,b" }) {
			assertNull(bad, ScreenSize.create(bad));
		}
	}
}
