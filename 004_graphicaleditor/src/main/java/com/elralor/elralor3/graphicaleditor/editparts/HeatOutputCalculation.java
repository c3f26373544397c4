/*
 * Computes a heat output for a strand element from its airflow and its heating power. The heating
 * power comes from the DCZ table row whose diameter matches the element's inner diameter. Example:
 * a matching capacity of 2 gives 2000, and with an airflow of 100 the output is 2000 / (0.35 ×
 * 100) ≈ 57.14.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.StrandElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeatOutputCalculation {

	private static final double SPECIFIC_HEAT_CAPACITY = 0.35;

	public static double getHeatOutput(StrandElement<? extends BuiltInPart> se) {
		double airflow = se.getAirflow();
		double heatingPower = getHeatingPower(se.getInnerDiameter(), se.getReference());
		return calculateHeatOutput(airflow, heatingPower);
	}

	/**
	 * Returns 0 for a null reference or when no row matches the diameter, and throws for any
	 * reference that is not a DCZDataElement.
	 */
	public static double getHeatingPower(int diameter, BuiltInPart reference) {
		if (reference == null) {
			return 0;
		} else if (reference instanceof DCZDataElement) {
			DCZDataElement dcz = (DCZDataElement) reference;
			// The data is copied before sorting so the model's own list keeps its order; if
			// several rows share a diameter, the first in the comparator's order wins.
			List<DCZData> lst = new ArrayList<>(dcz.getData());
			Collections.sort(lst, Compare.TableData.withDCZ);
			for (DCZData data : lst) {
				if (data.getDiameter() == diameter) {
					// The capacity is scaled by 1000.
					return data.getCapacity() * 1000;
				}
			}
			return 0;
		} else {
			throw new IllegalArgumentException("unknown reference " + reference.getClass().getSimpleName());
		}
	}

	private static double calculateHeatOutput(double airflow, double heatingPower) {
		// A zero airflow returns 0 instead of dividing by zero.
		if (airflow == 0) {
			return 0;
		}
		return heatingPower / (SPECIFIC_HEAT_CAPACITY * airflow);
	}

	public static double getHeatingPower(AirCoolerElement airCooler) {
		return getHeatingPower(airCooler.getInnerDiameter(),airCooler.getReference());
	}

}
