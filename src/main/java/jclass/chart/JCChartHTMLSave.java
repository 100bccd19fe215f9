/*
 * Writes a chart's settings as an HTML page whose APPLET tag carries one PARAM tag per setting, so
 * the page can rebuild the chart. saveParams drives the work: it opens the stream (a file named
 * chart.html if none was set) and writes the page head and APPLET opening through initSaveParams.
 * It then writes the chart's own properties and hands this object to the footer, header, legend,
 * chart area, data views and labels, so each writes its own params through the writeParam
 * overloads, and it finishes with closeSaveParams. Most two-value overloads write a value only
 * when it differs from the matching value of a freshly built default chart. Every write locks on
 * the chart, and IO errors are printed and swallowed, so the rest of the save keeps running.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

import jclass.util.JCUtilConverter;

/**
 * Passed as the HTMLSaveDriver to each chart part during saveParams, so all parts write into the
 * same open stream.
 */
class JCChartHTMLSave implements HTMLSaveDriver {
    /**
     * The Applet file descriptor.
     */
    private OutputStream saveParamStream = null;
    /**
     * Wraps saveParamStream and receives every write; the writeParam and init methods use it with
     * no null check, so setSaveParamStream must have run first.
     */
    private DataOutputStream outputParamStream = null;


    /**
     * Chart whose settings are saved; it is also the lock held around every write.
     */
    private JCChart chart;

    JCChartHTMLSave(JCChart forChart) {
        super();
        chart = forChart;
    }


    /**
     * Sets the OutputStream for saving parameters.
     * @param outStream The OutputStream where the parameters are sent.
     */
    public void setSaveParamStream(OutputStream outStream) {
        saveParamStream = outStream;
        // A new DataOutputStream is built on each call; its writeBytes writes only the low eight
        // bits of each character, so all text goes out one byte per char.
        outputParamStream = new DataOutputStream(saveParamStream);
    }

    /**
     * Returns the OutputStream for saving parameters.
     * @return java.io.OutputStream jstream Place to send the parameters.
     */
    public OutputStream getSaveParamStream() {
        // Opens chart.html in the working directory only when no stream was set; if opening fails,
        // the error is printed and null is returned.
        if (saveParamStream == null) {
            try {
                saveParamStream = new FileOutputStream("chart.html");
            } catch (IOException ioe) {
                System.out.println ("Cannot assign outputstream");
                ioe.printStackTrace();
            }
        }
        return saveParamStream;
    }

