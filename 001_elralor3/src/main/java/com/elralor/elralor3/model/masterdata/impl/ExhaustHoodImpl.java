/*
 * Implements the Exhaust Hood model object as a FanImpl subclass with no state of its own; its
 * single override makes reflective lookups report the EXHAUST_HOOD class.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Exhaust Hood</b></em>'.
 */
public class ExhaustHoodImpl extends FanImpl implements ExhaustHood {
    protected ExhaustHoodImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MasterDataPackage.Literals.EXHAUST_HOOD;
    }

} //ExhaustHoodImpl
