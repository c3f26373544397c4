/*
 * Deletes an element that sits between two tubings by merging the tubings into one, and splits
 * them again on undo. Execute finds the tubing over connection 0 and the one over connection 1,
 * saves each tubing's component, displayed length and length, clears both components, merges them
 * with StrandHelper.mergeTubing and gives the merged tubing the first component. For a T-piece
 * whose branch flows in, the branch is moved onto an outside vent element during execute and moved
 * back on undo. Undo reads fields that execute fills, so it must follow execute.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.impl.OutsideVentInElementImpl;

public class DeleteBetweenTubingsCommand extends StrandCopyCommand {
	private AbstractTubingElement _tubing1;
	private AbstractTubingElement _tubing2;
	private Tubing _component1;
	private Tubing _component2;
	private int _tubingDisplayLength1;
	private int _tubingDisplayLength2;
	private double _tubingLength1;
	private double _tubingLength2;
	
	private final BaseElement _tpieceBranch;
	private OutsideVentInElement _tpieceCap;
	
	/**
	 * The same object is passed as both in and out. A null is returned when its in or out link is
	 * missing, so callers get no command at all rather than one that cannot merge.
	 */
	public static DeleteBetweenTubingsCommand create(Strand strand, InElement in, OutElement out) {
		assert in == out;
		if (in.getIn() == null || out.getOut() == null) {
			return null;
		}
		return new DeleteBetweenTubingsCommand(strand, in, out);
	}
	
	public DeleteBetweenTubingsCommand(Strand strand_, InElement inDel, OutElement outDel) {
		super(strand_);
		this.inDel = inDel;
		this.outDel = outDel;
		
		// idx is the branch's connection that leads back to the T-piece. The branch is capped only
		// when its flow direction there is IN; in every other case _tpieceBranch stays null and
		// both execute and undo leave the branch alone.
		if (inDel instanceof TPieceElement) {
			final TPieceElement tpiece = (TPieceElement) inDel;
			final BaseElement connected = tpiece.getBranch(); 
			int idx = tpiece.getBranch().getConnectionIndex(tpiece);
			if (connected.getFlowDirection(null, idx) == FlowDirection.IN) {
				_tpieceBranch = connected;
				_tpieceCap = new OutsideVentInElementImpl();
			} else {
				_tpieceBranch = null;
			}
		} else {
			_tpieceBranch = null;
		}
	}

	private final InElement inDel;
	private final OutElement outDel;

	@Override
	public boolean canExecute() {
		// Both tubings must be reachable within the three-element search that findTubing performs.
		if (findTubing(outDel, 0) == null || findTubing(inDel, 1) == null) {
			return false;
		}
		return true;
	}
	
	@Override
	public void execute() {
		_tubing1 = findTubing(outDel, 0);
		_tubing2 = findTubing(inDel, 1);

		// These values are taken before the merge changes the tubings; undo writes them back after
		// the split.
		_component1 = (Tubing) _tubing1.getReference();
		_component2 = (Tubing) _tubing2.getReference();
		_tubingDisplayLength1 = _tubing1.getDisplayedLength();
		_tubingDisplayLength2 = _tubing2.getDisplayedLength();
		_tubingLength1 = _tubing1.getLength();
		_tubingLength2 = _tubing2.getLength();
		
		// The branch's connection is pointed at the cap before the T-piece lets go of the branch,
		// so the branch keeps a partner.
		if (_tpieceBranch != null) {
			final TPieceElement tpiece = (TPieceElement) inDel;
			final int idx = _tpieceBranch.getConnectionIndex(tpiece);
			_tpieceBranch.getConnections().get(idx).setTo(_tpieceCap);
			_tpieceCap.setOut(_tpieceBranch);
			tpiece.setBranch(null);
		}
		
		
		// Both components are cleared before the merge; only the first tubing's component is set
		// on the merged tubing.
		setComponent(_tubing1, null);
		setComponent(_tubing2, null);
		AbstractTubingElement mergedTubing = StrandHelper.mergeTubing(strand, _tubing1, _tubing2);
		setComponentFix(mergedTubing, _component1);
	}
	
	/**
	 * Checks e itself and at most two elements beyond it, each time following connection idx. For
	 * example, when the element's connection 1 leads straight to a tubing, the tubing is returned
	 * on the second pass. A null link, a too-short connection list or no tubing within three
	 * elements gives null.
	 */
	private static AbstractTubingElement findTubing(BaseElement e, int idx) {
		// follow the given connection for at most three elements
		for (int i = 0; i < 3; i++) {
			if (e == null) return null;
			if (e instanceof AbstractTubingElement) {
				return (AbstractTubingElement) e;
			}
			if (e.getConnections().size() <= idx) {
				return null;
			}
			e = e.getConnections().get(idx).getTo();
		}
		return null;
	}

	@Override
	public void undo() {
		if (_tpieceBranch != null) {
			final TPieceElement tpiece = (TPieceElement) inDel;
			// The branch's connection index is looked up via the cap, because execute pointed that
			// connection at the cap.
			final int idx = _tpieceBranch.getConnectionIndex(_tpieceCap);
			_tpieceBranch.getConnections().get(idx).setTo(tpiece);
			tpiece.setBranch(_tpieceBranch);
			_tpieceCap.setOut(null);
		}
		
		// The original tubing objects from execute are split back around the deleted element
		// before their components and lengths are restored.
		StrandHelper.splitTubing(strand, _tubing1, _tubing2, inDel, outDel);
		setComponentFix(_tubing1, _component1);
		setComponentFix(_tubing2, _component2);
		_tubing1.setDisplayedLength(_tubingDisplayLength1);
		_tubing2.setDisplayedLength(_tubingDisplayLength2);
		_tubing1.setLength(_tubingLength1);
		_tubing2.setLength(_tubingLength2);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DeleteBetweenTubingsCommand(copy.strand, copy.get(inDel), copy.get(outDel));
	}
	
	/**
	 * Equality uses only the deleted element's two roles, not the saved tubing state.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((inDel == null) ? 0 : inDel.hashCode());
		result = prime * result + ((outDel == null) ? 0 : outDel.hashCode());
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
		DeleteBetweenTubingsCommand other = (DeleteBetweenTubingsCommand) obj;
		if (inDel == null) {
			if (other.inDel != null)
				return false;
		} else if (!inDel.equals(other.inDel))
			return false;
		if (outDel == null) {
			if (other.outDel != null)
				return false;
		} else if (!outDel.equals(other.outDel))
			return false;
		return true;
	}
	
}
