package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import jclass.util.JCUtilConverter;
import jclass.util.JCVector;

/**
  * A class representing an axis, on which data, annotations and markers
  * can be graphed. An axis has annotations and a title.
  *
  * JCAxis includes fields that are defaultable. These fields can be made
  * default by calling the methods setXXXXIsDefault(boolean).
  * For example, the method for min is JCAxis.setMinIsDefault(boolean), and
  * JCAxis.getMinIsDefault() returns a boolean specifying if the field is default.
  * Setting a value through the corresponding setter makes the field not default.
  */
public class JCAxis extends ChartRegion implements Serializable, HTMLHandler
{
   int		gap			= 3;

   protected JCAxisTitle title				= null;// title for this axis
   DerivedDouble	 min					= new DerivedDouble(0.0,true);	
   DerivedDouble	 max					= new DerivedDouble(0.0,true);	
   DerivedDouble 	origin					= new DerivedDouble(0.0,true);	
   DerivedInt 	originPlacement		= new DerivedInt(0,true);
   DerivedInt		placement 			= new DerivedInt(0,true);
   JCChartStyle 	gridStyle;												//  style for the axis gridlines
   DerivedDouble 	gridSpacing 		= new DerivedDouble(0.0,true);	//  gridline increments
   boolean		gridIsShowing		= false;
   protected JCAxisFormula formula				= null;	//the data transformation

   boolean		isEditable			= true;
   boolean		isLogarithmic		= false;

   boolean		isReversed			= false;	//axis scale is inverted

   boolean		isVertical			= false;
   int 	 	annotationRotation	= 0;	// one of the ROTATE_ codes
   JCAxis placementAxis		= null;	// axis against which this axis is placed
   double 		placementLocation	= 0.0;	// data value on the placement axis at which this axis is placed
   JCLabelGenerator labelGenerator		= null;
   boolean		axisDrawn			= false;	// annotations and title are only drawn if the axis line was drawn

   int					savedXAxisAnnotationMethod;
   long 				timeUnit				= SECONDS;    // Used in time annotation mode.
   Date 				timeBase				= null;	// Used in time annotation mode.
   DerivedString		timeFormat			= new DerivedString("",true);
   DerivedString		timeFormat11		= new DerivedString("",true);      // Format for time labeling.

   protected Polygon sideplane;

   int					tickLength			= 4;	

   JCChartArea			chartArea			= null;

   double  				step				= 1;

   boolean				hasBar				= false;	// true if a bar or stacked bar view uses this axis
   boolean				frontPlane			= true;

   // MONTHS are 31 days, YEARS are 365 days
   public static final long SECONDS = 1000, MINUTES = 60000, HOURS = SECONDS * 60 * 60,
				  DAYS = HOURS * 24, WEEKS = DAYS * 7, MONTHS = DAYS * 31, YEARS = DAYS * 365;

   MinMax				dataLimits = null;

   DerivedInt precision = new DerivedInt(1,true);
   static final int MAX_PRECISION = 6;

   DerivedDouble	numSpacing	= new DerivedDouble(0.0,true);
   int		logIncrement		= 1;
   DerivedDouble	tickSpacing	= new DerivedDouble(0.0,true);	// Spacing for the tick marks displayed along the axis.

   public static final int AUTOMATIC = 0, MIN = 1, MAX = 2, ZERO = 3, VALUE_ANCHORED = 4, ORIGIN = 5;

   public static final int VALUE = 0, VALUE_LABELS = 1, TIME_LABELS = 2, POINT_LABELS = 3;
   int 					annotationMethod 			= VALUE;

   public static final int ROTATE_NONE = 0, ROTATE_90 = 1, ROTATE_180 = 2, ROTATE_270 = 3;

   public static final String[] placement_strings = { "Automatic", "Origin", "Min", "Max", "Value_Anchored"};
   public static final int[] placement_values = { AUTOMATIC, ORIGIN, MIN, MAX, VALUE_ANCHORED };

   public static final String[] annRotation_strings = { "None", "90", "180", "270"};
   public static final int[] annRotation_values = { ROTATE_NONE, ROTATE_90, ROTATE_180, ROTATE_270 };

   public static final String[] annotationMethod_strings = { "Value", "Value_Labels", "Time_Labels", "Point_Labels"};
   public static final int[] annotationMethod_values = { VALUE, VALUE_LABELS, TIME_LABELS, POINT_LABELS };

   public static final String[] timeUnit_strings = { "Seconds", "Minutes", "Hours", "Days", "Weeks", "Months", "Years"};
   public static final long[] timeUnit_values = { SECONDS, MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS };

   public static final String[] originPlacement_strings = { "Automatic", "Zero", "Min", "Max" };
   public static final int[] originPlacement_values = { AUTOMATIC, ZERO, MIN, MAX };
   transient int					chartType;
   transient boolean 				isPrimary;
   transient JCAxis 					otherAxis;
   private transient AxisHandler 	axisHandler = null;

   // Holds the user-defined and the generated value labels.
   protected AnnotationHandler annoHandler = new AnnotationHandler(this);

   static final int TROUGH_TOP = 0x01, TROUGH_BOTTOM = 0x02,
                    TROUGH_LEFT = 0x01, TROUGH_RIGHT = 0x02;
    
    static int axisNum = 0;
    /**
     * Each axis gets a default name numbered from a static counter that is shared by all axes and
     * never reset.
     */
    private void init() {
	setTitle( new JCAxisTitle() );
	setName( JCChartBundle.string( "jclass.chart.Key6" ) + " " + (++axisNum) );
    }

  public JCAxis(JCChartArea chartArea, boolean isVertical, int annotationMethod )
    {
	this.isVertical = isVertical;
	this.annotationMethod = annotationMethod; 
	this.chartArea = chartArea;	
	init();
    }
    
   /**
    * Constructs an axis with default settings.
    */
   public JCAxis() {
	init();
   }

   /**
    * Sets the chart on which the axis resides. The chart area and the
    * parents of the {@link jclass.chart.JCAxisTitle} and the value labels
    * are updated as well.
    * @param chart the JCChart on which the object resides
    */
    @Override
   public void setParent( JCChart chart ) {
	// Reassigning the same chart returns early, so the title and the value labels are not
	// re-parented again.
	if ( parent == chart )
	    return;
	super.setParent( chart );

	// A null chart keeps the old chart area, and the title and labels still get null as their
	// chart.
	if ( chart != null )
	    chartArea = chart.chartArea;
	setParentRegion( chartArea );

	if ( title != null ) {
	    title.setParentAxis( this );
	    title.setParent( chart );
	    title.setParentRegion( chartArea );
	}	
	if ( annoHandler != null )
	    annoHandler.setValueLabelParent( chart );
    }

   /**
    * Determines whether or not the gridlines are visible.
    * @return true if the grid will draw
    */
   public boolean getGridIsShowing() {
	return gridIsShowing;
   }
   
   /**
    * Controls whether or not the gridines are shown.
    * @param gridIsShowing true if grid should be displayed,
    * otherwise false
    */
   public void setGridIsShowing(boolean gridIsShowing) {
	if (gridIsShowing == this.gridIsShowing)
	    return;
	this.gridIsShowing = gridIsShowing;
	setChanged(true,1);
    }

   /**
    * Returns the gridSpacing. The grid spacing determines the spacing between
    * gridlines.
    * @return the spacing between the gridlines.
    */
   public double getGridSpacing() {
	return gridSpacing.value;
   }
   
   /**
    * Sets the corresponding value. Setting a value makes the object not default.
    * @param gridSpacing gridline spacing on the axis
    */
   public void	setGridSpacing(double gridSpacing) {
	 synchronized (this) {
	    this.gridSpacing.value = gridSpacing;
	    this.gridSpacing.isDefault = false;
	}
	setChanged(true,1);
    }

   /**
    * Sets the corresponding property. This call does not change the actual value of the field.
    * Note that a set gridspacing will make isDefault for gridSpacing false.
    * @param gridSpacingIsDefault gridlines are drawn at the labels if true
    */
   public void setGridSpacingIsDefault(boolean gridSpacingIsDefault){
	synchronized (this) {
	    if (gridSpacing.isDefault == gridSpacingIsDefault)
		return;
	    gridSpacing.isDefault = gridSpacingIsDefault;
	}
	// Switching back to default spacing requests a level 2 change, which likely means a full
	// recompute. Fixing an explicit spacing only needs level 1.
	if ( gridSpacingIsDefault  )
	    setChanged( true, 2 );
	else 
	    setChanged( true, 1 );
    }

   /**
    * Returns the corresponding property.
    * @return true if the grid spacing is default, false if not
    */
   public boolean getGridSpacingIsDefault(){
	return gridSpacing.isDefault;
    }

   /**
    * Gets the grid style information for the axis. This method will create
    * a new style on the first call.
    * @return grid style object
    */
   public JCChartStyle getGridStyle() {
	if ( gridStyle == null ) {
	    gridStyle = new JCChartStyle();
	    gridStyle.setLineStyle( new JCLineStyle( 1, getForeground(), JCLineStyle.SOLID ) );
	    gridStyle.addParent( this );
	}
	return gridStyle;
    }

   /**
    * Sets the grid style information for the axis.
    * @param gridStyle grid style of the axis
    */
   public void setGridStyle(JCChartStyle gridStyle) {
    synchronized (this) {
	    if ( gridStyle == this.gridStyle )
		return;
	   this.gridStyle=gridStyle;
	}
	setChanged(true,1);
    }

   /**
    * Controls whether the axis is logarithmic.
    * @param isLogarithmic true if the axis is logarithmic
    */
   public void setIsLogarithmic(boolean isLogarithmic) {
       synchronized (this) {
	    if ( this.isLogarithmic == isLogarithmic )
		return;
	   this.isLogarithmic = isLogarithmic;	    
	   // Log and linear axes use different handler types. Clearing the handler makes
	   // getAxisHandler build the right one lazily.
	   axisHandler = null; // need a new axis handler for log/linear
       }
	setChanged(true,2);
    }

   /**
    * Returns whether the axis is logarithmic.
    * @return true if the axis is logarithmic
    */
   public boolean getIsLogarithmic() {
	return isLogarithmic;
   }
   
   /**
    * Controls whether the user can adjust values on the axis.
    * @param isEditable true to allow the user to edit the axis's values, otherwise false
    */
   public void setIsEditable(boolean isEditable) {
       synchronized (this) {
	   this.isEditable = isEditable;	    
       }
    }

   /**
    * Determines whether the user can adjust values on the axis.
    * @return true if the user can edit the axis
    */
   public boolean getIsEditable() {
	return isEditable;
   }

   /**
    * Sets the minimum data value on the axis. Setting a value makes the object not default.
    * @param min minimum data value on the axis
    */
   public void setMin(double min) {

	synchronized (this) {
	    this.min.value = min;
	    this.min.isDefault=false;
	}
	setChanged(true,2);
    }

