/*
 * Model object for overflow devices: it declares no fields or features beyond SuppliesImpl and
 * reports the OVERFLOW_DEVICE class for EMF's reflective lookups.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.OverflowDevice;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Overflow Device</b></em>'.
 */
public class OverflowDeviceImpl extends SuppliesImpl implements OverflowDevice {
	protected OverflowDeviceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.OVERFLOW_DEVICE;
	}

} //OverflowDeviceImpl
