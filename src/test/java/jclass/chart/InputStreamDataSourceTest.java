/*
 * Parses text into an InputStreamDataSource through ctor and checks both the fields it reads and
 * the "line N: …" messages of the IOExceptions it throws. parse feeds the text as UTF-8 bytes.
 * error returns the exception message, or fails the test if the text parses.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * The text format of chart data and the errors it reports.
 */
public class InputStreamDataSourceTest {

    static InputStreamDataSource parse(String text) throws IOException {
	InputStreamDataSource s = new InputStreamDataSource();
	s.ctor(new ByteArrayInputStream(text.getBytes("UTF-8")));
	return s;
    }

    static String error(String text) {
	try {
	    parse(text);
	} catch (IOException e) {
	    return e.getMessage();
	}
	fail("no error for: " + text);
	// fail always throws; Java still needs a return after it.
	return null;
    }

    @Test
    public void commentsQuotesAndLayoutAreRead() throws IOException {
	// The ARRAY in the comment line is ignored. Double quotes may hold an apostrophe and single
	// quotes a space. 3e1 reads as 30 at row 1, column 0.
	InputStreamDataSource s = parse("# ARRAY in a comment\nGENERAL 1 2 NAME \"It's\"\n"
					+ "SERIES 'a b'\n1 2\n3e1 -4");
	assertEquals(1, s.getDataInterpretation());
	assertEquals("It's", s.getName());
	assertEquals("a b", s.getSeriesName(0));
	assertNull(s.getSeriesLabel(0));
	assertNull(s.getPointLabels());
	assertEquals(2, s.getNumRows());
	assertEquals(new Double(30), s.getDataItem(1, 0));
	assertEquals(Double.MAX_VALUE, s.getHoleValue(), 0);
    }

    @Test
    public void badTextIsReportedWithItsLine() {
	assertEquals("line 1: no ARRAY or GENERAL keyword", error("1 2 3"));
	assertEquals("line 1: count expected, found 'x'", error("ARRAY x 2"));
	assertEquals("line 3: number expected, found 'x'", error("ARRAY 1 2\n1 2\n3 x"));
	// The header counts are series then points. ARRAY 1 2 needs an x row and one series row of two
	// numbers each, four in all. Only three are given, so the error names the line where input ran
	// out. Had the order been points then series, three numbers would have sufficed.
	assertEquals("line 2: number expected, found the end", error("ARRAY 1 2\n1 2 3"));
	assertEquals("line 1: more data than declared: '9'", error("ARRAY 1 1 1 2 9"));
	assertEquals("line 1: text in quotes not closed", error("ARRAY 1 1 NAME 'a\n' 1 2"));
	assertEquals("line 1: text in quotes expected, found '5'", error("ARRAY 1 1 LABELS 5 1 2"));
    }
}
