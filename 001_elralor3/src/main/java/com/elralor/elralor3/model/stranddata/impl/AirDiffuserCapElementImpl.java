package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Air Diffuser Cap Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.AirDiffuserCapElementImpl#getInternalConnections <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AirDiffuserCapElementImpl extends StrandElementImpl<AirDiffuser> implements AirDiffuserCapElement {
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
        return StranddataPackage.Literals.AIR_DIFFUSER_CAP_ELEMENT;
    }

    public EList<Connection> getInternalConnections() {
        if (internalConnections == null) {
            internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 9);
        }
        return internalConnections;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT__INTERNAL_CONNECTIONS:
                return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT__INTERNAL_CONNECTIONS:
                return getInternalConnections();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                getInternalConnections().addAll((Collection<? extends Connection>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT__INTERNAL_CONNECTIONS:
                getInternalConnections().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT__INTERNAL_CONNECTIONS:
                return internalConnections != null && !internalConnections.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public AbstractAirDiffuserElement getAirDiffuser() {
        return (AbstractAirDiffuserElement) getConnections().get(0).getTo();
    }

    public void setAirDiffuser(AbstractAirDiffuserElement value) {
        getConnections().get(0).setTo(value);
    }

    public FlowDirection getFlowDirection(StrandType strandType, int index) {
        return (strandType == StrandType.OUTLET) ? FlowDirection.OUT : FlowDirection.IN;
    }

    @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
        Object result;
        if ((result = visitor.visit(this)) != null)
            return result;

        return null;
    }

} // AirDiffuserCapElementImpl
