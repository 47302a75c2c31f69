/*
 * Checks the distribution operations statistically. Each test seeds the shared Randomizer first,
 * draws DRAWS samples, and compares their mean or a proportion with the value the distribution
 * implies, within a tolerance. The exponential operation returns a cumulative probability instead
 * of a sample, so its result is compared almost exactly. The final test expects parameters that
 * Commons Math rejects to come back as InvalidValueException.
 */
package ics.eaat.oclextension.distribution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ics.eaat.oclextension.quaternary.Randomizer;

import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleTernaryOperation;
import org.eclipse.ocl.examples.domain.values.IntegerValue;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DistributionOperationsTest {
	/**
	 * Every statistical check draws this many samples; with fewer draws the sample means spread
	 * wider than the tolerances below allow.
	 */
	private static final int DRAWS = 4000;

	@BeforeEach
	void seed() {
		// Seeding before each test makes any draws that come from the Randomizer repeat from run
		// to run, whatever order the tests run in.
		Randomizer.INSTANCE.setSeed(42);
	}

	/** Draws DRAWS samples, checks each lies in [min, max] and returns their mean. */
	private double mean(AbstractSimpleTernaryOperation operation, Object first, Object second, double min, double max) {
		double sum = 0;
		for (int i = 0; i < DRAWS; i++) {
			Object sample = operation.evaluate(null, first, second);
			// Accepts both integer-valued and real-valued samples, so one helper serves binomial
			// as well as the continuous distributions.
			double value = sample instanceof IntegerValue ? ((IntegerValue) sample).asInteger() : ((RealValue) sample).asDouble();
			assertTrue(value >= min && value <= max, "sample " + value);
			sum += value;
		}
		return sum / DRAWS;
	}

	@Test
	void bernoulliIsTrueWithTheGivenProbability() {
		DomainEvaluator evaluator = new DomainEvaluator() {};
		TypeId returnTypeId = new TypeId() {};
		int trues = 0;
		for (int i = 0; i < DRAWS; i++) {
			// This uses the evaluator form with a null source; at probability 0.25, about 1000 of
			// the 4000 draws should be true.
			if (BernoulliDistributionOperation.INSTANCE.evaluate(evaluator, returnTypeId, null, ValuesUtil.realValueOf(0.25))) {
				trues++;
			}
		}
		assertEquals(0.25, (double) trues / DRAWS, 0.05);
		// Probabilities 1 and 0 leave no chance either way, so these need no tolerance.
		assertEquals(Boolean.TRUE, BernoulliDistributionOperation.INSTANCE.evaluate(null, ValuesUtil.realValueOf(1.0)));
		assertEquals(Boolean.FALSE, BernoulliDistributionOperation.INSTANCE.evaluate(null, ValuesUtil.realValueOf(0.0)));
	}

	@Test
	void binomialCountsSuccessesOutOfTheTrials() {
		// Ten trials at 0.5 average 5 successes; the raw Double 0.5 also exercises the conversion
		// of a Java number.
		assertEquals(5.0, mean(BinomialDistributionOperation.INSTANCE, ValuesUtil.integerValueOf(10), 0.5, 0, 10), 0.3);
	}

	@Test
	void exponentialGivesTheCumulativeProbabilityForTheRate() {
		RealValue result = ExponentialDistributionOperation.INSTANCE.evaluate(null, ValuesUtil.realValueOf(2), ValuesUtil.realValueOf(1));
		// A rate of 2 at x = 1 gives 1 - e^-2, about 0.8647.
		assertEquals(1 - Math.exp(-2), result.asDouble(), 1e-12);
	}

	@Test
	void logNormalSamplesArePositiveAroundTheMedian() {
		// With scale 0 the median is e^0 = 1, so about half the samples fall below 1.
		int below = 0;
		for (int i = 0; i < DRAWS; i++) {
			double value = LogNormalDistributionOperation.INSTANCE.evaluate(null, ValuesUtil.realValueOf(0), ValuesUtil.realValueOf(1)).asDouble();
			assertTrue(value > 0);
			below += value < 1 ? 1 : 0;
		}
		assertEquals(0.5, (double) below / DRAWS, 0.05);
	}

	@Test
	void normalSamplesCentreOnTheMean() {
		// With mean 10 and standard deviation 2, the bounds [0, 20] sit five deviations away on
		// each side.
		assertEquals(10.0, mean(NormalDistributionOperation.INSTANCE, ValuesUtil.realValueOf(10), ValuesUtil.realValueOf(2), 0, 20), 0.3);
	}

	@Test
	void uniformSamplesLieBetweenTheArguments() {
		// Uniform on [2, 5] has mean (2 + 5) / 2 = 3.5.
		assertEquals(3.5, mean(UniformDistributionOperation.INSTANCE, ValuesUtil.realValueOf(2), ValuesUtil.realValueOf(5), 2, 5), 0.1);
	}

	@Test
	void weibullWithShapeOneHasTheScaleAsMean() {
		// Shape 1 makes Weibull exponential with mean equal to the scale, 3; the upper bound
		// Double.MAX_VALUE leaves only non-negativity checked.
		assertEquals(3.0, mean(WeibullDistributionOperation.INSTANCE, ValuesUtil.realValueOf(1), ValuesUtil.realValueOf(3), 0, Double.MAX_VALUE), 0.3);
	}

	@Test
	void parametersRejectedByCommonsMathThrowInvalidValueException() {
		RealValue one = ValuesUtil.realValueOf(1);
		RealValue minusOne = ValuesUtil.realValueOf(-1);
		// 2.0 is no probability; -1 is rejected as a deviation, a shape or a scale, and uniform(1,
		// -1) has its lower bound above its upper bound.
		assertThrows(InvalidValueException.class, () -> BinomialDistributionOperation.INSTANCE.evaluate(null, ValuesUtil.integerValueOf(10), 2.0));
		assertThrows(InvalidValueException.class, () -> LogNormalDistributionOperation.INSTANCE.evaluate(null, one, minusOne));
		assertThrows(InvalidValueException.class, () -> NormalDistributionOperation.INSTANCE.evaluate(null, one, minusOne));
		assertThrows(InvalidValueException.class, () -> UniformDistributionOperation.INSTANCE.evaluate(null, one, minusOne));
		assertThrows(InvalidValueException.class, () -> WeibullDistributionOperation.INSTANCE.evaluate(null, minusOne, one));
	}
}
