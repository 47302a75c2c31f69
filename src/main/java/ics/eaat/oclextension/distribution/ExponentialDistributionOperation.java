/*
 * Evaluates a cumulative probability; it takes no random sample. Both arguments go through
 * asRealValue, and there is no try/catch, so conversion or parameter errors propagate unchanged.
 * Example: a rate of 2 gives a mean of 0.5, and at x = 0.5 the result is 1 - e^-1, about 0.632.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.ExponentialDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * ExponentialDistributionOperation returns the cumulative probability, between 0 and 1,
 * of an exponential distribution at the second argument.
 *
 * Mean: the reciprocal of the rate given as first argument.
 */
public class ExponentialDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull ExponentialDistributionOperation INSTANCE = new ExponentialDistributionOperation();

	@Override
	public @Nullable RealValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		RealValue firstNumeric = asRealValue(firstArgumentValue);
		RealValue secondNumeric = asRealValue(secondArgumentValue);
		// A negative rate produces a negative mean, which commons-math rejects by throwing. The
		// trailing 1 is the inverse-cumulative accuracy, which cumulativeProbability does not use.
		ExponentialDistribution dist = new ExponentialDistribution(Randomizer.INSTANCE, 1 / firstNumeric.asDouble(), 1);
		double result = dist.cumulativeProbability(secondNumeric.asDouble());
		return ValuesUtil.realValueOf(result);
	}
}
