/*
 * Handles fans, exhaust hoods, adapters and heat exchangers for the outflow calculation, adding to
 * what AbstractCalculationVisitor provides. Every fan kind is reduced to one Fan master record and
 * passed to visitFan. On the init pass, visitFan seeds the element with the curve's maximum
 * airflow and the pressure at that airflow; against the flow it only checks the neighbour's
 * diameter against the fan's blow-out diameter. Adapters get a loss coefficient from their part
 * data at the larger of their two diameters and take their airflow from the neighbour at inIndex.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.math.MasterDataInterpolator;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class OutflowCalculationVisitor extends AbstractCalculationVisitor {

	public OutflowCalculationVisitor(CalculationParameters cp, boolean isHeatPumpClosed) {
		super(cp, 1, 0, isHeatPumpClosed);
	}

	private void initFan(BaseElement component, Fan fan) {
		List<OperatingMode> op = new ArrayList<>(fan.getOperatingMode());
		Collections.sort(op, Compare.OperatingModes.byAirflow);

		// Initial values come from the curve's maximum-airflow point: that airflow and the
		// pressure the curve gives for it, with 0 as the middle value.
		double maxAirflow = MasterDataInterpolator.getMaxAirflowFromCurve(fan.getCurve(), component.getNumber());
		double pressureLoss = MasterDataInterpolator.getPressureByAirflow(fan.getCurve(), maxAirflow, component);
		setCalculatedValues(component, maxAirflow, 0, pressureLoss);
	}

	private Object visitFan(BaseElement component, Fan fan) {
		// A null fan record throws with the element number instead of being recorded as an error.
		if (fan == null) {
			throw new NoComponentFoundException(component.getNumber());
		} else {
			// With the flow the fan only records itself as previous component and returns null;
			// against it, a diameter mismatch is recorded without throwing and the fan is returned
			// either way.
			if (inDirection) {
				if (init) {
					initFan(component, fan);
				}
				previousComponent = component;
			} else {
				// Compares the element on the first connection, so the fan needs at least one
				// connection.
				int diameter = component.getConnections().get(0).getTo().getInnerDiameter();
				if (diameter != fan.getBlowOutDm()) {
					errors.addNoDiameterFoundError(component, endPoint);
				}
				return component;
			}
			return null;
		}
	}

	@Override
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component,
			EList<CharacteristicCurve> outletCurve, EList<CharacteristicCurve> inletCurve) {
		// A non-null base result is passed up unchanged; otherwise the walk goes on along the
		// outlet side, outlet-out with the flow and outlet-in against it.
		Object res = super.visitAbstractHeatExchangerElement(component, outletCurve, inletCurve);
		if (res != null) {
			return res;
		}
		BaseElement next = inDirection ? component.getOutletOut() : component.getOutletIn();
		return next.accept(component, this);
	}

	@Override
	public Object visit(AdapterElement component) {
		// The cast requires a set reference to be a TubeBuiltInPart.
		TubeBuiltInPart reference = (TubeBuiltInPart) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		int diameter = component.getInnerDiameter();
		int outDiameter = component.getInnerDiameterOut();

		// determine overall diameter for zeta lookup
		double zeta = MasterDataSelectionHelper.getZeta(reference, Math.max(diameter, outDiameter),
				component.getNumber());
		Connection outCon = component.getConnections().get(inIndex);
		BaseElement out = outCon.getTo();
		// The airflow is read from the neighbour at inIndex, which must already hold its value.
		double airflow = out.getAirflow();

		calculateComponent(component, airflow, zeta);
		// Returns null with the flow and the adapter itself against it.
		if (inDirection) {
			return null;
		} else {
			return component;
		}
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
		// A SinglePipeFan record is itself the Fan, while project fans and hoods pass the fan of
		// their reference.
		SinglePipeFan reference = (SinglePipeFan) component.getReference();
		if (reference == null) {
			throw new NoComponentFoundException(component.getNumber());
		}
		return visitFan(component, reference);
	}

}
