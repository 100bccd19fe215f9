package jclass.chart;

/**
 * Is told by a Timer when its time is up.
 */
public interface TimerListener {
    void timerExpired(Timer t);
}
