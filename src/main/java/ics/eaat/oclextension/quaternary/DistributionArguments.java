/*
 * Pairs a context object with an array of distribution parameters so the pair can serve as a hash
 * key. The hash uses only the context, and equality needs the same context instance plus equal
 * parameter arrays element by element. The main method fills a Hashtable with such keys and looks
 * one up with a freshly built key.
 */
package ics.eaat.oclextension.quaternary;

import java.util.Hashtable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;

public class DistributionArguments {
	
	private Object context;
	private double[] parameters;
	
	public DistributionArguments(Object context, double[] parameters)
	{
		this.context = context;
		this.parameters = parameters;
	}
	
	public Object getContext() 
	{
		return context;
	}
	
	public double[] getParameters() 
	{
		return parameters;
	}
	
	@Override
	public int hashCode() 
	{
		// Keys sharing a context but holding different parameters land in the same bucket, and
		// equals tells them apart.
		return context.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if(obj == null || !(obj instanceof DistributionArguments)) return false;
		
		DistributionArguments other = (DistributionArguments)obj;
		// Contexts are compared by reference, so two distinct but equal-looking objects never
		// match.
		if(other.context == null || this.parameters == null ||
			other.context != this.context ||
			other.parameters.length != this.parameters.length) return false;
		
		for(int i=0; i < this.parameters.length; i++)
		{
			// The primitive != means NaN never equals itself, and 0.0 equals -0.0.
			if(this.parameters[i] != other.parameters[i]) return false;
		}
		
		return true;
	}
	
	public static void main(String... args)
	{
		// Four keys are stored, two per context; the probe (c2, {0.8}) is a new object yet finds
		// 0.8 because it uses the same c2 instance and an equal array.
		Hashtable<DistributionArguments, Double> table = new Hashtable<>();
		
		EClass c1 = EcoreFactory.eINSTANCE.createEClass();
		EClass c2 = EcoreFactory.eINSTANCE.createEClass();
		
		DistributionArguments da1_c1 = new DistributionArguments(c1, new double[] {0.3});
		table.put(da1_c1, 0.3);
		
		DistributionArguments da2_c1 = new DistributionArguments(c1, new double[] {0.5});
		table.put(da2_c1, 0.5);
		
		DistributionArguments da1_c2 = new DistributionArguments(c2, new double[] {0.7});
		table.put(da1_c2, 0.7);
		
		DistributionArguments da2_c2 = new DistributionArguments(c2, new double[] {0.8});
		table.put(da2_c2, 0.8);
		
		DistributionArguments testKey = new DistributionArguments(c2, new double[] {0.8});
		Double value = table.get(testKey);
		if(value != null)
			System.out.println("value = " + value);
		else
			System.out.println("nahin mila");
	}
}
