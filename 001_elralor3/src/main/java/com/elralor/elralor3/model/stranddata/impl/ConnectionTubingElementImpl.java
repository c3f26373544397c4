/*
 * Represents a connection tubing run in the strand. All of its tubing behaviour comes from
 * AbstractTubingElementImpl. It adds only its metaclass and visitor dispatch.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

public class ConnectionTubingElementImpl extends AbstractTubingElementImpl implements ConnectionTubingElement
{
	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.CONNECTION_TUBING_ELEMENT;
	}

	/**
	 * The visitor result short-circuits: non-null is returned as-is, and null continues the walk
	 * through the connections.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

} // ConnectionTubingElementImpl
