package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>TPiece Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPieceData#getRelativeV1V2 <em>Relative V1 V2</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPieceData#getFlowThrough <em>Flow Through</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPieceData#getFlowIn <em>Flow In</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceData()
 * @model
 * @generated
 */
public interface TPieceData extends EObject {
	/**
	 * Returns the value of the '<em><b>Relative V1 V2</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Relative V1 V2</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Relative V1 V2</em>' attribute.
	 * @see #setRelativeV1V2(double)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceData_RelativeV1V2()
	 * @model
	 * @generated
	 */
	double getRelativeV1V2();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPieceData#getRelativeV1V2 <em>Relative V1 V2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Relative V1 V2</em>' attribute.
	 * @see #getRelativeV1V2()
	 * @generated
	 */
	void setRelativeV1V2(double value);

	/**
	 * Returns the value of the '<em><b>Flow Through</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Flow Through</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Flow Through</em>' attribute.
	 * @see #setFlowThrough(double)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceData_FlowThrough()
	 * @model
	 * @generated
	 */
	double getFlowThrough();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPieceData#getFlowThrough <em>Flow Through</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Flow Through</em>' attribute.
	 * @see #getFlowThrough()
	 * @generated
	 */
	void setFlowThrough(double value);

	/**
	 * Returns the value of the '<em><b>Flow In</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Flow In</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Flow In</em>' attribute.
	 * @see #setFlowIn(double)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceData_FlowIn()
	 * @model
	 * @generated
	 */
	double getFlowIn();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPieceData#getFlowIn <em>Flow In</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Flow In</em>' attribute.
	 * @see #getFlowIn()
	 * @generated
	 */
	void setFlowIn(double value);

} // TPieceData
