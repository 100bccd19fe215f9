package mivinix.trend;

import java.net.URL;

/**
 * One trend tag's data feed: its profile in the trend and the cache of its history.
 */
public class TagDataSource
{
	public final TagProfile _Profile;
	private final TagDataCache cache;

	public TagDataSource(TagProfile profile, URL history)
	{
		_Profile = profile;
		cache = new TagDataCache(history);
	}

	/**
	 * The cache the chart draws from.
	 */
	public TagDataCache getDataCache()
	{
		return cache;
	}

	/**
	 * A private copy, so an export can load another period without disturbing the chart.
	 */
	public TagDataCache getDataCacheCopy()
	{
		return cache.clone();
	}
}
