/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

/**
 * An ordered collection of values. includingAll and clone change this collection and return it.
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
		return elements;
	}

	/** Appends the other collection's elements to this one. */
	public CollectionValue includingAll(CollectionValue other) {
		elements.addAll(other.elements);
		return this;
	}

	/** Makes this collection hold the other collection's elements. */
	public CollectionValue clone(CollectionValue other) {
		elements.clear();
		elements.addAll(other.elements);
		return this;
	}

	@Override
	public String toString() {
		return elements.toString();
	}
}
