package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Air Cooler Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AirCoolerElementImpl#getSupplies <em>Supplies</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AirCoolerElementImpl extends BuiltInPartElementImpl<AirCooler> implements AirCoolerElement {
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
    protected EClass eStaticClass() {
        return StranddataPackage.Literals.AIR_COOLER_ELEMENT;
    }

    public EMap<Supplies, Integer> getSupplies() {
        if (supplies == null) {
            supplies = new EcoreEMap<Supplies, Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 10);
        }
        return supplies;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES:
                return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES:
                if (coreType) return getSupplies();
                else return getSupplies().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES:
                ((EStructuralFeature.Setting)getSupplies()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES:
                getSupplies().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES:
                return supplies != null && !supplies.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == HasSupplies.class) {
            switch (derivedFeatureID) {
                case StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == HasSupplies.class) {
            switch (baseFeatureID) {
                case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.AIR_COOLER_ELEMENT__SUPPLIES;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public List<int[]> getAvailableDiameters(StrandType strandType) {
        if (getReference() == null) {
            return null;
        }
        EList<DCZData> dd = getReference().getData();
        List<int[]> list = new ArrayList<int[]>(dd.size());
        for (DCZData data : dd) {
            list.add(new int[] { data.getDiameter(), data.getDiameter() });
        }
        Collections.sort(list, Compare.Diameters.ascending);
        return list;
    }

    public int[] getAvailableInnerDiameters(StrandType strandType) {
        return getInnerDiameters(strandType, getReference());
    }

    public BaseElement getIn() {
        return getConnections().get(1).getTo();
    }

    public void setIn(BaseElement element) {
        getConnections().get(1).setTo(element);
    }

    public BaseElement getOut() {
        return getConnections().get(0).getTo();
    }

    public void setOut(BaseElement element) {
        getConnections().get(0).setTo(element);
    }

    @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
        Object ret;
        ret = visitor.visit(this);
        if (ret != null)
            return ret;

        return visitConnections(previousStrandElement, visitor);
    }
} // AirCoolerElementImpl
