/*
 * Adds the close-project action after the edit group of the context menu; build creates it through
 * the injector and primes it with the current selection.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.ICommonMenuConstants;

public class CloseProjectActionProvider extends AbstractSelectionListenerActionProvider {
    @Override
    public void fillContextMenu(IMenuManager menu) {
        // insert after group.edit
        menu.insertAfter(ICommonMenuConstants.GROUP_EDIT, this.build(ElralorCloseProjectAction.class));
    }
}
