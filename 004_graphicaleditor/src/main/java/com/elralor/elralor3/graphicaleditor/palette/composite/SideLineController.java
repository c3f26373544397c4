/*
 * Lets the user configure a side line in a SideLineDialog and turns the accepted settings into a
 * GEF CreationFactory. The dialog receives the project's single-pipe fans, the func callback and
 * the project's tolerance indication. Each time the dialog runs func with a Settings, func builds
 * a SideLineFactory, stores it in the factory field and uses it to make a preview Strand. After
 * the dialog closes, the last stored factory is returned if OK was pressed, and null otherwise.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.editor.ProjectGetter;
import com.elralor.elralor3.graphicaleditor.figures.DummyFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.SideLineFactory;
import com.elralor.elralor3.graphicaleditor.palette.ui.SideLineDialog;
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
public final class SideLineController implements CreateCompositeController {

	/**
	 * These two fields are field-injected, so both stay null when the class is made with new, as
	 * main does; the null checks below handle that case.
	 */
	@Inject private ProjectFanDAO projectFanDAO;
	@Inject private ProjectGetter projectGetter;
	/**
	 * func writes this each time the dialog asks for a preview, so it holds the factory for the
	 * most recent Settings; it stays null until the first call.
	 */
	private CreationFactory factory;
	/**
	 * Immutable bundle of the dialog's choices, handed to func and from there into
	 * SideLineFactory.
	 */
	public static final class Settings {
		public final int numFloors;
		public final int numFansPerFloor;
		public final double tpieceDistance;
		public final double fanDistance;
		public final boolean flipped;
		public final boolean fireProtection;
		public final ProjectSinglePipeFan projectFan;
		public final int toleranceIndication;
		public Settings(final int numFloors, final int numFansPerFloor, final double tpieceDistance,
				final double fanDistance, final boolean flipped,
				final boolean fireProtection, final ProjectSinglePipeFan projectFan,
				final int toleranceIndication) {
			super();
			this.numFloors = numFloors;
			this.numFansPerFloor = numFansPerFloor;
			this.tpieceDistance = tpieceDistance;
			this.fanDistance = fanDistance;
			this.flipped = flipped;
			this.fireProtection = fireProtection;
			this.projectFan = projectFan;
			this.toleranceIndication = toleranceIndication;
		}

	}

	/**
	 * Opens the dialog outside the workbench. Nothing is injected here, so getProjectFans falls
	 * back to an empty list and the tolerance to the model's default 0.
	 */
	public static void main(final String[] args) {
		new SideLineController().showDialogAndMakeFactory();
	}

	@Override
	public CreationFactory showDialogAndMakeFactory() {
		final Shell shell = getOrCreateParentShell();
		final SideLineDialog dialog = new SideLineDialog(shell, getProjectFans(), func, projectGetter == null ? 0 : projectGetter.get().getCalcParam().getToleranceIndication());
		final boolean okPressed = dialog.open();
		// A cancelled dialog yields null even if previews were made, and OK without any preview
		// also yields null because factory was never set.
		return okPressed ? factory : null;
	}
		/** Returns list of available {@link ProjectSinglePipeFan}s.
			 * As this is only called once, it isn't cached. */
		private Collection<ProjectSinglePipeFan> getProjectFans() {
			if (projectFanDAO == null) {
				System.err.println("Warning: not using standardFanDAO!");
				return Collections.emptyList();
			}
			// This line runs only when a DAO was injected, and projectGetter must then be non-null
			// too, since its project scopes the lookup.
			return projectFanDAO.getComponents(ComponentDescriptor.projectSinglePipeFan, projectGetter.get(), ProjectSinglePipeFan.class);
		}

		private static Shell getOrCreateParentShell() {
			// With no running workbench, as when started from main, a new Display and top-level
			// Shell serve as the dialog's parent.
			if (Workbench.getInstance() == null) {
				return new Shell(new Display());
			}
			return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		}

		private static CreationFactory makeFactory(final Settings settings) {
			return new SideLineFactory(settings);
		}

		/**
		 * Given to the dialog as its preview callback; as a side effect it replaces factory, which
		 * is what showDialogAndMakeFactory later returns.
		 */
		private final Func1<Settings, Strand> func = new Func1<Settings, Strand>() {

			@Override
			public Strand run(final Settings settings) {
				final CreationFactory factory = makeFactory(settings);
				SideLineController.this.factory = factory;

				// The cast requires the factory's getNewObject to return a SideLineFactory, whose
				// two-argument getNewObject then builds the element.
				final SideLineFactory sideLineFactory = (SideLineFactory) factory.getNewObject();
				// An OUTLET-typed dummy figure and a null first argument let the element be built
				// without a real editor target.
				final DummyFigure dummyFigure = new DummyFigure();
				dummyFigure.strandType = StrandType.OUTLET;
				final BaseElement e = sideLineFactory.getNewObject(null, dummyFigure);
				return StrandHelper.make(e);
			}
		};

}
