package jclass.chart;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

import jclass.util.JCVector;

/**
 * The chart component: a header and a footer title, a legend, the chart area with its axes and
 * the data views drawn in it, and chart labels. Changes are only marked; the chart lays itself
 * out and draws when it paints.
 */
public class JCChart extends Panel {

    /** Space between the chart's parts and around them, in pixels. */
    static final int MARGIN = 5;

    static JCChartConverter converter = new JCChartConverter();

    JCChartArea chartArea;
    JCVector data = new JCVector();
    Vector labels = new Vector();
    Vector dwellLabels = new Vector();
    JCTitle header;
    JCTitle footer;
    JCLegend legend;

    // where the rotation of default colours and symbol shapes stands (shape 0 is NONE, never given)
    int fillColorIndex = 0;
    int lineColorIndex = 0;
    int symbolColorIndex = 0;
    int symbolShapeIndex = 1;

    transient Hashtable dataviewHashtable = new Hashtable();
    transient Hashtable indexHashtable = new Hashtable();

    boolean isBatched = false;
    boolean doubleBuffer = true;
    // the border drawn around the chart (a ChartRegion.BORDER_ type), the space between the
    // border and the chart's parts, and the space between the parts
    int borderType = ChartRegion.BORDER_NONE;
    int borderWidth = 0;
    int leftMargin = MARGIN, rightMargin = MARGIN, topMargin = MARGIN, bottomMargin = MARGIN;
    int offset = MARGIN;
    boolean layoutNeeded = true;
    transient Thread paintingThread;
    Dimension laidOut;
    transient Image buffer;

    public JCChart() {
	setLayout(null);
	setFont(new Font("Dialog", Font.PLAIN, 12));
	chartArea = new JCChartArea();
	chartArea.setParent(this);
	header = new JCTitle();
	header.setParent(this);
	header.setIsShowing(false);
	footer = new JCTitle();
	footer.setParent(this);
	footer.setIsShowing(false);
	legend = new JCGridLegend();
	legend.setParent(this);
	enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    }

    public static JCChartConverter getConverter() {
	return converter;
    }

    /**
     * The value of a parameter of the applet (a JCChartApplet) that holds the chart; a chart
     * outside an applet has none.
     */
    public String getParam(String name) {
	for (Container p = getParent(); p != null; p = p.getParent()) {
	    if (p instanceof Applet) {
		return ((Applet)p).getParameter(name);
	    }
	}
	return null;
    }

    /**
     * Writes the chart as an HTML page whose JCChartApplet shows it again: one PARAM for each
     * property that differs from a new chart, and the data of the views. The stream is closed;
     * with a null stream the page goes to chart.html in the working directory.
     */
    public void saveHTML(OutputStream out, String title) {
	JCChartHTMLSave save = new JCChartHTMLSave(this);
	if (out != null) {
	    save.setSaveParamStream(out);
	}
	save.saveParams(title);
    }

    public JCChartArea getChartArea() {
	return chartArea;
    }

    public JCTitle getHeader() {
	return header;
    }

    public JCTitle getFooter() {
	return footer;
    }

    public JCLegend getLegend() {
	return legend;
    }


    // Data views ---------------------------------------------------------

    public ChartDataView[] getDataView() {
	ChartDataView[] v = new ChartDataView[data.size()];
	data.copyInto(v);
	return v;
    }

    /**
     * View i, or null if there is none.
     */
    public ChartDataView getDataView(int i) {
	return i >= 0 && i < data.size() ? (ChartDataView)data.elementAt(i) : null;
    }

    public int getNumData() {
	return data.size();
    }

    /**
     * Puts the view at index i, in place of the view there or after the last one, and gives
     * it the first axes if it has none.
     */
    public void setDataView(int i, ChartDataView view) {
	ChartDataView old = getDataView(i);
	if (old != null && old != view) {
	    chartArea.removeDrawable(old);
	    old.chart = null;
	}
	view.chart = this;
	if (view.xaxis == null) {
	    view.xaxis = chartArea.getXAxis(0);
	}
	if (view.yaxis == null) {
	    view.yaxis = chartArea.getYAxis(0);
	}
	data.setElementAt(i, view);
	if (view.autoLabel) {
	    view.makeAutoLabels();
	}
	chartArea.setChanged(true, 2);
	setChanged(true, 2);
    }

