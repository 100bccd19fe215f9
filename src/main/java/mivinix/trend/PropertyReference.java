package mivinix.trend;

/**
 * The tag (object property) a trend tag draws, named as the server names its history.
 */
public class PropertyReference
{
	private final String name;

	public PropertyReference(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
