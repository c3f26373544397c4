/*
 * Builds small strands with B and checks the layout, the validator and the report renderer through
 * VirtualGEF, which runs the real edit parts. Layout is judged through floorMap, deltaErrors and
 * element floors, validation through the map of error cases, and the report through the size of
 * the rendered image.
 */
package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.AddingToOutFlippable;
import com.elralor.elralor3.graphicaleditor.editparts.ExhaustHoodEditPart;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.util.ReportRenderer;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.Validator;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.*;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.junit.Test;

/** Runs the edit parts on a GEF viewer, so it needs a display (xvfb-run). */
public class LayoutAndValidationTest {

	@Test
	public void layoutPutsElementsBehindACeilingOnTheNextFloor() {
		Object[] ceiling = new Object[1];
		Object[] cap = new Object[1];
		// Both get calls pick elements out of the chain: the floor ceiling and the final cap.
		Strand strand = B.Out().outsideVent().tubing().floorCeiling().get(ceiling).tubing().cap().get(cap).toStrand();
		LayoutResults results = VirtualGEF.layoutResults(strand);
		// floorMap lists the ceiling under floor 0; the vent stays on floor 0 and the cap after
		// the ceiling moves up to floor 1.
		assertEquals(List.of(ceiling[0]), results.floorMap.get(0));
		assertEquals(0, strand.getRoots().get(0).getRootElement().getFloor());
		assertEquals(1, ((BaseElement) cap[0]).getFloor());
		// No length differences may be reported for this simple chain.
		assertTrue(results.deltaErrors.isEmpty());
	}

	@Test
	public void validatorRefusesAValveWithoutFanWithTheCodesMessage() {
		// A valve on a T-piece's fan connection with no fan raises INLET_VALVE_WITHOUT_FAN;
		// putting a single-pipe fan in its place clears it, so the case depends on the missing fan
		// and not on the branch itself.
		Map<ErrorCase, ErrorCaseCheckerResult> errors = Validator.validateOnVirtualGEF(
				B.Out().outsideVent().tubing().tpiece(B.Out().fanConnection().valve()).tubing().cap().toStrand());
		assertTrue(errors.containsKey(ErrorCase.INLET_VALVE_WITHOUT_FAN));
		// The message built from the error map must contain the text of that case.
		assertTrue(ValidatingCreationTool.getErrorMessage(errors).contains("Ventile benötigen einen Lüfter!"));
		assertFalse(Validator.validateOnVirtualGEF(
				B.Out().outsideVent().tubing().tpiece(B.Out().fanConnection().singlePipeFan()).tubing().cap().toStrand())
				.containsKey(ErrorCase.INLET_VALVE_WITHOUT_FAN));
	}

	@Test
	public void everyElementGetsAnEditPartIncludingTheExhaustHood() {
		AddingToOutFlippable<FanConnectionElement, FanConnectionElement> branch = B.Out().fanConnection();
		ExhaustHoodElement hood = StranddataFactory.eINSTANCE.createExhaustHoodElement();
		// The hood is linked in both directions by hand, in on the fan connection and out back to
		// it.
		branch.get().setIn(hood);
		hood.setOut(branch.get());
		Strand strand = B.Out().outsideVent().tubing().tpiece(branch).tubing()
				.airDiffuser(B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan()).toStrand();
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			// One edit part per element of the root, so no element is left without a part, the
			// hood included.
			assertEquals(strand.getRoots().get(0).getElements().size(), gef.getStrandEditPart().getChildren().size());
			// The hood's part is looked up through a new figure map and must be of the hood's own
			// edit-part type.
			assertTrue(gef.newFigureMap().getEditPart(hood) instanceof ExhaustHoodEditPart);
		}
	}

	@Test
	public void reportImageIsTheStrandAtFourTimesWithTitleAndLegendBelow() {
		Strand strand = B.Out().outsideVent().tubing().tpiece(B.Out().fanConnection().singlePipeFan()).tubing().cap().toStrand();
		try (VirtualGEF gef = VirtualGEF.withLayouting(strand)) {
			// Taken before rendering, since the expected image size is built from these bounds.
			Rectangle bounds = gef.getStrandEditPart().getBounds();
			Image image = ReportRenderer.render("Projekt", "Strang", gef.getStrandEditPart());
			try {
				// Width is 160 of margins plus the scaled strand: a strand 100 wide at SCALE 4
				// gives 560.
				assertEquals((int) (160 + bounds.width * ReportRenderer.SCALE), image.getBounds().width);
				// header and legend come on top of the margins in a font zoomed four times
				int textHeight = image.getBounds().height - 240 - (int) (bounds.height * ReportRenderer.SCALE);
				int unzoomedLine = FigureUtilities.getTextExtents("Projekt - Strang", gef.getStrandEditPart().getFigure().getFont()).height;
				// One legend line per distinct ElementNames prefix.
				long legendLines = java.util.Arrays.stream(ElementNames.values()).map(en -> en.prefix).distinct().count();
				// That space must be more than twice the unzoomed height of the title plus all
				// legend lines, which an unzoomed font could not fill.
				assertTrue(textHeight > 2 * (legendLines + 1) * unzoomedLine);
			} finally {
				// Disposed in finally so the image's SWT handle is freed even when an assert
				// fails.
				image.dispose();
			}
		}
	}
}
