package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Blow Out</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.BlowOutImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.BlowOutImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.BlowOutImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.BlowOutImpl#isZVisible <em>ZVisible</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BlowOutImpl extends BuiltInPartImpl implements BlowOut {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EList<DIZData> data;

	/**
	 * The default value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean dVisible = DVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean iVisible = IVISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isZVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ZVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isZVisible() <em>ZVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isZVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean zVisible = ZVISIBLE_EDEFAULT;

	protected BlowOutImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.BLOW_OUT;
	}

	public EList<DIZData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DIZData>(DIZData.class, this, 10);
		}
		return data;
	}

	public boolean isDVisible() {
		return dVisible;
	}

	public void setDVisible(boolean newDVisible) {
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.BLOW_OUT__DVISIBLE, oldDVisible, dVisible));
	}

	public boolean isIVisible() {
		return iVisible;
	}

	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.BLOW_OUT__IVISIBLE, oldIVisible, iVisible));
	}

	public boolean isZVisible() {
		return zVisible;
	}

	public void setZVisible(boolean newZVisible) {
		boolean oldZVisible = zVisible;
		zVisible = newZVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.BLOW_OUT__ZVISIBLE, oldZVisible, zVisible));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.BLOW_OUT__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.BLOW_OUT__DATA:
				return getData();
			case MasterDataPackage.BLOW_OUT__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.BLOW_OUT__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.BLOW_OUT__ZVISIBLE:
				return isZVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.BLOW_OUT__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DIZData>)newValue);
				return;
			case MasterDataPackage.BLOW_OUT__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.BLOW_OUT__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.BLOW_OUT__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.BLOW_OUT__DATA:
				getData().clear();
				return;
			case MasterDataPackage.BLOW_OUT__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.BLOW_OUT__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.BLOW_OUT__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.BLOW_OUT__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.BLOW_OUT__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.BLOW_OUT__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.BLOW_OUT__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DIZDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.BLOW_OUT__DATA: return MasterDataPackage.DIZ_DATA_ELEMENT__DATA;
				case MasterDataPackage.BLOW_OUT__DVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.BLOW_OUT__IVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE;
				case MasterDataPackage.BLOW_OUT__ZVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DIZDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DIZ_DATA_ELEMENT__DATA: return MasterDataPackage.BLOW_OUT__DATA;
				case MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.BLOW_OUT__DVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.BLOW_OUT__IVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE: return MasterDataPackage.BLOW_OUT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		return super.toString();
	}

} //BlowOutImpl
