/*
 * Renames one floor of a strand as an undoable command. execute writes the new custom name to the
 * floor with the stored id, undo writes the old name back, and both then redraw the strand. The
 * floor is looked up by id on each call rather than held, so the copy made by onCopy edits the
 * matching floor of the copied strand.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;

public class FloorNameEditCommand extends StrandCopyCommand {
    private final int floorId;
    private final String oldName;
    private final String newName;

    public FloorNameEditCommand(Strand strand, int floorId, String oldName,
            String newName) {
        super(strand);

        this.floorId = floorId;
        // The old name comes from the caller and is not read from the floor, so undo restores
        // exactly the value passed here.
        this.oldName = oldName;
        this.newName = newName;

        setLabel("Etagenname ändern");
    }

    @Override
    public void execute() {
        // Floor.find runs against the strand's current floors each time; only the id is kept
        // between calls.
        Floor floor = Floor.find(strand.getFloors(), floorId);
        floor.setCustomName(newName);

        StrandHelper.triggerRedraw(strand);
    }

    @Override
    public void undo() {
        Floor floor = Floor.find(strand.getFloors(), floorId);
        floor.setCustomName(oldName);

        StrandHelper.triggerRedraw(strand);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // The copy keeps the id and both names but targets copy.strand, so it resolves its floor
        // in the copied strand.
        return new FloorNameEditCommand(copy.strand, floorId, oldName, newName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + floorId;
        result = prime * result + ((newName == null) ? 0 : newName.hashCode());
        result = prime * result + ((oldName == null) ? 0 : oldName.hashCode());
        return result;
    }

    /**
     * Equality and hashCode use the id and both names but not the strand, so identical renames on
     * different strands compare equal.
     */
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
        FloorNameEditCommand other = (FloorNameEditCommand) obj;
        if (floorId != other.floorId) {
            return false;
        }
        if (newName == null) {
            if (other.newName != null) {
                return false;
            }
        } else if (!newName.equals(other.newName)) {
            return false;
        }
        if (oldName == null) {
            if (other.oldName != null) {
                return false;
            }
        } else if (!oldName.equals(other.oldName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FloorNameEditCommand [floorId=" + floorId + ", oldName="
                + oldName + ", newName=" + newName + "]";
    }
}