   /**
    * Returns the minimum value the axis will display.
    * @return the minimum data value on the axis
    */
   public double getMin() {
	return min.value;
   }

   /**
    * Setting this true will cause the minimum to be set by the chart based on the values
    * of the data, otherwise it is set by the minimum property.
   * @param minIsDefault true or false to change
   */
   public void setMinIsDefault( boolean minIsDefault ){
	synchronized (this) {
	    if (min.isDefault == minIsDefault)
		return;
	    min.isDefault = minIsDefault;
	}
	setChanged( true, 2 );
    }

   /**
    * Determines whether the minimum data value will be set by the chart, or from the minimum value property.
    * @return true if the object will determine the minimum
    */
   public boolean getMinIsDefault(){
	return min.isDefault;
    }

   /**
    * Sets the maximum data value on the axis. Setting a value makes the object not default.
    * @param max maximum data value on the axis
    */
   public void setMax(double max) {
    synchronized (this) {
	this.max.value = max;
	this.max.isDefault=false;
    }
	setChanged(true,2);
    }

   /**
    * Returns the maximum data value displayed by the axis.
    * @return the maximum data value on the axis
    */
   public double getMax() {
	return max.value;
   }

   /**
    * Setting this true will cause the maximum to be set by the chart based on the values
    * of the data, otherwise it is set by the maximum property.
   * @param maxIsDefault true or false to change
   */
   public void setMaxIsDefault( boolean maxIsDefault ){
	synchronized (this) {
	   if (max.isDefault == maxIsDefault)
		return;
	    max.isDefault = maxIsDefault;
	}
	setChanged(true,2);
    }

   /**
    * Determines whether the maximum data value will be set by the chart, or from the maximum value property.
    * @return true if the object will determine the maximum
    */
   public boolean getMaxIsDefault(){
	return max.isDefault;
    }

   /**
    * Sets the logical origin for the axis. Setting a value makes the object not default.
    * @param origin the logical origin for the axis
    */
   public void setOrigin(double origin) {
    synchronized (this) {
	this.origin.value = origin;
	this.origin.isDefault=false;
    }
	setChanged(true,2);
    }

   /**
    * Returns the logical origin for the axis.
    * @return the logical origin for the axis
    */
   public double getOrigin() {
	return origin.value;
   }

   /**
    * Setting this true will cause the origin to be set by the chart,
    * otherwise it is set by the origin property.
    * @param originIsDefault
    */
   public void setOriginIsDefault(boolean originIsDefault){
	synchronized (this) {
	    if (origin.isDefault == originIsDefault)
		return;
	    this.origin.isDefault  = originIsDefault;
	}
	setChanged(true,2);
    }

   /**
    * Returns the origin is default property
    * @return true if the object will determine the origin
    */
   public boolean getOriginIsDefault(){
	return origin.isDefault;
    }

   /**
    * Controls the placement of the origin on the axis.
    * One of AUTOMATIC, ZERO, MIN or MAX.
    * @param originPlacement code to determine placement of the origin
    * @exception IllegalArgumentException if originPlacement not valid
    */
   public void setOriginPlacement(int originPlacement) {
    synchronized (this) {
	if (this.originPlacement.value == originPlacement)
	    return;
	
	switch (originPlacement) {
	case AUTOMATIC:
	case ZERO:
	case MIN:
	case MAX:
	    this.originPlacement.value = originPlacement;
	    this.originPlacement.isDefault = false;
	    break;
	  
	default:
	    throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key63"));
	}
    }
	setChanged(true,2);
    }

   /**
    * Returns the origin placement on the axis.
    * @return code of the origin placement on the axis.
    */
   public int getOriginPlacement() {
	return originPlacement.value;
   }

   /**
    * Setting this true will cause the code to be set by the chart,
    * otherwise it is set by the code property.
    * @param originPlacementIsDefault
    */
   public void setOriginPlacementIsDefault(boolean originPlacementIsDefault){
	synchronized (this) {
	   if (originPlacement.isDefault == originPlacementIsDefault)
		return;
	    originPlacement.isDefault = originPlacementIsDefault;
	    // Returning to default resets the code to AUTOMATIC. The same holds for setPlacementIsDefault.
	    if( originPlacementIsDefault )
		originPlacement.value = AUTOMATIC;
	}
	setChanged(true,2);
    }

   /**
    * Determines whether the origin placement will be set by the chart, or from the code placement property.
    * @return true if the object will determine the origin placement
    */
   public  boolean getOriginPlacementIsDefault(){
	return originPlacement.isDefault;
    }

   /**
   * Returns JCAxisTitle for the axis. This method will create an empty title if
   * the axis currently does not contain one.
   * @return JCAxisTitle for the axis
   */
   public JCAxisTitle getTitle() {
	if ( title == null ) {
	    title = new JCAxisTitle();
	    title.setParentAxis( this );
	    title.setParent( parent );
	    title.setParentRegion( chartArea );
	}
	return title;
   }
 
   /**
    * Adds the JCAxisTitle object to the axis, replacing any previous title.
    * A null title is ignored.
    * @param title JCAxisTitle object to add to the axis
    */
  public void setTitle(JCAxisTitle title) {
    synchronized (this) {
	    if (title == null)
		return;

	    this.title=title;
	    this.title.setParentAxis( this );
	    this.title.setParent( parent );
	    this.title.setParentRegion( chartArea );
	}
	setChanged(true,2);
    }

  public void setIsReversed(boolean isReversed) {
    synchronized (this) {
	this.isReversed=isReversed;
    }
	setChanged(true,2);
    }

  public boolean getIsReversed() {
	return isReversed;
    }

   /**
    * Returns the formula of the axis.
    * @return the formula object of the axis
    */
   public JCAxisFormula getFormula() {
	if (formula == null)
	    formula = new JCAxisFormula(this);
	return formula;
   }

   /**
    * Sets the rotation for the labels on the axis. One of
    * ROTATE_NONE, ROTATE_90, ROTATE_180 or ROTATE_270.
    * @param annotationRotation rotation for the labels on the axis
    */
   public void setAnnotationRotation(int annotationRotation) {
    synchronized (this) {
	    if (annotationRotation == this.annotationRotation) 
		return;
	  
	    switch ( annotationRotation  ) {
	    case  ROTATE_NONE:
	    case  ROTATE_90:
	    case  ROTATE_180:
	    case  ROTATE_270:
		this.annotationRotation = annotationRotation;
		break;
	      
	    default:
		throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key51"));
	    }
	}
	setChanged(true,2);
    }
  
   /**
    * Returns the annotation rotation for the axis
    * @return the annotation rotation for the axis
    */
   public int getAnnotationRotation() {
    return annotationRotation;
   }


   /**
    * Controls automatic repositioning of one axis relative to another.
    * @param placement code determine placement of the axis
    * @exception IllegalArgumentException if placement
    * is not valid
    */
   public void setPlacement(int placement) {
	synchronized (this) {
	    if ( this.placement.value == placement )
		return;
	  
	    switch ( placement ) {
	    case  AUTOMATIC:
	    case  MIN:
	    case  MAX:
	    case  VALUE_ANCHORED:
	    case  ORIGIN:
		this.placement.value = placement;
		this.placement.isDefault = false;
		break;
	      
	    default:
		throw new IllegalArgumentException( JCChartBundle.string( "jclass.chart.Key64" ) );
	    }
	}
	setChanged( true, 2 );
    }

   /**
    * Controls automatic repositioning of one axis relative to another.
    * the axis is placed at the origin value of the new reference axis.
    * @param axis to Follow for placement
    */
   public void setPlacement(JCAxis axis) {
	   synchronized (this) {
	this.placementAxis = axis;
	}
	// Flagged here too, as setPlacement(int) skips an unchanged code.
	setChanged( true, 2 );
	// Following an axis uses its origin, and this overrides any earlier placement code.
	setPlacement( ORIGIN );
    }

   /**
    * Controls automatic repositioning of one axis relative to another.
    * @param axis to Follow for placement
    * @param dataLocation at which to place this axis
    */
   public void setPlacement( JCAxis axis, double dataLocation ) {
    synchronized (this) {
	    this.placementAxis=axis;
	    this.placementLocation=dataLocation;
	}
	setChanged( true, 2 );
	setPlacement( VALUE_ANCHORED );
    }

   /**
    * Returns a code that determines axis repositioning.
    * See {@link #setPlacement} for a description of the
    * codes for an axis.
    * @return placement of the axis
    */
   public int getPlacement() {
	return placement.value;
   }

   /**
    * Setting this true will cause the code to be set by the chart,
    * otherwise it is set by the code property.
    * @param placementIsDefault
    */
   public void setPlacementIsDefault(boolean placementIsDefault){
	synchronized (this) {
	   if (placement.isDefault == placementIsDefault)
		return;
	    placement.isDefault = placementIsDefault;
	    if(placementIsDefault )
		placement.value = AUTOMATIC;
	}
	setChanged(true,2);
    }

   /**
    * Determines whether the placements will be set by the chart, or from the placement property.
    * @return true if the object will determine the placement
    */
   public  boolean getPlacementIsDefault(){
	return placement.isDefault;
    }

   /**
    * Determines what axis another axis should follow.
    * @param axis to be followed by this axis automatically
    */
   public void setPlacementAxis(JCAxis axis) {
	synchronized (this) {
	    this.placementAxis = axis;
	}
	setChanged(true,2);
    }

   /**
    * Determines the axis that another axis follows for automatic placement.
    * @return the axis used for automatic placement
    */
   public JCAxis getPlacementAxis() {
	return placementAxis;
   }


   /**
    * Sets the location of the axis with respect to another axis.
    * The <code>placementLocation</code> marks the data value at which
    * this axis is placed on the other axis.
    * @param placementLocation the location on the other axis at which to place this one.
    */
   public void setPlacementLocation(double placementLocation) {
	synchronized (this) {
	    this.placementLocation = placementLocation;
	}
	setChanged(true,2);
    }

   /**
    * Gets the location of the axis with respect to another axis,
    * which is the data value at which this axis is placed on the
    * other axis.
    * @return the location on the other axis at which this one is placed.
    */
   public double getPlacementLocation(){
	return placementLocation;
    }

   /**
    * Sets the annotation method to use for this axis. POINT_LABELS is only
    * allowed on an x-axis.
    * @param annotationMethod setting for annotations on the axis
    * @exception IllegalArgumentException if annotationMethod is not valid
    */
   public void setAnnotationMethod( int annotationMethod ) {
    synchronized (this) {
	    if ( annotationMethod == this.annotationMethod ) {
		// savedXAxisAnnotationMethod is refreshed even when the method is unchanged.
		savedXAxisAnnotationMethod = this.annotationMethod;
		return;
	    }
	  
	    switch ( annotationMethod ) {
	    case  VALUE:
	    case  VALUE_LABELS:
	    case  TIME_LABELS:
		break;
	      
	    case  POINT_LABELS:
		// POINT_LABELS is refused on an axis that the chart area does not report as an x-axis. If
		// there is no chart area yet, the check is skipped.
		if ( ( chartArea != null ) && !chartArea.isXAxis( this ) ) {
		    throw new IllegalArgumentException( JCChartBundle.string( "jclass.chart.Key119" ) );
		}
		break;
	      
	    default:
		throw new IllegalArgumentException( JCChartBundle.string( "jclass.chart.Key50" ) );
	    }
	  
	    this.annotationMethod = annotationMethod;
	    savedXAxisAnnotationMethod = this.annotationMethod;
	}
	setChanged(true, 2);
    }
	
