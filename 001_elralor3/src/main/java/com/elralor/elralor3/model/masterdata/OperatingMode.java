package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Operating Mode</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.OperatingMode#getAirFlow <em>Air Flow</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.OperatingMode#getPowerInput <em>Power Input</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.OperatingMode#getNoise <em>Noise</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getOperatingMode()
 * @model
 * @generated
 */
public interface OperatingMode extends EObject {
	/**
	 * Returns the value of the '<em><b>Air Flow</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Air Flow</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Air Flow</em>' attribute.
	 * @see #setAirFlow(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getOperatingMode_AirFlow()
	 * @model
	 * @generated
	 */
	int getAirFlow();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.OperatingMode#getAirFlow <em>Air Flow</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Air Flow</em>' attribute.
	 * @see #getAirFlow()
	 * @generated
	 */
	void setAirFlow(int value);

	/**
	 * Returns the value of the '<em><b>Power Input</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Power Input</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Power Input</em>' attribute.
	 * @see #setPowerInput(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getOperatingMode_PowerInput()
	 * @model
	 * @generated
	 */
	int getPowerInput();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.OperatingMode#getPowerInput <em>Power Input</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Power Input</em>' attribute.
	 * @see #getPowerInput()
	 * @generated
	 */
	void setPowerInput(int value);

	/**
	 * Returns the value of the '<em><b>Noise</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Noise</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Noise</em>' attribute.
	 * @see #setNoise(int)
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getOperatingMode_Noise()
	 * @model
	 * @generated
	 */
	int getNoise();

	/**
	 * Sets the value of the '{@link com.elralor.elralor3.model.masterdata.OperatingMode#getNoise <em>Noise</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Noise</em>' attribute.
	 * @see #getNoise()
	 * @generated
	 */
	void setNoise(int value);

} // OperatingMode
