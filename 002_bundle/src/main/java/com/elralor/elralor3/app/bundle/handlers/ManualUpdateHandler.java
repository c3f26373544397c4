/*
 * Lets the user pick a .jar master data update file, passes it to PersistenceLayer.importJar and
 * reports the outcome in a modal dialog. Control goes from execute through the file dialog to
 * tryToImportData, then either to the success dialog in importData or to showError. A cancelled
 * dialog or a path that does not exist ends the command without any message.
 */
package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.model.util.ExceptionUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Shows a dialog and if the user selects an appropriate file tries to update the data
 *
 */
public class ManualUpdateHandler {
	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell activeShell, final PersistenceLayer dao) {
		Path pathToFile = openDialogAskingForFilename(activeShell);

		// FileDialog returns null on cancel; a typed name that does not exist is also ignored
		// silently.
		if (pathToFile == null || !Files.exists(pathToFile)) {
			return;
		}
		tryToImportData(dao, pathToFile);
	}

	/**
	 *
	 * @return The absolute file name or null
	 */
	private static Path openDialogAskingForFilename(Shell activeShell) {
		FileDialog dialog = new FileDialog(activeShell);
		dialog.setFilterNames(new String[] { "ElralorPro3 Stammdaten Updatefile" });
		// Filter names and extensions pair by index, so the single label describes *.jar.
		dialog.setFilterExtensions(new String[] { "*.jar" });
		String filename = dialog.open();
		if (filename == null) {
			return null; // User canceled the dialog
		} else {
			return stringToPathObject(filename);
		}
	}

	private static void tryToImportData(final PersistenceLayer dao, Path pathToFile) {
		try {
			importData(dao, pathToFile);
		} catch (IllegalStateException | IllegalArgumentException | IOException e) {
			showError(e);
		}
	}

	private static void showError(Exception e) {
		// Both dialogs are parented to the workbench's modal dialog shell, not to the shell passed
		// to execute; the details line shows ExceptionUtils.getCause(e).
		MessageDialog md = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				"Fehler beim Importieren", null,
				"Es ist ein Fehler beim Importieren der Daten aufgetreten, wahrscheinlich enthält die angegebene Datei keine gültigen Stammdaten. Die aktuellen Stammdaten wurden nicht verändert.\n\nTechnische Details:\n"
						+ ExceptionUtils.getCause(e),
				MessageDialog.ERROR, new String[] { "OK" }, 0);
		md.open();
	}

	private static void importData(PersistenceLayer persistenceLayer, Path pathToFile) throws IOException {
		persistenceLayer.importJar(pathToFile);

		// Reached only when importJar returned without throwing.
		MessageDialog md = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				"Daten erfolgreich importiert", null, "Die Daten wurden erfolgreich importiert.",
				MessageDialog.INFORMATION, new String[] { "OK" }, 0);
		md.open();
	}

	private static Path stringToPathObject(String filename) {
		return Paths.get(filename);
	}
}
