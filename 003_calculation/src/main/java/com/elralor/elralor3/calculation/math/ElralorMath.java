package com.elralor.elralor3.calculation.math;

import com.elralor.elralor3.calculation.exception.FlowSpeedTooHighForDiameterException;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TPieceData;
import com.elralor.elralor3.model.stranddata.TPieceElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collection of some mathematical functions used in this project.
 *
 */
public class ElralorMath {
	
	private ElralorMath() { }

	/**
	 * Rounds half up. Example: round(1.23456, 2) = 1.23. Math.round returns a long, so
	 * number*10^decimalPoint saturates outside the long range.
	 */
	public static double round(double number, int decimalPoint) {
		double pow = Math.pow(10, decimalPoint);
		return Math.round(number * pow) / pow;
	}

	/**
	 * Calculates the flow speed for the given diameter (mm) and airflow (m³/h)
	 * @param airFlow
	 * @param d
	 * @param maxFlowSpeed the maximum flow speed allowed
	 * @return
	 * @throws FlowSpeedTooHighForDiameterException if the flowspeed is bigger than maxFlowSpeed
	 */
	public static double calculateFlowSpeed(double airFlow, double d, double maxFlowSpeed) throws FlowSpeedTooHighForDiameterException {	
		// Example: airflow 100 m³/h and d 100 mm give d 0.1 m and area 0.007854 m². That is 12732
		// m/h, or about 3.54 m/s.
		d = d / 1000; //mm -> m
		double area = d*d * Math.PI / 4; //m²
		double speed = (airFlow / area) / 3600; //m/h -> m/s
		// d=0 makes speed Infinity, which throws. A NaN speed (airflow and d both 0) fails the
		// comparison and is returned.
		if (speed > maxFlowSpeed)
			throw new FlowSpeedTooHighForDiameterException(speed);
		else return speed;
	}
	
	public static double computeTubingPressureLoss(double density, double d, double l, double flowSpeed, double roughness) {
	    d = d/1000; //mm->m
	    // d is converted to metres, so d=0 gives an infinite or NaN loss.
	    return ((roughness/d * (density/2) * flowSpeed*flowSpeed) * l);	    
	}
	
	/** Compute pressure loss without taking any relative coeffitient into account
	 * @param density density in kg/m^3
	 * @param flowSpeed flow speed in m/s
	 */
	public static double computePressureLossWithZeta(double density, double flowSpeed, double zeta) {
		// Example: zeta 0.5, density 1.2 and speed 5 give 0.5*0.6*25 = 7.5.
		return zeta * (density / 2) * flowSpeed * flowSpeed;
	}
	
    /** Gets the inflow coefficient for a t-piece branch for a given v3 and v1(+v2)
     *  It is NOT! the inverse of {@link #getFlowThroughCoefficient}
     * 
     * @param v3 volumestroem mit mehr durchfluss
     * @param v1 gesamtvolumenstroem v1+v2
     * @param tpieceData leitwerte für die Kombo
     * @return Leitwert z2
     */
	public static double getInflowCoefficient(double v3, double v1, List<TPieceData> tpieceData, TPieceElement e) {
		return getCoefficient(v3, v1, tpieceData, true, e);
	}
	
	/**  Gets the flow-through coefficient for a t-piece branch for a given v3 and v1(+v2).
     *  It is NOT! the inverse of {@link #getInflowCoefficient}
     * 
     * @param v3 volumestroem mit mehr durchfluss
     * @param v1 gesamtvolumenstroem v1+v2
     * @param tpieceData leitwerte für die Kombo
     * @return Leitwert z3
     */
	public static double getFlowThroughCoefficient(double v3, double v1, List<TPieceData> tpieceData, TPieceElement e) {
		return getCoefficient(v3, v1, tpieceData, false, e);
	}
	
	/** Compute the pressure loss of the t-piece for the current branch based on {@param flowSpeed} 
	 *  which is not necessarily the flow speed of {@param e}
	 * @param density density in kg/m^3
	 * @param flowSpeed flow speed in m/s
	 */
	public static double computeTPiecePressureLoss(double v3, double v2, TPieceElement e, double flowSpeed, double density) {
		return computeTPiecePressureLossHelper(v3, v2, e, flowSpeed, density, false);
	}
	
	/** Compute the pressure loss of the t-piece for the branch based on {@param flowSpeed} 
	 *  which is not necessarily the flow speed of {@param e}
	 * @param density density in kg/m^3
	 * @param flowSpeed flow speed in m/s
	 */
	public static double computeTPieceBranchPressureLoss(double v3, double v2, TPieceElement e, double flowSpeed, double density) {
		return computeTPiecePressureLossHelper(v3, v2, e, flowSpeed, density, true);
	}	
	
	private static double computeTPiecePressureLossHelper(double v3, double v2, TPieceElement e, double flowSpeed, double density, boolean branch) {
		// The through path has no loss when nothing flows in through the side. The branch path
		// always continues.
		if (!branch && v2 == 0)	
			return 0;
		double v1 = v2 + v3;
		// Guards the v3/v1 quotient against 0/0, which would make the interpolation fail.
		if (v1 == 0)
			return 0;
		// The element's reference must be a TPiece, otherwise the cast throws ClassCastException.
		double z = getCoefficient(v3, v1, ((TPiece)e.getReference()).getInflowData(), branch, e);
		return z * (density / 2) * flowSpeed * flowSpeed;		
	}
	
	public static double quotientBranchOutflow(double v3, double v1) {
		return v3/v1;
	}
	
	/**
	 * @param v3 larger Volumestream
	 * @param v1 total volumestream v1+v2
	 * @param component 
	 * @return
	 */
	private static double getCoefficient(double v3, double v1, List<TPieceData> points, boolean isInflow, TPieceElement component) {
		// Sorts the caller's list in place. BasicInterpolator needs x ascending, so the comparator
		// must order by getRelativeV1V2 ascending.
		Collections.sort(points, Compare.TpieceData.byV1V3);
		List<Double> x = new ArrayList<Double>();
		List<Double> y = new ArrayList<Double>();

		for (TPieceData p : points) {
			x.add(p.getRelativeV1V2());
			if (isInflow)
				y.add(p.getFlowIn());
			else y.add(p.getFlowThrough());
		}
			
		// A quotient outside the table's x range makes compute throw IllegalArgumentException.
		double q = quotientBranchOutflow(v3, v1);
		return BasicInterpolator.compute(x, y, q, component);
	}

}