    /**
     * Writes one parameter and its value to the outputstream.
     * @param paramName Name of parameter to be written.
     * @param writeValue Value of the parameter.
     */
    public void writeParam(String paramName,boolean writeValue) {
        synchronized(chart) {
        try {
            // Output form, e.g. name doubleBuffer and true gives <PARAM NAME=doubleBuffer
            // VALUE="true">; the name is unquoted and the value is placed between quotes as is,
            // with no escaping.
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
        } catch (IOException ioe) {
           ioe.printStackTrace();
        }
        }
    }
    public void writeParam(String paramName,Date writeValue) {
        synchronized(chart) {
        try {
            // Builds a new formatter on each call with long date and time styles in the default
            // locale, set to the default calendar and time zone.
            SimpleDateFormat dtf = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG);
            dtf.setCalendar(Calendar.getInstance());
            dtf.setTimeZone(TimeZone.getDefault());
            String dateString = dtf.format(writeValue);
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+dateString+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        }
    }
    public void writeParam(String paramName,Color writeValue) {
        if (writeValue == null)
            return;
        // The color is turned into text and passes through the String overload, so an empty result
        // is also skipped.
        writeParam(paramName,JCUtilConverter.fromColor(writeValue));
    }
    public void writeParam(String paramName, String writeValue) {
        if (writeValue == null)
            return;
        // Empty strings are dropped just like null, so this overload never writes VALUE="".
        if (writeValue.equals("")) return;
        synchronized(chart) {
        try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        }
    }
    public void writeParam(String paramName,int writeValue) {
        synchronized(chart) {
        try {
            // The int is written in decimal through string concatenation, e.g. 5 gives VALUE="5".
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        }
    }

    public void writeParam(String paramName,double writeValue) {
        synchronized(chart) {
        try {
            // The double goes through Double.toString, so 2 is written as VALUE="2.0".
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        }
    }
    public void writeParam(String paramName,Font writeValue) {
        if (writeValue == null)
            return;
        synchronized(chart) {
        try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromFont(writeValue)+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        }
    }

    public void writeParam(String paramName, Color defValue, Color writeValue) {
        if (writeValue == null)
            return;
        // The two branches are exclusive: with a null default the value is always written,
        // otherwise only when equals reports a difference from the default.
        if (defValue == null && writeValue!= null) {
            synchronized(chart) {
            try {
                outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromColor(writeValue)+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
        }
        if (writeValue != null && defValue != null) {
            if (!(defValue.equals(writeValue)))
            {
            synchronized(chart) {
            try {
                outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromColor(writeValue)+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
            }
        }
    }
    public void writeParam(String paramName, Font defValue, Font writeValue) {
        if (writeValue == null)
            return;
        // Same rule as the Color overload: written when the default is null or the fonts differ by
        // equals.
        if (defValue==null && writeValue!= null) {
            synchronized(chart) {
          try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromFont(writeValue)+"\">\n");
          } catch (IOException ioe) {
            ioe.printStackTrace();
          }
            }
        }
        if (writeValue != null && defValue != null) {
            if (!(defValue.equals(writeValue)))
            {
            synchronized(chart) {
            try {
              outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromFont(writeValue)+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
            }
        }
    }
    public void writeParam(String paramName, String defValue, String writeValue) {
        if (writeValue == null)
            return;
        // Unlike the one-value String overload, an empty string is written here whenever it
        // differs from the default.
        if (writeValue != null && defValue == null) {
            synchronized(chart) {
              try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
        }
        if (writeValue != null && defValue != null) {
            if (!(defValue.equals(writeValue)))
            {
            synchronized(chart) {
            try {
              outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
            }
        }
    }
    public void writeParam(String paramName, boolean defValue, boolean writeValue) {
        // Written only on change, e.g. default false and value true gives VALUE="true"; equal
        // values write nothing.
        if (defValue != writeValue) {
            synchronized(chart) {
            try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
        }
    }
    public void writeParam(String paramName, int defValue, int writeValue) {
        if (defValue != writeValue) {
            synchronized(chart) {
            try {
            outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
        }
    }
    public void writeParam(String paramName, double defValue, double writeValue) {
        // Compared with !=, so a NaN value is always written since NaN never equals itself, while
        // 0.0 against -0.0 counts as equal and is skipped.
        if (defValue != writeValue)
        {
            synchronized(chart) {
            try {
                outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+writeValue+"\">\n");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            }
        }
    }
    public void writeParam(String paramName, java.awt.Insets defValue,java.awt.Insets writeValue) {
        // Unlike the other overloads, a null default here suppresses output as well; equal top,
        // bottom, right and left fall into the empty branch and write nothing.
        if (defValue==null || writeValue == null) return;
        if (defValue.top == writeValue.top &&
            defValue.bottom == writeValue.bottom &&
            defValue.right == writeValue.right &&
            defValue.left == writeValue.left)
        {
        }
        else
        {
          synchronized(chart) {
        try {
          outputParamStream.writeBytes("<PARAM NAME="+paramName+" VALUE=\""+JCUtilConverter.fromInsets(writeValue)+"\">\n");
        } catch (IOException ioe) {
            ioe.printStackTrace();
          }
            }
        }
    }
    public void writeParam(String paramName, JCAxis defValue,JCAxis writeValue) {
        if (writeValue == null)
            return;
        // Both axis names are converted by toAxisName with the same third argument, then handed to
        // the String overloads, so the default comparison and empty-string rules of those
        // overloads apply.
        JCChartConverter cConverter = new JCChartConverter();
        if (defValue == null && writeValue != null) {
            writeParam(paramName, cConverter.toAxisName(chart,writeValue.getName(),"xaxis"));
        }
        if (defValue != null && writeValue != null) {
            writeParam(paramName,cConverter.toAxisName(chart,defValue.getName(),"xaxis"),cConverter.toAxisName(chart,writeValue.getName(),"xaxis"));
        }
    }

    /**
     * Initializes parameters before they are set. It creates the HTML
     * and sets the dimensions in the APPLET tag.
     * @param htmlTitle Title of the HTML file to be displayed on the top bar.
     */
    void initSaveParams(String htmlTitle) {
        // Must follow setSaveParamStream and come before any param; the title is written twice,
        // once in TITLE and once as a centered heading, with no escaping.
        synchronized(chart) {
        try {
        outputParamStream.writeBytes("<HTML>\n");
        outputParamStream.writeBytes("<HEAD>\n");
        outputParamStream.writeBytes("<TITLE>"+htmlTitle+"</TITLE>\n");
        outputParamStream.writeBytes("</HEAD>\n");
        outputParamStream.writeBytes("<BODY>\n");
        outputParamStream.writeBytes("<CENTER><H2>"+htmlTitle+"</H2></CENTER>\n");
        // The applet size comes from the chart's current size, e.g. a chart 400 wide and 300 high
        // gives HEIGHT=300 WIDTH=400; CODE and CODEBASE are fixed text.
        outputParamStream.writeBytes("<APPLET CODE=jclass/chart/JCChartApplet.class CODEBASE=\"../../..\" HEIGHT="+chart.size().height+" WIDTH="+chart.size().width+">\n");
        } catch (IOException ioe) {
           ioe.printStackTrace();
        }
        }
    }

    /**
     * Writes a close to applet, body and html tags after all
     * the parameters are written.
     */
    void closeSaveParams() {
        synchronized(chart) {
        try {
        outputParamStream.writeBytes("</APPLET>\n");
        outputParamStream.writeBytes("</BODY>\n");
        outputParamStream.writeBytes("</HTML>\n");
        // Closing the DataOutputStream also closes the stream given to setSaveParamStream, so this
        // must be the last write of a save; the closed stream is dropped, so a next save without a
        // new stream goes to chart.html.
        outputParamStream.close();
        saveParamStream = null;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        }
    }

    /**
     * Write out all the parameters to the stream.
     * @param htmlTitle Title of html file to be displayed.
     */
    public void saveParams(String htmlTitle) {
        // default chart; values equal to its settings are not written
        JCChart defChart = new JCChart();

        //Clear Hashtables
        chart.indexHashtable=new Hashtable();
        // With the line above, each save starts from empty tables; dataviewHashtable is filled
        // below with each data view's name mapped to the prefix its params use.
        chart.dataviewHashtable=new Hashtable();

        // Reuses a stream set earlier or opens chart.html, and wraps it in a fresh
        // DataOutputStream before initSaveParams writes the page head.
        setSaveParamStream(getSaveParamStream());
        initSaveParams(htmlTitle);
        writeParam("background",defChart.getBackground(),chart.getBackground() );
        writeParam("foreground",defChart.getForeground(),chart.getForeground() );
        writeParam("font",defChart.getFont(),chart.getFont() );
        writeParam("doubleBuffer",defChart.getDoubleBuffer(),chart.getDoubleBuffer() );
        String tr=null,ac=null;
        // Triggers are not compared with a default: each one becomes a param named by its action
        // plus Trigger, valued with its modifier text, and is skipped only when that text is null
        // or empty.
        for (int i=0;i<chart.getNumTriggers();i++)
        {
            int mod = chart.getTrigger(i).getModifiers();
            tr = JCUtilConverter.fromEnum(mod,JCChart.eventMod_strings,JCChart.eventMod_values);
            int act = chart.getTrigger(i).getAction();
            ac = JCUtilConverter.fromEnum(act,JCChart.eventAction_strings,JCChart.eventAction_values);
            writeParam(ac+"Trigger",tr);
        }
        writeParam("resetKey",defChart.getResetKey(),chart.getResetKey() );
        writeParam("cancelKey",defChart.getCancelKey(),chart.getCancelKey() );
        // Border type ints are first turned into their names, so the comparison and output go
        // through the String overload.
        writeParam("borderType", JCUtilConverter.fromEnum(defChart.getBorderType(), ChartRegion.border_strings, ChartRegion.border_values),
                                 JCUtilConverter.fromEnum(chart.getBorderType(), ChartRegion.border_strings, ChartRegion.border_values));
        writeParam("borderWidth",defChart.getBorderWidth(),chart.getBorderWidth() );
        writeParam("allowUserChanges",defChart.getAllowUserChanges(),chart.getAllowUserChanges() );
        writeParam("leftMargin",defChart.getLeftMargin(),chart.getLeftMargin() );
        writeParam("rightMargin",defChart.getRightMargin(),chart.getRightMargin() );
        writeParam("topMargin",defChart.getTopMargin(),chart.getTopMargin() );
        writeParam("bottomMargin",defChart.getBottomMargin(),chart.getBottomMargin() );
        writeParam("offset",defChart.getOffset(),chart.getOffset() );
        // Each part writes its own params under the given prefix, calling back into this object's
        // writeParam overloads.
        chart.getFooter().saveParams("footer",this);
        chart.getHeader().saveParams("header",this);
        chart.getLegend().saveParams("legend",this);
        chart.getChartArea().saveParams("chartArea",this);
        writeParam("isBatched",defChart.getIsBatched(),chart.getIsBatched() );

        ChartDataView dataView=null;
        // The first data view uses the prefix data and gets no dataName param; later ones are
        // numbered, e.g. three views give data, data1 and data2, with dataName1=data1 and
        // dataName2=data2.
        dataView = chart.getDataView(0);
        if(dataView!=null)
        {
            chart.dataviewHashtable.put(dataView.getName(),"data");
            dataView.saveParams("data",this);
        }
        for(int i=1;i<chart.getNumData();i++)
        {
            chart.dataviewHashtable.put(chart.getDataView(i).getName(),"data"+i);
            writeParam("dataName"+i,"data"+i);
            chart.getDataView(i).saveParams("data"+i,this);
        }
        // Labels are numbered from 1, so the label at index 0 is written as labelName1=label1 and
        // saves under the prefix label1.
        for(int i=0;i<chart.labels.size();i++)
        {
            writeParam("labelName"+(i+1),"label"+(i+1));
            chart.getChartLabels(i).saveParams("label"+(i+1),this);
        }
        // Must be the last call, since it writes the closing tags and closes the stream.
        closeSaveParams();
    }
}

/**
*
* HTML starter class that dumps the Chart component and all
* model components into HTML <PARAM>s
*
*/
