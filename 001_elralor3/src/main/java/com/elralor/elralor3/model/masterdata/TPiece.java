package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>TPiece</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#getInflowData <em>Inflow Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#getOutflowData <em>Outflow Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#isDiameterVisible <em>Diameter Visible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#isInnerDiameterVisible <em>Inner Diameter Visible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#isInflowDiameterVisible <em>Inflow Diameter Visible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TPiece#isInflowInnerDiameterVisible <em>Inflow Inner Diameter Visible</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece()
 * @model
 * @generated
 */
public interface TPiece extends BuiltInPart {

	/**
	 * Returns the value of the '<em><b>Inflow Data</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.TPieceData}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inflow Data</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inflow Data</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_InflowData()
	 * @model containment="true"
	 * @generated
	 */
	EList<TPieceData> getInflowData();
		/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.TPieceCommonData}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Data</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_Data()
	 * @model containment="true"
	 * @generated
	 */
	EList<TPieceCommonData> getData();

	/**
	 * Returns the value of the '<em><b>Outflow Data</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.TPieceData}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Outflow Data</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Outflow Data</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_OutflowData()
	 * @model containment="true"
	 * @generated
	 */
	EList<TPieceData> getOutflowData();

	/**
	 * Returns the value of the '<em><b>Diameter Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Diameter Visible</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Diameter Visible</em>' attribute.
	 * @see #setDiameterVisible(boolean)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_DiameterVisible()
	 * @model
	 * @generated
	 */
	boolean isDiameterVisible();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPiece#isDiameterVisible <em>Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Diameter Visible</em>' attribute.
	 * @see #isDiameterVisible()
	 * @generated
	 */
	void setDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inner Diameter Visible</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inner Diameter Visible</em>' attribute.
	 * @see #setInnerDiameterVisible(boolean)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_InnerDiameterVisible()
	 * @model
	 * @generated
	 */
	boolean isInnerDiameterVisible();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPiece#isInnerDiameterVisible <em>Inner Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inner Diameter Visible</em>' attribute.
	 * @see #isInnerDiameterVisible()
	 * @generated
	 */
	void setInnerDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inflow Diameter Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inflow Diameter Visible</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inflow Diameter Visible</em>' attribute.
	 * @see #setInflowDiameterVisible(boolean)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_InflowDiameterVisible()
	 * @model
	 * @generated
	 */
	boolean isInflowDiameterVisible();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPiece#isInflowDiameterVisible <em>Inflow Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inflow Diameter Visible</em>' attribute.
	 * @see #isInflowDiameterVisible()
	 * @generated
	 */
	void setInflowDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inflow Inner Diameter Visible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inflow Inner Diameter Visible</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inflow Inner Diameter Visible</em>' attribute.
	 * @see #setInflowInnerDiameterVisible(boolean)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPiece_InflowInnerDiameterVisible()
	 * @model
	 * @generated
	 */
	boolean isInflowInnerDiameterVisible();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TPiece#isInflowInnerDiameterVisible <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inflow Inner Diameter Visible</em>' attribute.
	 * @see #isInflowInnerDiameterVisible()
	 * @generated
	 */
	void setInflowInnerDiameterVisible(boolean value);
} // TPiece
