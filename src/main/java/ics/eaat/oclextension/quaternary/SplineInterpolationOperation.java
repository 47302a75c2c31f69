/*
 * Estimates y at a given x with a natural cubic spline through two OCL collections of x and y
 * values. Both evaluate forms ignore the evaluator and the context and call getRealValue. That
 * method has getTupleList pair the collections position by position and sort the pairs by x. It
 * copies them into parallel arrays for the Commons Math SplineInterpolator and evaluates the
 * fitted piecewise cubic at the requested value.
 */
package ics.eaat.oclextension.quaternary;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.math3.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math3.analysis.polynomials.PolynomialSplineFunction;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.ocl.examples.domain.elements.DomainCallExp;
import org.eclipse.ocl.examples.domain.evaluation.DomainEvaluator;
import org.eclipse.ocl.examples.domain.ids.TypeId;
import org.eclipse.ocl.examples.domain.messages.EvaluatorMessages;
import org.eclipse.ocl.examples.domain.values.CollectionValue;
import org.eclipse.ocl.examples.domain.values.RealValue;
import org.eclipse.ocl.examples.domain.values.impl.InvalidValueException;
import org.eclipse.ocl.examples.domain.values.util.ValuesUtil;

public class SplineInterpolationOperation extends AbstractQuaternaryOperation{

	/**
	 * Orders points by x alone, and points with equal x compare as 0 whatever their y.
	 */
	private class XYTuple implements Comparable<XYTuple>
	{
		private double x;
		private double y;
		
		public XYTuple(double x, double y) 
		{
			this.x = x;
			this.y = y;
		}

		@Override
		public int compareTo(XYTuple t) 
		{
			// Direct comparisons avoid casting a double difference to int, which would turn 0.4
			// into 0.
			if(this.x > t.x) return 1;
			if(this.x < t.x) return -1;
			
			return 0;
		}

		public double getX() {
			return x;
		}

		public double getY() {
			return y;
		}
	}
	
	/**
     * A singleton instance.
     */
    @NonNull
    public static final SplineInterpolationOperation INSTANCE = new SplineInterpolationOperation();

	@Override
	@Nullable
	public Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull TypeId returnTypeId,
			@Nullable Object context, @Nullable Object xList, @Nullable Object yList, @Nullable Object value) {
		
		// The evaluator and the return type are not used in the computation.
		return getRealValue(xList, yList, value);
	}

	@Override
	@Nullable
	public Object evaluate(@NonNull DomainEvaluator evaluator, @NonNull DomainCallExp callExp, @Nullable Object context,
			@Nullable Object xList, @Nullable Object yList, @Nullable Object value) {

		return getRealValue(xList, yList, value);
	}

	private RealValue getRealValue(Object xList, Object yList, Object value) {
		
		ArrayList<XYTuple> list = getTupleList(asCollectionValue(xList), asCollectionValue(yList)); 
		
		// The arrays keep the sorted order: the spline interpolator needs strictly increasing x
		// values and at least three points, and Commons Math throws otherwise.
		double[] xValues = new double[list.size()];
		double[] yValues = new double[list.size()];
		
		for(int i=0; i < list.size(); i++) {
			XYTuple tuple = list.get(i);
			xValues[i] = tuple.getX();
			yValues[i] = tuple.getY();
		}
		
		// The target value is converted only after the collections have been checked and paired.
		double valueToEstimate = asRealValue(value).asDouble();
		
		SplineInterpolator interpolator = new SplineInterpolator();
		PolynomialSplineFunction splineFun = interpolator.interpolate(xValues, yValues);
		
		// Data on a straight line stays straight, so x {0, 1, 2} with y {0, 2, 4} gives 3.0 at
		// 1.5; a value outside the smallest to largest x makes the spline function throw.
		double result = splineFun.value(valueToEstimate);
		return ValuesUtil.realValueOf(result);
	}
	
	/**
	 * Turns each element into a double through asRealValue and returns the points sorted by x.
	 */
	public ArrayList<XYTuple> getTupleList(CollectionValue xCollection, CollectionValue yCollection) throws InvalidValueException
	{
		ArrayList<XYTuple> list = new ArrayList<>();
		
		// The "Empty collection" exception is also raised when the two collections differ in size.
		if(xCollection.isEmpty() || yCollection.isEmpty() || 
				xCollection.size().intValue() != yCollection.size().intValue()){
			throw new InvalidValueException(EvaluatorMessages.ConvertibleValueRequired, "Empty collection");
		}
		
		// X and y values are matched by their position in each collection's array order.
		Object[] arrayX = xCollection.asCollection().toArray();
		Object[] arrayY = yCollection.asCollection().toArray();
		
		double x,y;
		for(int i=0; i < arrayX.length; i++)
		{
			x = asRealValue(arrayX[i]).asDouble();
			y = asRealValue(arrayY[i]).asDouble();
			list.add(new XYTuple(x,y));
		}
		
		// The sort is stable, so x {3, 1, 2} with y {30, 10, 20} becomes (1,10), (2,20), (3,30),
		// and points with equal x keep their input order.
		Collections.sort(list);
		return list;
	}
}
