/*
 * Defines a model object for a built-in part that owns a list of DIZData children and keeps three
 * visibility flags, each starting as true. Typed getters and setters hold the values, and each
 * setter sends a SET notification only when adapters are listening. The reflective methods eGet,
 * eSet, eUnset and eIsSet switch on MasterDataPackage feature IDs and call those accessors,
 * passing any other ID to BuiltInPartImpl. The two ID-mapping methods translate between this
 * class's feature IDs and DIZDataElement's, so the same features can be reached through that
 * interface. The data list is created lazily on first read.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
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
 * An implementation of the model object '<em><b>Fire Protection Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FireProtectionElementImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FireProtectionElementImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FireProtectionElementImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.FireProtectionElementImpl#isZVisible <em>ZVisible</em>}</li>
 * </ul>
 */
public class FireProtectionElementImpl extends BuiltInPartImpl implements FireProtectionElement {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DIZData> data;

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
	 * The default value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * @see #isZVisible()
	 */
	protected static final boolean ZVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * @see #isZVisible()
	 */
	protected boolean zVisible = ZVISIBLE_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it; a new instance
	 * has all three flags true and a null data list.
	 */
	protected FireProtectionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives the metaclass that the feature IDs used by the reflective methods below belong to.
		return MasterDataPackage.Literals.FIRE_PROTECTION_ELEMENT;
	}

	@Override
	public EList<DIZData> getData() {
		// The list exists only after the first call here, which is why eIsSet tests the field for
		// null instead of calling getData, so that asking whether data is set never allocates the
		// list.
		if (data == null) {
			// The containment list makes this object the container of every DIZData added, and one
			// added from another container is first taken out of it; 10 is the feature ID the list
			// passes in its notifications and inverse calls.
			data = new EObjectContainmentEList<DIZData>(DIZData.class, this, 10);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		// The old value is kept so the notification carries both values; nothing compares them, so
		// setDVisible(true) on a fresh object still notifies a change from true to true.
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		// Skips building the notification when no adapter is attached or delivery is turned off.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE, oldDVisible, dVisible));
		}
	}

	@Override
	public boolean isIVisible() {
		return iVisible;
	}

	@Override
	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE, oldIVisible, iVisible));
		}
	}

	@Override
	public boolean isZVisible() {
		return zVisible;
	}

	@Override
	public void setZVisible(boolean newZVisible) {
		boolean oldZVisible = zVisible;
		zVisible = newZVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE, oldZVisible, zVisible));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained DIZData is detached from this object under the data
		// feature; basicRemove drops it from the list without starting another inverse call, and
		// notifications are collected in msgs for the caller to dispatch.
		switch (featureID) {
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA:
				return getData();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE:
				return isZVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue must be a Collection for data and a non-null Boolean for the flags, because the
		// flags are unboxed; the collection cast is unchecked, so wrongly typed elements only fail
		// when the list checks them.
		switch (featureID) {
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA:
				// Replacing data means clearing first and then adding all, so eSet with an empty
				// collection leaves the list empty.
				getData().clear();
				getData().addAll((Collection<? extends DIZData>)newValue);
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets go through the setters, so listeners are told; data is emptied, not set back to
		// null, and eIsSet(DATA) is false afterwards either way.
		switch (featureID) {
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA:
				getData().clear();
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default: for example, after
		// setZVisible(false) the ZVisible check is true, and after setZVisible(true) it is false
		// again.
		switch (featureID) {
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's IDs to DIZDataElement's, e.g. FIRE_PROTECTION_ELEMENT__ZVISIBLE
		// becomes DIZ_DATA_ELEMENT__ZVISIBLE; an ID outside these four yields -1, and other base
		// classes are left to the superclass.
		if (baseClass == DIZDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA: return MasterDataPackage.DIZ_DATA_ELEMENT__DATA;
				case MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE;
				case MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of the mapping above, with the same -1 result for IDs DIZDataElement does not
		// define.
		if (baseClass == DIZDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DIZ_DATA_ELEMENT__DATA: return MasterDataPackage.FIRE_PROTECTION_ELEMENT__DATA;
				case MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.FIRE_PROTECTION_ELEMENT__DVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.FIRE_PROTECTION_ELEMENT__IVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE: return MasterDataPackage.FIRE_PROTECTION_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass alone, without reading the flags.
		if (eIsProxy()) return super.toString();

		// Appends the flags to the inherited text, e.g. "... (dVisible: true, iVisible: true,
		// zVisible: false)"; the data list is not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", iVisible: ");
		result.append(iVisible);
		result.append(", zVisible: ");
		result.append(zVisible);
		result.append(')');
		return result.toString();
	}

} //FireProtectionElementImpl
