/*
 * Reads one value per series from a RadioSeries and writes value arrays back out as a single
 * quoted string. Position i in every value array belongs to the series whose id is radioIds[i].
 * The setWrapper* methods convert each series string into a double, int, boolean, enum, font,
 * color, date or index. The *ToString methods reverse this and emit "(id value)" groups between
 * double quotes, built from seriesStringPrefix and seriesStringSuffix. The IsDef variants keep a
 * parallel boolean array that marks entries with no explicit value; those entries are then left
 * out when writing.
 */
package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.Date;

import jclass.util.JCUtilConverter;

/*
 * Maps a list of series ids (radioIds) to values that are read from
 * and written to series strings.
 */
public abstract class RadioWrapper implements Serializable
{
    /**
     * Series ids in value-array order; every method indexes it with the value array's index, so it
     * must be set and be at least as long as any array passed in, or an
     * ArrayIndexOutOfBoundsException results.
     */
    String []	radioIds=null;

    /**
     * Overwrites every slot of doubleVals, reading the series named radioIds[i] for slot i.
     */
    public void setWrapperDoubleValues(double doubleVals[],RadioSeries	reader)
    {
	for(int i=0;i<doubleVals.length;i++)
	{
		doubleVals[i]=reader.getAsDouble(radioIds[i]);
	}
    }
    /**
     * Double.MAX_VALUE from the reader is the "not set" sentinel: that slot gets isDef true and
     * keeps whatever doubleVals held before; any other value is stored with isDef false.
     */
    public void setWrapperDoubleIsDefValues(double doubleVals[],boolean isDef[],
						RadioSeries   reader)
    {
	for(int i=0;i<doubleVals.length;i++)
	{
		double val=reader.getAsDouble(radioIds[i]);
		if(val!=Double.MAX_VALUE)
		{
			doubleVals[i]=val;
			isDef[i]=false;
		}
		else
			isDef[i]=true;
	}
    }
    public void setWrapperIntValues(int intVals[],RadioSeries	reader)
    {
	for(int i=0;i<intVals.length;i++)
	{
		intVals[i]=reader.getAsInteger(radioIds[i]);
	}
    }
    /**
     * Same scheme as the double variant, with Integer.MAX_VALUE as the "not set" sentinel; isDef
     * must be at least as long as intVals.
     */
    public void setWrapperIntIsDefValues(int intVals[],boolean isDef[],
						RadioSeries   reader)
    {
	for(int i=0;i<intVals.length;i++)
	{
		int val=reader.getAsInteger(radioIds[i]);
		if(val!=Integer.MAX_VALUE)
		{
			intVals[i]=val;
			isDef[i]=false;
		}
		else
			isDef[i]=true;
	}
    }
    public void setWrapperBooleanValues(boolean booleanVals[],
						RadioSeries   reader)
    {
      for(int i=0;i<booleanVals.length;i++)
      {
	      booleanVals[i]=reader.getAsBoolean(radioIds[i]);
      }
    }
    /**
     * toNewLine converts the stored text form back to real newlines, the inverse of the
     * fromNewLine used by stringValuesToString.
     */
    public void setWrapperStringValues(String stringVals[],RadioSeries	reader)
    {
	for(int i=0;i<stringVals.length;i++)
	{
	      stringVals[i]=JCUtilConverter.toNewLine(reader.getAsString(
						radioIds[i]));
	}
    }
    /**
     * An empty series string means "not set"; the string is stored as read, with no newline
     * conversion.
     */
    public void setWrapperStringIsDefValues(String stringVals[],
					boolean isDef[],RadioSeries reader)
    {
	for(int i=0;i<stringVals.length;i++)
	{
		String val=reader.getAsString(radioIds[i]);
		if(val.length()>0)
		{
			stringVals[i]=val;
			isDef[i]=false;
		}
		else
			isDef[i]=true;
	}
    }
    /**
     * Each series string is looked up by name in names and mapped to the matching entry of values;
     * defVal and enumName are passed through to the converter.
     */
    public void setWrapperEnumValues(int enumVals[],RadioSeries	reader,
					String []names,int values[],
					String enumName,int defVal)
    {
	for(int i=0;i<enumVals.length;i++)
	{
		enumVals[i]=JCUtilConverter.toEnum(reader.getAsString(
						radioIds[i]),enumName,names,
						values,defVal);
	}
    }
    public void setWrapperEnumValues(long enumVals[],RadioSeries reader,
					String []names,long values[],
					String enumName,long defVal)
    {
	for(int i=0;i<enumVals.length;i++)
	{
		enumVals[i]=JCUtilConverter.toEnum(reader.getAsString(
						radioIds[i]),enumName,names,
						values,defVal);
	}
    }
    /**
     * The string is fetched twice, once for the emptiness test and once for conversion; defVal is
     * passed to the converter as in the other enum readers.
     */
    public void setWrapperEnumIsDefValues(int enumVals[],boolean isDef[],
				RadioSeries   reader, String []names, int values[],
				String enumName, int defVal)
    {
	for(int i=0;i<enumVals.length;i++)
	{
		String val=reader.getAsString(radioIds[i]);
		if(val.length()>0)
		{
			enumVals[i]=JCUtilConverter.toEnum(reader.getAsString(
					radioIds[i]),enumName,names,values,defVal);
			isDef[i]=false;
		}
		else
			isDef[i]=true;
	}
    }
    public void setWrapperFontValues(Font fontVals[],RadioSeries	reader)
    {
	for(int i=0;i<fontVals.length;i++)
		fontVals[i]=JCUtilConverter.toFont(reader.getAsString(radioIds[i]));
	
    }
    public void setWrapperColorValues(Color colorVals[],RadioSeries	reader)
    {
	for(int i=0;i<colorVals.length;i++)
	      colorVals[i]=JCUtilConverter.toColor(reader.getAsString(radioIds[i]));
    }
    public void setWrapperDateValues(Date dateVals[],RadioSeries	reader)
    {
	// The current time is passed as the converter's second argument.
	for(int i=0;i<dateVals.length;i++)
		dateVals[i]=JCUtilConverter.toDate(reader.getAsString(radioIds[i]),new Date());
    }
    public void setWrapperRadioIDValues(int indexVals[],RadioSeries reader)
    {
	 setWrapperRadioIDValues(indexVals,reader,radioIds);
    }
    /**
     * Stores for each slot the position in names of the string read for that series, or -1 when no
     * name matches; the inner loop never breaks, so with duplicate names the last match wins
     * (names {"x","y","x"} and value "x" give 2).
     */
    public void setWrapperRadioIDValues(int indexVals[],RadioSeries reader,String names[])
    {
      for(int i=0;i<indexVals.length;i++)
      {
	String	curId=reader.getAsString(radioIds[i]);
	indexVals[i]=-1;
	for(int j=0;j<names.length;j++)
		if(curId.equals(names[j]))
			indexVals[i]=j;
      }

    }
    /**
     * With radioIds {"a","b"} and values {1.5, 2.0} the result is "(a 1.5)(b 2.0)" wrapped in
     * double quotes; an empty array gives just two quotes.
     */
    public String doubleValuesToString(double doubleVals[])
    {
	String 		ret;
	String		seriesPrefix,seriesId;

	ret="\"";

	for(int i=0;i<doubleVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=doubleVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    /**
     * Entries flagged in isDef are skipped entirely, so only explicitly set series appear in the
     * output.
     */
    public String doubleIsDefValuesToString(double doubleVals[],boolean isDef[])
    {
	String 		ret;
	String		seriesPrefix,seriesId;

	ret="\"";

	for(int i=0;i<doubleVals.length;i++)
	{
	      if(isDef[i]==false)
	      {
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=doubleVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	      }
	}
	ret+="\"";
	return ret;
    }
    public String intValuesToString(int intVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<intVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=intVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    public String intIsDefValuesToString(int intVals[],boolean isDef[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<intVals.length;i++)
	{
	      if(isDef[i]==false)
	      {
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=intVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	      }
	}

	ret+="\"";
	return ret;
    }
    public String booleanValuesToString(boolean booleanVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<booleanVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=booleanVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    public String stringValuesToString(String stringVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<stringVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
        	// A null entry still writes its prefix and suffix, giving "(id )".
        	if(stringVals[i]!=null)
			ret+=JCUtilConverter.fromNewLine(stringVals[i]);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }

    public String stringValuesToBigString(String stringVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<stringVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
        	if(stringVals[i]!=null)
		{
			String fromStr=JCUtilConverter.fromNewLine(stringVals[i]);
			// it stays 0 because fromStr is re-sliced after each match; for "a\nb" with a literal
			// backslash-n, "a\n" is appended, then a closing quote, " + ", a line break and an
			// opening quote, and fromStr becomes "b".
			int it=0,tn;
			// split the value after each escaped newline into concatenated string literals
			while((tn=fromStr.indexOf("\\n"))>=0)
			{
				ret+=fromStr.substring(it,tn+2);

				// When the escape ends the string no continuation is started, so the output never
				// ends in an empty concatenated literal.
				if((tn+2)<fromStr.length())
				{
					ret+="\" + \n\r\"";
					fromStr=fromStr.substring(tn+2);
				}
				else
					fromStr="";
			}
			if(fromStr.length()>0)
				ret+=fromStr;
		}
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    public String stringIsDefValuesToString(String stringVals[],boolean isDef[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<stringVals.length;i++)
	{
	      if(isDef[i]==false)
	      {
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
			// The raw string is written without fromNewLine; a null entry would be appended as the
			// text "null".
			ret+=stringVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	      }
	}
	ret+="\"";
	return ret;
    }
    public String enumValuesToString(int	enumVals[],String []names,int []values)
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<enumVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=JCUtilConverter.fromEnum(enumVals[i],names,values);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    public String enumValuesToString(long	enumVals[],String []names,long []values)
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<enumVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=JCUtilConverter.fromEnum(enumVals[i],names,values);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }
    public String enumIsDefValuesToString(int enumVals[],boolean isDef[],String []names,int []values)
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<enumVals.length;i++)
	{
	      if(isDef[i]==false)
	      {
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=JCUtilConverter.fromEnum(enumVals[i],names,values);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	      }
	}
	ret+="\"";
	return ret;

    }
    public String fontValuesToString(Font fontVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<fontVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=JCUtilConverter.fromFont(fontVals[i]);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;

    }
    public String colorValuesToString(Color colorVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<colorVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=JCUtilConverter.fromColor(colorVals[i]);
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;

    }
    public String dateValuesToString(Date dateVals[])
    {
	String 		ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<dateVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		ret+=dateVals[i];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;

    }

    public String radioIDValuesToString(int indexVals[])
    {
	return radioIDValuesToString(indexVals,radioIds);
    }
    /**
     * A negative index writes an empty "(id )" group; a non-negative one must be a valid position
     * in names.
     */
    public String radioIDValuesToString(int indexVals[],String names[])
    {
	String 	ret;
	String		seriesId,seriesPrefix;

	ret="\"";

	for(int i=0;i<indexVals.length;i++)
	{
		seriesId=radioIds[i];
		seriesPrefix=seriesStringPrefix(seriesId);
		ret+=seriesPrefix;
		if(indexVals[i]>=0)
			ret+=names[indexVals[i]];
		seriesPrefix=seriesStringSuffix();
		ret+=seriesPrefix;
	}
	ret+="\"";
	return ret;
    }

    /**
     * Every ToString method builds its groups from this and seriesStringSuffix, so overriding the
     * pair changes the output format of all of them at once.
     */
    public String seriesStringPrefix(String seriesId)
      {
	return "(" + seriesId + " ";
      }

    public String seriesStringSuffix()
    {
	return ")";
    }

}
