/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.messages;

public class EvaluatorMessages {
	public static final String ConvertibleValueRequired = "Convertible value required: {0}";
}
