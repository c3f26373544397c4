/*
 * Chooses inner diameters on the inflow side of a strand, in either walking direction, and writes
 * them into the elements. getPreviousOutDiameter tells the superclass which diameter the
 * previously visited element presents to the current one, including element types that carry a
 * second diameter. An adapter holds two diameters: innerDiameter, which is only ever raised, and
 * innerDiameterOut, which follows the neighbour at inIndex. Combinations the master data does not
 * allow are recorded in errors rather than thrown. The fan and exhaust-hood types at the end throw
 * NoComponentFoundException.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class InflowDiameterCalculationVisitor extends AbstractDiameterCalculationVisitor {
	
	public InflowDiameterCalculationVisitor() {
		super(0, 1);
	}
	
	@Override
	protected int getPreviousOutDiameter(BaseElement component) {
		// With no previous element, the component's own diameter is returned.
		if(previousComponent == null) {
			return component.getInnerDiameter();
		}
		if(previousComponent instanceof HeatPumpElement) {
			// For a heat pump, the diameter comes from the element on the paired connection, not
			// from the heat pump itself. (index + 1) % 2 maps 0 to 1 and 1 to 0, and likewise 2 to
			// 1 and 3 to 0.
			int index = ((previousComponent.getConnectionIndex(component) + 1) % 2);
			return ((Connection) previousComponent.getConnections().get(index)).getTo().getInnerDiameter();
		}
		// In direction, a fan connection offers its out diameter. A T-piece offers its branch
		// diameter only when the current component is that branch; a T-piece reached any other way
		// falls through to its main inner diameter.
		if(inDirection) {
			if(previousComponent instanceof FanConnectionElement) {
				return ((FanConnectionElement) previousComponent).getInnerDiameterOut();
			}
			if(previousComponent instanceof TPieceElement) {
				TPieceElement tPiece = (TPieceElement)previousComponent;
				if(tPiece.getBranch() == component) {
					return tPiece.getBranchInnerDiameter();
				}
			}			
		} else {
			// Against direction, an adapter presents the value stored in innerDiameterOut.
			if(previousComponent instanceof AdapterElement) {
				return ((AdapterElement)previousComponent).getInnerDiameterOut();
			}			
		}
		return previousComponent.getInnerDiameter();
	}
	
	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component, EList<CharacteristicCurve> outletCurve, EList<CharacteristicCurve> inletCurve) {
		// A non-null superclass result ends the visit. Otherwise the walk continues on the inlet
		// side: inletIn in direction, inletOut against it.
		Object res = super.visitAbstractHeatExchangerElement(component, outletCurve, inletCurve);
		if(res != null) {
			return res;
		}
		BaseElement next = inDirection ? component.getInletIn() : component.getInletOut();
		return next.accept(component, this);
	}
	
	@Override
	public Object visit(AdapterElement component) {
		TubeBuiltInPart reference = (TubeBuiltInPart)component.getReference();
		if(reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		BaseElement in = ((Connection) component.getConnections().get(inIndex)).getTo();
		// diameter starts as the inIndex neighbour's diameter and ends up in innerDiameterOut. The
		// old values are kept to decide at the end whether the walk goes on.
		int diameter = in.getInnerDiameter();
		int oldOutDiameter = component.getInnerDiameter();
		int oldInDiameter = component.getInnerDiameterOut();
		int outDiameter = oldOutDiameter;
		List<int[]> availableDiameters = component.getAvailableDiameters(endPoint.strandType);
		// In direction, innerDiameter never decreases: it becomes the larger of its current value
		// and the superclass's choice. For example, a current 125 and a choice of 100 keep 125.
		if(inDirection) {
			try {
				outDiameter = Math.max(outDiameter, getOutDiameter(component, diameter, availableDiameters, !inDirection, true, endPoint));
			} catch (NoValidDiameterFoundException e) {
				// When no diameter fits, an error is recorded for this end point and the adapter
				// is returned at once, with both diameters unchanged.
				errors.addNoDiameterFoundError(component, endPoint);
				return component;
			}
		} else {
			// Against direction, innerDiameter is raised to at least the outIndex neighbour's
			// diameter. Only if that pairing is not allowed is the in-side diameter chosen again
			// from it.
			outDiameter = Math.max(outDiameter, ((Connection) component.getConnections().get(outIndex)).getTo().getInnerDiameter());
			if(!MasterDataSelectionHelper.areAdapterDiameterAllowed(availableDiameters, diameter, outDiameter)) {
				try {
					diameter = getOutDiameter(component, outDiameter, availableDiameters, !inDirection, true, endPoint);
				} catch (NoValidDiameterFoundException e) {
					errors.addNoDiameterFoundError(component, endPoint);
					return component;
				}
			}
		}
		// setCompatibleDiameter may change innerDiameter, so the pair is checked again using
		// whatever value it leaves.
		setCompatibleDiameter(component, outDiameter);
		if(!MasterDataSelectionHelper.areAdapterDiameterAllowed(availableDiameters, component.getInnerDiameter(), diameter)) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}
		outDiameter = component.getInnerDiameter();
		// innerDiameterOut is written only after the check passes; on failure the adapter keeps
		// its previous in-side diameter.
		component.setInnerDiameterOut(diameter);
		debug(component);
		previousComponent = component;
		// Traversal continues in direction, or when the diameter on the upstream side changed.
		// Otherwise it stops here.
		if(inDirection || oldInDiameter != diameter) {
			// Example against direction: a stored in-side diameter of 125 that becomes 160 gives
			// null here, while one that stays 125 returns the adapter below.
			return null;
		}
		return component;
	}

	@Override
	public Object visit(AircleanSinglePipeFanElement component) {
		// This type is not handled on the inflow side; reaching it throws with the element number.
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
