package jclass.chart.example;

import jclass.chart.ChartDataView;
import jclass.chart.ChartFrame;
import jclass.chart.FileDataSource;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;

/**
 * Shows the chart of a data file in a window:
 * <pre>java jclass.chart.example.ChartExample FILE [TYPE]</pre>
 * TYPE is the chart type, 0 (line, the default), 1 scatter, 2 polar, 3 radar, 4 area radar,
 * 5 hi-lo, 6 hi-lo-open-close, 7 candle, 8 area, 9 bar, 10 stacking bar, 11 pie or
 * 12 stacking area. The files beside this class are samples.
 */
public class ChartExample {

    /**
     * A chart of one view that holds the data of the file, drawn in the given type, with the
     * data's name as its header and its point labels, if it has any, along the X axis.
     */
    public static JCChart makeChart(String file, int type) throws Exception {
	JCChart chart = new JCChart();
	ChartDataView view = new ChartDataView();
	view.setDataSource(new FileDataSource(file));
	view.setChartType(type);
	chart.setDataView(0, view);
	if (view.getPointLabels().length > 0) {
	    view.getXAxis().setAnnotationMethod(JCAxis.POINT_LABELS);
	}
	chart.getHeader().setText(view.getName());
	chart.getHeader().setIsShowing(true);
	return chart;
    }

    public static void main(String[] args) throws Exception {
	if (args.length < 1) {
	    System.err.println("usage: java jclass.chart.example.ChartExample FILE [TYPE]");
	    System.exit(2);
	}
	JCChart chart = makeChart(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
	ChartFrame frame = new ChartFrame(args[0]);
	frame.add(chart);
	frame.setSize(640, 480);
	frame.setVisible(true);
    }
}
