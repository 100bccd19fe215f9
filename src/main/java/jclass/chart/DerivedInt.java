package jclass.chart;

import java.io.Serializable;

/**
 * A int property that is either computed by the chart (isDefault) or fixed by the user.
 */
public class DerivedInt implements Serializable {
    public int value;
    public boolean isDefault;

    public DerivedInt(int value, boolean isDefault) {
	this.value = value;
	this.isDefault = isDefault;
    }
}
