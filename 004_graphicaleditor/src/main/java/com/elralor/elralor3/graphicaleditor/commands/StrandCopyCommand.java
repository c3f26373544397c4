/*
 * Base class for undoable strand editor commands that can be replayed on a StrandCopy. onCopy
 * rebinds a command to the copy's strand and elements, and executeOnCopy runs that rebound
 * command, so the real strand is left as it was. The static and instance chain methods combine
 * commands into a ChainedCommand, which executes its members in order and undoes them in reverse.
 * tryFixErrors maps a validation ErrorCase to a command that fixes it, or to null. It throws
 * UserCancelException when the user declines.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedError;
import com.elralor.elralor3.graphicaleditor.layout.CeilingCrossedFixer;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidationResult;
import com.elralor.elralor3.graphicaleditor.util.NormDialogs;
import com.elralor.elralor3.graphicaleditor.util.StrandCopy;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCase;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Subclasses add execute and undo from GEF's Command, plus onCopy. equals and hashCode are
 * abstract, so every command defines value equality, which ChainedCommand relies on when it
 * compares its member lists.
 */
public abstract class StrandCopyCommand extends Command {

    /**
     * The strand this command operates on.
     */

    public final Strand strand;

    /**
     * If cmd1 is null, cmd2 is returned as it is. Otherwise cmd1.chain(cmd2) returns cmd1 itself
     * when cmd2 is null, appends when cmd1 is already a chain, and else builds a two-member chain.
     * Passing two nulls trips the assertion when assertions are enabled; otherwise it returns
     * null.
     */
    public static StrandCopyCommand chain(StrandCopyCommand cmd1, StrandCopyCommand cmd2) {
        assert cmd1!=null || cmd2!=null:"At least one command must be specified";
        if (cmd1 == null) {
            return cmd2;
        } else {
            return cmd1.chain(cmd2);
        }
    }

    /**
     * A null or empty list gives null, and a single command is returned unwrapped. Two or more
     * commands become a ChainedCommand that keeps this very list object, so later changes to the
     * list also change the command.
     */
    public static StrandCopyCommand chained(List<StrandCopyCommand> cmds) {
        if (cmds == null || cmds.isEmpty()) {
            return null;

        } else if (cmds.size() == 1) {
            return cmds.get(0);

        } else {
            return new ChainedCommand(cmds);
        }
    }

    /**
     * Runs a fixed sequence of commands on the strand of the first member. chain and onCopy build
     * new instances instead of changing this one.
     */
    public static final class ChainedCommand extends StrandCopyCommand {

        private final List<StrandCopyCommand> commands;

        /**
         * Only reached from chained with at least two commands. An empty list would fail in
         * iterator().next() before the size assertion runs.
         */
        private ChainedCommand(List<StrandCopyCommand> commands) {
            this(commands.iterator().next().strand, commands);
        }

        private ChainedCommand(Strand strand, List<StrandCopyCommand> commands) {
            super(strand);
            assert commands.size()>1;
            this.commands = commands;
        }

        public List<StrandCopyCommand> getCommands() {
            return commands;
        }

