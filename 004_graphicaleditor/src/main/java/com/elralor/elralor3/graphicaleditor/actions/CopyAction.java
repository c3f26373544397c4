/*
 * Copies by placing one strand element edit part itself on the GEF clipboard. The action is
 * enabled only when getSelectedEditPart finds exactly one selected StrandElementEditPart whose
 * getCopy() is non-null. run uses that same search result.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;

import java.util.Iterator;

import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

public class CopyAction extends SelectionAction {

    public static final String ID = "elralor3.edit.gef.copy";

    public CopyAction(IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Kopieren");
        setAccelerator(SWT.CTRL | 'C');
    }

    @Override
    protected boolean calculateEnabled() {
        StrandElementEditPart<?, ?> editPart = getSelectedEditPart();
        if (editPart != null)
            return true;
        return false;
    }

    @Override
    public void run() {
        Clipboard.getDefault().setContents(getSelectedEditPart());
    }

    private StrandElementEditPart<?, ?> getSelectedEditPart() {
        // The cast assumes the selection is a StructuredSelection.
        StructuredSelection sel = (StructuredSelection)getSelection();
        if (sel != null && !sel.isEmpty()) {
            // Non-edit-part objects and parts without a copy are ignored. A second qualifying part
            // resets the result to null and stops the loop. So a selection of one copyable and one
            // uncopyable part copies the first, while two copyable parts copy nothing.
            StrandElementEditPart<?, ?> ret = null;
            for (Iterator<?> it = sel.iterator(); it.hasNext(); ) {
                Object obj = it.next();
                if(obj instanceof StrandElementEditPart<?, ?>) {
                    StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) obj;
                    if (editPart.getCopy() != null) {
                        if (ret != null) {
                            ret = null;
                            break;
                        }
                        ret = editPart;
                    }
                }
            }
            return ret;
        }
        return null;
    }
}
