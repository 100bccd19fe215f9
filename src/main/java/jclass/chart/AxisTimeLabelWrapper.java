/*
 * Keeps each axis slot's time base date, time format with a default flag, and time unit, moving
 * them between a JCAxis and text. Time units are stored as long codes. Both parsing and toString
 * map them to and from names through JCAxis.timeUnit_strings and timeUnit_values.
 */
package jclass.chart;

import java.util.Date;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisTimeLabelWrapper extends RadioAxisWrapper
{
    public Date[]    timebase;
    public String[]  timeformat;
    public long[] timeunit;
    public boolean[] timeformat_isdef;

    public AxisTimeLabelWrapper()
        { }
    public AxisTimeLabelWrapper(int  numelems)
        { setWrapperArraySize(numelems); }
    public AxisTimeLabelWrapper
        (String timebase,
         String timeformat,
         String timeunit)
        {
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        setWrapperDateValues(this.timebase,new RadioSeries(timebase)); 
        setWrapperStringIsDefValues(this.timeformat, this.timeformat_isdef, new RadioSeries(timeformat)); 
        // Seconds is the fallback time unit that this parse is given.
        setWrapperEnumValues(this.timeunit, new RadioSeries(timeunit), 
            JCAxis.timeUnit_strings, JCAxis.timeUnit_values, "AxisTimeLabelUnit", JCAxis.SECONDS);
        }
        
    public void setWrapperArraySize(int numelems)
        { 
        timebase = new Date[numelems];
        timeformat = new String[numelems];
        timeunit = new long[numelems];
        timeformat_isdef = new boolean[numelems];
        }
    public void setWrapperValue(int index, JCAxis axis)
        { 
        timebase[index] = axis.getTimeBase();
        timeformat[index] = axis.getTimeFormat();
        timeunit[index] = axis.getTimeUnit();
        timeformat_isdef[index] = axis.getTimeFormatIsDefault();
        }  
    public void setPropertyValue(int index, JCAxis axis)
        { 
        // The time base has no default flag and is written exactly as stored, including null.
        axis.setTimeBase(timebase[index]);
        // A true format flag defers to the axis default; otherwise the stored format string is
        // set.
        if (timeformat_isdef[index])
	        axis.setTimeFormatIsDefault(timeformat_isdef[index]);
	    else
	        axis.setTimeFormat(timeformat[index]); 
        try { axis.setTimeUnit(timeunit[index]); } // on rejection, keep the axis's current unit
            catch (Exception ex) { timeunit[index] = axis.getTimeUnit(); }
        }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(dateValuesToString(timebase));
        buff.append(",");
        buff.append(stringIsDefValuesToString(timeformat, timeformat_isdef));
        buff.append(",");
        buff.append(enumValuesToString(timeunit,JCAxis.timeUnit_strings,JCAxis.timeUnit_values));
        return buff.toString();
    }
}  // class AxisTimeLabelWrapper
