/*
 * Selection policy that shows only a move handle, with no resize handles, and passes every command
 * it builds through ValidatingCreationTool.validate.
 */
package com.elralor.elralor3.graphicaleditor.editpolicy;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.handles.NonResizableHandleKit;

public class DraggingAllowedEditPolicy extends NonResizableEditPolicy {

	@Override
	protected List<Handle> createSelectionHandles() {
		List<Handle> list = new ArrayList<Handle>();
		NonResizableHandleKit.addMoveHandle((GraphicalEditPart) getHost(), list);
		return list;
	}

	@Override
	public Command getCommand(Request request) {
		// The superclass command is cast to StrandCopyCommand, so host commands must have that
		// type; the editor receives the command held in the validation result.
		return ValidatingCreationTool.validate((StrandCopyCommand) super.getCommand(request), true).command;
	}
}