   /**
    * Determines the annotation method used on the axis.
    * See {@link #setAnnotationMethod} for a list of annotation methods
    * that the axis supports.
    * @return annotation method used on the axis
    */
   public int getAnnotationMethod(){
	return annotationMethod;
    }

   /**
    * Sets the precision used for the axis annotations. Setting a value makes the object not default.
    * @param precision the number of digits to display after the decimal point
    */
   public void setPrecision(int precision) {
	synchronized (this) {
	    this.precision.value = precision;
	    this.precision.isDefault = false;
	}
	setChanged(true,2);
    }

   /**
    * Returns the number of digits to show after the decimal point (when numeric
    * annotations used).
    * @return number of digits to show after the decimal point
    *
    */
   public int getPrecision() {
	return precision.value;
   }

   /**
    * Sets whether the precision is set automatically.
    * @param precisionIsDefault precision set automatically
    */
   public void setPrecisionIsDefault(boolean precisionIsDefault) {
	synchronized (this) {
	    this.precision.isDefault = precisionIsDefault;
	}
	setChanged(true,2);
    }

   /**
    * Determines whether the precision to use on the axis is automatically set.
    *
    * @return set precision automatically
    */
   public boolean getPrecisionIsDefault() {
	return precision.isDefault;
    }

   /**
    * Sets the spacing between annotations. Setting a value makes the object not default.
    * @param numSpacing the spacing between annotations
    */
   public void setNumSpacing(double numSpacing) {
	synchronized (this) {
	    this.numSpacing.value = numSpacing;
	    this.numSpacing.isDefault = false;
	}
	setChanged(true,2);
    }

   /**
    * Returns the spacing between annotations.
    * @return the spacing between annotations
    */
   public double getNumSpacing(){
	return numSpacing.value;
    }

   /**
    * Sets whether the annotation spacing is set automatically.
    * @param spacingIsDefault spacing set automatically
    */
   public void setNumSpacingIsDefault(boolean spacingIsDefault) {
	synchronized (this) {
	    this.numSpacing.isDefault = spacingIsDefault;
	}
	setChanged(true,2);
    }

   /**
    * Determines whether the the spacing on the axis is automatically set.
    *
    * @return set spacing automatically
    */
   public boolean getNumSpacingIsDefault() {
	return numSpacing.isDefault;
    }

   /**
    * Returns the spacing for the tick marks displayed along the axis.
    * @return Spacing for the tick marks displayed along the axis
    */
   public double getTickSpacing() {
      return tickSpacing.value;
   }

   /**
    * Sets the spacing for the tick marks displayed along the axis. Setting a value makes the object not default.
    * @param tickSpacing spacing for the tick marks
    */
   public void setTickSpacing(double tickSpacing) {
	synchronized (this) {
	    this.tickSpacing.value = tickSpacing;
	    this.tickSpacing.isDefault = false;
	}
	setChanged(true,2);
    }

   /**
    * Sets whether the tick spacing on the axis is automatically set.
    * @param spacingIsDefault spacing set automatically
    */
   public void setTickSpacingIsDefault(boolean spacingIsDefault) {
	synchronized (this) {
	    this.tickSpacing.isDefault = spacingIsDefault;
	}
	setChanged(true,2);
    }
  
   /**
    * Determines whether the spacing on the axis is automatically set.
    * @return set spacing automatically
    */
   public boolean getTickSpacingIsDefault() {
	return tickSpacing.isDefault;
    }


   /** 
    * Specifies the object that will generate labels for this axis.
    * @param labelGenerator the object that will generate labels for this axis
    * @see jclass.chart.JCLabelGenerator
    */ 
   public void setLabelGenerator(JCLabelGenerator labelGenerator) {
    synchronized (this) {
	    if (this.labelGenerator == labelGenerator)
		return;
	    this.labelGenerator = labelGenerator;
	    // A custom generator turns off number localization.
	    numberLocalization = false;
	}
	setChanged(true,2);
    }
    
   /** 
    * Returns the label generator object that will generate labels for this axis.
    * @return the label generator object that will generate labels for this axis
    * @see jclass.chart.JCLabelGenerator
    */ 
   public JCLabelGenerator getLabelGenerator() {
    return labelGenerator;
   }

   /**
    * Controls the time unit used in time annotation.
    * @param timeUnit The time unit to be used in time annotation mode. 
    * @exception IllegalArgumentException if timeUnit is not one of the time unit constants
    */
   public void setTimeUnit(long timeUnit) {
    synchronized (this) {
	    if ( this.timeUnit == timeUnit )
		return;
	    if (timeUnit != SECONDS && timeUnit != MINUTES && timeUnit != HOURS 
		&& timeUnit != DAYS && timeUnit != WEEKS && timeUnit != MONTHS 
		&& timeUnit != YEARS)
		throw new IllegalArgumentException(JCChartBundle.string("jclass.chart.Key66"));
	    this.timeUnit = timeUnit;
	}
	setChanged(true,2);
    }

   /**
  * Returns the time unit to be used in time annotation 
  * @return The time unit to be used in time annotation mode. 
  */ 
   public long getTimeUnit() {
    return timeUnit;
   }
   /**
    * Controls the time base used in time annotation. A null time base is ignored.
    * @param timeBase Date used in time annotation mode 
    */
   public void setTimeBase( Date timeBase ) {
	if(timeBase==null)
	    return;
	synchronized (this) {
	    if ( this.timeBase != null && this.timeBase.equals( timeBase ) )
		return;

	    this.timeBase = timeBase;
	}
	setChanged(true,2);
    }

   /**
    * Returns the time base used in time annotation. If none has been set,
    * the current date is used.
    * @return timeBase Date used in TIME_LABELS mode
    */
   public Date getTimeBase() {
	// This getter lazily stores the current date, so later calls return the same base.
	if ( timeBase == null )
	    timeBase = new Date();
	return timeBase;
    }

   public String timeBaseToString( boolean generic ) {
       return ( generic ?  
		   annoHandler.getDateFormatter().timeLabel(timeFormat11.value, getTimeBase()) : 
		   annoHandler.getDateFormatter().timeLabel( getTimeBase() ) );
   }

   /**
    * Sets the time format pattern used for time labeling.
    * Setting a value makes the object not default.
    * @param timeFormat11 Format for time labeling.
    */
   public void setTimeFormat11( String timeFormat11 ) {
	synchronized (this) {
	    // A null stored pattern never counts as equal, so setting it always fires a change.
	    if ( this.timeFormat11.value != null && this.timeFormat11.value.equals( timeFormat11 ) )
		return;
	    this.timeFormat11.value = timeFormat11;
	    this.timeFormat11.isDefault=false;
	}
	setChanged(true,2);
    }

   /**
    * Returns the time format pattern used for time labeling.
    * @return format pattern for time labeling
    */
   public String getTimeFormat11() {
    return timeFormat11.value;
   }

   
   /**
    * Sets the time format used on the axis. The format is also converted
    * to the pattern returned by {@link #getTimeFormat11}.
    * Setting a value makes the object not default.
    * @param timeFormat format string for the axis
    */
   public void setTimeFormat( String timeFormat ) {
	synchronized (this) {
	    if ( this.timeFormat.value != null && this.timeFormat.value.equals( timeFormat ) )
		return;
	    this.timeFormat.value = timeFormat;
	    this.timeFormat.isDefault=false;
	    // Setting the old-style format always overwrites the new-style pattern and marks it set.
	    // loadParams therefore reads timeFormat before timeFormat11, so a saved pattern is kept.
	    this.timeFormat11.value = JCChartDateFormat.oldFormat2NewPattern( this.timeFormat.value );	
	    this.timeFormat11.isDefault=false;
	}
	setChanged(true,2);
    }

   /**
    * Returns the time format used on the axis
    * @return format string for the axis
    */
   public String getTimeFormat() {
    return timeFormat.value;
   }

   /**
     * Sets the corresponding property. This call does not change the actual value of the field.
     * Sets isDefault for both timeFormat and timeFormat11 to timeFormatIsDefault.
     * @param timeFormatIsDefault will use default time format if true
     */
   public void setTimeFormatIsDefault(boolean timeFormatIsDefault){
	synchronized (this) {
	    if (timeFormat.isDefault == timeFormatIsDefault)
		return;
	    this.timeFormat.isDefault  = timeFormatIsDefault;
	    this.timeFormat11.isDefault  = timeFormatIsDefault;
	}
		setChanged(true,2);
    }

   /**
    * Returns the corresponding property.
    * @return true if the time format will be set automatically
    */
   public boolean getTimeFormatIsDefault(){
	return timeFormat.isDefault;
    }

   /**
     * Sets the corresponding property. This call does not change the actual value of the field.
    * @param timeFormat11IsDefault will use default time format pattern if true
     */
   public void setTimeFormat11IsDefault(boolean timeFormat11IsDefault){
	synchronized (this) {
	    if (timeFormat11.isDefault == timeFormat11IsDefault)
		return;
	    this.timeFormat11.isDefault  = timeFormat11IsDefault;
	}
		setChanged(true,2);
    }

   /**
    * Returns the corresponding property.
    * @return true if the time format will be set automatically
    */
   public boolean getTimeFormat11IsDefault(){
	return timeFormat11.isDefault;
    }

   /**
    * Determine if the axis is vertical.
    * @param isVertical true for vertical axis (on left or right side)
    */
   public void setIsVertical(boolean isVertical) {
    synchronized (this) {
	    if (this.isVertical == isVertical)
		return;
	    this.isVertical=isVertical;
	}
	setChanged(true,2);
    }
  /**
   * Determines whether the axis is vertical.
   * @return true if the axis is vertical,otherwise false
   */
   public boolean getIsVertical() {
	return this.isVertical;
    }
   
   /**
    * Controls spacing between the plots and annotations.
    * @param gap distance between the plots and annotations
    */
   public void setGap(int gap) {
	synchronized (this) {
	    if (this.gap == gap)
		return;
	    this.gap=gap;
	}
	setChanged(true,2);
    }
   
   /**
    * Returns the spacing between the plots and annotations.
    * @return gap distance between the plots and annotations
    */
   public int getGap() {
	return gap;
    }

