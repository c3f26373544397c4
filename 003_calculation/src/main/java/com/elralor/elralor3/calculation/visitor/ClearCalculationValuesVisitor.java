/*
 * Resets the calculated values of the elements along a strand before a new calculation, starting
 * from one calculation end point. run(CalculationEndPoint) is the entry point: it clears the
 * per-run state, takes the strand type, then lets the start element accept this visitor. The
 * strand type decides which side the walk takes at T-pieces and heat exchangers. previousElement
 * remembers the last element visited, so a T-piece can tell whether it was reached through its
 * branch. The returned Boolean tells whether the walk entered a T-piece from a branch that the
 * T-piece marks as deactivated.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

public class ClearCalculationValuesVisitor extends BaseElementVisitor {
	
	/**
	 * Zeroes the four values that every element carries; each caller then clears its own
	 * type-specific fields. The tubing visit does not use this helper because it must keep a fixed
	 * diameter.
	 */
	private static void clearCalculationValues(BaseElement component) {
		component.setAirflow(0.0);
		component.setFlowSpeed(0.0);
		component.setInnerDiameter(0);
		component.setPressureLoss(0.0);
	}
	
	private boolean isDeactivated = false;
	private StrandType strandType;

	/**
	 * Resetting previousElement and isDeactivated here lets one instance be reused for several end
	 * points. Calling run(BaseElement) directly skips this reset and keeps the strand type from
	 * the previous call.
	 */
	public Object run(CalculationEndPoint cep) {
		previousElement = null;
		isDeactivated = false;
		strandType = cep.strandType;
		return run(cep.element);
	}
	
	@Override
	public Object run(BaseElement element) {
		// The accumulated flag is returned instead of the visit result, so callers always get a
		// Boolean.
		element.accept(element, this);
		return isDeactivated;
	}
	
	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
		clearCalculationValues(component);
		component.setInletAirflow(0.0);
		component.setInletFlowSpeed(0.0);
		component.setInletPressureLoss(0.0);
		// On an outlet strand the base visitor decides how to continue. On any other strand the
		// walk moves to the element on the heat exchanger's inlet-in side.
		if(strandType == StrandType.OUTLET) {
			return super.visitAbstractHeatExchangerElement(component);
		} else {
			return component.getInletIn().accept(component, this);
		}
	}

	@Override
	public Object visit(AdapterElement component) {
		clearCalculationValues(component);
		component.setInnerDiameterOut(0);
		previousElement = component;
		return null;
	}

	/**
	 * Unlike the other clearing visits, this one returns the element instead of null and leaves
	 * previousElement unchanged.
	 */
	public Object visit(BlowOutElement component) {
		clearCalculationValues(component);
		return component;
	}
	
	@Override
	protected Object visitBaseElement(BaseElement component) {
		clearCalculationValues(component);
		previousElement = component;
		return null;
	}
	
	public Object visit(FanConnectionElement component) {
		clearCalculationValues(component);
		component.setInnerDiameterOut(0);
		previousElement = component;
		return null;
	}

	@Override
	public Object visit(TPieceElement component) {
		clearCalculationValues(component);
		component.setBranchPressureLoss(0.0);
		// When the walk arrives through the branch, the flag is OR-ed, so one deactivated branch
		// keeps it true for the rest of the run. The walk then goes no further from here.
		if(previousElement == component.getBranch()) {
			isDeactivated = isDeactivated || component.isBranchDeactivated();
			return component;
		}
		previousElement = component;
		// Arriving any other way, the walk goes to the out side on an outlet strand and to the in
		// side on all other strand types.
		if(strandType == StrandType.OUTLET) {
			return component.getOut().accept(component, this);
		}
		return component.getIn().accept(component, this);
	}

	public Object visit(TubingElement component) {
		component.setAirflow(0.0);
		component.setFlowSpeed(0.0);
		// Only a non-fixed diameter is cleared; a fixed one survives every run.
		if(!component.isFixedDiameter()) {
			component.setInnerDiameter(0);
		}
		component.setPressureLoss(0.0);
		previousElement = component;
		return null;
	}
	
	/**
	 * Holds the last element visited. The T-piece visit reads it to detect arrival through its
	 * branch.
	 */
	private BaseElement previousElement;
}
