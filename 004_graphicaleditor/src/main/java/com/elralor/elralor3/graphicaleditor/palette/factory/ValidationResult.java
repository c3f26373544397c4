/*
 * Carries the outcome of one validation round for ValidatingCreationTool: the command, which is
 * null when nothing may run, the errors keyed by ErrorCase, the strand copy checked, and its
 * layout. NULL stands for "nothing to execute, no errors".
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;

import java.util.Collections;
import java.util.Map;

public class ValidationResult {
    /**
     * NULL's error map is the immutable Collections.emptyMap.
     */
    public static final ValidationResult NULL = new ValidationResult(null, Collections.emptyMap(), null, null);

    public final StrandCopyCommand command;
    public final Map<ErrorCase, ErrorCaseCheckerResult> errors;
    public final StrandCopy strandCopy;
    public final LayoutResults layoutResults;

    public ValidationResult(StrandCopyCommand command, Map<ErrorCase, ErrorCaseCheckerResult> errors,
                            StrandCopy strandCopy, LayoutResults layoutResults) {
        this.command = command;
        this.errors = errors;
        this.strandCopy = strandCopy;
        this.layoutResults = layoutResults;
    }

    /**
     * Swaps only the command. The new result shares the same errors map instance, so changes to
     * one result's errors appear in the other.
     */
    public ValidationResult withCommand(StrandCopyCommand cmd) {
        return new ValidationResult(cmd, this.errors, this.strandCopy, this.layoutResults);
    }

    @Override
    public String toString() {
        return "ValidationResult [strandCopy=" + strandCopy + ", command=" + command + ", errors=" + errors
                + ", layoutResults=" + layoutResults + "]";
    }
}
