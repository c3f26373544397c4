/*
 * Strand element backed by a BlowOut reference through the cap base class. It stores its single
 * outgoing neighbour as the target of connection 0 and reports OUT for every strand type and
 * index. Diameter queries delegate to inherited helpers with that reference, and visiting
 * continues past this element only when the visitor returns null.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class OutsideVentInElementImpl extends CapElementImpl<BlowOut> implements OutsideVentInElement {
	
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OUTSIDE_VENT_IN_ELEMENT;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BaseElement getOut() {
		// Needs a non-empty connections list; index 0 is the only connection this element reads.
		return getConnections().get(0).getTo();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOut(BaseElement e) {
		// Changes where connection 0 points rather than creating a connection.
		getConnections().get(0).setTo(e);		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FlowDirection getFlowDirection(StrandType strandType, int i) {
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

	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		// Returning early here keeps visitConnections from running once the visitor has produced a
		// result.
		if(ret != null) return ret;
		return visitConnections(previousStrandElement, visitor);
	}

} //OutsideVentInElementImpl
