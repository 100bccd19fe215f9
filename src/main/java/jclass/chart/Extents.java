package jclass.chart;

/**
 * How far the annotations of an axis reach: past its top/left end (minor), past its
 * bottom/right end (major), and across it (ortho).
 */
class Extents {
    int major, minor, ortho;
}
