/*
 * Stores one air diffuser record as an EMF object that extends BuiltInPartImpl and adds a
 * contained list of DPZData entries plus three visibility flags, all defaulting to true. Setters
 * notify listening adapters with old and new values, and the reflective eGet, eSet, eUnset, eIsSet
 * and eInverseRemove handle only these four features, passing every other feature ID to
 * BuiltInPartImpl. The two feature-ID mapping methods connect these features to the matching ones
 * of DPZDataElement.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.DPZDataElement;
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
 * An implementation of the model object '<em><b>Air Diffuser</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirDiffuserImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirDiffuserImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirDiffuserImpl#isPVisible <em>PVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AirDiffuserImpl#isZVisible <em>ZVisible</em>}</li>
 * </ul>
 */
public class AirDiffuserImpl extends BuiltInPartImpl implements AirDiffuser {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DPZData> data;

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
	 * The default value of the '{@link #isPVisible() <em>PVisible</em>}' attribute.
	 * @see #isPVisible()
	 */
	protected static final boolean PVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isPVisible() <em>PVisible</em>}' attribute.
	 * @see #isPVisible()
	 */
	protected boolean pVisible = PVISIBLE_EDEFAULT;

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
	 * Protected, so instances are created only from this package or a subclass; the list stays
	 * null until it is first read.
	 */
	protected AirDiffuserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.AIR_DIFFUSER;
	}

	/**
	 * Created on first access, so it never returns null; each DPZData added becomes contained by
	 * this diffuser and leaves any previous container. The third argument is the feature ID the
	 * list reports in its notifications.
	 */
	@Override
	public EList<DPZData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DPZData>(DPZData.class, this, 10);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	/**
	 * There is no equality check, so setting the current value still sends a SET notification with
	 * equal old and new values when adapters listen.
	 */
	@Override
	public void setDVisible(boolean newDVisible) {
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_DIFFUSER__DVISIBLE, oldDVisible, dVisible));
	}

	@Override
	public boolean isPVisible() {
		return pVisible;
	}

	/**
	 * Because the default is true, setPVisible(false) makes eIsSet report the flag as set, and
	 * setPVisible(true) unsets it again; D and Z behave the same way.
	 */
	@Override
	public void setPVisible(boolean newPVisible) {
		boolean oldPVisible = pVisible;
		pVisible = newPVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_DIFFUSER__PVISIBLE, oldPVisible, pVisible));
	}

	@Override
	public boolean isZVisible() {
		return zVisible;
	}

	@Override
	public void setZVisible(boolean newZVisible) {
		boolean oldZVisible = zVisible;
		zVisible = newZVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.AIR_DIFFUSER__ZVISIBLE, oldZVisible, zVisible));
	}

	/**
	 * Handles a DPZData child being taken out of this object, for example by adding it to another
	 * container; basicRemove drops it from the list without calling back into the child. Other IDs
	 * go to BuiltInPartImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.AIR_DIFFUSER__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.AIR_DIFFUSER__DATA:
				return getData();
			case MasterDataPackage.AIR_DIFFUSER__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.AIR_DIFFUSER__PVISIBLE:
				return isPVisible();
			case MasterDataPackage.AIR_DIFFUSER__ZVISIBLE:
				return isZVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the data list by clearing it and then adding every element of newValue, which must
	 * be a Collection of DPZData; for a flag, a null newValue throws NullPointerException when
	 * unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.AIR_DIFFUSER__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DPZData>)newValue);
				return;
			case MasterDataPackage.AIR_DIFFUSER__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_DIFFUSER__PVISIBLE:
				setPVisible((Boolean)newValue);
				return;
			case MasterDataPackage.AIR_DIFFUSER__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Empties the list and turns each flag back to true, so eIsSet then reports all four features
	 * as unset.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.AIR_DIFFUSER__DATA:
				getData().clear();
				return;
			case MasterDataPackage.AIR_DIFFUSER__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_DIFFUSER__PVISIBLE:
				setPVisible(PVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.AIR_DIFFUSER__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An absent or empty list counts as unset and is not created just to check; a flag counts as
	 * set only while it is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.AIR_DIFFUSER__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.AIR_DIFFUSER__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.AIR_DIFFUSER__PVISIBLE:
				return pVisible != PVISIBLE_EDEFAULT;
			case MasterDataPackage.AIR_DIFFUSER__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	// Maps this class's feature IDs to the feature IDs of DPZDataElement.
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only DPZDataElement is mapped here, and its IDs not listed give -1; any other base class
		// falls through to BuiltInPartImpl's mapping.
		if (baseClass == DPZDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.AIR_DIFFUSER__DATA: return MasterDataPackage.DPZ_DATA_ELEMENT__DATA;
				case MasterDataPackage.AIR_DIFFUSER__DVISIBLE: return MasterDataPackage.DPZ_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.AIR_DIFFUSER__PVISIBLE: return MasterDataPackage.DPZ_DATA_ELEMENT__PVISIBLE;
				case MasterDataPackage.AIR_DIFFUSER__ZVISIBLE: return MasterDataPackage.DPZ_DATA_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps feature IDs of DPZDataElement to this class's feature IDs.
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DPZDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DPZ_DATA_ELEMENT__DATA: return MasterDataPackage.AIR_DIFFUSER__DATA;
				case MasterDataPackage.DPZ_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.AIR_DIFFUSER__DVISIBLE;
				case MasterDataPackage.DPZ_DATA_ELEMENT__PVISIBLE: return MasterDataPackage.AIR_DIFFUSER__PVISIBLE;
				case MasterDataPackage.DPZ_DATA_ELEMENT__ZVISIBLE: return MasterDataPackage.AIR_DIFFUSER__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Extends the inherited text with the three flags; the data list is not printed, and a proxy
	 * prints only the inherited form.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", pVisible: ");
		result.append(pVisible);
		result.append(", zVisible: ");
		result.append(zVisible);
		result.append(')');
		return result.toString();
	}

} //AirDiffuserImpl
