/*
 * Strand element that draws its data from a TubeBuiltInPart reference. Both diameter queries pass
 * that reference to inherited helpers. Visiting lets the visitor handle this element first and
 * carries on along its connections only when the visitor returns null.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class NippleElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements NippleElement {
	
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
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.NIPPLE_ELEMENT;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		// A non-null visitor result stops the walk here and is returned as is; null passes the
		// same previous element on to visitConnections.
		if(ret != null) return ret;
		return visitConnections(previousStrandElement, visitor);
	}

} //NippleElementImpl
