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
		assertEquals(new Range(300, 1000), axis.getRange());
		axis.resetRange();
		assertEquals(new Range(0.001, 1000), axis.getRange());
	}

	@Test
	public void resetWithoutLimitsFitsTheData() {
		XYSeries s = new XYSeries("s");
		s.add(1, 2);
		s.add(2, 50);
		LimitedLogAxis axis = new LimitedLogAxis("p");
		new XYPlot(new XYSeriesCollection(s), new NumberAxis("x"), axis, null);
		axis.setRange(10, 20);
		axis.resetRange();
		assertTrue(axis.getRange().contains(2) && axis.getRange().contains(50));
	}
}
