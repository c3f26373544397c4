package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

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
 * An implementation of the model object '<em><b>Tube Built In Part</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubeBuiltInPartImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubeBuiltInPartImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubeBuiltInPartImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubeBuiltInPartImpl#isZVisible <em>ZVisible</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TubeBuiltInPartImpl extends BuiltInPartImpl implements TubeBuiltInPart {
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

	protected TubeBuiltInPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TUBE_BUILT_IN_PART;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE, oldDVisible, dVisible));
	}

	public boolean isIVisible() {
		return iVisible;
	}

	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE, oldIVisible, iVisible));
	}

	public boolean isZVisible() {
		return zVisible;
	}

	public void setZVisible(boolean newZVisible) {
		boolean oldZVisible = zVisible;
		zVisible = newZVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE, oldZVisible, zVisible));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.TUBE_BUILT_IN_PART__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.TUBE_BUILT_IN_PART__DATA:
				return getData();
			case MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE:
				return isZVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.TUBE_BUILT_IN_PART__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DIZData>)newValue);
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE:
				setZVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TUBE_BUILT_IN_PART__DATA:
				getData().clear();
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE:
				setZVisible(ZVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TUBE_BUILT_IN_PART__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE:
				return zVisible != ZVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DIZDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.TUBE_BUILT_IN_PART__DATA: return MasterDataPackage.DIZ_DATA_ELEMENT__DATA;
				case MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE;
				case MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE: return MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DIZDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DIZ_DATA_ELEMENT__DATA: return MasterDataPackage.TUBE_BUILT_IN_PART__DATA;
				case MasterDataPackage.DIZ_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.TUBE_BUILT_IN_PART__DVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.TUBE_BUILT_IN_PART__IVISIBLE;
				case MasterDataPackage.DIZ_DATA_ELEMENT__ZVISIBLE: return MasterDataPackage.TUBE_BUILT_IN_PART__ZVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		return super.toString();
	}

} //TubeBuiltInPartImpl
