package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Zeta Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.ZetaElement#getZeta <em>Zeta</em>}</li>
 * </ul>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getZetaElement()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface ZetaElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Zeta</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Zeta</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Zeta</em>' attribute.
	 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getZetaElement_Zeta()
	 * @model
	 * @generated
	 */
	double getZeta();

} // ZetaElement
