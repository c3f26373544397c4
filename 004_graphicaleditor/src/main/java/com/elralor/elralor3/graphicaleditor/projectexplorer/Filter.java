/*
 * Decides which workspace elements the navigator shows: projects, except one named .settings, and
 * files whose names end in .gef.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class Filter extends ViewerFilter {

	@Override
	public boolean select(Viewer aViewer, Object aParentElement, Object aElement) {
		
		if (aElement instanceof IResource) {
			IResource resource = (IResource)aElement;
			String name = resource.getName();
			
			if (resource instanceof IProject) {
				//hide a project named .settings
				return !name.equals(".settings");
			}
			else if (resource instanceof IFile) {
				return name.endsWith(".gef");
			}				
		}
		
		// Everything else lands here and is hidden: non-resource elements, and resources that are
		// neither projects nor files, such as folders.
		return false;
	}
}
