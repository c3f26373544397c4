/*
 * Edit part for a project single-pipe fan element that adds nothing to the project-fan edit part
 * it extends.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;

public class ProjectSinglePipeFanEditPart extends AbstractProjectFanEditPart<ProjectSinglePipeFanElement> {

	public ProjectSinglePipeFanEditPart(final ProjectSinglePipeFanElement se) {
		// The figure comes from the superclass.
		super(se);
	}

}
