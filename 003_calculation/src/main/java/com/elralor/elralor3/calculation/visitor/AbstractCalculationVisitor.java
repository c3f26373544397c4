/*
 * Walks the elements of a calculation strand and writes airflow, flow speed and pressure loss onto
 * each one from its master-data reference. The run entry point resets the per-run state (errors,
 * init flag, direction, last calculated element) and dispatches the start element through accept.
 * Most visits read airflow from the neighbour at connection inIndex and compute a flow speed
 * capped against maxFlowSpeed, where an overspeed is recorded as an error and the speed from the
 * exception is kept. They then get a pressure loss from a tubing formula, a zeta value or a
 * characteristic curve, and store everything through setCalculatedValues, which also advances
 * previousComponent. A visit returns null once it has calculated an element, and returns the
 * element itself or a T-piece branch in the other cases; subclasses supply the adapter, fan and
 * exhaust hood handling.
 */
package com.elralor.elralor3.calculation.visitor;

import com.elralor.elralor3.calculation.CalculationEndPoint;
import com.elralor.elralor3.calculation.errors.CalculationErrorCases;
import com.elralor.elralor3.calculation.errors.CalculationErrors;
import com.elralor.elralor3.calculation.exception.FlowSpeedTooHighForDiameterException;
import com.elralor.elralor3.calculation.exception.NoComponentFoundException;
import com.elralor.elralor3.calculation.exception.NoValidDiameterFoundException;
import com.elralor.elralor3.calculation.math.ElralorMath;
import com.elralor.elralor3.calculation.math.MasterDataInterpolator;
import com.elralor.elralor3.calculation.math.MasterDataSelectionHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Shared calculation logic for a strand walk; concrete subclasses fix the element order and
 * implement the abstract fan and adapter visits.
 */
public abstract class AbstractCalculationVisitor extends BaseElementVisitor {
	/**
	 * Air density from the calculation parameters, passed into every pressure-loss formula in this
	 * class.
	 */
	private final double density;
	/**
	 * Upper flow-speed limit; any speed above it is still used but also reported through
	 * errors.addMaxFlowSpeedError.
	 */
	protected final double maxFlowSpeed;
	/**
	 * Indices into an element's connection list: inIndex is used throughout to read the neighbour
	 * whose airflow feeds the element, and outIndex only to read the blower's outgoing neighbour.
	 */
	protected final int inIndex, outIndex;
	/**
	 * Emptied at the start of every run.
	 */
	private final Map<BaseElement, Integer> lastIncompatible = new HashMap<BaseElement, Integer>();
	/**
	 * Last element whose values were written, set by setCalculatedValues and by a few visits
	 * directly; air diffusers, T-pieces and tubing after a heat pump decide their behaviour from
	 * it, so visit order matters.
	 */
	protected BaseElement previousComponent;
	/**
	 * Strand start point of the current run; supplies the start element, the strand type for
	 * diameter lookups and the outlet-strand flag, and is attached to every recorded error.
	 */
	protected CalculationEndPoint endPoint;
	/**
	 * Set to true by run; when false, several visits return the element instead of calculating it.
	 */
	protected boolean inDirection;
	/**
	 * Initialisation pass flag: when true, valves take their planned airflow and air diffuser caps
	 * get their diameter.
	 */
	protected boolean init;
	/**
	 * Error collector handed in by run; every flow-speed, diameter and heat-pump problem found
	 * during the walk is added here instead of being thrown.
	 */
	protected CalculationErrors errors;
	/**
	 * Boolean.getBoolean is true only when the system property exists and equals "true" ignoring
	 * case, so debug output is off by default.
	 */
	private static final boolean debug = Boolean.getBoolean("afs.calculation.debug");