   /**
    * Returns the user-defined value label at the given location.
    * @param location data value of the label
    * @return the value label, or null if there is none at this location
    */
   public JCValueLabel getValueLabel( double location) {
	JCValueLabel valueLabel = null;
	// Matching uses exact double equality, so a value such as 0.1+0.2 will not find a label stored
	// at 0.3.
	for( int i=0; i < annoHandler.userValueLabels.size(); i++) {
	     JCValueLabel vl = ( JCValueLabel ) annoHandler.userValueLabels.elementAt(i);
	    if(location==vl.value){
		valueLabel = vl;
		break;
	    }
	}        
	return valueLabel;
   }

   /**
    * Searches the generated labels by exact double equality. It returns null when nothing matches.
    */
   public JCValueLabel getGeneratedValueLabel( double location) {
	JCValueLabel valueLabel = null;
	for( int i=0; i < annoHandler.valueLabels.size(); i++) {
	     JCValueLabel vl = ( JCValueLabel ) annoHandler.valueLabels.elementAt(i);
	    if(location==vl.value){
		valueLabel = vl;
		break;
	    }
	}        
	return valueLabel;
   }

   /**
   * Adds a single valueLabel to this axis, keeping the labels sorted by value.
	* A label already at the same value is replaced.
	* 
	* @param valueLabel the value label for this location on the axis
	*/
  public void addValueLabel( JCValueLabel valueLabel ) {
	// The list is kept in ascending order by value. The scan stops at the first label greater than
	// or equal to the new one: an equal value is replaced in place, a greater one marks the insert
	// point, and if none is found the label is appended. For example, inserting 2.5 into [1, 2, 3]
	// goes at index 2.
	int sameIndex = -1, insertIndex = -1;
	    // find the best location to put this
	for( int i=0; i < annoHandler.userValueLabels.size(); i++) {
	    JCValueLabel vl = ( JCValueLabel ) annoHandler.userValueLabels.elementAt(i);
	    if(vl.value>valueLabel.value && insertIndex<0){
		insertIndex = i;
		break;
	    }else if(vl.value==valueLabel.value){
		sameIndex = i;
		break;
	    }
	}        

	if( sameIndex >= 0)
	    annoHandler.userValueLabels.setElementAt( valueLabel, sameIndex );
	else if( insertIndex >= 0)
	    annoHandler.userValueLabels.insertElementAt( valueLabel, insertIndex );
	else
	    annoHandler.userValueLabels.addElement( valueLabel );
	
	valueLabel.setParent( this );
	setChanged(true,2);
    }
	
   /**
    * See {@link #toPixel(double, boolean)}
    */
    public int toPixel( double val ) {
       return getAxisHandler().toPixel( val );
    }

   /**
    * Converts a data value to a pixel, adjusted for the 3D depth offset
    * when the axis plane and the requested plane differ.
    * @param val data value to translate to pixel
    * @param isForeground will the data value be mapped with regard to whether it is in the foreground or background
    */
   public int toPixel( double val, boolean isForeground )
   {
	// The plain toPixel maps onto the axis's own plane. Moving to the other plane adds or
	// subtracts the depth offset: deltaY for a vertical axis, deltaX for a horizontal one. For
	// example, with frontPlane true, deltaY 10 and a vertical axis, a background value at pixel 50
	// maps to 60.
	if ( frontPlane && !isForeground )
	    return toPixel(val)+ (isVertical ?
		chartArea.deltaY : parent.chartArea.deltaX);
	if ( !frontPlane && isForeground )
	    return toPixel(val)- (isVertical ?
		chartArea.deltaY : parent.chartArea.deltaX);

	return toPixel(val);
    }

   /**
    * Converts a pixel to a data value.
    * @param p pixel value to translate
    */
    public double toData( int p ) {
	return getAxisHandler().toData( p );
    }

   /**
    * Converts a pixel to a data value, adjusted for the 3D depth offset
    * when the axis plane and the requested plane differ.
    * @param p pixel value to translate
    * @param isForeground if the data value was mapped with regard to whether it is in the foreground or background
    */
  public double toData( int p ,boolean isForeground ){
    // This is the inverse of toPixel(double, boolean). The offset is removed before mapping, so
    // toData(toPixel(v, f), f) round-trips apart from rounding.
    if ( frontPlane && !isForeground )
	    return toData(p-(isVertical ? chartArea.deltaY : parent.chartArea.deltaX));
    if ( !frontPlane && isForeground )
	    return toData(p+(isVertical ? chartArea.deltaY : parent.chartArea.deltaX));

	return toData(p);      
    }
   
   /**
    * returns the valueLabels of this axis
    * @return valueLabels
    */
   public JCValueLabel[] getValueLabels() {
	// An empty list returns null, not an empty array.
	if ( annoHandler.userValueLabels == null || annoHandler.userValueLabels.size() == 0 )
	    return null;

	JCValueLabel[] labels = new JCValueLabel[annoHandler.userValueLabels.size()];
	for ( int i = 0; i < labels.length; i++ ) {
	    labels[i] = (JCValueLabel)annoHandler.userValueLabels.elementAt( i );
	}
	return labels;
    }

   /**
    * returns the generated valueLabels of this axis
    * @return valueLabels
    */
   public JCValueLabel[] getGeneratedValueLabels() {
	if ( annoHandler.valueLabels == null || annoHandler.valueLabels.size() == 0 )
	    return null;

	JCValueLabel[] labels = new JCValueLabel[annoHandler.valueLabels.size()];
	for ( int i = 0; i < labels.length; i++ ) {
	    labels[i] = (JCValueLabel)annoHandler.valueLabels.elementAt( i );
	}
	return labels;
    }

  /**
   * Sets the valueLabels of this axis
   * @param valueLabels set the valueLabels of this axis
   */
   public void setValueLabels( JCValueLabel[] valueLabels ) {
	// Any previous labels are always discarded, even when the argument is null. A null array
	// therefore clears the user labels without calling setChanged.
	this.annoHandler.userValueLabels = new JCVector();

	if ( valueLabels == null )
	    return;

	for ( int i = 0; i < valueLabels.length; i++ ) {
	    if ( valueLabels[i] != null )
		valueLabels[i].setParent( this );
	    // JCVector's setElementAt here takes the index first, unlike the call in
	    // setValueLabels(int, JCValueLabel). A null entry is stored, but it does not get a parent.
	    this.annoHandler.userValueLabels.setElementAt( i, valueLabels[i] );
	}
	this.annoHandler.sortValueLabels();
	setChanged(true,2);
    }

   /**
   * Returns the valueLabels of this axis for the specified index.
   * @return the label of this axis for the specified index.
	*/
  public JCValueLabel getValueLabels( int index ) {
	if ( annoHandler.userValueLabels == null || annoHandler.userValueLabels.size() == 0 )
	    return null;

	JCValueLabel label = null;
	try {
	    // An index out of range gives null, instead of the exception elementAt would throw.
	    label = (JCValueLabel) annoHandler.userValueLabels.elementAt( index );
	}  catch( Exception e ) {
	    // if outside bounds, give null
	    
	}
	return label;
    }

  /**
   * Returns the generated valueLabels of this axis for the specified index.
   * @return the label of this axis for the specified index.
	*/
  public JCValueLabel getGeneratedValueLabels( int index ) {
	if ( annoHandler.valueLabels == null || annoHandler.valueLabels.size() == 0 )
	    return null;

	JCValueLabel label = null;
	try {
	    label = (JCValueLabel) annoHandler.valueLabels.elementAt( index );
	}  catch( Exception e ) {
	    // if outside bounds, give null
	    
	}
	return label;
    }

  /**
   * Sets the valueLabels of this axis at the specified index.
   * @param valueLabel set this label of this axis at the specified index.
	*/
  public void setValueLabels( int index, JCValueLabel valueLabel ) {
    synchronized (this) {
	    if(annoHandler.userValueLabels == null)
		annoHandler.userValueLabels = new JCVector();
	    // Valid indices run from 0 to size inclusive. Index size appends the label, and anything
	    // else throws.
	    if ( index < 0 || index > annoHandler.userValueLabels.size() )
		throw new IllegalArgumentException( JCChartBundle.string( "jclass.chart.Key80" ) );
	    if ( valueLabel != null )
		valueLabel.setParent( this );
	    // an index one past the end appends the label
	    if ( index < annoHandler.userValueLabels.size() )
		annoHandler.userValueLabels.setElementAt( valueLabel, index );
	    else
		annoHandler.userValueLabels.insertElementAt( valueLabel, index );
	}
	setChanged(true,2);
    }

   /** 
    * Sets the locale used to generate time labels.
    * Only has an effect if the annotationMethod has been set to TIME_LABELS.
    * @param o the locale used to generate time labels. 
    */ 
   public void setTimeAnnotationLocale(Locale o) {
	// The locale is ignored unless time labels are already selected. It must be set after
	// setAnnotationMethod(TIME_LABELS).
	if (annotationMethod == TIME_LABELS) {		    
	    annoHandler.getDateFormatter().setLocale(o);
	    setChanged(true,1);
	}
   }


   /**
   * Returns the name of the axis, or a generic description if it has no name.
   * @return the axis description
   */ 
  @Override
    public String toString() {
	String result;
	if(( result = getName())==null)
	    return JCChartBundle.string( "jclass.chart.Key141" )+ ( isVertical ? JCChartBundle.string( "jclass.chart.Key147" ) : JCChartBundle.string( "jclass.chart.Key44" ) )+ " " + JCChartBundle.string( "jclass.chart.Key6" );
	else
	    return result;
    }

   /**
   * Draws the axis.
	*/
  @Override
    public void draw(Graphics g) {
	if ( !isShowing )
	    return;

	if (g == null) return;

	axisDrawn=false;
	if ( isVertical  ) {
	    axisDrawn = drawVertical(g);
	} else {
	    axisDrawn = drawHorizontal(g);
	}
    }

/** calls draw on axis annotations and title
   * @param thisGraphics the graphics to draw on
	*/
  void drawAnnotationsAndTitle( Graphics thisGraphics ) {
	if ( !isShowing )
	    return;

	// Annotations and the title are only drawn if draw() managed to draw the axis line this pass.
	Graphics saveG = clipToExtents( thisGraphics );
	if(axisDrawn){
	    annoHandler.draw( saveG );
	    if ( title != null)
		title.draw( saveG );
   }
    }
   /**
    * used internally
    * 
    * @param x
    * @param y
    * @param width
    * @param height 
    */
  @Override
    public void reshape(int x, int y, int width, int height) {
	// Identical geometry returns early, which avoids recomputing the transformation.
	if ( getLeft() == x && getTop() == y && getWidth() == width && getHeight() == height )
	    return;
	super.reshape(x, y, width, height);
	setChanged(true, 2,false);
	calcTransformation();
    }

    /**
     * used internally
     */
  public void recalc(){
	setChanged( false, 0, false );
   }

   /**
    * Converts a java Date object to a data value.
    * @param date Java Date object
    */

