package com.elralor.elralor3.model.masterdata;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tube Built In Part</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage#getTubeBuiltInPart()
 * @model
 * @generated
 */
public interface TubeBuiltInPart extends BuiltInPart, DIZDataElement {
} // TubeBuiltInPart
