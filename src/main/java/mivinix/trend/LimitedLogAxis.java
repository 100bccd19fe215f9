package mivinix.trend;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.data.Range;
import org.jfree.ui.RectangleEdge;

/**
 * Special case of LogarithmicAxis that provides an effective way to limit the
 * range of the axis.
 */
public class LimitedLogAxis extends LogarithmicAxis
		implements LimitedAxis
{
	/**
	 * Fixed serial version, so serialized forms stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	public LimitedLogAxis(String label)
	{
		super(label);
		_Limited = false;
		_LowerValue = 0;
		_UpperValue = 0;
	}

	/**
	 * When true, setRange clamps every requested range into [_LowerValue, _UpperValue].
	 */
	boolean _Limited;
	double _LowerValue;
	double _UpperValue;

	/**
	 * This does not check the bounds, so it can switch limiting on with lower >= upper.
	 */
	public void setLimited(boolean limited)
	{
		_Limited = limited;
	}

	public boolean getLimited()
	{
		return _Limited;
	}

	/**
	 * Limiting is switched on only for a non-empty interval; equal or reversed bounds switch it
	 * off.
	 */
	public void setLimitRange(double lower, double upper)
	{
		_LowerValue = lower;
		_UpperValue = upper;
		_Limited = lower < upper;
	}

	/**
	 * Shifts the requested range to fit inside the limits and keeps its width where it can.
	 * Example: limits 1..100, request 50..200 gives width 149, capped to 99; upper is clamped to
	 * 100, so lower becomes 1.
	 */
	@Override
	public void setRange(Range range, boolean turnOffAutoRange, boolean notify)
	{
		if (_Limited)
		{
			double lower_bound = range.getLowerBound();
			double upper_bound = range.getUpperBound();
			double extent = upper_bound - lower_bound;
			// Cap the width first, so that the shifts below cannot push the other end past its
			// limit.
			if (extent > (_UpperValue - _LowerValue))
				extent = _UpperValue - _LowerValue;
			if (lower_bound < _LowerValue)
			{
				lower_bound = _LowerValue;
				upper_bound = lower_bound + extent;
			}
			if (upper_bound > _UpperValue)
			{
				upper_bound = _UpperValue;
				lower_bound = upper_bound - extent;
			}
			// An empty or reversed request leaves a zero or negative width. Widen it by 1 on the
			// side away from the upper limit.
			if (upper_bound <= lower_bound)
			{
				if (upper_bound == _UpperValue)
					lower_bound = upper_bound - 1.0;
				else
					upper_bound = lower_bound + 1.0;
			}
			super.setRange(new Range(lower_bound, upper_bound), turnOffAutoRange,
					notify);
		} else
		{
			super.setRange(range, turnOffAutoRange, notify);
		}
		// Auto-range would recompute the range from the data and bypass the clamping, so on a
		// limited axis any range turns it off.
		if (_Limited && isAutoRange())
			setAutoRange(false);
	}

	/**
	 * With a limit range, goes through setRange, so the limit and auto-range rules above still
	 * apply. With none, the axis fits its data again.
	 */
	public void resetRange()
	{
		if (_Limited)
			setRange(_LowerValue, _UpperValue);
		else
			setAutoRange(true);
	}

	private boolean _AxisLabelHidden = false;

	public void setAxisHiddenLabel(boolean hidden)
	{
		_AxisLabelHidden = hidden;
	}

	public boolean getAxisHiddenLabel()
	{
		return _AxisLabelHidden;
	}

	@Override
	public AxisState draw(Graphics2D g2, double cursor, Rectangle2D plotArea,
			Rectangle2D dataArea, RectangleEdge edge, PlotRenderingInfo plotState)
	{
		// if the axis is not visible, don't draw it...
		AxisState state = null;
		// An invisible axis still returns ticks, because the plot draws gridlines from them.
		if (!isVisible())
		{
			state = new AxisState(cursor);
			// even though the axis is not visible, we need ticks for the gridlines
			List ticks = refreshTicks(g2, state, dataArea, edge);
			state.setTicks(ticks);
			return state;
		}

		// draw the tick marks and labels
		state = drawTickMarksAndLabels(g2, cursor, plotArea, dataArea, edge);

		// draw the axis label
		if (!_AxisLabelHidden)
			state = drawLabel(getLabel(), g2, plotArea, dataArea, edge, state);

		// The entity is still registered when the label is hidden, so tooltips and clicks keep
		// working.
		createAndAddEntity(cursor, state, dataArea, edge, plotState);

		return state;
	}

	/**
	 * An empty rectangle here means no space is reserved for a hidden label during layout.
	 */
	@Override
	protected Rectangle2D getLabelEnclosure(Graphics2D g2, RectangleEdge edge)
	{
		if (!_AxisLabelHidden)
			return super.getLabelEnclosure(g2, edge);
		else
			return new Rectangle2D.Double();
	}
}
