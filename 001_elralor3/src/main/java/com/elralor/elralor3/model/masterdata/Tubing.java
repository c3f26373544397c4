package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tubing</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Tubing#getManufacturer <em>Manufacturer</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Tubing#getMaterial <em>Material</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Tubing#getTubeData <em>Tube Data</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubing()
 * @model
 * @generated
 */
public interface Tubing extends Component {
	/**
	 * Returns the value of the '<em><b>Manufacturer</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Manufacturer</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Manufacturer</em>' attribute.
	 * @see #setManufacturer(String)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubing_Manufacturer()
	 * @model
	 * @generated
	 */
	String getManufacturer();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.Tubing#getManufacturer <em>Manufacturer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Manufacturer</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Manufacturer</em>' attribute.
	 * @see #getManufacturer()
	 * @generated
	 */
	void setManufacturer(String value);

	/**
	 * Returns the value of the '<em><b>Material</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Material</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Material</em>' attribute.
	 * @see #setMaterial(String)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubing_Material()
	 * @model
	 * @generated
	 */
	String getMaterial();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.Tubing#getMaterial <em>Material</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Material</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Material</em>' attribute.
	 * @see #getMaterial()
	 * @generated
	 */
	void setMaterial(String value);

	/**
	 * Returns the value of the '<em><b>Tube Data</b></em>' containment reference list.
	 * The list contents are of type {@link com.elralor.elralor3.model.masterdata.TubeData}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Tube Data</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tube Data</em>' containment reference list.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubing_TubeData()
	 * @model containment="true"
	 * @generated
	 */
	EList<TubeData> getTubeData();

} // Tubing
