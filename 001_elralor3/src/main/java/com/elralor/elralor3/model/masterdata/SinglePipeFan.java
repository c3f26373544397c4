package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Single Pipe Fan</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getSinglePipeFan()
 * @model
 * @generated
 */
public interface SinglePipeFan extends Fan {
} // SinglePipeFan
