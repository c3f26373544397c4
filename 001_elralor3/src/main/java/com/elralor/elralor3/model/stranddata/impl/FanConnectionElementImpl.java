package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Fan
 * Connection Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl#isFlipped
 * <em>Flipped</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl#isDisplayedStraight
 * <em>Displayed Straight</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl#getInnerDiameterOut
 * <em>Inner Diameter Out</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FanConnectionElementImpl extends BuiltInPartElementImpl<FanConnection> implements FanConnectionElement
{
	@Override
	public int getFlippableConnection()
	{
		return 1;
	}

	@Override
	public List<int[]> getAvailableDiameters(final StrandType strandType)
	{
		if (getReference() == null) {
			return null;
		}
		EList<FanConnectionData> rd = getReference().getData();
		List<int[]> list = new ArrayList<>(rd.size());
		if (strandType == StrandType.INLET) {
			for (FanConnectionData d : rd) {
				list.add(new int[] { d.getOutflowDiameter(), d.getInnerDiameter() });
			}
		} else {
			for (FanConnectionData d : rd) {
				list.add(new int[] { d.getInnerDiameter(), d.getOutflowDiameter() });
			}
		}
		Collections.sort(list, Compare.Diameters.ascending);
		return list;
	}

	@Override
	public int[] getAvailableInnerDiameters(final StrandType strandType)
	{
		return getInnerDiameter(strandType, getReference());
	}

	/**
	 * The default value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isFlipped()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FLIPPED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isFlipped()
	 * @generated
	 * @ordered
	 */
	protected boolean flipped = FLIPPED_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisplayedStraight() <em>Displayed
	 * Straight</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDisplayedStraight()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISPLAYED_STRAIGHT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisplayedStraight() <em>Displayed
	 * Straight</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDisplayedStraight()
	 * @generated
	 * @ordered
	 */
	protected boolean displayedStraight = DISPLAYED_STRAIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInnerDiameterOut() <em>Inner Diameter
	 * Out</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInnerDiameterOut()
	 * @generated
	 * @ordered
	 */
	protected static final int INNER_DIAMETER_OUT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInnerDiameterOut() <em>Inner Diameter
	 * Out</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInnerDiameterOut()
	 * @generated
	 * @ordered
	 */
	protected int innerDiameterOut = INNER_DIAMETER_OUT_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.FAN_CONNECTION_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isFlipped()
	{

		return flipped;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setFlipped(final boolean newFlipped)
	{
		final boolean oldFlipped = flipped;
		flipped = newFlipped;
		if (eNotificationRequired()) {
			// 10 is the feature id of flipped
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED,
					oldFlipped, flipped));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDisplayedStraight()
	{
		return displayedStraight;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDisplayedStraight(final boolean newDisplayedStraight)
	{
		final boolean oldDisplayedStraight = displayedStraight;
		displayedStraight = newDisplayedStraight;
		if (eNotificationRequired()) {
			// 11 is the feature id of displayed straight
			eNotify(new ENotificationImpl(this, Notification.SET,
					StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT, oldDisplayedStraight,
					displayedStraight));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public int getInnerDiameterOut()
	{
		return innerDiameterOut;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setInnerDiameterOut(final int newInnerDiameterOut)
	{
		final int oldInnerDiameterOut = innerDiameterOut;
		innerDiameterOut = newInnerDiameterOut;
		if (eNotificationRequired()) {
			// 12 is the feature id of inner diameter out
			eNotify(new ENotificationImpl(this, Notification.SET,
					StranddataPackage.FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT, oldInnerDiameterOut,
					innerDiameterOut));
		}
	}

	/**
	 * The element specific logic for visiting strand elements
	 *
	 * @param previousStrandElement
	 *            the strand element visited before this strand element
	 * @param visitor
	 *            the visitor
	 * @return the return value of a visiting method already executed determining
	 *         this behavior
	 */
	@Override
	public Object accept(final BaseElement previousStrandElement, final BaseElementVisitor visitor)
	{
		Object ret = visitor.visit(this);
		if (ret != null) {
			return ret;
		}
		return visitConnections(previousStrandElement, visitor);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType)
	{
		switch (featureID) {
		case StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED: // flipped
			return isFlipped();
		case StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT: // displayed straight
			return isDisplayedStraight();
		case StranddataPackage.FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT: // inner diameter out
			return getInnerDiameterOut();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eSet(final int featureID, final Object newValue)
	{
		switch (featureID) {
		case StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED: // flipped
			setFlipped((Boolean) newValue);
			return;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT: // displayed straight
			setDisplayedStraight((Boolean) newValue);
			return;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT: // inner diameter out
			setInnerDiameterOut((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(final int featureID)
	{
		switch (featureID) {
		case StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED: // flipped
			setFlipped(FLIPPED_EDEFAULT);
			return;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT: // displayed straight
			setDisplayedStraight(DISPLAYED_STRAIGHT_EDEFAULT);
			return;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT: // inner diameter out
			setInnerDiameterOut(INNER_DIAMETER_OUT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(final int featureID)
	{
		switch (featureID) {
		case StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED: // flipped
			return flipped != FLIPPED_EDEFAULT;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT: // displayed straight
			return displayedStraight != DISPLAYED_STRAIGHT_EDEFAULT;
		case StranddataPackage.FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT: // inner diameter out
			return innerDiameterOut != INNER_DIAMETER_OUT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass)
	{
		if (baseClass == FlippableElement.class) {
			switch (derivedFeatureID) {
			case StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED:
				return StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED;
			default:
				return -1;
			}
		}
		if (baseClass == DisplayableAsStraightElement.class) {
			switch (derivedFeatureID) {
			case StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT:
				return StranddataPackage.DISPLAYABLE_AS_STRAIGHT_ELEMENT__DISPLAYED_STRAIGHT;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass)
	{
		if (baseClass == FlippableElement.class) {
			switch (baseFeatureID) {
			case StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED:
				return StranddataPackage.FAN_CONNECTION_ELEMENT__FLIPPED;
			default:
				return -1;
			}
		}
		if (baseClass == DisplayableAsStraightElement.class) {
			switch (baseFeatureID) {
			case StranddataPackage.DISPLAYABLE_AS_STRAIGHT_ELEMENT__DISPLAYED_STRAIGHT:
				return StranddataPackage.FAN_CONNECTION_ELEMENT__DISPLAYED_STRAIGHT;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String toString()
	{
		String str = super.toString();

		if (getInnerDiameterOut() != 0) {
			str += " NWO "; //$NON-NLS-1$
			str += getInnerDiameterOut();
		}

		return str;
	}

} //FanConnectionElementImpl
