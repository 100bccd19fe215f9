/*
 * Turns an axis's value labels into text with one "value , text" line each, and parses such text
 * back into a JCValueLabel array. There is one text slot per axis radio choice. Each accepted line
 * becomes its own label, in line order, with no matching against data.
 */
package jclass.chart;

import java.util.StringTokenizer;
import java.util.Vector;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisValueLabelWrapper extends RadioAxisWrapper
{
    public String[] valuelabels;

    public AxisValueLabelWrapper()
        { }
    public AxisValueLabelWrapper(int numelems)
        { setWrapperArraySize(numelems); }
    public AxisValueLabelWrapper(String valuelabels)
        {
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        setWrapperStringValues(this.valuelabels,new RadioSeries(valuelabels)); 
        }

    public void setWrapperArraySize(int numelems)
        { valuelabels = new String[numelems]; }
    public void setWrapperValue(int index, JCAxis axis)
        { valuelabels[index] = valueLabelsToString(axis.getValueLabels()); }  
    /**
     * The parse result goes straight to the axis, including null when no line is usable.
     */
    public void setPropertyValue(int index, JCAxis axis)
        { axis.setValueLabels(stringToValueLabels(valuelabels[index])); }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(stringValuesToString(valuelabels));
        return buff.toString();
        }


    public String valueLabelsToString(JCValueLabel[] vlabels)
        {
        StringBuffer buff = new StringBuffer();
        if (vlabels != null)
            {
            int num_vlabels = vlabels.length;
            for (int i=0; i<num_vlabels; i++)
                {
                // A null text prints as "null" and is read back as that literal text, not as null.
                buff.append(vlabels[i].getValue());
                buff.append(" , ");
                buff.append(vlabels[i].getText());
                buff.append('\n');
                }
            }
        return buff.toString();
        }

    public JCValueLabel[] stringToValueLabels(String valuelabels)
        {
        String str;

        Vector labelVector = new Vector();
        StringTokenizer lines = new StringTokenizer(valuelabels, "\n\r");
        while (lines.hasMoreTokens()) 
            {
            str = lines.nextToken();
            int commapos;
	        // Comment lines starting with '#' and lines with no comma are skipped; a value that
	        // does not parse drops only its line.
	        if (str.charAt(0) == '#' || (commapos=str.indexOf(',')) < 0)
	            continue;
	        else 
                {
	            try 
		            {
		            Double val = Double.valueOf(str.substring(0, commapos).trim());
			        labelVector.addElement(new JCValueLabel( val.doubleValue(), str.substring(commapos + 1).trim() ));
                    }
                catch (Exception ex) { }
	            }
            }

        // With no usable line the result is null rather than an empty array. "1.5 , low\n# note\n3
        // , high" gives (1.5, "low") then (3.0, "high"). Duplicate values are kept.
        if (labelVector.size() != 0)
            {
            JCValueLabel[] vlabels = new JCValueLabel[labelVector.size()];
            for (int i=0; i<labelVector.size(); i++)
               vlabels[i] = (JCValueLabel)labelVector.elementAt(i);
            return vlabels;
            }
       else 
           return null;
      }
   } // class AxisValueLabelWrapper
