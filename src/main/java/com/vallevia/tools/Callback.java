package com.vallevia.tools;

/** Receives the progress and the end of a task that runs in its own thread. */
public interface Callback {

	/** The task has reached the given step. */
	void fireProcessCall(int step);

	/** The task has ended with the given result. */
	void fireEndCall(Object result);

	/** The task has given a result and goes on when {@code stillActive}. */
	void fireEndCall(Object result, boolean stillActive);
}
