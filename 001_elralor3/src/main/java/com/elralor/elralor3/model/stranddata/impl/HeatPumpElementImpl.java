package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Heat Pump Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.HeatPumpElementImpl#getInternalConnections <em>Internal Connections</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.HeatPumpElementImpl#getSupplies <em>Supplies</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.HeatPumpElementImpl#getTichelmannCount <em>Tichelmann Count</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.HeatPumpElementImpl#getTichelmannTubingLength <em>Tichelmann Tubing Length</em>}</li>
 * </ul>
 *
 * @generated
 */
public class HeatPumpElementImpl extends StrandElementImpl<HeatPump> implements HeatPumpElement {
	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalConnections()
	 * @generated
	 * @ordered
	 */
	protected EList<Connection> internalConnections;

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupplies()
	 * @generated
	 * @ordered
	 */
	protected EMap<Supplies, Integer> supplies;

	@Override
	public BaseElement getIn() {
		return this.getConnections().get(1).getTo();
	}
	@Override
	public void setIn(BaseElement e) {
		this.getConnections().get(1).setTo(e);
	}
	@Override
	public BaseElement getOut() {
		return this.getConnections().get(0).getTo();
	}
	@Override
	public void setOut(BaseElement e) {
		this.getConnections().get(0).setTo(e);
	}
	@Override
	public FlowDirection getFlowDirection(StrandType strandType, int i) {
		switch (i) {
		case 0:
			return FlowDirection.OUT;
		case 1:
			return FlowDirection.IN;
		default:
			throw new AssertionError();
		}
	}

	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		if (this.getReference() == null) {
			return null;
		}
		
		EList<DIData> rd = this.getReference().getData();
		List<int[]> list = new ArrayList<int[]>(rd.size());
		for (DIData d : rd) {
			list.add(new int[] { d.getDiameter(), d.getInnerDiameter() });
		}
		Collections.sort(list, Compare.Diameters.ascending);
		return list;
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		return getInnerDiameters(strandType,getReference());
	}

	/**
	 * The default value of the '{@link #getTichelmannCount() <em>Tichelmann Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTichelmannCount()
	 * @generated
	 * @ordered
	 */
	protected static final int TICHELMANN_COUNT_EDEFAULT = 1;
	/**
	 * The cached value of the '{@link #getTichelmannCount() <em>Tichelmann Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTichelmannCount()
	 * @generated
	 * @ordered
	 */
	protected int tichelmannCount = TICHELMANN_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTichelmannTubingLength() <em>Tichelmann Tubing Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTichelmannTubingLength()
	 * @generated
	 * @ordered
	 */
	protected static final double TICHELMANN_TUBING_LENGTH_EDEFAULT = 1.0;
	/**
	 * The cached value of the '{@link #getTichelmannTubingLength() <em>Tichelmann Tubing Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTichelmannTubingLength()
	 * @generated
	 * @ordered
	 */
	protected double tichelmannTubingLength = TICHELMANN_TUBING_LENGTH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HEAT_PUMP_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Connection> getInternalConnections() {
		if (internalConnections == null) {
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 9);
		}
		return internalConnections;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			supplies = new EcoreEMap<

			>(StranddataPackage.Literals.SUPPLIES_AMOUNT,

					SuppliesAmountImpl.class, this,

					10);
		}
		return supplies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getTichelmannCount() {
		return tichelmannCount;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTichelmannCount(int newTichelmannCount) {
		int oldTichelmannCount = tichelmannCount;
		tichelmannCount = newTichelmannCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_COUNT, oldTichelmannCount, tichelmannCount));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getTichelmannTubingLength() {
		return tichelmannTubingLength;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTichelmannTubingLength(double newTichelmannTubingLength) {
		double oldTichelmannTubingLength = tichelmannTubingLength;
		tichelmannTubingLength = newTichelmannTubingLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH, oldTichelmannTubingLength, tichelmannTubingLength));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return ((InternalEList<?>) getInternalConnections()).basicRemove(otherEnd, msgs);
		case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: // supplies
			return ((InternalEList<?>) getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		return visitConnections(previousStrandElement, visitor);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return getInternalConnections();
		case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: // supplies
			if (coreType)
				return getSupplies();
			else
				return getSupplies().map();
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_COUNT: // tichelmann count
			return getTichelmannCount();
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH: // tichelmann tubing length
			return getTichelmannTubingLength();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			getInternalConnections().clear();
			getInternalConnections().addAll((Collection<? extends Connection>)newValue);
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: // supplies
			((EStructuralFeature.Setting)getSupplies()).set(newValue);
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_COUNT: // tichelmann count
			setTichelmannCount((Integer)newValue);
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH: // tichelmann tubing length
			setTichelmannTubingLength((Double)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			getInternalConnections().clear();
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: // supplies
			getSupplies().clear();
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_COUNT: // tichelmann count
			setTichelmannCount(TICHELMANN_COUNT_EDEFAULT);
			return;
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH: // tichelmann tubing length
			setTichelmannTubingLength(TICHELMANN_TUBING_LENGTH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: // internal connections
			return internalConnections != null && !internalConnections.isEmpty();
		case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: // supplies
			return supplies != null && !supplies.isEmpty();
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_COUNT: // tichelmann count
			return tichelmannCount != TICHELMANN_COUNT_EDEFAULT;
		case StranddataPackage.HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH: // tichelmann tubing length
			return tichelmannTubingLength != TICHELMANN_TUBING_LENGTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == InOutElement.class) {
			switch (derivedFeatureID) {
				case StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS; // internal connections
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				case StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES; // supplies
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == InOutElement.class) {
			switch (baseFeatureID) {
				case StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.HEAT_PUMP_ELEMENT__INTERNAL_CONNECTIONS; // internal connections
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.HEAT_PUMP_ELEMENT__SUPPLIES; // supplies
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Also derives the Tichelmann count from the component name suffix
	 * (" -Tichelmann 3-", " -Tichelmann 2-", otherwise 1).
	 */
	@Override
	public void setComponentReference(Component newComponentReference) {
		super.setComponentReference(newComponentReference);
		if (newComponentReference == null) {
			return;
		}
		String name = newComponentReference.getName();
		if (name.isEmpty()) {
			return;
		}
		if (name.endsWith(String.format(" -Tichelmann %d-", 3))) {
			setTichelmannCount(3);
		} else if (name.endsWith(String.format(" -Tichelmann %d-", 2))) {
			setTichelmannCount(2);
		} else {
			setTichelmannCount(1);
		}
	}

} //HeatPumpElementImpl