        @Override
        public boolean canExecute() {
            // Every member is checked before any of them runs, so a member's canExecute does not
            // see state that earlier members would change.
            for(Command c : commands) {
                if (!c.canExecute()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void execute() {
            for(Command c : commands) {
                c.execute();
            }
        }

        @Override
        public void undo() {
            // Undo walks backwards so that each command finds the state it left behind. For
            // members A then B, B is undone before A.
            for(int i=commands.size()-1; i>=0; i--) {
                commands.get(i).undo();
            }
        }

        @Override
        public void redo() {
            for(Command c : commands) {
                c.redo();
            }
        }

        @Override
        public StrandCopyCommand tryFixErrors(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details, boolean autofix) throws ValidatingCreationTool.UserCancelException {
            // Asks the members in order and returns the first non-null fix; later members are not
            // asked. A UserCancelException from any member ends the loop.
            for(StrandCopyCommand c : commands) {
                StrandCopyCommand fix = c.tryFixErrors(result, error, details, autofix);
                // Return the first fix, if any
                if(fix != null) {
                    return fix;
                }
            }

            // No fix
            return null;
        }

        @Override
        public String toString() {
            return "ChainedCommand [commands=" + commands + "]";
        }

        @Override
        protected StrandCopyCommand onCopy(StrandCopy copy) {
            // Every member is rebound to the same StrandCopy, so they all act on one copied
            // strand. The new chain keeps this command's strand field.
            List<StrandCopyCommand> updated = new ArrayList<StrandCopyCommand>(commands.size());
            for(StrandCopyCommand c : commands) {
                updated.add(c.onCopy(copy));
            }
            return new ChainedCommand(strand, updated);
        }

        @Override
        @Deprecated
        public StrandCopyCommand chain(Command command) {
            // An argument that is not a StrandCopyCommand makes the cast throw ClassCastException.
            return chain((StrandCopyCommand) command);
        }

        @Override
        public StrandCopyCommand chain(StrandCopyCommand command) {
            // Appends instead of nesting. Chaining C onto a chain of A and B gives a new chain of
            // A, B and C, and this chain stays unchanged.
            if (command==null) {
                return this;
            }
            List<StrandCopyCommand> updated = new ArrayList<StrandCopyCommand>(commands);
            updated.add(command);
            return new ChainedCommand(strand, updated);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hash and equality come from the member list, so two chains are equal only if they
            // hold equal commands in the same order.
            result = prime * result + ((commands == null) ? 0 : commands.hashCode());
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
            ChainedCommand other = (ChainedCommand) obj;
            if (commands == null) {
                if (other.commands != null)
                    return false;
            } else if (!commands.equals(other.commands))
                return false;
            return true;
        }

    }

    /**
     * Every command is bound to a non-null strand; a null strand fails here with
     * IllegalArgumentException.
     */
    public StrandCopyCommand(Strand strand) {
        if (strand == null) {
            throw new IllegalArgumentException("strand may not be null");
        }
        this.strand = strand;
    }

    protected abstract StrandCopyCommand onCopy(StrandCopy copy);


    /**
     * Replays this command on a fresh copy of its own strand and returns that copy.
     */
    public final StrandCopy executeOnCopy() {
        return executeOnCopy(new StrandCopy(strand));
    }

    public final StrandCopy executeOnCopy(StrandCopy strandCopy) {
        // onCopy is expected to return a command bound to the copy. If it returns this, the
        // warning is printed, but execute still runs and changes the real strand.
        StrandCopyCommand copiedCommand = onCopy(strandCopy);
        if (copiedCommand==this) {
            System.err.println("Warning: Executing directly on strand!");
        }
        copiedCommand.execute();
        return strandCopy;
    }

    /**
     * Returns this command rebound to a fresh copy without running it.
     */
    public StrandCopyCommand getCopy() {
        return onCopy(new StrandCopy(strand));
    }

    @Override
    @Deprecated
    public StrandCopyCommand chain(Command command) {
        return chain((StrandCopyCommand) command);
    }

    public StrandCopyCommand chain(StrandCopyCommand command) {
        if (command==null) {
            return this;
        }
        // Arrays.asList gives a fixed-size list. ChainedCommand.chain copies it into an ArrayList
        // before appending, so it is never resized.
        List<StrandCopyCommand> list = Arrays.asList(this, command);
        return new ChainedCommand(strand, list);
    }

    public StrandCopyCommand tryFixErrors(ValidationResult result, ErrorCase error, ErrorCaseCheckerResult details, boolean autofix) throws ValidatingCreationTool.UserCancelException {
        switch(error) {
        case WARNING_NORM:
            // A dialog may only be shown when not fixing automatically.
            boolean allowUI = !autofix;
            // Add "Ignore DIN18017 Compatibility" command
            if (!strand.isDin18017CompatibilityIgnored()) {
                // Have user confirm unless fixing automatically
                if (allowUI) {
                    // The user refusing the dialog aborts the whole fix through
                    // UserCancelException.
                    if(!NormDialogs.askUser()) {
                        // Cancel
                        throw new ValidatingCreationTool.UserCancelException();
                    }
                }
                return new StrandIgnoreNormCommand(strand);
            }
            break;

        case FIXABLE_ELEMENT_CROSSES_CEILING:
            // In this case details.data holds CeilingCrossedError entries. The fix is built
            // against the validation result's strand copy and its layout maps, not against
            // this.strand.
            @SuppressWarnings("unchecked")
            List<CeilingCrossedError> errors = (List<CeilingCrossedError>) details.data;
            return CeilingCrossedFixer.getFixCeilingCrossedCommand(result.strandCopy, result.layoutResults.figureMap, errors, result.layoutResults.floorMap);
        }
        // Not fixed
        return null;
    }

    /**
     * Hook run before execution. The default keeps this command; overrides may return a different
     * one.
     */
    public StrandCopyCommand preExecuteUserInteraction() {
        return this;
    }

    protected void setComponent(BaseElement e, Component c) {
        // A null component is not written directly. The element's StrandRoot is looked up, and
        // StrandElementEditPart clears the reference; if no root contains the element, nothing
        // changes.
        if(c == null) {
            StrandRoot root = StrandHelper.findRootOrNull(strand, e);
            if(root != null) {
                StrandElementEditPart.setComponentToNull(root, e);
            }
        } else {
            e.setComponentReference(c);
        }
    }

    /**
     * Like setComponent, but also adds the element to the strand's fix adapters. Nothing here
     * removes it again.
     */
    protected void setComponentFix(BaseElement e, Component c) {
        setComponent(e, c);
        // Register this element with the strand's fix adapters
        strand.getFixAdapters().add(e);
    }

    @Override
    abstract public boolean equals(Object obj);

    @Override
    abstract public int hashCode();
}
