/*
 * Notifies TimerListeners once a set number of milliseconds has passed, using a new thread for
 * each interval. Calling setTime interrupts any running interval and starts another. run lets only
 * the current thread sleep and notify, so a replaced thread never calls listeners. The thread
 * group is chosen once and shared by all timers.
 */
package jclass.chart;

import java.util.Enumeration;
import java.util.Vector;

import jclass.util.JCEnvironment;

public class Timer implements Runnable
{
    private Thread		kicker;
    private Vector		listeners = new Vector();
    private int			timeRemaining;

    // Thread group for timer threads; stays null where one cannot be used
    static ThreadGroup	timerGroup = null;	// default thread group
    /**
     * Makes the vendor check run only once for all Timer instances, even if it throws.
     */
    static boolean	triedGroup = false;

    public Timer(int time)
    {
	if( ! triedGroup )
	{
		try
		{
			// Netscape and Microsoft VMs do not get a separate thread group
			String vendorString = JCEnvironment.getVendorString();
			if ( vendorString == null ||
		        ( vendorString.indexOf("Netscape")==-1 &&
				  vendorString.indexOf("Microsoft")==-1  )  )
				timerGroup = new ThreadGroup (JCChartBundle.string("jclass.chart.Key136"));
		}
		catch(Exception e)
		{
			timerGroup = null;
		}
		finally
		{
			triedGroup = true;
		}
	}
	// With a time of zero or less, no thread starts until setTime is called.
	if(time > 0)
	    setTime(time);
    }

    public void run()
    {
	// Direct calls from a thread other than the current kicker return without notifying anyone.
	if(kicker == null)
	    throw new IllegalThreadStateException();

	// only the current kicker thread may notify the listeners
	if(Thread.currentThread() != kicker)
		return;

	try
	{
	    // Interrupting the sleep, as setTime does when it replaces the kicker, returns here before
	    // any listener is called.
	    Thread.sleep(timeRemaining);
	}
	catch(InterruptedException e)
	{
	    return;
	}

	// interrupted kickers should not do anything
	if(Thread.currentThread().isInterrupted())
		return;

	// make sure no other thread can modify listeners
	// while we enumerate the listeners
	synchronized( listeners )
	{
	Enumeration		e = listeners.elements();
	TimerListener	listener; 
	while(e.hasMoreElements())
	{
		listener = (TimerListener) e.nextElement();
		if(listener == null)
			continue;
	    listener.timerExpired(this);
	}
	}
    }

    public synchronized boolean isRunning()
    {
	// False before the first setTime and after the interval thread has finished.
	return kicker != null && kicker.isAlive();
    }

    public void kill()
    {
	if(kicker != null)
            kicker.stop();
    }

    public synchronized void setTime(int time)
    {
	if (kicker != null && kicker.isAlive())
	{
	    kicker.interrupt();		// interrupting the kicker causes the thread to not alter anything
	    kicker = null;
	}

	// time is the sleep length in milliseconds for the new thread.
	timeRemaining = time;
	// the thread gets a name to tell it apart within its group
	kicker = new Thread (timerGroup, this,JCChartBundle.string("jclass.chart.Key135"));	// each time interval is a separate thread
	kicker.start();
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice per expiry.
     */
    public void addTimerListener(TimerListener l)
    {
	synchronized( listeners )
	{
		listeners.addElement(l);
	}
    }
}
