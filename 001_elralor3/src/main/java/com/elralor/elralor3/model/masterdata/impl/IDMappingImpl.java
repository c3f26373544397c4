package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class IDMappingImpl extends EObjectImpl implements IDMapping {
	/**
	 * The default value of the '{@link #getOldId() <em>Old Id</em>}' attribute. <!--
	 * begin-user-doc --> The default value <!-- end-user-doc -->
	 * 
	 * @see #getOldId()
	 * @generated
	 * @ordered
	 */
	protected static final int OLD_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOldId() <em>Old Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOldId()
	 * @generated
	 * @ordered
	 */
	protected int oldId = OLD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getNewId() <em>New Id</em>}' attribute. <!--
	 * begin-user-doc --> The default value <!-- end-user-doc -->
	 * 
	 * @see #getNewId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID NEW_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNewId() <em>New Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNewId()
	 * @generated
	 * @ordered
	 */
	protected UUID newId = NEW_ID_EDEFAULT;

	protected IDMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.ID_MAPPING;
	}

	@Override
	public int getOldId() {
		return oldId;
	}

	@Override
	public void setOldId(int newOldId) {
		int oldOldId = oldId;
		oldId = newOldId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.ID_MAPPING__OLD_ID, oldOldId, oldId));
	}

	@Override
	public UUID getNewId() {
		return newId;
	}

	@Override
	public void setNewId(UUID newNewId) {
		UUID oldNewId = newId;
		newId = newNewId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.ID_MAPPING__NEW_ID, oldNewId, newId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.ID_MAPPING__OLD_ID:
				return getOldId();
			case MasterDataPackage.ID_MAPPING__NEW_ID:
				return getNewId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.ID_MAPPING__OLD_ID:
				setOldId((Integer) newValue);
				return;
			case MasterDataPackage.ID_MAPPING__NEW_ID:
				setNewId((UUID) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.ID_MAPPING__OLD_ID:
				setOldId(OLD_ID_EDEFAULT);
				return;
			case MasterDataPackage.ID_MAPPING__NEW_ID:
				setNewId(NEW_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.ID_MAPPING__OLD_ID:
				return oldId != OLD_ID_EDEFAULT;
			case MasterDataPackage.ID_MAPPING__NEW_ID:
				return NEW_ID_EDEFAULT == null ? newId != null : !NEW_ID_EDEFAULT.equals(newId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (oldId: ");
		result.append(oldId);
		result.append(", newId: ");
		result.append(newId);
		result.append(')');
		return result.toString();
	}

} //IDMappingImpl
