/*
 * Opens the JFace preference dialog. Before that it removes the root pages whose ids start with
 * "org.eclipse." and binds IPreferenceAccessor to PreferenceAccessor in the default injector. The
 * static isOpen flag stops a second invocation from opening another dialog while one is showing;
 * that call returns SWT.CANCEL.
 */
package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;

import javax.inject.Named;

import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class OpenPreferencesHandler {

	private static boolean isOpen = false;

	@Execute
	public int execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, PreferenceManager prefManager) {
		// Remove all preference pages the Eclipse framework contributes to our Preferences Window.
		for (IPreferenceNode elem : prefManager.getRootSubNodes()) {
			// The pruning and the binding run on every call, even when the dialog is already open.
			if (elem.getId().startsWith("org.eclipse.")) {
				prefManager.remove(elem);
			}
		}

		// Add the IPreferenceAccessor injection binding before the preference pages are created.
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);

		if (!isOpen) {
			isOpen = true;

			PreferenceDialog prefDialog = new PreferenceDialog(shell, prefManager);
			prefDialog.create();
			// open() blocks until the dialog closes, so isOpen stays true for the whole lifetime
			// of the dialog.
			int res = prefDialog.open();

			isOpen = false;
			return res;
		} else {
			return SWT.CANCEL;
		}
	}

}
