/*
 * Raises the first operand to the power of the second as an OCL binary library operation; the
 * evaluator-aware entry point forwards to the two-argument form, which converts both operands to
 * reals and computes in double precision.
 */
package ics.eaat.oclextension.numeric;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleBinaryOperation;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

public class PowerOperation extends AbstractSimpleBinaryOperation {

    /**
     * A singleton instance.
     */
    @NonNull
    public static final PowerOperation INSTANCE = new PowerOperation();

    @Override
    @Nullable
    public RealValue evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId, @Nullable Object leftVal, @Nullable Object rightVal) {
        // The evaluator and return type are not needed, so both entry points share one
        // computation.
        return evaluate(leftVal, rightVal);
    }

    @Override
    @Nullable
    public RealValue evaluate(@Nullable Object left, @Nullable Object right) {
        RealValue leftNumeric = asRealValue(left);
        RealValue rightNumeric = asRealValue(right);
        // Both operands pass through double, so an exponent of 0.5 on 2 gives about 1.4142 and 2
        // to the 3 gives 8.0.
        double result = Math.pow(leftNumeric.doubleValue(), rightNumeric.doubleValue());
        return ValuesUtil.realValueOf(result);
    }
}
