/*
 * Walks the inflow side of a strand and works out flow values for adapters. It uses the airflow of
 * the upstream neighbour and a zeta value from master data, and passes both to the superclass's
 * calculateComponent. Heat exchangers are handled by the superclass first; only when that returns
 * null does the walk continue on the exchanger's inlet side in the current direction. The fan and
 * exhaust-hood types at the end are not accepted here: reaching one throws
 * NoComponentFoundException with its element number.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;

import org.eclipse.emf.common.util.EList;

public class InflowCalculationVisitor extends AbstractCalculationVisitor {
	
	/**
	 * Calculates the pressure loss in the input strand of each element
	 * 
	 * @param cp calculation parameters
	 */
	public InflowCalculationVisitor(CalculationParameters cp, boolean hasHeatPump) {
		// The indices 0 and 1 are passed on together with the parameters and the heat-pump flag;
		// the superclass decides how they are used.
		super(cp, 0, 1, hasHeatPump);
	}
	
	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component, EList<CharacteristicCurve> outletCurve, EList<CharacteristicCurve> inletCurve) {
		Object res = super.visitAbstractHeatExchangerElement(component, outletCurve, inletCurve);
		// A non-null result from the superclass is returned as is, and the inlet side is not
		// walked.
		if(res != null) {
			return res;
		}
		// The direction picks which inlet neighbour comes next: inletIn when walking in direction,
		// inletOut when walking against it.
		BaseElement next = inDirection ? component.getInletIn() : component.getInletOut();
		return next.accept(component, this);
	}

	@Override
	public Object visit(AdapterElement component) {
		// An adapter can only be calculated with a master-data reference. Without one, its number
		// is reported through the exception.
		TubeBuiltInPart reference = (TubeBuiltInPart)component.getReference();
		if(reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		// The upstream neighbour is the element on the connection at inIndex.
		BaseElement in = ((Connection) component.getConnections().get(inIndex)).getTo();
		int diameter = component.getInnerDiameter();
		int outDiameter = component.getInnerDiameterOut();
		// Zeta is looked up for the larger of the adapter's two diameters. For example, 125 and
		// 160 give a lookup at 160.
		double zeta = MasterDataSelectionHelper.getZeta(reference, Math.max(outDiameter, diameter), component.getNumber());
		double airflow = in.getAirflow();
		// A heat exchanger carries a separate inlet airflow. When it is the neighbour, that value
		// replaces its general airflow.
		if(in instanceof AbstractHeatExchangerElement<?>) {
			airflow = ((AbstractHeatExchangerElement<?>)in).getInletAirflow();
		}
		calculateComponent(component, airflow, zeta);
		// In direction the visit yields null; against direction it yields the adapter itself.
		if(inDirection) {
			return null;
		}
		return component;
	}		
	
	@Override
	public Object visit(AircleanSinglePipeFanElement component) {
		// This type is rejected on the inflow side, so reaching it ends the calculation with the
		// element number.
		throw new NoComponentFoundException(component.getNumber());
	}

	@Override
	public Object visit(SinglePipeFanElement component) {
		throw new NoComponentFoundException(component.getNumber());
	}

	@Override
	public Object visit(ProjectExhaustHoodElement component) {
		throw new NoComponentFoundException(component.getNumber());
	}

	@Override
	public Object visit(ProjectSinglePipeFanElement component) {
		throw new NoComponentFoundException(component.getNumber());
	}


}
