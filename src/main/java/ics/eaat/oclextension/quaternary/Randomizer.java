/*
 * Holds one Well19937c generator shared by the gamma, log-normal and Pareto operations.
 */
package ics.eaat.oclextension.quaternary;

import org.apache.commons.math3.random.RandomGenerator;
import org.apache.commons.math3.random.Well19937c;

public class Randomizer {

	public static final RandomGenerator INSTANCE = new Well19937c();
	
}
