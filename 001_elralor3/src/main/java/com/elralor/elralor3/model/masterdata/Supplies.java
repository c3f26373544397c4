package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Supplies</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Supplies#getInfoText <em>Info Text</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getSupplies()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface Supplies extends Component {
	/**
	 * Returns the value of the '<em><b>Info Text</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Info Text</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Info Text</em>' attribute.
	 * @see #setInfoText(String)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getSupplies_InfoText()
	 * @model
	 * @generated
	 */
	String getInfoText();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.Supplies#getInfoText <em>Info Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Info Text</em>' attribute.
	 * @see #getInfoText()
	 * @generated
	 */
	void setInfoText(String value);

} // Supplies
