/*
 * Command that moves an existing strand root to a new point, finding it by the identity of its
 * root element. The old position is read when the command is built. execute and undo each look the
 * root up again, write one of the two points, and trigger a redraw.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.draw2d.geometry.Point;

public class StrandRootMoveCommand extends StrandCopyCommand {

    /**
     * Holds the root element, not the StrandRoot; getRoot resolves it on each use.
     */
    private final BaseElement root;
    private final Point oldLocation;
    private final Point newLocation;

    public StrandRootMoveCommand(Strand strand, BaseElement root, Point newLocation) {
        super(strand);
        this.root = root;
        // The old position is captured at construction, so the command must be built before the
        // root moves. A root element missing from the strand throws IllegalArgumentException here.
        this.oldLocation = new Point(getRoot().getX(), getRoot().getY());
        this.newLocation = newLocation;

        final String label = "Text verschieben";
        setLabel(label);

        // Fail early
        getRoot();
    }

    /**
     * Linear search by identity on every call. Because the StrandRoot is not cached, the lookup
     * still works if the roots list is replaced or reordered.
     */
    private StrandRoot getRoot() {
        for(StrandRoot sr : strand.getRoots()) {
            if ( sr.getRootElement() == root ) {
                return sr;
            }
        }
        throw new IllegalArgumentException("StrandRoot not found!");
    }

    @Override
    public void execute() {
        getRoot().setX(newLocation.x);
        getRoot().setY(newLocation.y);
        StrandHelper.triggerRedraw(strand);
    }

    @Override
    public void undo() {
        getRoot().setX(oldLocation.x);
        getRoot().setY(oldLocation.y);
        StrandHelper.triggerRedraw(strand);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // The copied command reads oldLocation again from the copied root, so it is right only if
        // the copy has the same position. newLocation is shared as the same Point.
        return new StrandRootMoveCommand(copy.strand, copy.get(root), newLocation);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Equality uses both points and the root element, but not the strand.
        result = prime * result + ((newLocation == null) ? 0 : newLocation.hashCode());
        result = prime * result + ((oldLocation == null) ? 0 : oldLocation.hashCode());
        result = prime * result + ((root == null) ? 0 : root.hashCode());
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
        StrandRootMoveCommand other = (StrandRootMoveCommand) obj;
        if (newLocation == null) {
            if (other.newLocation != null)
                return false;
        } else if (!newLocation.equals(other.newLocation))
            return false;
        if (oldLocation == null) {
            if (other.oldLocation != null)
                return false;
        } else if (!oldLocation.equals(other.oldLocation))
            return false;
        if (root == null) {
            if (other.root != null)
                return false;
        } else if (!root.equals(other.root))
            return false;
        return true;
    }

}
