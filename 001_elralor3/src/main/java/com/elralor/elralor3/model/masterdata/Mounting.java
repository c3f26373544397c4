package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Mounting</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.Mounting#getInfoText <em>Info Text</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getMounting()
 * @model
 * @generated
 */
public interface Mounting extends Supplies {
} // Mounting
