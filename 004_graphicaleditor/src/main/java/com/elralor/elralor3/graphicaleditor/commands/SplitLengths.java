/*
 * Computes and holds the lengths for cutting a tubing element in two around an inserted span of
 * lengthAdd. custom cuts at a requested point and can swap the pieces, while centered cuts in the
 * middle. Both clamp each piece at AbstractTubingFigure.MIN_SIZE, and the constructor asserts that
 * floor for all four values.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;

/**
 * This class computes the lengths for splitting a tubing element into two
 * tubing elements.
 * 
 * These lengths include:
 * - Total length (original)
 * - Length 1
 * - Length 2
 * - Length difference (between original and length 1+2 together)
 * 
 * None of these lengths may be less than 25.
 * 
 */
public class SplitLengths {
    public static SplitLengths custom(int length, int lengthAdd, int splitAt, boolean invert) {
        // One length serves both as the recorded original and as the length that is divided.
        return custom(length, length, lengthAdd, splitAt, invert);
    }

    public static SplitLengths custom(int oldLength, int newLength, int lengthAdd, int splitAt,
            boolean invert) {
        // length1 ends half of lengthAdd before splitAt, and length2 takes what remains after
        // lengthAdd. For example, length 200, lengthAdd 30 and splitAt 100 give 85 and 85 when
        // MIN_SIZE does not raise them. invert swaps the pieces after clamping.
        int length1 = Math.max(AbstractTubingFigure.MIN_SIZE, splitAt - lengthAdd / 2);
        int length2 = Math.max(AbstractTubingFigure.MIN_SIZE, newLength - length1
                - lengthAdd);
        if (invert) {
            int tmp = length1;
            length1 = length2;
            length2 = tmp;
        }
        return new SplitLengths(oldLength, length1, length2, lengthAdd);
    }

    public static SplitLengths centered(AbstractTubingElement splitElement) {
        return centered(splitElement.getDisplayedLength(), 25);
    }

    public static SplitLengths centered(int length, int lengthAdd) {
        // Length 200 with lengthAdd 25 gives length1 100 - 12 = 88 and length2 200 - 25 - 88 = 87,
        // which sum with lengthAdd to 200. The base length is raised to MIN_SIZE only after the
        // pieces are computed.
        int length1 = Math.max(AbstractTubingFigure.MIN_SIZE, length / 2 - lengthAdd / 2);
        int length2 = Math.max(AbstractTubingFigure.MIN_SIZE, length - lengthAdd - length1);
        length = Math.max(AbstractTubingFigure.MIN_SIZE, length);
        return new SplitLengths(length, length1, length2, lengthAdd);
    }

    public final int lengthBase, length1, length2, lengthAdd;

    public SplitLengths(int lengthBase, int length1, int length2,
            int lengthAdd) {
        this.lengthBase = lengthBase;
        this.length1 = length1;
        this.length2 = length2;
        this.lengthAdd = lengthAdd;
        // These checks run only when Java assertions are enabled; otherwise smaller values are
        // stored as given.
        assert lengthBase >= AbstractTubingFigure.MIN_SIZE : "lengthBase must be >= MIN_SIZE";
        assert length1 >= AbstractTubingFigure.MIN_SIZE : "length1 must be >= MIN_SIZE";
        assert length2 >= AbstractTubingFigure.MIN_SIZE : "length2 must be >= MIN_SIZE";
        assert lengthAdd >= AbstractTubingFigure.MIN_SIZE : "lengthAdd must be >= MIN_SIZE";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + length1;
        result = prime * result + length2;
        result = prime * result + lengthAdd;
        result = prime * result + lengthBase;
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
        SplitLengths other = (SplitLengths) obj;
        if (length1 != other.length1) {
            return false;
        }
        if (length2 != other.length2) {
            return false;
        }
        if (lengthAdd != other.lengthAdd) {
            return false;
        }
        if (lengthBase != other.lengthBase) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SplitLengths [length1=" + length1 + ", length2=" + length2
                + ", lengtAdd=" + lengthAdd + ", lengthOriginal=" + lengthBase
                + "]";
    }
}
