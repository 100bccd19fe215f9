package jclass.chart.example;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jclass.chart.ChartDataView;
import jclass.chart.ChartDataViewSeries;
import jclass.chart.ChartFrame;
import jclass.chart.EncodeGif;
import jclass.chart.FileDataSource;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;
import jclass.chart.JCChartApplet;
import jclass.chart.JCChartLabel;
import jclass.chart.JCDataIndex;

/**
 * Shows the chart of a data file in a window:
 * <pre>java jclass.chart.example.ChartExample FILE [TYPE] [-gif GIF] [-html PAGE]</pre>
 * TYPE is the chart type, 0 (line, the default), 1 scatter, 2 polar, 3 radar, 4 area radar,
 * 5 hi-lo, 6 hi-lo-open-close, 7 candle, 8 area, 9 bar, 10 stacking bar, 11 pie or
 * 12 stacking area. The files beside this class are samples. -gif writes
 * the chart shown as a GIF image, -html as an HTML page for JCChartApplet, which
 * <pre>java jclass.chart.example.ChartExample -page PAGE</pre> shows, as a browser would.
 */
public class ChartExample {

    /**
     * A chart of one view that holds the data of the file, drawn in the given type, with the
     * data's name as its header and its point labels, if it has any, along the X axis; its points
     * have dwell labels.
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
	// each point shows its value while the pointer rests on it, or when it is picked
	for (int i = 0; i < view.getSeries().length; i++) {
	    ChartDataViewSeries s = view.getSeries(i);
	    for (int p = 0; p <= s.getLastPoint(); p++) {
		JCChartLabel l = new JCChartLabel(s.getLabel() + ": " + s.getY(p), false);
		l.setParent(chart);
		l.setDataView(view);
		l.setDataIndex(new JCDataIndex(view, s, i, p));
		l.setAttachMethod(JCChartLabel.ATTACH_DATAINDEX);
		l.setAnchor(JCChartLabel.NORTH);
		l.setDwellDelay(500);
		l.setIsDwellLabel(true);
	    }
	}
	return chart;
    }

    public static void main(String[] args) throws Exception {
	if (args.length < 1 || args[0].startsWith("-") && !(args[0].equals("-page") && args.length == 2)) {
	    System.err.println("usage: java jclass.chart.example.ChartExample FILE [TYPE] [-gif GIF] [-html PAGE]\n"
			       + "       java jclass.chart.example.ChartExample -page PAGE");
	    System.exit(2);
	}
	if (args[0].equals("-page")) {
	    showPage(args[1]);
	    return;
	}
	String gif = null, html = null;
	int type = 0;
	for (int i = 1; i < args.length; i++) {
	    if (args[i].equals("-gif") && i + 1 < args.length) {
		gif = args[++i];
	    } else if (args[i].equals("-html") && i + 1 < args.length) {
		html = args[++i];
	    } else {
		type = Integer.parseInt(args[i]);
	    }
	}
	JCChart chart = makeChart(args[0], type);
	ChartFrame frame = new ChartFrame(args[0]);
	frame.add(chart);
	frame.setSize(640, 480);
	frame.setVisible(true);
	if (gif != null) {
	    writeGif(chart, gif);
	}
	if (html != null) {
	    chart.saveHTML(new FileOutputStream(html), new File(args[0]).getName());
	}
    }

    /**
     * Draws the chart into an image of 256 indexed colours, the kind that EncodeGif takes, and
     * writes that image to the file as a GIF.
     */
    public static BufferedImage writeGif(final JCChart chart, String file) throws Exception {
	final BufferedImage image = new BufferedImage(chart.getWidth(), chart.getHeight(),
						      BufferedImage.TYPE_BYTE_INDEXED);
	// drawn on the event thread, as the window draws it
	EventQueue.invokeAndWait(new Runnable() {
	    public void run() {
		Graphics g = image.getGraphics();
		chart.paint(g);
		g.dispose();
	    }
	});
	new EncodeGif(image, new FileOutputStream(file));
	return image;
    }

    /**
     * Shows the JCChartApplet of an HTML page that JCChart.saveHTML wrote, in a window of the
     * applet's size.
     */
    public static JCChartApplet showPage(String page) throws IOException {
	PageStub stub = new PageStub(new File(page));
	JCChartApplet applet = new JCChartApplet();
	applet.setStub(stub);
	applet.init();
	applet.setPreferredSize(stub.size);
	ChartFrame frame = new ChartFrame(page);
	frame.add(applet);
	frame.pack();
	frame.setVisible(true);
	applet.start();
	return applet;
    }

    /**
     * What a browser gives an applet: the PARAMs and the size of the APPLET tag of a page. As in a
     * browser, parameter names are matched in any case.
     */
    public static class PageStub implements AppletStub {
	Hashtable params = new Hashtable();
	Dimension size = new Dimension(640, 480);
	URL base;

	public PageStub(File page) throws IOException {
	    String text = new String(Files.readAllBytes(page.toPath()), "ISO-8859-1");
	    Matcher m = Pattern.compile("<PARAM NAME=(\\S+) VALUE=\"([^\"]*)\">", Pattern.CASE_INSENSITIVE).matcher(text);
	    while (m.find()) {
		params.put(m.group(1).toLowerCase(), m.group(2));
	    }
	    m = Pattern.compile("<APPLET [^>]*HEIGHT=(\\d+) WIDTH=(\\d+)", Pattern.CASE_INSENSITIVE).matcher(text);
	    if (m.find()) {
		size = new Dimension(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
	    }
	    base = page.toURI().toURL();
	}

	public String getParameter(String name) {
	    return (String)params.get(name.toLowerCase());
	}

	public boolean isActive() {
	    return true;
	}

	public URL getDocumentBase() {
	    return base;
	}

	public URL getCodeBase() {
	    return base;
	}

	public AppletContext getAppletContext() {
	    return null;
	}

	public void appletResize(int width, int height) {
	}
    }
}
