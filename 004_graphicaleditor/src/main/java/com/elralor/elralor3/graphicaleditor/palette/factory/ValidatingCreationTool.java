/*
 * GEF creation tool that lets a command take effect only after it has been validated. Each
 * StrandCopyCommand is first applied to a StrandCopy of its strand, which is then laid out and
 * checked by Validator. Reported errors are offered one by one to the command's tryFixErrors,
 * whose fix commands are chained on and applied to the same copy, round after round. A command
 * that still carries errors loses its command reference, so the tool has nothing to execute.
 * getCommand reports errors on the status line with autofix enabled. executeCurrentCommand repeats
 * validation without autofix after the command's user interaction step.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.DebugFlags;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.Validator;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.action.IStatusLineManager;

/**
 * Creation tool that validates the created command on a strand copy and tries to fix
 * reported errors before executing it.
 *
 */
public class ValidatingCreationTool extends CreationTool {
    /**
     * Queried on every getCommand call, so the tool always uses the status line manager current at
     * that moment.
     */
    private final GraphicalEditor.StatusLineManagerProvider slm;

    public ValidatingCreationTool(CreationFactory factory,
            GraphicalEditor.StatusLineManagerProvider slm) {
        setFactory(factory);
        this.slm = slm;
    }

    @Override
    protected Command getCommand() {
        // The cast assumes the factory's requests always yield StrandCopyCommand. A null from
        // super is handled by validation, which returns a null command.
        StrandCopyCommand command = (StrandCopyCommand) super.getCommand();
        return validateWithStatusbarReporting(command, slm.get()).command;
    }

    @Override
    protected void executeCurrentCommand() {
        StrandCopyCommand curCommand = (StrandCopyCommand) getCurrentCommand();
        if (curCommand != null) {
            // The command returned by the interaction step replaces the current one and is
            // validated again with autofix off. A null command, or one that cannot execute, is
            // skipped.
            curCommand = curCommand.preExecuteUserInteraction();
            curCommand = validateWithStatusbarReporting(curCommand, null, false).command;
        }

        if (curCommand != null && curCommand.canExecute()) {
            executeCommand(curCommand);
        }
        // The current command is cleared whether or not anything was executed.
        setCurrentCommand(null);
    }

    public static ValidationResult validateWithStatusbarReporting(StrandCopyCommand cmd,
            IStatusLineManager statusLineManager) {
        return validateWithStatusbarReporting(cmd, statusLineManager, true);
    }

    public static ValidationResult validate(StrandCopyCommand cmd) {
        return validateWithStatusbarReporting(cmd, null, true);
    }

    public static ValidationResult validate(StrandCopyCommand cmd, boolean autoFix) {
        return validateWithStatusbarReporting(cmd, null, autoFix);
    }

    public static ValidationResult validateWithStatusbarReporting(StrandCopyCommand cmd,
            IStatusLineManager statusLineManager, boolean autofix) {
        // A missing or non-executable command clears any old status error and yields NULL, meaning
        // no command and no errors.
        if (cmd == null || !cmd.canExecute()) {
            if (statusLineManager != null) {
                statusLineManager.setErrorMessage(null);
            }
            return ValidationResult.NULL;
        }

        // This single copy accumulates the trial execution and every fix command executed in the
        // loop below.
        final StrandCopy copy = new StrandCopy(cmd.strand);
        if (!tryExecuteOnCopy(copy, cmd)) {
            return ValidationResult.NULL;
        }

        ValidationResult result = runValidation(cmd, copy);

        ValidationResult newResult = result;
        if (result.command != null) {
            // keep fixing while the error count drops, plus one additional try
            int additionalFixTries = 1;
            // Continues while errors remain and a command exists, and the count either dropped or
            // the one extra try is unused. Because of short-circuiting, the extra try is spent
            // only when the count did not drop. For example, 3 → 2 continues, 2 → 2 spends the
            // extra try, and a further 2 → 2 stops.
            do {
                // fix errors
                result = newResult;

                try {
                    newResult = fixErrors(result, copy, autofix);
                    // The norm warning is read before removeWarnings strips all warnings, so only
                    // errors decide the loop and it can be restored below.
                    final ErrorCaseCheckerResult hadNormWarning = newResult.errors
                            .get(ErrorCase.WARNING_NORM);
                    ErrorCase.removeWarnings(newResult.errors);
                    // but keep the norm warning unless DIN 18017 compatibility is ignored
                    if (hadNormWarning != null && !copy.strand.isDin18017CompatibilityIgnored())
                        newResult.errors.put(ErrorCase.WARNING_NORM, hadNormWarning);
                } catch (UserCancelException e) {
                    // A user cancel ends fixing and keeps the last completed result.
                    break;
                }
            } while (!newResult.errors.isEmpty() && newResult.command != null
                    && (continueTrying(result, newResult) || additionalFixTries-- > 0));
        }

        // never execute command if it has errors reported
        if (!DebugFlags.validationIgnoreErrors() && !newResult.errors.isEmpty()
                && newResult.command != null) {
            // Only the command is cleared, so the errors survive for the status message and for
            // callers.
            newResult = newResult.withCommand(null);
        }

        if (statusLineManager != null) {
            // A null message from an empty error map clears the status line error.
            statusLineManager.setErrorMessage(getErrorMessage(newResult.errors));
        }

        return newResult;
    }

