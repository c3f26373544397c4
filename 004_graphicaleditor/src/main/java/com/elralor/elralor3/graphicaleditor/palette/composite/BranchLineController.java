/*
 * Opens the branch line dialog and turns its settings into a BranchLineFactory for the creation
 * tool. The dialog receives a callback that builds a factory from each Settings value, stores it
 * in a field and returns a preview strand. After the dialog closes, that stored factory is
 * returned on OK and null is returned on cancel. Project fans and the tolerance value come from
 * injected services when those are present.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.DummyFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.BranchLineFactory;
import com.elralor.elralor3.graphicaleditor.palette.ui.BranchLineDialog;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.util.Func1;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

@Creatable
public final class BranchLineController implements CreateCompositeController {
	@Inject private ProjectFanDAO projectFanDAO;

	@Inject private ProjectGetter projectGetter;

	/**
	 * Immutable values entered in the dialog, passed through func to the BranchLineFactory.
	 */
	public static final class Settings {
		public Settings(int fans, double tpieceDistance, double fanDistance,
				boolean flipped, ProjectSinglePipeFan projectFan, int toleranceIndication) {
			this.fans = fans;
			this.tpieceDistance = tpieceDistance;
			this.fanDistance = fanDistance;
			this.flipped = flipped;
			this.projectFan = projectFan;
			this.toleranceIndication = toleranceIndication;
		}

		public final int fans;
		public final double tpieceDistance;
		public final double fanDistance;
		public final boolean flipped;
		public final ProjectSinglePipeFan projectFan;
		public final int toleranceIndication;
	}

	/**
	 * Runs the dialog outside the workbench. The parent shell then gets its own Display, and
	 * neither projectFanDAO nor projectGetter is injected; the tolerance is then the model's
	 * default 0.
	 */
	public static void main(String[] args) {
		new BranchLineController().showDialogAndMakeFactory();
	}

	@Override public CreationFactory showDialogAndMakeFactory() {
		Shell shell = getOrCreateParentShell();
		boolean okPressed =
			new BranchLineDialog(shell, getProjectFans(), func, projectGetter == null ? 0 : projectGetter.get().getCalcParam().getToleranceIndication()).open();
		// Returns whatever func last stored. It stays null if OK is pressed without func ever
		// having run.
		return okPressed ? factory : null;
	}

	private Collection<ProjectSinglePipeFan> getProjectFans() {
		// Without the DAO, as when run from main, the dialog gets no fans and a warning goes to
		// stderr.
		if (projectFanDAO == null) {
			System.err.println("Warning: not using standardFanDAO!");
			return Collections.emptyList();
		}
		return projectFanDAO.getComponents(ComponentDescriptor.projectSinglePipeFan, projectGetter.get(), ProjectSinglePipeFan.class);
	}

	private static Shell getOrCreateParentShell() {
		// When no workbench exists, a new Display and Shell are created; otherwise the active
		// window's shell is used as the parent.
		return Workbench.getInstance() == null ?
			new Shell(new Display()) :
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	/**
	 * The creation factory last made by {@link #func}, so that the func's return value need not be used.
	 */
	private CreationFactory factory;

	/**
	 * Callback given to the dialog: it turns the entered settings into a factory, stores that
	 * factory for showDialogAndMakeFactory, and returns a strand built from it.
	 */
	private final Func1<Settings, Strand> func = new Func1<Settings, Strand>() {
		@Override public Strand run(Settings settings) {
			CreationFactory factory = makeFactory(settings);
			BranchLineController.this.factory = factory;
			// This factory's new object is itself a BranchLineFactory, which is then asked for the
			// elements.
			BranchLineFactory blf = (BranchLineFactory) factory.getNewObject();
			DummyFigure dummyFigure = new DummyFigure();
			// There is no real figure yet, so a dummy with strand type OUTLET and no old element
			// drives element creation.
			dummyFigure.strandType = StrandType.OUTLET;
			BaseElement e = blf.getNewObject(null, dummyFigure);
			return StrandHelper.make(e);
		}
	};

	private static CreationFactory makeFactory(Settings s) {
		return new BranchLineFactory(s);
	}
}
