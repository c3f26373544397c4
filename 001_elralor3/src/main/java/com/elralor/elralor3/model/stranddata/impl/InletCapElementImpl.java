package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Inlet Cap Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InletCapElementImpl extends CapElementImpl<Cap> implements InletCapElement {
	@Override
	public BaseElement getIn() {
		return this.getConnections().get(0).getTo();
	}
	@Override
	public void setIn(BaseElement e) {
		this.getConnections().get(0).setTo(e);
	}
	@Override
	public FlowDirection getFlowDirection(StrandType strandType,int i) {
		return FlowDirection.IN;
	}

	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		return getDiameters(strandType,getReference());
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		return getInnerDiameters(strandType,getReference());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.INLET_CAP_ELEMENT;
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

} //InletCapElementImpl
