package jclass.chart;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
  * Helper class which tracks changes in any object.
  */
public abstract class TrackChange implements Changeable, Serializable {

    public abstract void recalc();


    /**
     * Did anything change?
     * @return true if anything has changed in the object.
     * @see #isChanged()
     */
    public boolean getChanged() {
	return changed;
    }

    /**
     * Helps to track changes in the object.
     * @param changeFlag a unique value from the list of CHANGE_* values.
     * @return	true if this changeFlag has been set.
     * @see #isChanged(int)
     */
    public boolean getChanged(int changeFlag) {
	// Requires every bit of changeFlag to be set, so a value combining several flags only matches
	// when all of them are present; a changeFlag of 0 always matches.
	return (changedFlag & changeFlag) == changeFlag;
    }

    /**
     * Did anything change? Same as getChanged().
     * @return true if anything has changed in the object.
     * @see #getChanged()
     */
    public final boolean isChanged() {
	return getChanged();
    }

    /**
     * Helps to track changes in the object. Same as getChanged(int).
     * @param changeFlag a unique value from the list of CHANGE_* values.
     * @return          true if this changeFlag has been set.
     * @see #getChanged(int)
     */
    public final boolean isChanged(int changeFlag) {
	return getChanged(changeFlag);
    }

    /**
     * Change the changed flag and the changedFlag.
     * @param isChanged the new changed flag value.
     * @param changeFlag a unique value from the list of CHANGE_* values. If
     *		isChanged is false, this changeFlag replaces changedFlag. If
     *		isChanged is true, this changeFlag is OR'ed with the current
     *		changedFlag.
     */
    public void setChanged(boolean isChanged, int changeFlag) {
	// Setting false replaces the whole bitmap, so setChanged(false, 0) clears every flag, while
	// setting true only adds bits to those already there.
	changed = isChanged;
	if (isChanged) {
	    changedFlag |= changeFlag;
	} else {
	    changedFlag = changeFlag;
	}
    }

    /**
     * Sets the changed flag; delegates to setChanged(boolean, int) when
     * performRecalc is true, otherwise sets the flags directly.
     * @param isChanged the new changed flag value.
     * @param changeFlag a unique value from the list of CHANGE_* values. If
     *          isChanged is false, this changeFlag replaces changedFlag. If
     *          isChanged is true, this changeFlag is OR'ed with the current
     *          changedFlag.
     * @param performRecalc true to go through setChanged(boolean, int).
     */
    public void setChanged(boolean isChanged, int changeFlag, boolean performRecalc) {
	// Both branches apply the same rule, so performRecalc changes only whether an override of
	// setChanged(boolean, int) is reached.
	if (performRecalc) {
	    setChanged(isChanged, changeFlag);
	} else {
	    changed = isChanged;
	    if (isChanged) {
		changedFlag |= changeFlag;
	    } else {
		changedFlag = changeFlag;
	    }
	}
    }

    //
    // Serialization
    //

    private void writeObject(ObjectOutputStream out) throws IOException {
	// The current state is saved so the object goes back to it after writing; only the serialized
	// copy carries the forced change.
	boolean tempChangedFlag = changed;
	int	tempChangedState = changedFlag;

	// Force chart to be redrawn.
	changed = true;
	// Flag value 2 is the same one TranslateHandler passes when the chart must be redrawn, so a
	// deserialized copy starts out marked for a redraw.
	changedFlag = 2;
	out.defaultWriteObject();

	changed = tempChangedFlag;
	changedFlag = tempChangedState;
    }

    /**
     * True if anything has changed.
     */
    protected boolean changed = true;

    /**
     * Bitmap of flags that are set when this object changes.
     */
    protected int changedFlag = 0;
}
