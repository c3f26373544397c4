/*
 * Implements the External Control model object as a SuppliesImpl subclass that adds no fields;
 * overriding eStaticClass makes reflective operations report EXTERNAL_CONTROL while all state
 * stays inherited.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>External Control</b></em>'.
 */
public class ExternalControlImpl extends SuppliesImpl implements ExternalControl {
    protected ExternalControlImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MasterDataPackage.Literals.EXTERNAL_CONTROL;
    }

} //ExternalControlImpl