    /**
     * Appends count new, empty views.
     */
    public void addDataView(int count) {
	for (int i = 0; i < count; i++) {
	    setDataView(data.size(), new ChartDataView());
	}
    }

    public void removeDataView(int i) {
	ChartDataView v = getDataView(i);
	if (v == null) {
	    return;
	}
	v.setAutoLabel(false);
	chartArea.removeDrawable(v);
	data.removeElementAt(i);
	v.chart = null;
	reorderDataViews();
    }

    /**
     * The view of that name, or null.
     */
    public ChartDataView findDataView(String name) {
	for (int i = 0; i < data.size(); i++) {
	    ChartDataView v = getDataView(i);
	    if (v != null && name != null && name.equals(v.getName())) {
		return v;
	    }
	}
	return null;
    }

    /**
     * Closes the gaps that views set past the end leave, so the indexes run from 0 on.
     */
    public void reorderDataViews() {
	while (data.removeElement(null)) {
	    // every gap goes
	}
	chartArea.setChanged(true, 2);
	setChanged(true, 2);
    }

    // Changes and batching -----------------------------------------------

    public boolean getIsBatched() {
	return isBatched;
    }

    public boolean getDoubleBuffer() {
	return doubleBuffer;
    }

    /**
     * Whether the chart draws into an image first and shows it at once.
     */
    public void setDoubleBuffer(boolean b) {
	doubleBuffer = b;
	buffer = null;
	repaint();
    }

    /**
     * While batched, the chart neither lays out nor paints; ending the batch does both.
     */
    public void setIsBatched(boolean b) {
	isBatched = b;
	if (!b) {
	    chartArea.setChanged(true, 2);
	    setChanged(true, 2);
	}
    }

    /**
     * Marks the chart for a new layout (flag 2) and repaints it; layout happens in paint.
     */
    public void setChanged(boolean changed, int flag) {
	// what painting itself changes needs no new paint
	if (!changed || Thread.currentThread() == paintingThread) {
	    return;
	}
	if ((flag & 2) != 0) {
	    layoutNeeded = true;
	}
	if (!isBatched) {
	    repaint();
	}
    }

    /**
     * Tells listeners that the range of the axis changed; the chart registers none.
     */
    void sendEvent(JCAxis axis) {
    }

    // User actions: triggers and keys ------------------------------------

    /**
     * The trigger masks by name, as EventTrigger.adjustModifier stores them (Alt is mouse button 2,
     * Meta button 3).
     */
    public static final String[] eventMod_strings = {"None", "Shift", "Ctrl", "Alt", "Meta", "Shift+Ctrl"};
    public static final int[] eventMod_values = {16, 17, 18, 8, 4, 19};
    public static final String[] eventAction_strings = EventTrigger.trigger_strings;
    public static final int[] eventAction_values = EventTrigger.trigger_values;

    Vector triggers = defaultTriggers();
    int resetKey = 'r';
    int cancelKey = 27;
    boolean allowUserChanges = true;

    static Vector defaultTriggers() {
	int[] act = {EventTrigger.ZOOM, EventTrigger.TRANSLATE, EventTrigger.ROTATE, EventTrigger.EDIT,
		     EventTrigger.PICK, EventTrigger.DEPTH};
	Vector v = new Vector();
	for (int i = 0; i < act.length; i++) {
	    v.addElement(new EventTrigger(eventMod_values[i], act[i]));
	}
	return v;
    }

    public int getNumTriggers() {
	return triggers.size();
    }

    public EventTrigger getTrigger(int i) {
	return (EventTrigger)triggers.elementAt(i);
    }

    /**
     * Puts the trigger at index i; i equal to the number of triggers appends it.
     */
    public void setTrigger(int i, EventTrigger t) {
	if (i == triggers.size()) {
	    triggers.addElement(t);
	} else {
	    triggers.setElementAt(t, i);
	}
    }

    /**
     * The trigger whose modifiers are the given mask (a mask without a mouse button means button 1),
     * or null.
     */
    public EventTrigger findMatchingTrigger(int mask) {
	mask = EventTrigger.adjustModifier(mask);
	for (int i = 0; i < triggers.size(); i++) {
	    if (getTrigger(i).getModifiers() == mask) {
		return getTrigger(i);
	    }
	}
	return null;
    }

