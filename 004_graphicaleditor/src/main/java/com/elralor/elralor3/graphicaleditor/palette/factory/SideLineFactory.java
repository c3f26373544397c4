/*
 * Builds a side line of single-pipe fans over several floors from the side line settings and hangs
 * it on a new T-piece. The chain starts with tubing, a 90 degree arc and tubing. addFloor then
 * adds each floor's fans through addFanToFloor and a ceiling between floors, and a cap closes the
 * line. getTubingLength sets the spacing between these parts.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOut;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.SideLineController;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

public final class SideLineFactory extends FigureBasedCreationFactory {
	
	private final SideLineController.Settings s;

	public SideLineFactory(final SideLineController.Settings s) {
		this.s = s;
	}
	
	@Override
	public BaseElement getNewObject(final BaseElement oldObject,
			final BaseElementFigure figure) {
		if (figure.strandType == StrandType.INLET) {
			return null;
		}
		AddingToOut<TubingElement, ?> branchBuilder = B.Out()
				.tubing()
					.setLength(s.tpieceDistance)
				.arc90()
					.flipped(!s.flipped)
					.tubing();
		// With zero floors, the tubing after the arc is capped directly with no fans.
		for (int i = 0; i < s.numFloors; ++i) {
			final boolean lastFloor = i == s.numFloors - 1;
			branchBuilder = addFloor(branchBuilder, lastFloor);
		}
		// The raw cast brings the capped chain back to the builder type so getStart can return the
		// first tubing.
		branchBuilder = (AddingToOut) branchBuilder.cap();
		final TubingElement start = branchBuilder.getStart();
		/* 
		 * The branch is attached to a T-piece that is flipped according
		 * to the settings.
		 */
		final StranddataFactory f = StranddataFactory.eINSTANCE;
		final TPieceElement tpiece = f.createTPieceElement();
		tpiece.setFlipped(s.flipped);
		tpiece.setBranch(start);
		start.setOut(tpiece);
		return tpiece;
	}

	private AddingToOut<TubingElement, ?> addFloor(
			AddingToOut<TubingElement, ?> branchBuilder,
			boolean lastFloor) {
		for (int i = 0; i < s.numFansPerFloor; ++i) {
			final boolean lastFanOnFloor = i == s.numFansPerFloor - 1;
			branchBuilder = addFanToFloor(branchBuilder, lastFloor, lastFanOnFloor);
		}
		// The last floor gets no ceiling; its final tubing leads to the cap.
		if (!lastFloor) {
			branchBuilder = addCeiling(branchBuilder, lastFloor);
		}
		return branchBuilder;
	}

	private AddingToOut<TubingElement, ?> addFanToFloor(
			AddingToOut<TubingElement, ?> branchBuilder,
			final boolean lastFloor, final boolean lastFanOnFloor) {
		final double length = getTubingLength(lastFloor, lastFanOnFloor);
		final OutResult<FanConnectionElement, ProjectSinglePipeFanElement> branch = B.Out()
				.fanConnection()
					.flipped(!s.flipped)
					.singlePipeFan()
						.ref(s.projectFan);
		branch.get().setToleranceIndication(s.toleranceIndication);
		branchBuilder = branchBuilder
				.tpiece((OutResult) branch)
				.flipped(s.flipped)
				.tubing()
					.setLength(length);
		return branchBuilder;
	}

	private double getTubingLength(final boolean lastFloor,
			final boolean lastFanPerFloor) {
		// Example with fanDistance 4 and two floors of two fans. Floor one gives fan, 4, fan, 2,
		// ceiling, 2; floor two gives fan, 4, fan, 0.1, cap. The two halves around a ceiling add
		// up to one fan distance.
		if (lastFanPerFloor && lastFloor) {
			return 0.1;
		} else if (lastFanPerFloor) {
			return s.fanDistance / 2.0;
		} else {
			return s.fanDistance;
		}
	}

	private AddingToOut<TubingElement, ?> addCeiling(
			AddingToOut<TubingElement, ?> branchBuilder,
			final boolean lastFloor) {
		// Fire protection selects a barrier ceiling, otherwise a floor ceiling. The tubing after
		// it is half a fan distance, since lastFloor is always false here.
		if (s.fireProtection) {
			branchBuilder = branchBuilder.barrierCeiling();
		} else {
			branchBuilder = branchBuilder.floorCeiling();
		}
		final double length = getTubingLength(lastFloor, true);
		branchBuilder = branchBuilder.tubing().setLength(length);
		return branchBuilder;
	}

}
