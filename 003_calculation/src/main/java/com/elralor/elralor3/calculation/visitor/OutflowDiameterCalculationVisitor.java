/*
 * Picks and checks inner diameters for fans, adapters and heat exchangers on the outflow side,
 * adding to AbstractDiameterCalculationVisitor. With the flow, fans seed the diameter from their
 * blow-out size and adapters choose an out diameter to fit the incoming one. Against the flow,
 * fans only check their neighbour, and adapters may change their in diameter so the pair stays
 * allowed. getPreviousOutDiameter tells the base class which diameter the previous element passes
 * on, with special cases for heat pumps, adapters, fan connections and T-piece branches. Diameter
 * conflicts are collected as errors, while null master records throw.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class OutflowDiameterCalculationVisitor extends AbstractDiameterCalculationVisitor {

	public OutflowDiameterCalculationVisitor() {
		super(1, 0);
	}

	private Object visitFan(BaseElement component, Fan fan) {
		if (fan == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else {
			if (inDirection) {
				if (init) {
					// On the init pass the fan's own diameter becomes its blow-out diameter, which
					// later elements build on.
					component.setInnerDiameter(fan.getBlowOutDm());
				}
				previousComponent = component;
				debug(component);
			} else {
				// Against direction the fan only checks that its first neighbour matches the
				// blow-out diameter. A fan connection keeps the fan side in its out diameter.
				BaseElement next = component.getConnections().get(0).getTo();
				int diameter = next instanceof FanConnectionElement ? ((FanConnectionElement) next).getInnerDiameterOut()
						: next.getInnerDiameter();
				if (diameter != fan.getBlowOutDm()) {
					errors.addNoDiameterFoundError(component, endPoint);
				}
				debug(component);
				return component;
			}
			return null;
		}
	}

	@Override
	protected int getPreviousOutDiameter(BaseElement component) {
		// With no previous element the component's own diameter is returned, so it is compared
		// with itself.
		if (previousComponent == null) {
			return component.getInnerDiameter();
		}
		if (previousComponent instanceof HeatPumpElement) {
			// diameter of the heat pump's other connection
			int index = (previousComponent.getConnectionIndex(component) + 1) % 2;
			return previousComponent.getConnections().get(index).getTo().getInnerDiameter();
		} else if (inDirection) {
			// With the flow, adapters and fan connections pass on their out diameter instead of
			// their inner one.
			if (previousComponent instanceof AdapterElement) {
				return ((AdapterElement) previousComponent).getInnerDiameterOut();
			}
			if (previousComponent instanceof FanConnectionElement) {
				return ((FanConnectionElement) previousComponent).getInnerDiameterOut();
			}
		} else {
			if (previousComponent instanceof TPieceElement) {
				TPieceElement tPiece = (TPieceElement) previousComponent;
				// Against the flow, an element on a T-piece's branch sees the branch diameter; one
				// on the main run falls through to the T-piece's inner diameter.
				if (tPiece.getBranch() == component) {
					return tPiece.getBranchInnerDiameter();
				}
			}
		}
		return previousComponent.getInnerDiameter();
	}

	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component,
			EList<CharacteristicCurve> outletCurve, EList<CharacteristicCurve> inletCurve) {
		Object res = super.visitAbstractHeatExchangerElement(component, outletCurve, inletCurve);
		if (res != null) {
			return res;
		}
		// Continues on the outlet side only when the base handling returned null.
		BaseElement next = inDirection ? component.getOutletOut() : component.getOutletIn();
		return next.accept(component, this);
	}

	@Override
	public Object visit(AdapterElement component) {
		TubeBuiltInPart reference = (TubeBuiltInPart) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		int oldDiameter = component.getInnerDiameter();
		int outDiameter = component.getInnerDiameterOut();
		int diameter = oldDiameter;

		// Allowed in/out pairs depend on the strand type of the current end point.
		List<int[]> availableDiameters = component.getAvailableDiameters(endPoint.strandType);
		BaseElement in = component.getConnections().get(inIndex).getTo();

		if (inDirection) {
			// With the flow the in diameter is taken from the neighbour at inIndex, and the out
			// diameter only grows, becoming the larger of its current value and the one
			// getOutDiameter finds.
			diameter = in.getInnerDiameter();

			try {
				// try different out diameter
				outDiameter = Math.max(outDiameter,
						getOutDiameter(component, diameter, availableDiameters, inDirection, true, endPoint));
			} catch (NoValidDiameterFoundException e) {
				errors.addNoDiameterFoundError(component, endPoint);
				return component;
			}

		} else {
			// check if both diameters allowed
			outDiameter = Math.max(outDiameter, component.getConnections().get(outIndex).getTo().getInnerDiameter());
			if (!MasterDataSelectionHelper.areAdapterDiameterAllowed(availableDiameters, diameter, outDiameter)) {
				// try change of in diameter
				try {
					// The in diameter is searched from the out diameter; failure records an error
					// and stops here.
					diameter = getOutDiameter(component, outDiameter, availableDiameters, inDirection, true, endPoint);
				} catch (NoValidDiameterFoundException e) {
					errors.addNoDiameterFoundError(component, endPoint);
					return component;
				}
			}
		}
		// The diameter actually stored may differ from the requested one, so the pair is checked
		// again using the stored in diameter.
		setCompatibleDiameter(component, diameter);
		if (!MasterDataSelectionHelper.areAdapterDiameterAllowed(availableDiameters, component.getInnerDiameter(),
				outDiameter)) {
			errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}
		diameter = component.getInnerDiameter();
		component.setInnerDiameterOut(outDiameter);
		debug(component);

		previousComponent = component;

		// Returns null with the flow, and against it when the in diameter changed, e.g. from 125
		// to 150; an unchanged in diameter against the flow returns the adapter itself.
		if (inDirection || diameter != oldDiameter) {
			return null;
		}
		return component;
	}

	@Override
	public Object visit(AircleanSinglePipeFanElement component) {
		return visitProjectFan(component, component.getReference());
	}

	@Override
	public Object visit(ProjectSinglePipeFanElement component) {
		return visitProjectFan(component, component.getReference());
	}

	private Object visitProjectFan(ProjectFanElement<?> component, ProjectSinglePipeFan reference) {
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		return visitFan(component, reference.getFan());
	}

	@Override
	public Object visit(ProjectExhaustHoodElement component) {
		ProjectExhaustHood reference = component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		return visitFan(component, reference.getFan());
	}

	@Override
	public Object visit(SinglePipeFanElement component) {
		// A SinglePipeFan record serves directly as the Fan.
		SinglePipeFan reference = (SinglePipeFan) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		return visitFan(component, reference);
	}
}
