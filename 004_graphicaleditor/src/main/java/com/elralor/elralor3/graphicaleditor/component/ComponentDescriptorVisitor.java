/*
 * Maps each strand model element to the ComponentDescriptor constant that describes it, by double
 * dispatch. getDescriptor hands the visitor to the element's accept method, which routes to the
 * visit overload for the element's concrete type, and the returned descriptor is cast back. Most
 * overloads return a fixed constant, and some element types share one, such as both air diffuser
 * directions or both cap kinds. AdapterElement, BlowOutElement, OutsideVentInElement and
 * FanConnectionElement instead choose a descriptor from the element's implicit flag, its
 * neighbours, its referenced master data or the figure given at construction. Any element type
 * without an overload reaches visitBaseElement and raises an AssertionError.
 */
package com.elralor.elralor3.graphicaleditor.component;

import static com.elralor.elralor3.masterdata.model.components.ComponentDescriptor.*;

import com.elralor.elralor3.graphicaleditor.editparts.BlowOutEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.figures.BlowOutFigure;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.BlowOut;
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
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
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
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;
import com.elralor.elralor3.projectdata.model.Direction;

public class ComponentDescriptorVisitor extends BaseElementVisitor {

	/**
	 * Figure of the element being classified; only the blow-out and outside-vent branches read it,
	 * for its Luftkanal flag and its flow direction.
	 */
	private final BaseElementFigure figure;

	/**
	 * Pairs an edit part's figure with that edit part's model, so the figure-dependent branches
	 * look at the figure drawn for the same element they classify.
	 */
	public static ComponentDescriptor get(StrandElementEditPart<?, ?> seep) {
		return new ComponentDescriptorVisitor(seep.getFigure()).getDescriptor(seep.getModel());
	}

	public ComponentDescriptorVisitor(BaseElementFigure figure) {
		this.figure = figure;
	}

	/**
	 * The first accept argument is passed as null. The dispatch result comes back as Object and is
	 * cast, so every overload reached must return a ComponentDescriptor or the cast throws
	 * ClassCastException.
	 */
	public ComponentDescriptor getDescriptor(BaseElement e) {
		return (ComponentDescriptor) e.accept(null, this);
	}

	@Override
	public ComponentDescriptor visit(AdapterElement component) {
		// An implicit adapter maps to the NULL descriptor and an explicit one to adapter, so the
		// result depends on the element's flag and not only its type.
		return component.isImplicit() ? NULL : adapter;
	}
	
	/**
	 * Returns the project airclean single-pipe fan descriptor typed as Object, which getDescriptor
	 * casts like any other result.
	 */
	public Object visit(AircleanSinglePipeFanElement component) {
		return projectAircleanSinglePipeFan;
	}

	@Override
	public ComponentDescriptor visit(AirCoolerElement component) {
		return airCooler;
	}

	@Override
	public ComponentDescriptor visit(AirDiffuserCapElement component) {
		return airDiffuserCap;
	}

	@Override
	public ComponentDescriptor visit(AirDiffuserInElement component) {
		return airDiffuser;
	}

	@Override
	public ComponentDescriptor visit(AirDiffuserNullElement component) {
		return airDiffuserNull;
	}

	@Override
	public ComponentDescriptor visit(AirDiffuserOutElement component) {
		return airDiffuser;
	}

	@Override
	public ComponentDescriptor visit(AirDiffuserTPieceElement component) {
		return airDiffuserTPiece;
	}

	@Override
	public ComponentDescriptor visit(AirFilterBoxElement component) {
		return airFilterBox;
	}

	@Override
	public ComponentDescriptor visit(AirHeaterElement component) {
		return airHeater;
	}

	@Override
	public ComponentDescriptor visit(ArcConnectionTubingElement component) {
		return arcConnectionTubing;
	}

	@Override
	public ComponentDescriptor visit(ArcConnectionTubingDoubleElement component) {
		return arcConnectionTubingDbl;
	}

	@Override
	public ComponentDescriptor visit(Arc45Element component) {
		return arc45;
	}

	@Override
	public ComponentDescriptor visit(Arc90Element component) {
		return arc90;
	}

	@Override
	public ComponentDescriptor visit(BarrierCeilingElement component) {
		return FireProtectionCeiling;
	}

	@Override
	public ComponentDescriptor visit(BarrierWallElement component) {
		return FireProtectionWall;
	}

	/**
	 * A plain BlowerElement maps to NULL, while ProjectBlowerElement below gets its own
	 * projectBlower descriptor.
	 */
	@Override
	public ComponentDescriptor visit(BlowerElement component) {
		return NULL;
	}
	
	@Override
	public ComponentDescriptor visit(ProjectBlowerElement component) {
		return projectBlower;
	}

	@Override
	public ComponentDescriptor visit(BlowOutElement component) {
		// The choice runs in priority order. A FanElement on the inlet gives BlowOut_fan; a
		// ProjectFanElement does not count here. Otherwise, a Luftkanal flag set either on the
		// referenced BlowOut master data or on the figure gives BlowOut_luftkanalSet. Otherwise,
		// the figure's flow direction picks the pipe variant. The reference must be a BlowOut. The
		// figure must be a BlowOutFigure whenever the master-data flag is false, because only then
		// does the || evaluate the figure cast; any other type throws ClassCastException.
		if (component.getIn() instanceof FanElement) {
			return BlowOut_fan;
		} else if (BlowOutEditPart.getIsLuftkanalSet((BlowOut) component.getReference()) || ((BlowOutFigure)figure).isLuftkanalSet())
			return BlowOut_luftkanalSet;
		else
		{
			// The flow direction is read straight from the figure's field and must be non-null
			// here; a horizontal direction yields BlowOut_hPipe and any other yields
			// BlowOut_vPipe.
			Direction direction = figure.flowDirection;
			return direction.isHorizontal() ? BlowOut_hPipe : BlowOut_vPipe;
		}
	}

