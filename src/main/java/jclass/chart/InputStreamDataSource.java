package jclass.chart;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

/**
 * Chart data read from a stream of text. Tokens are separated by white space, line breaks mean
 * nothing, text in single or double quotes is one token, and '#' starts a comment up to the end
 * of the line; anything before the first keyword is left out:
 * <pre>
 * ARRAY   series points        (array data: an X row, then a Y row per series)
 * GENERAL series points        (general data: an X row and a Y row per series)
 * NAME 'view name'             (optional)
 * HOLE number                  (optional: the value that marks a missing point)
 * LABELS 'p1' ... 'pN'         (optional: one label per point)
 * rows of numbers; before the Y row of each series (array) or before its X row (general) an
 * optional SERIES 'name' ['label']
 * </pre>
 * For example: <code>ARRAY 2 3  LABELS 'Mon' 'Tue' 'Wed'  1 2 3  SERIES 'a' 'Tank A' 5 6 7
 * SERIES 'b' 4 4 5</code>.
 */
public class InputStreamDataSource implements EditableChartable {

    protected int interpretation = 0;
    protected Vector rows = new Vector();
    protected String name;
    protected String[] pointLabels;
    protected String[] seriesNames;
    protected String[] seriesLabels;
    protected double holeValue = Double.MAX_VALUE;

    protected InputStreamDataSource() {
    }

    /**
     * Reads the data from the stream, then closes it.
     * @exception IOException if the stream fails or the text does not follow the format.
     */
    protected void ctor(InputStream in) throws IOException {
	Reader r = new InputStreamReader(in, "UTF-8");
	try {
	    parse(r);
	} finally {
	    r.close();
	}
    }

    // the parser's state
    private transient Reader reader;
    private transient int line;
    private transient int next;

    private void parse(Reader r) throws IOException {
	reader = r;
	line = 1;
	next = r.read();
	String t;
	while ((t = read()) != null && !t.equals("ARRAY") && !t.equals("GENERAL")) {
	    // text before the keyword is left out
	}
	if (t == null) {
	    throw error("no ARRAY or GENERAL keyword");
	}
	interpretation = t.equals("ARRAY") ? 0 : 1;
	int numSeries = readCount();
	int numPoints = readCount();
	seriesNames = new String[numSeries];
	seriesLabels = new String[numSeries];
	int numRows = interpretation == 0 ? numSeries + 1 : 2 * numSeries;
	t = read();
	while (t != null && (t.equals("NAME") || t.equals("HOLE") || t.equals("LABELS"))) {
	    if (t.equals("NAME")) {
		name = readString();
	    } else if (t.equals("HOLE")) {
		holeValue = readNumber(read());
	    } else {
		pointLabels = new String[numPoints];
		for (int i = 0; i < numPoints; i++) {
		    pointLabels[i] = readString();
		}
	    }
	    t = read();
	}
	for (int row = 0; row < numRows; row++) {
	    // SERIES may come before the first row of each series
	    boolean seriesRow = interpretation == 0 ? row > 0 : row % 2 == 0;
	    int series = interpretation == 0 ? row - 1 : row / 2;
	    if (seriesRow && "SERIES".equals(t)) {
		seriesNames[series] = readString();
		t = read();
		if (quoted) {
		    seriesLabels[series] = t;
		    t = read();
		}
	    }
	    Vector v = new Vector(numPoints);
	    for (int i = 0; i < numPoints; i++) {
		v.addElement(new Double(readNumber(t)));
		t = read();
	    }
	    rows.addElement(v);
	}
	if (t != null) {
	    throw error("more data than declared: '" + t + "'");
	}
	reader = null;
    }

    private transient boolean quoted;

    /**
     * The next token, or null at the end of the text.
     */
    private String read() throws IOException {
	quoted = false;
	while (true) {
	    while (next != -1 && Character.isWhitespace((char)next)) {
		if (next == '\n') {
		    line++;
		}
		next = reader.read();
	    }
	    if (next != '#') {
		break;
	    }
	    while (next != -1 && next != '\n') {
		next = reader.read();
	    }
	}
	if (next == -1) {
	    return null;
	}
	StringBuffer b = new StringBuffer();
	if (next == '\'' || next == '"') {
	    int quote = next;
	    quoted = true;
	    while ((next = reader.read()) != quote) {
		if (next == -1 || next == '\n') {
		    throw error("text in quotes not closed");
		}
		b.append((char)next);
	    }
	    next = reader.read();
	} else {
	    while (next != -1 && !Character.isWhitespace((char)next)) {
		b.append((char)next);
		next = reader.read();
	    }
	}
	return b.toString();
    }

