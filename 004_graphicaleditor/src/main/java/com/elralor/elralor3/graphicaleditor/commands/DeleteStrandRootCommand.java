/*
 * Removes one root entry from a strand and adds it back on undo, redrawing the strand each time.
 * The constructor turns the given element into its StrandRoot by identity, and that StrandRoot
 * object is kept so undo adds back the same entry. Undo appends it at the end of the roots list,
 * so its position can differ from the one it had before.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.emf.common.util.EList;

public final class DeleteStrandRootCommand extends StrandCopyCommand {
	private final StrandRoot rootElement;

	public DeleteStrandRootCommand(Strand strand_, BaseElement rootElement_) {
		super(strand_);
		int index = getStrandRootIndex(strand_, rootElement_);
		rootElement = strand_.getRoots().get(index);
	}

	@Override
	public void execute() {
		boolean removed = strand.getRoots().remove(rootElement);
		assert removed;
		StrandHelper.triggerRedraw(strand);
	}

	@Override
	public void undo() {
		strand.getRoots().add(rootElement);
		StrandHelper.triggerRedraw(strand);
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The copy maps the root's element, not the StrandRoot, and the constructor then looks
		// that element up among the copied strand's roots.
		return new DeleteStrandRootCommand(copy.strand, copy.get(rootElement.getRootElement()));
	}
	
	/**
	 * Throws AssertionError when no root holds the element, so building the command for a non-root
	 * element fails at once.
	 */
	private static int getStrandRootIndex(Strand strand_, BaseElement rootElement_) {
		EList<StrandRoot> roots = strand_.getRoots();
		for (int i = 0; i < roots.size(); i++) {
			StrandRoot strandRoot = roots.get(i);
			if (strandRoot.getRootElement() == rootElement_)
				return i;
		}
		throw new AssertionError();
	}

	/**
	 * Hash and equality use only the kept StrandRoot.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((rootElement == null) ? 0 : rootElement.hashCode());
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
		DeleteStrandRootCommand other = (DeleteStrandRootCommand) obj;
		if (rootElement == null) {
			if (other.rootElement != null)
				return false;
		} else if (!rootElement.equals(other.rootElement))
			return false;
		return true;
	}
	
}