    /** The key (a character) that puts the action axes back to their own range. */
    public int getResetKey() {
	return resetKey;
    }

    public void setResetKey(int key) {
	resetKey = key;
    }

    /** The key (a character) that stops the action under way. */
    public int getCancelKey() {
	return cancelKey;
    }

    public void setCancelKey(int key) {
	cancelKey = key;
    }

    /** Whether the triggers act at all; without it only a pick does. */
    public boolean getAllowUserChanges() {
	return allowUserChanges;
    }

    public void setAllowUserChanges(boolean b) {
	allowUserChanges = b;
    }

    /**
     * A press starts the action of the trigger that matches its button and modifier keys, a drag
     * shows it and the release ends it; a pick and a customize act on the press alone. Moves
     * without a button show the dwell labels.
     */
    protected void processMouseEvent(MouseEvent e) {
	super.processMouseEvent(e);
	int x = e.getX(), y = e.getY();
	if (e.getID() == MouseEvent.MOUSE_PRESSED && chartArea.handler == null) {
	    requestFocus();
	    EventTrigger t = findMatchingTrigger(e.getModifiers() & TRIGGER_MASK);
	    if (t == null) {
		return;
	    }
	    // a press hides the dwell labels, a pick shows those of the point it finds
	    dwellIndex = t.getAction() == EventTrigger.PICK ? chartArea.pick(new Point(x, y), null, -1) : null;
	    showDwellLabels(dwellIndex);
	    if (allowUserChanges && t.getAction() == EventTrigger.CUSTOMIZE) {
		customize();
	    } else if (allowUserChanges && t.getAction() != EventTrigger.PICK) {
		chartArea.startAction(t, x, y);
	    }
	} else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
	    chartArea.endAction(x, y);
	} else if (e.getID() == MouseEvent.MOUSE_EXITED) {
	    dwell(x, y, false);
	}
    }

    /** The buttons and modifier keys a trigger names. */
    static final int TRIGGER_MASK = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK | InputEvent.META_MASK
	| InputEvent.ALT_MASK | InputEvent.BUTTON1_MASK;

    protected void processMouseMotionEvent(MouseEvent e) {
	super.processMouseMotionEvent(e);
	if (e.getID() == MouseEvent.MOUSE_DRAGGED && chartArea.handler != null) {
	    chartArea.showAction(e.getX(), e.getY());
	} else if (e.getID() == MouseEvent.MOUSE_MOVED) {
	    dwell(e.getX(), e.getY(), true);
	}
    }

    /**
     * The reset key puts the action axes back to the range of their data, the cancel key stops
     * the action under way.
     */
    protected void processKeyEvent(KeyEvent e) {
	super.processKeyEvent(e);
	if (e.getID() != KeyEvent.KEY_TYPED) {
	    return;
	}
	if (e.getKeyChar() == resetKey) {
	    chartArea.reset();
	} else if (e.getKeyChar() == cancelKey) {
	    chartArea.cancel();
	}
    }

    transient View3DPage customizer;

    /**
     * The customize action opens the customizer page of the chart, in the window it had if it
     * was open before.
     */
    void customize() {
	if (customizer == null) {
	    customizer = new View3DPage();
	}
	customizer.setObject(this);
	customizer.launch();
    }

    /**
     * Keeps the axis at the range it shows now, no longer that of its data, so that a drag can
     * move it.
     */
    void translateStart(JCAxis axis) {
	axis.min.isDefault = false;
	axis.max.isDefault = false;
    }

    /**
     * Moves the axis by amount (in its data units), tells the listeners and, if redraw, draws the
     * chart anew.
     */
    void translate(double amount, JCAxis axis, boolean redraw) {
	axis.translate(amount);
	sendEvent(axis);
	if (redraw) {
	    chartArea.setChanged(true, 2);
	}
    }

    // Labels ---------------------------------------------------------------

    public JCChartLabel getChartLabels(int i) {
	return (JCChartLabel)labels.elementAt(i);
    }

    public void updateChartLabels() {
	for (int i = 0; i < labels.size(); i++) {
	    ((JCChartLabel)labels.elementAt(i)).recalc();
	}
    }

    /**
     * Registers a dwell label; it is also one of the chart's labels, drawn while it shows.
     */
    void addToDwellLabels(JCChartLabel l) {
	if (!dwellLabels.contains(l)) {
	    dwellLabels.addElement(l);
	}
	if (!labels.contains(l)) {
	    labels.addElement(l);
	}
    }

    void removeFromDwellLabels(JCChartLabel l) {
	dwellLabels.removeElement(l);
    }

    /** How near (in pixels) the pointer must rest to a point to show its dwell labels. */
    static final int DWELL_DISTANCE = 5;

    transient Timer dwellTimer;
    transient JCDataIndex dwellIndex;

    /**
     * The pointer is at (x, y), or left the chart: the dwell labels of another point hide, and
     * those of the point under the pointer show after the shortest of their delays.
     */
    void dwell(int x, int y, boolean inside) {
	if (dwellLabels.isEmpty()) {
	    return;
	}
	JCDataIndex di = inside ? chartArea.pick(new Point(x, y), null, -1) : null;
	if (di != null && di.distance > DWELL_DISTANCE) {
	    di = null;
	}
	if (di == null ? dwellIndex == null : di.equals(dwellIndex)) {
	    return;
	}
	dwellIndex = di;
	showDwellLabels(null);
	int delay = -1;
	for (int i = 0; i < dwellLabels.size(); i++) {
	    JCChartLabel l = (JCChartLabel)dwellLabels.elementAt(i);
	    if (l.shouldPopupHere(di) && (delay < 0 || l.getDwellDelay() < delay)) {
		delay = l.getDwellDelay();
	    }
	}
	if (delay == 0) {
	    showDwellLabels(di);
	} else if (delay > 0) {
	    if (dwellTimer == null) {
		dwellTimer = new Timer(0);
		dwellTimer.addTimerListener(new TimerListener() {
		    public void timerExpired(Timer t) {
			EventQueue.invokeLater(new Runnable() {
			    public void run() {
				showDwellLabels(dwellIndex);
			    }
			});
		    }
		});
	    }
	    dwellTimer.setTime(delay);
	}
    }

    /**
     * Shows the dwell labels of the point (none for null) and hides the others.
     */
    void showDwellLabels(JCDataIndex di) {
	for (int i = 0; i < dwellLabels.size(); i++) {
	    JCChartLabel l = (JCChartLabel)dwellLabels.elementAt(i);
	    l.setIsShowing(l.shouldPopupHere(di));
	}
    }

    public int getFillColorIndex() {
	return fillColorIndex;
    }

    public int getLineColorIndex() {
	return lineColorIndex;
    }

    public int getSymbolColorIndex() {
	return symbolColorIndex;
    }

    public int getSymbolShapeIndex() {
	return symbolShapeIndex;
    }

    // Layout and painting --------------------------------------------------

    public int getBorderType() {
	return borderType;
    }

    public void setBorderType(int t) {
	borderType = t;
	setChanged(true, 2);
    }

    public int getBorderWidth() {
	return borderWidth;
    }

    public void setBorderWidth(int w) {
	borderWidth = w;
	setChanged(true, 2);
    }

    public int getLeftMargin() {
	return leftMargin;
    }

    public void setLeftMargin(int m) {
	leftMargin = m;
	setChanged(true, 2);
    }

    public int getRightMargin() {
	return rightMargin;
    }

    public void setRightMargin(int m) {
	rightMargin = m;
	setChanged(true, 2);
    }

    public int getTopMargin() {
	return topMargin;
    }

    public void setTopMargin(int m) {
	topMargin = m;
	setChanged(true, 2);
    }

    public int getBottomMargin() {
	return bottomMargin;
    }

    public void setBottomMargin(int m) {
	bottomMargin = m;
	setChanged(true, 2);
    }

    /**
     * The space between the titles, the legend and the chart area.
     */
    public int getOffset() {
	return offset;
    }

    public void setOffset(int o) {
	offset = o;
	setChanged(true, 2);
    }

    /**
     * The area the chart draws in, in its own coordinates.
     */
    public Rectangle getDrawingArea() {
	Dimension d = getSize();
	return new Rectangle(0, 0, d.width, d.height);
    }

    /**
     * Places the titles at the top and bottom, the legend at its anchor side and the chart area
     * in the space that is left.
     */
    void layoutRegions(Dimension d) {
	int b = borderType == ChartRegion.BORDER_NONE ? 0 : borderWidth;
	Rectangle r = new Rectangle(b + leftMargin, b + topMargin, d.width - 2 * b - leftMargin - rightMargin,
				    d.height - 2 * b - topMargin - bottomMargin);
	if (header.getIsShowing()) {
	    Dimension s = header.preferredSize();
	    header.reshape(r.x + (r.width - s.width) / 2, r.y, s.width, s.height);
	    r.y += s.height + offset;
	    r.height -= s.height + offset;
	}
	if (footer.getIsShowing()) {
	    Dimension s = footer.preferredSize();
	    footer.reshape(r.x + (r.width - s.width) / 2, r.y + r.height - s.height, s.width, s.height);
	    r.height -= s.height + offset;
	}
	if (legend.getIsShowing()) {
	    legend.recalc();
	    Dimension s = legend.preferredSize();
	    int a = legend.getAnchor();
	    if ((a & 3) != 0) {
		// east or west, at the top, bottom or middle of that side
		int y = (a & 16) != 0 ? r.y
		    : ((a & 32) != 0 ? r.y + r.height - s.height : r.y + (r.height - s.height) / 2);
		legend.reshape((a & 1) != 0 ? r.x + r.width - s.width : r.x, y, s.width, s.height);
		if ((a & 2) != 0) {
		    r.x += s.width + offset;
		}
		r.width -= s.width + offset;
	    } else {
		int x = r.x + (r.width - s.width) / 2;
		legend.reshape(x, (a & 16) != 0 ? r.y : r.y + r.height - s.height, s.width, s.height);
		if ((a & 16) != 0) {
		    r.y += s.height + offset;
		}
		r.height -= s.height + offset;
	    }
	}
	chartArea.reshape(r.x, r.y, Math.max(r.width, 0), Math.max(r.height, 0));
	layoutNeeded = false;
	laidOut = d;
    }

    public void update(Graphics g) {
	paint(g);
    }

    /**
     * Lays the chart out if it changed, then draws it into an image that is shown at once.
     */
    public void paint(Graphics g) {
	Dimension d = getSize();
	if (d.width <= 0 || d.height <= 0) {
	    return;
	}
	if (doubleBuffer && (buffer == null || buffer.getWidth(this) != d.width || buffer.getHeight(this) != d.height)) {
	    buffer = createImage(d.width, d.height);
	}
	Graphics bg = buffer == null ? g : buffer.getGraphics();
	synchronized (chartArea.getRegionLock()) {
	    paintingThread = Thread.currentThread();
	    try {
		if (layoutNeeded || !d.equals(laidOut)) {
		    layoutRegions(d);
		}
		if (chartArea.getChanged()) {
		    chartArea.recalc();
		}
		bg.setColor(getBackground());
		bg.fillRect(0, 0, d.width, d.height);
		for (int i = 0; borderType != ChartRegion.BORDER_NONE && i < borderWidth; i++) {
		    int w = d.width - 2 * i - 1, h = d.height - 2 * i - 1;
		    boolean outer = i < borderWidth / 2;
		    bg.setColor(borderType == ChartRegion.BORDER_PLAIN ? getForeground() : getBackground());
		    if (borderType == ChartRegion.BORDER_PLAIN) {
			bg.drawRect(i, i, w, h);
		    } else if (borderType == ChartRegion.BORDER_IN || borderType == ChartRegion.BORDER_OUT) {
			bg.draw3DRect(i, i, w, h, borderType == ChartRegion.BORDER_OUT);
		    } else {
			bg.draw3DRect(i, i, w, h, outer == (borderType == ChartRegion.BORDER_ETCHED_OUT));
		    }
		}
		header.draw(bg);
		footer.draw(bg);
		legend.draw(bg);
		chartArea.draw(bg);
		for (int i = 0; i < labels.size(); i++) {
		    ((JCChartLabel)labels.elementAt(i)).draw(bg);
		}
	    } finally {
		paintingThread = null;
	    }
	}
	if (bg != g) {
	    bg.dispose();
	    g.drawImage(buffer, 0, 0, this);
	}
    }
}
