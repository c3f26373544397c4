package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Blower</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class BlowerImpl extends FanImpl implements Blower {
	protected BlowerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.BLOWER;
	}

} //BlowerImpl
