/*
 * A tubing element that adds only its EClass and a visitor step that continues along the strand.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Tubing Element</b></em>'.
 */
public class TubingElementImpl extends AbstractTubingElementImpl implements TubingElement {
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TUBING_ELEMENT;
	}

	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		// A non-null visitor result stops the walk here; null passes the walk on through
		// visitConnections, which is given the previous element.
		Object ret = visitor.visit(this);
		if (ret != null) {
			return ret;
		}
		else {
			return visitConnections(previousStrandElement, visitor);
		}
	}
	
} //TubingElementImpl
