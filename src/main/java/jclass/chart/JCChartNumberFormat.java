package jclass.chart;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

/**
* ChartNumberFormat abstracts the conversion between a double
* value (internal representation) and a string value (external representation).
* This is to allow for proper handling of number formats (e.g. using commas
* or points to denote division of 1000s, decimal point) in different locales.
*/
public class 
JCChartNumberFormat 
{
    private NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault()); 
    private ChartRegion parentRegion = null;
    /**
     * The cap on fraction digits when widening precision so that a tiny non-zero value doesn't
     * print as zero.
     */
    private static final int MAX_COUNT = 19;

    public JCChartNumberFormat(ChartRegion parentRegion) {
	this.parentRegion = parentRegion;
    }


    /**
    * This routine parses the string and extracts the numbers, as it encounters 
    * the number, then it localizes the number before appending the string to the
    * resultant one.  The method returns the full modified localized string. 
    */
    private String parse (String text) {
	String result = new String();
	String brackets =" \t\n\r[]()";
	StringTokenizer st = new StringTokenizer(text, brackets, true);

	while (st.hasMoreTokens()) {
	    String nextToken = st.nextToken();
	    if (brackets.indexOf(nextToken)>= 0) {
	        result = result + nextToken;
		continue;
	    }
	    //code for localizing numeric string
	    try {		
		Double impVal = new Double(nextToken);
		int savedDigits = formatter.getMaximumFractionDigits();
		boolean isValid = true;
		int digit;
		// add fraction digits until a non-zero value no longer formats as zero
		while ((formatter.format(impVal).compareTo("-0")==0 ||
		       formatter.format(impVal).compareTo("0")==0)
		       && (impVal.doubleValue()!=0)) {		    
                    digit = formatter.getMaximumFractionDigits();
		    if (formatter.getMaximumFractionDigits() <= MAX_COUNT) {
			digit = digit+1;
		    }
		    else {
                        digit = MAX_COUNT;
		    }

		    formatter.setMaximumFractionDigits(digit);
		    if (digit == MAX_COUNT) {
	                isValid = false;
			break;
		    }
		}
		if (isValid) {
		    result =  result + formatter.format(impVal);
		}
		else {
		    result =  result + nextToken;
		}
		// The shared formatter is restored so that the precision widened for one token doesn't
		// carry over to the next.
		formatter.setMaximumFractionDigits(savedDigits);
	    }
	    catch (NumberFormatException nfe) {
		result = result + nextToken;
		continue;
	    }
	    
	}
	return result;
    }	

    /**
    * Localizes a string.
    * <br><p>
    * Using the axis as the reference, method checks for whether or not number 
    * localization is possible.  If possible, the method first verifies whether 
    * the number belongs to an axis or some other entity and picks the amount of 
    * digits to be applied to the number based on the corresponding entity.  The
    * number argument is then converted to the appropriate string and returned. 
    * <br></p>
    *
    * @param retVal  Value to be inserted into the localized string
    */	 
    public String localize(String retVal) {
	String localizedString = null;
	String propName =  "java.vendor";
        String microsoftVM = "Microsoft";
	// Saved so the axis precision applied below is undone before returning, since the formatter is
	// shared between calls.
	int    digits = formatter.getMaximumFractionDigits(); 	

        // Number localization is skipped on a VM whose vendor contains "Microsoft". If the
        // java.vendor property is null, this line throws.
        boolean isMSVM = System.getProperty(propName).indexOf(microsoftVM)>=0;

	//grouping functionality exists regardless of the localization capability
	formatter.setGroupingUsed(parentRegion.getGroupingUsed());

	if (parentRegion instanceof JCAxis) {
	    formatter.setMaximumFractionDigits(((JCAxis)parentRegion).getPrecision());
	}

	if (!isMSVM && parentRegion.getNumberLocalization())
	    localizedString = parse(retVal);
	else
	    localizedString = retVal;

	//reset the fraction setting
        formatter.setMaximumFractionDigits(digits);
        return localizedString;
    }  
    public void setNumberFormatterLocale(Locale loc) {
	// Replaces the formatter, which drops any grouping or precision settings made on the old one.
	formatter = NumberFormat.getInstance(loc);
    }
}
