package com.elralor.elralor3.graphicaleditor.projectexplorer;

import java.util.Collections;

import javax.inject.Inject;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * An {@link IPropertySheetPage} showing the project warnings of the element selected in the project explorer.
 */
final class ProjectWarningsPropertySheet implements IPropertySheetPage {

	/**
	 * This is filled only when the sheet is built through ContextInjectionFactory, as
	 * ElralorProjectExplorer does. With plain construction it stays null.
	 */
	@Inject
	private ProjectWarningsJobFactory projectWarningsJobFactory;
	private ProjectWarningsComposite control;
	private Job job;

	@Override
	public void createControl(Composite aParent) {
		control = new ProjectWarningsComposite(aParent, SWT.NONE);
		// The sheet starts empty, so all children are hidden until a job delivers warnings.
		control.setInput("", Collections.emptyList());
	}

	@Override
	public void dispose() {
		if (job != null) {
			job.cancel();
		}
		control.dispose();
	}

	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public void setActionBars(IActionBars aActionBars) {
		// no action bars
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
		
		// The job for the previous selection is cancelled before a new one is started.
		if (job != null) {
			job.cancel();
		}
		
		// clear the previous warnings
		control.setInput("", Collections.emptyList());
				
		if (!(aSelection instanceof TreeSelection)) {
			return;
		}
		
		TreeSelection treeSelection = ((TreeSelection) aSelection);
		
		// Warnings are computed only when exactly one element is selected. Empty or multiple
		// selections leave the page cleared.
		if (treeSelection.size() != 1) {
			return;
		}

		job = projectWarningsJobFactory.createJobOrNull(treeSelection.getFirstElement(), control);
		if (job != null) {
			job.schedule();
		}
	}
}
