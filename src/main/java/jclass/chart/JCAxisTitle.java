/*
 * Keeps an axis title's anchor consistent with its parent axis and positions the title inside that
 * axis's bounds. The placement lives in a DerivedInt whose isDefault flag lets fixPlacement
 * replace it with a value derived from the annotation anchors; setPlacement clears the flag.
 * Vertical axes take only the six east/west codes and horizontal axes only North or South:
 * setPlacement throws on a mismatch, while fixPlacement coerces the value to the axis annotation
 * anchor. layout then moves the title according to the placement, and saveParams and loadParams
 * store and restore it through the parallel name and code tables.
 */
package jclass.chart;

import jclass.util.JCUtilConverter;

/**
 * An axis title.
 */
public class JCAxisTitle extends ChartText implements HTMLHandler {

    /**
     * Parallel to anchor_values: the name at index i stands for the code at the same index, and
     * both arrays go to the converter for saving and loading.
     */
    public static final String anchor_strings[] = {
	"Northeast",
	"North",
	"Northwest",
	"East",
	"West",
        "Southeast",
        "South",
        "Southwest",
    };

    public static final int anchor_values[] = {
	17,
	16,
	18,
	1,
	2,
        33,
        32,
        34,
    };

    /** The placement of the axis title  */
    DerivedInt placement = new DerivedInt(16, true);

    public JCAxisTitle() {
	super();
	// Only this constructor clears isShowing, and layout returns at once while it is false.
	isShowing = false;
    }

    public JCAxisTitle(String text) {
	super();
	setText(text, false);
    }

    public JCAxisTitle(String text, boolean html_format) {
	super();
	setText(text, html_format);
    }

    void setParentAxis(JCAxis axis) {
	super.setParentAxis(axis);
	fixPlacement(axis);
    }

    public void setText(String text, boolean html_format, boolean from_autoanno) {
	super.setText(text, html_format, from_autoanno);

	if (getWidth() == 0) {
	    setChanged(true, 2);
	}
    }

    /**
     * The placement of the axis title, one of:
     *  Northwest, North, Northeast, East, Southeast,
     *     South, Southwest, West
     * 
     * @param new_placement the placement of the axis title
     * @see #getPlacement()
     */
    public void setPlacement(int new_placement)
    {
	synchronized(this) {
	    // An equal value returns before any check, so isDefault is left as it is and no change is
	    // signalled.
	    if (new_placement == placement.value) return;

	    switch (new_placement) {
	    case 1:  // East
	    case 17: // Northeast
	    case 33: // Southeast
	    case 18: // Northwest
	    case 34: // Southwest
	    case 2:  // West
		// With no parent axis the orientation cannot be checked, so the code is stored as given.
		if (parentAxis != null && !parentAxis.isVertical)
		    throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key67"));
		else {
		    placement.value = new_placement;
		    placement.isDefault = false;
		}
		break;
	    case 16: // North
	    case 32: // South
		if (parentAxis != null && parentAxis.isVertical)
		    throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key68"));
		else {
		    placement.value = new_placement;
		    placement.isDefault = false;
		}
		break;
	    default:
		// unrecognized numerical code
		throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key69"));
	    }
	}

	setChanged(true, 2);
    }

    public int getPlacement()
    {
	return placement.value;
    }

    /**
     * Indicates whether or not the default value is being used.
     */
    public void setPlacementIsDefault(boolean is_default) {
	if (placement.isDefault == is_default)
	    return;
	placement.isDefault = is_default;
	setChanged(true, 2);
    }

    public boolean getPlacementIsDefault() {
	return placement.isDefault;
    }

    /**
     * Correct the axis title placement according to the given axis.
     *
     * @param axis this axis title's parent axis
     */
    void fixPlacement(JCAxis axis)
    {
        if (axis == null)
            return;

        if (placement.isDefault) {
            // A rotated title on a vertical axis takes the axis annotation anchor. Otherwise, if
            // the other axis is annotated North (16), an anchor of 1 gives 33 and any other anchor
            // gives 34.
            if (parentAxis.isVertical && rotation != 0) {
                placement.value = axis.getAnnotationAnchor();
            } else if (parentAxis.otherAxis != null && parentAxis.otherAxis.getAnnotationAnchor() == 16) {
                // other axis annotated to the north: place the title at the bottom
                if (parentAxis.getAnnotationAnchor() == 1)
                    placement.value = 33;
                else
                    placement.value = 34;
            } else {
                if (parentAxis.getAnnotationAnchor() == 1)
                    placement.value = 17;
                else
                    placement.value = 18;
            }
        }

	// This runs even when isDefault is false, so an explicit North (16) on a vertical axis is
	// replaced by the axis annotation anchor.
	if (axis.isVertical) {
	    switch(placement.value) {
	    case 1:
	    case 17:
	    case 33:
	    case 18:
	    case 34:
	    case 2:
		break;
	    default:
		placement.value = axis.getAnnotationAnchor();
	    }
	}

	else {
	    switch (placement.value) {
	    case 16:
	    case 32:
		break;
	    default:
		placement.value = axis.getAnnotationAnchor();
	    }
	}
    }

    void layout() {
        if (isShowing == false)
            return;

        if (parentAxis.isVertical) {
            // Centres the title vertically: with top 10, height 200 and title height 20, vcenter
            // is 10 + 90 = 100.
            int vcenter = parentAxis.getTop() + (parentAxis.getHeight() - getHeight()) / 2;
            int left = parentAxis.getLeft();
            int right = parentAxis.getLeft() + parentAxis.getWidth() - (getWidth());
            Extents annotations = parentAxis.getExtents();

            switch (placement.value) {
            case 1:  // East
                move(right, vcenter);
                break;
            case 2:  // West
                move(left, vcenter);
                break;
            case 34: // Southwest
                // The title's bottom edge sits annotations.major below the axis bottom, less one
                // pixel.
                move(left, parentAxis.getTop() + parentAxis.getHeight() + annotations.major - getHeight() - 1);
                break;
            case 18: // Northwest
                move(left, parentAxis.getTop() - annotations.minor);
                break;
            case 33: // Southeast
                move(right, parentAxis.getTop() + parentAxis.getHeight() + annotations.major - getHeight() - 1);
                break;
            case 17: // Northeast
                move(right, parentAxis.getTop() - annotations.minor);
                break;
            }
        } else {
            int hcenter = parentAxis.getLeft() + (parentAxis.getWidth() - getWidth()) / 2;
            switch (placement.value) {
            case 16: // North
		move(hcenter, parentAxis.getTop());
                break;
            case 32: // South
                move(hcenter, parentAxis.getTop() + parentAxis.getHeight() - getHeight());
                break;
            }
        }
    }

    public void saveParams(String prefix, HTMLSaveDriver saver) {
	super.saveParams(prefix, saver);
	// A default placement is not written, so it can be derived again by fixPlacement after
	// loading.
	if (!placement.isDefault)
	    saver.writeParam(prefix+".placement", JCUtilConverter.fromEnum(placement.value, anchor_strings, anchor_values));
    }

    public void loadParams(String prefix, JCChart c) {
	super.loadParams(prefix, c);
	// When the converter yields the current placement, setPlacement returns at its equality check,
	// so isDefault is not cleared.
	setPlacement(JCChart.getConverter().toEnum(c.getParam(prefix + ".placement"), prefix + " title placement", anchor_strings, anchor_values, getPlacement()));
    }
}
