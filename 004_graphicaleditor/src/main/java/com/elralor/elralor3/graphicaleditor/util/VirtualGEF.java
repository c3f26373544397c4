/*
 * Builds an off-screen GEF viewer for a Strand so its edit parts and figures can be created and
 * laid out without a window. The constructor makes sure the thread has an SWT Display, connects a
 * ScrollingGraphicalViewer to the edit part factory and root edit part, and keeps the resulting
 * StrandEditPart. layout() asks that part to refresh its visuals. Each instance owns the part and
 * must be closed: layoutResults closes its own, while withLayouting and withoutLayouting leave
 * closing to the caller.
 */
package com.elralor.elralor3.graphicaleditor.util;

import com.elralor.elralor3.graphicaleditor.component.ComponentSetter;
import com.elralor.elralor3.graphicaleditor.editor.BetterScalableFreeformRootEditPart;
import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.editparts.EditPartFactoryImplementation;
import com.elralor.elralor3.graphicaleditor.editparts.Numbering;
import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.layout.LayoutResults;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Display;

/** Allows it to use a stand-alone EditPart, e.g. to run the layouting without a view. */
public class VirtualGEF implements AutoCloseable {
	private final StrandEditPart sep;

	public static VirtualGEF withLayouting(Strand strand) {
		VirtualGEF vgef = withoutLayouting(strand);
		vgef.layout();
		return vgef;
	}

	/**
	 * Lays out and disposes in one call, so only the returned results outlive the viewer.
	 */
	public static LayoutResults layoutResults(Strand strand) {
		try (final VirtualGEF vgef = withoutLayouting(strand)) {
			return vgef.layout();
		}
	}

	public static VirtualGEF withoutLayouting(Strand strand) {
		// Project, DAO and component setter are all null here, unlike the three-argument
		// constructor, which supplies a new ComponentSetter.
		return new VirtualGEF(strand, null, null, null);

	}

	/** Creates a FigureMap from edit parts that are not attached to a viewer. */
	public static FigureMap dummyFigures(Strand strand) {
		final List<GraphicalEditPart> list = new ArrayList<>();
		// Uses REDUCED numbering and no viewer; one edit part is made per element of every root,
		// in root order.
		final EditPartFactory factory = new EditPartFactoryImplementation(
				null, null, null, null, Numbering.REDUCED);
		for (StrandRoot sr : strand.getRoots()) {
			for (BaseElement e : sr.getElements()) {
				list.add((GraphicalEditPart) factory.createEditPart(null, e));
			}
		}
		return new FigureMap(list);
	}

	public VirtualGEF(Strand strand, Project project, ProjectFanDAO projectFanDAO) {
		this(strand, project, projectFanDAO, new ComponentSetter());
	}

	public VirtualGEF(Strand strand, Project project, ProjectFanDAO projectFanDAO, ComponentSetter componentSetter) {
		// Edit parts need an SWT Display on this thread, so one is created if none exists.
		if (Display.getCurrent() == null) { 	
			new Display().toString();
		}
		// Here we create the edit part
		EditPartFactory f = new EditPartFactoryImplementation(
				null, ProjectGetter.byProject(project), projectFanDAO, componentSetter, Numbering.FULL);
		GraphicalViewer viewer2 = new ScrollingGraphicalViewer();
		viewer2.setEditPartFactory(f);
		viewer2.setRootEditPart(new BetterScalableFreeformRootEditPart());
		viewer2.setContents(strand);
		this.sep = (StrandEditPart)viewer2.getContents();
		// Sets the unscaled font on the strand figure before any layout runs.
		sep.getFigure().setFont(DPIScaling.UNSCALED_FONT);
	}

	public FigureMap newFigureMap() {
		return new FigureMap(sep.getChildren());
	}

	/** Complete re-layout of project. */
	public LayoutResults layout() {
		return sep.refreshVisuals(null);
	}
	
	@Override
	public void close() {
		// Disposes only the strand edit part; the Display from the constructor is not touched.
		sep.dispose();
	}

	public StrandEditPart getStrandEditPart() {
		return sep;
	}
}
