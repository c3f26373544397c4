/*
 * Replaces the supply amounts held by one strand element as an undoable command. execute first
 * snapshots the target's current supplies into a fresh HasSuppliesImpl and then overwrites the
 * target's map with the new values; undo writes the snapshot back. Both directions go through set,
 * which builds new entry objects, so the target, the snapshot and newSupplies never share entries.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.impl.HasSuppliesImpl;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import java.util.Map;

import org.eclipse.emf.common.util.EMap;

public class HasSuppliesChangeCommand extends StrandCopyCommand {
    private final HasSupplies target;
    private final HasSupplies newSupplies;
    /**
     * Filled only by execute, so undo depends on execute having run first; it takes no part in
     * equals or hashCode.
     */
    private HasSupplies _oldSupplies;

    public HasSuppliesChangeCommand(Strand strand, HasSupplies target,
            HasSupplies newSupplies) {
        super(strand);
        this.target = target;
        this.newSupplies = newSupplies;
    }

    @Override
    public void execute() {
        // Make an old copy and set the new one
        _oldSupplies = new HasSuppliesImpl();
        set(_oldSupplies.getSupplies(), target.getSupplies());
        set(target.getSupplies(), newSupplies.getSupplies());
    }

    @Override
    public void undo() {
        set(target.getSupplies(), _oldSupplies.getSupplies());
    }

    private static void set(EMap<Supplies, Integer> dest,
            EMap<Supplies, Integer> values) {
        // Clears dest and then adds a new SuppliesAmountImpl for each entry whose amount is above
        // zero, so zero or negative amounts are dropped. For example, values {A=3, B=0} leave dest
        // holding only A=3. Undo uses the same filter, so a zero entry in the original map comes
        // back absent rather than as 0.
        dest.clear();
        for (Map.Entry<Supplies, Integer> e : values) {
            if (e.getValue() > 0) {
                SuppliesAmountImpl copy = new SuppliesAmountImpl();
                copy.setKey(e.getKey());
                copy.setValue(e.getValue());
                dest.add(copy);
            }
        }
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        return new HasSuppliesChangeCommand(copy.strand, copy.get(target),
                copy.make(newSupplies));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((newSupplies == null) ? 0 : newSupplies.hashCode());
        result = prime * result + ((target == null) ? 0 : target.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        HasSuppliesChangeCommand other = (HasSuppliesChangeCommand) obj;
        if (newSupplies == null) {
            if (other.newSupplies != null) {
                return false;
            }
        } else if (!newSupplies.equals(other.newSupplies)) {
            return false;
        }
        if (target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!target.equals(other.target)) {
            return false;
        }
        return true;
    }

}
