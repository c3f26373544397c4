package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>TPiece Common Data</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceCommonDataImpl
 * #getDiameter <em>Diameter</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceCommonDataImpl
 * #getInnerDiameter <em>Inner Diameter</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceCommonDataImpl
 * #getInflowDiameter <em>Inflow Diameter</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceCommonDataImpl
 * #getInflowInnerDiameter <em>Inflow Inner Diameter</em>}</li>
 * </ul>
 */
public class TPieceCommonDataImpl extends EObjectImpl implements TPieceCommonData {
	/**
	 * The default value of the '{@link #getDiameter() <em>Diameter</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDiameter()
	 * @ordered
	 */
	protected static final int DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDiameter() <em>Diameter</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDiameter()
	 * @ordered
	 */
	protected int diameter = DIAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getInnerDiameter()
	 * <em>Inner Diameter</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInnerDiameter()
	 * @ordered
	 */
	protected static final int INNER_DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInnerDiameter()
	 * @ordered
	 */
	protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getInflowDiameter()
	 * <em>Inflow Diameter</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInflowDiameter()
	 * @ordered
	 */
	protected static final int INFLOW_DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInflowDiameter()
	 * <em>Inflow Diameter</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInflowDiameter()
	 * @ordered
	 */
	protected int inflowDiameter = INFLOW_DIAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getInflowInnerDiameter()
	 * <em>Inflow Inner Diameter</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInflowInnerDiameter()
	 * @ordered
	 */
	protected static final int INFLOW_INNER_DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInflowInnerDiameter()
	 * <em>Inflow Inner Diameter</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInflowInnerDiameter()
	 * @ordered
	 */
	protected int inflowInnerDiameter = INFLOW_INNER_DIAMETER_EDEFAULT;

	/**
	 * Holds four int diameters under feature ids 0 to 3. The class extends EObjectImpl directly,
	 * so its ids start at zero and any other id goes to EObjectImpl.
	 */
	protected TPieceCommonDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TPIECE_COMMON_DATA;
	}

	@Override
	public int getDiameter() {
		return diameter;
	}

	@Override
	public void setDiameter(int newDiameter) {
		// The old value is kept so listeners receive the value before and after. There is no
		// equality check, so setting the same diameter still notifies when listeners are attached.
		// Id 0 here must equal case 0 in eGet, eSet, eUnset and eIsSet.
		int oldDiameter = diameter;
		diameter = newDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_COMMON_DATA__DIAMETER,
					oldDiameter, diameter));
	}

	@Override
	public int getInnerDiameter() {
		return innerDiameter;
	}

	@Override
	public void setInnerDiameter(int newInnerDiameter) {
		// Id 1 must match the reflective switches below. Renumbering one place without the others
		// sends notifications for the wrong feature.
		int oldInnerDiameter = innerDiameter;
		innerDiameter = newInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_COMMON_DATA__INNER_DIAMETER,
					oldInnerDiameter, innerDiameter));
	}

	@Override
	public int getInflowDiameter() {
		return inflowDiameter;
	}

	@Override
	public void setInflowDiameter(int newInflowDiameter) {
		int oldInflowDiameter = inflowDiameter;
		inflowDiameter = newInflowDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_DIAMETER,
					oldInflowDiameter, inflowDiameter));
	}

	@Override
	public int getInflowInnerDiameter() {
		return inflowInnerDiameter;
	}

	@Override
	public void setInflowInnerDiameter(int newInflowInnerDiameter) {
		int oldInflowInnerDiameter = inflowInnerDiameter;
		inflowInnerDiameter = newInflowInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER,
					oldInflowInnerDiameter, inflowInnerDiameter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The int is boxed into an Integer, because reflective callers always receive an Object.
		switch (featureID) {
		case MasterDataPackage.TPIECE_COMMON_DATA__DIAMETER:
			return getDiameter();
		case MasterDataPackage.TPIECE_COMMON_DATA__INNER_DIAMETER:
			return getInnerDiameter();
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_DIAMETER:
			return getInflowDiameter();
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER:
			return getInflowInnerDiameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_COMMON_DATA__DIAMETER:
			// Unboxing cast: a null value throws NullPointerException and a non-Integer throws
			// ClassCastException. Either way the field is left unchanged.
			setDiameter((Integer)newValue);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INNER_DIAMETER:
			setInnerDiameter((Integer)newValue);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_DIAMETER:
			setInflowDiameter((Integer)newValue);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER:
			setInflowInnerDiameter((Integer)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_COMMON_DATA__DIAMETER:
			// Unset writes the default through the setter, so listeners see it like any other
			// change.
			setDiameter(DIAMETER_EDEFAULT);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INNER_DIAMETER:
			setInnerDiameter(INNER_DIAMETER_EDEFAULT);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_DIAMETER:
			setInflowDiameter(INFLOW_DIAMETER_EDEFAULT);
			return;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER:
			setInflowInnerDiameter(INFLOW_INNER_DIAMETER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_COMMON_DATA__DIAMETER:
			// Unset means equal to the default. A value stored explicitly as the default therefore
			// reads exactly like one never set.
			return diameter != DIAMETER_EDEFAULT;
		case MasterDataPackage.TPIECE_COMMON_DATA__INNER_DIAMETER:
			return innerDiameter != INNER_DIAMETER_EDEFAULT;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_DIAMETER:
			return inflowDiameter != INFLOW_DIAMETER_EDEFAULT;
		case MasterDataPackage.TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER:
			return inflowInnerDiameter != INFLOW_INNER_DIAMETER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy holds default values rather than loaded ones, so only the superclass
		// form is printed.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (diameter: ");
		result.append(diameter);
		result.append(", innerDiameter: ");
		result.append(innerDiameter);
		result.append(", inflowDiameter: ");
		result.append(inflowDiameter);
		result.append(", inflowInnerDiameter: ");
		result.append(inflowInnerDiameter);
		result.append(')');
		return result.toString();
	}

} //TPieceCommonDataImpl
