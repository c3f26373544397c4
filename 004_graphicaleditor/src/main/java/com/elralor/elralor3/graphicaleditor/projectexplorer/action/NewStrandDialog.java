/*
 * Modal dialog around NewStrandUi. open(p) creates a shell, the strand UI for the given project,
 * and Cancel and OK buttons. OK, or Enter in the name field, takes NewStrandData from the UI's
 * controller and passes it to the callback. The shell closes only when the callback returns true.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandController;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandData;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandUi;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.util.Func1;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

public class NewStrandDialog extends Dialog {

	private final Func1<NewStrandData, Boolean> projectNameCallback;
	/**
	 * Separate from the Dialog base: open creates it with its own style flags and the dialog's
	 * parent.
	 */
	private Shell shlNewProject;
	/**
	 * Set in createContents, so okButtonClicked works only after open has run.
	 */
	private NewStrandController newStrandController;

	public NewStrandDialog(Shell parent,
			Func1<NewStrandData, Boolean> projectNameCallback) {
		super(parent, SWT.BORDER);
		this.projectNameCallback = projectNameCallback;
	}

	/**
	 * Open the window.
	 */
	public void open(Project p) {
		createContents(p);
		shlNewProject.layout();
		shlNewProject.pack();
		shlNewProject.setMinimumSize(shlNewProject.getSize());
		shlNewProject.setText("Neuer Strang");

		SWTHelper.openCenteredModalDialogAndRunEventLoop(shlNewProject);
	}

	/**
	 * Create contents of the window.
	 */
	private void createContents(Project p) {
		shlNewProject = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM
				| SWT.RESIZE);

		shlNewProject.setLayout(new GridLayout(1, false));

		// The UI gets a fresh composite inside the shell, and its controller is kept to read the
		// entered data later.
		NewStrandUi strandUi = new NewStrandUi(new Composite(shlNewProject, SWT.NONE), p);
		newStrandController = strandUi.getController();
		// Only the name field submits on Enter; the other inputs inside NewStrandUi do not.
		strandUi.getNameText().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.character == '\r')
					okButtonClicked();
			}
		});

		Composite buttonComposite = new Composite(shlNewProject, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, true);
		gl_buttonComposite.marginTop = 10;
		gl_buttonComposite.marginHeight = 0;
		gl_buttonComposite.marginWidth = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));

		Button cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cancelButtonClicked();
			}
		});
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		cancelButton.setText("&Abbrechen");

		Button okButton = new Button(buttonComposite, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				okButtonClicked();
			}
		});
		okButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		okButton.setText("&OK");
	}

	private void okButtonClicked() {
		// The data is read at click time, so it reflects the current state of the UI.
		NewStrandData nSD = newStrandController.getNewStrandData();
		if (projectNameCallback.run(nSD))
			shlNewProject.close();
	}

	private void cancelButtonClicked() {
		shlNewProject.close();
	}
}
