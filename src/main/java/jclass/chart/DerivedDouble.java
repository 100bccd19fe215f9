package jclass.chart;

import java.io.Serializable;

/**
 * A double property that is either computed by the chart (isDefault) or fixed by the user.
 */
public class DerivedDouble implements Serializable {
    public double value;
    public boolean isDefault;

    public DerivedDouble(double value, boolean isDefault) {
	this.value = value;
	this.isDefault = isDefault;
    }
}
