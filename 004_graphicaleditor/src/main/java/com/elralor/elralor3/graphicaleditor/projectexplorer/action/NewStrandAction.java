/*
 * Context-menu action that creates a new strand file in an open workspace project. run() loads the
 * project model through ProjectDAO and opens NewStrandDialog with a callback that leads to
 * newStrand. newStrand checks the name, builds a Strand with the injected ProjectFanDAO,
 * serializes it with the injected StrandSerializer into "<name>.gef" in the project and opens it
 * in GraphicalEditor. Its boolean result tells the dialog whether to close.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.graphicaleditor.component.ComponentSetter;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandCreator;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandData;
import com.elralor.elralor3.graphicaleditor.util.FigureMap;
import com.elralor.elralor3.graphicaleditor.util.FileNameValidator;
import com.elralor.elralor3.graphicaleditor.util.VirtualGEF;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.util.Func1;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@Creatable
public class NewStrandAction extends ElralorSelectionListenerAction {

	private final ProjectFanDAO pDao;
	private final StrandSerializer strandSerializer;

	@Inject
	public NewStrandAction(ProjectFanDAO pDao, StrandSerializer strandSerializer) {
		super("Neuer Strang...");
		this.pDao = pDao;
		this.strandSerializer = strandSerializer;
		setImageDescriptor(ImageDescriptor.createFromFile(getClass(),
				"/icons/newstrand.gif"));
	}

	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		// The action is offered only for a non-null project that is open.
		if (project != null && project.isOpen()) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		// Acts on the project taken from the current selection.
		run(getProject());
	}

	public void run(final IProject project) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// Wraps newStrand so the dialog can pass its data without knowing the project.
		Func1<NewStrandData, Boolean> func = new Func1<NewStrandData, Boolean>() {
			@Override
			public Boolean run(NewStrandData nSD) {
				return newStrand(project, nSD);
			}
		};

		// A load or I/O failure is rethrown as an AssertionError, not shown in a dialog.
		try {
			Project p = ProjectDAO.getInstance().loadProject(
					project.getName());
			NewStrandDialog dialog = new NewStrandDialog(shell, func);
			dialog.open(p);
		} catch (CoreException | IOException e) {
			throw new AssertionError(e);
		}
	}

	private boolean newStrand(IProject project, NewStrandData nSD) {
		String strandName = nSD.getName() + ".gef";
		// Both the bare name and the file name must pass the validator; for a name "A" the file is
		// "A.gef".
		if (FileNameValidator.isValid(nSD.getName()) && FileNameValidator.isValid(strandName)) {

			IFile file = project.getFile(strandName);
			try {
				final IProgressMonitor progressMonitor = new NullProgressMonitor();
				Strand strand = createStrand(project, nSD, pDao);
				byte data[] = strandSerializer.serialize(strand);
				// With force false, a failure from create, such as an existing file of the same
				// name, is thrown instead of being ignored.
				file.create(new ByteArrayInputStream(data), false, progressMonitor);

				// The editor is opened only after the file exists in the project.
				GraphicalEditor.open(file);
				return true;
			} catch (ResourceException e) {
				new MessageDialog(null, "Fehler beim Anlegen des Stranges", null,
						e.getMessage(), MessageDialog.ERROR, new String[] { "OK" }, 0).open();
				return false;
			} catch (CoreException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} else {
			FileNameValidator.showErrorMessage();
			return false;
		}
	}

	/**
	 * Builds the strand from the dialog data, reloads the project model, and uses one
	 * ComponentSetter for both the VirtualGEF and setAdapters. The VirtualGEF is closed by
	 * try-with-resources once the figure map has been built.
	 */
	private static Strand createStrand(final IProject project, NewStrandData nSD,
			final ProjectFanDAO projectFanDAO) throws CoreException, IOException {
		Strand strand = new NewStrandCreator(nSD).create();
		Project p = ProjectDAO.getInstance().loadProject(
				project.getName());
		ComponentSetter componentSetter = new ComponentSetter();
		try (VirtualGEF vgef = new VirtualGEF(strand, p, projectFanDAO, componentSetter)) {
			FigureMap figureMap = vgef.newFigureMap();
			componentSetter.setAdapters(strand, figureMap);
		}
		return strand;
	}

}
