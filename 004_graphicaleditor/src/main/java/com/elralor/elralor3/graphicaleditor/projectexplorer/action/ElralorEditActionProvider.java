/*
 * Navigator action provider that passes its lifecycle on to one ElralorEditActionGroup. init
 * creates the group, setContext forwards the context, fillContextMenu lets the group add its
 * entries, and dispose releases the group.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;

/**
 * Puts the edit actions of ElralorEditActionGroup (copy strand, delete) into the navigator's
 * context menu.
 */
public class ElralorEditActionProvider extends CommonActionProvider {

	private ElralorEditActionGroup editGroup;

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);
		// The group exists only after init, so the other methods rely on init having run first.
		editGroup = new ElralorEditActionGroup(site.getViewSite().getShell());
	}

	@Override
	public void setContext(ActionContext context) {
		super.setContext(context);
		editGroup.setContext(context);
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		editGroup.fillContextMenu(menu);
	}

	@Override
	public void dispose() {
		// The group is disposed before the parent's dispose runs.
		editGroup.dispose();
		super.dispose();
	}
}
