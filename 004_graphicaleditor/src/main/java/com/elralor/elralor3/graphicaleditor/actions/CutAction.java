/*
 * Cuts exactly one selected strand element. The edit part goes on the GEF clipboard, then its
 * validated delete command runs on the editor's command stack. Enablement and run both go through
 * getOnlySelectionElement and getCommand, so run acts only in the case that enabled the action.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;

import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

public class CutAction extends SelectionAction {
    public static final String ID = "elralor3.edit.gef.cut";

    public CutAction(IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Ausschneiden");
        setAccelerator(SWT.CTRL | 'X');
    }

    @Override
    protected boolean calculateEnabled() {
        if (getCommand(getOnlySelectionElement()) != null) {
            return true;
        }
        return false;
    }

    private static StrandCopyCommand getCommand(StrandElementEditPart<?, ?> editPart) {
        // An edit part without a model cannot provide a delete command and disables the action.
        if (editPart == null || editPart.getModel() == null)
            return null;
        // The delete command comes from the part's own deletePolicy and passes through silent
        // validation, without status line reporting.
        return ValidatingCreationTool.validate(editPart.deletePolicy()).command;
    }

    @Override
    public void run() {
        StrandElementEditPart<?, ?> editPart = getOnlySelectionElement();
        StrandCopyCommand cmd = getCommand(editPart);
        // The clipboard is filled only when a delete command exists, so a failed validation leaves
        // the previous clipboard contents. The selection is cleared before the delete executes.
        if (cmd != null) {
            Clipboard.getDefault().setContents(editPart);
            GraphicalEditor gef = (GraphicalEditor)getWorkbenchPart();
            gef.clearSelection();
            gef.getCommandStack().execute(cmd);
        }
    }

    private StrandElementEditPart<?, ?> getOnlySelectionElement() {
        StructuredSelection sel = (StructuredSelection)getSelection();
        // Multi-selection disables cut entirely, even if every selected object is a strand
        // element.
        if (sel != null && sel.size() == 1) {
            Object first = sel.getFirstElement();
            if (first instanceof StrandElementEditPart<?, ?>) {
                return ((StrandElementEditPart<?, ?>)first);
            }
        }
        return null;
    }
}