	/**
	 * Prints one block per calculated element to standard output, and does nothing unless the
	 * debug property is set.
	 */
	private static void debug(final BaseElement component) {
		if (!debug) {
			return;
		}

		StringBuilder sb = new StringBuilder();
		sb.append("--> ");
		sb.append(component.getNumber());

		// Both fan kinds add their planned airflow; an element matching both checks would print it
		// twice.
		if (component instanceof FanElement<?>) {
			FanElement<?> fan = (FanElement<?>) component;
			sb.append("\n\tplanned Airflow: ");
			sb.append(fan.getPlannedAirFlow());
		}

		if (component instanceof ProjectFanElement<?>) {
			ProjectFanElement<?> projectFan = (ProjectFanElement<?>) component;
			sb.append("\n\tplanned Airflow: ");
			sb.append(projectFan.getPlannedAirFlow());
		}

		sb.append("\n\tairflow ");
		sb.append(component.getAirflow());
		sb.append("\n\tflowspeed ");
		sb.append(component.getFlowSpeed());

		sb.append("\n\tpressureloss ");
		sb.append(component.getPressureLoss());

		if (component instanceof TPieceElement) {
			TPieceElement tpiece = (TPieceElement) component;
			sb.append("\n\tbranch-pressureloss: ");
			sb.append(tpiece.getBranchPressureLoss());
		}
		
		System.out.println(sb.toString());
	}

	/**
	 * Maps a diameter across a list of [first, second] pairs: in flow direction first maps to
	 * second, against it second maps to first, and unless adapter is set the reverse mapping is
	 * also accepted. The first matching pair in list order wins. Example: pairs [[100,125]],
	 * inDirection true, diameter 125: with adapter false it returns 100; with adapter true nothing
	 * matches and the exception is thrown.
	 */
	protected static int getOutDiameter(final BaseElement component, final int diameter, final List<int[]> availableDiameters, final boolean inDirection, final boolean adapter, final CalculationEndPoint endPoint) throws NoValidDiameterFoundException {
		for (int[] x : availableDiameters) {
			int d1 = x[0];
			int d2 = x[1];
			// Within one pair the direction-matching side is checked first, so [125,125] with
			// diameter 125 returns 125 either way.
			if (inDirection) {
				if (d1 == diameter) return d2;
				if (!adapter && d2 == diameter) return d1;
			}
			else {
				if (d2 == diameter) return d1;
				if (!adapter && d1 == diameter) return d2;
			}
		}
		// Reached on an empty list or when no pair contains the diameter on an allowed side.
		throw new NoValidDiameterFoundException(component, endPoint);
	}

	/**
	 * hasHeatPump selects the stricter or looser speed limit once, so it stays fixed for the
	 * lifetime of this visitor.
	 */
	public AbstractCalculationVisitor(final CalculationParameters cp, final int inIndex, final int outIndex, final boolean hasHeatPump) {
		maxFlowSpeed = hasHeatPump ? cp.getMaxFlowSpeedWithHeatPump() : cp.getMaxFlowSpeed();
		density = cp.getDensity();
		this.inIndex = inIndex;
		this.outIndex = outIndex;
	}

	/**
	 * All mutable state is reset before dispatch because visits read previousComponent and
	 * inDirection immediately; reusing the visitor without going through this method would carry
	 * values over from the previous strand.
	 */
	public final Object run(final CalculationEndPoint element, final boolean init, final CalculationErrors errors) {
		this.errors = errors;
		this.init = init;
		lastIncompatible.clear();
		this.endPoint = element;
		this.inDirection = true;
		this.previousComponent = null;
		// Starts at the end point's element; the walk itself continues through whatever calls
		// follow from accept and the visit return values.
		return run(endPoint.element);
	}

	/**
	 * Double dispatch: the element's accept picks the matching visit overload of this visitor.
	 */
	@Override
	protected final Object run(final BaseElement element) {
		return element.accept(element, this);
	}

