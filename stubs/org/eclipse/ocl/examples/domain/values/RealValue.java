/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values;

public class RealValue {
	private final double value;

	public RealValue(double value) {
		this.value = value;
	}

	public double asDouble() {
		return value;
	}

	public double doubleValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
