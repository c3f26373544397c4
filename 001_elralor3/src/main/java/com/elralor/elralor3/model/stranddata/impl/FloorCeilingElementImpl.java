package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Floor
 * Ceiling Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.FloorCeilingElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FloorCeilingElementImpl extends StrandElementImpl<Component> implements FloorCeilingElement
{
	@Override
	public BaseElement getIn()
	{
		return getConnections().get(1).getTo();
	}

	@Override
	public void setIn(final BaseElement e)
	{
		getConnections().get(1).setTo(e);
	}

	@Override
	public BaseElement getOut()
	{
		return getConnections().get(0).getTo();
	}

	@Override
	public void setOut(final BaseElement e)
	{
		getConnections().get(0).setTo(e);
	}

	@Override
	public FlowDirection getFlowDirection(final StrandType strandType, final int i)
	{
		switch (i) {
		case 0:
			return FlowDirection.OUT;
		case 1:
			return FlowDirection.IN;
		default:
			throw new AssertionError();
		}
	}

	/**
	 * The cached value of the '{@link #getInternalConnections()
	 * <em>Internal Connections</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getInternalConnections()
	 * @generated
	 * @ordered
	 */
	protected EList<Connection> internalConnections;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.FLOOR_CEILING_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EList<Connection> getInternalConnections()
	{
		if (internalConnections == null) {
			// 9 is the feature id of the internal connections
			internalConnections = new EObjectContainmentEList<>(Connection.class, this,
					9);
		}
		return internalConnections;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs)
	{
		switch (featureID) {
		case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return ((InternalEList<?>) getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
		case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue)
	{
		switch (featureID) {
		case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			getInternalConnections().clear();
			getInternalConnections().addAll((Collection<? extends Connection>) newValue);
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
		case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			getInternalConnections().clear();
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
		case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return internalConnections != null && !internalConnections.isEmpty();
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
		if (baseClass == InElement.class) {
			return -1;
		}
		if (baseClass == OutElement.class) {
			return -1;
		}
		if (baseClass == InOutElement.class) {
			switch (derivedFeatureID) {
			case StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS:
				return StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS;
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
		if (baseClass == InElement.class) {
			return -1;
		}
		if (baseClass == OutElement.class) {
			return -1;
		}
		if (baseClass == InOutElement.class) {
			switch (baseFeatureID) {
			case StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS:
				return StranddataPackage.FLOOR_CEILING_ELEMENT__INTERNAL_CONNECTIONS;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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

} //FloorCeilingElementImpl
