/*
 * Draws one log-normal sample using the first argument as scale and the second as shape, with
 * randomness from the shared Randomizer.INSTANCE; the source is ignored. Any exception, whether
 * from conversion or from invalid parameters, is rethrown as InvalidValueException with the
 * original message.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.LogNormalDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * LogNormalDistributionOperation returns a random number following a log-normal distribution.
 */
public class LogNormalDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull LogNormalDistributionOperation INSTANCE = new LogNormalDistributionOperation();

	@Override
	public @Nullable RealValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		try {
			double scale = asRealValue(firstArgumentValue).asDouble();
			double shape = 0.0;
			// A raw java.lang.Double is parsed from its string form, which round-trips to the same
			// value; other values go through asRealValue.
			if(!(secondArgumentValue instanceof Double)) {
				shape = asRealValue(secondArgumentValue).asDouble();
			} else {
				shape = Double.parseDouble(secondArgumentValue.toString());
			}
			// Scale and shape are the mean and standard deviation of the sample's natural log, so
			// scale 0 with shape 1 gives a median of e^0 = 1. A shape of 0 or less makes
			// commons-math throw.
			LogNormalDistribution dist = new LogNormalDistribution(Randomizer.INSTANCE, scale, shape, 1);
			double result = dist.sample();
			return ValuesUtil.realValueOf(result);
		} catch (Exception ex) {
			throw new InvalidValueException(ex.getMessage());
		}
	}

	/**
	 * Returns true unconditionally and holds no state.
	 */
	public boolean isDistributionOperation() {
		return true;
	}
}
