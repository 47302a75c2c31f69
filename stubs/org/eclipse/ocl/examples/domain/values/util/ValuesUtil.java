/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values.util;

import org.eclipse.ocl.examples.domain.values.IntegerValue;
import org.eclipse.ocl.examples.domain.values.RealValue;

public class ValuesUtil {
	public static RealValue realValueOf(double value) {
		return new RealValue(value);
	}

	public static IntegerValue integerValueOf(int value) {
		return new IntegerValue(value);
	}
}
