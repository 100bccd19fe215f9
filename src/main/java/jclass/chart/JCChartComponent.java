package jclass.chart;

/**
 * JavaBeans Component
 *
 */
public class JCChartComponent extends JCChart
{
    static public final int ROTATE_NONE = 0;
    static public final int ROTATE_90 = 1;
    static public final int ROTATE_270 = 3;
    static public final int AUTOMATIC = 0;
    static public final int ORIGIN = 5;
    static public final int MIN = 1;
    static public final int MAX = 2;
    static public final int VALUE_ANCHORED = 4;
    static public final int VALUE = 0;
    static public final int VALUE_LABELS = 1;
    static public final int TIME_LABELS = 2;
    static public final int POINT_LABELS = 3;
    static public final int SECONDS = 0;
    static public final int MINUTES = 1;
    static public final int HOURS = 2;
    static public final int DAYS = 3;
    static public final int WEEKS = 4;
    static public final int MONTHS = 5;
    static public final int YEARS = 6;
    /**
     * The entries are in the same order as the time-unit constants, so each index equals its
     * constant's value.
     */
    static final int[] timeUnit_intvalues = { SECONDS,
                                              MINUTES,
                                              HOURS,
                                              DAYS,
                                              WEEKS,
                                              MONTHS,
                                              YEARS };
    /**
     * The compass values combine bits: NORTH 16 and SOUTH 32 are ORed with EAST 1 and WEST 2. For
     * example, NORTHEAST is 16|1 = 17 and SOUTHWEST is 32|2 = 34.
     */
    static public final int NORTHEAST = 17;
    static public final int NORTH = 16;
    static public final int NORTHWEST = 18;
    static public final int EAST = 1;
    static public final int WEST = 2;
    static public final int SOUTHEAST = 33;
    static public final int SOUTH = 32;
    static public final int SOUTHWEST = 34;
    static public final int HORIZONTAL = 0;
    static public final int VERTICAL = 1;

    String[] dataSources;         // hierarchical datasource
    String dataView1;             // simple datasource
    String dataView2;      	  // 2nd ChartDataView for mixed
				  // charts if object has been set

    public JCChartComponent() {
	// The component starts with a data view already in place, so the properties that read
	// getDataView(0) have something to work on.
	addDataView(1);
    }

//===================================================================

    // one data view per entry, named after its source
    public String[] getDataSources()
    {
	return dataSources;
    }

