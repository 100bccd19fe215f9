package mivinix.trend;

import static org.junit.Assert.assertEquals;

import org.jfree.data.Range;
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
}
