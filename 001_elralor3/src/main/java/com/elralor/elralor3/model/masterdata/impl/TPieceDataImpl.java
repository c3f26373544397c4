package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.TPieceData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>TPiece Data</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceDataImpl
 * #getRelativeV1V2 <em>Relative V1 V2</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceDataImpl
 * #getFlowThrough <em>Flow Through</em>}</li>
 * <li>{@link com.elralor.elralor3.model.masterdata.impl.TPieceDataImpl
 * #getFlowIn <em>Flow In</em>}</li>
 * </ul>
 */
public class TPieceDataImpl extends EObjectImpl implements TPieceData {
	/**
	 * The default value of the '{@link #getRelativeV1V2()
	 * <em>Relative V1 V2</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getRelativeV1V2()
	 * @ordered
	 */
	protected static final double RELATIVE_V1V2_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getRelativeV1V2() <em>Relative V1 V2</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRelativeV1V2()
	 * @ordered
	 */
	protected double relativeV1V2 = RELATIVE_V1V2_EDEFAULT;

	/**
	 * The default value of the '{@link #getFlowThrough() <em>Flow Through</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFlowThrough()
	 * @ordered
	 */
	protected static final double FLOW_THROUGH_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getFlowThrough() <em>Flow Through</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFlowThrough()
	 * @ordered
	 */
	protected double flowThrough = FLOW_THROUGH_EDEFAULT;

	/**
	 * The default value of the '{@link #getFlowIn() <em>Flow In</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFlowIn()
	 * @ordered
	 */
	protected static final double FLOW_IN_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getFlowIn() <em>Flow In</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFlowIn()
	 * @ordered
	 */
	protected double flowIn = FLOW_IN_EDEFAULT;

	/**
	 * Holds three double values under feature ids 0 to 2. Every other id goes to EObjectImpl.
	 */
	protected TPieceDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TPIECE_DATA;
	}

	@Override
	public double getRelativeV1V2() {
		return relativeV1V2;
	}

	@Override
	public void setRelativeV1V2(double newRelativeV1V2) {
		// There is no equality check, so an unchanged value still notifies. Ids 0 to 2 in the
		// setters must match the cases in the reflective switches.
		double oldRelativeV1V2 = relativeV1V2;
		relativeV1V2 = newRelativeV1V2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_DATA__RELATIVE_V1V2,
					oldRelativeV1V2, relativeV1V2));
	}

	@Override
	public double getFlowThrough() {
		return flowThrough;
	}

	@Override
	public void setFlowThrough(double newFlowThrough) {
		double oldFlowThrough = flowThrough;
		flowThrough = newFlowThrough;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_DATA__FLOW_THROUGH,
					oldFlowThrough, flowThrough));
	}

	@Override
	public double getFlowIn() {
		return flowIn;
	}

	@Override
	public void setFlowIn(double newFlowIn) {
		double oldFlowIn = flowIn;
		flowIn = newFlowIn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.TPIECE_DATA__FLOW_IN, oldFlowIn,
					flowIn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_DATA__RELATIVE_V1V2:
			return getRelativeV1V2();
		case MasterDataPackage.TPIECE_DATA__FLOW_THROUGH:
			return getFlowThrough();
		case MasterDataPackage.TPIECE_DATA__FLOW_IN:
			return getFlowIn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_DATA__RELATIVE_V1V2:
			// The cast is to Double, not Number. A null throws NullPointerException, and an
			// Integer or Float throws ClassCastException rather than being converted.
			setRelativeV1V2((Double)newValue);
			return;
		case MasterDataPackage.TPIECE_DATA__FLOW_THROUGH:
			setFlowThrough((Double)newValue);
			return;
		case MasterDataPackage.TPIECE_DATA__FLOW_IN:
			setFlowIn((Double)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_DATA__RELATIVE_V1V2:
			setRelativeV1V2(RELATIVE_V1V2_EDEFAULT);
			return;
		case MasterDataPackage.TPIECE_DATA__FLOW_THROUGH:
			setFlowThrough(FLOW_THROUGH_EDEFAULT);
			return;
		case MasterDataPackage.TPIECE_DATA__FLOW_IN:
			setFlowIn(FLOW_IN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MasterDataPackage.TPIECE_DATA__RELATIVE_V1V2:
			// Plain != comparison: -0.0 == 0.0 holds, so -0.0 reads as unset, while NaN != 0.0
			// also holds, so NaN always reads as set.
			return relativeV1V2 != RELATIVE_V1V2_EDEFAULT;
		case MasterDataPackage.TPIECE_DATA__FLOW_THROUGH:
			return flowThrough != FLOW_THROUGH_EDEFAULT;
		case MasterDataPackage.TPIECE_DATA__FLOW_IN:
			return flowIn != FLOW_IN_EDEFAULT;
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
		result.append(" (relativeV1V2: ");
		result.append(relativeV1V2);
		result.append(", flowThrough: ");
		result.append(flowThrough);
		result.append(", flowIn: ");
		result.append(flowIn);
		result.append(')');
		return result.toString();
	}

} //TPieceDataImpl
