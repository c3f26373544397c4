/*
 * Undoable strand edit that swaps a diffuser connection between a cap and a connection tubing.
 * Both execute and undo find the slot by the position of the current occupant, so they only work
 * in alternation. onCopy rebuilds the command against a copied strand. Equality is by identity of
 * the cap and the tubing.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;

/**
 * Puts a connection tubing into the air diffuser slot a cap held. The tubing is already connected
 * to the element behind it; its free connection is linked back to the diffuser. Undo puts the cap
 * back and frees that connection again.
 */
public class AirDiffuserIndexReplaceCommand extends StrandCopyCommand {
	private final AirDiffuserCapElement cap;
	private final ConnectionTubingElement conTubing;
	private final AbstractAirDiffuserElement airDiffuser;

	public AirDiffuserIndexReplaceCommand(Strand strand, AirDiffuserCapElement cap, ConnectionTubingElement conTubing) {
		super(strand);
		this.cap = cap;
		this.conTubing = conTubing;
		// The diffuser is read from the cap once, here. Execute and undo keep using it after the
		// cap has left the diffuser's list.
		this.airDiffuser = cap.getAirDiffuser();
	}

	@Override
	public void execute() {
		// The cap must still be in the list. Its position becomes the slot, so a cap third in the
		// list gives index 2 and the tubing takes slot 2.
		final int index = airDiffuser.getADConnections().indexOf(cap);
		assert index != -1;
		airDiffuser.setADConnection(index, conTubing);
		// getConnectionIndex(null) picks the tubing connection whose target is empty, and that
		// connection is pointed at the diffuser.
		conTubing.getConnections().get(conTubing.getConnectionIndex(null)).setTo(airDiffuser);
		// Runs after both links have changed, so it sees the finished state.
		StrandHelper.updateElements(strand);
	}

	@Override
	public void undo() {
		final int index = airDiffuser.getADConnections().indexOf(conTubing);
		assert index != -1;
		airDiffuser.setADConnection(index, cap);
		// Finds the connection that points at the diffuser and clears it, which reverses the
		// linking done in execute.
		conTubing.getConnections().get(conTubing.getConnectionIndex(airDiffuser)).setTo(null);
		StrandHelper.updateElements(strand);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The cap is looked up in the copy with get, while conTubing goes through make.
		return new AirDiffuserIndexReplaceCommand(copy.strand, copy.get(cap), copy.make(conTubing));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cap == null) ? 0 : cap.hashCode());
		result = prime * result + ((conTubing == null) ? 0 : conTubing.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		AirDiffuserIndexReplaceCommand other = (AirDiffuserIndexReplaceCommand) obj;
		// airDiffuser is not compared, since it is taken from cap when the command is made.
		return cap == other.cap && conTubing == other.conTubing;
	}
}
