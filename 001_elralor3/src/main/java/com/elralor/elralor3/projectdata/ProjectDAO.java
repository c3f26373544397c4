/*
 * Declares loading and saving a Project by file name. getInstance builds an instance through
 * ContextInjectionFactory.make with a null context, and callers then use the two abstract methods,
 * which may throw CoreException or IOException.
 */
package com.elralor.elralor3.projectdata;

import com.elralor.elralor3.model.projectdata.Project;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;

public abstract class ProjectDAO {
	public static final String PROJECT_DATA_NAME = ".projectData";

	public static ProjectDAO getInstance() {
		return ContextInjectionFactory.make(ProjectDAO.class, null);
	}
	
	public abstract Project loadProject(String fileName) throws CoreException, IOException;
	public abstract void saveProject(String fileName, Project project) throws CoreException, IOException;
		
}
