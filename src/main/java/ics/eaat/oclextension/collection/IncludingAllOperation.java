package ics.eaat.oclextension.collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleBinaryOperation;
import org.eclipse.ocl.examples.domain.values.CollectionValue;

/**
 * IncludingAllOperation realises the includingAll operation on collections.
 */
public class IncludingAllOperation extends AbstractSimpleBinaryOperation{

	public static final @NonNull IncludingAllOperation INSTANCE = new IncludingAllOperation();

	@Override
	public @Nullable Object evaluate(@Nullable Object sourceValue, @Nullable Object argumentValue) {
		// Both operands are converted with asCollectionValue before includingAll is called.
		CollectionValue sourceCollection = asCollectionValue(sourceValue);
		CollectionValue argumentCollection = asCollectionValue(argumentValue);
		// Collection values are immutable: the result is the new collection that includingAll returns.
		return sourceCollection.includingAll(argumentCollection);
	}

}
