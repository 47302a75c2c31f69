/*
 * Checks the collection operations through the evaluator-style entry, using empty evaluator and
 * type-id objects. includingAll and clone must return new collections and leave the source's
 * elements as they were. The polynomial operation must return the largest or smallest real root,
 * NaN when no root is real, and zero for an empty coefficient list.
 */
package ics.eaat.oclextension.collection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.junit.jupiter.api.Test;

class CollectionOperationsTest {
	private final DomainEvaluator evaluator = new DomainEvaluator() {};
	private final TypeId returnTypeId = new TypeId() {};

	@Test
	void includingAllReturnsTheSourceFollowedByTheArgument() {
		CollectionValue source = new CollectionValue(List.of(1, 2));
		Object result = IncludingAllOperation.INSTANCE.evaluate(evaluator, returnTypeId, source, new CollectionValue(List.of(3)));
		assertEquals(List.of(1, 2, 3), ((CollectionValue) result).asCollection());
		// The source still holding 1, 2 shows the result is a new collection and not the source
		// with 3 appended.
		assertEquals(List.of(1, 2), source.asCollection());
	}

	@Test
	void cloneReturnsACollectionHoldingTheArgument() {
		CollectionValue source = new CollectionValue(List.of(1, 2));
		Object result = CloneOperation.INSTANCE.evaluate(evaluator, returnTypeId, source, new CollectionValue(List.of(3, 4)));
		// The result holds only the argument's elements: the source's 1, 2 do not appear in it.
		assertEquals(List.of(3, 4), ((CollectionValue) result).asCollection());
		assertEquals(List.of(1, 2), source.asCollection());
	}

	/**
	 * Wraps the raw Double list as a CollectionValue and unwraps the RealValue result to a double.
	 */
	private double root(List<Double> coefficients, boolean largest) {
		return ((RealValue) PolynomialOperation.INSTANCE.evaluate(evaluator, returnTypeId,
				new CollectionValue(coefficients), largest)).asDouble();
	}

	@Test
	void polynomialGivesTheLargestOrSmallestRealRoot() {
		// -2 + 0x + x^2 has roots plus and minus sqrt(2); true selects the positive one and false
		// the negative one.
		assertEquals(Math.sqrt(2), root(List.of(-2.0, 0.0, 1.0), true), 1e-9);
		assertEquals(-Math.sqrt(2), root(List.of(-2.0, 0.0, 1.0), false), 1e-9);
	}

	@Test
	void polynomialWithoutRealRootGivesNaNAndEmptyGivesZero() {
		// 1 + x^2 has only the roots i and -i, so no root is real and the result is NaN; an empty
		// list must give 0.0, not NaN.
		assertTrue(Double.isNaN(root(List.of(1.0, 0.0, 1.0), true)));
		assertEquals(0.0, root(List.of(), true));
	}
}