    private String readString() throws IOException {
	String t = read();
	if (!quoted) {
	    throw error("text in quotes expected, found " + found(t));
	}
	return t;
    }

    private double readNumber(String t) throws IOException {
	try {
	    if (t != null && !quoted) {
		return Double.valueOf(t).doubleValue();
	    }
	} catch (NumberFormatException e) {
	    // reported below
	}
	throw error("number expected, found " + found(t));
    }

    private int readCount() throws IOException {
	String t = read();
	try {
	    int n = Integer.parseInt(t);
	    if (n >= 0) {
		return n;
	    }
	} catch (NumberFormatException e) {
	    // reported below
	}
	throw error("count expected, found " + found(t));
    }

    private static String found(String t) {
	return t == null ? "the end" : "'" + t + "'";
    }

    private IOException error(String msg) {
	return new IOException("line " + line + ": " + msg);
    }

    /**
     * The value that marks a missing point; Double.MAX_VALUE when the text gives none.
     */
    public double getHoleValue() {
	return holeValue;
    }

    public int getDataInterpretation() {
	return interpretation;
    }

    public int getNumRows() {
	return rows.size();
    }

    public Vector getRow(int row) {
	return (Vector)rows.elementAt(row);
    }

    public Object getDataItem(int row, int column) {
	return getRow(row).elementAt(column);
    }

    public String[] getPointLabels() {
	return pointLabels;
    }

    public String getSeriesName(int series) {
	return seriesNames == null || series >= seriesNames.length ? null : seriesNames[series];
    }

    public String getSeriesLabel(int series) {
	return seriesLabels == null || series >= seriesLabels.length ? null : seriesLabels[series];
    }

    public String getName() {
	return name;
    }

    public boolean setDataItem(int row, int column, Object value) {
	if (!(value instanceof Number) || row < 0 || row >= rows.size()
	    || column < 0 || column >= getRow(row).size()) {
	    return false;
	}
	getRow(row).setElementAt(value, column);
	return true;
    }

    /**
     * The data as text in the format that this class reads, one row a line.
     */
    public String buildDataSourceString() {
	boolean array = interpretation == 0;
	int numSeries = array ? rows.size() - 1 : rows.size() / 2;
	int numPoints = rows.isEmpty() ? 0 : getRow(0).size();
	StringBuffer b = new StringBuffer(array ? "ARRAY " : "GENERAL ");
	b.append(Math.max(numSeries, 0)).append(' ').append(numPoints).append('\n');
	if (name != null) {
	    b.append("NAME ").append(quote(name)).append('\n');
	}
	if (holeValue != Double.MAX_VALUE) {
	    b.append("HOLE ").append(holeValue).append('\n');
	}
	if (pointLabels != null) {
	    b.append("LABELS");
	    for (int i = 0; i < pointLabels.length; i++) {
		b.append(' ').append(quote(pointLabels[i]));
	    }
	    b.append('\n');
	}
	for (int r = 0; r < rows.size(); r++) {
	    int series = array ? r - 1 : r / 2;
	    if ((array ? r > 0 : r % 2 == 0) && getSeriesName(series) != null) {
		b.append("SERIES ").append(quote(getSeriesName(series)));
		if (getSeriesLabel(series) != null) {
		    b.append(' ').append(quote(getSeriesLabel(series)));
		}
		b.append(' ');
	    }
	    Vector row = getRow(r);
	    for (int c = 0; c < row.size(); c++) {
		b.append(c > 0 ? " " : "").append(row.elementAt(c));
	    }
	    b.append('\n');
	}
	return b.toString();
    }

    private static String quote(String s) {
	return (s.indexOf('\'') < 0 ? "'" + s + "'" : "\"" + s + "\"");
    }
}
