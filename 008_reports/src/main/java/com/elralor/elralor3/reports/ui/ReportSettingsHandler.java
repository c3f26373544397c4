/*
 * Opens the report settings dialog when the command runs; dependency injection supplies the dialog
 * instance.
 */
package com.elralor.elralor3.reports.ui;

import org.eclipse.e4.core.di.annotations.Execute;

/**
 * Handler für den Dialog "Berichteinstellungen".
 *
 */
public class ReportSettingsHandler {

    @Execute
    public void execute(ReportSettingsDialog dialog) {
        dialog.open();
    }
}
