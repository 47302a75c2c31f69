/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * An ordered, immutable collection of values. includingAll and clone return a new collection.
 */
public class CollectionValue {
	private final List<Object> elements;

	public CollectionValue(Collection<?> elements) {
		this.elements = new ArrayList<>(elements);
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	public IntegerValue size() {
		return ValuesUtil.integerValueOf(elements.size());
	}

	public Iterable<Object> iterable() {
		return elements;
	}

	public Collection<Object> asCollection() {
		return Collections.unmodifiableList(elements);
	}

	/** Returns a new collection of this collection's elements followed by the other's. */
	public CollectionValue includingAll(CollectionValue other) {
		List<Object> all = new ArrayList<>(elements);
		all.addAll(other.elements);
		return new CollectionValue(all);
	}

	/** Returns a new collection holding the other collection's elements. */
	public CollectionValue clone(CollectionValue other) {
		return new CollectionValue(other.elements);
	}

	@Override
	public String toString() {
		return elements.toString();
	}
}
