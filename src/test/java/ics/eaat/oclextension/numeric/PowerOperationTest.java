/*
 * Checks that power raises a real source to an integer exponent, and that operands the conversions
 * cannot turn into OCL values throw InvalidValueException.
 */
package ics.eaat.oclextension.numeric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ics.eaat.oclextension.collection.IncludingAllOperation;

import java.util.List;

import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;
import org.junit.jupiter.api.Test;

class PowerOperationTest {

	@Test
	void raisesTheSourceToTheArgument() {
		Object result = PowerOperation.INSTANCE.evaluate(new DomainEvaluator() {}, new TypeId() {},
				ValuesUtil.realValueOf(2), ValuesUtil.integerValueOf(10));
		// 2^10 = 1024 is exact in a double, so no tolerance is needed.
		assertEquals(1024.0, ((RealValue) result).asDouble());
	}

	@Test
	void valuesThatCannotBeConvertedThrowInvalidValueException() {
		// A String is neither an OCL value nor a Java number or collection, so converting it fails
		// in both the power and the includingAll operation.
		assertThrows(InvalidValueException.class, () -> PowerOperation.INSTANCE.evaluate("two", 3));
		assertThrows(InvalidValueException.class, () -> IncludingAllOperation.INSTANCE.evaluate("a", List.of(1)));
	}
}
