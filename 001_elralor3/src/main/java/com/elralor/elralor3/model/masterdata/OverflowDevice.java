package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Overflow Device</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.OverflowDevice#getInfoText <em>Info Text</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getOverflowDevice()
 * @model
 * @generated
 */
public interface OverflowDevice extends Supplies {
} // OverflowDevice
