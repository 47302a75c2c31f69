/*
 * Adapts the generic varargs call form to the fixed three-argument evaluate that each subclass
 * implements.
 */
package ics.eaat.oclextension.quaternary;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.library.AbstractOperation;

public abstract class AbstractQuaternaryOperation extends AbstractOperation implements LibraryQuaternaryOperation {
    @Nullable
    public Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object source, Object... args) {
    	// Args must hold at least three elements; fewer throw ArrayIndexOutOfBoundsException and
    	// any beyond the third are dropped.
    	return evaluate(evaluator, callExp, source, args[0], args[1], args[2]);
    }
}
