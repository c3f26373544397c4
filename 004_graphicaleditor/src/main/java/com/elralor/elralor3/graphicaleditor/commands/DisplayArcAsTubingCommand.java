/*
 * Toggles whether an element is displayed straight. Toggling twice gives the first state back, so
 * undo simply runs execute again and no earlier state is stored.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;

public final class DisplayArcAsTubingCommand extends StrandCopyCommand {
	private final DisplayableAsStraightElement el;

	public DisplayArcAsTubingCommand(Strand strand_, DisplayableAsStraightElement el_) {
		super(strand_);
		el = el_;
	}

	@Override
	public void execute() {
		// Reads the current flag each time, so repeated undo and redo keep alternating correctly.
		el.setDisplayedStraight(!el.isDisplayedStraight());
	}

	@Override
	public void undo() {
		execute();
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DisplayArcAsTubingCommand(copy.strand, copy.get(el));
	}

	/**
	 * Hash and equality use only the element.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((el == null) ? 0 : el.hashCode());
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
		DisplayArcAsTubingCommand other = (DisplayArcAsTubingCommand) obj;
		if (el == null) {
			if (other.el != null)
				return false;
		} else if (!el.equals(other.el))
			return false;
		return true;
	}
}
