/*
 * Defines a model object for a component that owns three containment lists, one of DIData entries
 * and the inflow and outflow CharacteristicCurve lists, along with two visibility flags starting
 * as true and a unit string starting as the empty string. Each list is created lazily by its
 * getter, and each setter sends a SET notification only when adapters are listening. eGet, eSet,
 * eUnset and eIsSet switch on MasterDataPackage feature IDs to reach these accessors, passing
 * other IDs to ComponentImpl. Only the data list and the two flags are mapped to DIDataElement's
 * feature IDs; the curves and unit are reachable only under this class's own IDs.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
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
 * An implementation of the model object '<em><b>Heat Exchanger</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#isDVisible <em>DVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#isIVisible <em>IVisible</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#getInflowCurve <em>Inflow Curve</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#getOutflowCurve <em>Outflow Curve</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.HeatExchangerImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 */
public class HeatExchangerImpl extends ComponentImpl implements HeatExchanger {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DIData> data;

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
	 * The cached value of the '{@link #getInflowCurve() <em>Inflow Curve</em>}' containment reference list.
	 * @see #getInflowCurve()
	 */
	protected EList<CharacteristicCurve> inflowCurve;

	/**
	 * The cached value of the '{@link #getOutflowCurve() <em>Outflow Curve</em>}' containment reference list.
	 * @see #getOutflowCurve()
	 */
	protected EList<CharacteristicCurve> outflowCurve;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @see #getUnit()
	 */
	protected static final String UNIT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * @see #getUnit()
	 */
	protected String unit = UNIT_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it; the three lists
	 * stay null until their getters are first called.
	 */
	protected HeatExchangerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives the metaclass that the feature IDs used by the reflective methods below belong to.
		return MasterDataPackage.Literals.HEAT_EXCHANGER;
	}

	@Override
	public EList<DIData> getData() {
		// Lazy creation keeps objects without data free of an empty list; eIsSet reads the field
		// directly for this reason.
		if (data == null) {
			// This object becomes the container of each DIData added, and an element coming from
			// another container is moved out of it first; 8 is the feature ID the list reports in
			// notifications and inverse calls.
			data = new EObjectContainmentEList<DIData>(DIData.class, this, 8);
		}
		return data;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		// The previous value is captured before assignment so the notification holds old and new;
		// no equality check is made, so repeating the current value still notifies.
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_EXCHANGER__DVISIBLE, oldDVisible, dVisible));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_EXCHANGER__IVISIBLE, oldIVisible, iVisible));
		}
	}

	@Override
	public EList<CharacteristicCurve> getInflowCurve() {
		if (inflowCurve == null) {
			// Same lazy containment pattern as the data list, with feature ID 11; a curve added
			// here and then added to the outflow list leaves this list, since a contained object
			// has one container.
			inflowCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 11);
		}
		return inflowCurve;
	}

	@Override
	public EList<CharacteristicCurve> getOutflowCurve() {
		if (outflowCurve == null) {
			// The outflow list uses feature ID 12, so notifications and inverse removal can tell
			// it apart from the inflow list.
			outflowCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 12);
		}
		return outflowCurve;
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public void setUnit(String newUnit) {
		// null is accepted and stored as is; eIsSet then reports the unit as set, because the
		// empty default does not equal null.
		String oldUnit = unit;
		unit = newUnit;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.HEAT_EXCHANGER__UNIT, oldUnit, unit));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained object is detached under one of the three list features;
		// the matching list drops it with basicRemove, which does not start another inverse call,
		// and notifications go into msgs for the caller to send.
		switch (featureID) {
			case MasterDataPackage.HEAT_EXCHANGER__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.HEAT_EXCHANGER__INFLOW_CURVE:
				return ((InternalEList<?>)getInflowCurve()).basicRemove(otherEnd, msgs);
			case MasterDataPackage.HEAT_EXCHANGER__OUTFLOW_CURVE:
				return ((InternalEList<?>)getOutflowCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The boolean flags come back autoboxed; resolve and coreType are only passed on to the
		// superclass.
		switch (featureID) {
			case MasterDataPackage.HEAT_EXCHANGER__DATA:
				return getData();
			case MasterDataPackage.HEAT_EXCHANGER__DVISIBLE:
				return isDVisible();
			case MasterDataPackage.HEAT_EXCHANGER__IVISIBLE:
				return isIVisible();
			case MasterDataPackage.HEAT_EXCHANGER__INFLOW_CURVE:
				return getInflowCurve();
			case MasterDataPackage.HEAT_EXCHANGER__OUTFLOW_CURVE:
				return getOutflowCurve();
			case MasterDataPackage.HEAT_EXCHANGER__UNIT:
				return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// For the three list features newValue must be a Collection, cast unchecked; for the flags
		// it must be a non-null Boolean, since it is unboxed; for unit any String or null.
		switch (featureID) {
			case MasterDataPackage.HEAT_EXCHANGER__DATA:
				// Each list feature is replaced by clear then addAll, so passing a collection of
				// two curves to the inflow case leaves exactly those two in that list.
				getData().clear();
				getData().addAll((Collection<? extends DIData>)newValue);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__DVISIBLE:
				setDVisible((Boolean)newValue);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__IVISIBLE:
				setIVisible((Boolean)newValue);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__INFLOW_CURVE:
				getInflowCurve().clear();
				getInflowCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__OUTFLOW_CURVE:
				getOutflowCurve().clear();
				getOutflowCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__UNIT:
				setUnit((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets use the setters so listeners hear of them; lists are emptied rather than set back
		// to null, and unit goes back to the empty string.
		switch (featureID) {
			case MasterDataPackage.HEAT_EXCHANGER__DATA:
				getData().clear();
				return;
			case MasterDataPackage.HEAT_EXCHANGER__DVISIBLE:
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__IVISIBLE:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case MasterDataPackage.HEAT_EXCHANGER__INFLOW_CURVE:
				getInflowCurve().clear();
				return;
			case MasterDataPackage.HEAT_EXCHANGER__OUTFLOW_CURVE:
				getOutflowCurve().clear();
				return;
			case MasterDataPackage.HEAT_EXCHANGER__UNIT:
				setUnit(UNIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Set means different from the default: a list counts only when it exists and is
		// non-empty, a flag only when it is false.
		switch (featureID) {
			case MasterDataPackage.HEAT_EXCHANGER__DATA:
				return data != null && !data.isEmpty();
			case MasterDataPackage.HEAT_EXCHANGER__DVISIBLE:
				return dVisible != DVISIBLE_EDEFAULT;
			case MasterDataPackage.HEAT_EXCHANGER__IVISIBLE:
				return iVisible != IVISIBLE_EDEFAULT;
			case MasterDataPackage.HEAT_EXCHANGER__INFLOW_CURVE:
				return inflowCurve != null && !inflowCurve.isEmpty();
			case MasterDataPackage.HEAT_EXCHANGER__OUTFLOW_CURVE:
				return outflowCurve != null && !outflowCurve.isEmpty();
			case MasterDataPackage.HEAT_EXCHANGER__UNIT:
				// With the empty-string default, a unit of "" is not set, while "kW" or null is,
				// because "".equals(null) is false.
				return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only data, DVisible and IVisible have DIDataElement counterparts; the curve and unit IDs
		// fall to default and give -1 for that interface.
		if (baseClass == DIDataElement.class) {
			switch (derivedFeatureID) {
				case MasterDataPackage.HEAT_EXCHANGER__DATA: return MasterDataPackage.DI_DATA_ELEMENT__DATA;
				case MasterDataPackage.HEAT_EXCHANGER__DVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE;
				case MasterDataPackage.HEAT_EXCHANGER__IVISIBLE: return MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse mapping from DIDataElement IDs to this class's IDs; unknown IDs give -1, and
		// other base classes go to the superclass.
		if (baseClass == DIDataElement.class) {
			switch (baseFeatureID) {
				case MasterDataPackage.DI_DATA_ELEMENT__DATA: return MasterDataPackage.HEAT_EXCHANGER__DATA;
				case MasterDataPackage.DI_DATA_ELEMENT__DVISIBLE: return MasterDataPackage.HEAT_EXCHANGER__DVISIBLE;
				case MasterDataPackage.DI_DATA_ELEMENT__IVISIBLE: return MasterDataPackage.HEAT_EXCHANGER__IVISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass only, without its attributes.
		if (eIsProxy()) return super.toString();

		// Output looks like "... (dVisible: true, iVisible: false, unit: kW)"; a null unit appears
		// as "null", and the three lists are not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", iVisible: ");
		result.append(iVisible);
		result.append(", unit: ");
		result.append(unit);
		result.append(')');
		return result.toString();
	}

} //HeatExchangerImpl
