/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.values.impl;

import java.text.MessageFormat;

/**
 * Thrown when an operation cannot produce a valid value.
 */
public class InvalidValueException extends RuntimeException {
	public InvalidValueException(String message) {
		super(message);
	}

	/** The message is the template with {0}, {1}... replaced by the bindings. */
	public InvalidValueException(String messageTemplate, Object... bindings) {
		super(MessageFormat.format(messageTemplate, bindings));
	}
}
