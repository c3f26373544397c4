package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Quantity Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.QuantityElement#getQuantity <em>Quantity</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getQuantityElement()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface QuantityElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Quantity</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Quantity</em>' attribute.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getQuantityElement_Quantity()
	 * @model
	 * @generated
	 */
	int getQuantity();

} // QuantityElement
