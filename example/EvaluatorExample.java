/*
 * Runs four extension operations once each on hand-built OCL values and prints each result beside
 * a label that names the expected calculation. The power and polynomial calls use the
 * source-and-argument form. The exponential call uses the short form with a null source. The
 * interpolation call uses the call-expression form, which takes its operands as one array.
 */
import java.util.Arrays;

import ics.eaat.oclextension.collection.PolynomialOperation;
import ics.eaat.oclextension.distribution.ExponentialDistributionOperation;
import ics.eaat.oclextension.numeric.PowerOperation;
import ics.eaat.oclextension.quaternary.LinearInterpolationOperation;

import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * Does the evaluator's part and no more: makes OCL values through the stand-in, calls a few
 * operations through their INSTANCE as the evaluator does, and prints what comes back.
 */
public class EvaluatorExample {

	public static void main(String... args) {
		// These three objects are empty anonymous implementations with no state; they only fill
		// the evaluator, return type and call-expression parameters of the calls below.
		DomainEvaluator evaluator = new DomainEvaluator() {};
		TypeId returnTypeId = new TypeId() {};
		DomainCallExp callExp = new DomainCallExp() {};

		System.out.println("2.power(10) = " + PowerOperation.INSTANCE.evaluate(evaluator, returnTypeId,
				ValuesUtil.realValueOf(2), ValuesUtil.integerValueOf(10)));

		// Coefficients go lowest power first, so -2, 0, 1 is x^2 - 2, whose roots are about -1.414
		// and 1.414; TRUE asks for the larger one.
		CollectionValue coefficients = new CollectionValue(Arrays.asList(
				ValuesUtil.realValueOf(-2), ValuesUtil.realValueOf(0), ValuesUtil.realValueOf(1)));
		System.out.println("largest root of x^2 - 2 = " + PolynomialOperation.INSTANCE.evaluate(evaluator,
				returnTypeId, coefficients, Boolean.TRUE));

		// Rate 2 at point 1 gives the cumulative probability 1 - e^-2, about 0.865, as the
		// distribution test also expects.
		System.out.println("exponential CDF with rate 2 at 1 = " + ExponentialDistributionOperation.INSTANCE
				.evaluate(null, ValuesUtil.realValueOf(2), ValuesUtil.realValueOf(1)));

		CollectionValue xValues = new CollectionValue(Arrays.asList(ValuesUtil.realValueOf(0), ValuesUtil.realValueOf(2)));
		CollectionValue yValues = new CollectionValue(Arrays.asList(ValuesUtil.realValueOf(0), ValuesUtil.realValueOf(10)));
		// The array holds the x values, then the y values, then the point; on the line through
		// (0,0) and (2,10), x = 1 gives 5.
		System.out.println("linear interpolation through (0,0) and (2,10) at 1 = " + LinearInterpolationOperation.INSTANCE
				.evaluate(evaluator, callExp, null, new Object[] {xValues, yValues, ValuesUtil.realValueOf(1)}));
	}
}
