/*
 * Holds a fan connection's contained data list and four visibility flags, all true by default.
 * They can be read and written through typed getters and setters, or through the reflective eGet,
 * eSet, eUnset and eIsSet switches keyed by MasterDataPackage feature IDs. The reflective writes
 * for the flags go through the same setters, so listeners get a SET notification whichever way a
 * value is written. The data list is created lazily by its getter, and eIsSet reads the field
 * directly so that asking never creates it. Feature IDs not handled here fall through to
 * BuiltInPartImpl, and two mapping methods translate IDs between this class and
 * FanConnectionDataElement.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.masterdata.FanConnectionDataElement;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Fan Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionImpl#isOVisible <em>OVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FanConnectionImpl#isQVisible <em>QVisible</em>}</li>
 * </ul>
 */
public class FanConnectionImpl extends BuiltInPartImpl implements FanConnection {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<FanConnectionData> data;

	/**
	 * The default value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected static final boolean DVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected boolean dVisible = DVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * @see #isIVisible()
	 */
	protected static final boolean IVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * @see #isIVisible()
	 */
	protected boolean iVisible = IVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isOVisible() <em>OVisible</em>}' attribute.
	 * @see #isOVisible()
	 */
	protected static final boolean OVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isOVisible() <em>OVisible</em>}' attribute.
	 * @see #isOVisible()
	 */
	protected boolean oVisible = OVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isQVisible() <em>QVisible</em>}' attribute.
	 * @see #isQVisible()
	 */
	protected static final boolean QVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isQVisible() <em>QVisible</em>}' attribute.
	 * @see #isQVisible()
	 */
	protected boolean qVisible = QVISIBLE_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct it.
	 */
	protected FanConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF resolves this object's features for reflective access through the EClass returned
		// here.
		return MasterDataPackage.Literals.FAN_CONNECTION;
	}

	@Override
	public EList<FanConnectionData> getData() {
		// Created on first access, so an object with no data entries carries no list. The literal
		// 10 is the feature ID the list puts on the notifications it sends, so it has to change if
		// the feature numbering changes.
		if (data == null) {
			data = new EObjectContainmentEList<FanConnectionData>(FanConnectionData.class, this, 10);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		// The old value is captured before assignment so the notification can carry both. A SET is
		// sent even when the new value equals the old one.
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		// Checked first so that no notification object is built when nothing is listening.
		// setIVisible, setOVisible and setQVisible follow the same pattern.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION__DVISIBLE, oldDVisible, dVisible));
	}

	@Override
	public boolean isIVisible() {
		return iVisible;
	}

	@Override
	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION__IVISIBLE, oldIVisible, iVisible));
	}

	@Override
	public boolean isOVisible() {
		return oVisible;
	}

	@Override
	public void setOVisible(boolean newOVisible) {
		boolean oldOVisible = oVisible;
		oVisible = newOVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION__OVISIBLE, oldOVisible, oVisible));
	}

	@Override
	public boolean isQVisible() {
		return qVisible;
	}

	@Override
	public void setQVisible(boolean newQVisible) {
		boolean oldQVisible = qVisible;
		qVisible = newQVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FAN_CONNECTION__QVISIBLE, oldQVisible, qVisible));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.FAN_CONNECTION__DATA:
				// Called when a contained data object leaves this container from its own side.
				// basicRemove drops it from the list without making the inverse call back to the
				// object, and adds its notification to msgs.
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags do not affect these features. The flags come back
		// autoboxed, and the data case returns the live list, creating it if needed.
		switch (featureID) {
			case MasterDataPackage.FAN_CONNECTION__DATA:
				return getData();
			case MasterDataPackage.FAN_CONNECTION__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.FAN_CONNECTION__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.FAN_CONNECTION__OVISIBLE:
				return isOVisible();
			case MasterDataPackage.FAN_CONNECTION__QVISIBLE:
				return isQVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the contents rather than the list object, so anyone holding the list keeps
			// seeing it. The added elements become contained by this object.
			case MasterDataPackage.FAN_CONNECTION__DATA:
				getData().clear();
				getData().addAll((Collection<? extends FanConnectionData>)newValue);
				return;
			case MasterDataPackage.FAN_CONNECTION__DVISIBLE:
				// The Boolean cast unboxes into the setter, so a reflective write notifies exactly
				// like a typed call.
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.FAN_CONNECTION__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.FAN_CONNECTION__OVISIBLE:
				setOVisible((Boolean)newValue);
				return;
			case MasterDataPackage.FAN_CONNECTION__QVISIBLE:
				setQVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting the list empties it but keeps the same list instance.
			case MasterDataPackage.FAN_CONNECTION__DATA:
				getData().clear();
				return;
			// Writes the default true through the setter, so listeners are notified of the reset.
			case MasterDataPackage.FAN_CONNECTION__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.FAN_CONNECTION__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.FAN_CONNECTION__OVISIBLE:
				setOVisible(OVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.FAN_CONNECTION__QVISIBLE:
				setQVisible(QVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.FAN_CONNECTION__DATA:
				// Reads the field, not getData(), so the query never creates the list. A missing
				// list and an empty list both count as not set.
				return data != null && !data.isEmpty();
			case MasterDataPackage.FAN_CONNECTION__DVISIBLE:
				// Every flag defaults to true, so a flag counts as set only when it is false. For
				// example, setDVisible(false) makes this return true, and eUnset makes it return
				// false again.
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.FAN_CONNECTION__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.FAN_CONNECTION__OVISIBLE:
				return oVisible != OVISIBLE_EDEFAULT;
			case MasterDataPackage.FAN_CONNECTION__QVISIBLE:
				return qVisible != QVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of {@link FanConnectionDataElement}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// A result of -1 tells the caller that a feature of this class has no counterpart in
		// FanConnectionDataElement. Any other base class is handled by the superclass.
		if (baseClass == FanConnectionDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.FAN_CONNECTION__DATA: return MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__DATA;
				case MasterDataPackage.FAN_CONNECTION__DVISIBLE: return MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.FAN_CONNECTION__IVISIBLE: return MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__IVISIBLE;
				case MasterDataPackage.FAN_CONNECTION__OVISIBLE: return MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__OVISIBLE;
				case MasterDataPackage.FAN_CONNECTION__QVISIBLE: return MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__QVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps {@link FanConnectionDataElement} feature IDs to those of this class.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse of eBaseStructuralFeatureID. The two switches must stay in step, or
		// reflective access through the FanConnectionDataElement view reaches the wrong feature.
		if (baseClass == FanConnectionDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__DATA: return MasterDataPackage.FAN_CONNECTION__DATA;
				case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.FAN_CONNECTION__DVISIBLE;
				case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.FAN_CONNECTION__IVISIBLE;
				case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__OVISIBLE: return MasterDataPackage.FAN_CONNECTION__OVISIBLE;
				case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT__QVISIBLE: return MasterDataPackage.FAN_CONNECTION__QVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy stands for an unresolved object, so only the superclass text is printed.
		if (eIsProxy()) return super.toString();

		// The data list is left out; only the four flags are appended after the superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", iVisible: ");
		result.append(iVisible);
		result.append(", oVisible: ");
		result.append(oVisible);
		result.append(", qVisible: ");
		result.append(qVisible);
		result.append(')');
		return result.toString();
	}

} //FanConnectionImpl
