/*
 * Removes a branch from an air diffuser by putting a newly made cap in place of the branch element
 * in the diffuser's connection list, and puts the element back on undo. When the element is a
 * double-connection tubing, the entry right after it, an air diffuser null element, is swapped for
 * a second cap too. The constructor settles every element and cap, so execute and undo only swap
 * list entries in place and refresh the strand. Undo finds the caps in the list, so it must follow
 * execute.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;

import java.util.List;

public class DeleteAirDiffuserBranchCommand extends StrandCopyCommand {
	private final AbstractAirDiffuserElement airDiffuser;
	private final BaseElement element;
	private final AirDiffuserCapElement cap;
	private final AirDiffuserCapElement cap2;

	private final AirDiffuserNullElement element2;

	public DeleteAirDiffuserBranchCommand(Strand strand_, BaseElement element_, AbstractAirDiffuserElement airDiffuser_) {
		super(strand_);
		element = element_;
		airDiffuser = airDiffuser_;

		// Each cap is made once and kept, so repeated execute and undo put the same cap objects
		// into the list.
		cap = StranddataFactory.eINSTANCE.createAirDiffuserCapElement();
		cap.setAirDiffuser(airDiffuser);

		// cap2 and element2 are either both set, for a double-connection tubing, or both null, so
		// execute and undo test only element2 before using cap2.
		cap2 = (element instanceof DoubleConnectionTubingElement) ? StranddataFactory.eINSTANCE.createAirDiffuserCapElement() : null; 
		if (cap2 != null) {
			cap2.setAirDiffuser(airDiffuser_);
		}
		
		element2 = (element instanceof DoubleConnectionTubingElement) ? getNullElement() : null;
	}
	
	/**
	 * Returns the entry right after the element in the diffuser connections: an element at index 2
	 * gives the entry at index 3. The cast expects that entry to be a null element, and an element
	 * in the last position makes get throw.
	 */
	private AirDiffuserNullElement getNullElement() {
		List<BaseElement> connections = airDiffuser.getADConnections();
		int indexOf = connections.indexOf(element);
		assert indexOf != -1;
		return (AirDiffuserNullElement) connections.get(indexOf + 1);
	}

	@Override
	public void execute() {
		replaceElement(element, cap);
		if (element2 != null)
		replaceElement(element2, cap2);
	}

	@Override
	public void undo() {
		replaceElement(cap, element);
		if (element2 != null)
		replaceElement(cap2, element2);
	}
	
	/**
	 * Writes the replacement at the index where old was found, so the connection list keeps its
	 * length and order. The strand is refreshed after every single swap.
	 */
	private void replaceElement(BaseElement old, BaseElement element) {
		final int index = airDiffuser.getADConnections().indexOf(old);
		assert index != -1;
		airDiffuser.setADConnection(index, element);
		StrandHelper.updateElements(strand);
	}
	
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// Only the element and the diffuser are mapped into the copied strand; the new command
		// makes its own caps.
		return new DeleteAirDiffuserBranchCommand(copy.strand, copy.get(element), copy.get(airDiffuser));
	}

	/**
	 * Hash and equality leave out the caps, so two commands for the same branch are equal although
	 * each holds different cap objects.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((airDiffuser == null) ? 0 : airDiffuser.hashCode());
		result = prime * result + ((element == null) ? 0 : element.hashCode());
		result = prime * result + ((element2 == null) ? 0 : element2.hashCode());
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
		DeleteAirDiffuserBranchCommand other = (DeleteAirDiffuserBranchCommand) obj;
		if (airDiffuser == null) {
			if (other.airDiffuser != null)
				return false;
		} else if (!airDiffuser.equals(other.airDiffuser))
			return false;
		if (element == null) {
			if (other.element != null)
				return false;
		} else if (!element.equals(other.element))
			return false;
		if (element2 == null) {
			if (other.element2 != null)
				return false;
		} else if (!element2.equals(other.element2))
			return false;
		return true;
	}

}
