package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Supply Air</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.SupplyAir#getInfoText <em>Info Text</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getSupplyAir()
 * @model
 * @generated
 */
public interface SupplyAir extends Supplies {
} // SupplyAir
