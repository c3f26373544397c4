package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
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
 * An implementation of the model object '<em><b>Cap</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.CapImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.CapImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.CapImpl#isIVisible <em>IVisible</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CapImpl extends BuiltInPartImpl implements Cap {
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

	protected CapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.CAP;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.CAP__DVISIBLE, oldDVisible, dVisible));
	}

	public boolean isIVisible() {
		return iVisible;
	}

	public void setIVisible(boolean newIVisible) {
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.CAP__IVISIBLE, oldIVisible, iVisible));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.CAP__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.CAP__DATA:
				return getData();
			case MasterDataPackage.CAP__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.CAP__IVISIBLE:
				return isIVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.CAP__DATA:
				getData().clear();
				getData().addAll((Collection<? extends DIData>)newValue);
				return;
			case MasterDataPackage.CAP__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.CAP__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.CAP__DATA:
				getData().clear();
				return;
			case MasterDataPackage.CAP__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.CAP__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.CAP__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.CAP__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.CAP__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DIDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.CAP__DATA: return MasterDataPackage.DI_DATA_ELEMENT__DATA;
				case MasterDataPackage.CAP__DVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.CAP__IVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DIDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DI_DATA_ELEMENT__DATA: return MasterDataPackage.CAP__DATA;
				case MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.CAP__DVISIBLE;
				case MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.CAP__IVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		return super.toString();
	}

} //CapImpl
