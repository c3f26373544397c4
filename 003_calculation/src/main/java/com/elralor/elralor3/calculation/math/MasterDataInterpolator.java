/*
 * Reads characteristic-curve points to find the largest airflow or pressure, or to interpolate one
 * quantity from the other. Each method sorts a copy of the caller's list, so the original order is
 * unchanged. Interpolation sorts by the known quantity, extracts the airflow and pressure lists in
 * that same order, and passes them to BasicInterpolator.compute, which needs ascending x values.
 */
package com.elralor.elralor3.calculation.math;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads maximum values from characteristic curves and interpolates between their points.
 *
 */
public class MasterDataInterpolator {
	
	private MasterDataInterpolator() { }
	
	public static double getMaxAirflowFromCurve(List<CharacteristicCurve> curve, String name) {
		// The message carries the given name, so the caller can tell which curve was empty.
		if (curve == null || curve.isEmpty()) 
			throw new IllegalArgumentException(name + " (Kennlinie)");
		
		List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
		Collections.sort(cc, Compare.CharacteristicCurves.byAirflow);
		return cc.get(cc.size() - 1).getAirflow();
	}

	public static double getMaxPressureFromCurve(List<CharacteristicCurve> curve) {
		if (curve == null)
			throw new IllegalArgumentException("argument may not be null");
		List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
		Collections.sort(cc, Compare.CharacteristicCurves.byPressure);
		return cc.get(cc.size() - 1).getPressure();
	}
	
	public static double getPressureByAirflow(List<CharacteristicCurve> curve, double airflow, BaseElement e) {
		if (curve == null)
			throw new IllegalArgumentException("argument may not be null");
		List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
		// Sorting by airflow makes airflow the ascending x axis, and the pressure list stays
		// aligned point by point.
		Collections.sort(cc, Compare.CharacteristicCurves.byAirflow);
		return BasicInterpolator.compute(airflowList(cc), pressureList(cc), airflow, e);
	}
	
	public static double getAirflowByPressure(List<CharacteristicCurve> curve, double pressure, BaseElement e) {
		if (curve ==  null)
			throw new IllegalArgumentException("argument may not be null");
		List<CharacteristicCurve> cc = new ArrayList<CharacteristicCurve>(curve);
		// Here pressure is the x axis: points (100, 50) and (200, 30) sort to x=[30,50],
		// y=[200,100], so pressure 40 gives 200 - 100*0.5 = 150.
		Collections.sort(cc, Compare.CharacteristicCurves.byPressure);
		return BasicInterpolator.compute(pressureList(cc), airflowList(cc), pressure, e);
	}
	
	/**
	 * Keeps the order of the given list, so callers must pass the already sorted copy.
	 */
	private static List<Double> airflowList(List<CharacteristicCurve> curve) {
		List<Double> lst = new ArrayList<Double>();
		for (CharacteristicCurve c : curve)
			lst.add(c.getAirflow());
		return lst;
	}
	
	private static List<Double> pressureList(List<CharacteristicCurve> curve) {
		List<Double> lst = new ArrayList<Double>();
		for (CharacteristicCurve c : curve)
			lst.add(c.getPressure());
		return lst;
	}
}
