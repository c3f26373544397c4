/*
 * Command that toggles whether a T-piece's branch is deactivated. It keeps the paired T-piece
 * returned by TPieceElementImpl.getOther, if there is one, at the same value.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;

public class TPieceBranchDisabledToggleCommand extends StrandCopyCommand {

    private final TPieceElement tpiece;
    /**
     * Set only in execute; if it is still null, undo touches only tpiece.
     */
    private TPieceElement _other;

    public TPieceBranchDisabledToggleCommand(Strand strand, TPieceElement tpiece) {
        super(strand);
        this.tpiece = tpiece;
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        return new TPieceBranchDisabledToggleCommand(copy.strand, copy.get(this.tpiece));
    }

    @Override
    public void execute() {
        // The new value comes from tpiece alone, and the partner is given the same value whatever
        // it held. For example, with tpiece false, both become true.
        boolean value = !tpiece.isBranchDeactivated();
        _other = TPieceElementImpl.getOther(tpiece);

        tpiece.setBranchDeactivated(value);
        if (_other!=null) {
            _other.setBranchDeactivated(value);
        }
    }

    @Override
    public void undo() {
        // Undo flips tpiece's current value again and writes it to both. After the example above,
        // tpiece reads true, so both become false.
        boolean value = !tpiece.isBranchDeactivated();
        tpiece.setBranchDeactivated(value);
        if(_other!=null) {
            _other.setBranchDeactivated(value);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equality depends only on the T-piece, not on the strand or the remembered partner.
        result = prime * result + ((tpiece == null) ? 0 : tpiece.hashCode());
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
        TPieceBranchDisabledToggleCommand other = (TPieceBranchDisabledToggleCommand) obj;
        if (tpiece == null) {
            if (other.tpiece != null)
                return false;
        } else if (!tpiece.equals(other.tpiece))
            return false;
        return true;
    }


}
