package mivinix.trend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

/**
 * The samples of one tag over a period: times as Double epoch ms, values as Double, null for a
 * gap. They come from the tag's history file on the server, one "time,value" line per sample in
 * ascending time, the value empty for a gap; lines starting with '#' are comments.
 */
public class TagDataCache implements Cloneable
{
	private final URL source;
	private Vector times = new Vector();
	private Vector values = new Vector();

	public TagDataCache(URL source)
	{
		this.source = source;
	}

	/**
	 * Loads (blocking) the samples from..to (epoch ms, both included) in place of the ones held.
	 */
	public void getData(long from, long to) throws IOException
	{
		Vector t = new Vector();
		Vector v = new Vector();
		BufferedReader in = new BufferedReader(new InputStreamReader(source.openStream(), "UTF-8"));
		try
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				if (line.trim().length() == 0 || line.startsWith("#"))
					continue;
				int comma = line.indexOf(',');
				long time = Long.parseLong(line.substring(0, comma).trim());
				String value = line.substring(comma + 1).trim();
				if (time >= from && time <= to)
				{
					t.addElement(new Double(time));
					v.addElement(value.length() == 0 ? null : Double.valueOf(value));
				}
			}
		} finally
		{
			in.close();
		}
		times = t;
		values = v;
	}

	/**
	 * Appends the loaded times and values to the given vectors.
	 */
	public void getVectors(Vector times, Vector values)
	{
		times.addAll(this.times);
		values.addAll(this.values);
	}

	/**
	 * The copy shares the loaded samples until its own getData replaces them.
	 */
	@Override
	public TagDataCache clone()
	{
		try
		{
			return (TagDataCache) super.clone();
		} catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
