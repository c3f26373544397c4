/*
 * Opens the supplies editing for the strand of the active graphical editor, passing that strand
 * twice to SuppliesController. The command is enabled only while a graphical editor is active, and
 * execute does nothing if none is.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.SuppliesController;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.model.projectdata.Strand;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.swt.widgets.Shell;

public class OpenStrandSuppliesPropertyHandler {

	@Execute
	public void execute(Shell shell, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
		GraphicalEditor gef = HandlerUtil.getActiveEditor();
		if (gef != null) {
			Strand strand = gef.getStrand();
			// The shell and both DAOs come from dependency injection.
			SuppliesController.execute(gef, shell, componentDAO, assignmentDAO, strand, strand);
		}
	}

	@CanExecute
	public boolean canExecute() {
		GraphicalEditor gef = HandlerUtil.getActiveEditor();
		if (gef != null) {
			return true;
		}
		return false;
	}

}
