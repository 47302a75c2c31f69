/*
 * Draws one normal sample with the first argument as mean and the second as standard deviation,
 * using the shared Randomizer.INSTANCE; the source is ignored. Conversion failures and invalid
 * parameters both surface as InvalidValueException carrying the original message.
 */
package ics.eaat.oclextension.distribution;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * NormalDistributionOperation returns a random number following a normal distribution.
 */
public class NormalDistributionOperation extends AbstractSimpleTernaryOperation {
	public static final @NonNull NormalDistributionOperation INSTANCE = new NormalDistributionOperation();

	@Override
	public @Nullable RealValue evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue) {
		try {
			double mean = asRealValue(firstArgumentValue).asDouble();
			double sd = 0.0;
			// A raw java.lang.Double is parsed from its string form, which round-trips to the same
			// value; anything else goes through asRealValue.
			if(!(secondArgumentValue instanceof Double)) {
				sd = asRealValue(secondArgumentValue).asDouble();
			} else {
				sd = Double.parseDouble(secondArgumentValue.toString());
			}
			// A standard deviation of 0 or less makes commons-math throw. For mean 10 and sd 2,
			// about 95% of samples fall between 6 and 14.
			NormalDistribution nd = new NormalDistribution(Randomizer.INSTANCE, mean, sd, 1);
			double result = nd.sample();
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
