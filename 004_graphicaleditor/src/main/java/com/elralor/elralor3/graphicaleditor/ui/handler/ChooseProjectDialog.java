/*
 * Shows a modal dialog with one radio button per given project and hands the chosen project to a
 * callback. open builds the widgets in createContents, then sizes and titles the shell, and then
 * blocks in a centered modal event loop until the shell closes. Each button carries its IProject
 * as widget data, so a selected button maps straight back to its project. Weiter passes the
 * selected project to the callback before closing, while Abbrechen only closes and never runs the
 * callback.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.util.Action1;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class ChooseProjectDialog extends Dialog {
	/**
	 * Key under which each radio button stores its IProject with setData; getSelectedProject reads
	 * it back under the same key.
	 */
	private static final String PROJECT_KEY = "project";
	private Shell shlChooseProject;
	private final List<IProject> allProjects;
	/**
	 * Filled by createContents in the order of allProjects and scanned by getSelectedProject.
	 */
	private final ArrayList<Button> checkboxes = new ArrayList<>();
	private final Action1<IProject> callbackFunc;

	public ChooseProjectDialog(Shell parent, Action1<IProject> func, List<IProject> allProjects) {
		super(parent);
		callbackFunc = func;
		this.allProjects = allProjects;
	}

	public void open(String text) {
		createContents();
		Shell shell = shlChooseProject;
		shell.layout();
		shell.pack();
		shell.setText(text);
		SWTHelper.openCenteredModalDialogAndRunEventLoop(shell);
	}

	/**
	 * Returns the project of the first selected button in list order, or null if no button is
	 * selected.
	 */
	private IProject getSelectedProject() {
		for (Button b : checkboxes) {
			if (b.getSelection()) {
				return (IProject) b.getData(PROJECT_KEY);
			}
		}
		return null;
	}

	private void createContents() {
		shlChooseProject = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shlChooseProject.setLayout(new GridLayout(1, false));

		SWTHelper.createLabel(shlChooseProject, "Bitte wählen Sie ein Projekt:");

		Group radio = SWTHelper.createRadioButtonGroup(shlChooseProject, 1, 0, true);

		for (IProject p : allProjects) {
			Button radioButton = SWTHelper.createRadioButton(radio, p.getName());
			radioButton.setData(PROJECT_KEY, p);
			checkboxes.add(radioButton);
		}
		// Preselects the first project, so allProjects must not be empty: get(0) on an empty list
		// throws IndexOutOfBoundsException.
		checkboxes.get(0).setSelection(true);

		Composite buttonComposite = new Composite(shlChooseProject, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, true);
		gl_buttonComposite.marginTop = 10;
		gl_buttonComposite.marginHeight = 0;
		gl_buttonComposite.marginWidth = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		Button cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cancelButtonClicked();
			}
		});
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		cancelButton.setText("&Abbrechen");

		Button nextButton = new Button(buttonComposite, SWT.NONE);
		nextButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				nextButtonClicked();
			}
		});
		nextButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		nextButton.setText("&Weiter");

	}

	protected void cancelButtonClicked() {
		shlChooseProject.close();
	}

	/**
	 * Runs the callback while the dialog is still open, then closes it; the callback receives null
	 * only if no button is selected.
	 */
	private void nextButtonClicked() {
		callbackFunc.run(getSelectedProject());
		shlChooseProject.close();
	}
}
