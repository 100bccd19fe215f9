package jclass.util;

import java.util.Vector;

/**
 * A Vector whose setElementAt takes the index first and grows the vector to reach it.
 */
public class JCVector extends Vector {

    /**
     * Puts o at index; the vector grows with nulls up to index first.
     */
    public void setElementAt(int index, Object o) {
	if (index >= size()) {
	    setSize(index + 1);
	}
	setElementAt(o, index);
    }
}
