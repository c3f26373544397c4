/*
 * Replaces one strand element with another by moving its connections over, swaps them back on
 * undo, and runs StrandHelper.updateElements on the strand after either direction. swap walks the
 * source's connections by index. The target must therefore offer a connection at every index the
 * source uses. In a copy, the existing element is looked up with get while the target is produced
 * with make.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;

public class ToggleElementTypeCommand extends StrandCopyCommand {
	private final BaseElement existing;
	private final BaseElement toggleTarget;
	
	public ToggleElementTypeCommand(Strand strand, BaseElement existing, BaseElement toggleTarget) {
		super(strand);
		this.existing = existing;
		this.toggleTarget = toggleTarget;
	}
	
	@Override
	public void execute() {
		swap(existing, toggleTarget);
		StrandHelper.updateElements(strand);
	}
	@Override
	public void undo() {
		swap(toggleTarget, existing);
		StrandHelper.updateElements(strand);
	}
	/**
	 * Each neighbour's back connection is found through getConnectionIndex and repointed to
	 * swapTo. The connection at the same index on swapTo is pointed at that neighbour, and the one
	 * on swapFrom is set to null, so undo works only because the two were wired index for index.
	 */
	private static void swap(BaseElement swapFrom, BaseElement swapTo) {
		for (int i = 0; i < swapFrom.getConnections().size(); i++) {
			BaseElement to = ((Connection)swapFrom.getConnections().get(i)).getTo();
			int backIdx = to.getConnectionIndex(swapFrom);
			((Connection)swapFrom.getConnections().get(i)).setTo(null);
			((Connection)to.getConnections().get(backIdx)).setTo(swapTo);
			((Connection)swapTo.getConnections().get(i)).setTo(to);
		}
	}
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new ToggleElementTypeCommand(copy.strand, copy.get(existing), copy.make(toggleTarget));
	}
	/**
	 * Equality and the hash use only existing, so two toggles of the same element compare equal
	 * whatever their targets are.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ToggleElementTypeCommand other = (ToggleElementTypeCommand) obj;
		if (existing == null) {
			if (other.existing != null)
				return false;
		} else if (!existing.equals(other.existing))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((existing == null) ? 0 : existing.hashCode());
		return result;
	}

}
