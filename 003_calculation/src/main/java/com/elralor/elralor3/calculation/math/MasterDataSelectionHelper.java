package com.elralor.elralor3.calculation.math;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.exception.RoughnessNotFoundException;
import com.elralor.elralor3.calculation.exception.ZetaNotFoundException;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Selects diameters, zeta values and roughness values from the master data.
 *
 */
public class MasterDataSelectionHelper {
	
	private MasterDataSelectionHelper() { }

	/**
	 * A null diameter array means no restriction, so every diameter is allowed.
	 */
	public static boolean isDiameterAllowed(int diameter, BaseElement e, StrandType strandType) {
		int[] posib = e.getAvailableInnerDiameters(strandType);
		if (posib == null)
			return true;
		for (int posibleDiameter : posib) {
			if (posibleDiameter == diameter)
				return true;
		}
		return false;		
	}

	public static boolean isBranchDiameterAllowed(int diameter, TPieceElement e) {
		// Unlike isDiameterAllowed, a null array is not handled here and throws
		// NullPointerException in the loop.
		int[] posib = e.getBranchInnerDiameters();
		for (int posibleDiameter : posib) {
			if (posibleDiameter == diameter)
				return true;
		}
		return false;	
	}
	
	
	/**
	 * The order of the pair matters: diameter is compared with the main inner diameter and
	 * branchDiameter with the inflow inner diameter.
	 */
	public static boolean areTPiceDiameterCompatible(int diameter, int branchDiameter, EList<TPieceCommonData> tPieceData) {
		for (TPieceCommonData data : tPieceData) {
			if (data.getInnerDiameter() == diameter && data.getInflowInnerDiameter() == branchDiameter)
				return true;
		}
		return false;
	}
	
	/**
	 * The pair is accepted in either orientation. Each entry needs at least two elements.
	 */
	public static boolean areAdapterDiameterAllowed(List<int[]> availableDiameters, int innerDiameter, int outDiameter) {
		for (int[] x : availableDiameters) {
			int d1 = x[0];
			int d2 = x[1];			
			if (d1 == innerDiameter && d2 == outDiameter)
				return true;
			else if (d2 == innerDiameter && d1 == outDiameter)
				return true;
		}
		return false;
	}

	/**
	 * Matches on the nominal diameter and returns the inner diameter of the first matching entry.
	 */
	public static int getInnerDiameter(int nominalDiameter, AbstractTubingElement component,
			CalculationEndPoint endPoint) throws NoValidDiameterFoundException {
		EList<TubeData> tubeData = ((Tubing) component.getReference()).getTubeData();
		for (TubeData td : tubeData) {
			if (td.getDiameter() == nominalDiameter) 
				return td.getInnerDiameter();
		}
		throw new NoValidDiameterFoundException(component, endPoint);
	}

	/** Returns the next available inner diameter of the {@param element} which is bigger than {@param diameter} 
	 * @throws NoValidDiameterFoundException if there is no valid/higher diameter 
	 */
	public static int getNextInnerDiameter(int diameter, BaseElement element, CalculationEndPoint endPoint) 
			throws NoValidDiameterFoundException {
		int[] possibleDiameters = element.getAvailableInnerDiameters(endPoint.strandType);
		return getNextInnerDiameter(diameter, element, possibleDiameters, endPoint);
	}

	/** Returns the next available branch inner diameter of the {@param element} which is bigger than {@param diameter} 
	 * @throws NoValidDiameterFoundException if there is no valid/higher diameter 
	 */
	public static int getNextBranchInnerDiameter(int diameter, TPieceElement element, CalculationEndPoint endPoint) 
			throws NoValidDiameterFoundException {
		int[] possibleDiameters = element.getBranchInnerDiameters();
		return getNextInnerDiameter(diameter, element, possibleDiameters, endPoint);
	}

	/**
	 * Returns the first larger entry in array order. Example: {80,100,125} with 90 gives 100, and
	 * with 125 it throws. The result is the next larger diameter only if the array is ascending.
	 */
	private static int getNextInnerDiameter(int diameter, BaseElement comp, int[] possibleDiameters,
			CalculationEndPoint endPoint) throws NoValidDiameterFoundException {
		for (int posibleDiameter : possibleDiameters) {
			if (posibleDiameter > diameter)
				return posibleDiameter;
		}
		throw new NoValidDiameterFoundException(comp, endPoint);
	}
	
