/*
 * Cuts one tubing element of a strand into a chain of new tubing and ceiling elements and swaps
 * that chain in as an undoable command. multiCeilingSplit creates the ceilings, computes one
 * tubing length per gap and links tubing, ceiling and tubing in turn. It passes the chain's first
 * and last tubing on as newIn and newOut. execute joins the old tubing's two neighbours to the
 * chain ends through replace, and undo joins them back. The old tubing keeps its own links
 * throughout, which is how undo still finds both neighbours.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class InOutElementReplaceCommand extends StrandCopyCommand {
    private final TubingElement oldTubing;
    private final TubingElement newIn;
    private final TubingElement newOut;

    public static InOutElementReplaceCommand multiCeilingSplit(Strand strand,
            TubingElement tubing, EClass[] ceilingClasses, int[] positions,
            int lengthAdd, int totalLength, boolean inverted) {
        BaseElement[] ceilings = createCeilings(ceilingClasses);
        int[] lengths = buildTubingLengths(positions, totalLength, lengthAdd);
        // Inverting mirrors the whole chain. Lengths {85, 170, 185} with ceilings {c0, c1} become
        // tubings 185, 170, 85 with c1 and c0 between them.
        if (inverted) {
            reverseArray(lengths);
            reverseArray(ceilings);
        }
        TubingElement[] tubings = createAndConnectTubings(positions, lengths,
                ceilings);
        TubingElement newIn = tubings[0];
        TubingElement newOut = tubings[tubings.length - 1];

        return new InOutElementReplaceCommand(strand, tubing, newIn, newOut);
    }

    /**
     * Returns an int-array containing the lengths of tubing elements. The
     * array will have 'positions.length + 1' entries - so each "ceiling" has a
     * tubing element on each side.
     * 
     * @param positions
     * @param totalLength
     * @param lengthAdd
     * @return the tubing lengths, each at least 25
     */
    private static int[] buildTubingLengths(int[] positions, int totalLength,
            int lengthAdd) {
        // lengthAdd is split across the two sides of a ceiling, and the odd unit goes to
        // lengthAdd2, so 31 gives 15 and 16. With positions {100, 300}, totalLength 500 and
        // lengthAdd 30, the loop yields 85 (100-0-15), 170 (300-115-15) and 185 (500-300-15).
        // positions needs at least one entry, because the last gap reads positions[numPositions -
        // 1].
        int lengthAdd1 = lengthAdd / 2;
        int lengthAdd2 = lengthAdd - lengthAdd1;
        int numPositions = positions.length;
        int[] lengths = new int[numPositions + 1];
        int lastPosition = 0;
        for (int i = 0; i < numPositions + 1; i++) {
            if (i < numPositions) {
                lastPosition = i > 0 ? (positions[i - 1] + lengthAdd2) : 0;
                lengths[i] = Math.max(25, positions[i] - lastPosition
                        - lengthAdd1);
            } else {
                lastPosition = positions[numPositions - 1];
                lengths[i] = Math.max(25, totalLength - lastPosition
                        - lengthAdd2);
            }
        }
        return lengths;
    }

    private static BaseElement[] createCeilings(EClass[] ceilingClasses) {
        BaseElement[] ceilings = new BaseElement[ceilingClasses.length];
        for (int i = 0; i < ceilings.length; i++) {
            // Each created element is later cast to both OutElement and InElement, so each given
            // class has to implement both.
            ceilings[i] = (BaseElement) EcoreUtil.create(ceilingClasses[i]);
        }
        return ceilings;
    }

    private static TubingElement[] createAndConnectTubings(int[] positions,
            int[] lengths, BaseElement[] ceilings) {
        // Expects as many ceilings as positions. Tubing i takes ceiling i as its in side and
        // ceiling i-1 as its out side, giving tubing0, ceiling0, tubing1, ceiling1, tubing2. The
        // first tubing's out and the last tubing's in stay open for execute to fill.
        TubingElement[] tubings = new TubingElement[positions.length + 1];
        for (int i = 0; i < tubings.length; i++) {
            tubings[i] = new TubingElementImpl();
            tubings[i].setDisplayedLength(lengths[i]);
            if (i < ceilings.length) {
                OutElement nextCeiling = (OutElement) ceilings[i];
                tubings[i].setIn(nextCeiling);
                nextCeiling.setOut(tubings[i]);
            }
            if (i > 0) {
                InElement prevCeiling = (InElement) ceilings[i - 1];
                tubings[i].setOut(prevCeiling);
                prevCeiling.setIn(tubings[i]);
            }
        }
        return tubings;
    }

    public InOutElementReplaceCommand(Strand strand,
            TubingElement oldTubing,
            TubingElement newIn,
            TubingElement newOut) {
        super(strand);
        this.oldTubing = oldTubing;
        this.newIn = newIn;
        this.newOut = newOut;
    }

    @Override
    public void execute() {
        replace(oldTubing.getIn(), oldTubing, newOut);
        replace(oldTubing.getOut(), oldTubing, newIn);
        StrandHelper.updateElements(strand);
    }

    @Override
    public void undo() {
        replace(oldTubing.getOut(), newIn, oldTubing);
        replace(oldTubing.getIn(), newOut, oldTubing);
        StrandHelper.updateElements(strand);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // Copy all new elements ahead of time
        for (BaseElement e : getPartialGraphElements(newIn)) {
            copy.make(e);
        }
        TubingElement oldTubing = copy.getOrMake(this.oldTubing);
        return new InOutElementReplaceCommand(copy.strand, oldTubing,
                copy.make(newIn), copy.make(newOut));
    }

    /**
     * Only oldTubing is hashed and compared, so two commands splitting the same tubing are equal
     * whatever chain they insert.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((oldTubing == null) ? 0 : oldTubing.hashCode());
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
        InOutElementReplaceCommand other = (InOutElementReplaceCommand) obj;
        if (oldTubing == null) {
            if (other.oldTubing != null) {
                return false;
            }
        } else if (!oldTubing.equals(other.oldTubing)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "InOutElementReplaceCommand [oldTubing=" + oldTubing + "]";
    }

    private static void replace(BaseElement which, BaseElement oldElement,
            BaseElement newElement) {
        // Finds the slot in which that points at oldElement and the slot in oldElement that points
        // back. It then points which's slot at newElement and newElement's slot with that same
        // reverse index at which. The old element's own connections are left untouched.
        assert oldElement.getConnections().size() == newElement.getConnections()
                .size();
        int idx = which.getConnectionIndex(oldElement);
        int idxReverse = oldElement.getConnectionIndex(which);
        assert idx != -1;
        assert idxReverse != -1;
        which.getConnections().get(idx).setTo(newElement);
        newElement.getConnections().get(idxReverse).setTo(which);
    }

    private static void reverseArray(int[] array) {
        int n = array.length;
        for (int i = 0; i < n / 2; i++) {
            int tmp = array[i];
            array[i] = array[n - i - 1];
            array[n - i - 1] = tmp;
        }

    }

    private static void reverseArray(BaseElement[] array) {
        int n = array.length;
        for (int i = 0; i < n / 2; i++) {
            BaseElement tmp = array[i];
            array[i] = array[n - i - 1];
            array[n - i - 1] = tmp;
        }
    }

    private static Set<BaseElement> getPartialGraphElements(BaseElement cur) {
        return getPartialGraphElements(new HashSet<BaseElement>(), null, cur);
    }

    private static Set<BaseElement> getPartialGraphElements(
            Set<BaseElement> visited, BaseElement prev, BaseElement cur) {
        // Depth-first. A false result from visited.add stops the walk at elements already seen;
        // apart from that, only the link straight back to prev and null links are skipped. The
        // start element is included in the set.
        if (visited.add(cur)) {
            for (Connection c : cur.getConnections()) {
                if (c.getTo() != prev && c.getTo() != null) {
                    getPartialGraphElements(visited, cur, c.getTo());
                }
            }
            return visited;
        }
        return visited;
    }
}
