/*
 * Builds a whole ventilation strand for the graphical editor from controller settings and
 * calculated air flows. getNewObject first starts an outgoing builder chain, then attaches a heat
 * exchanger or compact device. That device is fed three sub-chains from the helper methods: the
 * inlet outside vent, the inlet inside parts and the exhaust inside parts. Blowers created along
 * the way are captured through one-element arrays and linked to the device. The inside parts use
 * either an air diffuser with ten connection slots or a chain of tpieces, ending in valves or
 * single-pipe fans configured from settings and result. The chain's first tubing is then either
 * wrapped as a tpiece branch or detached from the element before it, which is returned.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.AddingToIn;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.AddingToInFlippable;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.in.InResult;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOut;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.figures.AirDiffuserFigure;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.VentilationSystemController;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.projectdata.model.Direction;

/**
 * Palette creation factory whose strand shape is chosen entirely by settings.type and the tubing
 * and count fields of settings.
 */
public final class VentilationSystemFactory extends FigureBasedCreationFactory {
	
	/**
	 * Settings must not be null (asserted); result is not checked here but is dereferenced
	 * whenever a valve is built.
	 */
	public VentilationSystemFactory(VentilationSystemController.Settings settings, VentilationSystemController.Result result) {
		assert settings != null;
		this.settings = settings;
		this.result = result;
	}
	
	private final VentilationSystemController.Settings settings;
	private final VentilationSystemController.Result result;

	@Override
	public BaseElement getNewObject(BaseElement old, BaseElementFigure figure) {

		// Inlet strands get no ventilation system; callers receive null.
		if (figure.strandType == StrandType.INLET) return null;
		
		// Blowers created on either side of the heat exchanger are linked with it afterwards
		BlowerElement[] blower1 = new BlowerElement[1];
		// A slot stays null unless the chosen type builds that blower: DecentralCentral fills only
		// blower2, CentralCentral fills both, CentralCompact fills neither.
		BlowerElement[] blower2 = new BlowerElement[1];
		
		AddingToOut<TubingElement, ?> builder = getBuilderStart(blower1);
		OutResult<TubingElement, AbstractHeatExchangerElement<?>> completedBuilder = addHeatExchanger(builder, blower2);
		// get() on the completed builder yields the heat exchanger, so linking can only happen
		// after addHeatExchanger has run.
		linkBlowers(completedBuilder.get(), blower1[0], blower2[0]);
		
		// getStart returns the first tubing of the whole chain, which is the element handed back
		// to the editor.
		TubingElement tubing = completedBuilder.getStart();
		
		// Without a non-tubing element to replace, the new tubing becomes the branch of a tpiece
		if (old == null || old instanceof TubingElement) {
			return useAsTPieceBranch(tubing, settings.leftRightFlipped);
		} else {
			// Detach the new tubing from the element before it and return that element
			BaseElement element = tubing.getIn();
			((Connection) element.getConnections().get(element.getConnectionIndex(tubing))).setTo(null);
			return element;
		}
	}

	/**
	 * Sets the link in both directions, from blower to exchanger and from the exchanger's blower
	 * list back; null blowers are skipped.
	 */
	private static void linkBlowers(AbstractHeatExchangerElement<?> he, BlowerElement b1, BlowerElement b2) {
		if (b1 != null) {
			b1.setLinkedWith(he);
			he.getBlowers().add(b1);
		}
		if (b2 != null) {
			b2.setLinkedWith(he);
			he.getBlowers().add(b2);
		}
	}
	
	/**
	 * CentralCentral starts with tubing (factor 2), a cold smoke blocker, tubing, a blower
	 * captured into blower[0] and tubing (factor 1). The other types start with one tubing of
	 * factor 6. Any other type fails with AssertionError.
	 */
	private AddingToOut<TubingElement, ?> getBuilderStart(BlowerElement[] blower) {
		switch (settings.type) {
		case DecentralCentral: return B.Out().tubing().setLengthFactor(6);
		case CentralCentral:      return B.Out().tubing().setLengthFactor(2)
				.coldSmokeBlocker().tubing().blower().get(blower).tubing().setLengthFactor(1);
		case CentralCompact:      return B.Out().tubing().setLengthFactor(6);
		default: throw new AssertionError();
		}
	}

	private OutResult<TubingElement, AbstractHeatExchangerElement<?>> addHeatExchanger(AddingToOut<TubingElement, ?> builder, BlowerElement[] blower) {
		switch (settings.type) {
		// The unchecked cast only narrows the generic element type; ref attaches the heat
		// exchanger component chosen in settings.
		case DecentralCentral:      return builder.heatExchangerDecentral((OutResult<TubingElement, OutsideVentInElement>) buildInletOutsideVent(blower), buildInletInsideParts(), buildExhaustInsideParts()).ref(settings.heatExchanger);
		case CentralCentral:        return builder.heatExchangerCentral((OutResult<TubingElement, OutsideVentInElement>) buildInletOutsideVent(blower), buildInletInsideParts(), buildExhaustInsideParts()).ref(settings.heatExchanger);
		case CentralCompact:        return builder.compactDevice((OutResult<TubingElement, OutsideVentInElement>) buildInletOutsideVent(blower), buildInletInsideParts(), buildExhaustInsideParts()).ref(settings.heatExchanger);
		default: throw new AssertionError();
		}
	}
	
