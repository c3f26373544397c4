/*
 * A property cell editor that opens the supplies dialog rather than producing a value itself.
 * doSetValue must receive a FloorPropertiesData, whose strand and element are kept for later.
 * Focus or the button then calls showSuppliesDialog. That method needs an active graphical editor,
 * creates both DAOs through context injection, and hands everything to SuppliesController.execute,
 * which runs the resulting command on the editor's command stack.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

class SuppliesCellEditor extends DialogCellEditor {
    private Strand strand;
    private HasSupplies supplies;

    public SuppliesCellEditor(Composite parent) {
        super(parent, SWT.NONE);
    }

    @Override
    protected Object openDialogBox(Control cellEditorWindow) {
        // Returning null leaves the cell's own value unchanged; model changes arrive only through
        // the command that SuppliesController.execute runs.
        return null;
    }

    @Override
    protected void doSetFocus() {
        // Gaining focus opens the dialog at once, with the workbench's currently active shell as
        // its parent.
        showSuppliesDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell());
    }

    @Override
    protected Button createButton(Composite parent) {
        Button result = super.createButton(parent);
        // This added listener opens the dialog on both normal and default selection of the
        // inherited button, owned by the parent's shell.
        result.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                showSuppliesDialog(parent.getShell());
            }
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                showSuppliesDialog(parent.getShell());
            }
        });
        return result;
    }

    private void showSuppliesDialog(Shell shell) {
        GraphicalEditor gef = HandlerUtil.getActiveEditor();
        // Without an active editor there is no command stack to run a change on, so nothing opens.
        if (gef == null){ return; }

        ComponentDAO componentDAO = ContextInjectionFactory.make(ComponentDAO.class, null);
        AssignmentDAO assignmentDAO = ContextInjectionFactory.make(AssignmentDAO.class, null);
        SuppliesController.execute(gef, shell, componentDAO, assignmentDAO, strand, supplies);
    }

    @Override
    protected void doSetValue(Object value) {
        // Any value other than FloorPropertiesData causes a ClassCastException. The fields must be
        // set here before the dialog opens, otherwise it would get whatever strand and element
        // were stored before.
        FloorPropertiesData d = (FloorPropertiesData)value;
        this.strand = d.strand;
        this.supplies = d.supplies;

        super.doSetValue(value);
    }
}
