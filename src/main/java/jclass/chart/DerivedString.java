package jclass.chart;

import java.io.Serializable;

/**
 * A String property that is either computed by the chart (isDefault) or fixed by the user.
 */
public class DerivedString implements Serializable {
    public String value;
    public boolean isDefault;

    public DerivedString(String value, boolean isDefault) {
	this.value = value;
	this.isDefault = isDefault;
    }
}
