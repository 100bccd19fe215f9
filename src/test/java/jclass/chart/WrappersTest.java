/*
 * Round-trips the axis, data-view, title and trigger wrappers. Each wrapper snapshots objects from
 * one chart, prints itself, is rebuilt from that text by reflection and is then applied to a
 * second chart. args tokenizes the printed argument list, and parse picks a constructor with the
 * same number of parameters whose first parameter is String. The first case checks that the
 * reprinted text matches and that chosen properties arrive on the target. The second checks that
 * empty or partial text parses back to itself and leaves unnamed ids at their defaults.
 */
package jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Job 1: the wrappers snapshot the axes, data views, title and triggers of a chart, print
 * themselves as their constructor's arguments, parse that back and apply it to another chart.
 */
public class WrappersTest {

    /**
     * Every class here is built with an int slot count and cast to RadioAxisWrapper; it is filled
     * one axis per slot.
     */
    static final Class<?>[] AXIS = { AxisAnnoWrapper.class, AxisGridWrapper.class, AxisMiscWrapper.class,
	AxisOrientationWrapper.class, AxisOriginWrapper.class, AxisPlacementWrapper.class,
	AxisPointLabelWrapper.class, AxisRelationshipWrapper.class, AxisScaleWrapper.class,
	AxisTimeLabelWrapper.class, AxisTitleWrapper.class, AxisValueLabelWrapper.class };
    /**
     * Handled like the axis wrappers, but with one data view per slot.
     */
    static final Class<?>[] DATA = { MultiDataChartWrapper.class, MultiDataMiscWrapper.class,
	MultiDataSourceWrapper.class };

    /** A chart with the axes and data views that MultiChart's ids name. */
    static JCChart chart() throws Exception {
	JCChart c = new JCChart();
	// The second x and y axes at index 1, plus the added data view, give each slot that MultiChart
	// names an object on both charts. Only view 0 gets data.
	c.getChartArea().setXAxis(1, new JCAxis(c.getChartArea(), false, JCAxis.VALUE));
	c.getChartArea().setYAxis(1, new JCAxis(c.getChartArea(), true, JCAxis.VALUE));
	c.addDataView(2);
	c.getDataView(0).setDataSource(new FileDataSource(ChartDataTest.DIR + "tanks.dat"));
	return c;
    }

    static JCAxis axis(JCChart c, int i) {
	JCChartArea a = c.getChartArea();
	// Slots alternate between x and y: 0 is x axis 0, 1 is y axis 0, 2 is x axis 1, 3 is y axis 1.
	return i % 2 == 0 ? a.getXAxis(i / 2) : a.getYAxis(i / 2);
    }

    /** The arguments of a constructor call as toString prints them: "a" + "b", "c", true. */
    static Object[] args(String s) {
	// Outside quotes a comma ends an argument, and letters are kept only while the argument has no
	// quoted part, so + and spaces are dropped. For example, "a" + "b", "c", true gives "ab", "c",
	// Boolean.TRUE. Digits outside quotes are dropped too.
	List<Object> out = new ArrayList<Object>();
	StringBuilder cur = new StringBuilder();
	boolean quoted = false, any = false;
	for (int i = 0; i < s.length(); i++) {
	    char ch = s.charAt(i);
	    if (quoted) {
		if (ch == '\\') {
		    // The backslash and the character after it are both copied, so an escaped quote does
		    // not end the string and the escape stays in the argument.
		    cur.append(ch).append(s.charAt(++i));
		} else if (ch == '"') {
		    quoted = false;
		} else {
		    cur.append(ch);
		}
	    } else if (ch == '"') {
		quoted = any = true;
	    } else if (ch == ',') {
		out.add(cur.toString());
		cur.setLength(0);
		any = false;
	    } else if (!any && Character.isLetter(ch)) {
		cur.append(ch);
	    }
	}
	out.add(cur.toString());
	for (int i = 0; i < out.size(); i++) {
	    // Any argument equal to true or false becomes a Boolean, even one that was quoted.
	    // newInstance then unboxes it for a boolean parameter.
	    if (out.get(i).equals("true") || out.get(i).equals("false")) {
		out.set(i, Boolean.valueOf((String)out.get(i)));
	    }
	}
	return out.toArray();
    }

    /** Parses what toString printed with the constructor that takes it. */
    static Object parse(Class<?> cls, String s) throws Exception {
	Object[] a = args(s);
	for (Constructor<?> k : cls.getConstructors()) {
	    // The first public constructor that fits is used. The wrappers' int constructors never
	    // match, because their first parameter is not String.
	    if (k.getParameterTypes().length == a.length && k.getParameterTypes()[0] == String.class) {
		return k.newInstance(a);
	    }
	}
	throw new AssertionError(cls + " has no constructor for " + s);
    }

