/*
 * Declares an untyped two-object comparison and a one-argument equality test.
 */
package mivinix.util;

public interface Comparator
{
    public int compare(Object o1, Object o2);
    public boolean equals(Object o1);
}
