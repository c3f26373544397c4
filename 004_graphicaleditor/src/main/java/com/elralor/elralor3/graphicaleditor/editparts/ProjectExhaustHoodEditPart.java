/*
 * Edit part for a project exhaust hood element, built on the project-fan edit part and drawn with
 * an exhaust-hood figure.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.ExhaustHoodFigure;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;

public class ProjectExhaustHoodEditPart extends AbstractProjectFanEditPart<ProjectExhaustHoodElement> {

	public ProjectExhaustHoodEditPart(final ProjectExhaustHoodElement se) {
		// Only the exhaust-hood figure sets this part apart.
		super(se);
	}

	@Override
	protected ExhaustHoodFigure newFigure() {
		return new ExhaustHoodFigure();
	}

}
