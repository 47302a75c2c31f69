/*
 * Returns the log-normal cumulative probability at x, reading arg1 as scale, arg2 as shape and
 * arg3 as x. Both evaluate forms skip the evaluator and the context and call getLogNormal, which
 * turns each argument into a double and builds a Commons Math distribution on the shared
 * generator.
 */
package ics.eaat.oclextension.quaternary;

import org.apache.commons.math3.distribution.LogNormalDistribution;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

public class LogNormalDistributionOperation extends AbstractQuaternaryOperation{

	/**
     * A singleton instance.
     */
    @NonNull
    public static final LogNormalDistributionOperation INSTANCE = new LogNormalDistributionOperation();

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object context, @Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getLogNormal(arg1, arg2, arg3);
	}

	@Override
	@Nullable
	public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object context,
			@Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3) {
		
		return getLogNormal(arg1, arg2, arg3);
	}

	private RealValue getLogNormal(Object param1, Object param2, Object param3) {
		// Only scale starts at 0; shape and x are assigned by whichever branch runs.
		double x, shape, scale = 0;
		
		// A boxed Double is parsed back from its text, and any other value goes through
		// asRealValue.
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
		
		// In Commons Math the scale is the mean of ln X and the shape its standard deviation, and
		// a shape that is not above zero is rejected; 1.0 sets only the inverse-cumulative
		// accuracy.
		LogNormalDistribution dist = new LogNormalDistribution(Randomizer.INSTANCE, scale, shape, 1.0);
		
		// With scale 0, shape 1 and x 1, ln 1 is 0, the median, so the result is 0.5; an x of zero
		// or below gives 0.
		return ValuesUtil.realValueOf(dist.cumulativeProbability(x));
	}

}
