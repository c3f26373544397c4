/*
 * Model object for Mounting master data: it adds no state to SuppliesImpl and reports the MOUNTING
 * class, so inherited features resolve against that class.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Mounting;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Mounting</b></em>'.
 */
public class MountingImpl extends SuppliesImpl implements Mounting {
	protected MountingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.MOUNTING;
	}

} //MountingImpl
