package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Air Diffuser In Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class AirDiffuserInElementImpl extends AbstractAirDiffuserElementImpl implements AirDiffuserInElement {
    @Override
    protected EClass eStaticClass() {
        return StranddataPackage.Literals.AIR_DIFFUSER_IN_ELEMENT;
    }

    public BaseElement getIn() {
        return getConnections().get(0).getTo();
    }

    public void setIn(BaseElement element) {
        getConnections().get(0).setTo(element);
    }

    public FlowDirection getFlowDirection(StrandType strandType, int index) {
        return (index == 0) ? FlowDirection.IN : FlowDirection.OUT;
    }

    @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
        Object ret;
        ret = visitor.visit(this);
        if (ret != null)
            return ret;

        return visitConnections(previousStrandElement, visitor);
    }
} // AirDiffuserInElementImpl
