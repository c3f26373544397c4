/*
 * Merges two outside vents into one system that ends in a new inlet cap. The chain runs upper vent
 * → new tubing → upper T-piece → middle tubing → lower T-piece → lowest tubing → cap, and each
 * vent's previous outgoing tubing moves onto its T-piece's branch. The constructor captures both
 * connection tubings and builds the new elements with starting lengths. execute records and
 * adjusts the connection lengths before rewiring, and undo restores those lengths and reattaches
 * the connections to the vents. onCopy maps everything into a strand copy for validation, and
 * tryFixErrors splits the middle tubing when the ceiling crossings concern only it.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedError;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedFixer;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidationResult;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.InletCapElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;

import java.util.ArrayList;
import java.util.List;

public class CombineTwoOutsideVentsCommand extends StrandCopyCommand {

	/**
	 * Only yOffset is checked, because xOffset may be negative and its sign picks which connection
	 * execute lengthens.
	 */
	public static CombineTwoOutsideVentsCommand make(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower, int xOffset, int yOffset) {
		if (yOffset < 0) {
			return null;
		}
		return new CombineTwoOutsideVentsCommand(strand, upper, lower, xOffset, yOffset);
	}
	
	private final OutsideVentInElement upper;
	private final OutsideVentInElement lower;
	/**
	 * Both connection tubings are captured when the command is constructed, not in execute; the
	 * casts assume each vent's out is a tubing.
	 */
	private final TubingElement upperConnection;
	private final TubingElement lowerConnection;
	private final TPieceElement upperTPiece;
	private final TPieceElement lowerTPiece;
	private final TubingElement outsideVentTubing;
	private final TubingElement tpieceTubing;
	private final TubingElement lowestTubing;
	private final InletCapElement cap;
	private final int xOffset;
	private final int yOffset;
	private int _lowerConnectionLength;
	private int _upperConnectionLength;
	
	private CombineTwoOutsideVentsCommand(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower, int xOffset, int yOffset) {
		// All three new tubings start at displayed length 25, and the cap and both T-pieces are
		// fresh instances.
		this(strand, upper, lower, 
				new TPieceElementImpl(), 
				new TPieceElementImpl(), 
				minSize(new TubingElementImpl()), 
				minSize(new TubingElementImpl()), 
				minSize(new TubingElementImpl()), 
				new InletCapElementImpl(), xOffset, yOffset);
		
		// The middle tubing spans the vertical offset, so a yOffset of 40 gives a length of 65. It
		// reads this.yOffset, which the delegate constructor has already set.
		tpieceTubing.setDisplayedLength(25 + this.yOffset);
		// Each T-piece copies the flip of its own vent's system, so the two may differ.
		upperTPiece.setFlipped(CombineOutsideVentsAndCapCommand.isSystemFlipped(upper));
		lowerTPiece.setFlipped(CombineOutsideVentsAndCapCommand.isSystemFlipped(lower));
	}
	
	/**
	 * Returns the same tubing, so the call can be nested in the constructor arguments.
	 */
	private static <T extends AbstractTubingElement> T minSize(T tubing) {
		tubing.setDisplayedLength(25);
		return tubing;
	}
	
	private CombineTwoOutsideVentsCommand(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower,
			TPieceElement upperTPiece, TPieceElement lowerTPiece, 
			TubingElement outsideVentTubing, TubingElement tpieceTubing, TubingElement lowestTubing,
			InletCapElement cap, int xOffset, int yOffset) {
		super(strand);
		this.upper = upper;
		this.lower = lower;
		// Because the connections are read here, a command built by onCopy reads the copied vents'
		// outs in the copied strand.
		this.upperConnection = (TubingElement) upper.getOut();
		this.lowerConnection = (TubingElement) lower.getOut();
		this.upperTPiece = upperTPiece;
		this.lowerTPiece = lowerTPiece;
		this.outsideVentTubing = outsideVentTubing;
		this.tpieceTubing = tpieceTubing;
		this.lowestTubing = lowestTubing;
		this.cap = cap;
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		assert yOffset >= 0;
	}

	@Override
	public void execute() {
		// Both lengths are recorded on every execute, before any change, and undo restores them.
		_lowerConnectionLength = lowerConnection.getDisplayedLength();
		_upperConnectionLength = upperConnection.getDisplayedLength();
		// A positive offset lengthens the lower connection and a negative one lengthens the upper,
		// while 0 leaves both alone. For example, xOffset −15 with an upper length of 10 gives 40.
		if (this.xOffset > 0) {
			lowerConnection.setDisplayedLength(Math.max(_lowerConnectionLength, 25) + xOffset);
		} else if (this.xOffset < 0) {
			upperConnection.setDisplayedLength(Math.max(_upperConnectionLength, 25) + Math.abs(xOffset));
		}
		
		// Every link is set on both sides, and the middle tubing is attached to the upper T-piece
		// last.
		upper.setOut(outsideVentTubing);
		outsideVentTubing.setIn(upper);
		outsideVentTubing.setOut(upperTPiece);
		upperTPiece.setIn(outsideVentTubing);
		upperConnection.setIn(upperTPiece);
		upperTPiece.setBranch(upperConnection);
		lowerConnection.setIn(lowerTPiece);
		lowerTPiece.setBranch(lowerConnection);
		lowerTPiece.setIn(tpieceTubing);
		tpieceTubing.setOut(lowerTPiece);
		lowerTPiece.setOut(lowestTubing);
		lowestTubing.setIn(lowerTPiece);
		lowestTubing.setOut(cap);
		cap.setIn(lowestTubing);
		tpieceTubing.setIn(upperTPiece);
		upperTPiece.setOut(tpieceTubing);
		
		StrandHelper.updateElements(strand);
	}

	@Override
	public void undo() {
		// Undo resets both lengths even if only one was changed, then hands each connection back
		// to its vent. The new elements keep their links to each other.
		lowerConnection.setDisplayedLength(_lowerConnectionLength);
		upperConnection.setDisplayedLength(_upperConnectionLength);
		
		upperConnection.setIn(upper);
		upper.setOut(upperConnection);
		
		lowerConnection.setIn(lower);
		lower.setOut(lowerConnection);
		
		StrandHelper.updateElements(strand);		
	}
	
	@Override
	public StrandCopyCommand tryFixErrors(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details, boolean autofix) throws ValidatingCreationTool.UserCancelException {
		// Errors other than a ceiling crossing go to the superclass, which always receives autofix
		// true.
		if (error != ErrorCase.FIXABLE_ELEMENT_CROSSES_CEILING) {
			return super.tryFixErrors(result, error, details, true);
		}
		List<CeilingCrossedError> floorIntersections = CeilingCrossedFixer.getFloorIntersections(result.layoutResults.figureMap, result.layoutResults.floorMap, result.layoutResults.floorPositions);
		
		// Crossings on the copy of the middle tubing split it at its current displayed length.
		// Without such, the superclass moves the ceiling, e.g. from under the new cap.
		BaseElement expected = result.strandCopy.getOrMake(tpieceTubing);
		// Only crossings whose element is exactly the middle tubing's copy remain.
		floorIntersections = filter(floorIntersections, expected);		
		if (floorIntersections.isEmpty()) {
			return super.tryFixErrors(result, error, details, true);
		}
		// The original middle tubing is split at its current displayed length, which the
		// constructor set to 25 plus yOffset.
		return TubingResizeCommand.performSplitting(tpieceTubing, tpieceTubing.getDisplayedLength(), result, floorIntersections, false);
	}

	/**
	 * An empty input is returned as it is. Otherwise the result is a new list of the entries that
	 * refer, by identity, to the given element.
	 */
	private static List<CeilingCrossedError> filter(List<CeilingCrossedError> intersections, BaseElement only) {
		if (intersections.isEmpty()) {
			return intersections;
		}
		List<CeilingCrossedError> list = new ArrayList<>(intersections.size());
		for (CeilingCrossedError e : intersections) {
			if (e.element == only) {
				list.add(e);
			}
		}
		return list;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The vents are looked up in the copy with get, and every element this command adds is
		// created there with make.
		return new CombineTwoOutsideVentsCommand(copy.strand, copy.get(upper), copy.get(lower), 
				copy.make(upperTPiece), copy.make(lowerTPiece), 
				copy.make(outsideVentTubing), copy.make(tpieceTubing), copy.make(lowestTubing),
				copy.make(cap), xOffset, yOffset);
	}
	
	@Override
	public int hashCode() {
		// Hashing uses only the two vents, to match equals, so offsets and the new elements do not
		// affect equality.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((lower == null) ? 0 : lower.hashCode());
		result = prime * result + ((upper == null) ? 0 : upper.hashCode());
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
		CombineTwoOutsideVentsCommand other = (CombineTwoOutsideVentsCommand) obj;
		if (lower == null) {
			if (other.lower != null)
				return false;
		} else if (!lower.equals(other.lower))
			return false;
		if (upper == null) {
			if (other.upper != null)
				return false;
		} else if (!upper.equals(other.upper))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CombineTwoOutsideVentsCommand for " + strand;
	}
	
}
