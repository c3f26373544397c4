package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tube Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TubeData#getDiameter <em>Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TubeData#getInnerDiameter <em>Inner Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.TubeData#getRoughness <em>Roughness</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubeData()
 * @model
 * @generated
 */
public interface TubeData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubeData_Diameter()
	 * @model
	 * @generated
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TubeData#getDiameter <em>Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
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
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubeData_InnerDiameter()
	 * @model
	 * @generated
	 */
	int getInnerDiameter();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TubeData#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Inner Diameter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 * @generated
	 */
	void setInnerDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Roughness</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Roughness</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Roughness</em>' attribute.
	 * @see #setRoughness(double)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubeData_Roughness()
	 * @model
	 * @generated
	 */
	double getRoughness();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.TubeData#getRoughness <em>Roughness</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Roughness</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Roughness</em>' attribute.
	 * @see #getRoughness()
	 * @generated
	 */
	void setRoughness(double value);

} // TubeData