	/**
	 * Computes a T-piece where the branch joins the main line: main airflow is branch airflow plus
	 * the in-neighbour airflow. Example: branch 60 and in-neighbour 90 give v1 = 150, whose speed
	 * through d1 sets the main loss, while the branch loss uses the branch speed through d3.
	 */
	private void calculateTPice(final TPieceElement component) {
		final BaseElement branch = component.getBranch();
		final BaseElement in = component.getConnections().get(inIndex).getTo();
		
		final int d3 = branch .getInnerDiameter();
		final int d1 = component.getInnerDiameter();
		
		final double v3 = branch.getAirflow();
		final double v2 = in.getAirflow();
		final double v1 = v3+v2;
				
		double fs3, fs1;
		try {
			// A branch speed above the limit is used as is but, unlike the main speed, not
			// reported as an error.
			fs3 = ElralorMath.calculateFlowSpeed(v3, d3, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			fs3 = e.flowSpeed;
		}
		try {
			fs1 = ElralorMath.calculateFlowSpeed(v1, d1, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			fs1 = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, fs1, maxFlowSpeed, endPoint);
		}
		// Both losses take both partial airflows; the main loss uses the main speed and the branch
		// loss the branch speed.
		final double pressureLoss = ElralorMath.computeTPiecePressureLoss(v3, v2, component, fs1, density);
		final double branchPressureLoss = ElralorMath.computeTPieceBranchPressureLoss(v3, v2, component, fs3, density);
		// The branch loss is stored separately; setCalculatedValues then writes the main values
		// and makes the T-piece the previous element.
		component.setBranchPressureLoss(branchPressureLoss);
		setCalculatedValues(component, v1, fs1, pressureLoss);
	}

	/**
	 * Built-in parts get a zeta value chosen for their inner diameter and pass the in-neighbour
	 * airflow unchanged.
	 */
	private Object calculateBuiltInPart(final InElement component, final BuiltInPart reference) {
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final double zeta = MasterDataSelectionHelper.getZeta(reference, component.getInnerDiameter(), component.getNumber());
		final BaseElement in = component.getConnections().get(inIndex).getTo();
		return calculateComponent(component, in.getAirflow(), zeta);
	}

	/**
	 * Friction variant for tubing: the diameter is passed in rather than read from the element, so
	 * a caller can calculate with a diameter and airflow of its choice; always returns null.
	 */
	private Object calculateComponent(final BaseElement component, final int diameter, final double airflow, final double roughness, final double length) {
		double flowSpeed;
		try {
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, diameter, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		} 
		// Loss depends on length and wall roughness besides speed and diameter, unlike the zeta
		// variant below.
		final double pressureLoss = ElralorMath.computeTubingPressureLoss(density, diameter, length, flowSpeed, roughness);
		setCalculatedValues(component, airflow, flowSpeed, pressureLoss);
		return null;
	}

	/**
	 * Zeta variant: diameter always comes from the element itself and the loss is computed from
	 * density, speed and zeta only; always returns null.
	 */
	protected Object calculateComponent(final BaseElement component, final double airflow, final double zeta) {
		final int diameter = component.getInnerDiameter();
		double flowSpeed;
		try {
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, diameter, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		}
		final double pressureLoss = ElralorMath.computePressureLossWithZeta(density, flowSpeed, zeta);
		setCalculatedValues(component, airflow, flowSpeed, pressureLoss);
		return null;
	}

	/**
	 * Sums the airflow of every diffuser connection and counts them, so zeta is chosen for both
	 * the diameter and the number of connections. Example: connections carrying 30 and 45 give
	 * airflow 75 with count 2; with no connections airflow and count are both 0.
	 */
	private void calculateAirDiffuser(final AbstractAirDiffuserElement component, final AirDiffuser reference) {
		double airflow = 0.0;
		int connections = 0;
		for (BaseElement con : component.getADConnections()) {
			airflow += con.getAirflow();
			connections++;
		}
		double zeta = MasterDataSelectionHelper.getZeta(reference, component.getInnerDiameter(), connections, component.getNumber());
		calculateComponent(component, airflow, zeta);
	}

	/**
	 * Leaves any previously stored pressure loss on the element untouched, since null skips the
	 * setter.
	 */
	protected void setCalculatedValues(final BaseElement component, final double airflow, final double flowSpeed) {
		setCalculatedValues(component, airflow, flowSpeed, (Double)null);
	}

	/**
	 * Central write point: besides storing values it makes the element the previousComponent,
	 * which later visits rely on.
	 */
	protected void setCalculatedValues(final BaseElement component, final double airflow, final double flowSpeed, final Double pressureLoss) {
		component.setAirflow (airflow);
		component.setFlowSpeed(flowSpeed);
		if (pressureLoss != null)
			component.setPressureLoss(pressureLoss);
		// Set after the values, so code that inspects previousComponent sees an element that
		// already holds its results.
		this.previousComponent = component;
		AbstractCalculationVisitor.debug(component);
	}

	/**
	 * Visits for abstract or grouping element types are final and throw with the element number,
	 * so dispatch must always reach a concrete element visit.
	 */
	@Override
	protected final Object visitAbstractHeatExchangerElement(	AbstractHeatExchangerElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitAbstractTubingElement(AbstractTubingElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitArcAbstractElement(ArcAbstractElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitBaseElement(BaseElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitDisplayableAsStraightElement(DisplayableAsStraightElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitFanElement(FanElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitFlippableElement(FlippableElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitInElement(InElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitInOutElement(InOutElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitOutElement(OutElement component) {
		throw new IllegalStateException(component.getNumber());
	}

	protected final Object visitStrandElement(StrandElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	@Override
	protected final Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
		throw new IllegalStateException(component.getNumber());
	}

	// - Visit Methods - //
	@Override
	public final Object visit(AirDiffuserNullElement component) {
		// Final delegations to the base visitor, so subclasses cannot give these element types
		// their own calculation.
		return super.visit(component);
	}

	@Override
	public final Object visit(OverflowDeviceElement component) {
		return super.visit(component);
	}

	@Override
	public final Object visit(SupplyAirElement component) {
		return super.visit(component);
	}

	@Override
	public final Object visit(TextElement component) {
		return super.visit(component);
	}

	/**
	 * Wall built-in parts are skipped: nothing is written and previousComponent stays on the
	 * element before it.
	 */
	public final Object visit(final WallBuiltInPartElement component) {
		return null;
	}
	
	/**
	 * In and out air diffusers share one handling that sums all their connections.
	 */
	public final Object visit(final AirDiffuserInElement component) {
		return visitAbstractAirDiffuserElement(component);
	}

	public final Object visit(final AirDiffuserOutElement component) {
		return visitAbstractAirDiffuserElement(component);
	}

	/**
	 * Blow-outs and outside vent inlets share the zeta handling with their BlowOut reference.
	 */
	public final Object visit(final BlowOutElement component) {
		return visitOutsideVentElement(component, component.getReference());
	}

	public final Object visit(final OutsideVentInElement component) {
		return visitOutsideVentElement(component, component.getReference());
	}

	public final Object visit(final InletCapElement component) {
		return visitCapElement(component);
	}

	public final Object visit(final OutletCapElement component) {
		return visitCapElement(component);
	}

	/**
	 * Valves pass their planned airflow, which is only applied in the init pass.
	 */
	@Override
	public final Object visit(InletValveElement component) {
		return visitValveElement(component, component.getReference(), component.getPlannedAirFlow());
	}

	@Override
	public final Object visit(OutletValveElement component) {
		return visitValveElement(component, component.getReference(), component.getPlannedAirFlow());
	}

	/**
	 * Adapters, single pipe fans and exhaust hoods depend on the direction of travel, so each
	 * subclass implements them.
	 */
	@Override
	public abstract Object visit(AdapterElement component);

	public abstract Object visit(AircleanSinglePipeFanElement component);

	public abstract Object visit(ProjectSinglePipeFanElement component);

	public abstract Object visit(ProjectExhaustHoodElement component);

	public abstract Object visit(SinglePipeFanElement component);
	
	/**
	 * In the init pass a diffuser cap takes the first diameter its diffuser offers for this strand
	 * type at the cap's connection index and gets zero airflow and speed; its pressure loss is
	 * left as is. The cap is returned in every case.
	 */
	public final Object visit(final AirDiffuserCapElement component) {
		final AbstractAirDiffuserElement airDiffuser = component.getAirDiffuser();
		final AirDiffuser reference = airDiffuser.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		// Outside init nothing is written, so previousComponent is not moved to the cap.
		if (init) {
			int diameter = airDiffuser.getDiametersFor(endPoint.strandType, airDiffuser.getConnectionIndex(component))[0];
			component.setInnerDiameter(diameter);
			setCalculatedValues(component, 0, 0);
		}	
		return component;
	}
		
	/**
	 * A diffuser reached straight after connection tubing is returned without calculation;
	 * otherwise it is calculated and the return value depends on direction: null in flow
	 * direction, the diffuser itself against it.
	 */
	@Override
	protected final Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
		final AirDiffuser reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		if (previousComponent instanceof ConnectionTubingElement || previousComponent instanceof DoubleConnectionTubingElement)
			return component;
		if (inDirection) {
			calculateAirDiffuser(component, reference);
			return null;
		}
		calculateAirDiffuser(component, reference);
		return component;
	}

	/**
	 * Default heat-exchanger step calculates with the outlet-side curve and returns null; the
	 * method is not final, so subclasses may replace it.
	 */
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component, EList<CharacteristicCurve> outletCurve, EList<CharacteristicCurve> inletCurve) {
		calculateHeatExchanger(component, outletCurve);
		return null;
	}

	/**
	 * Compact devices use their outflow curve as the outlet curve and their plain curve as the
	 * inlet curve.
	 */
	public final Object visit(final CompactDeviceElement component) {
		final CompactDevice reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		return visitAbstractHeatExchangerElement(component, reference.getOutFlowCurve(), reference.getCurve());
	}

	public final Object visit(final HeatExchangerCentralCentralElement component) {
		final HeatExchanger reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());	
		return visitAbstractHeatExchangerElement(component, reference.getOutflowCurve(), reference.getInflowCurve());
	}

	public final Object visit(final HeatExchangerDecentralCentralElement component) {
		final HeatExchanger reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		return visitAbstractHeatExchangerElement(component, reference.getOutflowCurve(), reference.getInflowCurve());
	}

	/**
	 * Heat exchangers sit in two strands: the outflow visitor reads airflow from the outlet-side
	 * neighbour and writes the main values, any other visitor reads the inlet-side neighbour and
	 * writes the separate inlet fields.
	 */
	private final void calculateHeatExchanger(AbstractHeatExchangerElement<?> component, EList<CharacteristicCurve> curve) {
		// The strand is chosen by the visitor's class, not by the end point.
		boolean outletStrand = this instanceof OutflowCalculationVisitor;
		final BaseElement in = outletStrand ? component.getOutletIn() : component.getInletOut();
		final double airflow = in.getAirflow();
		double flowSpeed;
		try {
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, component.getInnerDiameter(), maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		}
		// The curve is read at the airflow taken from the in neighbour, and the element's main
		// pressure loss is only written on the outlet strand.
		final double pressureLoss = MasterDataInterpolator.getPressureByAirflow(curve, airflow, component);
		if (outletStrand) component.setPressureLoss(pressureLoss);
		// The inlet path avoids setCalculatedValues so the main airflow, speed and loss kept for
		// the outlet strand are not overwritten.
		if (outletStrand) {
			setCalculatedValues(component, airflow, flowSpeed, pressureLoss);
		}
		else {
			component.setInletAirflow(airflow);
			component.setInletFlowSpeed(flowSpeed);
			component.setInletPressureLoss(pressureLoss);
			// Set by hand because setCalculatedValues is not called on this path, and no debug
			// output is printed for it.
			this.previousComponent = component;
		}
		
	}
	
	/**
	 * Diffuser T-pieces take the in-neighbour airflow and their speed at their own inner diameter
	 * but get no pressure loss written.
	 */
	public final Object visit(final AirDiffuserTPieceElement component) {
		final FanConnection reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final int diameter = component.getInnerDiameter();
		final double airflow = component.getConnections().get(inIndex).getTo().getAirflow();
		double flowSpeed;
		try {
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, diameter, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		}
		setCalculatedValues(component, airflow, flowSpeed);
		return null;
	}
	
	/**
	 * When the walk arrives from the branch, the T-piece is not calculated: it only becomes
	 * previousComponent and hands back the branch element. Arriving from the main line it computes
	 * main and branch values.
	 */
	@Override
	public final Object visit(TPieceElement component) {
		final TPiece reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		
		final BaseElement branch = component.getBranch();
		if (previousComponent == branch) {
			previousComponent = component;
			return branch;
		}
		calculateTPice(component);
		previousComponent = component;
		return null;
	}

	/**
	 * Fan connections only pass the in-neighbour airflow on, with flow speed 0 and their pressure
	 * loss left unchanged.
	 */
	public final Object visit(FanConnectionElement component) {
		final FanConnection reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final double airflow = component.getConnections().get(inIndex).getTo().getAirflow();
		setCalculatedValues(component, airflow, 0);
		return null;
	}

	/**
	 * All of the following built-in parts share calculateBuiltInPart, which rejects a missing
	 * reference and applies the diameter-based zeta.
	 */
	public final Object visit(AirCoolerElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	public final Object visit(AirFilterBoxElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}
	
	public final Object visit(AirHeaterElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}
	
	public final Object visit(Arc45Element component) {
		final TubeBuiltInPart reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());	
		return calculateBuiltInPart(component, reference);
	}

	public final Object visit(Arc90Element component) {
		final TubeBuiltInPart reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		return calculateBuiltInPart(component, reference);
	}

	public final Object visit(ArcConnectionTubingDoubleElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	public final Object visit(ArcConnectionTubingElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	@Override
	public final Object visit(BarrierCeilingElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	@Override
	public final Object visit(BarrierWallElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}
	
	/**
	 * Both blower kinds end in visitBlower; a project blower first resolves its fan and casts it
	 * to Blower.
	 */
	@Override
	public final Object visit(BlowerElement component) {
		return visitBlower(component, component.getReference());
	}

	public final Object visit(ProjectBlowerElement component) {
		final ProjectBlower reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		return visitBlower(component, (Blower) reference.getFan());
	}

	/**
	 * In flow direction a blower only records the in-neighbour airflow with zero speed. Against
	 * flow it checks that the outgoing neighbour's inner diameter equals the blower's blow-out
	 * diameter. Example: neighbour 160 and blow-out 125 add a no-diameter error, and the blower is
	 * returned either way.
	 */
	private Object visitBlower(final BaseElement component, final Blower blower) {
		if (blower == null)
			throw new NoComponentFoundException(component.getNumber());
		if (inDirection) {
			final BaseElement in = component.getConnections().get(inIndex).getTo();
			double airflow = in.getAirflow();
			setCalculatedValues(component, airflow, 0);
			return null;
		}
		else {
			final int diameter = component.getConnections().get(outIndex).getTo().getInnerDiameter();
			if (diameter != blower.getBlowOutDm().intValue())
				this.errors.addNoDiameterFoundError(component, endPoint);
			return component;
		}
	}

	public final Object visit(CleanoutElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	public final Object visit(ColdSmokeBlockerElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}
	
	/**
	 * Connection tubing finds the first diameter pair whose first value equals its inner diameter
	 * and takes the inner-diameter array entry at the same index for the roughness lookup.
	 * Example: pairs starting 75 and 90 with entries 63 and 75 and inner diameter 90 select 75;
	 * with no match 0 is passed.
	 */
	public final Object visit(ConnectionTubingElement component) {
		final Tubing reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final int diameter = component.getInnerDiameter();
		int nominealDiameter = 0;
		final List<int[]> diameters = component.getAvailableDiameters(endPoint.strandType);
		final int[] innerDiameters = component.getAvailableInnerDiameters(endPoint.strandType);
		// The pair list and the inner-diameter array are read index by index, so unequal lengths
		// are rejected before the loop.
		if (diameters.size() != innerDiameters.length)
			throw new IllegalArgumentException("Ungültige Nennweitenkombination für " + component + "!\n");
		for (int i = 0; i < diameters.size(); i++) {
			int[] d = diameters.get(i);
			if (d[0] == diameter) {
				nominealDiameter = innerDiameters[i];
				break;
			}
		}
		final double roughness = MasterDataSelectionHelper.getRoughness(component, nominealDiameter);
		final double length = component.getLength();
		return calculateComponent(component, diameter, component.getConnections().get(inIndex).getTo().getAirflow(), roughness, length);
	}
	
	/**
	 * Same diameter lookup as single connection tubing, but flow speed and loss are computed for
	 * half the airflow. Example: 120 arriving means each tube is calculated for 60, and the
	 * element ends up storing 120.
	 */
	public final Object visit(DoubleConnectionTubingElement component) {
		final Tubing reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final int diameter = component.getInnerDiameter();
		int nominealDiameter = 0;
		final List<int[]> diameters = component.getAvailableDiameters(endPoint.strandType);
		final int[] innerDiameters = component.getAvailableInnerDiameters(endPoint.strandType);
		if (diameters.size() != innerDiameters.length)
			throw new IllegalArgumentException("Ungültige Nennweitenkombination für " + component + "!\n");
		for (int i = 0; i < diameters.size(); i++) {
			int[] d = diameters.get(i);
			if (d[0] == diameter) {
				nominealDiameter = innerDiameters[i];
				break;
			}
		}
		final double roughness = MasterDataSelectionHelper.getRoughness(component, nominealDiameter);
		final double length = component.getLength();
		final double airflow = component.getConnections().get(inIndex).getTo().getAirflow();
		// each of the two tubes carries half of the airflow; the element keeps the total
		Object result = calculateComponent(component, diameter, airflow / 2.0, roughness, length);
		// calculateComponent stored the halved airflow, so the total is written back; flow speed
		// and loss stay those of one tube.
		component.setAirflow(airflow);
		return result;
	}

	public final Object visit(EvaporatorElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	/**
	 * Floor and ceiling elements get airflow and speed only; their pressure loss is not written.
	 */
	public final Object visit(FloorCeilingElement component) {
		final BaseElement in = component.getConnections().get(inIndex).getTo();
		final double airflow = in.getAirflow();
		double flowSpeed;
		try {
			final int innerDiameter = component.getInnerDiameter();
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, innerDiameter, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		}
		setCalculatedValues(component, airflow, flowSpeed);
		return null;
	}

	/**
	 * Sorts the reference curve by airflow in place so its first and last points are the valid
	 * range; an empty curve fails on the first get. Airflow is the in-neighbour airflow divided by
	 * the Tichelmann count, i.e. per unit. Example: 300 arriving with count 2 gives 150, and a
	 * curve from 100 to 200 accepts it.
	 */
	@Override
	public final Object visit(HeatPumpElement component) {
		final HeatPump reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		final int diameter = component.getInnerDiameter();
		EList<CharacteristicCurve> curve = reference.getCurve();
		double pressureLoss = 0;
		Collections.sort(curve, Compare.CharacteristicCurves.byAirflow);

		int tichelmannCount = component.getTichelmannCount();
		
		double airflow = component.getConnections().get(inIndex).getTo().getAirflow() / tichelmannCount;
		double minAirflow = curve.get(0).getAirflow();
		double maxAirflow = curve.get(curve.size()-1).getAirflow();
		double secondModeAirflow = getSecondModeAirflow(component);
		
		// Only one check is reported per call, in this order: too low, too high, then the
		// second-mode sum against the minimum times the count. Any error leaves the loss at 0.
		if (airflow < minAirflow) {
			errors.addError(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_LOW, component, String.format("%s (%.2f m³/h, erforderliches Minimum %.2f m³/h)", component.getNumber(), airflow, minAirflow), endPoint);
		}
		else if (airflow > maxAirflow) {
			errors.addError(CalculationErrorCases.ERROR_HEAT_PUMP_AIRFLOW_TO_HIGH, component, String.format("%s (%.2f m³/h, erlaubtes Maximum %.2f m³/h)", component.getNumber(), airflow, maxAirflow), endPoint);
		}
		else if (secondModeAirflow < minAirflow * tichelmannCount) {
			errors.addError(CalculationErrorCases.ERROR_HEAT_PUMP_SECOND_AIRFLOW_TO_LOW, component, String.format("%s (%.2f m³/h, erforderliches Minimum %.2f m³/h)", component.getNumber(), secondModeAirflow, minAirflow * tichelmannCount), endPoint);
		}
		else {
			pressureLoss = MasterDataInterpolator.getPressureByAirflow(curve, airflow, component);
		}
		double flowSpeed;
		try {
			flowSpeed = ElralorMath.calculateFlowSpeed(airflow, diameter, maxFlowSpeed);
		}
		catch (FlowSpeedTooHighForDiameterException e) {
			flowSpeed = e.flowSpeed;
			errors.addMaxFlowSpeedError(component, flowSpeed, maxFlowSpeed, endPoint);
		} 
		
		// The stored airflow is the per-unit value; following tubing multiplies it back by the
		// count.
		setCalculatedValues(component, airflow, flowSpeed, pressureLoss);
		return null;
	}
	
	/**
	 * Sums, over every fan found downstream, the airflow of its second operating mode, or of its
	 * first when it has only one. An empty mode list fails on get(0). The sum is an int, so the
	 * compound addition truncates each running total: 150.7 added to 0 leaves 150.
	 */
	private double getSecondModeAirflow(HeatPumpElement component) {
		List<Fan> fans = new ArrayList<Fan>();
		getFansAfter(component, fans);
		
		int secondModeAirflow = 0;
		for (Fan fan : fans) {
			EList<OperatingMode> om = fan.getOperatingMode();
			if (om.size() > 1) {
				secondModeAirflow += om.get(1).getAirFlow();
			} else {
				secondModeAirflow += om.get(0).getAirFlow();
			}
		}
		
		return secondModeAirflow;
	}
	
	/**
	 * Recursively collects the fans reached by following inIndex connections from the given
	 * element. Single pipe fan and blower elements add their fan and stop that path. T-pieces
	 * first descend into their branch, air diffusers into every connection, and then the walk
	 * continues to the inIndex neighbour.
	 */
	private void getFansAfter(BaseElement component, List<Fan> fans) {
		
		if (component instanceof ProjectSinglePipeFanElement) {
			final ProjectSinglePipeFan reference = (ProjectSinglePipeFan) component.getComponentReference();
			fans.add(reference.getFan());
			return;
		}
		
		if (component instanceof AircleanSinglePipeFanElement) {
			final ProjectSinglePipeFan reference = (ProjectSinglePipeFan) component.getComponentReference();
			fans.add(reference.getFan());
			return;
		}
		
		if (component instanceof ProjectBlowerElement) {
			final ProjectBlower reference = (ProjectBlower) component.getComponentReference();
			fans.add(reference.getFan());
			return;
		}
		
		if (component instanceof TPieceElement) {
			getFansAfter(((TPieceElement)component).getBranch(), fans);
		}
		
		if (component instanceof AbstractAirDiffuserElement) {
			AbstractAirDiffuserElement airDiffuser = (AbstractAirDiffuserElement)component;
			for (BaseElement be : airDiffuser.getADConnections()) {
				getFansAfter(be, fans);
			}
		}
		
		// The walk ends when the list has no entry at inIndex. Example: one connection and inIndex
		// 1 gives 0 >= 1, so the recursion stops.
		EList<Connection> connections = component.getConnections();
		if (connections.size() - 1  >= inIndex) {
			getFansAfter(connections.get(inIndex).getTo(), fans);
		}

	}
	
	public final Object visit(NippleElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	public final Object visit(SilencerElement component) {
		return calculateBuiltInPart(component, component.getReference());
	}

	/**
	 * Tubing uses friction loss at its own inner diameter with the in-neighbour airflow, adjusted
	 * when that neighbour stored only part of the total.
	 */
	public final Object visit(TubingElement component) {
		final Tubing reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());	
		final double roughness = MasterDataSelectionHelper.getRoughness(component, component.getInnerDiameter());
		final double length = component.getLength();
		final BaseElement in = component.getConnections().get(inIndex).getTo();
		double airflow = in.getAirflow();
		// The count is read from previousComponent, not from the in neighbour, so the heat pump
		// must be the element calculated just before. Example: a heat pump storing 150 with count
		// 2 yields 300 here.
		if (in instanceof HeatPumpElement) {
			final HeatPumpElement hp = (HeatPumpElement) previousComponent;
			airflow = airflow * hp.getTichelmannCount();
		}
		else if (!endPoint.isOutletStrand() && in instanceof AbstractHeatExchangerElement<?>) {
			AbstractHeatExchangerElement<?> he = (AbstractHeatExchangerElement<?>) in;
			airflow = he.getInletAirflow();
		}

		return calculateComponent(component, component.getInnerDiameter(), airflow, roughness, length);
	}
	
	/**
	 * Caps are strand ends: in flow direction they start the strand with zero airflow and speed
	 * and return null; against flow they are returned unchanged.
	 */
	@Override
	protected final Object visitCapElement(CapElement<?> component) {
		final Object reference = component.getReference();
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		if (inDirection) {
			previousComponent = component;
			setCalculatedValues(component, 0, 0);
			return null;
		}
		return component;
	}

	/**
	 * Valves compute no speed or loss here; they only take their planned airflow in the init pass.
	 * They return null in flow direction and themselves against it.
	 */
	protected final Object visitValveElement(BaseElement component, Valve reference, double plannedAirflow) {
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		if (init) {
			component.setAirflow(plannedAirflow);
		}
		if (!inDirection) {
			return component;
		}
		return null;
	}

	protected final Object visitOutsideVentElement(BaseElement component, BlowOut reference) {
		if (reference == null)
			throw new NoComponentFoundException(component.getNumber());
		// Reads connection 0 rather than inIndex, so the feeding neighbour must be the first
		// connection whatever the strand direction.
		final BaseElement in = component.getConnections().get(0).getTo();
		final double zeta = MasterDataSelectionHelper.getZeta(reference, component.getInnerDiameter(), component.getNumber());
		calculateComponent(component, in.getAirflow(), zeta);
		// Returned in every direction, unlike the other calculated elements, which return null.
		return component;
	}
}
