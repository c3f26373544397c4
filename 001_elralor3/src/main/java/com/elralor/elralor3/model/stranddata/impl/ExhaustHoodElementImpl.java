package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>
 * Exhaust Hood Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.ExhaustHoodElementImpl#getSupplies
 * <em>Supplies</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.ExhaustHoodElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExhaustHoodElementImpl extends FanElementImpl<ExhaustHood> implements ExhaustHoodElement
{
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
		return FlowDirection.OUT;
	}

	@Override
	public List<int[]> getAvailableDiameters(final StrandType strandType)
	{
		if (getReference() == null) {
			return null;
		}
		final int dm = getReference().getBlowOutDm();
		return Arrays.asList(new int[][] { { dm } });
	}

	@Override
	public int[] getAvailableInnerDiameters(final StrandType strandType)
	{
		return getInnerDiameters(strandType, getReference());
	}

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getSupplies()
	 * @generated
	 * @ordered
	 */
	protected EMap<Supplies, Integer> supplies;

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
		return StranddataPackage.Literals.EXHAUST_HOOD_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public EMap<Supplies, Integer> getSupplies()
	{
		if (supplies == null) {
			// 9 is the feature id of the supplies map
			supplies = new EcoreEMap<>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this,
					9);
		}
		return supplies;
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
			// 10 is the feature id of the internal connections
			internalConnections = new EObjectContainmentEList<>(Connection.class, this,
					10);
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
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES: // supplies
			return ((InternalEList<?>) getSupplies()).basicRemove(otherEnd, msgs);
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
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
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES: // supplies
			if (coreType) {
				return getSupplies();
			}
			return getSupplies().map();
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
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
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES: // supplies
			((EStructuralFeature.Setting) getSupplies()).set(newValue);
			return;
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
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
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES: // supplies
			getSupplies().clear();
			return;
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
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
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES: // supplies
			return supplies != null && !supplies.isEmpty();
		case StranddataPackage.EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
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
		if (baseClass == OutElement.class) {
			return -1;
		}
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
			case StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES:
				return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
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
		if (baseClass == OutElement.class) {
			return -1;
		}
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
			case StranddataPackage.HAS_SUPPLIES__SUPPLIES:
				return StranddataPackage.EXHAUST_HOOD_ELEMENT__SUPPLIES;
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
} //ExhaustHoodElementImpl
