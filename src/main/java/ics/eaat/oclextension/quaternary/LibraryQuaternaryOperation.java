/*
 * Declares a library operation taking a call source plus three arguments, in two forms: one keyed
 * by the return type id and one by the call expression.
 */
package ics.eaat.oclextension.quaternary;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.library.LibraryOperation;

public interface LibraryQuaternaryOperation extends LibraryOperation {

    /**
     * context is the call source. The implementations here pass it on unused.
     */
    @Nullable
    Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId, @Nullable Object context,  @Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3);

	/**
	 * AbstractQuaternaryOperation's varargs evaluate forwards to this form, passing its first
	 * three extra arguments.
	 */
	@Nullable
	Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object context,  @Nullable Object arg1, @Nullable Object arg2, @Nullable Object arg3);
}
