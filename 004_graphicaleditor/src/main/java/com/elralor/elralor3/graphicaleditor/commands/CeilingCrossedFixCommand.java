/*
 * Undoable strand edit that adds delta to the displayed length of the tubing at one connection of
 * a ceiling element. The resize itself is left to a TubingResizeCommand made during execute.
 * onCopy rebuilds the command for a copied strand with the same index and delta.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;

/**
 * Lengthens by delta pixels the tubing at the given connection of a ceiling, so that an element
 * that crossed a floor line moves clear of it. Undo restores the length the tubing had before.
 */
public class CeilingCrossedFixCommand extends StrandCopyCommand {
	private final BaseElement ceiling;
	private final int connectionIndex;
	private final int delta;
	/**
	 * Set only by execute, so undo relies on execute having run first.
	 */
	private TubingResizeCommand resize;

	public CeilingCrossedFixCommand(Strand strand, BaseElement ceiling, int connectionIndex, int delta) {
		super(strand);
		this.ceiling = ceiling;
		this.connectionIndex = connectionIndex;
		this.delta = delta;
	}

	@Override
	public void execute() {
		// The connection at connectionIndex must point to an AbstractTubingElement, otherwise the
		// cast fails.
		AbstractTubingElement tubing = (AbstractTubingElement) ceiling.getConnections().get(connectionIndex).getTo();
		// The length is measured at each execute, so a redo starts from the current length. For
		// example, a displayed length of 120 with delta 30 asks for 150.
		resize = TubingResizeCommand.single(strand, tubing, tubing.getDisplayedLength() + delta);
		resize.execute();
	}

	@Override
	public void undo() {
		// The resize command restores the length it recorded.
		resize.undo();
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The copied ceiling must have its tubing at the same connection index.
		return new CeilingCrossedFixCommand(copy.strand, copy.getOrMake(ceiling), connectionIndex, delta);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ceiling == null) ? 0 : ceiling.hashCode());
		result = prime * result + connectionIndex;
		result = prime * result + delta;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		CeilingCrossedFixCommand other = (CeilingCrossedFixCommand) obj;
		// resize is not compared; only the inputs given to the constructor are.
		return ceiling == other.ceiling && connectionIndex == other.connectionIndex && delta == other.delta;
	}

	@Override
	public String toString() {
		return "CeilingCrossedFixCommand [ceiling=" + ceiling + ", connectionIndex=" + connectionIndex + ", delta=" + delta + "]";
	}
}
