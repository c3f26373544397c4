package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>TPiece Common Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceCommonData()
 * @extends com.elralor.elralor3.model.masterdata.DiameterElement
 * @model interface="true" abstract="true"
 * @generated
 */
public interface TPieceCommonData
		extends DiameterElement, InnerDiameterElement, InflowDiameterElement, InflowInnerDiameterElement {
	
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @model
	 */
	@Override
	int getDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.DiameterElement#getDiameter <em>Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Diameter</em>' attribute.
	 * @see #getDiameter()
	 * @generated
	 */
	void setDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inner Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inner Diameter</em>' attribute.
	 * @see #setInnerDiameter(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceCommonData_InnerDiameter()
	 * @model
	 * @generated
	 */
	@Override
	int getInnerDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.InnerDiameterElement#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 * @generated
	 */
	void setInnerDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inflow Diameter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inflow Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inflow Diameter</em>' attribute.
	 * @see #setInflowDiameter(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceCommonData_InflowDiameter()
	 * @model
	 * @generated
	 */
	@Override
	int getInflowDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.InflowDiameterElement#getInflowDiameter <em>Inflow Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inflow Diameter</em>' attribute.
	 * @see #getInflowDiameter()
	 * @generated
	 */
	void setInflowDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inflow Inner Diameter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inflow Inner Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Inflow Inner Diameter</em>' attribute.
	 * @see #setInflowInnerDiameter(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTPieceCommonData_InflowInnerDiameter()
	 * @model
	 * @generated
	 */
	@Override
	int getInflowInnerDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement#getInflowInnerDiameter <em>Inflow Inner Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inflow Inner Diameter</em>' attribute.
	 * @see #getInflowInnerDiameter()
	 * @generated
	 */
	void setInflowInnerDiameter(int value);

} // TPieceCommonData
