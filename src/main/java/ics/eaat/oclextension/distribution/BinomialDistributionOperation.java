/*
 * Draws one binomial sample, using the first argument as the trial count and the second as the
 * success probability. Randomness comes from the shared Randomizer.INSTANCE, and the source is
 * ignored. The count is returned as an integer value. Any exception, whether from value conversion
 * or from commons-math rejecting the parameters, is rethrown as InvalidValueException carrying the
 * original message.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.IntegerValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * BinomialDistributionOperation returns a random number following a Binomial distribution
 */
public class BinomialDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull BinomialDistributionOperation INSTANCE = new BinomialDistributionOperation();

	@Override
	public @Nullable IntegerValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		try {
			int trials = asIntegerValue(firstArgumentValue).asInteger();
			double probability = 0.0;
			// A raw java.lang.Double is parsed from its string form, which round-trips to the same
			// value; anything else goes through asRealValue.
			if(!(secondArgumentValue instanceof Double)) {
				probability = asRealValue(secondArgumentValue).asDouble();
			} else {
				probability = Double.parseDouble(secondArgumentValue.toString());
			}
			// commons-math rejects a negative trial count or a probability outside 0..1, and the
			// catch below converts that failure.
			BinomialDistribution dist = new BinomialDistribution(Randomizer.INSTANCE, trials, probability);
			int result = dist.sample();
			return ValuesUtil.integerValueOf(result);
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
