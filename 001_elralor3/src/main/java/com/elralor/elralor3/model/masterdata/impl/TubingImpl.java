package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;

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
 * An implementation of the model object '<em><b>Tubing</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubingImpl#getManufacturer <em>Manufacturer</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubingImpl#getMaterial <em>Material</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.TubingImpl#getTubeData <em>Tube Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TubingImpl extends ComponentImpl implements Tubing {
	/**
	 * The default value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManufacturer()
	 * @generated
	 * @ordered
	 */
	protected static final String MANUFACTURER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManufacturer()
	 * @generated
	 * @ordered
	 */
	protected String manufacturer = MANUFACTURER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaterial() <em>Material</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaterial()
	 * @generated
	 * @ordered
	 */
	protected static final String MATERIAL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMaterial() <em>Material</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaterial()
	 * @generated
	 * @ordered
	 */
	protected String material = MATERIAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTubeData() <em>Tube Data</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTubeData()
	 * @generated
	 * @ordered
	 */
	protected EList<TubeData> tubeData;

	protected TubingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TUBING;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String newManufacturer) {
		String oldManufacturer = manufacturer;
		manufacturer = newManufacturer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TUBING__MANUFACTURER, oldManufacturer, manufacturer));
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String newMaterial) {
		String oldMaterial = material;
		material = newMaterial;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TUBING__MATERIAL, oldMaterial, material));
	}

	public EList<TubeData> getTubeData() {
		if (tubeData == null) {
			tubeData = new EObjectContainmentEList<TubeData>(TubeData.class, this, 10);
		}
		return tubeData;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.TUBING__TUBE_DATA:
				return ((InternalEList<?>)getTubeData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.TUBING__MANUFACTURER:
				return getManufacturer();
			case MasterDataPackage.TUBING__MATERIAL:
				return getMaterial();
			case MasterDataPackage.TUBING__TUBE_DATA:
				return getTubeData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.TUBING__MANUFACTURER:
				setManufacturer((String)newValue);
				return;
			case MasterDataPackage.TUBING__MATERIAL:
				setMaterial((String)newValue);
				return;
			case MasterDataPackage.TUBING__TUBE_DATA:
				getTubeData().clear();
				getTubeData().addAll((Collection<? extends TubeData>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TUBING__MANUFACTURER:
				setManufacturer(MANUFACTURER_EDEFAULT);
				return;
			case MasterDataPackage.TUBING__MATERIAL:
				setMaterial(MATERIAL_EDEFAULT);
				return;
			case MasterDataPackage.TUBING__TUBE_DATA:
				getTubeData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.TUBING__MANUFACTURER:
				return MANUFACTURER_EDEFAULT == null ? manufacturer != null : !MANUFACTURER_EDEFAULT.equals(manufacturer);
			case MasterDataPackage.TUBING__MATERIAL:
				return MATERIAL_EDEFAULT == null ? material != null : !MATERIAL_EDEFAULT.equals(material);
			case MasterDataPackage.TUBING__TUBE_DATA:
				return tubeData != null && !tubeData.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (manufacturer: ");
		result.append(manufacturer);
		result.append(", material: ");
		result.append(material);
		result.append(')');
		return result.toString();
	}

} //TubingImpl