	private OutResult<TubingElement, OutsideVentInElement> buildInletOutsideVent(BlowerElement[] blower) {
		// Only non-compact types put a blower into the outside vent chain, and that blower is
		// captured into the passed array.
		if (settings.type == VentilationSystemController.VentilationSystemType.CentralCompact) {
			// No blower
			return B.Out().tubing().outsideVent();
		} else {
			return B.Out().tubing().blower().get(blower).tubing().coldSmokeBlocker().tubing().outsideVent();
		}
	}

	private InResult<TubingElement, ?> buildInletInsideParts() {
		boolean exhaustAirDiffuser = (settings.exhaustTubingType == VentilationSystemController.TubingType.AirDiffuser);
		boolean inletAirDiffuser = (settings.inletTubingType == VentilationSystemController.TubingType.AirDiffuser);
		// Worked case: inlet with tpieces and exhaust with air diffuser still gives length factor
		// 3, because either side having a diffuser lengthens the inlet tubing.
		double length = (exhaustAirDiffuser || inletAirDiffuser) ? 3 : 1;
		
		if (inletAirDiffuser) {
			return buildInletInsidePartsAirDiffuser(length);
		} else {
			return buildInletInsidePartsTPieces(length);
		}
	}

	private InResult<TubingElement, ?> buildInletInsidePartsAirDiffuser(double length) {
		// Ten fixed slots; slots not assigned by the loop stay null.
		InResult[] connections = new InResult[10];
		Direction direction = settings.leftRightFlipped ? Direction.LEFT : Direction.RIGHT;
		for (int i=0; i<settings.numInlets; i++) {
			// Combined inlets fill slots 0 to numInlets-1 in order; separate inlets get their slot
			// from AirDiffuserFigure.getInsertPosition, which depends on the flip direction.
			if (settings.combinedInlets) {
				connections[i] = buildInletValve(B.In().dblConnTubing().airDiffuserTPiece());
			} else {
				int idx = AirDiffuserFigure.getInsertPosition(i, direction);
				AddingToInFlippable<ConnectionTubingElement, FanConnectionElement> fc = B.In().connTubing().setLengthFactor(0.1).fanConnection();
				// Fan connections feeding the diffuser are marked to be drawn straight.
				fc.get().setDisplayedStraight(true);
				connections[idx] = buildInletValve(fc);
			}
		}
		return B.In().tubing().setLengthFactor(length).nipple().airDiffuser(connections);
	}

	private InResult<TubingElement, ?> buildInletInsidePartsTPieces(double length) {
		AddingToIn<TubingElement, ?> branchBuilder = B.In().tubing().setLengthFactor(length);
		// Builds numInlets-1 tpieces, each branching to a flipped fan connection with a valve.
		// Example: numInlets 3 gives two tpiece valves plus the final valve after the adapter; 0
		// or 1 gives only the final valve.
		for (int i = 0; i < settings.numInlets - 1; i++) {
			branchBuilder = branchBuilder.tpiece(buildInletValve(B.In().fanConnection().flipped())).tubing().setLengthFactor(0.1);
		}
		AddingToInFlippable<TubingElement, FanConnectionElement> builder = branchBuilder.adapter().tubing().nipple().fanConnection();
		return buildInletValve(builder);
	}

	private OutResult<TubingElement, ?> buildExhaustInsideParts() {
		AddingToOut<TubingElement, ?> builder = B.Out().tubing();
		// The offset arcs must precede the diffuser or tpiece parts so those parts hang off the
		// shifted tubing.
		builder = insertOffsetArcsIfRequired(builder);
		if (settings.exhaustTubingType == VentilationSystemController.TubingType.AirDiffuser) {
			return buildExhaustInsidePartsAirDiffuser(builder);
		} else {
			return buildExhaustInsidePartsTPieces(builder);
		}
	}

	private AddingToOut<TubingElement, ?> insertOffsetArcsIfRequired(AddingToOut<TubingElement, ?> builder) {
		boolean exhaustAD = (settings.exhaustTubingType == VentilationSystemController.TubingType.AirDiffuser);
		boolean inletAD = (settings.inletTubingType == VentilationSystemController.TubingType.AirDiffuser);
		boolean atLeastOneAirDiffuser = exhaustAD || inletAD;
		boolean bothAirDiffusers = exhaustAD && inletAD;
		if (atLeastOneAirDiffuser) {
			// Two 90 degree arcs, the second flipped, offset the exhaust line. The tubing between
			// them is 5.5 when both sides use diffusers and 2 when only one does, followed by a
			// short 0.1 tubing.
			return builder.arc90().tubing().setLengthFactor(bothAirDiffusers ? 5.5 : 2).arc90().flipped().tubing().setLengthFactor(0.1);
		} else {
			return builder;
		}
	}
	
