/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.library;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.messages.EvaluatorMessages;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.IntegerValue;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * Gives operations the conversions of their operands to OCL values.
 */
public abstract class AbstractOperation implements LibraryOperation {

	/** A RealValue, an IntegerValue or a Java number. */
	protected RealValue asRealValue(@Nullable Object value) {
		if (value instanceof RealValue) {
			return (RealValue) value;
		}
		if (value instanceof IntegerValue) {
			return ValuesUtil.realValueOf(((IntegerValue) value).asInteger());
		}
		if (value instanceof Number) {
			return ValuesUtil.realValueOf(((Number) value).doubleValue());
		}
		throw new InvalidValueException(EvaluatorMessages.ConvertibleValueRequired, "Real");
	}

	/** An IntegerValue or a Java integer. */
	protected IntegerValue asIntegerValue(@Nullable Object value) {
		if (value instanceof IntegerValue) {
			return (IntegerValue) value;
		}
		if (value instanceof Integer) {
			return ValuesUtil.integerValueOf((Integer) value);
		}
		throw new InvalidValueException(EvaluatorMessages.ConvertibleValueRequired, "Integer");
	}

	/** A CollectionValue or a java.util.Collection. */
	protected CollectionValue asCollectionValue(@Nullable Object value) {
		if (value instanceof CollectionValue) {
			return (CollectionValue) value;
		}
		if (value instanceof Collection) {
			return new CollectionValue((Collection<?>) value);
		}
		throw new InvalidValueException(EvaluatorMessages.ConvertibleValueRequired, "Collection");
	}
}
