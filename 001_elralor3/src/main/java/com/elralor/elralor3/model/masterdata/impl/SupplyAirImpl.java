package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.SupplyAir;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Supply Air</b></em>'. <!-- end-user-doc -->
 */
public class SupplyAirImpl extends SuppliesImpl implements SupplyAir {
	/**
	 * Adds no features. Overriding eStaticClass alone makes reflective calls report SUPPLY_AIR
	 * instead of SUPPLIES.
	 */
	protected SupplyAirImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.SUPPLY_AIR;
	}

} //SupplyAirImpl
