package mivinix.util;

import java.util.ResourceBundle;

/**
 * Reads the texts of one resource bundle (such as mivinix.util.AllRsc or
 * mivinix.trend.InetTrendRcs) in the default locale.
 */
public class ResourceHandler
{
	private final ResourceBundle bundle;

	public ResourceHandler(String baseName)
	{
		bundle = ResourceBundle.getBundle(baseName);
	}

	public String getResourceString(String key)
	{
		return bundle.getString(key);
	}
}
