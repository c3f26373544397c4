/*
 * Checks a proposed new name for an existing project and returns null to accept it or a message to
 * show. An unchanged name is always accepted. Any other name must pass FileNameValidator, and
 * nothing may already exist next to the project folder under that name.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.graphicaleditor.util.FileNameValidator;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.IInputValidator;

public class ProjectNameValidator implements IInputValidator {

	private final IProject project;
	private final String oldName;

	public ProjectNameValidator(IProject project) {
		this.project = project;
		this.oldName = project.getName();
	}

	@Override
	public String isValid(String newName) {
		if (oldName.equals(newName)) return null;

		if (!FileNameValidator.isValid(newName)) return "Ungültiger Name";

		URI oldURI = project.getLocationURI();
		Path oldPath = Paths.get(oldURI);
		// A project at /ws/A renamed to B is checked against /ws/B.
		Path newPath = oldPath.resolveSibling(newName);
		if (Files.exists(newPath)) return "Der Name wird bereits verwendet!";

		return null;
	}
}
