/*
 * Anything that holds a list of CharacteristicCurve points.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CharacteristicCurveElement extends EObject {
	EList<CharacteristicCurve> getCurve();
}
