/*
 * Cap-based strand element with one outgoing neighbour, held as the target of the first entry in
 * its connections list. Its flow direction is fixed at OUT, and its diameters come from the Cap
 * reference. Visiting stops on a non-null visitor result; otherwise it follows the connections.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class OutletCapElementImpl extends CapElementImpl<Cap> implements OutletCapElement {
	
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OUTLET_CAP_ELEMENT;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BaseElement getOut() {
		// Reads connection 0, so the list needs at least one entry; on an empty list get(0) throws
		// IndexOutOfBoundsException.
		return getConnections().get(0).getTo();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOut(BaseElement e) {
		// Retargets the existing first connection instead of adding one, so the same precondition
		// holds.
		getConnections().get(0).setTo(e);		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FlowDirection getFlowDirection(StrandType strandType, int i) {
		// strandType and i are ignored; every call returns OUT.
		return FlowDirection.OUT;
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
	 * {@inheritDoc}
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if(ret != null) return ret;
		return visitConnections(previousStrandElement, visitor);
	}

} //OutletCapElementImpl
