/*
 * Command that sets the strand's DIN 18017 compatibility-ignored flag to true and puts back the
 * earlier value on undo. tryFixErrors creates it for WARNING_NORM.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.model.projectdata.Strand;

public class StrandIgnoreNormCommand extends StrandCopyCommand {

    /**
     * Read in execute. If undo runs before execute, it restores false.
     */
    private boolean _previous;

    public StrandIgnoreNormCommand(Strand strand) {
        super(strand);
    }

    @Override
    protected StrandCopyCommand onCopy(StrandCopy copy) {
        // Rebound only by strand, because it has no element references.
        return new StrandIgnoreNormCommand(copy.strand);
    }

    @Override
    public void execute() {
        _previous = strand.isDin18017CompatibilityIgnored();
        strand.setDin18017CompatibilityIgnored(true);
    }

    @Override
    public void undo() {
        strand.setDin18017CompatibilityIgnored(_previous);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((strand == null) ? 0 : strand.hashCode());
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
        StrandIgnoreNormCommand other = (StrandIgnoreNormCommand) obj;
        // Equality is identity of the strand, so two instances on the same strand count as the
        // same fix.
        if (strand != other.strand)
            return false;
        return true;
    }

}
