package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Supplies;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Supplies</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.SuppliesImpl#getInfoText <em>Info Text</em>}</li>
 * </ul>
 */
public abstract class SuppliesImpl extends ComponentImpl implements Supplies {
	/**
	 * The default value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoText()
	 * @ordered
	 */
	protected static final String INFO_TEXT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoText()
	 * @ordered
	 */
	protected String infoText = INFO_TEXT_EDEFAULT;

	/**
	 * Abstract base whose concrete subtypes, such as SupplyAirImpl, add only their own EClass, so
	 * infoText with feature id 8 is shared by all of them.
	 */
	protected SuppliesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.SUPPLIES;
	}

	@Override
	public String getInfoText() {
		return infoText;
	}

	@Override
	public void setInfoText(String newInfoText) {
		// The old text is kept so listeners receive both values. There is no equality check, so
		// setting the same text again still notifies.
		String oldInfoText = infoText;
		infoText = newInfoText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.SUPPLIES__INFO_TEXT, oldInfoText,
					infoText));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Id 8 must equal the id passed to ENotificationImpl in setInfoText. Every other id falls
		// through to ComponentImpl.
		case MasterDataPackage.SUPPLIES__INFO_TEXT:
			return getInfoText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MasterDataPackage.SUPPLIES__INFO_TEXT:
			setInfoText((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MasterDataPackage.SUPPLIES__INFO_TEXT:
			setInfoText(INFO_TEXT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MasterDataPackage.SUPPLIES__INFO_TEXT:
			// This compares with equals, not identity, so any text equal to INFO_TEXT_EDEFAULT
			// reports as unset, the same state eUnset leaves behind.
			return INFO_TEXT_EDEFAULT == null ? infoText != null : !INFO_TEXT_EDEFAULT.equals(infoText);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy holds default field values rather than loaded ones, so only the
		// superclass form is printed.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (infoText: ");
		result.append(infoText);
		result.append(')');
		return result.toString();
	}

} //SuppliesImpl
