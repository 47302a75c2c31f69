/*
 * Returns the gamma cumulative probability at x, with arg1 as shape, arg2 as scale and arg3 as x.
 * Both evaluate forms ignore the evaluator and the context and share getGamma, which turns each
 * argument into a double and builds a Commons Math distribution on the shared generator.
 */
package ics.eaat.oclextension.quaternary;

import org.apache.commons.math3.distribution.GammaDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

public class GammaDistributionOperation extends AbstractQuaternaryOperation{

	/**
     * A singleton instance.
     */
    @NonNull
    public static final GammaDistributionOperation INSTANCE = new GammaDistributionOperation();

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object context, @Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getGamma(arg1, arg2, arg3);
	}

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object context,
			@Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getGamma(arg1, arg2, arg3);
	}

	private RealValue getGamma(Object param1, Object param2, Object param3) {
		// Shape and x need no initial value because each branch below assigns them.
		double x, shape, scale = 0;
		
		// A boxed Double is parsed back from its text, and any other value is converted through
		// asRealValue.
		if(!(param1 instanceof Double)) {
			shape = asRealValue(param1).asDouble();
		} else {
			shape = Double.parseDouble(param1.toString());
		}
		if(!(param2 instanceof Double)) {
			scale = asRealValue(param2).asDouble();
		} else {
			scale = Double.parseDouble(param2.toString());
		}
		if(!(param3 instanceof Double)) {
			x = asRealValue(param3).asDouble();
		} else {
			x = Double.parseDouble(param3.toString());
		}
		
		// Commons Math rejects a shape or scale that is not above zero; the 1.0 accuracy only
		// affects inverse-cumulative lookups, which are not used here.
		GammaDistribution dist = new GammaDistribution(Randomizer.INSTANCE, shape, scale, 1.0);
		
		// With shape 1, scale 2 and x 2 this is the exponential CDF 1 − e^−1, about 0.632.
		return ValuesUtil.realValueOf(dist.cumulativeProbability(x));
	}

}
