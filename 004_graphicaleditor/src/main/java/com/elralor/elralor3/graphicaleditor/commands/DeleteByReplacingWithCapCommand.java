/*
 * Deletes an element by walking from it to the nearest tubing and pointing that tubing's
 * connection at a new cap instead, which cuts off everything past that connection. The static
 * create methods do the search and return null when the element is null, is a strand root, or no
 * tubing is reached. Execute saves the element the tubing pointed at and swaps in the cap while
 * the tubing's component is cleared, then sets the component again; undo puts the saved element
 * back the same way. Both end by updating the strand roots through StrandHelper.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.impl.InletCapElementImpl;
import com.elralor.elralor3.model.stranddata.impl.OutletCapElementImpl;

public class DeleteByReplacingWithCapCommand extends StrandCopyCommand {
	/**
	 * Meant for elements with exactly one connection, which is then index 0.
	 */
	public static DeleteByReplacingWithCapCommand create(Strand strand, StrandType strandType, BaseElement elementToDelete) {
		assert elementToDelete.getConnections().size() == 1;
		return create(strand, strandType, elementToDelete, 0);
	}

	public static DeleteByReplacingWithCapCommand create(Strand strand, StrandType strandType, BaseElement elementToDelete, int i) {
		if (elementToDelete == null)
			return null;
		if (isRootElement(strand, elementToDelete)) {
			return null;
		}
		// element is the neighbour across connection i, and idx is the neighbour's connection that
		// leads back; direction is the deleted element's flow on connection i.
		BaseElement element = elementToDelete.getConnections().get(i).getTo();

		FlowDirection direction = elementToDelete.getFlowDirection(strandType, i);
		int idx = element.getConnectionIndex(elementToDelete);
		
		if (element instanceof AbstractTubingElement) {
			return newCommand(strand, strandType, element, idx);
		}
		// Otherwise at most three more steps are taken, each leaving through the first connection
		// whose flow direction matches direction. For example, deleted element, then a fitting,
		// then a tubing: the first step reaches the tubing, and idx is the tubing's connection to
		// the fitting, so the cap replaces the fitting as well.
		for (int j = 0; j < 3; j++) {
			int otherIndex = StrandHelper.getFirstConnectionWithFlowDirection(strandType, element, direction);
			// An index outside the connection list ends the search with null.
			if (element.getConnections().size() <= otherIndex)
				return null;
			BaseElement newElement = element.getConnections().get(otherIndex).getTo();
			idx = newElement.getConnectionIndex(element);
			element = newElement;
			if (element instanceof AbstractTubingElement) {
				return newCommand(strand, strandType, element, idx);
			}
		}
		return null;
	}

	/**
	 * Equality uses the tubing and the connection index, not the cap.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + idx;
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
		DeleteByReplacingWithCapCommand other = (DeleteByReplacingWithCapCommand) obj;
		if (idx != other.idx)
			return false;
		if (tubing == null) {
			if (other.tubing != null)
				return false;
		} else if (!tubing.equals(other.tubing))
			return false;
		return true;
	}

	private static DeleteByReplacingWithCapCommand newCommand(Strand strand, StrandType strandType, BaseElement element, int idx) {
		AbstractTubingElement tubing = (AbstractTubingElement) element;
		// An OUTLET strand gets an outlet cap; every other strand type gets an inlet cap.
		BaseElement cap = strandType == StrandType.OUTLET ? new OutletCapElementImpl() : new InletCapElementImpl();
		return new DeleteByReplacingWithCapCommand(strand, tubing, idx, cap);
	}

	private final AbstractTubingElement tubing;
	private final int idx;

	private final BaseElement _cap;

	private DeleteByReplacingWithCapCommand(Strand strand, AbstractTubingElement tubing, int idx, final BaseElement cap) {
		super(strand);
		this.tubing = tubing;
		this.idx = idx;
		this._cap = cap;
		// The cap's own connection is linked to the tubing at construction; the tubing's side is
		// linked only in execute.
		_cap.getConnections().get(0).setTo(tubing);
	}

	private Component _component;
	private BaseElement _oldElement;

	@Override
	public void execute() {
		_component = tubing.getComponentReference();
		setComponent(tubing, null);
		// The element held before the swap is saved so undo can link it again.
		_oldElement = tubing.getConnections().get(idx).getTo();
		tubing.getConnections().get(idx).setTo(_cap);
		setComponentFix(tubing, _component);

		StrandHelper.updateRootAfterReplacing(strand, tubing, _cap);
	}

	
	
	@Override
	public void undo() {
		setComponent(tubing, null);
		tubing.getConnections().get(idx).setTo(_oldElement);
		setComponentFix(tubing, _component);

		StrandHelper.updateRootAfterReplacing(strand, tubing, _cap);
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The connection index is reused as is, and copy.make supplies a cap for the copied
		// strand.
		return new DeleteByReplacingWithCapCommand(copy.strand, copy.get(tubing), idx, copy.make(_cap));
	}


	/**
	 * Compares each root's element by identity with the element to delete.
	 */
	private static boolean isRootElement(Strand strand, final BaseElement elementToDelete) {
		for (StrandRoot strandRoot : strand.getRoots()) {
			if (elementToDelete == strandRoot.getRootElement()) {
				return true;
			}
		}
		return false;
	}
}