	/** Returns the first available outer diameter of the adapter, for its current inner diameter,
	 * which is bigger than its current outer diameter.
	 * @param adapter
	 * @param endPoint
	 * @return the next bigger outer diameter
	 * @throws NoValidDiameterFoundException if there is no higher valid diameter
	 */
	public static int getNextOutDiameter(AdapterElement adapter, CalculationEndPoint endPoint) {
		// There is no throws clause, so NoValidDiameterFoundException is unchecked and callers are
		// not forced to handle it.
		int inDiameter = adapter.getInnerDiameter();
		int oldOutDiameter = adapter.getInnerDiameterOut();
		List<int[]> possibleDiameters = adapter.getAvailableDiameters(endPoint.strandType);
		// Unlike areAdapterDiameterAllowed, only entries whose first value equals the inner
		// diameter count. The first larger outer value in list order wins.
		for (int[] data : possibleDiameters) {
			if (data[0] == inDiameter && data[1] > oldOutDiameter)
				return data[1];
		}
		throw new NoValidDiameterFoundException(adapter, endPoint); 
	}
	
	/**
	 * Get the zeta-value for the given diameter. Will be 0 if diameter is 0. Will not be 0 otherwise.
	 * @param reference e.g. component reference
	 * @param innerDiamater the diameter
	 * @param number the number shown in errors
	 * @return the zeta value for the given diameter or 0 if diameter is 0. Will not be 0 otherwise
	 * @throws ZetaNotFoundException
	 */
	public static double getZeta(BuiltInPart reference, int innerDiamater, String number) throws ZetaNotFoundException {
		return getZeta(reference, innerDiamater, 0, number);
	}
	
	/**
	 * Get the zeta-value for the given diameter. Will be 0 if diameter is 0. Will not be 0 otherwise.
	 * @param reference e.g. component reference
	 * @param innerDiamater the diameter
	 * @param connections the number of tubes connected. Only relevant in the case of AirDiffuser
	 * @param number the number shown in errors
	 * @return the zeta value for the given diameter or 0 if diameter is 0. Will not be 0 otherwise
	 * @throws ZetaNotFoundException
	 */
	public static double getZeta(BuiltInPart reference, int innerDiamater, int connections, String number) 
			throws ZetaNotFoundException {
		// Diameter 0 returns 0 before the reference type is checked, so any reference type yields
		// 0 here.
		if (innerDiamater == 0)
			return 0;
		// Each table is copied and sorted, and the first entry with a matching diameter wins. A
		// reference of another type, or no matching row, ends in ZetaNotFoundException.
		if (reference instanceof DCZDataElement) {
			DCZDataElement element = (DCZDataElement) reference;
			List<DCZData> lst = new ArrayList<DCZData>(element.getData());
			Collections.sort(lst, Compare.TableData.withDCZ);
			for (DCZData data : lst) {
				if (data.getDiameter() == innerDiamater)
					return data.getZeta();
			}
		} else if (reference instanceof DIZDataElement) {
			DIZDataElement element = (DIZDataElement) reference;
			List<DIZData> lst = new ArrayList<DIZData>(element.getData());
			Collections.sort(lst, Compare.TableData.withDIZ);
			for (DIZData data : lst) {
				if (data.getDiameter() == innerDiamater)
					return data.getZeta();
			}
		} else if (reference instanceof AirDiffuser) {
			AirDiffuser element = (AirDiffuser) reference;
			List<DPZData> lst = new ArrayList<DPZData>(element.getData());
			Collections.sort(lst, Compare.TableData.withAirDiffuser);
			for (DPZData data : lst) {
				// Air diffusers also require the pin count to match. Through the three-argument
				// overload connections is 0, so only rows with 0 pins match.
				if (data.getDiameter() == innerDiamater && data.getPins() == connections)
					return data.getZeta();
			}
		}
		
		// no zeta could be found
		throw new ZetaNotFoundException(number);		
	}
	
	/**
	 * Diameter 0 returns 0 without touching the reference. Unlike getInnerDiameter, this matches
	 * on the inner diameter, not the nominal one.
	 */
	public static double getRoughness(AbstractTubingElement tubing, int innerDiamater) throws RoughnessNotFoundException {
		if (innerDiamater == 0)
			return 0;
		
		Tubing t = (Tubing) tubing.getReference();
		List<TubeData> tubeData = new ArrayList<TubeData>(t.getTubeData());
		// Works on a sorted copy. With duplicate inner diameters, the first one after sorting
		// supplies the roughness.
		Collections.sort(tubeData, Compare.TableData.withTubeData);
		
		for (TubeData data : tubeData) {
			if (data.getInnerDiameter() == innerDiamater)
				return data.getRoughness();
		}
		throw new RoughnessNotFoundException(tubing.getNumber(),innerDiamater);
	}
}
