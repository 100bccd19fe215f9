/*
 * Copies each axis's formula constant and multiplier into per-slot arrays and writes them back,
 * with one slot per axis radio choice. The String constructor parses three series, and toString
 * emits the same three groups in that order, separated by commas.
 */
package jclass.chart;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisRelationshipWrapper extends RadioAxisWrapper
{
    public int[] raxis;
    public double[] constant;
    public double[] multiplier;
    public double constant_def = 0.0; 
    public double multiplier_def = 1.0;

    public AxisRelationshipWrapper()
        { }
    public AxisRelationshipWrapper(int numelems)
        { setWrapperArraySize(numelems); }
    public AxisRelationshipWrapper
        (String raxis,
         String constant,
         String multiplier)
        {
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        // raxis is filled only here; the get and set methods below touch only constant and
        // multiplier.
        setWrapperRadioIDValues(this.raxis,new RadioSeries(raxis)); 
        setWrapperDoubleValues(this.constant,new RadioSeries(constant)); 
        setWrapperDoubleValues(this.multiplier,new RadioSeries(multiplier)); 
        }

    public void setWrapperArraySize(int numelems)
        { 
        raxis = new int[numelems];
        constant = new double[numelems];
        multiplier = new double[numelems];
        }
    public void setWrapperValue(int index, JCAxis axis)
        { 
        constant[index] = axis.getFormula().getConstant();
        multiplier[index] = axis.getFormula().getMultiplier();
        }  
    public void setPropertyValue(int index, JCAxis axis)
        { 
        axis.getFormula().setConstant(constant[index]);
        axis.getFormula().setMultiplier(multiplier[index]);
        }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(radioIDValuesToString(raxis));
        buff.append(",");
        buff.append(doubleValuesToString(constant));
        buff.append(",");
        buff.append(doubleValuesToString(multiplier));
        return buff.toString();
        }
   }  // class AxisRelationshipWrapper
