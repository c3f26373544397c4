/*
 * EMF model object that holds a map from Supplies to integer values. Many strand element types
 * extend it.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Supplies;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public interface HasSupplies extends EObject {

	EMap<Supplies, Integer> getSupplies();

}
