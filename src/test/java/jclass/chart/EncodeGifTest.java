/*
 * Encodes images with EncodeGif, either directly or through ChartExample.writeGif, decodes them
 * with ImageIO and compares the pixels. rgb flattens an image into packed ARGB ints, and every
 * comparison uses that form. The three cases are a rendered chart, a noisy indexed image, and a
 * 16-bit RGB image whose channels only need to agree within 4.
 */
package jclass.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Random;

import javax.imageio.ImageIO;

import jclass.chart.example.ChartExample;

import org.junit.Test;

/**
 * Issue 11, job 2: charts and images written as GIF read back with the same pixels (the chart
 * needs a display: xvfb-run).
 */
public class EncodeGifTest {

    /**
     * With scansize equal to the width, getRGB returns width × height ints in row order, for
     * example 500 × 300 = 150000 for the chart.
     */
    static int[] rgb(BufferedImage img) {
	return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    @Test
    public void theExampleChartWrittenAsAGifHasTheChartsPixels() throws Exception {
	JCChart chart = ChartExample.makeChart(ChartHTMLTest.DIR + "tanks.dat", 0);
	Frame frame = new Frame();
	frame.add(chart);
	// addNotify creates the native peers, so the chart can be drawn without the frame ever being
	// shown.
	frame.addNotify();
	chart.setSize(500, 300);
	File gif = File.createTempFile("chart", ".gif");
	gif.deleteOnExit();
	BufferedImage drawn = ChartExample.writeGif(chart, gif.getPath());
	frame.dispose();
	int[] read = rgb(ImageIO.read(gif));
	assertArrayEquals(rgb(drawn), read);
	// the line of the first series is in the GIF
	int line = chart.getDataView(0).getChartStyle(0).getLineColor().getRGB();
	// Sorting lets binarySearch look up the first series' line colour among all the decoded
	// pixels.
	Arrays.sort(read);
	assertTrue(Arrays.binarySearch(read, line) >= 0);
    }

    @Test
    public void anImageThatFillsTheCodeTableManyTimesKeepsItsPixels() throws Exception {
	BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_BYTE_INDEXED);
	byte[] pixels = new byte[300 * 200];
	// The fixed seed makes the noise repeatable. nextInt(255) yields 0 to 254, so index 255 occurs
	// only in the pixel set below.
	Random random = new Random(11);
	for (int i = 0; i < pixels.length; i++) {
	    pixels[i] = (byte)random.nextInt(255);
	}
	// an index above 127 that no string holds: the last code is that pixel alone
	pixels[pixels.length - 1] = (byte)255;
	img.getRaster().setDataElements(0, 0, 300, 200, pixels);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	new EncodeGif(img, out);
	assertArrayEquals(rgb(img), rgb(ImageIO.read(new ByteArrayInputStream(out.toByteArray()))));
    }

    @Test
    public void aSixteenBitImageKeepsItsColours() throws Exception {
	int[] colours = { 0xff0000, 0x00ff00, 0x0000ff, 0xffffff, 0x000000, 0x808080 };
	BufferedImage img = new BufferedImage(colours.length, 1, BufferedImage.TYPE_USHORT_565_RGB);
	for (int i = 0; i < colours.length; i++) {
	    img.setRGB(i, 0, colours[i]);
	}
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	new EncodeGif(img, out);
	int[] drawn = rgb(img);
	int[] read = rgb(ImageIO.read(new ByteArrayInputStream(out.toByteArray())));
	for (int i = 0; i < colours.length; i++) {
	    for (int shift = 0; shift < 24; shift += 8) {
		// Shifts 0, 8 and 16 pick blue, green and red from each packed pixel. Each channel of the
		// decoded image may differ from the 565 image's own getRGB by up to 4.
		assertEquals(drawn[i] >> shift & 0xff, read[i] >> shift & 0xff, 4);
	    }
	}
    }
}
