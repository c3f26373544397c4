/*
 * Model object for replacement master data: SuppliesImpl supplies all its state, and eStaticClass
 * reports REPLACEMENT so reflective access uses that class.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Replacement;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Replacement</b></em>'.
 */
public class ReplacementImpl extends SuppliesImpl implements Replacement {
	protected ReplacementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.REPLACEMENT;
	}

} //ReplacementImpl