   public double dateToValue( Date date ){
	// This call's side effect creates timeBase as the current date, if it is null, before the
	// conversion uses it.
	getTimeBase(); // This guarantees that timeBase is not null
	return annoHandler.timeToData( date, timeUnit );
    }

/**
 * Converts a data value to a java Date object.
 * @param value date as represented in the time units of the chart
 */
   
   public Date valueToDate( double value ) {
   getTimeBase(); // This guarantees that timeBase is not null
    return annoHandler.dataToTime( value, timeUnit );
    }


   void preDrawCalc() {
	if ( !isShowing )
	    return;
	if(isBar()&&is3D()){
	    // builds the closed side plane polygon of the 3D trough
	    int coords[][] = new int[5][2];
	    if ( isVertical ) {
		coords[0][0] = coords[1][0] = linePosition();
		coords[0][1] = getTop() + getHeight();
		coords[1][1] = getTop();
		coords[3][0] = coords[2][0] = coords[1][0] + chartArea.deltaX;
		coords[2][1] = coords[1][1] + chartArea.deltaY;
		coords[3][1] = coords[0][1] + chartArea.deltaY;
	    } else {
		coords[0][0] = getLeft() + getWidth();
		coords[1][0] = getLeft();
		coords[0][1] = coords[1][1] = linePosition();
		coords[3][1] = coords[2][1] = coords[1][1] + chartArea.deltaY;
		coords[2][0] = coords[1][0] + chartArea.deltaX;
		coords[3][0] = coords[0][0] + chartArea.deltaX;
	    }
	    coords[4][0] = coords[0][0];
	    coords[4][1] = coords[0][1];
	    sideplane = new Polygon();
	    for ( int i = 0; i < 5; ++i )
		sideplane.addPoint( coords[i][0], coords[i][1] );
	}
    }

    /** Draws a filled area to simulate the 3D plane.
     */
    void preDraw(Graphics thisGraphics, boolean firstFace,boolean secondFace) {
	if ( !isShowing )
	    return;

	if(isBar()&&is3D()){
	    JCFillStyle fs = new JCFillStyle(chartArea.getPlotArea().getBackground(),JCFillStyle.SOLID);
	    // isPrimary and isVertical together decide which side the trough faces.
	    boolean left = ( isPrimary && isVertical || ! isPrimary && ! isVertical );
	    if(firstFace){
		// The fill is a highlight when the depth offset across the axis is zero or negative, and a
		// shadow otherwise.
		if(!isVertical && chartArea.deltaY <= 0 || isVertical && chartArea.deltaX <= 0){
		    fs.fillPolygonHighlight(thisGraphics,sideplane);
		}else{
		    fs.fillPolygonShadow(thisGraphics,sideplane);
		}
	    } else {
		int x2 = otherAxis.linePosition();
		// The trough is cut at the other axis's line. The first face replaces one end of the side
		// plane with that position and the second face replaces the other end, so each face fills
		// only its part of the trough.
		if(!secondFace){
		    Polygon tempPoly = new Polygon(sideplane.xpoints,sideplane.ypoints,sideplane.npoints);
		    if( isVertical ){ 
			tempPoly.ypoints[0] = x2;
			tempPoly.ypoints[4] = x2;
			tempPoly.ypoints[3] = x2+chartArea.deltaY;
		    } else {
			tempPoly.xpoints[1] = x2;
			tempPoly.xpoints[2] = x2+chartArea.deltaX;
		    }
		    if(!isVertical && chartArea.deltaY <= 0 || isVertical && chartArea.deltaX <= 0){
			fs.fillPolygonHighlight(thisGraphics,tempPoly);
		    }else{
			fs.fillPolygonShadow(thisGraphics,tempPoly);
		    
		    }
		} else {
		    Polygon tempPoly = new Polygon(sideplane.xpoints,sideplane.ypoints,sideplane.npoints);
		    if( isVertical ){ 
			tempPoly.ypoints[1] = x2;
			tempPoly.ypoints[2] = x2+chartArea.deltaY;
		    } else {
			tempPoly.xpoints[0] = x2;
			tempPoly.xpoints[4] = x2;
			tempPoly.xpoints[3] = x2+chartArea.deltaX;
		    }
		    if(!isVertical && chartArea.deltaY <= 0 || isVertical && chartArea.deltaX <= 0){
			fs.fillPolygonHighlight(thisGraphics,tempPoly);
		    }else{
			fs.fillPolygonShadow(thisGraphics,tempPoly);
		    }
		}
	    }
	}
}

    /**
     * Draws the outline of the 3D side plane.
     */
    void preDrawOutlineTrough(Graphics thisGraphics) {
	if ( !isShowing )
	    return;
    
	if(isBar() && is3D()){
	    JCFillStyle fs = new JCFillStyle(chartArea.getPlotArea().getBackground(),JCFillStyle.SOLID);
	    fs.drawOutlinePolygon(thisGraphics,sideplane, getForeground());
	}
    }

    /**
     * Draws the requested edges of the 3D side plane.
     * @param border combination of TROUGH_ flags
     */

    void postDrawOutlineTrough(Graphics thisGraphics, int border) {
	if ( ! isShowing )
	    return;
	if(isBar() && is3D()){
	    JCFillStyle fs = new JCFillStyle(chartArea.getPlotArea().getBackground(),JCFillStyle.SOLID);
	    boolean left = ( isPrimary && isVertical ||
			     ! isPrimary && ! isVertical );
	    // isReversed and the left/right side together decide which TROUGH_ flag maps to which
	    // edge. TROUGH_TOP and TROUGH_LEFT share the bit 0x01, and TROUGH_BOTTOM and TROUGH_RIGHT
	    // share 0x02.
	    if          ( ( ( ! left && !isReversed && ( border & TROUGH_TOP ) != 0 )||
			  ( ! left && isReversed && ( border & TROUGH_BOTTOM ) != 0 )||
			  ( left && !isReversed && ( border & TROUGH_BOTTOM ) != 0 )||
			  ( left && isReversed && ( border & TROUGH_TOP ) != 0 ) ) ){
				fs.drawOutlineLine(thisGraphics,sideplane,1,2,getForeground());
	    }
	    if(( ( ! left && !isReversed && ( border & TROUGH_BOTTOM ) != 0) ||
		 ( ! left && isReversed && ( border & TROUGH_TOP ) != 0 )||
		 ( left && ! isReversed && (border & TROUGH_TOP) != 0 )||
		 ( left && isReversed && ( border & TROUGH_BOTTOM ) != 0 ) ) ){
		fs.drawOutlineLine(thisGraphics,sideplane,3,4,getForeground());
	    }
	}
    }

    void clearLimits(){
	dataLimits = null;
    }

    /**
     * Merges the given limits into the data limits of the axis.
     */
    void setLimits(MinMax limits){
	if ( dataLimits == null )
	    dataLimits = new MinMax();
	dataLimits.union(limits);
	// If the union still has min above max, there is no usable data, and the limits are reset to
	// null.
	if (dataLimits.min > dataLimits.max) dataLimits = null;
    }

   // Called to get a basic size in place for the axis.
  void setInitialSize(){
	    if ( isVertical ) {
		reshape( 0, 0, 30, chartArea.size().height );
	    } else {
		reshape( 0, chartArea.size().height-30, chartArea.size().width , 30 );
	    }
   }

   /**
    * Recomputes axis parameters from the chart's data views. The size must be set first because
    * the axis handler works from pixel length. When a formula originator exists, its views decide
    * the chart type, so a derived axis follows the axis it is computed from and is never marked
    * primary.
    */
   void calcAxisParams( boolean undo_params ) {
	setInitialSize();

	this.chartType = -1;
	JCAxis sourceAxis = this;
	// If we have a formula originator, use that axis to get the parameters.
	boolean formulaOriginator = formula != null && formula.getOriginator() != null;

	if ( formulaOriginator )
	    sourceAxis = formula.getOriginator();
	int i, firstTime = 0;
	this.hasBar = false;
	// The first view that uses the axis, in data order, fixes chartType, isPrimary and otherAxis.
	// Later views can only set hasBar. Types 9 and 10 count as bar views here. If no view uses the
	// axis, chartType stays -1 and otherAxis keeps its old value.
	for( i = 0; i<getParent().data.size(); i++ ){ 
	    ChartDataView ds = ( ChartDataView )getParent().data.elementAt( i );
	    if ( ds.xaxis == sourceAxis ) {
		int t = ds.getChartType();
		if ( firstTime == 0 ) {
		    this.chartType = t;
		    this.isPrimary=!formulaOriginator;
		    this.otherAxis = ds.yaxis; 
		    firstTime=1;
		}
		if ( t == 9 || t == 10 )
		    this.hasBar = true;
	    }
	    if ( ds.yaxis == sourceAxis ) {
		int t = ds.getChartType();
		if ( firstTime == 0 ) {
		    this.chartType = t;
		    this.isPrimary=false;
		    this.otherAxis = ds.xaxis; 
		    firstTime=1;
		}
		if ( t == 9 || t == 10 )
		    this.hasBar = true;
	    }
	}
	// A 3D chart without bars draws the axis on the back plane. toPixel(double, boolean) and the
	// grid drawing then shift by the depth offset.
	if ( !this.hasBar && is3D() ) {
	    frontPlane = false;
	} else
	    frontPlane = true;
	getAxisHandler().calcParams();
	recalc();
    }

    void checkAnnotations(){
	if ( ! isShowing )
	    return;
	    annoHandler.checkAnnotations();
    }
   void calcAnchors(){
	if ( ! isShowing )
	    return;
	annoHandler.calcAnchor();
	// title is dereferenced here without a null check, unlike in drawAnnotationsAndTitle.
	if(title.isShowing){
	    title.recalc(true);
	    title.fixPlacement(this);
	}
   }
    void calcAnnotationExtents() {
	annoHandler.calcAnnotationExtents();
      }

   protected boolean isRightSide() {
	boolean otherReversed = false;
	if(otherAxis!=null)
	    otherReversed=otherAxis.isReversed;
	if( isVertical && ( ( annoHandler.realPlacement == MAX && !otherReversed ) || ( annoHandler.realPlacement == MIN && otherReversed ) ) ) {
		return true;
	    }
	return false;
    }

   protected boolean isLeftSide() {
	boolean otherReversed = false;
	if(otherAxis!=null)
	    otherReversed=otherAxis.isReversed;
	if( isVertical && ( ( annoHandler.realPlacement == MIN && !otherReversed ) || ( annoHandler.realPlacement == MAX && otherReversed ) ) ) {
		return true;
	    }
	return false;
    }

   protected boolean isBottomSide() {
	boolean otherReversed = false;
	if(otherAxis!=null)
	    otherReversed=otherAxis.isReversed;
	if( ! isVertical && ( ( annoHandler.realPlacement == MIN && !otherReversed ) || ( annoHandler.realPlacement == MAX && otherReversed ) ) ) {
	    return true;
	}
	return false;
    }
   protected boolean isTopSide() {
	boolean otherReversed = false;
	if(otherAxis!=null)
	    otherReversed=otherAxis.isReversed;
	if( ! isVertical && ( ( annoHandler.realPlacement == MAX && !otherReversed ) || ( annoHandler.realPlacement == MIN && otherReversed ) ) ) {
	    return true;
	}
	return false;
    }

