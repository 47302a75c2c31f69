/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.library;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;

/**
 * A binary operation that needs neither the evaluator nor the return type.
 */
public abstract class AbstractSimpleBinaryOperation extends AbstractBinaryOperation {
	@Override
	public @Nullable Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object sourceValue, @Nullable Object argumentValue) {
		return evaluate(sourceValue, argumentValue);
	}

	public abstract @Nullable Object evaluate(@Nullable Object sourceValue, @Nullable Object argumentValue);
}
