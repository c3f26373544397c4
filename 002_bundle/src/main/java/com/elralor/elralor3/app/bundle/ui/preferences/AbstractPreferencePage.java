/*
 * The page owns the widgets and forwards the dialog's OK, Defaults and Cancel to its controller.
 * OK reports success only when storeValues completes; a BackingStoreException shows an error
 * dialog and returns false, so the dialog stays open.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Base of the preference pages: the page builds the widgets, its controller fills and stores them.
 * The controller is made in the constructor, so it exists before any control does.
 */
public abstract class AbstractPreferencePage<C extends AbstractPreferencePageController> extends PreferencePage
		implements IWorkbenchPreferencePage {

	public final C controller;

	/**
	 * Sizes are given for 96 dpi and multiplied by this factor.
	 */
	protected int scaleFactor = Math.max(1, Math.round(Display.getDefault().getDPI().x / 96f));

	protected AbstractPreferencePage(String title) {
		super(title);
		// This runs before a subclass's own field initializers, so initController may hand out
		// this but must not rely on subclass fields, which are still unset.
		controller = initController();
	}

	protected abstract C initController();

	protected abstract Control createContentsInternal(Composite parent);

	@Override
	protected Control createContents(Composite parent) {
		return createContentsInternal(parent);
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	public boolean performOk() {
		try {
			controller.storeValues();
		} catch (BackingStoreException e) {
			MessageDialog.openError(getShell(), Messages.ProfilePreferencePage_cannotSaveTitle,
					Messages.ProfilePreferencePage_cannotSaveMessage);
			return false;
		}
		return true;
	}

	@Override
	protected void performDefaults() {
		controller.resetToDefaults();
		super.performDefaults();
	}

	@Override
	public boolean performCancel() {
		// Cancel always closes the page; the controller may restore its values but cannot stop the
		// close.
		controller.performCancel();
		return true;
	}
}
