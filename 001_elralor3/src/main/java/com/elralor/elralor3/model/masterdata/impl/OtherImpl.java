/*
 * Model object for the Other master data kind: it keeps the inherited SuppliesImpl state and only
 * names the OTHER class as its own.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Other;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Other</b></em>'.
 */
public class OtherImpl extends SuppliesImpl implements Other {
	protected OtherImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.OTHER;
	}

} //OtherImpl