	private OutResult<TubingElement, ?> buildExhaustInsidePartsAirDiffuser(AddingToOut<TubingElement, ?> builder) {
		OutResult[] connections = new OutResult[10];
		Direction direction = settings.leftRightFlipped ? Direction.LEFT : Direction.RIGHT;
		for (int i=0; i<settings.numExhausts; i++) {
			int idx;
			AddingToOut<?, ?> tubing;
			// Slot assignment mirrors the inlet diffuser. Combined exhausts use 0.1 double
			// connection tubing; separate exhausts use factor 1 tubing into a straight-drawn fan
			// connection.
			if (settings.combinedExhausts) {
				idx = i;
				tubing = B.Out().dblConnTubing().setLengthFactor(0.1).airDiffuserTPiece();
			} else {
				idx = AirDiffuserFigure.getInsertPosition(i, direction);
				tubing = B.Out().connTubing().setLengthFactor(1).fanConnection();
				((FanConnectionElement) tubing.get()).setDisplayedStraight(true);
			}
			switch (settings.type) {
			// Decentral systems end each exhaust in a single-pipe fan; the central types end it in
			// a valve.
			case DecentralCentral:
				connections[idx] = buildExhaustFan(tubing); 
				break;
			case CentralCentral:
			case CentralCompact:
				connections[idx] = buildExhaustValve(tubing); 
				break;
			default: throw new AssertionError();
			}
		}
		return builder.nipple().airDiffuser(connections);
	}

	private OutResult<TubingElement, ?> buildExhaustInsidePartsTPieces(AddingToOut<TubingElement, ?> builder) {
		// As on the inlet side: numExhausts-1 tpiece branches, then the last exhaust after
		// adapter, tubing, nipple and fan connection.
		for (int i = 0; i < settings.numExhausts - 1; i++) {
			builder = builder.tpiece(buildExhaustTPieceBranch(B.Out().fanConnection().flipped())).tubing();
		}
		return buildExhaustTPieceBranch(builder.adapter().tubing().nipple().fanConnection());
	}

	/**
	 * Shared by tpiece branches and the final exhaust, so both end in the same element kind for a
	 * given type.
	 */
	private <T extends BaseElement> OutResult<T, ?> buildExhaustTPieceBranch(AddingToOut<T, FanConnectionElement> builder) {
		switch (settings.type) {
		case DecentralCentral:
			return buildExhaustFan(builder);
		case CentralCentral:
		case CentralCompact:
			return buildExhaustValve(builder);
		default: throw new AssertionError();
		}
	}
	
	/**
	 * Fans get the exhaust fan component and the tolerance indication from settings; unlike
	 * valves, they receive no planned air flow.
	 */
	private <T extends BaseElement> OutResult<T, AircleanSinglePipeFanElement> buildExhaustFan(AddingToOut<T, ?> fc) {
		OutResult<T, AircleanSinglePipeFanElement> builder = fc.acSinglePipeFan();
		AircleanSinglePipeFanElement fan = builder.get();
		fan.setComponentReference(settings.exhaustFan);
		fan.setToleranceIndication(settings.toleranceIndication);
		return builder;
	}
	
	private <T extends BaseElement> OutResult<T, InletValveElement> buildExhaustValve(AddingToOut<T, ?> fc) {
		// The exhaust side uses InletValveElement with result.exhaustFlowSpeed, while
		// buildInletValve uses OutletValveElement with result.inletFlowSpeed.
		OutResult<T, InletValveElement> builder = fc.valve();
		InletValveElement valve = builder.get();
		valve.setPlannedAirFlow(result.exhaustFlowSpeed);
		valve.setComponentReference(settings.exhaustValve);
		return builder;
	}
	
	private <T extends BaseElement> InResult<T, OutletValveElement> buildInletValve(AddingToIn<T, ?> fc) {
		InResult<T, OutletValveElement> builder = fc.valve();
		OutletValveElement valve = builder.get();
		valve.setPlannedAirFlow(result.inletFlowSpeed);
		valve.setComponentReference(settings.inletValve);
		return builder;
	}
	
	private static TPieceElement useAsTPieceBranch(TubingElement tubing, boolean flipped) { 
		// Create the element
		TPieceElement tpiece = StranddataFactory.eINSTANCE.createTPieceElement();
		tpiece.setFlipped(flipped);
		tpiece.setBranch(tubing);
		tubing.setOut(tpiece);
		return tpiece;
	}

	
}
