package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.ExhaustHoodFigure;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;

public class ProjectExhaustHoodEditPart extends AbstractProjectFanEditPart<ProjectExhaustHoodElement> {

	public ProjectExhaustHoodEditPart(final ProjectExhaustHoodElement se) {
		// The cast selects the ProjectFanElement constructor; only the exhaust-hood figure sets
		// this part apart.
		super((ProjectFanElement) se);
	}

	@Override
	protected ExhaustHoodFigure newFigure() {
		return new ExhaustHoodFigure();
	}

}
