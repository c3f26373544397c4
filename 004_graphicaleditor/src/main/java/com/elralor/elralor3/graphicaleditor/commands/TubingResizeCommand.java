/*
 * Changes the displayed length of one tubing element and, when validation reports problems, builds
 * follow-up commands around that change. A command can carry a list of linked tubings, found
 * beside it at the same cross position along its axis through XYSelector. That list is consulted
 * only when a floor inconsistency is reported, and then each other linked tubing gets the same
 * length change. A ceiling crossing outside autofix instead asks the user whether to split the
 * tubing at the crossed floors, which hands off to InOutElementReplaceCommand.multiCeilingSplit.
 * Copies remap the tubing and the linked list into the strand copy.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.editparts.AbstractTubingEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedError;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedFixer;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidationResult;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.StaticCompatibilityChecker;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.FloorCeilingElementImpl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class TubingResizeCommand extends StrandCopyCommand {
	private final AbstractTubingElement tubing;
	private final int oldLength;
	private final int newLength;
	/**
	 * Null for commands made by single; a list from getLinked may include tubing itself, which
	 * tryFixFloorInconsistency skips.
	 */
	private final List<AbstractTubingElement> linked;
	
	public static TubingResizeCommand single(Strand stand, AbstractTubingElement tubing, int newLength) {
		return new TubingResizeCommand(stand, tubing, newLength, null);
	}
	public static TubingResizeCommand multi(Strand strand, AbstractTubingEditPart editPart, int newLength) {
		AbstractTubingElement tubing = (AbstractTubingElement) editPart.getModel();
		return new TubingResizeCommand(strand, tubing, newLength, getLinked(editPart));
	}
	public static TubingResizeCommand predefined(Strand strand, AbstractTubingElement tubing,
			int newLength, List<AbstractTubingElement> linked) {
		return new TubingResizeCommand(strand, tubing, newLength, linked);
	}
	
	public static List<AbstractTubingElement> getLinked(AbstractTubingEditPart tubingEditPart) {
		AbstractTubingElement tubing = (AbstractTubingElement) tubingEditPart.getModel();
		AbstractTubingFigure figure = (AbstractTubingFigure) tubingEditPart.getFigure();
		XYSelector xy = XYSelector.forDirection(figure.placementDirection);
		// The probe coordinate is the figure's start on the placement axis plus half the displayed
		// length. A figure starting at x 100 with length 60 gives 130, and every sibling figure
		// that strictly spans 130 becomes a candidate.
		int val = xy.selectStart(figure.getBounds()) + tubing.getDisplayedLength() / 2;
		List<? extends GraphicalEditPart> editParts = tubingEditPart.getParent().getChildren();
		return TubingResizeCommand.findLinkedTubings(editParts, xy, val);
	}

	
	private TubingResizeCommand(Strand strand, AbstractTubingElement tubing,
			int newLength, List<AbstractTubingElement> linked) {
		super(strand);
		assert tubing != null;
		
		this.tubing = tubing;
		// The old length is read here rather than in execute, so undo restores the value the
		// tubing had when the command was created.
		this.oldLength = tubing.getDisplayedLength();
		this.newLength = newLength;
		this.linked = linked;
	}

	@Override
	public void execute() {
		// Only this tubing changes here; linked tubings are resized only through the chain built
		// in tryFixFloorInconsistency.
		tubing.setDisplayedLength(newLength);
	}

	@Override
	public void undo() {
		tubing.setDisplayedLength(oldLength);
	}
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// A null linked list stays null in the copy, and each linked tubing is replaced by its
		// counterpart in the copy.
		List<AbstractTubingElement> newLinked = null;
		if (linked != null) {
			newLinked = new ArrayList<>(linked.size());
			for (AbstractTubingElement t : linked)
				newLinked.add(copy.get(t));
		}
		return new TubingResizeCommand(copy.strand, (AbstractTubingElement) copy.get(tubing), newLength, newLinked);
	}

	@Override
	public StrandCopyCommand tryFixErrors(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details, boolean autofix) throws ValidatingCreationTool.UserCancelException {
		// The floor inconsistency fix runs first, even under autofix; if it yields nothing,
		// handling falls through to the cases below.
		if (error == ErrorCase.INTERNAL_FLOOR_INCONSISTENCY) {
			StrandCopyCommand ret = tryFixFloorInconsistency(result, details);
			if (ret != null)
				return ret;
		}
		// Under autofix no dialog may appear, so a ceiling crossing is left to the superclass.
		if (autofix)
			return super.tryFixErrors(result, error, details, autofix);
		if (error == ErrorCase.FIXABLE_ELEMENT_CROSSES_CEILING) {
			return tryFixElementCrossesCeiling(result, error, details);
		}
		return super.tryFixErrors(result, error, details, autofix);
	}
	private StrandCopyCommand tryFixFloorInconsistency(ValidationResult result, ErrorCaseCheckerResult error) {
		// Each other linked tubing receives the same change, clamped below at 25. Going from 100
		// to 140 turns a linked 80 into 120, while going from 100 to 80 turns a linked 30 into
		// max(25, 10) = 25.
		int lengthDelta = newLength - oldLength;
		StrandCopyCommand cmd = null;
		// Returns null when linked is null or holds no tubing other than this one, letting
		// tryFixErrors fall through.
		if (linked != null) {
			for (AbstractTubingElement t : linked) {
				if (t != tubing) {
					int oldLength = t.getDisplayedLength();
					int newLength = Math.max(25, oldLength + lengthDelta);
					// The chained resizes carry a null linked list, so their own floor
					// inconsistency fix returns null and they change lengths only.
					cmd = StrandCopyCommand.chain(cmd, new TubingResizeCommand(strand, t, newLength, null));
				}
			}
			return cmd;
		} else return cmd;
	}
	public static List<AbstractTubingElement> findLinkedTubings(List<? extends GraphicalEditPart> editParts, XYSelector selector, int val) {
		List<AbstractTubingElement> ret = new LinkedList<>();
		for (GraphicalEditPart ep : editParts) {
			if (!(ep instanceof StrandElementEditPart<?, ?>))
				continue;
			StrandElementEditPart<?, ?> seep = (StrandElementEditPart<?, ?>) ep;
			BaseElement element = seep.getModel();
			BaseElementFigure figure = (BaseElementFigure) seep.getFigure();
			int start = selector.selectStart(figure.getBounds());
			int end = selector.selectEnd(figure.getBounds());
			// Both bounds are exclusive, so a figure that only starts or ends exactly at val is
			// not linked, and only tubings flowing along the selector's axis count.
			if (val > start && val < end) {
				if (selector.directionMatches(figure.flowDirection))
					if (element instanceof AbstractTubingElement)
						ret.add((AbstractTubingElement) element);
			}
		}
		return ret;
	}

	private StrandCopyCommand tryFixElementCrossesCeiling(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details) throws ValidatingCreationTool.UserCancelException {
		List<CeilingCrossedError> floorIntersections = CeilingCrossedFixer.getFloorIntersections(result.layoutResults.figureMap, result.layoutResults.floorMap, result.layoutResults.floorPositions);
		if (floorIntersections.isEmpty())
			return super.tryFixErrors(result, error, details, true);
		// The layout results describe the strand copy, so crossings are compared against this
		// tubing's counterpart there.
		BaseElement expected = result.strandCopy.getOrMake(tubing);
		for (CeilingCrossedError e : floorIntersections)
			if (e.element != expected)
				return super.tryFixErrors(result, error, details, true); // crossing something else -> ignore it
		// only crossing *this* element, deal with it
		boolean isAllowed = StaticCompatibilityChecker.isAllowed(tubing.getClass(), FloorCeilingElementImpl.class);
		// If the static compatibility check rejects pairing this tubing type with
		// FloorCeilingElementImpl, no split is offered and the superclass applies its automatic
		// handling.
		if (!isAllowed) // shortcut
			return super.tryFixErrors(result, error, details, true);
		// Choosing to enlarge the floor hands the error to the superclass without autofix;
		// cancelling or closing the dialog throws UserCancelException out of this method.
		if (!askUserIfTubingShouldBeSplit())
			return super.tryFixErrors(result, error, details, false);

		return performSplitting(tubing, newLength, result, floorIntersections, false);
	}
	public static StrandCopyCommand performSplitting(AbstractTubingElement tubing, int length,
			ValidationResult result, List<CeilingCrossedError> floorIntersections, boolean inverted) {
		if (floorIntersections.isEmpty())
			return null;
		// Intersection deltas become the split positions, in the order the intersections were
		// reported.
		int[] positions = new int[floorIntersections.size()];
		for (int i = 0; i < floorIntersections.size(); i++)
			positions[i] = floorIntersections.get(i).delta;
		EClass[] ceilings = new EClass[floorIntersections.size()];
		// Each split gets the ceiling kind that is in the majority among the ceilings already on
		// the crossed floor.
		for (int i = 0; i < ceilings.length; i++) {
			int floor = floorIntersections.get(i).floor;
			ceilings[i] = ceilingObjectClass(result.layoutResults.floorMap.get(floor));
		}
		BaseElementFigure figure = result.layoutResults.figureMap.get(floorIntersections.get(0).element);
		// Both checks flip inverted, so when both hold they cancel out and the caller's value is
		// kept.
		inverted ^= (floorIntersections.get(0).floor != floorIntersections.get(0).element.getFloor());
		inverted ^= (figure.flowDirection == figure.placementDirection);
		
		
		// The tubing is cast to TubingElement, so callers must pass that subtype; the split is
		// built on the original strand, not on the copy.
		return InOutElementReplaceCommand.multiCeilingSplit(result.strandCopy.original, (TubingElement) tubing,
				ceilings, 
				positions,
				25, length, inverted);
	}
	/**
	 * Ties and an empty list both yield the barrier ceiling class, so two floor and two barrier
	 * ceilings give BarrierCeilingElement; any non-ceiling element in the list raises
	 * AssertionError.
	 */
	private static EClass ceilingObjectClass(List<BaseElement> list) {
		int floorCeilings = 0, barrierCeilings = 0;
		for (BaseElement e : list) {
			if (e instanceof FloorCeilingElement)
				floorCeilings++;
			else if (e instanceof BarrierCeilingElement)
				barrierCeilings++;
			else throw new AssertionError("Non-ceiling in ceiling list: " + e);
		}
		if (floorCeilings > barrierCeilings)
			return StranddataPackage.eINSTANCE.getFloorCeilingElement();
		else return StranddataPackage.eINSTANCE.getBarrierCeilingElement();
	}

	private static boolean askUserIfTubingShouldBeSplit() throws ValidatingCreationTool.UserCancelException {
		Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
		String title = "Rohr überschneidet Etagenübergang";
		String text = "Das gewählte Rohr würde nach der Änderung einen Etagenübergang überschneiden.\n\nWollen Sie einen Etagenübergang einfügen lassen?";
		// The button order fixes the answer codes handled below, and the first button is the
		// default.
		MessageDialog dialog = new MessageDialog(shell, title, null, text, MessageDialog.QUESTION_WITH_CANCEL,
				new String[] { "Etagenübergang &einfügen", "Etage &vergrößern", "&Abbrechen" }, 0);
		int answer = dialog.open();

		switch (answer) {
		case SWT.DEFAULT: // dialog was closed
		case 2: // cancel was pressed
			throw new ValidatingCreationTool.UserCancelException();

		case 0: {// insert floor
			return true;
		}

		case 1: { // enlarge floor
			return false;
		}

		default:
			throw new AssertionError();
		}
	}
	/**
	 * Hash and equality use tubing and both lengths but not linked; the ints pass through
	 * Double.doubleToLongBits, which for int values gives the same result as comparing them
	 * directly.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(newLength);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(oldLength);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((tubing == null) ? 0 : tubing.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TubingResizeCommand other = (TubingResizeCommand) obj;
		if (Double.doubleToLongBits(newLength) != Double.doubleToLongBits(other.newLength))
			return false;
		if (Double.doubleToLongBits(oldLength) != Double.doubleToLongBits(other.oldLength))
			return false;
		if (tubing == null) {
			if (other.tubing != null)
				return false;
		} else if (!tubing.equals(other.tubing))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "TubingResizeCommand [tubing=" + tubing + ", oldLength=" + oldLength + ", newLength=" + newLength
				+ ", linked=" + linked + "]";
	}
	
}
