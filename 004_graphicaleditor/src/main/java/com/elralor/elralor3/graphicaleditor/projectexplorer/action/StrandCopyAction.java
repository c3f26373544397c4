/*
 * Copies the selected strand file to a new file in the same project. The new name is the old one
 * with " (Kopie)" appended until no file by that name exists. The copy is made from the file on
 * disk, so a strand with unsaved editor changes first asks yes/no/cancel. Yes saves it through
 * ProjectUtils, no copies the last saved state and cancel stops without copying.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.model.util.StrandLoader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class StrandCopyAction extends ElralorSelectionListenerAction {
	
	private final Shell shell;
	
	protected StrandCopyAction(final Shell shell) {
		super("Strang &kopieren");
		this.shell = shell;
	}
	
	@Override
	public boolean isEnabled() {
		
		if (getStrand() != null) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		final IFile strand = getStrand();
		final String strandName = StrandLoader.fileToStrandName(strand);
		
		// A strand counts as dirty when an open dirty editor's title equals the strand name.
		if (ProjectUtils.isStrandDirty(strandName)) {
			MessageDialog md = new MessageDialog(
					shell,
					"Änderungen speichern?",
					null,
					"Der Strang \"" + strandName + "\" beinhaltet ungespeicherte Änderungen.\n" +
					"Soll der Strang vor dem Kopieren gespeichert werden?\n\n" +
					"Achtung: Nicht gespeicherte Änderungen werden nicht kopiert!",
					MessageDialog.CONFIRM,
					new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL },
					0);
			
			// The buttons give 0 for yes, 1 for no and 2 for cancel; any other result also falls
			// to default and ends without copying.
			switch (md.open()) {
			case 0:
				ProjectUtils.saveStrand(strandName);
				break;
			case 1:
				break;
			case 2:
			default:
				return;
			}
		}
		
		copyStrand(getProject(), strand);
	}
	
	private static void copyStrand(final IProject project, final IFile oldFile) {
		final String oldStrandName = StrandLoader.fileToStrandName(oldFile);
		
		final IFile newFile = findNameForCopy(project, oldStrandName);
		
		try {
			// With force set to false, a failing copy raises a CoreException, which is shown in an
			// error dialog instead of being passed on.
			oldFile.copy(newFile.getFullPath(), false, new NullProgressMonitor());
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Kopieren", e);
		}
	}

	private static IFile findNameForCopy(final IProject project, String newStrandName) {
		while (true) {
			// Suffixes pile up: for "Main" it tries "Main (Kopie)", then "Main (Kopie) (Kopie)",
			// and returns the first name with no existing file.
			newStrandName += " (Kopie)";
			final IFile file = StrandLoader.strandNameToFile(project, newStrandName);
			
			if (file.exists()) {
				continue;
			}
			return file;
		}
	}
}
