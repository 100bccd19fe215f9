package mivinix.trend;

import com.vallevia.tools.Logger;

import java.awt.Color;

import mivinix.ui.DialogInterObject;

/**
 *	The <code>GridProperties</code> class is a container for the
 *	global properties of the grid.
 */
public class GridProperties implements DialogInterObject
{
    /**
     *  The grid color
     */
    protected Color gridColor = Color.black;

    /**
     *  The index of the YAxis regarding which the grid is drawn
     */
    protected int gridYAxisIndex = 0;

    /**
     *  Grid space in time scale
     */
    protected double gridXSpacing = 0;

    /**
     *  Grid space in value scale
     */
    protected double gridYSpacing = 0;

    /**
     *  Default time space in time scale
     */
    protected boolean gridXSpacingDefault = true;

    /**
     *  Default space in value scale
     */
    protected boolean gridYSpacingDefault = true;


    /**
     *  Setter.
     *  @param	o	Use by DialogInterObject but ignored.
     */
    public void setValue(Object o)
    {
        //  nothing
    }

    /**
     *  Getter.
     *  @return		This grid properties object.
     */
    public Object getValue()
    {
        // The dialog edits this object in place through its fields, so the same instance is handed
        // back rather than a copy.
        return(this);
    }

    /**
     *  Returns a clone of this <code>GridProperties</code> object.
     */
    protected Object clone()
    {
        try
        {
            // The copy is shallow: the Color reference is shared, which is harmless only because
            // Color instances cannot be changed.
            return(super.clone());
        }
        catch(CloneNotSupportedException cse)
        {
            // Object.clone throws this only when the class lacks Cloneable; this class has it
            // through DialogInterObject, so the null here is not expected.
            Logger.warn("Could not create a GridPropertiesz clone:  " +  cse.toString());
            return(null);
        }
    }

}
