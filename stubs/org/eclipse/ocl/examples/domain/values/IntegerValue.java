/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values;

public class IntegerValue {
	private final int value;

	public IntegerValue(int value) {
		this.value = value;
	}

	public int asInteger() {
		return value;
	}

	public int intValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
