/*
 * Draws one Weibull sample with the first argument as shape (alpha) and the second as scale
 * (beta), using the shared Randomizer.INSTANCE; the source is ignored. Conversion failures and
 * invalid parameters are rethrown as InvalidValueException with the original message.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.WeibullDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * WeibullDistributionOperation returns a random number following a Weibull distribution.
 */
public class WeibullDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull WeibullDistributionOperation INSTANCE = new WeibullDistributionOperation();

	@Override
	public @Nullable RealValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		try {
			double alpha = asRealValue(firstArgumentValue).asDouble();
			double beta = 0.0;
			// A raw java.lang.Double is parsed from its string form, which round-trips to the same
			// value; anything else goes through asRealValue.
			if(!(secondArgumentValue instanceof Double)) {
				beta = asRealValue(secondArgumentValue).asDouble();
			} else {
				beta = Double.parseDouble(secondArgumentValue.toString());
			}
			// commons-math throws if alpha or beta is 0 or less. With alpha 1 the distribution is
			// exponential with mean beta, so beta 3 averages 3.
			WeibullDistribution dist = new WeibullDistribution(Randomizer.INSTANCE, alpha, beta, 1);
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