    /**
     * Sources are reconciled in two passes: first every source without a matching view gets a new
     * one, then every view named in the previous list but absent from this one is removed. The
     * array is kept as given, not copied, and a null array fails at sources.length.
     */
    public void setDataSources(String[] sources)
    {
        System.out.println(JCChartBundle.string("jclass.chart.Key22"));

	// create all the views we need first
	for (int i=0; i<sources.length; i++)
	    {
		// A view is matched by name, so a source listed twice creates only one view.
		ChartDataView view = this.findDataView(sources[i]);
		if (view == null) // can't find one
		    {
			view = new ChartDataView();
			// A source starting with "http:" or "https:" is read as a URL; everything else is read as
			// a file path.
			if (!sources[i].startsWith("http:") && !sources[i].startsWith("https:"))
			    {
				try
				    {
                                        System.out.println(JCChartBundle.string("jclass.chart.Key102"));
					view.setDataSource(
						new FileDataSource(sources[i]));
				    }
                                catch (Exception ex2)
				    {
					// A file that fails to load prints its stack trace and is skipped; no view is
					// added for it.
					ex2.printStackTrace(System.out);
					view = null;
				    }
			    }
			else
			    {
				try
				    {
                                        System.out.println(JCChartBundle.string("jclass.chart.Key103"));
					view.setDataSource(
						new URLDataSource(sources[i]));
				    }
				catch (Exception ex)
				    {
					// A URL that fails to load prints its stack trace and is skipped too.
					ex.printStackTrace(System.out);
					view = null;
				    }
			    }

			// finally add a successful one
			if (view != null)
			    {
				// The view is named after its source, so later calls can find it with
				// findDataView.
				view.setName(sources[i]);
				// New views are appended after every existing view, at index data.size().
				this.setDataView(this.data.size(), view);
			    }
		    }
	    }

	// find and delete all the views we don't need
	// (those not mentioned in sources)
	if (this.dataSources == null) // never been set
	    this.dataSources = sources; // just transfer what they sent us
	else
	    {
		// The first call only stores the array and skips this removal pass, and it does not call
		// setChanged.
		for (int i=0; i<this.dataSources.length; i++)
		    {
			// A failure while removing one view is swallowed, so the remaining entries are still
			// checked.
			try
			    {
				ChartDataView view =
					this.findDataView(this.dataSources[i]);
				if (view != null)
				    {
					boolean found = false;
					for (int j=0; j<sources.length && !found; j++)
					    {
						if (
					  this.dataSources[i].equals(sources[j]))
							found = true;
					    }
					// The views are renumbered after each removal so that the indexes stay
					// contiguous.
					if (!found)
					    {
						this.chartArea.removeDrawable(view);
						this.data.removeElement(view);
						this.reorderDataViews();
					    }
				    }
			    }
			catch (Exception except)
			    {
			    }
		    }
		// now set our internal instance variable
		this.dataSources = sources;

		// mark the chart as changed
		this.setChanged(true, 2);
	    }

    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public String getDataView1()
    {
	// Null is reported as an empty string, so a bean editor never receives null.
	if (this.dataView1 == null)
	    this.dataView1 = new String("");
	return this.dataView1;
    }

    /**
     * A view is always placed at index 0 first, so the data-source calls below have a target.
     */
    public void setDataView1(String value)
    {
	if (this.getDataView(0) == null)
	    this.setDataView(0, new ChartDataView());

	// A null or empty value replaces view 0 with a fresh, empty view.
	if (value != null && !value.equals(""))
	    {
		// sources starting with "http:" or "https:" are read through a URL
		if (!value.startsWith("http:") && !value.startsWith("https:"))
		    {
			try
			    {
				this.getDataView(0).setDataSource(
						new FileDataSource(value));
			    }
			catch (Exception except)
			    {
				// On a load failure the stack trace is printed and the view is kept, but its data
				// source is cleared.
				except.printStackTrace(System.out);
				this.getDataView(0).setDataSource(null);
			    }
		    }
		else
		    {
			try
			    {
				this.getDataView(0).setDataSource(
						new URLDataSource(value));
			    }
			catch (Exception except)
			    {
				except.printStackTrace(System.out);
				this.getDataView(0).setDataSource(null);
			    }
		    }
	    }
	else
	    this.setDataView(0, new ChartDataView());

	// The text is stored even when it is null or fails to load, so the getter returns what was
	// set.
	this.dataView1 = value;
    }

    // Property definition to simplify JavaBeans use
    public int getDataView1ChartType()
    {
	return this.getDataView(0).getChartType();
    }

    /**
     * This requires view 0 to exist, which the constructor and setDataView1 provide.
     */
    public void setDataView1ChartType(int value)
    {

	this.getDataView(0).setChartType(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getDataViewIsInverted()
    {
	return this.getDataView(0).getIsInverted();
    }

    /**
     * The inversion is applied to both views, so a mixed chart keeps them oriented alike. The
     * second view is only touched if it exists.
     */
    public void setDataViewIsInverted(boolean value)
    {
	this.getDataView(0).setIsInverted(value);
	if (this.getDataView(1) != null)
	    this.getDataView(1).setIsInverted(value);
    }

    // Property definition to simplify JavaBeans use
    public String getDataView2()
    {
	if (this.dataView2 == null)
	    this.dataView2 = new String("");
	return this.dataView2;
    }

    /**
     * This mirrors setDataView1 for the second view, at index 1.
     */
    public void setDataView2(String value)
    {
	// always create it if it isn't there
	if (this.getDataView(1) == null)
	    this.setDataView(1, new ChartDataView());

	if (value != null && !value.equals(""))
	    {
		// sources starting with "http:" or "https:" are read through a URL
		if (!value.startsWith("http:") && !value.startsWith("https:"))
		    {
			try
			    {
				this.getDataView(1).setDataSource(
						new FileDataSource(value));
			    }
			catch (Exception except)
			    {
				except.printStackTrace(System.out);
				this.getDataView(1).setDataSource(null);
			    }
		    }
		else
		    {
			try
			    {
				this.getDataView(1).setDataSource(
						new URLDataSource(value));
			    }
			catch (Exception except)
			    {
				except.printStackTrace(System.out);
				this.getDataView(1).setDataSource(null);
			    }
		    }
	    }
	else
	    {
		// replace the view when the value is empty
		this.removeDataView(1);
		// An empty value removes the existing view and puts a fresh one at index 1, so the index
		// is never left empty.
		this.setDataView(1, new ChartDataView());
	    }

	this.dataView2 = value;
    }

    // Property definition to simplify JavaBeans use
    public int getDataView2ChartType()
    {
	// Reading the chart type creates view 1 if it is missing, so even this getter can add a view.
	if (this.getDataView(1) == null)
	    this.setDataView(1, new ChartDataView());
	return this.getDataView(1).getChartType();
    }

    public void setDataView2ChartType(int value)
    {
	if (this.getDataView(1) == null)
	    this.setDataView(1, new ChartDataView());
	this.getDataView(1).setChartType(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public boolean getAxisBoundingBox()
    {
	return this.getChartArea().getAxisBoundingBox();
    }

    public void setAxisBoundingBox(boolean value)
    {
	this.getChartArea().setAxisBoundingBox(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getFastAction()
    {
	return this.getChartArea().getFastAction();
    }

    public void setFastAction(boolean value)
    {
	this.getChartArea().setFastAction(value);
    }

    // Property definition to simplify JavaBeans use
    public int getDepth()
    {
	return this.getChartArea().getDepth();
    }

    public void setDepth(int value)
    {
	this.getChartArea().setDepth(value);
    }

    // Property definition to simplify JavaBeans use
    public int getElevation()
    {
	return this.getChartArea().getElevation();
    }

    public void setElevation(int value)
    {
	this.getChartArea().setElevation(value);
    }

    // Property definition to simplify JavaBeans use
    public int getRotation()
    {
	return this.getChartArea().getRotation();
    }

    public void setRotation(int value)
    {
	this.getChartArea().setRotation(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisIsLogarithmic()
    {
	return this.getChartArea().getXAxis()[0].getIsLogarithmic();
    }

    public void setX1AxisIsLogarithmic(boolean value)
    {
	this.getChartArea().getXAxis()[0].setIsLogarithmic(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisIsReversed()
    {
	return this.getChartArea().getXAxis()[0].getIsReversed();
    }

    public void setX1AxisIsReversed(boolean value)
    {
	this.getChartArea().getXAxis()[0].setIsReversed(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisIsShowing()
    {
	return this.getChartArea().getXAxis()[0].getIsShowing();
    }

    public void setX1AxisIsShowing(boolean value)
    {
	this.getChartArea().getXAxis()[0].setIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisAnnotationRotation()
    {
	return this.getChartArea().getXAxis()[0].getAnnotationRotation();
    }

    public void setX1AxisAnnotationRotation(int value)
    {
	this.getChartArea().getXAxis()[0].setAnnotationRotation(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisPlacement()
    {
	return this.getChartArea().getXAxis()[0].getPlacement();
    }

    public void setX1AxisPlacement(int value)
    {
	this.getChartArea().getXAxis()[0].setPlacement(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisAnnotationMethod()
    {
	return this.getChartArea().getXAxis()[0].getAnnotationMethod();
    }

    public void setX1AxisAnnotationMethod(int value)
    {
	this.getChartArea().getXAxis()[0].setAnnotationMethod(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisPrecision()
    {
	return this.getChartArea().getXAxis()[0].getPrecision();
    }

    /**
     * The precision is written straight into the axis field, and the axis is then marked as
     * changed so it is laid out again.
     */
    public void setX1AxisPrecision(int value)
    {
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.precision.value = value;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisPrecisionIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getPrecisionIsDefault();
    }

    public void setX1AxisPrecisionIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setPrecisionIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisNumSpacing()
    {
	// The number is returned as text, for example 2.5 becomes "2.5", so the bean exposes it as a
	// String.
	return ""+this.getChartArea().getXAxis()[0].getNumSpacing();
    }

    /**
     * The text is parsed with Double.valueOf. Non-numeric text throws NumberFormatException and
     * null throws NullPointerException, in both cases before the axis is touched.
     */
    public void setX1AxisNumSpacing(String value)
    {
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	// The field is written directly and then flagged with setChanged(true, 1) so the axis picks up
	// the new value.
	axis.numSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisNumSpacingIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getNumSpacingIsDefault();
    }

    public void setX1AxisNumSpacingIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setNumSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisTickSpacing()
    {
	return ""+this.getChartArea().getXAxis()[0].getTickSpacing();
    }

    public void setX1AxisTickSpacing(String value)
    {
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.tickSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisTickSpacingIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getTickSpacingIsDefault();
    }

    public void setX1AxisTickSpacingIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setTickSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisGridSpacing()
    {
	return ""+this.getChartArea().getXAxis()[0].getGridSpacing();
    }

    public void setX1AxisGridSpacing(String value)
    {
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.gridSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisGridSpacingIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getGridSpacingIsDefault();
    }

    public void setX1AxisGridSpacingIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setGridSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisGridIsShowing()
    {
	return this.getChartArea().getXAxis()[0].getGridIsShowing();
    }

    public void setX1AxisGridIsShowing(boolean value)
    {
	this.getChartArea().getXAxis()[0].setGridIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisTimeUnit()
    {
	// The axis stores its unit in milliseconds, and each value is rounded up to the smallest
	// listed unit that covers it. For example, 90000 ms is more than a minute, so this returns
	// HOURS. Anything over 31 days returns YEARS.
	long time = this.getChartArea().getXAxis()[0].getTimeUnit();
	if (time <= JCAxis.SECONDS)
	    return SECONDS;
	else if (time <= JCAxis.MINUTES)
	    return MINUTES;
	else if (time <= JCAxis.HOURS)
	    return HOURS;
	else if (time <= JCAxis.DAYS)
	    return DAYS;
	else if (time <= JCAxis.WEEKS)
	    return WEEKS;
	else if (time <= JCAxis.MONTHS)
	    return MONTHS;
	else
	    return YEARS;
    }

    /**
     * The unit is stored in milliseconds. MONTHS is 31 days (2678400000) and YEARS is 365 days
     * (31536000000), so each value set here reads back as the same constant. Any unknown value is
     * treated as YEARS.
     */
    public void setX1AxisTimeUnit(int value)
    {
	long time = 0L;
	switch(value)
	    {
	    case SECONDS:
		time = JCAxis.SECONDS;
		break;
	    case MINUTES:
		time = JCAxis.MINUTES;
		break;
	    case HOURS:
		time = JCAxis.HOURS;
		break;
	    case DAYS:
		time = JCAxis.DAYS;
		break;
	    case WEEKS:
		time = JCAxis.WEEKS;
		break;
	    case MONTHS:
		time = JCAxis.MONTHS;
		break;
	    case YEARS:
	    default:
		time = JCAxis.YEARS;
		break;
	    }
	this.getChartArea().getXAxis()[0].setTimeUnit(time);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisTimeFormat()
    {
	return this.getChartArea().getXAxis()[0].getTimeFormat();
    }

    public void setX1AxisTimeFormat(String value)
    {
	this.getChartArea().getXAxis()[0].setTimeFormat(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisTimeFormatIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getTimeFormatIsDefault();
    }

    public void setX1AxisTimeFormatIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setTimeFormatIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisMin()
    {
	return ""+this.getChartArea().getXAxis()[0].getMin();
    }

    public void setX1AxisMin(String value)
    {
	// As with the spacing setters, unparsable text throws before the axis minimum is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.min.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisMinIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getMinIsDefault();
    }

    public void setX1AxisMinIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setMinIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisMax()
    {
	return ""+this.getChartArea().getXAxis()[0].getMax();
    }

    public void setX1AxisMax(String value)
    {
	// Unparsable text throws before the axis maximum is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.max.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisMaxIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getMaxIsDefault();
    }

    public void setX1AxisMaxIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setMaxIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getX1AxisOrigin()
    {
	return ""+this.getChartArea().getXAxis()[0].getOrigin();
    }

    public void setX1AxisOrigin(String value)
    {
	// Unparsable text throws before the axis origin is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getXAxis()[0];
	axis.origin.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisOriginIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getOriginIsDefault();
    }

    public void setX1AxisOriginIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].setOriginIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisOriginPlacement()
    {
	return this.getChartArea().getXAxis()[0].getOriginPlacement();
    }

    public void setX1AxisOriginPlacement(int value)
    {
	this.getChartArea().getXAxis()[0].setOriginPlacement(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public String getX1AxisTitleText()
    {
	// A title with no text is reported as an empty string rather than null.
	String title = this.getChartArea().getXAxis()[0].getTitle().getText();
	if (title == null) title = new String("");
	return title;
    }

    public void setX1AxisTitleText(String value)
    {
	this.getChartArea().getXAxis()[0].getTitle().setText(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisTitleIsShowing()
    {
	return this.getChartArea().getXAxis()[0].getTitle().getIsShowing();
    }

    public void setX1AxisTitleIsShowing(boolean value)
    {
	this.getChartArea().getXAxis()[0].getTitle().setIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getX1AxisTitlePlacement()
    {
	return this.getChartArea().getXAxis()[0].getTitle().getPlacement();
    }

    public void setX1AxisTitlePlacement(int value)
    {
	this.getChartArea().getXAxis()[0].getTitle().setPlacement(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getX1AxisTitlePlacementIsDefault()
    {
	return this.getChartArea().getXAxis()[0].getTitle().getPlacementIsDefault();
    }

    public void setX1AxisTitlePlacementIsDefault(boolean value)
    {
	this.getChartArea().getXAxis()[0].getTitle().setPlacementIsDefault(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisIsLogarithmic()
    {
	return this.getChartArea().getYAxis()[0].getIsLogarithmic();
    }

    public void setY1AxisIsLogarithmic(boolean value)
    {
	this.getChartArea().getYAxis()[0].setIsLogarithmic(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisIsReversed()
    {
	return this.getChartArea().getYAxis()[0].getIsReversed();
    }

    public void setY1AxisIsReversed(boolean value)
    {
	this.getChartArea().getYAxis()[0].setIsReversed(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisIsShowing()
    {
	return this.getChartArea().getYAxis()[0].getIsShowing();
    }

    public void setY1AxisIsShowing(boolean value)
    {
	this.getChartArea().getYAxis()[0].setIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisAnnotationRotation()
    {
	return this.getChartArea().getYAxis()[0].getAnnotationRotation();
    }

    public void setY1AxisAnnotationRotation(int value)
    {
	this.getChartArea().getYAxis()[0].setAnnotationRotation(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisPlacement()
    {
	return this.getChartArea().getYAxis()[0].getPlacement();
    }

    public void setY1AxisPlacement(int value)
    {
	this.getChartArea().getYAxis()[0].setPlacement(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisAnnotationMethod()
    {
	return this.getChartArea().getYAxis()[0].getAnnotationMethod();
    }

    public void setY1AxisAnnotationMethod(int value)
    {
	this.getChartArea().getYAxis()[0].setAnnotationMethod(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisPrecision()
    {
	return this.getChartArea().getYAxis()[0].getPrecision();
    }

    /**
     * The precision is written straight into the Y axis field, and the axis is then marked as
     * changed.
     */
    public void setY1AxisPrecision(int value)
    {
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.precision.value = value;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisPrecisionIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getPrecisionIsDefault();
    }

    public void setY1AxisPrecisionIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setPrecisionIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisNumSpacing()
    {
	return ""+this.getChartArea().getYAxis()[0].getNumSpacing();
    }

    public void setY1AxisNumSpacing(String value)
    {
	// The text is parsed before the axis is fetched, so bad input leaves the Y axis unchanged.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.numSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisNumSpacingIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getNumSpacingIsDefault();
    }

    public void setY1AxisNumSpacingIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setNumSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisTickSpacing()
    {
	return ""+this.getChartArea().getYAxis()[0].getTickSpacing();
    }

    public void setY1AxisTickSpacing(String value)
    {
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.tickSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisTickSpacingIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getTickSpacingIsDefault();
    }

    public void setY1AxisTickSpacingIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setTickSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisGridSpacing()
    {
	return ""+this.getChartArea().getYAxis()[0].getGridSpacing();
    }

    public void setY1AxisGridSpacing(String value)
    {
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.gridSpacing.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisGridSpacingIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getGridSpacingIsDefault();
    }

    public void setY1AxisGridSpacingIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setGridSpacingIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisGridIsShowing()
    {
	return this.getChartArea().getYAxis()[0].getGridIsShowing();
    }

    public void setY1AxisGridIsShowing(boolean value)
    {
	this.getChartArea().getYAxis()[0].setGridIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisTimeUnit()
    {
	// This is the same millisecond-to-unit rounding as on the X axis. For example, 2 days
	// (172800000) returns WEEKS.
	long time = this.getChartArea().getYAxis()[0].getTimeUnit();
	if (time <= JCAxis.SECONDS)
	    return SECONDS;
	else if (time <= JCAxis.MINUTES)
	    return MINUTES;
	else if (time <= JCAxis.HOURS)
	    return HOURS;
	else if (time <= JCAxis.DAYS)
	    return DAYS;
	else if (time <= JCAxis.WEEKS)
	    return WEEKS;
	else if (time <= JCAxis.MONTHS)
	    return MONTHS;
	else
	    return YEARS;
    }

    /**
     * Same table as the X axis, and an unknown value also falls through to YEARS.
     */
    public void setY1AxisTimeUnit(int value)
    {
	long time = 0L;
	switch(value)
	    {
	    case SECONDS:
		time = JCAxis.SECONDS;
		break;
	    case MINUTES:
		time = JCAxis.MINUTES;
		break;
	    case HOURS:
		time = JCAxis.HOURS;
		break;
	    case DAYS:
		time = JCAxis.DAYS;
		break;
	    case WEEKS:
		time = JCAxis.WEEKS;
		break;
	    case MONTHS:
		time = JCAxis.MONTHS;
		break;
	    case YEARS:
	    default:
		time = JCAxis.YEARS;
		break;
	    }
	this.getChartArea().getYAxis()[0].setTimeUnit(time);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisTimeFormat()
    {
	return this.getChartArea().getYAxis()[0].getTimeFormat();
    }

    public void setY1AxisTimeFormat(String value)
    {
	this.getChartArea().getYAxis()[0].setTimeFormat(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisTimeFormatIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getTimeFormatIsDefault();
    }

    public void setY1AxisTimeFormatIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setTimeFormatIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisMin()
    {
	return ""+this.getChartArea().getYAxis()[0].getMin();
    }

    public void setY1AxisMin(String value)
    {
	// Unparsable text throws before the Y axis minimum is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.min.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisMinIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getMinIsDefault();
    }

    public void setY1AxisMinIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setMinIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisMax()
    {
	return ""+this.getChartArea().getYAxis()[0].getMax();
    }

    public void setY1AxisMax(String value)
    {
	// Unparsable text throws before the Y axis maximum is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.max.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisMaxIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getMaxIsDefault();
    }

    public void setY1AxisMaxIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setMaxIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public String getY1AxisOrigin()
    {
	return ""+this.getChartArea().getYAxis()[0].getOrigin();
    }

    public void setY1AxisOrigin(String value)
    {
	// Unparsable text throws before the Y axis origin is changed.
	double val = Double.valueOf(value).doubleValue();
	JCAxis axis = this.getChartArea().getYAxis()[0];
	axis.origin.value = val;
	axis.setChanged(true, 1);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisOriginIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getOriginIsDefault();
    }

    public void setY1AxisOriginIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].setOriginIsDefault(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisOriginPlacement()
    {
	return this.getChartArea().getYAxis()[0].getOriginPlacement();
    }

    public void setY1AxisOriginPlacement(int value)
    {
	this.getChartArea().getYAxis()[0].setOriginPlacement(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public String getY1AxisTitleText()
    {
	// A Y axis title with no text is reported as an empty string.
	String title = this.getChartArea().getYAxis()[0].getTitle().getText();
	if (title == null) title = new String("");
	return title;
    }

    public void setY1AxisTitleText(String value)
    {
	this.getChartArea().getYAxis()[0].getTitle().setText(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisTitleIsShowing()
    {
	return this.getChartArea().getYAxis()[0].getTitle().getIsShowing();
    }

    public void setY1AxisTitleIsShowing(boolean value)
    {
	this.getChartArea().getYAxis()[0].getTitle().setIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getY1AxisTitlePlacement()
    {
	return this.getChartArea().getYAxis()[0].getTitle().getPlacement();
    }

    public void setY1AxisTitlePlacement(int value)
    {
	this.getChartArea().getYAxis()[0].getTitle().setPlacement(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getY1AxisTitlePlacementIsDefault()
    {
	return this.getChartArea().getYAxis()[0].getTitle().getPlacementIsDefault();
    }

    public void setY1AxisTitlePlacementIsDefault(boolean value)
    {
	this.getChartArea().getYAxis()[0].getTitle().setPlacementIsDefault(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public String getHeaderText()
    {
	// A header with no text is reported as an empty string.
	String title = this.getHeader().getText();
	if (title == null) title = new String("");
	return title;
    }

    public void setHeaderText(String value)
    {
	this.getHeader().setText(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getHeaderIsShowing()
    {
	return this.getHeader().getIsShowing();
    }

    public void setHeaderIsShowing(boolean value)
    {
	this.getHeader().setIsShowing(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public String getFooterText()
    {
	// A footer with no text is reported as an empty string.
	String title = this.getFooter().getText();
	if (title == null) title = new String("");
	return title;
    }

    public void setFooterText(String value)
    {
	this.getFooter().setText(value);
    }

    // Property definition to simplify JavaBeans use
    public boolean getFooterIsShowing()
    {
	return this.getFooter().getIsShowing();
    }

    public void setFooterIsShowing(boolean value)
    {
	this.getFooter().setIsShowing(value);
    }

//===================================================================

    // Property definition to simplify JavaBeans use
    public boolean getLegendIsShowing()
    {
	return this.getLegend().getIsShowing();
    }

    public void setLegendIsShowing(boolean value)
    {
	this.getLegend().setIsShowing(value);
    }

    // Property definition to simplify JavaBeans use
    public int getLegendAnchor()
    {
	return this.getLegend().getAnchor();
    }

    /**
     * The value is passed through unchecked and is expected to be one of the compass constants
     * above.
     */
    public void setLegendAnchor(int val)
    {
	this.getLegend().setAnchor(val);
    }

    // Property definition to simplify JavaBeans use
    public int getLegendOrientation()
    {
	return this.getLegend().getOrientation();
    }

    /**
     * The value is passed through and is expected to be HORIZONTAL or VERTICAL.
     */
    public void setLegendOrientation(int val)
    {
	this.getLegend().setOrientation(val);
    }

//===================================================================

}
