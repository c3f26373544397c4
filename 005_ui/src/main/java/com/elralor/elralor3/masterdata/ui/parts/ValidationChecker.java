/*
 * Static gatekeeper used before leaving a component or a perspective. It validates the
 * DataBindingContext last registered through setDataBindingContext, shows German error dialogs and
 * asks whether to save before a perspective change. A single private instance holds that context,
 * so whichever caller registered last is the one checked. revert discards persistence changes,
 * refreshes dirty component composites and clears the caller's dirty flag.
 */
package com.elralor.elralor3.masterdata.ui.parts;

import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.ui.composite.ComponentCompositeTemplate;
import com.elralor.elralor3.masterdata.ui.validator.DataBindingContextValidator;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Checks from different classes whether the current component is valid and shows the related dialogs.
 */

public class ValidationChecker {

	/**
	 * Eagerly created sole instance; every static method that needs state goes through it.
	 */
	private static ValidationChecker instance = new ValidationChecker();

	/**
	 * Null until setDataBindingContext is called, and replaced on each later call.
	 */
	private DataBindingContext dataBindingContext;

	private ValidationChecker() {
	}

	/**
	 * sets the data binding context to use
	 * 
	 * @param dataBindingContext
	 *            context to use
	 */
	public static void setDataBindingContext(DataBindingContext dataBindingContext) {
		instance.dataBindingContext = dataBindingContext;
	}

	/**
	 * checks if the current component is valid
	 * 
	 * @return true if the data of the current component is not invalid
	 */
	public static boolean isComponentValid() {
		return instance.isComponentValidChecker();
	}

	private boolean isComponentValidChecker() {
		DataBindingContextValidator validator = new DataBindingContextValidator();
		// The component counts as valid only when the aggregated status is OK; a new validator is
		// built for each check.
		return validator.validate(dataBindingContext).isOK();
	}

	public static void showSwitchComponentErrorFrame() {
		String title = "Es ist ein Fehler aufgetreten!";
		String message = "Es befinden sich noch Fehler im aktuellen Bauteil. Bitte beheben Sie alle vorhandenen Fehler bevor Sie das Bauteil oder die Kategorie wechseln.";
		// No parent shell is given; the modal dialog blocks until dismissed.
		MessageDialog.openError(null, title, message);
	}

	public static void showSaveComponentErrorFrame() {
		String title = "Daten konnten nicht gespeichert werden!";
		String message = "Es konnte nicht gespeichert werden, da sich Fehler im aktuellen Bauteil befinden. Bitte beheben Sie alle vorhandenen Fehler, um das Bauteil speichern zu k\u00f6nnen.";
		MessageDialog.openError(null, title, message);
	}

	public static boolean openSaveBeforeChangeQuestion(EPartService partSerice, IWorkbench workbench,
			Shell parentShell, PersistenceLayer persistenceLayer, MDirtyable dirtyable) {
		// The button order fixes the answers: index 0 saves, 1 discards, 2 cancels, and the last
		// constructor argument makes save the default button.
		String[] dialogButtonLabels = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
				IDialogConstants.CANCEL_LABEL };

		String title = "Bauteile m\u00fcssen vor dem Perspectivenwechsel gespeichert werden!";
		String question = "Der Perspektivenwechsel ist nur m\u00f6glich, wenn alle Bauteile gespeichert sind.\n\nM\u00f6chten Sie Ihre \u00c4nderungen speichern?";
		MessageDialog dialog = new MessageDialog(parentShell, title, null, question, MessageDialog.QUESTION_WITH_CANCEL,
				dialogButtonLabels, 0);
		int answer = dialog.open();
		switch (answer) {
		// SWT.DEFAULT is returned when the dialog is closed without pressing a button, and is
		// treated like cancel.
		case SWT.DEFAULT:
			return false;
		case 0:
			// saveAll with false saves without a further prompt; its result decides whether the
			// switch may go on.
			return partSerice.saveAll(false);
		case 1:
			// Discarding the changes counts as permission to continue.
			revert(persistenceLayer, partSerice, dirtyable);
			return true;
		case 2:
			return false;
		}
		// Reached only for a return value outside the three configured buttons.
		throw new AssertionError("more buttons than configured"); //$NON-NLS-1$
	}

	public static void revert(PersistenceLayer persistenceLayer, EPartService partService, MDirtyable dirtyable) {
		// Persistence is reverted before the composites refresh, so the refresh runs against the
		// restored data.
		persistenceLayer.revert();

		for (MPart part : partService.getDirtyParts()) {
			if (part.getObject() instanceof ComponentCompositeTemplate) {
				ComponentCompositeTemplate template = (ComponentCompositeTemplate) part.getObject();
				template.refresh();
			}
		}

		// Clears the dirty flag that the handler checked before asking.
		dirtyable.setDirty(false);
	}
}
