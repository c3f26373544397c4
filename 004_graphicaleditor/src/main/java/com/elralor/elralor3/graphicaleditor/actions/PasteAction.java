/*
 * Builds a paste command from the strand element edit part on the GEF clipboard and the single
 * selected target, and runs it. getOriginalEditPart reads the clipboard, and getCommand takes a
 * model copy from it via getCopy, then picks a path by the target's type. On an element it first
 * tries that element's insertPolicy and falls back to inserting on its parent strand. On a strand
 * it inserts near the copied figure. Every candidate passes through
 * ValidatingCreationTool.validate, and a null result disables the action; calculateEnabled and run
 * each rebuild the command.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * Paste action: insert copied element
 *
 */
public class PasteAction extends SelectionAction {

	/**
	 * constructor
	 * @param part Workbench part
	 */
	public PasteAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Einfügen");
		setAccelerator(SWT.CTRL + 'V');
	}

	@Override
	protected boolean calculateEnabled() {
		// Enabled only when the clipboard holds a strand element edit part and a validated command
		// can be built for the current selection.
		StrandElementEditPart<?, ?> originalEditPart = getOriginalEditPart();
		if (originalEditPart == null)
			return false;
		if (getCommand(originalEditPart) != null) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		StrandElementEditPart<?, ?> originalEditPart = getOriginalEditPart();
		if (originalEditPart == null) {
			return;
		}
		// The command is rebuilt here rather than reused from calculateEnabled, and it is executed
		// only while an active graphical editor is found.
		GraphicalEditor gef = HandlerUtil.getActiveEditor();
		if (gef != null) {
			execute(getCommand(originalEditPart));
		}
	}

	@Override
	protected StructuredSelection getSelection() {
		// Any selection that is not structured becomes EMPTY, whose size of 0 makes getCommand
		// return null.
		ISelection selection = super.getSelection();
		if (selection instanceof StructuredSelection) {
			return (StructuredSelection) selection;
		}
		return StructuredSelection.EMPTY;
	}

	private StrandCopyCommand getCommand(StrandElementEditPart<?, ?> originalEditPart) {
		StructuredSelection selection = getSelection();
		// Pasting needs exactly one target, so no selection or several selected objects give no
		// command.
		if (selection.size() != 1) {
			return null;
		}
		Object target = selection.getFirstElement();
		BaseElement newBaseElement = originalEditPart.getCopy();

		// A RuntimeException while building or validating is printed to stderr and turned into
		// null, so the enablement check reports "cannot paste" instead of failing.
		try {
			if (target instanceof StrandElementEditPart) {
				return getCommandForPastingOnElement(originalEditPart, newBaseElement, (StrandElementEditPart<?, ?>) target);
			} else if (target instanceof StrandEditPart) {
				return getCommandForPastingOnStrand(originalEditPart, (StrandEditPart) target, newBaseElement);
			} else {
				return null;
			}
		} catch (RuntimeException e) {
			System.err.println("Warning: PasteAction check failed");
			e.printStackTrace();
			return null;
		}
	}

	private static StrandCopyCommand getCommandForPastingOnStrand(StrandElementEditPart<?, ?> originalEditPart,
			StrandEditPart sep, BaseElement newBaseElement) {
		Rectangle bounds = originalEditPart.getFigure().getBounds();
		// The new element is placed 5 pixels right of and below the figure's top-left corner, so
		// bounds at (100, 40) give (105, 45). translateToAbsolute then converts that point in
		// place to absolute coordinates.
		Point location = bounds.getLocation().getTranslated(5, 5);
		originalEditPart.getFigure().translateToAbsolute(location);
		StrandCopyCommand cmd = sep.insertPolicy(newBaseElement, location);
		// A null command from validation means this insertion is not allowed.
		return ValidatingCreationTool.validate(cmd).command;
	}

	private static StrandCopyCommand getCommandForPastingOnElement(StrandElementEditPart<?, ?> originalEditPart,
			BaseElement newBaseElement, StrandElementEditPart<?, ?> ep) {
		Strand strand = ep.getParent().getModel();
		// The strand type is taken from the target's figure, which this cast requires to be a
		// BaseElementFigure.
		StrandType strandType = ((BaseElementFigure) ep.getFigure()).strandType;
		StrandCopyCommand cmd = ep.insertPolicy(null,
				strandType, strand, newBaseElement);
		
		cmd = ValidatingCreationTool.validate(cmd).command;
		// If inserting at the element fails validation, the paste goes onto the element's parent
		// strand instead. The location is then derived from the target element's figure, not from
		// the clipboard original's.
		if (cmd == null) {
				cmd = getCommandForPastingOnStrand(ep, ep.getParent(), newBaseElement);
		}
		return cmd;
	}

	/**
	 * @return the edit part to be pasted or <code>null</code> if clipboard content is not
	 *         a {@link StrandElementEditPart}
	 */
	private static StrandElementEditPart<?, ?> getOriginalEditPart() {
		// Only a StrandElementEditPart is accepted as clipboard content; anything else leaves
		// paste disabled.
		Object obj = Clipboard.getDefault().getContents();
		if (obj == null || !(obj instanceof StrandElementEditPart)) {
			return null;
		}
		return (StrandElementEditPart<?, ?>) obj;
	}

        /** 
         * Locally defined constant: The unique id of the action.
         */
	public final static String ID = "elralor3.edit.gef.paste";
	
}
