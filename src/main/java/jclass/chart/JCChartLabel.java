package jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

import jclass.util.JCUtilConverter;

public class 
JCChartLabel
    extends JCTitle 
    implements Serializable, HTMLHandler
{
    public final static int NORTHEAST = 1;
    public final static int NORTH = 2;
    public final static int NORTHWEST = 3;
    public final static int EAST = 4;
    public final static int WEST = 5;
    public final static int SOUTHEAST = 6;
    public final static int SOUTH = 7;
    public final static int SOUTHWEST = 8;
    public final static int CENTER = 9;
    public final static int AUTO = 10;

    public final static int ATTACH_NONE = 0;
    public final static int ATTACH_COORD = 1;
    public final static int ATTACH_DATACOORD = 2;
    public final static int ATTACH_DATAINDEX = 3;

    static public final int 
    attachMethod_values[]   = {ATTACH_NONE,
			       ATTACH_COORD,
			       ATTACH_DATACOORD,
			       ATTACH_DATAINDEX
                              };

    static public final String 
    attachMethod_strings[]   = {"Attach_None",
				"Attach_Coord",
				"Attach_Datacoord",
				"Attach_Dataindex"
                               };

    static public final int 
    anchor_values[]   = {AUTO,
	                 CENTER,
			 NORTHEAST,
			 SOUTHEAST,
			 NORTHWEST,
			 SOUTHWEST,
			 NORTH,
			 SOUTH,
			 EAST,
			 WEST
                        };

    static public final String 
    anchor_strings[]   = {"Auto",
			  "Center",
			  "Northeast",
			  "Southeast",
			  "Northwest",
			  "Southwest",
			  "North",
			  "South",
			  "East",
			  "West"
			 };
    static private int index_no = 0;

    int    anchor     = CENTER;       	// get/setAnchor
    int    attachMethod = ATTACH_COORD;	// get/setAttachMethod
    int    attachX=0, attachY=0;	// get/setCoord
    double dataAttachX=0, dataAttachY=0;// get/setDataCoord
    int    offsetX=0, offsetY=0;	// get/setOffset
    JCDataIndex attachDataIndex = null;	// get/setDataIndex
    ChartDataView dataView=null;	// get/setDataView
    boolean isDwellLabel = false;	// get/setIsDwellLabel
    int dwellDelay=0;			// get/setDwellDelay
    boolean isConnected = false;	// get/setIsConnected

    // internal
    private Point attachBeforeAnchor = null;
    private Point attachPoint = null;


    /**
     * Constructs a label with the specified text.
     */
    public JCChartLabel(String text,
			boolean makeVisible)
    {
	setText(text, makeVisible);
	setParentAxis(null);
	isShowing = true;
    }


    public JCChartLabel() {
	setText("label", false);
	isShowing = true;
    }



    /**
     * Repositions the label from its attach settings, holding the region lock so the position is
     * never read half-computed. With no data view it returns after super.recalc() and leaves the
     * position unchanged, even for ATTACH_COORD.
     */
    public void recalc() {
	setChanged(true, 2, false);
        synchronized (getRegionLock()) {
            Point coord;
            super.recalc();
            ChartDataView dataView = getDataView();
            if (dataView == null) return;        // nothing to do

            // Half the label size, used first to centre the label on the point and then to shift
            // it one half-size toward the anchor side. For a 40x20 label, offx is 20 and offy is
            // 10.
            int offx = getWidth()/2;
            int offy = getHeight()/2;
            try {
                switch (attachMethod) {
                case ATTACH_COORD:
                    coord = new Point(attachX,
                                      attachY);
                    break;
                case ATTACH_DATACOORD:
                    // The data-space point is turned into a pixel position and then shifted by the
                    // drawing-area origin so it is relative to the drawing area, like the
                    // ATTACH_COORD values. If the chart or drawing area can't be read, the
                    // unshifted point is kept.
                    coord = dataView.dataCoordToCoord(dataAttachX,
                                                      dataAttachY);
                    try {
                        Rectangle drawingArea = getChart().getDrawingArea();
                        coord.x -= drawingArea.x;
                        coord.y -= drawingArea.y;
                    }
                    catch (Exception ex){}
                    break;
                case ATTACH_DATAINDEX:
                    // A null or unresolved index can throw here; the outer catch turns that into a
                    // null coord, which parks the label off-screen.
                    coord = dataView.dataIndexToCoord(attachDataIndex);
                    try {
                        Rectangle drawingArea = getChart().getDrawingArea();
                        coord.x -= drawingArea.x;
                        coord.y -= drawingArea.y;
                    }
                    catch (Exception ex){}
                    break;
                // ATTACH_NONE and any other value leave the label where it is and don't record a
                // new attach point.
                default: return;
                }
            }
            catch (Exception ex)
            {
                coord = null;
            }

            // An unresolved attachment moves the label to -9999,-9999 so it is drawn out of view,
            // and clears attachBeforeAnchor so draw() skips the clip test and the connector. The
            // changed flag is left set in this case.
            if (coord == null) {
                attachBeforeAnchor = null;
                coord = new Point(-9999, -9999);
            }
            else {
                // Keeps the raw attach point before the anchor and offset shifts, because draw()
                // uses it as the far end of the connector line and for the plot-area test.
                attachBeforeAnchor = new Point(coord.x, coord.y);
                coord.x -= offx;    // center the label on the point
                coord.y -= offy;
    
                // The horizontal and vertical shifts are applied separately, so a corner anchor
                // gets both. For a 40x20 label at 100,50 with NORTHEAST, centring gives 80,40 and
                // the shifts give 100,30, so the label's lower-left corner sits on the point.
                // CENTER and AUTO stay centred.
                switch (anchor) {
                case NORTHEAST:
                case EAST:
                case SOUTHEAST:
                    coord.x += offx;   // label right of the point
                    break;
                case NORTHWEST:
                case WEST:
                case SOUTHWEST:
                    coord.x -= offx;   // label left of the point
                    break;
                default:
                    break;
                }
    
                switch (anchor) {
                case NORTHEAST:
                case NORTH:
                case NORTHWEST:
                    coord.y -= offy;   // label above the point
                    break;
                case SOUTHEAST:
                case SOUTH:
                case SOUTHWEST:
                    coord.y += offy;   // label below the point
                    break;
                default:
                    break;
                }
    
                // The user offset is added after anchoring, so it moves the label relative to its
                // anchored spot.
                coord.x += offsetX;
                coord.y += offsetY;		    
                setChanged(false, 0);
            }

            move(coord.x, coord.y);
            // The final top-left corner; draw() adds half the size back to aim the connector at
            // the label's centre.
            attachPoint = new Point(coord.x, coord.y);
        }
    }



    /**
     * Draws the label in the chart
     * @param g Graphic context
     */
    public void draw( Graphics g ) {
        synchronized (getRegionLock()) {
            // recalc() is called from inside the region lock, so position and drawing come from
            // one consistent state.
            recalc();   // guarantees that recalc is called BEFORE draw
    
            ChartDataView dataView = getDataView();
            // Only labels attached to data are hidden when their point falls outside the plot
            // rectangle, offset by the drawing-area origin. Chart type 11 is left out of this
            // test, as are labels whose attachment didn't resolve.
            if ( dataView != null &&
                 dataView.getChartType() != 11 &&
                 (attachMethod == ATTACH_DATACOORD || 
                  attachMethod == ATTACH_DATAINDEX) &&
                 attachBeforeAnchor != null ) {
                Rectangle r = getChart().getChartArea().plotRect;
                Rectangle r2 = getChart().getChartArea().getDrawingArea();
                
                if ( attachBeforeAnchor.x < r.x + r2.x ||
                     attachBeforeAnchor.x > r.x + r2.x + r.width ||
                     attachBeforeAnchor.y < r.y + r2.y ||
                     attachBeforeAnchor.y > r.y + r2.y + r.height)
                    return;
                if (isConnected && attachPoint != null) {
                    g.drawLine(attachBeforeAnchor.x, 
                               attachBeforeAnchor.y, 
                               attachPoint.x + getWidth()/2, 
                               attachPoint.y + getHeight()/2);
    
                }
            }
    
            super.draw(g);
        }
    }



    /**
     * Sets the label's where the label should anchor during attachment.
     * The default is Center.
     * @parameter anchor       Anchor for positioning the Label. The anchor 
     *				point is the position in the text labels where the 
     *				text will appear at the data coordinates defined 
     *				by <b>setDataCoord</b> or <b>setCoord</b>. 
     *				Once <b>setAnchor</b> is set, the region will
     *				recalc after <b>update</b> is called
     * @see #getAnchor()
     */
    public void setAnchor(int anchor) {
        // Only the listed anchor constants are accepted; anything else throws. Setting the current
        // value returns before the changed flag is raised, so nothing is redrawn.
        synchronized (this) {
            if (anchor != this.anchor) {
                switch(anchor) {
                case NORTHEAST:
                case NORTH:
                case NORTHWEST:
                case EAST:
                case WEST:
                case SOUTHEAST:
		case SOUTH:
                case SOUTHWEST:
                case CENTER:
                case AUTO:
                    this.anchor = anchor;
                    break;

                default:
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key48"));
                }
            }
            else {
                return;
            }
        }
        setChanged(true, 2);
    }



    public int getAnchor() {
        return(anchor);
    }



    /**
     * Attaches the label to the chart using one of the attach methods.
     * @param method          The type of attach method. Valid values are:
     * <ul>
     * <li>ATTACH_NONE The annotations attachx and attachy positions are not tracked.    
     * <li>ATTACH_COORD The annotations attachx and attachy positions are specified. They remain 
	 *			fixed in the chart to the specified annotation coordinate.       
     * <li>ATTACH_DATACOORD  The annotations attachx and attachy positions are specified and tracked on the annotation.       
     * <li>ATTACH_DATAINDEX  The annotations attachx and attachy positions are specified to their corresponding index and tracked on the annotation.
     * </ul>
     *
     * @see #getAttachMethod()
     */
    public void setAttachMethod(int method) {
        // Setting the current method again does nothing, and an unknown value throws without
        // changing the state.
        if (method != this.attachMethod) {
            switch (method) {
            case ATTACH_NONE:
            case ATTACH_COORD:
            case ATTACH_DATACOORD:
	    case ATTACH_DATAINDEX:
                this.attachMethod = method;
                break;
            default:
                // parameter check
                throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key52"));
            }
            setChanged(true, 2);
        }
    }



    /**
     * Returns the attachment method.
     *
     * @see #setAttachMethod(int)
     */
    public int getAttachMethod() {
        return(attachMethod);
    }



    /**
     * Sets the label's coordinates in the chart area.  
     The coordinates are the X and Y pixel offset from the upper left corner of the chart area. 
     Once <b>setCoord</b> is set, the region will
     recalc after <b>update</b> is called
     * @param coord Coordinates of the label in the chart area
     *
     * @see #getCoord()
     */
    public void setCoord(Point coord) {
        // A null argument throws NullPointerException before any field changes.
        this.attachX = coord.x;
        this.attachY = coord.y;
        setChanged(true, 2);
    }



    /**
     * Returns the coordinates.
     *
     * @see #setCoord(java.awt.Point)
     */
    public Point getCoord() {
        return(new Point(attachX, attachY));
    }



    /**
     * Sets the ChartDataView that is related to the label.
     * @param dataView chart data view
     *
     * @see #getDataView()
     */
    public void setDataView(ChartDataView dataView) {
        this.dataView = dataView;
        setChanged(true, 2);
    }



    /**
     * Returns the ChartDataView this label is related to.
     * If this label hasn't been given a ChartDataView yet,
     * it will return the first ChartDataView of its parent.
     * Returns null if getParent returns null.
     *
     * @see #setDataView(jclass.chart.ChartDataView)
     */
    public ChartDataView getDataView() {
        ChartDataView ret = null;
        try {
            // With no view set, this falls back to view 0 of the parent chart. Any exception, such
            // as having no parent, gives null, which makes recalc() and draw() skip positioning.
            ret = (dataView == null) ? getParent().getDataView(0) : dataView;
	}
        catch (Exception e) {
            // no parent or no data view: return null
	}
        return(ret);
    }



    /**
     * Defines the data coords of the label. 
     * The coords are used if the attach method is ATTACH_DATACOORD.
     * @param dataCoord Data coordinates
     *
     * @see #getDataCoord()
     * @see #setAttachMethod(int)
     */
    public void setDataCoord(JCDataCoord dataCoord) {
        this.dataAttachX = dataCoord.x;
        this.dataAttachY = dataCoord.y;
        setChanged(true, 2);
        // Unlike setCoord(), this repositions the label at once instead of waiting for the next
        // update.
        recalc();
    }



    /**
     * Returns the data coordinates.
     *
     * @see #setDataCoord(JCDataCoord)
     */
    public JCDataCoord getDataCoord() {
        return(new JCDataCoord(dataAttachX, dataAttachY));
    }



    /**
     * Defines the data coord index of the label. 
     * The coord index is used if the attach method is ATTACH_DATAINDEX.
     * @param dataIndex Data index
     *
     * @see #getDataIndex()
     * @see #setAttachMethod(int)
     */
    public void setDataIndex(JCDataIndex dataIndex) {
        this.attachDataIndex = dataIndex;

        setChanged(true, 2);
        recalc();
    }



    /**
     * Returns the data index.
     *
     * @see #setDataIndex(JCDataIndex)
     */
    public JCDataIndex getDataIndex() {
        return(this.attachDataIndex);
    }



    /**
     * Sets the offset of the label from its specified position 
     as defined by <b>setCoord</b> or <b>setDataCoord</b>, by the specified amount in pixels.
     * @param offset Amount in the X and Y directions, in pixels
     *
     * @see #getOffset()
     */
    public void setOffset(Point offset) {
        offsetX = offset.x;
        offsetY = offset.y;
        setChanged(true, 2);
        recalc();
    }



    /**
     * Returns the offset.
     *
     * @see #setOffset(java.awt.Point)
     */
    public Point getOffset() {
        return(new Point(offsetX, offsetY));
    }



    /**
     * Connects the label to a data item if the attachment method is ATTACH_DATACOORD, 
	 * <b>setAttachMethod</b>(JCChartLabel.ATTACH_DATACOORD), or ATTACH_DATAINDEX, <b>setAttachMethod</b>(JCChartLabel.ATTACH_DATAINDEX).         
     * @param connected True if the annotation must be connected, false otherwise
     *
     * @see #getIsConnected()
     * @see #setAttachMethod(int)
     */
    public void setIsConnected(boolean connected) {
        if (connected != isConnected) {
            synchronized (this) {
                isConnected = connected;
            }
            setChanged(true, 2);
        }
    }



    /**
     * Returns true if the annotation is connected to the related point.
     * @return isConnected True if the annotation is connected, false otherwise
     *
     * @see #setIsConnected(boolean)
     */
    public boolean getIsConnected() {
        return(isConnected);
    }



    /**
     * Declares the label a dwell-over label.
     *
     * <p>
     * Dwell-over labels only appear when the user 
     * dwells over a particular point in the ChartDataView,
     * typically with the mouse pointer.
     * A dwell-over label is not shown otherwise, and is
     * registered with the parent chart.
     * </p>
     * @param isDwellLabel true to turn the annotation into a dwell-over annotation
     *
     * @see #getIsDwellLabel()
     */
    public void setIsDwellLabel(boolean isDwellLabel) {
        // A dwell label starts hidden and is registered with the parent chart; clearing the flag
        // shows it and unregisters it. With no parent yet, only the flags change.
        if (isDwellLabel != this.isDwellLabel) {
            synchronized (this) {
                this.isDwellLabel = isDwellLabel;
                this.isShowing = !isDwellLabel;
            }

            JCChart c = getParent();
            if (c != null) {
                if (isDwellLabel) {
                    c.addToDwellLabels(this);
                }
                else {
                    c.removeFromDwellLabels(this);
                }
            }

            setChanged(true, 2);
        }
    }


    /**
     * Returns the value of the dwell-label flag.
     *
     * @see #setIsDwellLabel(boolean)
     */
    public boolean getIsDwellLabel() {
        return(isDwellLabel);
    }



    /**
     * Sets the time, in milliseconds, before the 
     * annotation appears when ATTACH_DATAINDEX is specified.
     * The default is zero (0), which implies no delay.
     * @param delay Handler onDwell delay in milliseconds
     *
     * @see #setAttachMethod(int)
     * @see #getDwellDelay()
     */
    public void setDwellDelay(int delay) {
        // No changed flag is raised, because the delay doesn't affect layout.
        dwellDelay = delay;
    }



    /**
     * Returns the dwell delay value.
     *
     * @see #setDwellDelay(int)     
     */
    public int getDwellDelay() {
        return(dwellDelay);
    }


    /**
     * Returns chart
     */
    public JCChart getChart(){
	return getParent();
    }



    // return true if dataIndex says we should popup here
    public boolean shouldPopupHere(JCDataIndex dataIndex) {
        // first check popup-specific things
        if (this.attachMethod != ATTACH_DATAINDEX) return(false);

        // now check the point
        return( (dataIndex != null) && dataIndex.equals(attachDataIndex) );
    }



    //
    // HTMLHandler methods
    //
    /**
     * Saves the state as HTML parameters.
     *
     * @param varprefix  Prefix to prepend to all variable names.
     * @param out output driver
     * @see #loadParams(String, jclass.chart.JCChart)
     */
    public void saveParams(String varprefix, HTMLSaveDriver out){
        // A fresh label supplies the defaults, so the writeParam calls that take a default can
        // skip values that equal them.
        JCChartLabel def = new JCChartLabel();

        super.saveParams(varprefix, out);

        // attach method
        out.writeParam(varprefix + ".attachMethod", 
                       JCUtilConverter.fromEnum(attachMethod, attachMethod_strings, attachMethod_values));

        // coord defs that are connected to the attach method
        switch(attachMethod) {
        case JCChartLabel.ATTACH_DATACOORD:
            out.writeParam(varprefix + ".dataAttachX", dataAttachX);
            out.writeParam(varprefix + ".dataAttachY", dataAttachY);
            break;
        case JCChartLabel.ATTACH_DATAINDEX:
	    // index_no is static, so AttachIndex names count up across all labels for the life of the
	    // class, giving each saved index its own name. getDataIndex() must be non-null here.
	    out.writeParam(varprefix + ".dataIndex", "AttachIndex"+(index_no+1));
	    out.writeParam("IndexName"+(index_no+1), "AttachIndex"+(index_no+1) );
	    getDataIndex().saveParams( "AttachIndex"+(index_no+1), out);
	    index_no++;
	    break;
        case JCChartLabel.ATTACH_COORD:
        // ATTACH_NONE also writes the pixel coords, so they survive a save and load.
        default:
            out.writeParam(varprefix + ".attachX", attachX);
            out.writeParam(varprefix + ".attachY", attachY);
            break;
        }

        // anchor
        out.writeParam(varprefix + ".anchor", JCUtilConverter.fromEnum(
                       def.anchor, JCChartLabel.anchor_strings,JCChartLabel.anchor_values), 
                       JCUtilConverter.fromEnum(
                       anchor, anchor_strings, anchor_values));

        // offset, dwell and show
        out.writeParam(varprefix + ".offsetX", def.offsetX, offsetX);
        out.writeParam(varprefix + ".offsetY", def.offsetX, offsetY);
        out.writeParam(varprefix + ".isDwellLabel", def.isDwellLabel, isDwellLabel);
        out.writeParam(varprefix + ".isConnected", def.isConnected, isConnected);
        out.writeParam(varprefix + ".isShowing", def.isShowing, isShowing);
        out.writeParam(varprefix + ".dwellDelay", def.dwellDelay, dwellDelay);

        // dataView
        if(dataView != null) {
            JCChartConverter conv = new JCChartConverter();
            out.writeParam(varprefix + ".dataView", conv.toDataViewName(getParent(), dataView.getName(), "data"));
        }
    }



    /**
     * Restores the state from HTML parameters.
     *
     * @param varprefix  Prefix to prepend to all variable names.
     * @param c The chart in the process of loading parameters.
     * @see #saveParams(String, HTMLSaveDriver)
     */
    public void loadParams(String varprefix, JCChart c){
        super.loadParams(varprefix, c);

        // anchor
        setAnchor(JCChart.getConverter().toEnum(c.getParam(varprefix + ".anchor"), "anchor", JCChartLabel.anchor_strings, JCChartLabel.anchor_values, getAnchor()));

        // attach method and related coord
        setAttachMethod(JCChart.getConverter().toEnum(c.getParam(varprefix + ".attachMethod"), "attachMethod", JCChartLabel.attachMethod_strings, JCChartLabel.attachMethod_values, getAttachMethod()));
        // The coords are assigned directly rather than through setCoord() or setDataCoord(), so
        // loading them doesn't recalc or mark the label changed one value at a time.
        this.attachX = JCChart.getConverter().toInt(c.getParam(varprefix + ".attachX"), this.attachX);
        this.attachY = JCChart.getConverter().toInt(c.getParam(varprefix + ".attachY"), this.attachY);

        this.dataAttachX = JCChart.getConverter().toDouble(c.getParam(varprefix + ".dataAttachX"), this.dataAttachX);
        this.dataAttachY = JCChart.getConverter().toDouble(c.getParam(varprefix + ".dataAttachY"), this.dataAttachY);

        // offset, dwell and show status
        this.offsetX = JCChart.getConverter().toInt(c.getParam(varprefix + ".offsetX"), this.offsetX);
        this.offsetY = JCChart.getConverter().toInt(c.getParam(varprefix + ".offsetY"), this.offsetY);
        // Loading isDwellLabel also sets isShowing, so isShowing is loaded after it; otherwise a
        // saved isShowing value would be overwritten.
        setIsDwellLabel(JCChart.getConverter().toBoolean(c.getParam(varprefix + ".isDwellLabel"), getIsDwellLabel()));
        setIsConnected(JCChart.getConverter().toBoolean(c.getParam(varprefix + ".isConnected"), getIsConnected()));
        setIsShowing(JCChart.getConverter().toBoolean(c.getParam(varprefix + ".isShowing"), getIsShowing()));
        setDwellDelay(JCChart.getConverter().toInt(c.getParam(varprefix + ".dwellDelay"), getDwellDelay()));

        // dataView and data index
        JCChartConverter conv = new JCChartConverter();
        // The view is set before the index, because setDataIndex() calls recalc(), which needs the
        // resolved view.
        setDataView(conv.toDataView(c, c.getParam( varprefix + ".dataView"), getDataView()));
        setDataIndex(conv.toDataIndex(c, c.getParam(varprefix + ".dataIndex"), getDataIndex()));

    }



}
