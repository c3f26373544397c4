package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Wall Built In Part</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.WallBuiltInPart#getOutFlowCurve <em>Out Flow Curve</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getWallBuiltInPart()
 * @model
 * @generated
 */
public interface WallBuiltInPart extends Fan {
	/**
	 * Returns the value of the '<em><b>Out Flow Curve</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.CharacteristicCurve}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Out Flow Curve</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Out Flow Curve</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getWallBuiltInPart_OutFlowCurve()
	 * @model containment="true"
	 * @generated
	 */
	EList<CharacteristicCurve> getOutFlowCurve();

} // WallBuiltInPart
