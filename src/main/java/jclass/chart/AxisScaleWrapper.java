/*
 * Holds each axis slot's min, max, numspacing, tickspacing and precision, each paired with a flag
 * saying whether the axis default applies instead. setWrapperValue copies all ten values from a
 * JCAxis into one slot, and setPropertyValue pushes a slot back. The String constructor and
 * toString both use five comma-separated groups in the constructor's parameter order.
 */
package jclass.chart;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisScaleWrapper extends RadioAxisWrapper
{
    public double[] min;
    public double[] max;
    public double[] numspacing;
    public double[] tickspacing;
    public int[] precision;
    /**
     * Each *_isdef array runs parallel to the value array of the same name; a true flag means the
     * value beside it is not applied.
     */
    public boolean[] min_isdef;
    public boolean[] max_isdef;
    public boolean[] numspacing_isdef;
    public boolean[] tickspacing_isdef;
    public boolean[] precision_isdef;

    public AxisScaleWrapper()
        { }
    public AxisScaleWrapper(int  numelems)
        { setWrapperArraySize(numelems); }
    public AxisScaleWrapper
        (String min,
         String max,
         String numspacing,
         String tickspacing,
         String precision
        )
        {
        // All ten arrays must exist before the helpers fill them, so sizing comes first. Each
        // helper fills a value array and its flag array together.
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        setWrapperDoubleIsDefValues(this.min, this.min_isdef, new RadioSeries(min)); 
        setWrapperDoubleIsDefValues(this.max, this.max_isdef, new RadioSeries(max)); 
        setWrapperDoubleIsDefValues(this.numspacing, this.numspacing_isdef, new RadioSeries(numspacing)); 
        setWrapperDoubleIsDefValues(this.tickspacing, this.tickspacing_isdef, new RadioSeries(tickspacing)); 
        setWrapperIntIsDefValues(this.precision, this.precision_isdef, new RadioSeries(precision)); 
        }
        
    public void setWrapperArraySize(int numelems)
        { 
        min = new double[numelems];
        max = new double[numelems];
        numspacing = new double[numelems];
        tickspacing = new double[numelems];
        precision = new int[numelems];
        min_isdef = new boolean[numelems];
        max_isdef = new boolean[numelems];
        numspacing_isdef = new boolean[numelems];
        tickspacing_isdef = new boolean[numelems];
        precision_isdef = new boolean[numelems];
        }
    public void setWrapperValue(int index, JCAxis axis)
        { 
        min[index] = axis.getMin();
        max[index] = axis.getMax();
        numspacing[index] = axis.getNumSpacing();
        tickspacing[index] = axis.getTickSpacing();
        // Values are captured even when their flag is true, so clearing a flag later reapplies the
        // last number read from the axis.
        precision[index] = axis.getPrecision();
        min_isdef[index] = axis.getMinIsDefault();
        max_isdef[index] = axis.getMaxIsDefault();
        numspacing_isdef[index] = axis.getNumSpacingIsDefault();
        tickspacing_isdef[index] = axis.getTickSpacingIsDefault();
        precision_isdef[index] = axis.getPrecisionIsDefault();
        }  
    public void setPropertyValue(int index, JCAxis axis)
        { 
        // A set flag hands the setting back to the axis default and the stored number is ignored.
        // For example, min_isdef true with min 5.0 calls setMinIsDefault(true) and leaves 5.0
        // unused.
        if (min_isdef[index])
	        axis.setMinIsDefault(min_isdef[index]);
	    else
	        axis.setMin(min[index]); 
        if (max_isdef[index])
	        axis.setMaxIsDefault(max_isdef[index]);
	    else
	        axis.setMax(max[index]); 
        if (numspacing_isdef[index])
	        axis.setNumSpacingIsDefault(numspacing_isdef[index]);
	    else
	        axis.setNumSpacing(numspacing[index]); 
        if (tickspacing_isdef[index])
	        axis.setTickSpacingIsDefault(tickspacing_isdef[index]);
	    else
	        axis.setTickSpacing(tickspacing[index]); 
        // Precision follows the same rule but holds an int, so toString formats it with the int
        // helper.
        if (precision_isdef[index])
	        axis.setPrecisionIsDefault(precision_isdef[index]);
	    else
	        axis.setPrecision(precision[index]); 
        }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(doubleIsDefValuesToString(min, min_isdef));
        buff.append(",");
        buff.append(doubleIsDefValuesToString(max, max_isdef));
        buff.append(",");
        buff.append(doubleIsDefValuesToString(numspacing, numspacing_isdef));
        buff.append(",");
        buff.append(doubleIsDefValuesToString(tickspacing, tickspacing_isdef));
        buff.append(",");
        buff.append(intIsDefValuesToString(precision, precision_isdef));
        return buff.toString();
        }
   }  // class AxisScaleWrapper