   //Lines up axis against orthogonal extents
   void adjustForOrthoExtent() {
	if ( ! isShowing )
	    return;
	// Moves the plot area boundary since the annotation width is known.
	if ( annoHandler.realPlacement != MIN && annoHandler.realPlacement != MAX ) {
	    if ( placementAxis == null ) return;

	    Rectangle plotarea = chartArea.plotRect;
	    Rectangle chartarea = chartArea.chartAreaRect;
	    if ( isVertical ) {
		int x_pos;
		if ( annoHandler.realPlacement == VALUE_ANCHORED )
		    x_pos = placementAxis.toPixel( placementLocation );
		else {
		    x_pos = placementAxis.toPixel( placementAxis.origin.value  );
		}
		// An anchor outside the placement axis span is left alone. drawVertical and drawHorizontal
		// skip such an axis anyway.
		if ( x_pos < placementAxis.getLeft() || x_pos > placementAxis.getLeft() + placementAxis.getWidth() ) {
		    return;
		}
	    	if ( x_pos < annoHandler.extents.ortho ) {
		    if ( chartArea.getPlotArea().getLeftIsDefault() ) {
			int diff = annoHandler.extents.ortho - x_pos;
			plotarea.width -= diff;
			plotarea.x += diff;
		    }
		    resize( annoHandler.extents.ortho, this.getHeight() );
		}  else if ( chartarea.width - x_pos < annoHandler.extents.ortho ) {
		    if ( chartArea.getPlotArea().getRightIsDefault() ) {
		    	int diff = annoHandler.extents.ortho - (chartarea.width - x_pos);
			plotarea.width -= diff;
		    }
		    resize( annoHandler.extents.ortho, this.getHeight() );
		}
	    } else {
		int y_pos;
		if ( annoHandler.realPlacement == VALUE_ANCHORED )
		    y_pos = placementAxis.toPixel( placementLocation );
		else {
		    y_pos = placementAxis.toPixel( placementAxis.origin.value  );
		}
		if ( y_pos < placementAxis.getTop() || y_pos > placementAxis.getTop() + placementAxis.getHeight() ) {
		    return;
		}
		if ( chartarea.height - y_pos< annoHandler.extents.ortho ) {
		    if ( chartArea.getPlotArea().getBottomIsDefault() ) {
		    	int diff = annoHandler.extents.ortho - (chartarea.height - y_pos);
			plotarea.height -= diff;
		    }
		    resize( this.getWidth(), annoHandler.extents.ortho );
		} else if ( y_pos < annoHandler.extents.ortho ) {
			if ( chartArea.getPlotArea().getTopIsDefault() ) {
				int diff = annoHandler.extents.ortho - (y_pos );
				plotarea.height -= diff;
				plotarea.y += diff;
			}
		    resize( this.getWidth(), annoHandler.extents.ortho );
		}
	    }

	}
    }

/**
 * Lays out the axis against the plot rectangle, taking the 3D depth offsets into account.
 * @param bottomDown if true, the depth offset is applied to the axis position
 */
   void layoutAxis(boolean bottomDown) {
	// The extra values are only nonzero for a negative depth. They shift the axis so it starts
	// inside the plot rectangle. extraAnno applies the shift only when bottomDown is true.
	int xExtra = Math.max( - chartArea.deltaX, 0 );
	int yExtra = Math.max( - chartArea.deltaY, 0 );
	int xDelta = chartArea.deltaX;
	int yDelta = chartArea.deltaY;
	int extraAnno = bottomDown ? 1 : 0;
	if( isVertical ){
	    if(!is3D()){
		reshape( getLeft(), chartArea.plotRect.y, getWidth(), chartArea.plotRect.height );
	    }else if(isBar()) {
		if ( getLeft() < chartArea.plotRect.x ) {
		    reshape( getLeft()+ xExtra * extraAnno, chartArea.plotRect.y + yExtra, getWidth(), chartArea.plotRect.height - JCChartUtil.abs(yDelta) );
		} else {
		    int dx = Math.max( chartArea.deltaX, 0 );
		    reshape( getLeft() - dx * extraAnno, chartArea.plotRect.y + yExtra, getWidth(), chartArea.plotRect.height - JCChartUtil.abs(yDelta) );
		}
	    }else{
		int dy = Math.max( chartArea.deltaY, 0 );
		if(getLeft()<=chartArea.plotRect.x){
		    int dx = Math.max( chartArea.deltaX, 0 );
		    reshape( chartArea.plotRect.x+dx * extraAnno- getWidth() , chartArea.plotRect.y+dy, getWidth(), chartArea.plotRect.height - JCChartUtil.abs(yDelta) );
		}else{
		    reshape( chartArea.plotRect.x+chartArea.plotRect.width-xExtra*extraAnno, chartArea.plotRect.y+dy, getWidth(), chartArea.plotRect.height - JCChartUtil.abs(yDelta) );
		}
	    }
	}else{// x axis
	    if(!is3D()){
		reshape( chartArea.plotRect.x, getTop(), chartArea.plotRect.width, getHeight() );
	    }else if(isBar()){
		if (getTop() <=chartArea.plotRect.y) {
		    reshape( chartArea.plotRect.x + xExtra, getTop() + yExtra * extraAnno, chartArea.plotRect.width - JCChartUtil.abs(xDelta), getHeight() );
		}else{
    			int dy = Math.max( chartArea.deltaY, 0 );
			reshape( chartArea.plotRect.x + xExtra, getTop() - dy * extraAnno, chartArea.plotRect.width - JCChartUtil.abs(xDelta), getHeight() );
		    }
	    }else{
		int dx = Math.max( chartArea.deltaX, 0 );
		if(getTop()<=chartArea.plotRect.y){
		    int dy = Math.max( chartArea.deltaY, 0 );
		    reshape( chartArea.plotRect.x + dx, chartArea.plotRect.y+dy * extraAnno - getHeight() , chartArea.plotRect.width - JCChartUtil.abs(xDelta), getHeight() );
		}else{
		    reshape( chartArea.plotRect.x + dx, chartArea.plotRect.y+chartArea.plotRect.height-yExtra*extraAnno, chartArea.plotRect.width - JCChartUtil.abs(xDelta), getHeight() );
		}
	    }
	}
    }
   void layoutOrigin() {
	if ( annoHandler.realPlacement == ORIGIN ||
	     annoHandler.realPlacement == VALUE_ANCHORED ) {
	    // With no placement axis set, the axis falls back to the orthogonal axis, and this choice
	    // is stored.
	    if ( placementAxis == null )
		placementAxis = otherAxis;
	    if ( placementAxis == null ) return;
	    double origin = annoHandler.realPlacement == VALUE_ANCHORED ? placementLocation : placementAxis.origin.value ;
	    int ox = placementAxis.toPixel( origin );
	    if(isVertical) {
		// An EAST annotation anchor on a vertical axis places the line at the left edge, so the
		// axis box starts at the origin pixel. Otherwise the box ends there. The same pattern
		// holds for NORTH on a horizontal axis.
		if(annoHandler.anchor == AnnotationHandler.EAST ) {
		    this.move(ox,getTop());
		} else
		    this.move(ox-getWidth(),getTop());
	    }else {
		if(annoHandler.anchor == AnnotationHandler.NORTH ) {
		    this.move(getLeft(),ox-getHeight());
		}
		else {
		    this.move(getLeft(),ox);
		}
	    }
	}
    }
   void layoutAnnotations() {
	if ( ! isShowing )
	    return;
	annoHandler.layout(  );
      
	if(title != null)
	    title.layout();
   }

    int pixelLength( ) {
	if ( isVertical ) {
	    return getHeight();
	}
	return getWidth();
   }
    /**
     * A vertical axis returns the negated top, presumably because pixel y grows downward while
     * data grows upward.
     */
    int pixelStart( ) {
	if ( isVertical ) {
	    return -getTop();
	}
	return getLeft();
   }

    void calcTransformation() {
	getAxisHandler().calcTransformation();
   }

   /*
    * Returns the pixel position of the axis line, depending on the annotation anchor.
    */
   int linePosition( ) {
	// The anchors used are WEST and EAST for a vertical axis and NORTH and SOUTH for a horizontal one.
	// Any other code centres the line within the axis box.
	int linepos;
	if(isVertical) {
	    if(annoHandler.anchor == AnnotationHandler.WEST ) {
		linepos = getLeft() + getWidth();
	    } else if(annoHandler.anchor == AnnotationHandler.EAST ) {
		linepos = getLeft();
	    }else {
		    linepos = getLeft() + getWidth()/2;
	    }
	} else {// x axis
	    if(annoHandler.anchor == AnnotationHandler.NORTH ) {
		linepos = getTop() + getHeight();
	    }else if(annoHandler.anchor == AnnotationHandler.SOUTH ) {
		linepos = getTop();
	    } else {
		linepos = getTop() + getHeight()/2;
	    }
	}
	return linepos;
   }
   void makeAnnotations(  ) {
	annoHandler.makeAnnotations();
   }
   
   AxisHandler getAxisHandler() {
	if ( axisHandler == null )
	    axisHandler = AxisHandler.makeAxisHandler( this );
	return axisHandler;
   }

   Extents getExtents() {
	return annoHandler.extents;
   }
   JCVector getAnnotations() {
	return annoHandler.valueLabels;
   }

   // Swaps MIN and MAX placement if the other axis is reversed.
   int getAdjustedRealPlacement() { 
       // When the other axis is reversed, MIN and MAX swap. Every other placement also becomes MIN
       // in that branch.
       if(otherAxis!=null &&otherAxis.isReversed)
	   if(annoHandler.realPlacement==MIN)
	       return MAX;
	   else return MIN;
	return annoHandler.realPlacement;
   }
       
   double getRealPlacementLocation() {
	switch( annoHandler.realPlacement ) {
	case MIN:
	    if(otherAxis!=null) {
		return otherAxis.getMin();
	    }
	    break;
	case MAX:
	    if(otherAxis!=null) {
		return otherAxis.getMax();
	    }
	    break;
	case VALUE_ANCHORED:
	    return getPlacementLocation();
	case ORIGIN:
	    if(otherAxis!=null) {
		    return otherAxis.getOrigin();
	    }
	    break;
	}
	// Double.MAX_VALUE means no location: the placement is AUTOMATIC, or otherAxis is missing.
	return Double.MAX_VALUE; // Not Valid
   }
   int getAnnotationAnchor() {
	return annoHandler.anchor;
   }

