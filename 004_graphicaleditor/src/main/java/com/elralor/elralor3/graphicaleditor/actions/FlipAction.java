package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.FlipCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action for flipping the direction of the selected flippable elements
 *
 */
public class FlipAction extends SelectionAction {
	
	/**
	 * Constructor
	 * @param part the current editor
	 */
	public FlipAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Richtung ändern");
		setAccelerator('F');
	}
	
	/**
	 * Indicates that the action button (icon) should be enabled
	 */
	protected boolean calculateEnabled() {
		// Builds the whole chain only to test it; the action is enabled exactly when the selection
		// holds at least one flippable strand element.
		if (createCommand(getSelectedObjects()) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * executes the command
	 */
	public void run() {
		StrandCopyCommand cmd = createCommand(getSelectedObjects());
		// The cast requires this action to be registered on a GraphicalEditor part, whose status
		// line receives the validation report.
		GraphicalEditor gef = (GraphicalEditor) getWorkbenchPart();
		IStatusLineManager slm = gef.getStatusLineManager();
		cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
		execute(cmd);
	}
	
	/**
	 * Scans the selected objects for StrandElementEditParts whose model is a
	 * FlippableElement, creates a FlipCommand for each of them and chains
	 * all the FlipCommands into one
	 * @param selectedObjects
	 * @return the chain of created FlipCommands or <code>null</code> if none was created
	 */
	private static StrandCopyCommand createCommand(List<?> selectedObjects) {
		// Stays null until the first flippable element is found; later commands are chained onto
		// it in selection order, so all flips run as one command.
		StrandCopyCommand lastCommand = null;
		for (Object o: selectedObjects) {
			// Non-edit-part selections, and elements that are not FlippableElement, are skipped
			// rather than disabling the action.
			if (!(o instanceof StrandElementEditPart)) {
				continue;
			}
			StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) o;
			FigureMap figureMap = editPart.getParent().getFigureMap();
			Strand strand = editPart.getParent().getModel();
			BaseElement modelObj = editPart.getModel();
			if (modelObj instanceof FlippableElement) {
				FlippableElement fe = (FlippableElement) modelObj;
				StrandCopyCommand newCommand = new FlipCommand(figureMap, strand, fe);
				if (lastCommand == null) {
					lastCommand = newCommand;
				} else {
					lastCommand = lastCommand.chain(newCommand);
				}
			}
		}
		return lastCommand;
	}
	
	/** 
	 * Locally defined constant: The unique id of the action.
	 */
	public static final String ID = "elralor3.edit.gef.flip";
	
}
