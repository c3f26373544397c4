/*
 * A Fan that has a second point list, the out-flow curve, alongside the inherited curve.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

public interface CompactDevice extends Fan {
	EList<CharacteristicCurve> getOutFlowCurve();
}