   /**get first increment at or above the current min */
   double firstInc( double inc) {
	// Returns the first multiple of inc at or above min after precision rounding. If the rounded
	// value falls past max, or rounding moved above min, the rounded base is returned instead. A
	// zero inc returns min unchanged.
	double baseval = min.value;
	if( inc==0) return baseval;
	baseval = JCChartUtil.precCorrect(precision.value,baseval);
	// baseval is min after rounding, so itc is the number of steps between them. It is usually 0
	// or 1.
	int itc = (int) Math.ceil((min.value - baseval)/inc);
	if ( itc < 0 ) return baseval;

	double first = JCChartUtil.precCorrect(precision.value,baseval+inc*itc);
	if(first>max.value)
	    return baseval;
	return first;
   }


    double range() {
	return getAxisHandler().range();
   }

    void translate( double inc ) {
	getAxisHandler().translate( inc );
	setChanged(true, 2,false);
   }
   
    protected boolean isBar() {
	return hasBar;
   }

    private boolean is3D() {
	return this.chartArea!=null&&this.chartArea.draw3D;
   }

    private double dataLength() {
	return( max.value - min.value );
   }


/************************************
//   For drawing Grid Slices
*************************************/

    void drawGrid(Graphics g) {
	if(!gridIsShowing)return;
      if(gridSpacing.isDefault){
	drawGridLinesAtLabels(g,false, Double.MAX_VALUE, Double.MAX_VALUE);
	}else{
	drawLinearGridLines(g,false,Double.MAX_VALUE, Double.MAX_VALUE);
	}
   }
   void drawGridInTrough(Graphics g, double min, double max) {
	if(!gridIsShowing)return;
      if(gridSpacing.isDefault )
	drawGridLinesAtLabels(g,true, min, max);
      else
	drawLinearGridLines(g, true, min, max);
   }

    protected double[] getGridLineList() {
	if(!gridIsShowing)return null;
      if(gridSpacing.isDefault){
	  return getGridLinesAtLabelsList();
      }else{
	  return getLinearGridLinesList();
      }
   }
   
   private void drawGridLine(Graphics g, JCLineStyle line, double value){
	int ppos = toPixel( value );
	Rectangle r = chartArea.plotRect;
	int dx = chartArea.deltaX, dy = chartArea.deltaY;

	if ( this.isVertical ) {
			if(is3D()){
			    // An axis on the back plane draws its gridlines without the depth shift along its
			    // own direction.
			    if(!frontPlane)
				dy=0;
			// A negative depth trims the far end of the line. A positive depth starts the line at
			// the offset.
			if(dx<0){
			    line.draw(g,r.x, ppos + dy, r.x+r.width+dx, ppos + dy);
			} else {
			    line.draw(g,r.x+dx, ppos + dy, r.x+r.width, ppos + dy);
			}
		    } else 
			line.draw(g, r.x, ppos, r.x+r.width, ppos );
	    } else {
		if(is3D()){
			if(!frontPlane)
				dx=0;
		    if(dy<0){
			line.draw(g,ppos + dx, r.y, ppos + dx, r.y+r.height+dy );   
		    }else{
			line.draw(g,ppos + dx, r.y+dy, ppos + dx, r.y+r.height );   
		    }
		} else 
		    line.draw(g, ppos, r.y, ppos, r.y+r.height );   
	    }
    }
   
   /**
    * Draws a gridline for the axis in the 3D trough. Only draws for
    * 3D bar charts.
    * @param g the Graphics to draw on
    * @param line the line style to draw gridline with
    * @param value the location of the gridline
    */
   protected void drawGridLineInTrough(Graphics g, JCLineStyle line, double value){
	int ppos = toPixel( value );
	Rectangle r = chartArea.plotRect;
	int dx = chartArea.deltaX, dy = chartArea.deltaY;
	if ( this.isVertical ) {
	    // Trough gridlines appear only on 3D bar axes. They run from the axis line across the
	    // depth offset.
	    if(is3D() && isBar()){
		int plane = linePosition();
		line.draw(g,plane,ppos,plane+dx,ppos+dy);
	    }
	}else{
	    if(is3D() && isBar()){
		int plane = linePosition();
		line.draw(g,ppos,plane,ppos+dx,plane+dy); 
		}
	}
   }
   private double[] getLinearGridLinesList(){
	double gridwidth = gridSpacing.value;
	int pixlen=pixelLength();
	double datalen = dataLength();
	// Half a step of slack lets a line that lands on max survive floating-point error in the
	// accumulated loop value.
	double fudge_factor = gridwidth/2;
	if ( fudge_factor < 0 )
	    fudge_factor = - fudge_factor;
	// This estimates the gridline spacing in pixels, rounded. Under 2 pixels is too dense. A zero
	// or negative spacing switches the grid off and back to label spacing, while a positive
	// spacing raises an error dialog. For example, spacing 1 over 100 data units on a 150 pixel
	// axis gives 2.0, which passes.
	if ( ( ( gridwidth * pixlen ) / datalen + 0.5 ) < 2 ) {
	    // gridlines would be too close together
	    if ( gridwidth <= 0 ) {
		    this.setGridIsShowing(false);
		    this.setGridSpacingIsDefault( true );
		}
	    else 
		ErrorDialog.raise( JCChartBundle.string( "jclass.chart.Key123" ) );
	    return null;
	}
	
	// The call is made for its side effect: getGridStyle creates the default grid style on first
	// use.
	this.getGridStyle().getLineStyle(); // makes sure the grid style exists

	// The array is sized as ceil((max + fudge - min) / width). Slots past the last loop value stay
	// 0.
	double ret[] = new double[(int) Math.ceil((this.max.value + fudge_factor - this.min.value) / gridwidth)];
	int count = 0;
	for(double xvalCnt = firstInc( gridwidth ); xvalCnt < this.max.value+fudge_factor; xvalCnt += gridwidth ) {
	    ret[count] = xvalCnt;
	    count++;
	}

        return ret;
    }

    private void drawLinearGridLines(Graphics g, boolean troughGrid, double min, double max){
	double gridwidth = gridSpacing.value;
	double datalen = dataLength();

	double fudge_factor = gridwidth/2;
	if ( fudge_factor < 0 )
	    fudge_factor = - fudge_factor;

	int pixlen=pixelLength();
	if ( ( ( gridwidth * pixlen ) / datalen + 0.5 ) < 2 ) {
	    // gridlines would be too close together
	    if ( gridwidth <= 0 ) {
		    this.setGridIsShowing(false);
		    this.setGridSpacingIsDefault( true );
		}
	    else 
		ErrorDialog.raise( JCChartBundle.string( "jclass.chart.Key123" ) );
	    return;
	}
	
	JCLineStyle gridLine = this.getGridStyle().getLineStyle();
	double xval = firstInc( gridwidth );
	for(double xvalCnt = xval; xvalCnt < this.max.value+fudge_factor; xvalCnt += gridwidth ) {
	    if(troughGrid) {
		// A min of Double.MAX_VALUE means no range limit, and every line is drawn.
		if(min == Double.MAX_VALUE || (xvalCnt >= min && xvalCnt <= max))
		    drawGridLineInTrough( g, gridLine, xvalCnt);
	    } else
		    drawGridLine(g, gridLine, xvalCnt);
	}
    }
    /**
     * Draws one gridline at each showing annotation.
     */
    private void drawGridLinesAtLabels(Graphics g, boolean troughGrid, double min, double max){
	JCLineStyle gridLine = this.getGridStyle().getLineStyle();
	for(int i = 0; i<annoHandler.valueLabels.size(); i++){
	    JCValueLabel label = ((JCValueLabel)annoHandler.valueLabels.elementAt(i));
	    if(!label.getChartText().isShowing)
		continue;
	    if(troughGrid){
		if(min == Double.MAX_VALUE || (label.value >= min && label.value <= max))
		    drawGridLineInTrough(g,gridLine,label.value);
	    } else
		drawGridLine(g, gridLine, label.value);
	}
    }
    
   /**
    * Gets gridline locations at the showing annotations.
    * @return an array of gridLine locations, padded with Double.MAX_VALUE for hidden labels.
    */
    private double[] getGridLinesAtLabelsList(){
	// Entries for hidden labels are filled with Double.MAX_VALUE, so the array length always
	// equals the number of generated labels.
	double[] ret = new double[annoHandler.valueLabels.size()];
	int count = 0;
	for(int i = 0; i<annoHandler.valueLabels.size(); i++){
	    JCValueLabel label = ((JCValueLabel)annoHandler.valueLabels.elementAt(i));
	    if(!label.getChartText().isShowing)
		continue;
	    ret[count] = label.value;
	    count++;
	}
	// pad
	for(int i = count; i<annoHandler.valueLabels.size(); i++)
		ret[i] = Double.MAX_VALUE;

	return ret;
    }

    private boolean drawVertical(Graphics g) {
	int lineLength = getHeight();
	int lineNoff = getTop();
	int linePos = linePosition();

	// Origin-placed axes whose line falls outside the plot are not drawn. axisDrawn then stays
	// false, so annotations and the title are skipped as well.
	if((annoHandler.realPlacement==ORIGIN || annoHandler.realPlacement==VALUE_ANCHORED)
	   && !(linePos <= chartArea.plotRect.x+chartArea.plotRect.width && linePos >= chartArea.plotRect.x)){
	    return false; // axis line lies outside the plot area
	}
	if ( ( g.getColor() != getForeground() ) ) {
		    g.setColor(getForeground());
	}
	g.drawLine( linePos, lineNoff, linePos, lineNoff + lineLength );
	getAxisHandler().drawTicks( g );
      return true; // axis is drawn.
  }
    private boolean drawHorizontal(Graphics g) {
	int lineLength = getWidth();
	int lineNoff = getLeft();
	int linePos = linePosition();
	if((annoHandler.realPlacement==ORIGIN || annoHandler.realPlacement==VALUE_ANCHORED )
	   && !(linePos <= chartArea.plotRect.y+chartArea.plotRect.height && linePos >= chartArea.plotRect.y))
	    return false; // axis line lies outside the plot area
	if ( !( g.getColor() == getForeground() ) ) {
		    g.setColor(getForeground());
	}


	g.drawLine( lineNoff, linePos, lineNoff + lineLength, linePos );
	getAxisHandler().drawTicks( g );
      return true; // axis is drawn.
    }

    /**
     * Clips the current Graphics object so that graphics are not drawn
     * outside of the Extents for this axis.
     * @param g the Graphics object to clip.
     * @return the clipped version of <code>g</code>.
    */
    private Graphics clipToExtents(Graphics g) {
	// Drawing uses a copy of the Graphics, so the clip never leaks to the caller. The clip spans
	// the full drawing area across the axis, and along it covers the axis plus the annotation
	// overhang, up to the drawing area size.
	Graphics clipped = g.create();
	Extents extents = getExtents();
	if(isVertical)
	    clipped.clipRect(0, Math.max(0,getTop() - extents.minor), chartArea.getDrawingArea().width+1, Math.min(chartArea.getDrawingArea().height, getHeight() + extents.major + extents.minor)+1 );
	else
	    clipped.clipRect(Math.max(0, getLeft() - extents.minor), 0, Math.min(chartArea.getDrawingArea().width, getWidth() + extents.major + extents.minor)+1, chartArea.getDrawingArea().height+1 );
	return clipped;
    }
    
