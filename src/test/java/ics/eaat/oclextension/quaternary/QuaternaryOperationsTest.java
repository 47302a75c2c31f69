/*
 * Checks the operations that take evaluator, return type, a null source and three operands, the
 * last being the point to evaluate at. Covered are the gamma, log-normal and Pareto cumulative
 * probabilities, and linear and spline interpolation over points given out of x order. It also
 * covers the call-expression entry, and hash lookups keyed by DistributionArguments.
 */
package ics.eaat.oclextension.quaternary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;
import org.junit.jupiter.api.Test;

class QuaternaryOperationsTest {
	private final DomainEvaluator evaluator = new DomainEvaluator() {};
	private final TypeId returnTypeId = new TypeId() {};

	private double evaluate(LibraryQuaternaryOperation operation, Object arg1, Object arg2, double x) {
		// Wraps the point x as a RealValue, passes null as the source and unwraps the result to a
		// double.
		return ((RealValue) operation.evaluate(evaluator, returnTypeId, null, arg1, arg2, ValuesUtil.realValueOf(x))).asDouble();
	}

	private static CollectionValue reals(double... values) {
		List<RealValue> list = new ArrayList<>();
		for (double value : values) {
			list.add(ValuesUtil.realValueOf(value));
		}
		return new CollectionValue(list);
	}

	@Test
	void gammaGivesTheCumulativeProbabilityForShapeAndScale() {
		// Gamma with shape 1 and scale 2 is exponential with mean 2, so at 2 the probability is 1
		// - e^-1, about 0.632.
		assertEquals(1 - Math.exp(-1), evaluate(GammaDistributionOperation.INSTANCE, ValuesUtil.realValueOf(1), ValuesUtil.realValueOf(2), 2), 1e-9);
	}

	@Test
	void logNormalGivesTheCumulativeProbabilityOfTheLogarithm() {
		// ln X has mean 0 and standard deviation 1, so P(X <= e) = P(Z <= 1).
		assertEquals(0.841344746, evaluate(LogNormalDistributionOperation.INSTANCE, ValuesUtil.realValueOf(0), ValuesUtil.realValueOf(1), Math.E), 1e-8);
	}

	@Test
	void paretoGivesTheCumulativeProbability() {
		// Commons Math takes arg1 as the scale and arg2 as the shape: 1 - (1 / 2)^2.
		assertEquals(0.75, evaluate(ParetoDistributionOperation.INSTANCE, ValuesUtil.realValueOf(1), ValuesUtil.realValueOf(2), 2), 1e-12);
	}

	@Test
	void linearInterpolationSortsThePointsByX() {
		// The points (2, 10) and (0, 0) arrive in descending x; sorted they lie on y = 5x, which
		// gives 5 at x = 1.
		assertEquals(5.0, evaluate(LinearInterpolationOperation.INSTANCE, reals(2, 0), reals(10, 0), 1), 1e-12);
	}

	@Test
	void splineInterpolationSortsThePointsByX() {
		// The points lie on y = 2x + 1, which a natural cubic spline reproduces.
		assertEquals(4.0, evaluate(SplineInterpolationOperation.INSTANCE, reals(2, 0, 3, 1), reals(5, 1, 7, 3), 1.5), 1e-12);
	}

	@Test
	void interpolationRejectsEmptyOrUnequalCollections() {
		for (LibraryQuaternaryOperation operation : List.of(LinearInterpolationOperation.INSTANCE, SplineInterpolationOperation.INSTANCE)) {
			// Both an empty pair and x and y of unequal length, three against two, must be
			// rejected.
			assertThrows(InvalidValueException.class, () -> evaluate(operation, reals(), reals(), 1));
			assertThrows(InvalidValueException.class, () -> evaluate(operation, reals(0, 1, 2), reals(0, 1), 1));
		}
	}

	@Test
	void callExpressionEntryHandsOnTheFirstThreeArguments() {
		DomainCallExp callExp = new DomainCallExp() {};
		// The array's Double, Integer and Double are converted like OCL values, giving the same
		// result as the gamma test above.
		Object result = GammaDistributionOperation.INSTANCE.evaluate(evaluator, callExp, null, new Object[] {1.0, 2, 2.0});
		assertEquals(1 - Math.exp(-1), ((RealValue) result).asDouble(), 1e-9);
	}

	@Test
	void distributionArgumentsMatchOnContextAndParameterValues() {
		Object context = new Object();
		Hashtable<DistributionArguments, Double> table = new Hashtable<>();
		// The key built from the same context and an equal but separate array must find the entry,
		// so the key compares arrays by content.
		table.put(new DistributionArguments(context, new double[] {0.3, 0.5}), 0.8);
		assertEquals(0.8, table.get(new DistributionArguments(context, new double[] {0.3, 0.5})));
		// A key with another context object, or with a parameter array of different length, must
		// find nothing.
		assertNull(table.get(new DistributionArguments(new Object(), new double[] {0.3, 0.5})));
		assertNull(table.get(new DistributionArguments(context, new double[] {0.3})));
	}
}
