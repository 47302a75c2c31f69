/*
 * Turns the source collection into an array of doubles, in iteration order, and passes it,
 * together with the argument cast to Boolean, to PolynomialRootFinder.findRoots. The double that
 * call returns is wrapped as a real value. An empty source never reaches the root finder and
 * yields 0.0.
 */
package ics.eaat.oclextension.collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.library.AbstractBinaryOperation;
import org.eclipse.ocl.examples.domain.messages.EvaluatorMessages;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * PolynomialOperation finds a root of the polynomial whose coefficients
 * are given by the source collection.
 */
public class PolynomialOperation extends AbstractBinaryOperation {
	public static final @NonNull PolynomialOperation INSTANCE = new PolynomialOperation();

	/**
	 * Each element must convert through asRealValue, or that call throws. An empty collection
	 * throws InvalidValueException instead of returning an empty array.
	 */
	private double[] getDoubleArray(CollectionValue collection) throws InvalidValueException {
		if (!collection.isEmpty()) {
			double[] array = new double[collection.size().asInteger()];
			int i = 0;
			for (Object value : collection.iterable()) {
				array[i] = asRealValue(value).asDouble();
				i++;
			}
			return array;
		}
		throw new InvalidValueException(EvaluatorMessages.ConvertibleValueRequired, "Empty collection");
	}

	@Override
	public @Nullable Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object sourceValue, @Nullable Object argumentValue) {

		CollectionValue collectionValue = asCollectionValue(sourceValue);
		double result = 0;
		// Because of this guard, getDoubleArray's empty-collection exception cannot be raised from
		// evaluate.
		if (!collectionValue.isEmpty()) {
			double[] coefficients = getDoubleArray(collectionValue);
			// A non-Boolean argument makes this cast throw ClassCastException.
			result = PolynomialRootFinder.findRoots(coefficients, (Boolean) argumentValue);
		}
		return ValuesUtil.realValueOf(result);
	}

}
