/*
 * Draws one sample uniformly between the first and second arguments, using the shared
 * Randomizer.INSTANCE; the source is ignored. Conversion failures and invalid bounds are rethrown
 * as InvalidValueException carrying the original message.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.UniformRealDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * UniformDistributionOperation returns a random number uniformly distributed between the two arguments.
 */
public class UniformDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull UniformDistributionOperation INSTANCE = new UniformDistributionOperation();

	@Override
	public @Nullable RealValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		try {
			double first = asRealValue(firstArgumentValue).asDouble();
			double second = 0.0;
			// A raw java.lang.Double is parsed from its string form, which round-trips to the same
			// value; other values go through asRealValue.
			if(!(secondArgumentValue instanceof Double)) {
				second = asRealValue(secondArgumentValue).asDouble();
			} else {
				second = Double.parseDouble(secondArgumentValue.toString());
			}
			// The first argument is the lower bound and the second the upper. commons-math throws
			// when lower is not strictly below upper, so equal or reversed bounds fail. Bounds 2
			// and 5 give results spread evenly across 2 to 5.
			UniformRealDistribution dist = new UniformRealDistribution(Randomizer.INSTANCE, first, second);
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
