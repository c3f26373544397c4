package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public final class NormDialogs {
    /**
     * Plain static flag without synchronization; it only guards re-entry on the UI thread, e.g.
     * from the nested event loop that dialog.open() runs.
     */
    private static boolean dialogIsOpen = false;

    /**
     * Trigger a dialog question to disable norm warnings for the currently
     * edited strand.
     * 
     * If a dialog is already open, this method will always return false.
     * 
     * @return true if precaution warnings are to be ignored in the future.
     */
    public static boolean askUser() {

        IWorkbench wb = PlatformUI.getWorkbench();
        Shell activeShell = wb.getModalDialogShellProvider().getShell();

        String title = "Aktion widerspricht ggf. den Normvorgaben";
        String text = "Die durchzuf\u00fchrende Aktion widerspricht ggf. den Normvorgaben. Die Verwendung des Bauteils ist zu pr\u00fcfen.\n\nSollen die Normvorgaben zuk\u00fcnftig f\u00fcr diesen Strang ignoriert werden? Diese Einstellung kann im Eigenschaftsbereich des Stranges wieder r\u00fcckg\u00e4ngig gemacht werden.";
        // "&" marks the mnemonic letter of each button.
        String[] buttons = new String[] { "&Weiter", "&Abbrechen" };
        // Default button index 1 is "Abbrechen", so pressing Enter cancels.
        MessageDialog dialog = new MessageDialog(activeShell, title, null, text, MessageDialog.WARNING, buttons, 1);

        boolean res = false;
        if (!dialogIsOpen) {
            dialogIsOpen = true;
            // Window.OK is 0, which is the index of "Weiter"; cancel or closing the dialog gives
            // false.
            res = dialog.open() == Window.OK;
            dialogIsOpen = false;
        }
        return res;
    }
}
