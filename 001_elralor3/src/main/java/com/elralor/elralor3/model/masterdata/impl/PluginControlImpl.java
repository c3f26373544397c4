/*
 * Model object for plugin controls: inherits all its state from SuppliesImpl and overrides only
 * eStaticClass, returning PLUGIN_CONTROL for reflective feature and type lookups.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.PluginControl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Plugin Control</b></em>'.
 */
public class PluginControlImpl extends SuppliesImpl implements PluginControl {
	protected PluginControlImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.PLUGIN_CONTROL;
	}

} //PluginControlImpl
