package ics.eaat.oclextension.collection;

import org.apache.commons.math3.analysis.solvers.LaguerreSolver;
import org.apache.commons.math3.complex.Complex;

/**
 * PolynomialRootFinder finds the real roots of a polynomial whose coefficients are given lowest
 * power first (c0 + c1*x + c2*x^2 ...).
 */
public class PolynomialRootFinder {

	/**
	 * A root whose imaginary part is within this tolerance counts as real.
	 */
	private static final double IMAGINARY_TOLERANCE = 1e-6;

	/**
	 * Returns the largest real root when largest is true, the smallest when it is false, and NaN
	 * when no root is real.
	 */
	public static double findRoots(double[] coefficients, boolean largest) {
		Complex[] roots = new LaguerreSolver().solveAllComplex(coefficients, 0);
		double result = Double.NaN;
		for (Complex root : roots) {
			double real = root.getReal();
			if (Math.abs(root.getImaginary()) <= IMAGINARY_TOLERANCE
					&& (Double.isNaN(result) || (largest ? real > result : real < result))) {
				result = real;
			}
		}
		return result;
	}
}
