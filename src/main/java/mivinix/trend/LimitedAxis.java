package mivinix.trend;

/**
 * A trend value axis whose range can be held inside the tag's limits, so trend code resets its
 * axes alike.
 */
public interface LimitedAxis
{
	public void resetRange();
}
