/*
 * Command that adds a new StrandRoot to a strand at a given point and start direction. Its root
 * element is the given element, and its element list holds what ElementLister.listAll returns for
 * it. Undo finds that root again by its root element and removes it. onCopy maps the element into
 * a StrandCopy, which lets the addition be tried on a copy first.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;

public final class StrandRootAddCommand extends StrandCopyCommand {

    private final Point point;
    private final BaseElement element;
    private final Direction dir;

    public StrandRootAddCommand(Strand strand, Point point, BaseElement element, Direction dir) {
        super(strand);
        this.point = point;
        this.element = element;
        this.dir = dir;
    }

    @Override
    public void execute() {
        // Each execute builds a fresh StrandRoot object, so running it again adds a new root
        // rather than reusing the one undo removed.
        StrandRoot strandRoot = new StrandRoot();
        strandRoot.setX(point.x);
        strandRoot.setY(point.y);

        strandRoot.setRootElement(element);

        // The root's element list is filled from the whole structure below element, not only from
        // element itself.
        strandRoot.getElements().addAll(ElementLister.listAll(element));

        strandRoot.setStartDirection(dir);

        strand.getRoots().add(strandRoot);
        // The redraw follows the change so the editor shows the new root.
        StrandHelper.triggerRedraw(strand);
    }

    @Override
    public void undo() {
        // The search matches the root element by identity and removes only the first match.
        EList<StrandRoot> roots = strand.getRoots();
        for(int i=0; i<roots.size(); i++) {
            StrandRoot sr = roots.get(i);
            if (sr.getRootElement()==element) {
                strand.getRoots().remove(i);
                StrandHelper.triggerRedraw(strand);
                return;
            }
        }
        // Reached when no root holds the element any more, for example if it was removed by
        // another command after execute.
        throw new AssertionError("Could not find element to delete!");
    }


    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // copy.make(element) supplies the element for the copied strand. point and dir are passed
        // on unchanged, and point is the same Point instance.
        return new StrandRootAddCommand(copy.strand, point, copy.make(element), dir);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((dir == null) ? 0 : dir.hashCode());
        result = prime * result
                + ((element == null) ? 0 : element.hashCode());
        result = prime * result + ((point == null) ? 0 : point.hashCode());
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
        StrandRootAddCommand other = (StrandRootAddCommand) obj;
        // The strand is not part of equality. Commands for different strands with an equal
        // element, point and direction compare equal.
        if (dir != other.dir)
            return false;
        if (element == null) {
            if (other.element != null)
                return false;
        } else if (!element.equals(other.element))
            return false;
        if (point == null) {
            if (other.point != null)
                return false;
        } else if (!point.equals(other.point))
            return false;
        return true;
    }

}