    @Test
    public void wrappersRoundTripAndApplyToAnotherChart() throws Exception {
	JCChart from = chart(), to = chart();
	JCAxis y = from.getChartArea().getYAxis(0);
	y.setAnnotationRotation(JCAxis.ROTATE_90);
	y.setGridIsShowing(true);
	y.setMin(-5);
	y.getTitle().setText("Level");
	y.getFormula().setMultiplier(2);
	from.getDataView(0).setChartType(8);
	from.getDataView(1).setIsShowingInLegend(false);
	int n = MultiChart.AXIS_RADIO_NAMES.length;
	for (Class<?> cls : AXIS) {
	    RadioAxisWrapper w = (RadioAxisWrapper)cls.getConstructor(int.class).newInstance(n);
	    for (int i = 0; i < n; i++) {
		w.setWrapperValue(i, axis(from, i));
	    }
	    String s = w.toString();
	    RadioAxisWrapper p = (RadioAxisWrapper)parse(cls, s);
	    for (int i = 0; i < n; i++) {
		p.setPropertyValue(i, axis(to, i));
		// After p is applied to the target, w is refilled from the target. Matching text then
		// shows the target holds what the source held.
		w.setWrapperValue(i, axis(to, i));
	    }
	    assertEquals(cls.getName(), s, w.toString());
	}
	n = MultiChart.DATA_RADIO_NAMES.length;
	for (Class<?> cls : DATA) {
	    RadioDataWrapper w = (RadioDataWrapper)cls.getConstructor(int.class).newInstance(n);
	    for (int i = 0; i < n; i++) {
		w.setWrapperValue(i, from.getDataView(i));
	    }
	    String s = w.toString();
	    RadioDataWrapper p = (RadioDataWrapper)parse(cls, s);
	    for (int i = 0; i < n; i++) {
		p.setPropertyValue(i, to.getDataView(i));
		w.setWrapperValue(i, to.getDataView(i));
	    }
	    assertEquals(cls.getName(), s, w.toString());
	}
	assertEquals(JCAxis.ROTATE_90, to.getChartArea().getYAxis(0).getAnnotationRotation());
	assertEquals("Level", to.getChartArea().getYAxis(0).getTitle().getText());
	assertEquals(-5, to.getChartArea().getYAxis(0).getMin(), 0);
	assertEquals(8, to.getDataView(0).getChartType());
	assertFalse(to.getDataView(1).getIsShowingInLegend());

	from.getHeader().setText("Tanks");
	from.getHeader().setFont(new Font("Serif", Font.BOLD, 14));
	TitleWrapper t = new TitleWrapper();
	t.setWrapperValues(from.getHeader());
	((TitleWrapper)parse(TitleWrapper.class, t.toString())).setPropertyValues(to.getHeader());
	assertEquals("Tanks", to.getHeader().getText());
	assertEquals(from.getHeader().getFont(), to.getHeader().getFont());

	from.findMatchingTrigger(1).setAction(EventTrigger.ROTATE);
	from.setAllowUserChanges(false);
	TriggerWrapper g = new TriggerWrapper();
	g.setWrapperValues(from);
	((TriggerWrapper)parse(TriggerWrapper.class, g.toString())).setPropertyValues(to);
	assertEquals(EventTrigger.ROTATE, to.findMatchingTrigger(1).getAction());
	// Trigger 0 was left unchanged on the source, and it still matches on the target, so the whole
	// trigger set is copied, not only the changed one.
	assertEquals(from.findMatchingTrigger(0).getAction(), to.findMatchingTrigger(0).getAction());
	assertFalse(to.getAllowUserChanges());
    }

    @Test
    public void anIdMissingFromTheTextLeavesItsSlotUnset() throws Exception {
	List<Class<?>> all = new ArrayList<Class<?>>(java.util.Arrays.asList(AXIS));
	all.addAll(java.util.Arrays.asList(DATA));
	for (Class<?> cls : all) {
	    for (Constructor<?> k : cls.getConstructors()) {
		if (k.getParameterTypes().length > 0 && k.getParameterTypes()[0] == String.class) {
		    // Each String-first constructor gets all empty arguments. The printed result must
		    // parse back to the same text.
		    Object[] none = new Object[k.getParameterTypes().length];
		    java.util.Arrays.fill(none, "");
		    String s = k.newInstance(none).toString();
		    assertEquals(cls.getName(), s, parse(cls, s).toString());
		}
	    }
	}
	// Only x1 (slot 0) is named in every text. It gets a non-default placement and target axis 1,
	// while y1 (slot 1) keeps its default flag and -1.
	AxisPlacementWrapper place = new AxisPlacementWrapper("(x1 Min)", "(x1 y1)", "(x1 1)");
	assertFalse(place.placement_isdef[0]);
	assertTrue(place.placement_isdef[1]);
	assertEquals(1, place.paxis[0]);
	assertEquals(-1, place.paxis[1]);
	// The y1 rotation in the second argument sets slot 1 to ROTATE_90, and slot 0 stays
	// ROTATE_NONE.
	AxisAnnoWrapper anno = new AxisAnnoWrapper("", "(y1 90)", "", "");
	assertEquals(JCAxis.ROTATE_NONE, anno.annorot[0]);
	assertEquals(JCAxis.ROTATE_90, anno.annorot[1]);
	// Data2 named with BAR gets type 9, and unnamed Data1 keeps 0. x2 sets Data1's x axis to 2,
	// and its y axis stays -1.
	MultiDataChartWrapper types = new MultiDataChartWrapper("(Data2 BAR)", "(Data1 x2)", "");
	assertEquals(0, types.charttype[0]);
	assertEquals(9, types.charttype[1]);
	assertEquals(2, types.xaxis[0]);
	assertEquals(-1, types.yaxis[0]);
	// An empty shift-action text parses to -1.
	assertEquals(-1, new TriggerWrapper("Zoom", "", "", "", "", true).shift_action);
    }
}
