/*
 * Returns true with the probability given as argument and ignores the source. Probabilities of 1
 * or more always give true, and 0 or less always give false. Values in between draw an integer in
 * 0..999 and compare it with the probability scaled to thousandths. The evaluator overload
 * delegates to the two-argument form.
 */
package ics.eaat.oclextension.distribution;

import java.util.Random;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleBinaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;

/**
 * BernoulliDistributionOperation returns true with the given probability.
 */
public class BernoulliDistributionOperation extends AbstractSimpleBinaryOperation {
	public static final @NonNull BernoulliDistributionOperation INSTANCE = new BernoulliDistributionOperation();

	@Override
	public @Nullable Boolean evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object sourceValue, @Nullable Object argumentValue) {
		return evaluate(sourceValue, argumentValue);
	}

	@Override
	public @Nullable Boolean evaluate(@Nullable Object sourceValue, @Nullable Object argumentValue) {
		RealValue probability = asRealValue(argumentValue);
		// For example, 0.25 becomes 250, so the 250 draws 0..249 give true. 0.0005 becomes 0.5, so
		// only draw 0 passes.
		double perMille = probability.doubleValue() * 1000;
		Boolean value = null;
		if (probability.asDouble() >= 1.0) {
			value = Boolean.TRUE;
		} else if (probability.asDouble() <= 0.0) {
			value = Boolean.FALSE;
		} else {
			// A fresh Random is created on every call, separate from the Randomizer used by the
			// other distributions.
			Random generator = new Random();
			int pos = generator.nextInt(1000);
			if (pos < perMille) {
				value = Boolean.TRUE;
			} else {
				value = Boolean.FALSE;
			}
		}
		return value;
	}

	/**
	 * Returns true unconditionally and holds no state.
	 */
	public boolean isDistributionOperation() {
		return true;
	}
}
