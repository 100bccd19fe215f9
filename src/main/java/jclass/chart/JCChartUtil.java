package jclass.chart;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;

/**
 * Arithmetic and geometry helpers of the chart.
 */
public class JCChartUtil {

    public static int abs(int i) { return i < 0 ? -i : i; }

    public static double abs(double d) { return d < 0 ? -d : d; }

    public static int clamp(int v, int min, int max) {
	return v < min ? min : (v > max ? max : v);
    }

    public static double clamp(double v, double min, double max) {
	return v < min ? min : (v > max ? max : v);
    }

    public static double max(double a, double b) { return a > b ? a : b; }

    public static double degToRad(double deg) { return deg * Math.PI / 180.0; }

    public static double log10(double d) { return Math.log(d) / Math.log(10.0); }

    public static double pow10(int exp) { return Math.pow(10.0, exp); }

    public static int ifloor(double d) { return (int)Math.floor(d); }

    public static int iceil(double d) { return (int)Math.ceil(d); }

    /**
     * The whole decimal exponent of d, e.g. 2 for 250 and -1 for 0.5; 0 for 0.
     */
    public static double intLog10(double d) {
	if (d == 0) {
	    return 0;
	}
	return Math.floor(log10(abs(d)) + 1e-9);
    }

    /**
     * The number of decimals that show a value of the given decimal exponent: 0 from 1 up, 1 for
     * tenths, 2 for hundredths.
     */
    public static int nicePrecision(double exp) {
	return exp >= 0 ? 0 : (int)-exp;
    }

    /**
     * Half a unit of the last shown decimal: the tolerance below which two values look the same.
     */
    public static double calcError(int precision) {
	return 0.5 * Math.pow(10.0, -precision);
    }

    /**
     * Rounds v to the given number of decimals (a negative number rounds to tens, hundreds...).
     */
    public static double precCorrect(int precision, double v) {
	double f = Math.pow(10.0, precision);
	return Math.round(v * f) / f;
    }

    /**
     * The label of the log axis value 10^exp: "1000" for 3, "0.01" for -2.
     */
    public static String logFormat(int exp) {
	return new java.math.BigDecimal(java.math.BigInteger.ONE, -exp).toPlainString();
    }

    /**
     * True for the angle units 1 (degrees), 2 (radians) and 3 (grads).
     */
    public static boolean validUnit(int unit) {
	return unit >= 1 && unit <= 3;
    }

    /**
     * Where x lies: 0 inside min..max, 1 below, 2 above.
     */
    public static int locateX(double x, double min, double max) {
	return x < min ? 1 : (x > max ? 2 : 0);
    }

    /**
     * Where (x,y) lies: 0 inside the box, else the bits 1 left, 2 right, 4 below, 8 above.
     */
    public static int locateXY(double x, double y, double xmin, double xmax,
			       double ymin, double ymax) {
	return locateX(x, xmin, xmax) | (locateX(y, ymin, ymax) << 2);
    }

    /**
     * Distance from the point (px,py) to the trapezoid between the baseline y = base and the
     * segment (x0,y0)-(x1,y1); 0 inside.
     */
    public static long distTrap(double px, double py, double base, double x0, double x1,
				double y0, double y1) {
	double dx = 0;
	if (px < Math.min(x0, x1)) {
	    dx = Math.min(x0, x1) - px;
	    px = Math.min(x0, x1);
	} else if (px > Math.max(x0, x1)) {
	    dx = px - Math.max(x0, x1);
	    px = Math.max(x0, x1);
	}
	double y = (x1 == x0) ? y0 : y0 + (px - x0) * (y1 - y0) / (x1 - x0);
	double lo = Math.min(base, y), hi = Math.max(base, y);
	double dy = py < lo ? lo - py : (py > hi ? py - hi : 0);
	return Math.round(Math.sqrt(dx * dx + dy * dy));
    }

    public static Color brighter(Color c) {
	return c.brighter();
    }

    public static Color darker(Color c) {
	return c.darker();
    }

    /**
     * A polygon from a start point followed by relative moves.
     */
    public static Polygon pointsToPolygon(Point[] pts) {
	Polygon p = new Polygon();
	int x = 0, y = 0;
	for (int i = 0; i < pts.length; i++) {
	    x += pts[i].x;
	    y += pts[i].y;
	    p.addPoint(x, y);
	}
	return p;
    }
}
