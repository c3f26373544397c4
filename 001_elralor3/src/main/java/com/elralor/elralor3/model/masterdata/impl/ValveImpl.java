package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Valve;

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
 * An implementation of the model object '<em><b>Valve</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ValveImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ValveImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ValveImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ValveImpl#getMinCurve <em>Min Curve</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.ValveImpl#getMaxCurve <em>Max Curve</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValveImpl extends BuiltInPartImpl implements Valve {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EList<DIData> data;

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
	 * The cached value of the '{@link #getMinCurve() <em>Min Curve</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinCurve()
	 * @generated
	 * @ordered
	 */
	protected EList<CharacteristicCurve> minCurve;

	/**
	 * The cached value of the '{@link #getMaxCurve() <em>Max Curve</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxCurve()
	 * @generated
	 * @ordered
	 */
	protected EList<CharacteristicCurve> maxCurve;

	protected ValveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.VALVE;
	}

	public EList<DIData> getData() {
		if (data == null) {
			data = new EObjectContainmentEList<DIData>(DIData.class, this, 10);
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.VALVE__DVISIBLE, oldDVisible, dVisible));
	}

	public boolean isIVisible() {
		return iVisible;
	}

	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.VALVE__IVISIBLE, oldIVisible, iVisible));
	}

	public EList<CharacteristicCurve> getMinCurve() {
		if (minCurve == null) {
			minCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 13);
		}
		return minCurve;
	}

	public EList<CharacteristicCurve> getMaxCurve() {
		if (maxCurve == null) {
			maxCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 14);
		}
		return maxCurve;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The operation of CharacteristicCurveElement; a valve answers with its max curve.
	 * <!-- end-user-doc -->
	 */
	public EList<CharacteristicCurve> getCurve() {
		return getMaxCurve();
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.VALVE__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.VALVE__MIN_CURVE:
				return ((InternalEList<?>)getMinCurve()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.VALVE__MAX_CURVE:
				return ((InternalEList<?>)getMaxCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.VALVE__DATA:
				return getData();
			case MasterDataPackage.VALVE__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.VALVE__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.VALVE__MIN_CURVE:
				return getMinCurve();
			case MasterDataPackage.VALVE__MAX_CURVE:
				return getMaxCurve();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.VALVE__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DIData>)newValue);
				return;
			case MasterDataPackage.VALVE__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.VALVE__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.VALVE__MIN_CURVE:
				getMinCurve().clear();
				getMinCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
			case MasterDataPackage.VALVE__MAX_CURVE:
				getMaxCurve().clear();
				getMaxCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.VALVE__DATA:
				getData().clear();
				return;
			case MasterDataPackage.VALVE__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.VALVE__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.VALVE__MIN_CURVE:
				getMinCurve().clear();
				return;
			case MasterDataPackage.VALVE__MAX_CURVE:
				getMaxCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.VALVE__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.VALVE__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.VALVE__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.VALVE__MIN_CURVE:
				return minCurve != null && !minCurve.isEmpty();
			case MasterDataPackage.VALVE__MAX_CURVE:
				return maxCurve != null && !maxCurve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DIDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.VALVE__DATA: return MasterDataPackage.DI_DATA_ELEMENT__DATA;
				case MasterDataPackage.VALVE__DVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.VALVE__IVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DIDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DI_DATA_ELEMENT__DATA: return MasterDataPackage.VALVE__DATA;
				case MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.VALVE__DVISIBLE;
				case MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.VALVE__IVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		return super.toString();
	}

} //ValveImpl
