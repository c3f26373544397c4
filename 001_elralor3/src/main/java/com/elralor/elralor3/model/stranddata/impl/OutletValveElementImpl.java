package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class OutletValveElementImpl extends StrandElementImpl<Valve> implements OutletValveElement {
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BaseElement getIn() {
		return getConnections().get(0).getTo();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIn(BaseElement e) {
		getConnections().get(0).setTo(e);		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FlowDirection getFlowDirection(StrandType strandType, int i) {
		return FlowDirection.IN;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		return getDiameters(strandType, getReference());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		return getInnerDiameters(strandType, getReference());
	}

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupplies()
	 * @generated
	 * @ordered
	 */
	protected EMap<Supplies, Integer> supplies;

	/**
	 * The default value of the '{@link #getPlannedAirFlow() <em>Planned Air Flow</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPlannedAirFlow()
	 * @generated
	 * @ordered
	 */
	protected static final double PLANNED_AIR_FLOW_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPlannedAirFlow() <em>Planned Air Flow</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPlannedAirFlow()
	 * @generated
	 * @ordered
	 */
	protected double plannedAirFlow = PLANNED_AIR_FLOW_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalConnections()
	 * @generated
	 * @ordered
	 */
	protected EList<Connection> internalConnections;

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OUTLET_VALVE_ELEMENT;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// feature 9: supplies
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 9);
		}
		return supplies;
	}

	@Override
	public double getPlannedAirFlow() {
		return plannedAirFlow;
	}

	@Override
	public void setPlannedAirFlow(double newPlannedAirFlow) {
		double oldPlannedAirFlow = plannedAirFlow;
		plannedAirFlow = newPlannedAirFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.OUTLET_VALVE_ELEMENT__PLANNED_AIR_FLOW, oldPlannedAirFlow, plannedAirFlow));
	}

	@Override
	public EList<Connection> getInternalConnections() {
		if (internalConnections == null) {
			// feature 11: internal connections
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 11);
		}
		return internalConnections;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: // supplies
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
			case StranddataPackage.OUTLET_VALVE_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if(ret != null) return ret;
		return visitConnections(previousStrandElement, visitor);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: // supplies
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case StranddataPackage.OUTLET_VALVE_ELEMENT__PLANNED_AIR_FLOW: // planned air flow
				return getPlannedAirFlow();
			case StranddataPackage.OUTLET_VALVE_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
				return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: // supplies
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case StranddataPackage.OUTLET_VALVE_ELEMENT__PLANNED_AIR_FLOW: // planned air flow
				setPlannedAirFlow((Double)newValue);
				return;
			case StranddataPackage.OUTLET_VALVE_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
				getInternalConnections().clear();
				getInternalConnections().addAll((Collection<? extends Connection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: // supplies
				getSupplies().clear();
				return;
			case StranddataPackage.OUTLET_VALVE_ELEMENT__PLANNED_AIR_FLOW: // planned air flow
				setPlannedAirFlow(PLANNED_AIR_FLOW_EDEFAULT);
				return;
			case StranddataPackage.OUTLET_VALVE_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
				getInternalConnections().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: // supplies
				return supplies != null && !supplies.isEmpty();
			case StranddataPackage.OUTLET_VALVE_ELEMENT__PLANNED_AIR_FLOW: // planned air flow
				return plannedAirFlow != PLANNED_AIR_FLOW_EDEFAULT;
			case StranddataPackage.OUTLET_VALVE_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
				return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				case StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.OUTLET_VALVE_ELEMENT__SUPPLIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //OutletValveElementImpl
