package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Valve</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Valve#getMinCurve <em>Min Curve</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Valve#getMaxCurve <em>Max Curve</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getValve()
 * @model
 * @generated
 */
public interface Valve extends BuiltInPart, DIDataElement, CharacteristicCurveElement {
	/**
	 * Returns the value of the '<em><b>Min Curve</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.CharacteristicCurve}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Min Curve</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Min Curve</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getValve_MinCurve()
	 * @model containment="true"
	 * @generated
	 */
	EList<CharacteristicCurve> getMinCurve();

	/**
	 * Returns the value of the '<em><b>Max Curve</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.CharacteristicCurve}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Max Curve</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Curve</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getValve_MaxCurve()
	 * @model containment="true"
	 * @generated
	 */
	EList<CharacteristicCurve> getMaxCurve();

} // Valve
