/*
 * Attaches an element to a strand in place of a cap element as an undoable command. execute finds
 * the element the cap hangs on, stepping over an implicit adapter. It takes off that element's
 * component and moves its link from the cap to the new element, which links back through an empty
 * slot. Then it re-applies the component with setComponentFix and updates the strand root. undo
 * reverses the links and restores the cap.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.CapElement;

public class InsertByReplacingCapWithElement extends StrandCopyCommand {
    private final CapElement<?> cap;
    private final BaseElement other;

    public InsertByReplacingCapWithElement(Strand strand,
            CapElement<?> cap, BaseElement other) {
        super(strand);
        this.cap = cap;
        this.other = other;
    }

    @Override
    public void execute() {
        BaseElement previous = skipImplicitAdapter(cap);
        // Remove component
        Component component = previous.getComponentReference();
        // The component is read and cleared before any connection index is looked up. The same
        // value is handed to setComponentFix after the links change.
        setComponent(previous, null);
        // Exchange
        int idx = previous.getConnectionIndex(cap);
        // getConnectionIndex(null) locates an empty slot on the new element for the back link.
        int idxTo = other.getConnectionIndex(null);
        previous.getConnections().get(idx).setTo(other);
        other.getConnections().get(idxTo).setTo(previous);
        setComponentFix(previous, component);
        StrandHelper.updateRootAfterReplacing(strand, cap, other);
    }

    @Override
    public void undo() {
        BaseElement previous = skipImplicitAdapter(other);
        // Remove component
        Component component = previous.getComponentReference();
        setComponent(previous, null);
        // Exchange
        int idx = previous.getConnectionIndex(other);
        int idxTo = other.getConnectionIndex(previous);
        previous.getConnections().get(idx).setTo(cap);
        cap.getConnections().get(0).setTo(previous);
        // Emptying this slot detaches the new element and leaves the slot free, so a later execute
        // can find it again with getConnectionIndex(null).
        other.getConnections().get(idxTo).setTo(null);
        setComponentFix(previous, component);
        StrandHelper.updateRootAfterReplacing(strand, other, cap);
    }

    private static BaseElement skipImplicitAdapter(BaseElement element) {
        BaseElement previous = element.getConnections().get(0).getTo();
        if (StrandHelper.isImplicitAdapter(previous)) {
            // An adapter is treated as having two connections: the element returned is whichever
            // slot does not lead back to element.
            int pIdx = previous.getConnectionIndex(element);
            previous = previous.getConnections().get(pIdx == 0 ? 1 : 0)
                    .getTo();
        }
        return previous;
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        return new InsertByReplacingCapWithElement(copy.strand, copy.get(cap),
                copy.make(other));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cap == null) ? 0 : cap.hashCode());
        result = prime * result + ((other == null) ? 0 : other.hashCode());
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
        InsertByReplacingCapWithElement other = (InsertByReplacingCapWithElement) obj;
        if (cap == null) {
            if (other.cap != null) {
                return false;
            }
        } else if (!cap.equals(other.cap)) {
            return false;
        }
        if (this.other == null) {
            if (other.other != null) {
                return false;
            }
        } else if (!this.other.equals(other.other)) {
            return false;
        }
        return true;
    }
}
