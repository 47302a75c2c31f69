package ics.eaat.oclextension.collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.library.AbstractSimpleBinaryOperation;
import org.eclipse.ocl.examples.domain.values.CollectionValue;

/**
 * CloneOperation realises the clone operation on collections.
 */
public class CloneOperation extends AbstractSimpleBinaryOperation{

	public static final @NonNull CloneOperation INSTANCE = new CloneOperation();

	@Override
	public @Nullable Object evaluate(@Nullable Object sourceValue, @Nullable Object argumentValue) {
		// Both operands are converted with asCollectionValue before clone is called.
		CollectionValue sourceCollection = asCollectionValue(sourceValue);
		CollectionValue argumentCollection = asCollectionValue(argumentValue);
		// Collection values are immutable: the result is the new collection that clone returns.
		return sourceCollection.clone(argumentCollection);
	}

}
