/*
 * Moves X-axis point labels between a chart and per-axis text slots, one slot per axis radio
 * choice. setWrapperValue finds the data view whose X axis is the given axis and stores its labels
 * as "x value , label" lines. setPropertyValue parses a slot back into labels aligned with that
 * view's X values and installs them.
 */
package jclass.chart;

import java.util.StringTokenizer;

// simple helper class for permitting a JC axis to be radio dialog managed
public class AxisPointLabelWrapper extends RadioAxisWrapper
{
    public String[] pointlabels;

    public AxisPointLabelWrapper()
        { }
    public AxisPointLabelWrapper(int numelems)
        { setWrapperArraySize(numelems); }
    public AxisPointLabelWrapper(String pointlabels)
        {
        // Sizes the array to the number of axis radio names before the inherited helper fills it
        // from the parsed series.
        setWrapperArraySize(MultiChart.AXIS_RADIO_NAMES.length);
        setWrapperStringValues(this.pointlabels,new RadioSeries(pointlabels)); 
        }

    public void setWrapperArraySize(int numelems)
        { pointlabels = new String[numelems]; }
    public void setWrapperValue(int index, JCAxis axis)
        { 
        ChartDataView cdv = null;
        ChartDataView[] views = axis.getParent().getDataView();
        // Only the first view whose X axis is this exact axis object is used; if no view matches,
        // the slot keeps its old text.
        for (int i1=0; i1<views.length; ++i1) 
            {
            if (views[i1].getXAxis() == axis)
			    {
                cdv = views[i1];
                break;
		        }
		    }
        if (cdv != null) 
            pointlabels[index] = pointLabelsToString(cdv.getPointLabels(),cdv.getXArrayCopy()); 
        }  
    public void setPropertyValue(int index, JCAxis axis)
        { 
        ChartDataView cdv = null;
        ChartDataView[] views = axis.getParent().getDataView();
        for (int i1=0; i1<views.length; ++i1) 
            {
            if (views[i1].getXAxis() == axis)
			    {
                cdv = views[i1];
                break;
		        }
		    }
        // With no matching view, nothing is written to the chart.
        if (cdv != null) 
            cdv.setPointLabels(stringToPointLabels(pointlabels[index],cdv.getXArrayCopy())); 
        }

    public String toString() 
        {
        StringBuffer buff = new StringBuffer();
        buff.append(stringValuesToString(pointlabels));
        return buff.toString();
        }


    public String pointLabelsToString(String[] plabels, double labelvals[])
        {
        StringBuffer buff = new StringBuffer();

        if (plabels != null)
            {
            int num_plabels = plabels.length;
            for (int i=0; i<num_plabels; i++)
                {
                // labelvals must hold at least as many entries as plabels, since both use the same
                // index. Labels {"A", null} at X {1.0, 2.0} give the lines "1.0 , A" and "2.0 ,
                // null". A null prints as "null", which stringToPointLabels turns back into null.
                buff.append(labelvals[i]);
                buff.append(" , ");
                buff.append(plabels[i]);
                buff.append('\n');
                }
            }

        return buff.toString();
        }

    public String[] stringToPointLabels(String ptlabels, double datavals[])
        {
        if (ptlabels==null || datavals==null) 
	        return null;

        String str;
        String plabels[] = new String[datavals.length];

        StringTokenizer lines = new StringTokenizer(ptlabels, "\n\r");
        while (lines.hasMoreTokens()) 
	        {
            str = lines.nextToken();
	        int commapos;

	        // StringTokenizer never yields empty tokens, so charAt(0) always has a character.
	        // Lines that start with '#' or have no comma are skipped.
	        if ((str.charAt(0) == '#') || (commapos = str.indexOf(',')) < 0) 
	            continue;
	        else 
                {
	            // A value that does not parse as a double drops only its line.
	            try 
		            {
		            double valdbl = Double.valueOf(str.substring(0, commapos).trim()).doubleValue();
                    for (int ndx=0; ndx<datavals.length; ndx++) 
			            {
			            // This is an exact double match, so every X slot equal to the value gets
			            // the label, and later lines overwrite earlier ones. With X {1.0, 2.0,
			            // 2.0}, the line "2 , Apr" gives {null, "Apr", "Apr"}.
			            if (valdbl == datavals[ndx]) 
			                {
			                plabels[ndx] = str.substring(commapos + 1).trim();
                            if ((plabels[ndx]).equals("null")) 
				                plabels[ndx]=null;
			                }
                        }
		            }
	            catch (Exception ex) { }
	            }
        } // while tokens remain

      return plabels;
      }
   } // class AxisPointLabelWrapper
