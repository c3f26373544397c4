package com.elralor.elralor3.calculation.math;

import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.Iterator;
import java.util.List;

/**
 * Linear interpolation between sampled points.
 *
 */
public class BasicInterpolator {
	
	private BasicInterpolator() { }

	/** Computes an interpolated value for xStart.
	 * Needs x and y in 2 parallel, equally sized sets which are getting interpolated between.
	 * These values need to be sorted!
	 * @param x
	 * @param y
	 * @param xStart: the value which should be interpolated
	 * @param e
	 * @return
	 */
	public static double compute(List<Double> x, List<Double> y, Double xStart, BaseElement e) {
		// The element e is dereferenced only to build the error messages, so it may be null as
		// long as the inputs pass every check.
		if (x == null || y == null || xStart == null)
			throw new IllegalArgumentException(e.getNumber() + "<x>, <y> and <xStart> may not be null");
		else if (x.size() < 2 || y.size() < 2)
			throw new IllegalArgumentException(e.getNumber() + "<x.size> (" + x.size() + 
					") and/or <y.size> (" + y.size() + ") too small. Should be at least 2 ");
		else if (x.size() != y.size())
			throw new IllegalArgumentException(e.getNumber() + "<x.size> and <y.size> not same (" + 
					x.size() + " != " + y.size() + ")");
		else if (x.contains(xStart))
			return y.get(x.indexOf(xStart));
		
		// indexA & indexB: The indices of the two values from x, which lie around xStart
		// For ex. if array = {1,3,7}, then for xStart = 2 indexA == 0 and indexB == 1
		int[] elementsAround = getIndicesAround(xStart, x, e);
		
		// let v be the interpolated value, so P(V) is the P which was measured with value v // P(a-b)
		double v100   = x.get(elementsAround[1]) - x.get(elementsAround[0]);
		// Worked example: x={1,3,7}, y={10,20,60}, xStart=2 gives indices {0,1}, v100=2, vAlpha=1
		// and ratio 0.5. That yields aX=5 and a result of 15. The direction sign makes this equal
		// y0 + (y1-y0)*ratio, for falling y as well.
		double vAlpha = xStart - x.get(elementsAround[0]);
		// Calculate P(Alpha): value of P which was obtained if value v was measured // Alpha == interpolated Value
		double vPAlpha = (vAlpha / v100);
		// Add (or subtract, if P got smaller with higher x values) that P to the "real" y to get somewhere between the two concrete values
		int direction = (y.get(elementsAround[0]) > y.get(elementsAround[1])) ? -1 : 1;
		//(y[indexB] - y[indexA])
		double aX = Math.abs(y.get(elementsAround[1]) - y.get(elementsAround[0])) * vPAlpha;
		//y[indexA] + y(Alpha)
		return ElralorMath.round(y.get(elementsAround[0]) + direction * aX, 10);		
	}

	/** Returns an array of length 2 containing the indices in the ordered list which lie directly around a given element.
	 * For example if {a, b, d} and c is given, {1, 2} would be returned.
	 * @param point
	 * @param list
	 * @return An array of length 2 containing the indices in the ordered list which lie directly around a given element or length
	 * 1 if the value is included in the list.
	 */
	public static <T extends Comparable<T>> int[] getIndicesAround(T point, List<T> list, BaseElement e) {
		// The list must be non-empty, because it.next() on an empty list throws
		// NoSuchElementException.
		Iterator<T> it = list.iterator();
		T current = null;
		T last = null;
		
		// The loop stops at the first element greater than point, or at the last element.
		do {
			last = current;
			current = it.next();
		} while (it.hasNext() && current.compareTo(point) <= 0);
		
		// last is null only when point lies below the first element. A point above the last
		// element fails the compareTo test. Both cases throw.
		if (point.compareTo(current) <= 0 && last != null) {
			boolean matches = last.compareTo(point) == 0;
			int[] ret = new int[matches ? 1 : 2];
			// indexOf returns the first occurrence, so duplicate values resolve to their earliest
			// index.
			ret[0] = list.indexOf(last);
			if (!matches)
				ret[1] = list.indexOf(current);
			return ret;
		}
		// %.2f and %.0f require floating values, so the error path only formats when T is Double.
		String errorMsg = "%s: Berechnungswert %.2f außerhalb Kennlinienbereich [%.0f-%.0f]";
		throw new IllegalArgumentException(
				String.format(errorMsg, e.getNumber(), point, list.get(0), list.get(list.size() - 1)));
	}
}
