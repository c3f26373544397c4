/*
 * Joins an outside vent into the tubing that feeds an inlet cap, using a new T-piece and a new
 * tubing in front of the cap. create turns away negative offsets, and the constructor builds the
 * T-piece with the same flip as the vent's system. execute lengthens both connection tubings and
 * rewires them as upward tubing → T-piece → new tubing → cap, with the vent's outgoing tubing on
 * the T-piece branch; undo restores the old links and lengths. Validation runs a copy built by
 * onCopy, and tryFixErrors answers a ceiling crossing on the upward tubing by splitting it.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedError;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedFixer;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidationResult;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;

import java.util.Iterator;
import java.util.List;

public class CombineOutsideVentsAndCapCommand extends StrandCopyCommand {
	
	/**
	 * Gives null rather than a command when either offset is negative, because the private
	 * constructor asserts that both are non-negative.
	 */
	public static CombineOutsideVentsAndCapCommand create(Strand strand, InletCapElement cap, OutsideVentInElement lower, int xdiff, int ydiff) {
		if (xdiff < 0 || ydiff < 0) {
			return null;
		}
		return new CombineOutsideVentsAndCapCommand(strand, cap, lower, xdiff, ydiff);
	}
	
	private final InletCapElement cap;
	private final OutsideVentInElement lower;
	
	private final int xdiff;
	private final int ydiff;
	
	/**
	 * The underscore fields and the length fields are filled by execute from the live graph, so
	 * undo depends on a prior execute.
	 */
	private TubingElement _upwardConnection;
	private TubingElement _lowerConnection;
	private int oldUpwardConnectionLength;
	private int oldLowerConnectionLength;
	private final TPieceElement _tpiece;
	private final TubingElement _capTubing;
	private int newUpwardConnectionLength;
	private int newLowerConnectionLength;	
	
	/**
	 * A static counter shared by every instance that only numbers debug descriptions; each
	 * public-path construction advances it by two.
	 */
	static int x = 0;
	
	private CombineOutsideVentsAndCapCommand(Strand strand, InletCapElement cap, OutsideVentInElement lower, int xdiff, int ydiff) {
		// The new elements are made here rather than in the delegate constructor, so onCopy can
		// hand that constructor mapped copies instead.
		this(strand, cap, lower, 
				debugDesc(new TPieceElementImpl(), "new tpiece " + x++),
				debugDesc(new TubingElementImpl(), "new tubing " + x++), xdiff, ydiff);
		// The new T-piece takes the flip of the T-piece the vent's system already hangs on.
		_tpiece.setFlipped(isSystemFlipped(lower));
	}
	
	/**
	 * The flip of the T-piece the vent's ventilation system hangs on, found along the outs and
	 * the heat exchanger's outlet. Without one, true.
	 */
	static boolean isSystemFlipped(BaseElement e) {
		// Walks downstream from the element, through getOut of out elements and through
		// getOutletOut of heat exchangers. The walk stops at the first T-piece, or at null when an
		// element is neither kind.
		while (e != null && !(e instanceof TPieceElement)) {
			e = e instanceof AbstractHeatExchangerElement ? ((AbstractHeatExchangerElement<?>) e).getOutletOut()
					: e instanceof OutElement ? ((OutElement) e).getOut() : null;
		}
		return e == null || ((TPieceElement) e).isFlipped();
	}
	
	private static <T extends BaseElement> T debugDesc(T element, String name) {
		// Descriptions are only overwritten when the strand-copy debug flag is on; otherwise the
		// element is returned untouched.
		if (DebugFlags.strandCopyModifyNames()) {
			element.setDescription(name);
		}
		return element;
	}
	
	private CombineOutsideVentsAndCapCommand(Strand strand, InletCapElement cap, OutsideVentInElement lower,
			TPieceElement tpiece, TubingElement capTubing, int xdiff, int ydiff) {
		super(strand);
		assert xdiff >=0;
		assert ydiff >= 0;
		this.cap = cap;
		this.lower = lower;
		this.xdiff = xdiff;
		this.ydiff = ydiff;
		_tpiece = tpiece;
		_capTubing = capTubing;
	}

	@Override
	public void execute() {
		// The casts assume that both the cap's in and the vent's out are tubings; anything else
		// throws ClassCastException.
		_upwardConnection = (TubingElement) cap.getIn();
		_lowerConnection = (TubingElement) lower.getOut();
		
		oldUpwardConnectionLength = _upwardConnection.getDisplayedLength();
		oldLowerConnectionLength = _lowerConnection.getDisplayedLength();
		
		// Lengths below 25 are raised to 25 before the offset is added. For example, old length 10
		// with ydiff 30 gives 55.
		newUpwardConnectionLength = Math.max(oldUpwardConnectionLength, 25) + ydiff;
		// The lower connection takes xdiff in the same way; for example, old length 40 with xdiff
		// 10 gives 50.
		newLowerConnectionLength = Math.max(oldLowerConnectionLength, 25) + xdiff;
		_upwardConnection.setDisplayedLength(newUpwardConnectionLength);
		_lowerConnection.setDisplayedLength(newLowerConnectionLength);
		
		// Every link is set on both sides, so each pair of calls keeps the in/out references
		// consistent in both directions.
		_lowerConnection.setIn(_tpiece);
		_tpiece.setBranch(_lowerConnection);
		
		cap.setIn(_capTubing);
		_capTubing.setOut(cap);
		
		_capTubing.setIn(_tpiece);
		_tpiece.setOut(_capTubing);
		
		_upwardConnection.setOut(_tpiece);
		_tpiece.setIn(_upwardConnection);
		
		// Element bookkeeping is refreshed only after the whole rewiring, once the graph is
		// consistent again.
		StrandHelper.updateElements(strand);
	}

	@Override
	public void undo() {
		// Only the vent's and the cap's old links are restored. The new T-piece and tubing keep
		// their links to each other, and a re-execute sets all of those links again.
		_lowerConnection.setIn(lower);
		lower.setOut(_lowerConnection);
		
		cap.setIn(_upwardConnection);
		_upwardConnection.setOut(cap);
		
		// The lengths are restored to the values recorded by the last execute, not to those at
		// construction time.
		_upwardConnection.setDisplayedLength(oldUpwardConnectionLength);
		_lowerConnection.setDisplayedLength(oldLowerConnectionLength);
		
		StrandHelper.updateElements(strand);
	}
	
	@Override
	public StrandCopyCommand tryFixErrors(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details, boolean autofix) throws ValidatingCreationTool.UserCancelException {
		// Other errors go to the superclass, which always receives autofix true whatever was
		// passed in.
		if (error != ErrorCase.FIXABLE_ELEMENT_CROSSES_CEILING) {
			return super.tryFixErrors(result, error, details, true);
		}
		List<CeilingCrossedError> floorIntersections = CeilingCrossedFixer.getFloorIntersections(result.layoutResults.figureMap, result.layoutResults.floorMap, result.layoutResults.floorPositions);
		if (floorIntersections.isEmpty()) {
			return super.tryFixErrors(result, error, details, true);
		}
		// Validation executes this command's copy, not this command, so the upward tubing and its
		// new length are taken as execute takes them. The tubing is mapped into the validation
		// copy, so the identity comparison below matches copied elements. It runs down from its in,
		// as the middle tubing of CombineTwoOutsideVentsCommand does, so it is split the same way.
		TubingElement upwardConnection = (TubingElement) cap.getIn();
		BaseElement expected = result.strandCopy.getOrMake(upwardConnection);
		// A single crossing on any other element passes the whole error to the superclass, so
		// splitting happens only when the upward tubing alone crosses.
		for (CeilingCrossedError e : floorIntersections) {
			if (e.element != expected) {
				return super.tryFixErrors(result, error, details, true);
			}
		}
		
		// The target length is recomputed the same way execute computes it, from the tubing's
		// current displayed length plus ydiff.
		return TubingResizeCommand.performSplitting(upwardConnection, Math.max(upwardConnection.getDisplayedLength(), 25) + ydiff, result, floorIntersections, false);
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The cap and the vent already exist in the copy and are looked up with get, while the new
		// T-piece and tubing are created there with make.
		return new CombineOutsideVentsAndCapCommand(copy.strand, copy.get(cap), copy.get(lower), copy.make(_tpiece), copy.make(_capTubing), xdiff, ydiff);
	}
	
	@Override
	public int hashCode() {
		// Hashing uses only cap and lower, to match equals, so two commands on the same cap and
		// vent are equal whatever their offsets.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cap == null) ? 0 : cap.hashCode());
		result = prime * result + ((lower == null) ? 0 : lower.hashCode());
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
		CombineOutsideVentsAndCapCommand other = (CombineOutsideVentsAndCapCommand) obj;
		if (cap == null) {
			if (other.cap != null)
				return false;
		} else if (!cap.equals(other.cap))
			return false;
		if (lower == null) {
			if (other.lower != null)
				return false;
		} else if (!lower.equals(other.lower))
			return false;
		return true;
	}
}