    /**
     * True only for a strict drop in the error count; an unchanged or higher count returns false.
     */
    private static boolean continueTrying(ValidationResult result, ValidationResult fixed) {
        if (fixed.errors.size() < result.errors.size()) {
            return true;
        }

        return false;
    }

    /**
     * Revalidates only when a new chained command came back. Otherwise the old errors are kept
     * unchanged, which makes continueTrying return false.
     */
    private static ValidationResult fixErrors(ValidationResult result, StrandCopy copy,
            boolean autofix) throws UserCancelException {
        final StrandCopyCommand originalCmd = result.command;
        final StrandCopyCommand cmd = callTryFixErrors(result, copy, autofix);

        if (cmd != null && cmd != originalCmd) {
            result = runValidation(cmd, copy);
        }

        return result.withCommand(cmd);
    }

    /**
     * Error cases are offered in map order, and the first non-null fix is executed on the copy and
     * chained. So at most one fix is applied per round. Any throwable other than a cancel is
     * printed and treated as finding no fix.
     */
    private static StrandCopyCommand callTryFixErrors(ValidationResult result, StrandCopy copy,
            boolean autofix) throws UserCancelException {
        try {
            for (Map.Entry<ErrorCase, ErrorCaseCheckerResult> e : result.errors.entrySet()) {
                final StrandCopyCommand fixCommand = result.command.tryFixErrors(result,
                        e.getKey(), e.getValue(), autofix);
                if (fixCommand != null) {
                    fixCommand.executeOnCopy(copy);
                    return result.command.chain(fixCommand);
                }
            }
        } catch (UserCancelException e) {
            throw e;
        } catch (Throwable t) {
            System.err.println("Exception while calling tryFixErrors:");
            t.printStackTrace();
        }

        return result.command;
    }

    /**
     * Joins all error texts with ", ", so entries A and B give "A, B". An empty map gives null.
     */
    public static String getErrorMessage(Map<ErrorCase, ErrorCaseCheckerResult> map) {
        if (map.isEmpty()) {
            return null;
        }

        final Iterator<Map.Entry<ErrorCase, ErrorCaseCheckerResult>> it = map.entrySet().iterator();
        Map.Entry<ErrorCase, ErrorCaseCheckerResult> e = it.next();
        if (map.size() == 1) {
            return e.getKey().toString(e.getValue().args);
        }
        final StringBuilder sb = new StringBuilder(e.getKey().toString(e.getValue().args));
        while (it.hasNext()) {
            e = it.next();
            sb.append(", ");
            sb.append(e.getKey().toString(e.getValue().args));
        }
        return sb.toString();
    }

    /**
     * Carries a user abort out of tryFixErrors. callTryFixErrors rethrows it, and the fix loop
     * catches it to stop.
     */
    public static final class UserCancelException extends Exception {
    }

    /**
     * @param cmd
     *            cmd may be null
     * @return whether or not the command could be applied without an exception
     */
    private static boolean tryExecuteOnCopy(StrandCopy copy, StrandCopyCommand cmd) {
        if (cmd == null) {
            return false;
        }

        try {
            if (!cmd.canExecute()) {
                return false;
            }

            // Any throwable from applying the command is printed and counted as failure, so
            // validation yields NULL.
            cmd.executeOnCopy(copy);
            return true;
        } catch (Throwable e) {
            System.err.println("tryExecuteOnCopy failed with " + e.toString());
            return false;
        }
    }

    /**
     * @param cmd
     *            cmd may be null
     */
    private static ValidationResult runValidation(StrandCopyCommand cmd, StrandCopy copy) {
        if (cmd == null) {
            return ValidationResult.NULL;
        }

        // The VirtualGEF is closed by try-with-resources on every path, including exceptions.
        try (VirtualGEF vgef = VirtualGEF.withoutLayouting(copy.strand)) {
            final LayoutResults layoutResults = vgef.layout();
            // Without layout results the command is dropped and no errors are reported.
            if (layoutResults == null) {
                final Map<ErrorCase, ErrorCaseCheckerResult> errors = Collections.emptyMap();
                return new ValidationResult(null, errors, null, null);
            }
            final Map<ErrorCase, ErrorCaseCheckerResult> errors = Validator.validate(copy.strand,
                    layoutResults);
            return new ValidationResult(cmd, errors, copy, layoutResults);
        } catch (Throwable ex) {
            // Any exception during layout or validation becomes an INTERNAL_EXCEPTION error, which
            // later causes the command to be withheld.
            return new ValidationResult(cmd, internalError(ex), copy, null);
        }
    }

    private static Map<ErrorCase, ErrorCaseCheckerResult> internalError(Throwable e) {
        System.err.println("Got exception while testing command:");
        e.printStackTrace();

        final Map<ErrorCase, ErrorCaseCheckerResult> map = new EnumMap<>(ErrorCase.class);
        map.put(ErrorCase.INTERNAL_EXCEPTION, ErrorCaseCheckerResult.error());
        return map;
    }
}
