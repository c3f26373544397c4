package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.app.bundle.ui.util.SaveDialogHack;

import java.util.Collection;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.e4.ui.workbench.modeling.ISaveHandler;
import org.eclipse.e4.ui.workbench.modeling.ISaveHandler.Save;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.internal.e4.compatibility.CompatibilityEditor;
import org.eclipse.ui.part.FileEditorInput;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Decides whether a window/the application may close and offers to save dirty parts.
 *
 */
public class WindowCloseHandler implements IWindowCloseHandler {

	/**
	 * Returns false when the user cancels or declines to exit. The perspective and open editors
	 * are stored only when closing goes ahead.
	 */
	public boolean close(MWindow window) {
		IEclipseContext ctx = window.getContext();

		EPartService partService = ctx.get(EPartService.class);
		Collection<MPart> dirtyParts = partService.getDirtyParts();

		Shell shell = (Shell) ctx.get("activeShell");

		boolean close = askClose(shell, dirtyParts);
		if (close) {
			// store the current perspective so that the UI layout is restored next time
			String p = (String) ctx.get("activePerspective");
			savePerspective(partService, p);
			// Parts still dirty were declined ("No"): closed unsaved, so the workbench does not ask again.
			partService.getDirtyParts().forEach(part -> partService.hidePart(part, true));
		}
		return close;
	}

	/**
	 * @param parts
	 *            the dirty parts
	 * @return whether the window may close
	 */
	private static boolean askClose(Shell shell, Collection<MPart> parts) {
		// With nothing dirty, only a plain exit confirmation is shown.
		if (parts.isEmpty()) {
			return openExitQuestion(shell);
		}

		switch (openSaveQuestion(shell)) {
			case YES:
				return saveParts(parts) && parts.stream().noneMatch(MPart::isDirty);
			case NO:
				return true;
			case CANCEL:
				return false;
		}
		// Unreachable with the three Save values; it satisfies the compiler that every path
		// returns.
		throw new AssertionError();
	}

	private static void savePerspective(EPartService partService, String p) {
		if (p == null) {
			return;
		}
		try {
			IEclipsePreferences pref = InstanceScope.INSTANCE.getNode("elralor3.last_perspective");
			pref.put("perspective", p);
			// Cleared first, so entries from an earlier session with more open editors do not
			// survive.
			Preferences opennedFiles = pref.node("open_files");
			opennedFiles.clear();
			// Keys are consecutive indexes "0", "1", and so on, in the order getParts returns the
			// editors.
			int i = 0;
			for (MPart part : partService.getParts()) {
				// Only compatibility editors are stored, because getFileStringFromEditor depends
				// on their file input.
				if (part.getElementId().equals(EDITOR)) {
					// convert the input of the editor to a file
					String fileString = getFileStringFromEditor(part);
					opennedFiles.put(String.valueOf(i++), fileString);
				}
			}
			// Without flush, the values may not reach the backing store before the application
			// exits.
			pref.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Expects a CompatibilityEditor whose input is a FileEditorInput; any other object or input
	 * throws ClassCastException.
	 */
	private static String getFileStringFromEditor(MPart part) {
		CompatibilityEditor ed = (CompatibilityEditor) part.getObject();
		IEditorPart ps = ed.getEditor();
		FileEditorInput input = (FileEditorInput) ps.getEditorInput();
		return input.getFile().getFullPath().toString();
	}

	private static boolean openExitQuestion(Shell shell) {
		return MessageDialog.openConfirm(shell, Messages.QuitHandler_exitConfirmationDialogTitle,
				Messages.QuitHandler_exitConfirmationDialogMessageForExit);
	}

	private static Save openSaveQuestion(Shell shell) {
		String[] buttons = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL };
		MessageDialog md = new MessageDialog(shell, Messages.QuitHandler_exitConfirmationDialogTitle, null,
				Messages.QuitHandler_exitConfirmationDialogMessageForSaveAndQuit, MessageDialog.QUESTION_WITH_CANCEL,
				buttons, 0);

		// the result is the index of the pressed button
		switch (md.open()) {
			// Any result other than 0 or 1, including closing the dialog without pressing a
			// button, counts as cancel.
			case 0:
				return Save.YES;
			case 1:
				return Save.NO;
			default:
				return Save.CANCEL;
		}
	}

	private static final String EDITOR = "org.eclipse.e4.ui.compatibility.editor";

	/**
	 * Saves multiple parts quietly without showing the "are you sure to not save" dialogs.
	 *
	 */
	private static boolean saveParts(Collection<MPart> parts) {
		// Every part is tried even after one fails; the result is true only if all saves succeed.
		return SaveDialogHack.dontShowDialogs(() -> {
			boolean okay = true;
			for (MPart part : parts) {
				ISaveHandler saveHandler = part.getContext().get(ISaveHandler.class);
				// passing false to save directly
				if (!saveHandler.save(part, false)) {
					okay = false;
				}
			}
			return okay;
		});
	}

}
