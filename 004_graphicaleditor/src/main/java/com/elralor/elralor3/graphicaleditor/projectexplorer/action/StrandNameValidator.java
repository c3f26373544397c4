/*
 * Checks a strand name typed into an input dialog, where null accepts it and any other string is
 * the error message shown. The checks run in order: unchanged, empty, invalid characters in the
 * derived file name, then an existing file in the project.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.graphicaleditor.util.FileNameValidator;
import com.elralor.elralor3.model.util.StrandLoader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IInputValidator;

public final class StrandNameValidator implements IInputValidator {
	
	private final String initialValue;
	private final IProject project;

	public StrandNameValidator(final String initialValue, final IProject project) {
		this.initialValue = initialValue;
		this.project = project;
	}
	
	@Override
	public String isValid(final String newStrandName) {
		
		// name is unchanged
		if (initialValue.equals(newStrandName)) {
			// The unchanged name must pass here, because its own file exists and the later
			// existence check would reject it.
			return null;
		}
		
		if (newStrandName.isEmpty()) {
			return "Der Name darf nicht leer sein!";
		}
		
		final String fileName = StrandLoader.strandNameToFileName(newStrandName);
		if (!FileNameValidator.isValid(fileName)) {
			return "Der Name enthält ungültige Zeichen!";
		}
		
		final IFile file = StrandLoader.strandNameToFile(project, newStrandName);
		if (file.exists()) {
			return "Der Name wird bereits verwendet!";
		}
		
		return null;
	}
}
