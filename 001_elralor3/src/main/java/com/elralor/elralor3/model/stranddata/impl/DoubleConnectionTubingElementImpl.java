/*
 * Represents doubled connection tubing. It inherits all tubing behaviour from
 * AbstractTubingElementImpl and changes only the amount reported, which is twice the tubing
 * length.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Double Connection Tubing Element</b></em>'.
 * <!-- end-user-doc -->
 */
public class DoubleConnectionTubingElementImpl extends AbstractTubingElementImpl implements DoubleConnectionTubingElement
{
	/**
	 * Counts the inherited length twice, so a length of 3.5 reports 7.0.
	 */
	@Override
	public double getReportAmount()
	{
		return 2 * getLength();
	}

	/**
	 * A non-null visitor result ends the walk here; otherwise visitConnections carries on from
	 * this element.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.DOUBLE_CONNECTION_TUBING_ELEMENT;
	}

} //DoubleConnectionTubingElementImpl