   @Override
    public Color getForeground() {
	// Resolution order: the explicit foreground, then the chart area, then the parent chart. The
	// result is null if none is available.
	return foreground == null ? chartArea == null ? 
	    parent == null ? null : parent.getForeground() : 
	    chartArea.getForeground() : foreground;
    }

   @Override
    public Color getBackground() {
	// The background is always inherited, and never taken from a value of this axis.
	return chartArea == null ? parent == null ? null : parent.getBackground() : chartArea.getBackground();
    }

   @Override
    public Font getFont() {
	return font == null ?  chartArea == null ? 
	    parent == null ? null : parent.getFont() : 
	    chartArea.getFont() : font;
    }

    /**
     * Writes these JCAxis properties in HTML parameter format.
     * Inherited <code>saveParams</code> does the rest.
     * @param prefix the parameter name prefix
     * @param driver the HTMLSaveDriver for writing
     */
   public void saveParams(String prefix, HTMLSaveDriver driver) {

	// The isVertical default is inferred from whether the prefix names a y-axis.
	boolean isYAxis = prefix.indexOf( "yaxis" ) >= 0;
	// A freshly built axis supplies the defaults that writeParam compares against. Constructing it
	// increments axisNum as a side effect.
	JCAxis refAxis = new JCAxis(); // reference axis holding the default values
	super.saveParams( prefix, driver );

	driver.writeParam( prefix + ".isLogarithmic", refAxis.getIsLogarithmic(), getIsLogarithmic() );
	driver.writeParam( prefix + ".annotationRotation", JCUtilConverter.fromEnum( refAxis.getAnnotationRotation(), annRotation_strings, annRotation_values ),  JCUtilConverter.fromEnum( getAnnotationRotation(), annRotation_strings, annRotation_values ) );
	driver.writeParam( prefix + ".annotationMethod", JCUtilConverter.fromEnum( refAxis.getAnnotationMethod(), annotationMethod_strings, annotationMethod_values ),  JCUtilConverter.fromEnum( getAnnotationMethod(), annotationMethod_strings, annotationMethod_values ) );
	driver.writeParam( prefix + ".placement", JCUtilConverter.fromEnum( refAxis.getPlacement(), placement_strings, placement_values ),  JCUtilConverter.fromEnum( getPlacement(), placement_strings, placement_values ) );
	driver.writeParam( prefix + ".placementAxis", refAxis.getPlacementAxis(), getPlacementAxis() );
	driver.writeParam( prefix + ".isReversed", refAxis.getIsReversed(), getIsReversed() );
	driver.writeParam( prefix + ".placementLocation", refAxis.getPlacementLocation(), getPlacementLocation() );
	driver.writeParam( prefix + ".gap", refAxis.getGap(), getGap() );
	driver.writeParam( prefix + ".isVertical", isYAxis, getIsVertical() );
	if(annotationMethod == TIME_LABELS)
	    driver.writeParam( prefix + ".timeBase", timeBase );
	driver.writeParam( prefix + ".timeUnit", JCUtilConverter.fromEnum( refAxis.getTimeUnit(), timeUnit_strings, timeUnit_values ), JCUtilConverter.fromEnum( getTimeUnit(), timeUnit_strings, timeUnit_values ) );
	if(!timeFormat.isDefault)
	    driver.writeParam( prefix + ".timeFormat", timeFormat.value);
	if(!timeFormat11.isDefault)
	    driver.writeParam( prefix + ".timeFormat11", timeFormat11.value);
	if(!min.isDefault)
	    driver.writeParam( prefix + ".min", min.value);
	if(!max.isDefault)
	    driver.writeParam( prefix + ".max", max.value);
	if(!precision.isDefault)
	    driver.writeParam( prefix + ".precision", precision.value);
	if(!tickSpacing.isDefault)
	    driver.writeParam( prefix + ".tickSpacing", tickSpacing.value);
	if(!numSpacing.isDefault)
	    driver.writeParam( prefix + ".numSpacing", numSpacing.value);
	if(!origin.isDefault)
	    driver.writeParam( prefix + ".origin", origin.value);
	if(!originPlacement.isDefault)
	    driver.writeParam( prefix + ".originPlacement",  JCUtilConverter.fromEnum( originPlacement.value, originPlacement_strings, originPlacement_values) );

	driver.writeParam( prefix + ".gridIsShowing", refAxis.getGridIsShowing(), getGridIsShowing() );
	if(!gridSpacing.isDefault)
	    driver.writeParam( prefix + ".gridSpacing", gridSpacing.value);
	if( gridStyle != null ) {
	    JCLineStyle ls = gridStyle.getLineStyle();
	    driver.writeParam( prefix + ".gridColor", ls.getColor() );
	}
	
	// value labels are written as "value; text" pairs separated by "; "
	String labelText = "";
	JCVector ann = this.annoHandler.userValueLabels;
	for ( int i = 0; i < ann.size(); i++ ) {
	    JCValueLabel l = (JCValueLabel) ann.elementAt( i );
	    // Labels are written as alternating value and text separated by "; ". A ';' in the text
	    // is doubled, so loadParams keeps the pairing.
	    labelText = labelText + l.getValue() + "; " + String.valueOf(l.getText()).replace(";", ";;");
	    if ( i + 1 != ann.size() )
		labelText = labelText + "; ";
	}
	driver.writeParam( prefix + ".valueLabels", labelText );
	driver.writeParam( prefix + ".isEditable", refAxis.getIsEditable(), isEditable );
	getTitle().saveParams( prefix + ".title", driver );
	getFormula().saveParams( prefix + ".formula", driver );
    }


    /**
     * Sets properties of JCAxis from HTML parameters.
     * @param prefix the name of the parameter
     * @param chart the JCChart to which the object belongs
     */
   public void loadParams( String prefix, JCChart chart ) {
	super.loadParams( prefix, chart );
	setIsVertical( JCChart.getConverter().toBoolean( chart.getParam( prefix + ".isVertical" ), getIsVertical() ) );
	setIsLogarithmic( JCChart.getConverter().toBoolean( chart.getParam( prefix + ".isLogarithmic" ), getIsLogarithmic() ) );
	setAnnotationRotation( JCChart.getConverter().toEnum( chart.getParam( prefix + ".annotationRotation" ), prefix + " annotation rotation", annRotation_strings, annRotation_values, getAnnotationRotation() ) );
	setAnnotationMethod(JCChart.getConverter().toEnum(  chart.getParam( prefix + ".annotationMethod" ), prefix + " annotation method", annotationMethod_strings, annotationMethod_values, getAnnotationMethod() ) );
	setPlacement( JCChart.getConverter().toEnum( chart.getParam( prefix + ".placement" ), prefix + " placement", placement_strings, placement_values, getPlacement() ) );
	setPlacementAxis( new JCChartConverter().toAxis( chart, chart.getParam( prefix + ".placementAxis" ),  getPlacementAxis() ) );
	setIsReversed( JCChart.getConverter().toBoolean( chart.getParam( prefix + ".isReversed" ), getIsReversed() ) );
	setPlacementLocation( JCChart.getConverter().toDouble( chart.getParam( prefix + ".placementLocation" ), getPlacementLocation() ) );
	setGap( JCChart.getConverter().toInt( chart.getParam( prefix + ".gap" ), getGap() ) );
	// Passing getTimeBase() as the fallback fixes the time base to now when the parameter is
	// absent.
	setTimeBase( JCChart.getConverter().toDate( chart.getParam( prefix + ".timeBase" ), getTimeBase() ) );
	setTimeUnit( JCChart.getConverter().toEnum( chart.getParam( prefix + ".timeUnit" ), prefix + " time unit", timeUnit_strings, timeUnit_values, getTimeUnit() ) );
	String str;
	if ( ( str = chart.getParam( prefix + ".timeFormat" ) ) != null ) {
	    setTimeFormat( str );
	}
	if ( ( str = chart.getParam( prefix + ".timeFormat11" ) ) != null ) {
	    setTimeFormat11( str );
	}
	if ( ( str = chart.getParam( prefix + ".min" ) ) != null ) {
	    setMin( JCChart.getConverter().toDouble( str, getMin() ) );
	}
	if ( ( str = chart.getParam( prefix + ".max" ) ) != null ) {
	    setMax( JCChart.getConverter().toDouble( str, getMax() ) );
	}
	if ( ( str = chart.getParam( prefix + ".precision" ) ) != null ) {
	    setPrecision( JCChart.getConverter().toInt( str, getPrecision() ) );
	}
	if ( ( str = chart.getParam( prefix + ".tickSpacing" ) ) != null ) {
	    setTickSpacing( JCChart.getConverter().toDouble( str, getTickSpacing() ) );
	}
	if ( ( str = chart.getParam( prefix + ".numSpacing" ) ) != null ) {
	    setNumSpacing( JCChart.getConverter().toDouble( str, getNumSpacing() ) );
	}
	if ( ( str = chart.getParam( prefix + ".origin" ) ) != null ) {
	    setOrigin( JCChart.getConverter().toDouble( str, getOrigin() ) );
	}
	setOriginPlacement( JCChart.getConverter().toEnum( chart.getParam( prefix + ".originPlacement" ), prefix + " origin placement", originPlacement_strings, originPlacement_values, getOriginPlacement() ) );	
	setGridIsShowing( JCChart.getConverter().toBoolean( chart.getParam( prefix + ".gridIsShowing" ), getGridIsShowing() ) );
	if ( ( str = chart.getParam( prefix + ".gridSpacing" ) ) != null ) {
	    setGridSpacing( JCChart.getConverter().toDouble( str, getGridSpacing() ) );
	}
	JCLineStyle ls = getGridStyle().getLineStyle();
	ls.setColor( JCChart.getConverter().toColor( chart.getParam( prefix + ".gridColor" ), ls.getColor() ) );	
	if ( ( str = chart.getParam( prefix + ".valueLabels" ) ) != null ) {
	    // A doubled ';' is part of a text: it is held as the noncharacter U+FFFF while the entries
	    // are split.
	    String entries[] = JCUtilConverter.toStringList( str.replace( ";;", "\uFFFF" ), ';' );
	    // Entries are read in pairs. An odd count makes entries[i+1] run past the end. A value that
	    // cannot be parsed becomes 0.
	    for ( int i = 0; i < entries.length; i+=2 )
		this.addValueLabel( new JCValueLabel( JCChart.getConverter().toDouble( entries[i], 0 ), entries[i+1].replace( '\uFFFF', ';' ) ) );
	}
	// This is written straight to the field, bypassing setIsEditable.
	isEditable = JCChart.getConverter().toBoolean( chart.getParam( prefix + ".isEditable" ), isEditable  );

	getTitle().loadParams( prefix + ".title", chart );
	getFormula().loadParams( prefix + ".formula", chart );
   }

}
