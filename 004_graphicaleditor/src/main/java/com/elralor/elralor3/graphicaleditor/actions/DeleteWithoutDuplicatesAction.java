/*
 * Deletes the selection as one StrandCopyCommand. It flattens chained commands and drops
 * duplicates, since several selected parts may return overlapping commands. calculateEnabled
 * requires a non-null command. run builds it again, validates it with status line reporting and
 * executes the result.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public class DeleteWithoutDuplicatesAction extends DeleteAction {

    /**
     * Creates a new DeleteAction.
     *
     * @param part
     *        the part for this object
     */
    public DeleteWithoutDuplicatesAction(IWorkbenchPart part) {
        super(part);
    }

    @Override
    public void run() {
        StrandCopyCommand cmd = createDeleteCommand(getSelectedObjects());
        GraphicalEditor gef = (GraphicalEditor)getWorkbenchPart();
        IStatusLineManager slm = gef.getStatusLineManager();
        cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
        execute(cmd);
    }

    @Override
    protected boolean calculateEnabled() {
        if (createDeleteCommand(getSelectedObjects()) != null) {
            return true;
        }
        return false;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public StrandCopyCommand createDeleteCommand(List objects) {
        // Only the first object is checked for being an EditPart. The rest are cast without a
        // check.
        if (objects.isEmpty()) {
            return null;
        }
        if (!(objects.get(0) instanceof EditPart)) {
            return null;
        }
        return createDeleteCommandGeneric((List<EditPart>) objects);
    }

    /**
     * Like {@link DeleteAction#createDeleteCommand(List)}, but chained commands are flattened and
     * duplicate commands are dropped.
     */
    public StrandCopyCommand createDeleteCommandGeneric(List<EditPart> objects) {
        // One delete request carrying all selected parts is shared by every part, so each part
        // sees the whole selection.
        GroupRequest deleteReq = new GroupRequest("delete");
        deleteReq.setEditParts(objects);
        if (objects.size() == 1) {
            // A single part's command is returned as is, without flattening. The cast assumes
            // every part answers with a StrandCopyCommand.
            return (StrandCopyCommand) objects.get(0).getCommand(deleteReq);
        }

        // The LinkedHashSet keeps first-seen order and drops commands that are equal under
        // StrandCopyCommand's equals and hashCode.
        LinkedHashSet<StrandCopyCommand> commands = new LinkedHashSet<>();
        StrandCopyCommand cmd;
        EditPart object;
        for (final Iterator<EditPart> iter = objects.iterator(); iter.hasNext();) {
            object = iter.next();
            cmd = (StrandCopyCommand) object.getCommand(deleteReq);
            if (cmd != null) {
                add(commands, cmd);
            }
        }
        // No command gives null, one command is returned alone, and more are chained in set order.
        if (commands.isEmpty())
            return null;
        if (commands.size() == 1)
            return commands.iterator().next();
        return StrandCopyCommand.chained(new ArrayList<StrandCopyCommand>(commands));
    }

    private static void add(Set<StrandCopyCommand> set, StrandCopyCommand cmd) {
        // Recurses so nested chains are expanded depth-first and each leaf command is deduplicated
        // on its own. For example, parts returning chain(X,Y) and chain(Y,Z) yield the set X, Y,
        // Z.
        if (cmd instanceof StrandCopyCommand.ChainedCommand) {
            for (StrandCopyCommand child : ((StrandCopyCommand.ChainedCommand)cmd).getCommands()) {
                add(set, child);
            }
        } else {
            set.add(cmd);
        }
    }
}
