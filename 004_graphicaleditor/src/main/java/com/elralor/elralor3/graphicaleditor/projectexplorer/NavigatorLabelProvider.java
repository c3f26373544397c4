/*
 * Supplies the navigator's labels and icons. Files are shown by their strand name with the strand
 * icon, and projects by their own name with the project icon.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer;

import com.elralor.elralor3.graphicaleditor.util.Resource;
import com.elralor.elralor3.model.util.StrandLoader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class NavigatorLabelProvider extends LabelProvider {
	
	/**
	 * Both icons are loaded once, when the class is initialized, and every instance shares them.
	 */
	private static final Image PROJECT_ICON = Resource.loadImage("/icons/project.gif");
	private static final Image STRAND_ICON = Resource.loadImage("/icons/strand.gif");

	@Override
	public String getText(Object aElement) {
		
		if (aElement instanceof IFile) {
			return StrandLoader.fileToStrandName((IFile)aElement);
		}

		if (aElement instanceof IProject) {
			return ((IProject)aElement).getName();
		}
		
		// Any other element falls back to its toString text; getImage returns no image for it.
		return aElement.toString();
	}
	
	@Override
	public Image getImage(Object aElement) {
		
		if (aElement instanceof IFile) {
			return STRAND_ICON;
		}
		
		if (aElement instanceof IProject) {
			return PROJECT_ICON;
		}
		
		return null;
	}
}
