/*
 * Keeps each axis slot's title text, rotation, placement with a default flag, and font, copying
 * them from a JCAxis title and back. Rotation and placement are stored as ints and named through
 * the ChartText and JCAxisTitle lookup tables. A shared Helvetica 12 font replaces any missing
 * font when slots are sized or read.
 */
package jclass.chart;

import java.awt.Font;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisTitleWrapper extends RadioAxisWrapper
{
    public String[] text;
    public int[] rotation;
    public int[] placement;
    public Font[] font;

    public boolean[] placement_isdef;
    /**
     * A single Font object backs every slot that has no font of its own.
     */
    Font default_font = new Font("helvetica", Font.PLAIN, 12);
	
    public AxisTitleWrapper()
        { }
    public AxisTitleWrapper(int numelems)
        { setWrapperArraySize(numelems); }
    public AxisTitleWrapper
        (String text,
         String rotation,
         String placement,
         String font)
        {
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        setWrapperStringValues(this.text,new RadioSeries(text)); 
        // Each enum field passes its own fallback to the inherited parser: 0 for rotation, 16 for
        // placement.
        setWrapperEnumValues(this.rotation,new RadioSeries(rotation),
            ChartText.rotation_strings, ChartText.rotation_values, "AxisTitleRotation", 0);
        setWrapperEnumIsDefValues(this.placement,this.placement_isdef,new RadioSeries(placement), 
			JCAxisTitle.anchor_strings, JCAxisTitle.anchor_values, "AxisTitlePlacement", 16);
        setWrapperFontValues(this.font,new RadioSeries(font)); 
        }

    public void setWrapperArraySize(int numelems)
        { 
        text = new String[numelems];
        rotation = new int[numelems];
        placement = new int[numelems];
        font = new Font[numelems];
        // Every slot starts with the default, so a slot never read from an axis still has a font
        // to apply.
        for (int ndx=0; ndx<numelems; ++ndx)
	        font[ndx]=default_font;
        placement_isdef = new boolean[numelems];
        }
    public void setWrapperValue(int index, JCAxis axis)
        { 
        text[index] = axis.getTitle().getText();
        rotation[index] = axis.getTitle().getRotation();
        placement[index] = axis.getTitle().getPlacement();
        font[index] = axis.getTitle().getFont();
	    if (font[index] == null)
			font[index] = default_font; 
        placement_isdef[index] = axis.getTitle().getPlacementIsDefault();
        }  
    public void setPropertyValue(int index, JCAxis axis)
        {
		// A null text slot leaves the title's current text in place.
		if (text[index] != null)
			axis.getTitle().setText(text[index]);
        // If the axis rejects the rotation, the slot is reset to the axis's current value so
        // wrapper and axis agree. Placement below does the same.
        try { axis.getTitle().setRotation(rotation[index]); }
            catch (Exception ex) { rotation[index] = axis.getTitle().getRotation(); }
        if (placement_isdef[index])
	        axis.getTitle().setPlacementIsDefault(placement_isdef[index]);
	    else
            { try { axis.getTitle().setPlacement(placement[index]); }
	          catch (Exception ex) { placement[index] = axis.getTitle().getPlacement(); } }
	    axis.getTitle().setFont(font[index]);
        }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(stringValuesToString(text));
        buff.append(",");
        buff.append(enumValuesToString(rotation,ChartText.rotation_strings,ChartText.rotation_values));
        buff.append(",");
        buff.append(enumIsDefValuesToString(placement,placement_isdef,
			JCAxisTitle.anchor_strings,JCAxisTitle.anchor_values));
        buff.append(",");
        buff.append(fontValuesToString(font));
        return buff.toString();
        }
   }  // class AxisTitleWrapper
