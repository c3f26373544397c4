/*
 * Checks the strand builder B and two palette factories against the element graphs they produce.
 * The builder tests follow the in and out links between chain elements and count what a strand
 * root holds. The factory tests ask for a new object with an outlet figure, get a TPieceElement,
 * and count element types in the branch listed through ElementLister. figure() supplies a figure
 * with only its strand type set, which decides whether a factory produces anything at all.
 */
package com.elralor.elralor3.graphicaleditor;

import static org.junit.Assert.*;

import com.elralor.elralor3.graphicaleditor.builder.B;
import com.elralor.elralor3.graphicaleditor.builder.interfaces.out.OutResult;
import com.elralor.elralor3.graphicaleditor.figures.DummyFigure;
import com.elralor.elralor3.graphicaleditor.palette.composite.BranchLineController;
import com.elralor.elralor3.graphicaleditor.palette.composite.SideLineController;
import com.elralor.elralor3.graphicaleditor.palette.factory.BranchLineFactory;
import com.elralor.elralor3.graphicaleditor.palette.factory.SideLineFactory;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.*;

import java.util.List;

import org.junit.Test;

public class BuilderAndFactoryTest {

	@Test
	public void outletChainLinksEachElementBackToThePreviousOne() {
		// The chain is built from the vent toward the cap: getStart is the vent and get the cap
		// added last.
		OutResult<BlowOutElement, OutletCapElement> chain = B.Out().outsideVent().tubing().cap();
		BlowOutElement vent = chain.getStart();
		// In an outlet chain each new element goes on the previous element's in link and points
		// back through its own out link.
		TubingElement tubing = (TubingElement) vent.getIn();
		assertSame(vent, tubing.getOut());
		assertSame(chain.get(), tubing.getIn());
		Strand strand = chain.toStrand();
		assertSame(vent, strand.getRoots().get(0).getRootElement());
		// Three elements on the one root: vent, tubing and cap.
		assertEquals(3, strand.getRoots().get(0).getElements().size());
	}

	@Test
	public void inletChainStartsWithAnOutElementAndGrowsWithInElements() {
		// B.In starts with an inlet vent; index 1 is the tubing and index 2 the valve.
		List<BaseElement> elements = B.In().outsideVent().tubing().valve().toStrand().getRoots().get(0).getElements();
		assertTrue(elements.get(0) instanceof OutsideVentInElement);
		assertTrue(elements.get(2) instanceof OutletValveElement);
	}

	@Test
	public void lengthFactorSetsRealAndDisplayedLengthWithMinimum() {
		// Factor 0.05 gives a real length of 0.1 and a displayed length of 25. Factor 2.5 gives
		// 62, which matches 25 × 2.5 = 62.5 truncated.
		TubingElement small = B.Out().tubing().setLengthFactor(0.05).get();
		assertEquals(0.1, small.getLength(), 1e-9);
		assertEquals(25, small.getDisplayedLength());
		assertEquals(62, B.Out().tubing().setLengthFactor(2.5).get().getDisplayedLength());
	}

	@Test
	public void airDiffuserPadsTenSlotsAndGivesDoubleTubingTwo() {
		// The given sub-chain fills slot 0, slot 1 holds the null element for the double tubing's
		// second place, and the other eight of the ten slots hold caps.
		AirDiffuserOutElement ad = B.Out().tubing()
				.airDiffuser(B.Out().dblConnTubing().airDiffuserTPiece().singlePipeFan()).get();
		List<BaseElement> slots = ad.getADConnections();
		assertEquals(10, slots.size());
		assertTrue(slots.get(0) instanceof DoubleConnectionTubingElement);
		assertTrue(slots.get(1) instanceof AirDiffuserNullElement);
		assertEquals(8, slots.stream().filter(e -> e instanceof AirDiffuserCapElement).count());
	}

	@Test
	public void branchLineHangsFansOnTPiecesAndEndsInAFan() {
		ProjectSinglePipeFan fan = new ProjectSinglePipeFan();
		// The asserts tie the first argument 3 to three fans, the fan object to their component
		// reference and the last argument 7 to the last fan's tolerance indication.
		BranchLineFactory factory = new BranchLineFactory(new BranchLineController.Settings(3, 1, 2, false, fan, 7));
		TPieceElement tpiece = (TPieceElement) factory.getNewObject(null, figure(StrandType.OUTLET));
		List<BaseElement> all = ElementLister.listAll(tpiece.getBranch());
		List<BaseElement> fans = all.stream().filter(e -> e instanceof ProjectSinglePipeFanElement).toList();
		assertEquals(3, fans.size());
		// The same settings must also yield exactly one adapter.
		assertEquals(1, all.stream().filter(e -> e instanceof AdapterElement).count());
		assertSame(fan, fans.get(0).getComponentReference());
		assertEquals(7, ((ProjectSinglePipeFanElement) fans.get(2)).getToleranceIndication());
		// An inlet figure makes this factory return null.
		assertNull(factory.getNewObject(null, figure(StrandType.INLET)));
	}

	@Test
	public void sideLinePutsCeilingsOnlyBetweenFloors() {
		SideLineFactory factory = new SideLineFactory(
				new SideLineController.Settings(3, 1, 1, 3, false, true, new ProjectSinglePipeFan(), 0));
		TPieceElement tpiece = (TPieceElement) factory.getNewObject(null, figure(StrandType.OUTLET));
		List<BaseElement> all = ElementLister.listAll(tpiece.getBranch());
		assertEquals(2, all.stream().filter(e -> e instanceof BarrierCeilingElement).count());
		assertEquals(3, all.stream().filter(e -> e instanceof ProjectSinglePipeFanElement).count());
		assertEquals(1, all.stream().filter(e -> e instanceof CapElement).count());
	}

	/**
	 * A new figure on each call, so the two calls in a test cannot affect each other.
	 */
	private static DummyFigure figure(StrandType type) {
		DummyFigure figure = new DummyFigure();
		figure.strandType = type;
		return figure;
	}
}
