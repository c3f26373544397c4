package com.elralor.elralor3.calculation.exception;

import com.elralor.elralor3.calculation.errors.CalculationErrorCases;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Unchecked base for errors described by a CalculationErrorCases entry, whose message, filled in
 * where a subclass passes the details, is also the exception message.
 */
public abstract class AbstractCalculationException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	private final CalculationErrorCases error;

	public AbstractCalculationException(final CalculationErrorCases error) {
		super(error.message);
		this.error = error;
	}

	/**
	 * The message is the case's template filled with the strand name and the affected elements.
	 */
	protected AbstractCalculationException(final CalculationErrorCases error, final String strandName, final String elements) {
		super(String.format(error.message, strandName, elements));
		this.error = error;
	}

	/**
	 * Opens a modal dialog in the active workbench window and blocks until it is closed; the first
	 * button label is the default.
	 */
	public void printMessage() {
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		final MessageDialog dialog = new MessageDialog(shell, error.title, null, getMessage(), error.imageType,
				CalculationErrorCases.BUTTON_LABELS, 0);
		dialog.setBlockOnOpen(true);
		dialog.open();
	}
}
