package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.DamperRegister;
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
 * An implementation of the model object '<em><b>Damper Register</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DamperRegisterImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DamperRegisterImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DamperRegisterImpl#isCVisible <em>CVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DamperRegisterImpl#isZVisible <em>ZVisible</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DamperRegisterImpl extends BuiltInPartImpl implements DamperRegister {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EList<DCZData> data;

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
	 * The default value of the '{@link #isCVisible() <em>CVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CVISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCVisible() <em>CVisible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean cVisible = CVISIBLE_EDEFAULT;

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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DamperRegisterImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DAMPER_REGISTER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DCZData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DCZData>(DCZData.class, this, 10);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DAMPER_REGISTER__DVISIBLE,
					oldDVisible, dVisible));
		}
	}

	@Override
	public boolean isCVisible() {
		return cVisible;
	}

	@Override
	public void setCVisible(boolean newCVisible) {
		boolean oldCVisible = cVisible;
		cVisible = newCVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DAMPER_REGISTER__CVISIBLE,
					oldCVisible, cVisible));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DAMPER_REGISTER__ZVISIBLE,
					oldZVisible, zVisible));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.DAMPER_REGISTER__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature ids: 10 = data, 11 = dVisible, 12 = cVisible, 13 = zVisible.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.DAMPER_REGISTER__DATA:
				return getData();
			case MasterDataPackage.DAMPER_REGISTER__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.DAMPER_REGISTER__CVISIBLE:
				return isCVisible();
			case MasterDataPackage.DAMPER_REGISTER__ZVISIBLE:
				return isZVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.DAMPER_REGISTER__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DCZData>)newValue);
				return;
			case MasterDataPackage.DAMPER_REGISTER__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.DAMPER_REGISTER__CVISIBLE:
				setCVisible((Boolean)newValue);
				return;
			case MasterDataPackage.DAMPER_REGISTER__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.DAMPER_REGISTER__DATA:
				getData().clear();
				return;
			case MasterDataPackage.DAMPER_REGISTER__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.DAMPER_REGISTER__CVISIBLE:
				setCVisible(CVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.DAMPER_REGISTER__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.DAMPER_REGISTER__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.DAMPER_REGISTER__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.DAMPER_REGISTER__CVISIBLE:
				return cVisible != CVISIBLE_EDEFAULT;
			case MasterDataPackage.DAMPER_REGISTER__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Maps this class's feature ids (10..13) to those of {@link DCZDataElement} (0..3).
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DCZDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.DAMPER_REGISTER__DATA: return MasterDataPackage.DCZ_DATA_ELEMENT__DATA;
				case MasterDataPackage.DAMPER_REGISTER__DVISIBLE: return MasterDataPackage.DCZ_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.DAMPER_REGISTER__CVISIBLE: return MasterDataPackage.DCZ_DATA_ELEMENT__CVISIBLE;
				case MasterDataPackage.DAMPER_REGISTER__ZVISIBLE: return MasterDataPackage.DCZ_DATA_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Maps {@link DCZDataElement} feature ids (0..3) to those of this class (10..13).
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DCZDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DCZ_DATA_ELEMENT__DATA: return MasterDataPackage.DAMPER_REGISTER__DATA;
				case MasterDataPackage.DCZ_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.DAMPER_REGISTER__DVISIBLE;
				case MasterDataPackage.DCZ_DATA_ELEMENT__CVISIBLE: return MasterDataPackage.DAMPER_REGISTER__CVISIBLE;
				case MasterDataPackage.DCZ_DATA_ELEMENT__ZVISIBLE: return MasterDataPackage.DAMPER_REGISTER__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", cVisible: ");
		result.append(cVisible);
		result.append(", zVisible: ");
		result.append(zVisible);
		result.append(')');
		return result.toString();
	}

} //DamperRegisterImpl
