/*
 * Accepts a name only if it is non-null, non-empty, contains none of the platform's reserved
 * resource characters and passes OS.isNameValid. The second entry point also shows a blocking
 * error dialog when the check fails.
 */
package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.core.internal.resources.OS;
import org.eclipse.jface.dialogs.MessageDialog;

public class FileNameValidator {

    public static boolean isValid(String projectName) {
        if (projectName == null) {
            return false;
        }

        if (projectName.isEmpty()) {
            return false;
        }

        // Each reserved character is searched for as a substring before the final platform rule
        // check.
        for (char c : OS.INVALID_RESOURCE_CHARACTERS) {
            if (projectName.contains(String.valueOf(c))) {
                return false;
            }
        }

        return OS.isNameValid(projectName);
    }

    public static boolean isValidOrElseShowErrorMessage(String projectName) {

        boolean valid = FileNameValidator.isValid(projectName);

        if (valid) {
            return true;
        }

        FileNameValidator.showErrorMessage();

        return false;
    }

    public static void showErrorMessage() {

        // No parent shell is given, and the single OK button is the default at index 0.
        MessageDialog dialog = new MessageDialog(null, "Ungültiger Name", null,
                "Der gewählte Name ist ungültig. Bitte geben Sie einen gültigen Namen " + "ein.\n\nNamen dürfen nicht"
                        + " leer sein, nicht auf Leerzeichen enden und keine vom"
                        + " System reservierten Zeichen (\\, /, :, *, ?, \", <, >, |)" + " enthalten.",
                MessageDialog.ERROR, new String[] { "OK" }, 0);

        dialog.open();

    }

}
