package mivinix.trend;

/**
 * A trend value axis whose range can be held inside the tag's limits, so trend code treats its
 * axes alike.
 */
public interface LimitedAxis
{
	public void setLimited(boolean limited);

	public boolean getLimited();

	public void setLimitRange(double lower, double upper);

	public void resetRange();

	public void setAxisHiddenLabel(boolean hidden);

	public boolean getAxisHiddenLabel();
}
