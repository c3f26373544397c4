package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Single Pipe Fan</b></em>'.
 */
public class SinglePipeFanImpl extends FanImpl implements SinglePipeFan {
	/**
	 * The constructor is protected, so instances come from MasterDataFactory.createSinglePipeFan,
	 * which is case 30, and the class inherits everything from FanImpl.
	 */
	protected SinglePipeFanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.SINGLE_PIPE_FAN;
	}

} //SinglePipeFanImpl
