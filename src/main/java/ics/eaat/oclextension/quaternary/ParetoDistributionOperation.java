/*
 * Returns the Pareto cumulative probability at x, with arg1 as scale, arg2 as shape and arg3 as x.
 * Both evaluate forms ignore the evaluator and the context and call getPareto, which turns each
 * argument into a double and builds a Commons Math distribution on the shared generator.
 */
package ics.eaat.oclextension.quaternary;

import org.apache.commons.math3.distribution.ParetoDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

public class ParetoDistributionOperation extends AbstractQuaternaryOperation{

	/**
     * A singleton instance.
     */
    @NonNull
    public static final ParetoDistributionOperation INSTANCE = new ParetoDistributionOperation();

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object context, @Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getPareto(arg1, arg2, arg3);
	}

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object context,
			@Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getPareto(arg1, arg2, arg3);
	}
	
	private RealValue getPareto(Object param1, Object param2, Object param3) {
		// Only shape starts at 0, and each branch below assigns scale and x.
		double x, scale, shape = 0;
		
		// A boxed Double is parsed back from its text, and anything else goes through asRealValue.
		if(!(param1 instanceof Double)) {
			scale = asRealValue(param1).asDouble();
		} else {
			scale = Double.parseDouble(param1.toString());
		}
		if(!(param2 instanceof Double)) {
			shape = asRealValue(param2).asDouble();
		} else {
			shape = Double.parseDouble(param2.toString());
		}
		if(!(param3 instanceof Double)) {
			x = asRealValue(param3).asDouble();
		} else {
			x = Double.parseDouble(param3.toString());
		}
		
		// Commons Math takes (rng, scale, shape, accuracy), so arg1 is the scale and arg2 the
		// shape. 1.0 is the inverse-cumulative accuracy.
		ParetoDistribution dist = new ParetoDistribution(Randomizer.INSTANCE, scale, shape, 1.0);
		
		// The CDF is 1 − (scale / x)^shape above the scale and 0 at or below it; with scale 1,
		// shape 2 and x 2 that gives 1 − 0.25 = 0.75.
		return ValuesUtil.realValueOf(dist.cumulativeProbability(x));
	}

}
