/*
 * Holds the time range for a history chart as a start date plus a period in milliseconds, with a
 * visible window that falls back to the whole period when not positive. Every constructor except
 * the single-period one chains to the three-argument form, which replaces a null start with
 * midnight and marks the settings offline. The single-period form instead builds an online setting
 * whose window equals the period. End timestamp and effective window are derived from start and
 * period on each call, and clone rebuilds the settings through the main constructor.
 */
package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.type.CMDate;

/**
 * History Chart Time Settings
 * 
 */
public class ChartTimeSettings implements Cloneable {

  /**
   * Sentinel for "no explicit window": getWindow treats any value not above zero as the full
   * period.
   */
  public final static long WINDOW_ALL_PERIOD = -1;
  public final static long WINDOW_HOUR = 60 * 60 * 1000;
  /**
   * 24 * 3,600,000 = 86,400,000 ms.
   */
  public final static long WINDOW_DAY = 24 * WINDOW_HOUR;

  private CMDate start;
  private long period, window;
  private boolean online;

  /**
   * Default constructor: from midnight over 24H
   * 
   */
  public ChartTimeSettings() {
    // Today's midnight over 86,400,000 ms, with the window following the period.
    this(CMDate.createFromMidnight(), WINDOW_DAY, WINDOW_ALL_PERIOD);
  }

  /**
   * starting at date
   * 
   * @param date
   * @param period
   */
  public ChartTimeSettings(CMDate date, long period) {
    this(date, period, WINDOW_ALL_PERIOD);
  }

  /**
   * timedate start, timestamp end
   * 
   * @param start : timestamp
   * @param end : timestamp
   */
  public ChartTimeSettings(long start, long end) {
    // Period is end minus start, so start 1000 and end 4000 give period 3000, and getEndTimestamp
    // returns 4000 again.
    this(new CMDate(start), end - start, WINDOW_ALL_PERIOD);
  }

  public ChartTimeSettings(CMDate start, long period, long window) {
    // A null start is replaced so that the timestamp getters never dereference null.
    this.start = (start != null) ? start : CMDate.createFromMidnight();
    this.period = period;
    this.window = window;
    this.online = false;
  }

  public ChartTimeSettings(long period) {
    this.start = CMDate.createFromMidnight();
    this.period = period;
    this.window = period;
    this.online = true;
  }

  public CMDate getStart() {
    return start;
  }

  public long getStartTimestamp() {
    return start.toTimestamp();
  }

  public void setStart(CMDate start) {
    this.start = (start != null) ? start : CMDate.createFromMidnight();
  }

  public long getEndTimestamp() {
    return start.toTimestamp() + period;
  }

  public long getPeriod() {
    return period;
  }

  public void setPeriod(long period) {
    this.period = period;
  }

  public long getWindow() {
    // With window -1 and period 3,600,000, this returns end minus start, which is 3,600,000.
    return (window > 0) ? window : getEndTimestamp() - getStartTimestamp();
  }

  public void setWindow(int window) {
    this.window = window;
  }

  public boolean isOnline() {
    return online;
  }

  public void setOnline(boolean online) {
    this.online = online;
  }

  @Override
  public String toString() {
    return "ChartTimeSettings [start=" + start + ", period=" + period + ", window=" + window + "]";
  }

  @Override
  public ChartTimeSettings clone() {
    // The clone holds the same CMDate reference; online is copied afterwards because this
    // constructor always sets it to false.
    ChartTimeSettings c = new ChartTimeSettings(start, period, window);
    c.online = online;
    return c;
  }
}
