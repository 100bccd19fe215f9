/*
 * Checks that LimitedLogAxis keeps its range inside set limits, and that resetRange returns to
 * those limits or, when none are set, fits the plot's data.
 */
package mivinix.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.Test;

public class LimitedLogAxisTest {

	@Test
	public void rangeIsClampedIntoTheLimitsAndResetGoesBackToThem() {
		LimitedLogAxis axis = new LimitedLogAxis("p");
		axis.setLimitRange(0.001, 1000);
		axis.setRange(-5, 5000);
		assertEquals(new Range(0.001, 1000), axis.getRange());
		axis.setRange(500, 1200);
		// The 700-wide request overshoots 1000, so it is shifted down and keeps its width:
		// 300..1000, not cut to 500..1000.
		assertEquals(new Range(300, 1000), axis.getRange());
		axis.resetRange();
		assertEquals(new Range(0.001, 1000), axis.getRange());
	}

	@Test
	public void withoutLimitsTheAxisFitsItsDataAndResetFitsItAgain() {
		LimitedLogAxis axis = new LimitedLogAxis("p");
		XYSeries s = new XYSeries("s");
		// The plot attaches the axis as its range axis, which gives it data to fit.
		new XYPlot(new XYSeriesCollection(s), new NumberAxis("t"), axis, null);
		axis.resetRange();
		s.add(1, 0.01);
		s.add(2, 500);
		assertTrue(axis.getRange().contains(0.01) && axis.getRange().contains(500));
		axis.setRange(1, 10);
		axis.resetRange();
		assertTrue(axis.getRange().contains(0.01) && axis.getRange().contains(500));
	}
}
