/*
 * Builds an outlet branch line of single-pipe fans from the branch line settings and hangs it on a
 * new T-piece. The fluent builder chains a starting tubing, a T-piece with a fan for each extra
 * fan, an adapter, and a final fan on a nipple. The first tubing then becomes the branch of the
 * returned T-piece.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOut;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.BranchLineController;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;

public final class BranchLineFactory extends FigureBasedCreationFactory {
	
	private final BranchLineController.Settings s;

	public BranchLineFactory(final BranchLineController.Settings s) {
		this.s = s;
	}
	
	@Override
	public BaseElement getNewObject(BaseElement oldObject,
			BaseElementFigure figure) {
		// Inlet strands get no branch line and return null.
		if (figure.strandType == StrandType.INLET) {
			return null;
		}
		AddingToOut<TubingElement, ?> branchBuilder = B.Out()
				.tubing().setLength(s.tpieceDistance);
		// Runs fans minus one times, because the last fan is added after the loop. For fans = 3
		// the chain is two T-piece fans, then adapter, tubing, nipple and the end fan. With fans
		// of 1 or less the chain is just tubing, nipple, fan.
		for (int i = 1; i < s.fans; ++i) {
			final OutResult<FanConnectionElement, ProjectSinglePipeFanElement> branch = B.Out()
					.fanConnection()
						.flipped(s.flipped)
							.singlePipeFan()
								.ref(s.projectFan);
			branch.get().setToleranceIndication(s.toleranceIndication);
			// The raw cast lets the builder take the fan branch despite its generic types. Flips
			// alternate: the branch's fan connection uses the setting and its T-piece the
			// opposite.
			branchBuilder = branchBuilder.tpiece((OutResult) branch)
					.flipped(!s.flipped)
					.tubing()
						.setLength(s.fanDistance);
		}
		if (s.fans > 1) {
			branchBuilder = branchBuilder
					.adapter()
						.tubing();
		}
		final OutResult<TubingElement, ProjectSinglePipeFanElement> result = branchBuilder 
					.nipple()
						.fanConnection()
							.flipped(!s.flipped)
								.singlePipeFan()
									.ref(s.projectFan);
		result.get().setToleranceIndication(s.toleranceIndication);
		branchBuilder = (AddingToOut) result;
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

}
