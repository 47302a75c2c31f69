/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.library;

import org.eclipse.jdt.annotation.Nullable;

/**
 * An operation on a source and two arguments that needs neither the evaluator nor the return type.
 */
public abstract class AbstractSimpleTernaryOperation extends AbstractOperation {
	public abstract @Nullable Object evaluate(@Nullable Object sourceValue, @Nullable Object firstArgumentValue,
			@Nullable Object secondArgumentValue);
}
