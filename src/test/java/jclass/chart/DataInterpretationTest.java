/*
 * Loads data files and vector sources into a ChartDataView and checks how their rows become series
 * under the array interpretation, the general one (number 1) and an unknown number. Each edit case
 * writes through a series and reads the source back to show which row receives the value.
 */
package jclass.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The array and the general interpretation of a data source's rows.
 */
public class DataInterpretationTest {

    @Test
    public void arrayRowsShareTheXRowAndEditsGoToTheSeriesRow() throws Exception {
	FileDataSource source = new FileDataSource(ChartDataTest.DIR + "tanks.dat");
	ChartDataView view = new ChartDataView();
	view.setDataSource(source);
	// tanks.dat yields three series. Editing point 4 of series 2 lands in source row 3, so row 0
	// holds the shared x values and series i sits at row i + 1.
	assertEquals(3, view.getNumSeries());
	assertArrayEquals(view.getX(), view.getSeries(2).getX(), 0);
	view.getSeries(2).editPoint(4, 99);
	assertEquals(99.0, ((Number)source.getDataItem(3, 4)).doubleValue(), 0);
	assertEquals(99.0, view.getSeries(2).getY(4), 0);
    }

    @Test
    public void generalRowsComeInPairsAndEditsGoToTheYRow() throws Exception {
	FileDataSource source = new FileDataSource(ChartDataTest.DIR + "pumps.dat");
	ChartDataView view = new ChartDataView();
	view.setDataSource(source);
	assertNull(view.getX());
	assertEquals(2, view.getNumSeries());
	// In general data, series 1 takes its x from one row and its y from row 3, so the edit below
	// must land in row 3, not in the x row.
	assertEquals(0.8, view.getSeries(1).getX(0), 0);
	assertEquals("Pump 2", view.getSeries(1).getLabel());
	view.getSeries(1).editPoint(0, 121);
	assertEquals(121.0, ((Number)source.getDataItem(3, 0)).doubleValue(), 0);

	// an odd last row has no partner and is left out
	VectorDataSource three = new VectorDataSource();
	// The rows a new VectorDataSource holds, read as pairs, give a single series.
	three.interpretation = 1;
	view.setDataSource(three);
	assertEquals(1, view.getNumSeries());
    }

    @Test
    public void unknownInterpretationIsRefused() {
	VectorDataSource source = new VectorDataSource();
	source.interpretation = 2;
	try {
	    new ChartDataView().setDataSource(source);
	    // fail() throws an AssertionError, which the RuntimeException catch does not swallow, so a
	    // silent setDataSource fails the test.
	    fail();
	} catch (RuntimeException e) {
	    assertEquals(JCChartBundle.string("jclass.chart.Key139"), e.getMessage());
	}
    }
}
