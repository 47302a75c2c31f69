/*
 * Stand-in for Eclipse OCL's org.eclipse.ocl.examples.domain API, which no registry serves here:
 * only what this library calls, written from those callers.
 */
package org.eclipse.ocl.examples.domain.library;

public interface LibraryOperation {
}