	@Override
	public ComponentDescriptor visit(CleanoutElement component) {
		return cleanup;
	}

	@Override
	public ComponentDescriptor visit(ColdSmokeBlockerElement component) {
		return coldSmokeBlocker;
	}

	@Override
	public ComponentDescriptor visit(CompactDeviceElement component) {
		return compactDevice;
	}

	@Override
	public ComponentDescriptor visit(ConnectionTubingElement component) {
		return connectionTubing;
	}

	@Override
	public ComponentDescriptor visit(DoubleConnectionTubingElement component) {
		return doubleConnectionTubing;
	}

	@Override
	public ComponentDescriptor visit(EvaporatorElement component) {
		return Evaporator;
	}

	@Override
	public ComponentDescriptor visit(ExhaustHoodElement component) {
		return ExhaustHood;
	}
	
	@Override
	public ComponentDescriptor visit(ProjectExhaustHoodElement component) {
		return projectExhaustHood;
	}

	@Override
	public ComponentDescriptor visit(FanConnectionElement fc) {
		// An end counts as a fan if it is a FanElement or ProjectFanElement, and as a valve if it
		// is an InletValveElement or OutletValveElement; any other neighbour type counts as
		// neither.
		boolean fanIn = fc.getIn() instanceof FanElement || fc.getIn() instanceof ProjectFanElement;
		boolean fanOut = fc.getOut() instanceof FanElement || fc.getOut() instanceof ProjectFanElement;
		boolean valveIn = fc.getIn() instanceof InletValveElement || fc.getIn() instanceof OutletValveElement;
		boolean valveOut = fc.getOut() instanceof InletValveElement || fc.getOut() instanceof OutletValveElement;
		// These assertions require at most one fan end, at most one valve end and exactly one of
		// fan or valve overall; they only run when Java assertions are enabled.
		assert !fanIn || !fanOut;
		assert !valveIn || !valveOut;
		boolean fan = fanIn || fanOut;
		boolean valve = valveIn || valveOut;
		assert fan ^ valve;
		// With assertions disabled, a fan anywhere wins. For example, with in = FanElement and out
		// = InletValveElement, fan and valve are both true, so fan ^ valve is false and would only
		// fail as an assertion, and the result is FanConnection. Having neither a fan nor a valve
		// gives ValveConnection.
		return fan ? FanConnection : ValveConnection;
	}

	@Override
	public ComponentDescriptor visit(FloorCeilingElement component) {
		return floorCeiling;
	}

	@Override
	public ComponentDescriptor visit(HeatExchangerCentralCentralElement component) {
		return HeatExchanger_zz;
	}

	@Override
	public ComponentDescriptor visit(HeatExchangerDecentralCentralElement component) {
		return HeatExchanger_dz;
	}

	@Override
	public ComponentDescriptor visit(HeatPumpElement component) {
		return HeatPump;
	}

	@Override
	public ComponentDescriptor visit(InletCapElement component) {
		return Cap;
	}

	@Override
	public ComponentDescriptor visit(InletValveElement component) {
		return InletValve;
	}

	@Override
	public ComponentDescriptor visit(NippleElement component) {
		return nipple;
	}

	@Override
	public ComponentDescriptor visit(OutletCapElement component) {
		return Cap;
	}

	@Override
	public ComponentDescriptor visit(OutletValveElement component) {
		return OutletValve;
	}

	@Override
	public ComponentDescriptor visit(OutsideVentInElement component) {
		// Uses the same Luftkanal and flow-direction choice as the BlowOutElement case, minus the
		// fan-inlet check. It therefore also needs a BlowOut reference and, when the master-data
		// flag is false, a BlowOutFigure.
		if (BlowOutEditPart.getIsLuftkanalSet((BlowOut) component.getReference()) || ((BlowOutFigure)figure).isLuftkanalSet())
			return BlowOut_luftkanalSet;
		else
		{
			Direction direction = figure.flowDirection;
			return direction.isHorizontal() ? BlowOut_hPipe : BlowOut_vPipe;
		}
	}

	@Override
	public ComponentDescriptor visit(OverflowDeviceElement component) {
		return overflowDevice_component;		
	}

	@Override
	public ComponentDescriptor visit(SilencerElement component) {
		return Silencer;
	}

	@Override
	public ComponentDescriptor visit(SinglePipeFanElement component) {
		return SinglePipeFanWall;
	}
	
	/**
	 * Like the airclean overload, this returns a descriptor typed as Object for getDescriptor to
	 * cast.
	 */
	public Object visit(ProjectSinglePipeFanElement component) {
		return projectSinglePipeFan;
	}

	@Override
	public ComponentDescriptor visit(SupplyAirElement component) {
		return supplyAir_component;
	}

	@Override
	public ComponentDescriptor visit(TextElement component) {
		return text;
	}

	@Override
	public ComponentDescriptor visit(TPieceElement component) {
		return TPiece;
	}

	@Override
	public ComponentDescriptor visit(TubingElement component) {
		return Tubing;
	}

	@Override
	public ComponentDescriptor visit(WallBuiltInPartElement component) {
		return WallBuiltInPart;
	}

	@Override
	protected ComponentDescriptor visitBaseElement(BaseElement component) {
		// Fallback for every element type without its own overload; the message names the concrete
		// class. AssertionError is an Error, so handlers that catch Exception do not stop it.
		throw new AssertionError(String.format("Components for %s not defined!", component.getClass().getSimpleName()));
	}

}
